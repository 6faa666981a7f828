/*
 * Shows one fixed workout routine: a header with a minutes label, an exercise count of 4 and an
 * image, then a single-column list of the four exercises added in prepareWordsList. Selecting a
 * row writes that exercise's fields into the "spWords" preferences file with a synchronous commit
 * and afterwards starts DetailRAct. Subscription flags kept as booleans in the "MyPrfMan" file
 * control whether the bottom banner loads an ad and whether the main_pro or main menu is inflated.
 * Banner pause, resume and destroy are forwarded from the matching lifecycle callbacks.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R6.Rutinas;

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
 * Registered with the adapter through setListener in onCreate, so row taps arrive in itemClicked.
 */
public class Rutina6R3Activity extends AppCompatActivity implements AdapterRutina.ClickListener  {

    TextView
            t_level,
            t_nEjercicios;

    AdapterRutina mRecyclerAdapter;
    /**
     * Holds the exercises in display order; itemClicked reads the entry at the tapped position.
     */
    private List<Word> wordsList;

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    /**
     * Recreated from mSharedPreferences on every tap and committed at once.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Bound to the "spWords" file in onCreate; each tap overwrites the same keys there.
     */
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    /**
     * Passed only to addTestDevice in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Assigned in onCreate before the subscription check, whichever branch is then taken.
     */
    private AdView mBottomBanner;


    /**
     * PREF_FILE holds the subscription flags and is separate from the
     * "spWords" file used for the selected exercise.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Each call yields a separate editor; changes are kept only after commit.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    public boolean getSubscribeItemValueFromPref(String key) {
        // Missing keys fall back to false, so an unset flag means not subscribed.
        return getPreferenceObject().getBoolean(key, false);
    }

    public void saveSubscribeItemValueToPref(String key, boolean value) {
        // Synchronous commit; the returned success value is ignored.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        // Minutos
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.minutos_10);

        // Número de Ejercicios
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded, not taken from wordsList.size(); it agrees with the four entries in
        // prepareWordsList and must be kept in step with them.
        t_nEjercicios.setText("4");

        //Image Header
        final ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_6);

        // Related to ads
        {
            // The banner is only hidden when the monthly subscription is stored
            mBottomBanner = findViewById(R.id.av_bottom_banner);
            // If the monthly flag is true, setUpBottomBanner is skipped and no ad is ever
            // requested.
            if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                    if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                        mBottomBanner.setVisibility(View.GONE);
                    }
                }
            } else {
                setUpBottomBanner();
            }
        }

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Enables the up arrow handled as android.R.id.home in onOptionsItemSelected;
        // setSupportActionBar comes first so the toolbar is what these calls configure.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas3);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter is built around the same list object that prepareWordsList fills later.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(Rutina6R3Activity.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A one-column grid gives a simple vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list after setAdapter without a notify call; this is still within onCreate,
        // before the first layout pass.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // position is supplied by the adapter; anything outside 0 to size minus 1 makes
        // ArrayList.get throw.
        Word word = wordsList.get(position);

        int p_titulo = word.getTitulo();
        int p_cantidad = word.getCantidad();
        int p_series = word.getSeries();

        String p_cantidad_a = word.getCantidad_a();
        String p_series_a = word.getSeries_a();

        String p_gif = word.getGif();
        String p_video = word.getVideo();
        int p_texto = word.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", p_titulo);
        mEditor.putInt("cantidad", p_cantidad);
        mEditor.putInt("series", p_series);
        mEditor.putString("cantidad_a", p_cantidad_a);
        mEditor.putString("series_a", p_series_a);
        mEditor.putString("gif", p_gif);
        mEditor.putString("video", p_video);
        mEditor.putInt("texto", p_texto);
        // The write is finished by commit before startActivity, so DetailRAct opens with the
        // values already stored.
        mEditor.commit();

        Intent openRutinasMuscu = new Intent(getApplication(),DetailRAct.class);
        startActivity(openRutinasMuscu);
    }

    private void prepareWordsList() {

        // Four entries; each repeats one string resource, uses a gif named after it, and the last
        // string argument reads 3, 2, 2, 1 in order.
        Word word = new Word("gKvbj40q8Ro", R.string.man_m3_17, R.string.man_m3_17, "man_m3_17.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("T7TWaIo9Oxs", R.string.man_m3_18, R.string.man_m3_18, "man_m3_18.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("nh_IOBlX3cA", R.string.man_m3_19, R.string.man_m3_19, "man_m3_19.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("I_9u5wKirlg", R.string.man_m3_20, R.string.man_m3_20, "man_m3_20.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The monthly flag selects the main_pro menu, otherwise main is used; returning true makes
        // the menu visible.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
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
        int id = item.getItemId();
        // Builds a plain-text send intent, shows it through a chooser titled "Share with" and
        // consumes the event.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        // Starts SubsActivity without returning, so control continues through the later checks to
        // super.onOptionsItemSelected.
        if(id == R.id.action_versiongold){
            Intent openSubs = new Intent(this, SubsActivity.class);
            startActivity(openSubs);

        }
        if(id == R.id.otrasapps){
            // Opens the store address with ACTION_VIEW, letting the system pick the app that
            // handles it.
            Intent appstore = new Intent(Intent.ACTION_VIEW);
            appstore.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(appstore);
        }
        // Handles the up arrow shown by setDisplayHomeAsUpEnabled; finish drops this screen and
        // reveals the previous one in the back stack.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar","Atrás!");
            Rutina6R3Activity.this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the AdMob banner at the bottom
     */
    private void setUpBottomBanner() {
        // addTestDevice marks DEVICE_ID on the request, and the ad load starts before the listener
        // is set.
        final AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);

        // Neither callback has a body, so ad events have no effect here.
        mBottomBanner.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Code to be executed when the ad is closed.
            }

            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }
        });
    }

    /** Called when returning to the activity */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs whether or not an ad was requested, because the AdView is looked up in either
        // branch of onCreate.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /** Called when leaving the activity */
    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the AdView after super.onDestroy has run.
            mBottomBanner.destroy();
        }
    }

}
