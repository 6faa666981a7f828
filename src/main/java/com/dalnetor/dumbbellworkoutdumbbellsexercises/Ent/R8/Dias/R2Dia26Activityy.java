/*
 * Shows one day's exercise list: a header with a title, cover image and exercise count, and a
 * one-column list of six exercises built in code. Subscription flags in the shared "MyPrfMan"
 * preferences decide whether the bottom ad banner loads and which options menu is inflated.
 * Tapping a row writes that exercise's fields into the "spWords" preferences, then starts
 * DetailRAct. The banner's resume, pause and destroy calls follow the activity lifecycle.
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
 * Registers itself as the adapter's ClickListener, so row taps arrive in itemClicked as a position
 * into wordsList.
 */
public class R2Dia26Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    // Shared preference file name
    public static final String PREF_FILE = "MyPrfMan";

    //Banners
    private AdView mBottomBanner;

    // Used in testing phase to load Test Ad
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * A key that was never written reads as false, so a user with no stored flag counts as not
     * subscribed and gets the banner and the plain menu.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * commit() writes synchronously on the calling thread, so the flag is on disk when this
     * returns.
     */
    public void saveSubscribeItemValueToPref(String id, boolean subscribe) {
        getPreferenceEditObject().putBoolean(id, subscribe).commit();
    }

    private SharedPreferences getPreferenceObject() {
        // Using the application context means every screen that opens
        // PREF_FILE reads the same subscription flags.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Each call makes a new Editor, so nothing written through it is saved until that editor is
     * committed.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }


    private Context mContext;
    TextView t_level,t_nEjercicios;
    private Toolbar mToolBar;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Holds the exercises in display order. itemClicked indexes it by adapter position, so it must
     * stay in step with the rows the adapter shows.
     */
    private List<Word> wordsList;

    private RecyclerView mRecyclerView;

    AdapterRutina mRecyclerAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        // Header
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is a literal. It matches the six entries prepareWordsList adds, so changing
        // the list means changing this text too.
        t_nEjercicios.setText("6");
        ImageView i_portada = findViewById(R.id.image);
        i_portada.setImageResource(R.drawable.rutina_8);


        //Banners
        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // When the monthly flag is true the banner is set to GONE. When it is false,
        // setUpBottomBanner runs and an ad is requested.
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

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // This must follow setSupportActionBar so the toolbar is the bar being configured. The up
        // arrow it enables arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia26);



        //definiendo un nuevo archivo de preferencia
        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The application context is passed rather than this, so the adapter holds no reference to
        // the activity itself.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator( new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out in a single column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // This runs inside onCreate, so the list is filled before the activity's first frame is
        // drawn.
        prepareWordsList();
    }



    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter. An index outside wordsList throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String urlVideo = word.getVideo();
        int texto = word.getTexto();

        // Each click makes a fresh Editor and writes the same eight keys, so those keys always
        // describe the last tapped exercise.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", urlVideo);
        mEditor.putInt("texto", texto);

        // commit() is synchronous, so the values are stored before startActivity runs. The Intent
        // itself carries no extras.
        mEditor.commit();

        startActivity(new Intent(getApplication(),DetailRAct.class));
    }

    private void prepareWordsList() {

        // Rows appear in the order they are added, giving positions 0 to 5. Each entry passes the
        // same string resource twice and a gif file name that repeats that resource's name.
        Word word = new Word("uDl94lfcNag", R.string.man_m8_2, R.string.man_m8_2,"man_m8_2.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);


        word = new Word("uXXHWIrVy2g", R.string.man_m8_4, R.string.man_m8_4,"man_m8_4.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);


        word = new Word("kGWLLbB3Wy0", R.string.man_m8_8, R.string.man_m8_8,"man_m8_8.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);


        word = new Word("-rHEknWJv_Y", R.string.man_m8_12, R.string.man_m8_12,"man_m8_12.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);


        word = new Word("gAW1o9027cI", R.string.man_m8_16, R.string.man_m8_16,"man_m8_16.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("nShd_9VIJBw", R.string.man_m8_20, R.string.man_m8_20,"man_m8_20.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);


    }

    /**
     * With the monthly flag set, main_pro is inflated; otherwise main is inflated. Returning true
     * makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Subscribers get the pro menu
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


    /**
     * Share sends a plain-text link through the system chooser and returns at once. The home id
     * finishes the activity, which returns to the previous screen on the back stack. Any id not
     * returned early reaches super.onOptionsItemSelected.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            startActivity(new Intent(this, SubsActivity.class));
        }

        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(browserIntent);

        }


        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");

            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * This is called only from onCreate, and only when the monthly flag is false. DEVICE_ID is
     * added to the builder before the request is built.
     */
    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so a loaded or closed ad triggers no further work here.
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
        // The null check covers findViewById finding no banner view. A subscriber's hidden banner
        // is still non-null, so it still gets this call.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing with the activity stops the banner's work while the screen is not in the
        // foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy releases the AdView's resources, so the banner must not be used after this
        // point.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
