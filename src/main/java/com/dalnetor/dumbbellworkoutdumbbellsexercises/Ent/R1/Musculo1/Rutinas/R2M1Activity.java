/*
 * Shows a fixed three-exercise routine in a one-column RecyclerView and, when an entry is tapped,
 * saves that exercise's fields to the "spWords" preferences before opening DetailRAct. onCreate
 * sets the header texts, decides on the banner ad from a subscription flag in the "MyPrfMan"
 * preferences, sets up the toolbar and list, and fills the list last. The same flag chooses
 * between two options menus, and the lifecycle callbacks forward pause, resume and destroy to the
 * banner view.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo1.Rutinas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.Datos.DetailRAct;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.Datos.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R7.AdapterRutina;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * AdapterRutina reports taps back through itemClicked because onCreate registers this activity as
 * the adapter's listener.
 */
@SuppressWarnings({"deprecation", "unused"})
public class R2M1Activity extends AppCompatActivity implements AdapterRutina.ClickListener{

    // Holds the subscription flags; a key that was never saved reads as false, so a fresh install
    // counts as not subscribed.
    public static final String PREF_FILE = "MyPrfMan";
    // Passed to addTestDevice when the banner request is built.
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    private SharedPreferences.Editor mEditor;
    // Points at the separate "spWords" file used to pass the selected exercise, not at PREF_FILE.
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    TextView t_level, t_nEjercicios;
    AdapterRutina mRecyclerAdapter;
    // Backing list for the adapter; itemClicked reads it by position, so its order must match the
    // order shown on screen.
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    // The application context makes every activity read the same file.
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    // Each call yields a new editor, so a change must be committed on the same editor object it
    // was written to.
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    // This is a helper method to get preference value
    public boolean getSubscribeItemValueFromPref(String key) {
        // Missing keys fall back to false.
        return getPreferenceObject().getBoolean(key, false);
    }

    // This is a helper method to set preference value
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        // commit() writes synchronously, so the flag is stored before this method returns.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level =  findViewById(R.id.t_level);
        // The count is hard-coded and matches the three entries added by prepareWordsList; change
        // both together.
        t_level.setText(R.string.musculo_1);
        t_nEjercicios =  findViewById(R.id.t_nEjercicios);
        t_nEjercicios.setText("3");
        ImageView imagen =  findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_1);

        mBottomBanner =  findViewById(R.id.av_bottom_banner);
        // Visibility depends only on the monthly key: if it is true the banner is hidden and the
        // nested biyearly and yearly checks only hide it again; otherwise an ad is requested.
        // Example: monthly false with yearly true still loads an ad.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            // Hide Ads
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                // Hide Ads
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    // Hide Ads
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            setUpBottomBanner();
        }
        mToolBar =  findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() has a toolbar to return here because setSupportActionBar installed
        // it on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas2);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The list passed here is the one prepareWordsList fills at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span of one lays the entries out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position must lie within wordsList, here 0 to 2.
        Word selectedWord = wordsList.get(position);
        int titulo = selectedWord.getTitulo();
        int cantidad = selectedWord.getCantidad();
        int series = selectedWord.getSeries();
        String cantidad_a = selectedWord.getCantidad_a();
        String series_a = selectedWord.getSeries_a();
        String gif = selectedWord.getGif();
        String video = selectedWord.getVideo();
        int texto = selectedWord.getTexto();

        // The exercise travels through the "spWords" file rather than intent extras; each tap
        // overwrites the same eight keys.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() blocks until the values are written, so they are stored before DetailRAct is
        // started below.
        mEditor.commit();

        Intent detail = new Intent(getApplication(), DetailRAct.class);
        startActivity(detail);
    }

    private void prepareWordsList() {
        // Every entry here pairs hint_reps with "20" and hint_series with "4", and passes its
        // exercise string resource as both the second and third argument.
        Word word = new Word("JRznLO1mc4g", R.string.man_m1_6, R.string.man_m1_6, "man_m1_6.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);
        Word word1 = new Word("tS0dRJl1nf0", R.string.man_m1_7, R.string.man_m1_7, "man_m1_7.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word1);
        Word word2 = new Word("92NOG_GGx1Y", R.string.man_m1_8, R.string.man_m1_8, "man_m1_8.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word2);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            // The monthly key alone decides between main_pro and main, matching how onCreate
            // treats the banner.
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        } else {
            getMenuInflater().inflate(R.menu.main, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Shares a plain-text store link through the system chooser.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            // This branch and the next do not return, so control goes on to the home check and
            // then to super.onOptionsItemSelected.
            startActivity(new Intent(this, SubsActivity.class));
        }
        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(browserIntent);
        }
        // The up arrow enabled in onCreate closes this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The request registers DEVICE_ID as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so ad events change nothing on screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is looked up in onCreate, and these lifecycle calls reach it even when a
        // subscriber has it hidden.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
