/*
 * Shows one class exercise from the intent's string extras in the shared detail layout: title, gif
 * and video go to the common filler, and the description goes straight into the text view.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Datos;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.Datos.DetailRAct;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;

/** The detail of a class's exercise, from the extras titulo, desc, gif and video. */
public class DetailActCls extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Intent intent = getIntent();
        DetailRAct.showExercise(this, intent.getStringExtra("titulo"), intent.getStringExtra("gif"), intent.getStringExtra("video"));
        ((TextView) findViewById(R.id.detail_text)).setText(intent.getStringExtra("desc"));
        // GONE rather than INVISIBLE, so the layout gives back the space of both lines, since the
        // extras carry no reps or series.
        findViewById(R.id.detail_reps).setVisibility(View.GONE);
        findViewById(R.id.detail_series).setVisibility(View.GONE);
    }
}
