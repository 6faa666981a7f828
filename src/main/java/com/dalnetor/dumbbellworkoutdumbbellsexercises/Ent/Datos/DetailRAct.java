/*
 * Fills the shared exercise detail screen. This screen calls showExercise with its values from
 * spWords, and the class detail and catalogue screens also call it, each after setting a layout
 * that holds toolbar, detail_title, detail_gif and detail_video.
 */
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

    /**
     * Fills what every exercise screen shows: toolbar with up, title, the asset gif, and a button
     * that opens the exercise's video.
     */
    public static void showExercise(AppCompatActivity activity, CharSequence title, String gif, String video) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar must become the support action bar before getSupportActionBar is read, or
        // that call has no bar to return.
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> activity.finish());
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setTitle(title);
        ((TextView) activity.findViewById(R.id.detail_title)).setText(title);
        Glide.with(activity).load(Uri.parse("file:///android_asset/" + gif))
                .into((ImageView) activity.findViewById(R.id.detail_gif));
        // The video id is appended to a YouTube watch address and opened by whatever app handles
        // that view intent.
        activity.findViewById(R.id.detail_video).setOnClickListener(v -> activity.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video))));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        SharedPreferences words = getSharedPreferences("spWords", MODE_PRIVATE);
        // Title, text and both labels are stored as string ids, while gif, video and both counts
        // are plain strings; for example, the reps line is the cantidad label, a colon, then
        // cantidad_a.
        showExercise(this, getString(words.getInt("titulo", 0)), words.getString("gif", ""), words.getString("video", ""));
        ((TextView) findViewById(R.id.detail_text)).setText(words.getInt("texto", 0));
        ((TextView) findViewById(R.id.detail_reps)).setText(
                getString(words.getInt("cantidad", 0)) + ": " + words.getString("cantidad_a", ""));
        ((TextView) findViewById(R.id.detail_series)).setText(
                getString(words.getInt("series", 0)) + ": " + words.getString("series_a", ""));
    }
}
