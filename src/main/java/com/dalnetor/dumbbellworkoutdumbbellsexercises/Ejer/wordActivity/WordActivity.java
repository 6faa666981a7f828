/*
 * Shows one catalogue exercise from spWords and lets the user edit four notes kept in MisValores.
 * Each note's key in MisValores is not fixed: it is the string that spWords holds under notas,
 * reps, series or peso, so each exercise keeps its own values.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.wordActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.Datos.DetailRAct;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;

/**
 * The exercise stored in "spWords": name, muscle, gif, text and video, and the user's own notes,
 * reps, series and weight, kept in "MisValores" under the names the exercise carries.
 */
public class WordActivity extends AppCompatActivity {
    public static final String VALUES_FILE = "MisValores";
    /**
     * KEYS and FIELDS run in parallel, entry i of one going with entry i of the other, so both
     * need the same length and order.
     */
    private static final String[] KEYS = {"notas", "reps", "series", "peso"};
    private static final int[] FIELDS = {R.id.word_notas, R.id.word_reps, R.id.word_series, R.id.word_peso};

    private SharedPreferences words;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word);
        words = getSharedPreferences("spWords", MODE_PRIVATE);
        // spWords must already hold string ids under word, pos and texto, since the default 0
        // names no resource.
        DetailRAct.showExercise(this, getString(words.getInt("word", 0)), words.getString("gif", ""), words.getString("video", ""));
        ((TextView) findViewById(R.id.word_muscle)).setText(words.getInt("pos", 0));
        ((TextView) findViewById(R.id.detail_text)).setText(words.getInt("texto", 0));

        SharedPreferences values = getSharedPreferences(VALUES_FILE, MODE_PRIVATE);
        for (int i = 0; i < KEYS.length; i++) {
            ((EditText) findViewById(FIELDS[i])).setText(values.getString(words.getString(KEYS[i], ""), ""));
        }
        findViewById(R.id.word_save).setOnClickListener(v -> save());
    }

    private void save() {
        SharedPreferences.Editor values = getSharedPreferences(VALUES_FILE, MODE_PRIVATE).edit();
        for (int i = 0; i < KEYS.length; i++) {
            values.putString(words.getString(KEYS[i], ""), ((EditText) findViewById(FIELDS[i])).getText().toString());
        }
        values.commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause keeps the user's edits when they leave without pressing save, and commit
        // writes them before returning.
        save();
    }
}
