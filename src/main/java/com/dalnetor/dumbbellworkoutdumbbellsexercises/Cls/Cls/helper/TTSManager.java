package com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Cls.helper;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

/**
 * Speaks texts one after another. Texts asked for before the speech engine is ready are spoken
 * once it is.
 */
public class TTSManager {
    private TextToSpeech tts;
    private boolean ready;
    private final List<String> waiting = new ArrayList<>();

    public void init(Context context) {
        tts = new TextToSpeech(context, status -> {
            ready = status == TextToSpeech.SUCCESS;
            if (ready) {
                for (String text : waiting) {
                    initQueue(text);
                }
                waiting.clear();
            }
        });
    }

    public void initQueue(String text) {
        if (ready) {
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
        } else {
            waiting.add(text);
        }
    }

    public void shutDown() {
        tts.shutdown();
    }
}
