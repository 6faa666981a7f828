/*
 * Shows one fixed workout routine as a single-column list of twelve exercises and opens a detail
 * screen for the exercise tapped. onCreate fills the header, reads the subscription flags in the
 * MyPrfMan preference file to decide whether to load a bottom banner ad, and sets up the toolbar.
 * It then binds the RecyclerView to wordsList before prepareWordsList fills that list. A tap
 * reaches itemClicked, which copies that exercise's fields into the spWords preference file and
 * only then starts DetailRAct, so the selection travels through preferences rather than Intent
 * extras. The options menu reads the same subscription flags, and the lifecycle callbacks forward
 * pause, resume and destroy to the ad view.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R3.Rutinas;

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
 * Registered as the adapter's click listener in onCreate, so row taps arrive in itemClicked
 * together with the row position.
 */
public class Rutina3R10Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Rows in display order; an index here is the position itemClicked receives. It stays empty
     * until prepareWordsList runs at the end of onCreate.
     */
    private List<Word> wordsList;
    /**
     * Opened on the spWords file, which is separate from PREF_FILE; it holds only the exercise
     * tapped last, because every tap rewrites the same keys.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    TextView t_level;
    TextView t_nEjercicios;
    // PREFERENCES
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Null only if the layout has no view with this id; the lifecycle methods check for that
     * before forwarding calls.
     */
    private AdView mBottomBanner;
    /**
     * Passed to the ad request builder as a test device identifier.
     */
    public static final String DEVICE_ID="899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * Uses the application context, so every screen that opens PREF_FILE reads the same
     * subscription flags, whichever screen wrote them.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    // Get the Editor object of sharedpreference
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref;
        pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }
    // Retrieve data from Preference
    public boolean getSubscribeItemValueFromPref(String pref_key) {
        // A key that was never stored reads as false, so a user with no saved subscription is
        // treated as unsubscribed and gets ads and the plain menu.
        return getPreferenceObject().getBoolean(pref_key, false);
    }
    // Save data to Preference
    public  void saveSubscribeItemValueToPref(String pref_key, boolean value) {
        // commit writes synchronously and returns a success flag, which is ignored here.
        getPreferenceEditObject().putBoolean(pref_key, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_rutinas_ejercicios);

        // Informacion de la descripcion rutina
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina3);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the twelve entries added in prepareWordsList; if the list changes,
        // this text has to be changed by hand.
        t_nEjercicios.setText("12");
        ImageView i_rutina = findViewById(R.id.image);
        i_rutina.setImageResource(R.drawable.rutina_3);

        // CONSTRUCTOR DE LOS BANNER
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Only the monthly flag decides. When it is true the banner is hidden and no ad is
        // requested, and the nested biyearly and yearly checks set the same GONE state. When it is
        // false an ad is loaded, whatever the other two flags hold.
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

        // TOOLBAR PERSONALIZADO
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here because setSupportActionBar has just been called
        // with the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas10);

        // SHARED PREFERENCES
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        // Inicializo el ArrayList
        wordsList = new ArrayList<>();

        // VINCULO LO ADAPTER Y RECYCLER VIEW CON EL PRINCIPAL
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets wordsList while the list is still empty; prepareWordsList fills that
        // same list object at the end of onCreate, and no notify call follows.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells RecyclerView that adapter changes won't change its own size, so it can skip
        // relayout of itself on updates.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,  1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Prepare the word list that need to be shown
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // position indexes wordsList directly, so anything outside 0..11 would throw
        // IndexOutOfBoundsException.
        Word w = wordsList.get(position);
        int  titulo = w.getTitulo();
        int  cantidad = w.getCantidad();
        int  series = w.getSeries();
        String  cantidad_a = w.getCantidad_a();
        String  series_a = w.getSeries_a();
        String  gif = w.getGif();
        String  video = w.getVideo();
        int  texto = w.getTexto();

        // Every tap writes all eight keys and replaces the previous selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit rather than apply, so the values are on disk before DetailRAct is started below.
        mEditor.commit();

        // The Intent carries no extras; the only record of which exercise was chosen is the set of
        // spWords keys just written.
        Intent intent = new Intent(getApplication(), DetailRAct.class);
        startActivity(intent);
    }

    /// INICIO PREPARE WORDS LIST
    private void prepareWordsList() {

        /// Ejercicio 01
        Word w = new Word("C91TAswn1yw", R.string.man_m1_2,
                R.string.man_m1_2, "man_m1_2.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        // Each Word gets an opaque string key, the same string resource twice, a gif file name
        // that repeats that resource name, and the reps and series hints with the values "12" and
        // "1"; insertion order is the display order.
        wordsList.add(w);

        /// Ejercicio 02
        w = new Word("IlJeJOsm86A", R.string.man_m2_3,
                R.string.man_m2_3, "man_m2_3.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 03
        w = new Word("LIIHDA4dnPM", R.string.man_m1_4,
                R.string.man_m1_4, "man_m1_4.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 04
        w = new Word("oDUJ_NeYJXw", R.string.man_m6_5,
                R.string.man_m6_5, "man_m6_5.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 05
        w = new Word("Trx-CvoWemA", R.string.man_m7_6,
                R.string.man_m7_6, "man_m7_6.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 06
        w = new Word("3zouEtlijSo", R.string.man_m8_7,
                R.string.man_m8_7, "man_m8_7.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 07
        w = new Word("Vu5Zn145tYw", R.string.man_m9_12,
                R.string.man_m9_12, "man_m9_12.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 08
        w = new Word("_5xZhFbqhFc", R.string.man_m1_13,
                R.string.man_m1_13, "man_m1_13.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 09
        w = new Word("CLnDaIuiq_0", R.string.man_m2_11,
                R.string.man_m2_11, "man_m2_11.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 10
        w = new Word("X7u6Itq9aTI", R.string.man_m2_5,
                R.string.man_m2_5, "man_m2_5.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 11
        w = new Word("9JRRe3zgWZE", R.string.man_m1_16,
                R.string.man_m1_16, "man_m1_16.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 12
        w = new Word("AETP48Un85M", R.string.man_m6_7,
                R.string.man_m6_7, "man_m6_7.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        // Twelfth and last entry, matching the "12" written to t_nEjercicios.
        wordsList.add(w);

    }
    /// FIN PREPARE WORDS LIST

    /// ACTION BAR MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Same monthly-only rule as the banner: a monthly subscriber gets the main_pro menu,
        // anyone else gets main.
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
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Plain-text ACTION_SEND wrapped in a chooser, so the user picks which app shares the
            // store link.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // This branch has no return, so after SubsActivity is started control runs through the
        // checks below and ends in the super call.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Rutina3R10Activity.this, SubsActivity.class);
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            // Opens the developer's store page with ACTION_VIEW; like the branch above, it falls
            // through to the super call.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        // Behavior of toolbar back arrow
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar","Atrás!");
            // android.R.id.home is the up arrow enabled in onCreate; finish returns to whatever
            // screen is below on the back stack.
            finish();
            return true;
        }


        // Items not handled above, and the two branches without a return, get the default
        // handling.
        return super.onOptionsItemSelected(item);

    }
    // BOTTOM BANNER METHOD
    private void setUpBottomBanner() {
        // addTestDevice registers DEVICE_ID, so that device receives test ads.
        AdRequest bannerRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(bannerRequest);
        // Both overrides only call through to AdListener, so this listener adds nothing beyond the
        // default behaviour.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The banner view is looked up even for subscribers, so resume is forwarded whether or not
        // an ad was ever loaded.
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
            // The ad view releases its resources here; the activity is not used after onDestroy.
            mBottomBanner.destroy();
        }
    }

}
