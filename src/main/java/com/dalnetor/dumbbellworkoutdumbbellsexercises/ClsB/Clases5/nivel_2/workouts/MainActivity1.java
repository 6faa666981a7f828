/*
 * Steps through a list of timed exercises on one screen. show sets an exercise's title, gif and
 * full time, then calls run, which builds a fresh countdown from timeRemaining that ticks every
 * 100 ms into a label and a progress bar. When the countdown ends, next plays the cues and either
 * shows the following exercise or leaves for home. Pause cancels the countdown and resume calls
 * run again, so timeRemaining, last written by a tick, carries the time across the pause.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.ClsB.Clases5.nivel_2.workouts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Cls.SoundPool;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Cls.helper.CountDownTimer;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Cls.helper.TTSManager;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MainActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;

/**
 * The workout of class 5 level 2: its eight exercises in order, each for a fixed time. The voice
 * names each next exercise and the whistle ends each one, as the settings say. At the end the
 * home screen opens.
 */
public class MainActivity1 extends AppCompatActivity {
    private TTSManager ttsManager;
    private SharedPreferences sharedPref;
    private CountDownTimer timer;
    private TextView seconds;
    private ProgressBar progressBar;
    private Button pause;
    /**
     * Index into exercises() of the exercise on screen; next compares it with the list's length to
     * find the end.
     */
    private int current;
    private long timeRemaining;
    private boolean isPaused;

    /** The exercises' names, in order; each one's gif in assets is named after it. */
    protected int[] exercises() {
        return new int[]{R.string.man_m8_2, R.string.man_m8_3, R.string.man_m8_9, R.string.man_m8_15,
                R.string.man_m8_4, R.string.man_m8_1, R.string.man_m8_10, R.string.man_m8_20};
    }

    /** How long each exercise lasts. */
    protected int seconds() {
        return 35;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        ttsManager = new TTSManager();
        ttsManager.init(this);
        seconds = findViewById(R.id.workout_seconds);
        progressBar = findViewById(R.id.workout_progress);
        // The bar counts tenths of a second, to match onTick's division by 100: 35 s gives a max
        // of 350, and 12,340 ms left shows 123.
        progressBar.setMax(seconds() * 10);
        pause = findViewById(R.id.workout_pause);
        pause.setOnClickListener(v -> {
            isPaused = !isPaused;
            pause.setText(isPaused ? R.string.word_continue : R.string.sn_pause);
            if (isPaused) {
                // The canceled timer is dropped, and resuming starts a new one from the time of
                // the last tick, which is at most about 100 ms behind.
                timer.cancel();
            } else {
                run();
            }
        });
        show(0);
    }

    private void show(int index) {
        current = index;
        // Each new exercise starts from its full time, for example 35,000 ms, not from what was
        // left of the previous one.
        timeRemaining = seconds() * 1000L;
        int name = exercises()[index];
        ((TextView) findViewById(R.id.workout_title)).setText(name);
        // The asset file takes the string resource's entry name, so a title id named man_m8_2
        // loads man_m8_2.gif, and every listed id needs such a file.
        Glide.with(this).load(Uri.parse("file:///android_asset/" + getResources().getResourceEntryName(name) + ".gif"))
                .into((ImageView) findViewById(R.id.workout_gif));
        run();
    }

    private void run() {
        timer = new CountDownTimer(timeRemaining, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeRemaining = millisUntilFinished;
                // Rounds up, so 12,340 ms left shows 13 and the label reads 1 rather than 0 until
                // the timer ends.
                seconds.setText(String.valueOf((millisUntilFinished + 999) / 1000));
                progressBar.setProgress((int) (millisUntilFinished / 100));
            }

            @Override
            public void onFinish() {
                next();
            }
        }.start();
    }

    private void next() {
        // Both settings count as on when unset, and the whistle also sounds after the last
        // exercise.
        if (sharedPref.getBoolean("pito", true)) {
            SoundPool.playWhistle(getApplicationContext());
        }
        if (current + 1 < exercises().length) {
            // The name is queued before show starts the next timer, and TTSManager keeps it until
            // the engine is ready.
            if (sharedPref.getBoolean("voz", true)) {
                ttsManager.initQueue(getString(exercises()[current + 1]));
            }
            show(current + 1);
        } else {
            // Finishing here keeps back from returning to a workout that has already ended.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this cancel, a pending tick could still reach onFinish and start the home screen
        // after this screen is gone.
        timer.cancel();
        ttsManager.shutDown();
    }
}
