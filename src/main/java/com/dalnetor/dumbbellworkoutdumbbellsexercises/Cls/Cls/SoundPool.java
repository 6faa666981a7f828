package com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Cls;

import android.content.Context;
import android.media.MediaPlayer;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;

/** The classes' sounds. */
public class SoundPool {

    /** Plays the whistle once; the player is released when it ends. */
    public static void playWhistle(Context context) {
        MediaPlayer player = MediaPlayer.create(context, R.raw.whistle);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }
}
