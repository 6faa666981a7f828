/*
 * Runs class and workout screens under Robolectric and checks them at exact points of simulated
 * time, which advance moves forward on the main looper. The @Before method gives every media
 * source a playable duration and records each MediaPlayer created. spoken reads what the last
 * speech engine said, so sound is checked without audio. Started screens are read from the
 * shadow's queue, where each getNextStartedActivity call takes one intent; this is how tests prove
 * there was exactly one start or none.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Cls.helper.CountDownTimer;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Datos.DetailActCls;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Datos.UserSettingsActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8.DialogClases8;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8.n1.C8ActN1;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8.n2.C8ActN2;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8.n3.C8ActN3;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.ClsB.Clases5.nivel_2.Clase5ActivityNivel_2;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.ClsB.Clases5.nivel_2.workouts.MainActivity1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClassesTest {
    /**
     * Filled by the create listener set in playersPlay, so its size counts the players made during
     * one test and an empty list means no whistle was made.
     */
    private final List<ShadowMediaPlayer> whistles = new ArrayList<>();

    @Before
    public void playersPlay() {
        // Every media source reports a 500 ms duration and no preparation delay, so players can be
        // prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> whistles.add(shadow));
    }

    /**
     * Runs whatever main-looper work falls due within that much simulated time; timers only move
     * forward when this is called.
     */
    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What the last speech engine was asked to say, once it is ready. */
    private static List<String> spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The init listener is called here by hand with SUCCESS before the spoken list is read.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(tts).getSpokenTextList();
    }

    private static String timer(Clase5ActivityNivel_2 c) {
        return ((TextView) c.findViewById(R.id.timer)).getText().toString();
    }

    @Test
    public void theCountdownPausesResumesAndLeadsToTheWorkout() {
        Clase5ActivityNivel_2 c = Home.open(Home.tap(Clase5ActivityNivel_2.class));
        c.findViewById(R.id.continuar).performClick();
        // After 3150 ms of running the timer shows "6". 5000 ms paused leaves it at "6", and 2000
        // ms more of running drops it to "4", one step a second.
        advance(3150);
        assertEquals("6", timer(c));
        c.findViewById(R.id.pausa).performClick();
        advance(5000);
        assertEquals("6", timer(c));
        c.findViewById(R.id.continuar).performClick();
        advance(2000);
        assertEquals("4", timer(c));

        // After 5000 ms more, 10150 ms of running time in all, the countdown has ended and the
        // workout is the next started activity. One whistle is playing, and the first exercise
        // name has been spoken.
        advance(5000);
        assertEquals(MainActivity1.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, whistles.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, whistles.get(0).getState());
        assertTrue(spoken().contains(c.getString(R.string.man_m8_2)));
    }

    @Test
    public void aSecondContinueStartsTheWorkoutOnceAndTheSettingsHoldTheCountdown() {
        Clase5ActivityNivel_2 c = Home.open(Home.tap(Clase5ActivityNivel_2.class));
        c.findViewById(R.id.continuar).performClick();
        advance(1000);
        // A second continue during the run must not lead to a second start. After 11000 ms, one
        // workout start is queued and the next read is null.
        c.findViewById(R.id.continuar).performClick();
        advance(11000);
        assertEquals(MainActivity1.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(c).getNextStartedActivity());

        // On a new screen, opening the settings 2000 ms into the countdown holds it. So 11000 ms
        // later nothing else has started and the screen is still open.
        c = Home.open(Home.tap(Clase5ActivityNivel_2.class));
        c.findViewById(R.id.continuar).performClick();
        advance(2000);
        c.findViewById(R.id.buttonEditar).performClick();
        assertEquals(UserSettingsActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        advance(11000);
        assertNull(shadowOf(c).getNextStartedActivity());
        assertFalse(c.isFinishing());
    }

    @Test
    public void withVoiceAndWhistleOffTheClassIsSilent() {
        // Both switches are written before the screen is created. After 11000 ms the workout still
        // starts, but no player exists and nothing was spoken.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("voz", false).putBoolean("pito", false).commit();
        Clase5ActivityNivel_2 c = Home.open(Home.tap(Clase5ActivityNivel_2.class));
        c.findViewById(R.id.continuar).performClick();
        advance(11000);
        assertEquals(MainActivity1.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        assertTrue(whistles.isEmpty());
        assertTrue(spoken().isEmpty());
    }

    @Test
    public void closeGoesHomeAndARowShowsItsExerciseAndLeavingReleasesTheVoice() {
        // Built through a controller so the test can destroy it later. The speech engine is
        // captured now, before opening other screens changes which instance is the last one.
        ActivityController<Clase5ActivityNivel_2> run =
                Robolectric.buildActivity(Clase5ActivityNivel_2.class, Home.tap(Clase5ActivityNivel_2.class)).setup();
        Clase5ActivityNivel_2 c = run.get();
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The second exercise row opens the detail screen with that exercise's gif name, and the
        // detail screen shows its title.
        c.findViewById(R.id.layoutEjer02).performClick();
        Intent detail = shadowOf(c).getNextStartedActivity();
        assertEquals(DetailActCls.class.getName(), detail.getComponent().getClassName());
        assertEquals("man_m8_3.gif", detail.getStringExtra("gif"));
        DetailActCls shown = Home.open(detail);
        assertEquals(c.getString(R.string.man_m8_3), ((TextView) shown.findViewById(R.id.detail_title)).getText().toString());

        // Close finishes the screen and starts MainActivity; destroying the controller must then
        // shut down the captured speech engine.
        c.findViewById(R.id.buttonClose).performClick();
        assertTrue(c.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        run.destroy();
        assertTrue(shadowOf(voice).isShutdown());
    }

    @Test
    public void theWorkoutGoesThroughItsExercisesAndEndsAtHomeReleasingTheVoice() {
        ActivityController<MainActivity1> run = Robolectric.buildActivity(MainActivity1.class).setup();
        MainActivity1 w = run.get();
        TextView title = w.findViewById(R.id.workout_title);
        assertEquals(w.getString(R.string.man_m8_2), title.getText().toString());
        // The first exercise is still shown at 34000 ms and has been replaced by the second by
        // 35100 ms, so an exercise lasts between those two marks.
        advance(34000);
        assertEquals(w.getString(R.string.man_m8_2), title.getText().toString());
        advance(1100);
        assertEquals(w.getString(R.string.man_m8_3), title.getText().toString());
        assertTrue(spoken().contains(w.getString(R.string.man_m8_3)));

        // While paused, 60000 ms change nothing. After resuming, 7 × 35000 + 1000 = 246000 ms is
        // enough to reach the end, finish, go home and, on destroy, shut down the speech engine.
        w.findViewById(R.id.workout_pause).performClick();
        advance(60000);
        assertEquals(w.getString(R.string.man_m8_3), title.getText().toString());
        w.findViewById(R.id.workout_pause).performClick();
        advance(7 * 35000 + 1000);
        assertTrue(w.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
        run.destroy();
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void aTimerCancelledFromItsTickStops() {
        List<Long> ticks = new ArrayList<>();
        boolean[] finished = {false};
        // Uses the app's own CountDownTimer with 1000 ms in total and a 100 ms interval.
        // Cancelling inside the third onTick must stop further ticks and onFinish, which is
        // checked after 2000 ms.
        new CountDownTimer(1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks.add(millisUntilFinished);
                if (ticks.size() == 3) {
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                finished[0] = true;
            }
        }.start();
        advance(2000);
        assertEquals(3, ticks.size());
        assertFalse(finished[0]);
    }

    @Test
    public void classEightOffersThreeLevels() {
        MainActivity home = org.robolectric.Robolectric.setupActivity(MainActivity.class);
        Class<?>[] levels = {C8ActN1.class, C8ActN2.class, C8ActN3.class};
        int[] rows = {R.id.levelFacil, R.id.levelMedio, R.id.levelDificil};
        // Constructing DialogClases8 shows its dialog, which is fetched as the latest one. Each
        // row, in order, must start the matching level activity.
        new DialogClases8(home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < rows.length; i++) {
            dialog.findViewById(rows[i]).performClick();
            assertEquals(levels[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        C8ActN3 hard = Home.open(new Intent(home, C8ActN3.class));
        // On the hard level the first exercise is still shown at 39000 ms, and the second has
        // replaced it by 40100 ms.
        advance(39000);
        assertEquals(hard.getString(R.string.man_m1_1), ((TextView) hard.findViewById(R.id.workout_title)).getText().toString());
        advance(1100);
        assertEquals(hard.getString(R.string.man_m2_1), ((TextView) hard.findViewById(R.id.workout_title)).getText().toString());
    }
}
