/*
 * Shows the first day of a routine as a single-column list of four fixed exercises, with a routine
 * label, a count of 4 and a header image. Tapping a row stores that exercise's fields in the
 * "spWords" preferences file before opening DetailRAct, so the detail screen depends on this
 * write. Subscription flags read from "MyPrfMan" choose between hiding the bottom banner and
 * requesting an ad. The same flags choose between the subscriber menu and the regular one. The
 * banner is paused, resumed and destroyed alongside the activity.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias;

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
 * Registered on the adapter in onCreate, so row taps arrive at itemClicked with the tapped
 * position.
 */
public class R2Dia1Activityy extends AppCompatActivity implements AdapterRutina.ClickListener{
    /**
     * Passed to addTestDevice when the banner's ad request is built.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793"; //test device

    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    /**
     * Filled once by prepareWordsList; itemClicked indexes it by adapter position, so list order
     * is display order.
     */
    private List<Word> wordsList;
    /**
     * Points at "spWords", a file kept apart from PREF_FILE, and is only written from itemClicked.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    TextView t_level, t_nEjercicios;
    public static final String PREF_FILE = "MyPrfMan";


    /**
     * This file holds only the subscription flags, not the chosen
     * exercise.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Every call returns a new editor; writes take effect only when commit is called.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE).edit();
    }

    /**
     * A flag that was never saved reads as false, so the default is treated as not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String subsId) {
        return getPreferenceObject().getBoolean(subsId, false);
    }

    /**
     * Uses commit, which saves synchronously on the calling thread.
     */
    public void saveSubscribeItemValueToPref(String subsId, boolean flag) {
        getPreferenceEditObject().putBoolean(subsId, flag).commit();
    }

    private AdView mBottomBanner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed text that must match the four entries prepareWordsList adds.
        t_nEjercicios.setText("4");

        // Fetched before the flag check, which either hides the banner or loads an ad into it.
        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Remove ad if user is subscribed
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
            // Hide ads
            mBottomBanner.setVisibility(View.GONE);
        } else {
            setUpBottomBanner();
        }
        ImageView imagenR = findViewById(R.id.image );
        imagenR.setImageResource(R.drawable.rutina_8);
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // Valid only after setSupportActionBar above has installed the toolbar as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia1);

        mSharedPreferences  = getSharedPreferences("spWords",MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The list is handed over empty; it is filled at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // The position must fall inside the list, or get throws.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = (word.getCantidad());
        int series = word.getSeries();
        String cantidad_a = (word.getCantidad_a());
        String series_a = (word.getSeries_a());
        String gif = (word.getGif());
        String video = (word.getVideo());
        int texto = (word.getTexto());


        // A new editor is opened per tap; all eight values below go out in the single commit.
        mEditor = mSharedPreferences.edit();

        // guarda el ejercicio elegido para que DetailRAct lo muestre
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Synchronous commit means the chosen exercise is stored before DetailRAct is started.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRAct.class));
    }

    /**
     * The first add becomes position 0. In all four entries the string after R.string.hint_reps is
     * "15" and the one after R.string.hint_series is "4".
     */
    private void prepareWordsList() {

        Word word;

        word = new Word("aVGlkS5OG_o",R.string.man_m1_1, R.string.man_m1_1, "man_m1_1.gif", R.string.hint_reps, "15" , R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("C91TAswn1yw",R.string.man_m1_2, R.string.man_m1_2, "man_m1_2.gif", R.string.hint_reps, "15" , R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("UhgmoSGxTGU",R.string.man_m1_5, R.string.man_m1_5, "man_m1_5.gif", R.string.hint_reps, "15" , R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("JRznLO1mc4g",R.string.man_m1_6, R.string.man_m1_6, "man_m1_6.gif", R.string.hint_reps, "15" , R.string.hint_series, "4");
        wordsList.add(word);

    }


    /**
     * Picks main_pro when any subscription flag is true and main otherwise, reading the flags at
     * the moment the menu is created.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
            getMenuInflater().inflate(R.menu.main_pro, menu);
        } else {
            getMenuInflater().inflate(R.menu.main, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The share branch returns true, so no further checks run for it.
        if (id == R.id.action_share ) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String appPlayLink = "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises";
            String shareBody = appPlayLink;

            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));

            return true;
        }

        // This branch and the otrasapps branch do not return, so they fall through to the home
        // check and to super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent s = new Intent(this, SubsActivity.class);
            startActivity(s);
        }
        if (id == R.id.otrasapps) {
            Intent otras = new Intent(Intent.ACTION_VIEW);
            otras.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(otras);
        }
        // Handles the up arrow enabled in onCreate by finishing this activity.
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atr\u00E1s!");
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached only for non-subscribers; its listener callbacks are empty.
     */
    private void setUpBottomBanner() {
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);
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
        // The banner is assigned in onCreate even when hidden, so it is resumed and paused in
        // either case.
        if (mBottomBanner!= null)
            mBottomBanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mBottomBanner!= null)
            mBottomBanner.pause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Destroys the ad view once the activity is torn down.
        if (mBottomBanner!= null)
            mBottomBanner.destroy();
    }

}
