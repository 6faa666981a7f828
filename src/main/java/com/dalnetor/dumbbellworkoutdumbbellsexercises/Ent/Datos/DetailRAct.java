package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.Datos;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;

/**
 * The detail of the exercise a routine stored in "spWords": title, gif, reps, series, text, and
 * its video.
 */
public class DetailRAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        SharedPreferences words = getSharedPreferences("spWords", MODE_PRIVATE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(words.getInt("titulo", 0));

        ((TextView) findViewById(R.id.detail_title)).setText(words.getInt("titulo", 0));
        ((TextView) findViewById(R.id.detail_text)).setText(words.getInt("texto", 0));
        ((TextView) findViewById(R.id.detail_reps)).setText(
                getString(words.getInt("cantidad", 0)) + ": " + words.getString("cantidad_a", ""));
        ((TextView) findViewById(R.id.detail_series)).setText(
                getString(words.getInt("series", 0)) + ": " + words.getString("series_a", ""));
        Glide.with(this).load(Uri.parse("file:///android_asset/" + words.getString("gif", "")))
                .into((ImageView) findViewById(R.id.detail_gif));
        String video = words.getString("video", "");
        findViewById(R.id.detail_video).setOnClickListener(v -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video))));
    }
}
