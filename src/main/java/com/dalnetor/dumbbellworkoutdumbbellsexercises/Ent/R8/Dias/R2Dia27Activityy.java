/*
 * Shows one day's exercise list: a header with a title, cover image and exercise count, and a
 * single-column list of eight exercises created in code. Boolean subscription flags in the shared
 * "MyPrfMan" preferences choose between hiding the bottom banner and requesting an ad, and between
 * the pro and plain menus. A row tap copies the chosen exercise's fields into the "spWords"
 * preferences before DetailRAct is started. Banner resume, pause and destroy are tied to the
 * matching activity callbacks.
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
 * Acts as the adapter's ClickListener, so each row tap calls itemClicked with an index into
 * wordsList.
 */
public class R2Dia27Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    // Shared preference file name
    public static final String PREF_FILE = "MyPrfMan";

    //Banners
    private AdView mBottomBanner;

    // Used in testing phase to load Test Ad
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * A missing key reads as false, so a user with no stored flag counts as not subscribed: the ad
     * loads and the plain menu shows.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * commit() blocks until the value is written, so a later read sees it.
     */
    public void saveSubscribeItemValueToPref(String id, boolean subscribe) {
        getPreferenceEditObject().putBoolean(id, subscribe).commit();
    }

    private SharedPreferences getPreferenceObject() {
        // Through the application context, all screens that open PREF_FILE
        // share these flags.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * A new Editor is returned on each call, and its changes exist only once that editor is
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
     * Holds the exercises in the order they are shown. itemClicked uses adapter positions as
     * indexes here, so the list and the rows must match.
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
        // This literal matches the eight entries in prepareWordsList. Adding or removing an entry
        // needs this text updated as well.
        t_nEjercicios.setText("8");
        ImageView i_portada = findViewById(R.id.image);
        i_portada.setImageResource(R.drawable.rutina_8);


        //Banners
        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // A true monthly flag sets the banner to GONE. A false one sends the code to
        // setUpBottomBanner, which requests an ad.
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
        // This depends on setSupportActionBar having run just before. The up arrow it turns on is
        // delivered to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia27);



        //definiendo un nuevo archivo de preferencia
        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // Giving the adapter the application context keeps it from holding a reference to this
        // activity.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator( new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column of rows.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled while onCreate is still running, so it is complete before the first
        // frame is drawn.
        prepareWordsList();
    }



    @Override
    public void itemClicked(View view, int position) {
        // The position is supplied by the adapter. A value outside wordsList makes get() throw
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

        // Each tap opens a new Editor and rewrites the same eight keys, so only the last tapped
        // exercise is recorded under them.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", urlVideo);
        mEditor.putInt("texto", texto);

        // Because commit() is synchronous, the values are stored before the next screen is
        // started. No data travels in the Intent.
        mEditor.commit();

        startActivity(new Intent(getApplication(),DetailRAct.class));
    }

    private void prepareWordsList() {

        // Entries keep the order they are added in, so positions run from 0 to 7. Each passes one
        // string resource twice and a gif file name built from that resource's name.
        Word word = new Word("zvabFPcYVcs", R.string.man_m9_3, R.string.man_m9_3,"man_m9_3.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);


        word = new Word("n9V9yrCnZoc", R.string.man_m9_6, R.string.man_m9_6,"man_m9_6.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);


        word = new Word("aS9nScsjqZk", R.string.man_m9_9, R.string.man_m9_9,"man_m9_9.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);


        word = new Word("Vu5Zn145tYw", R.string.man_m9_12, R.string.man_m9_12,"man_m9_12.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);


        word = new Word("SvMKXlMRVh0", R.string.man_m9_5, R.string.man_m9_5,"man_m9_5.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("mHP-xpV4-7M", R.string.man_m9_8, R.string.man_m9_8,"man_m9_8.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);


        word = new Word("RhfZDHOKgzE", R.string.man_m9_1, R.string.man_m9_1,"man_m9_1.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);


        word = new Word("nLvdUg9yqpo", R.string.man_m9_4, R.string.man_m9_4,"man_m9_4.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);


    }

    /**
     * main_pro is inflated when the monthly flag is true, and main otherwise. Returning true lets
     * the menu be shown.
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
     * The share branch opens the system chooser with a plain-text link and returns true. The home
     * branch finishes the activity, going back to the previous screen in the back stack. Every id
     * not returned early ends in super.onOptionsItemSelected.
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
     * onCreate calls this only when the monthly flag is false. DEVICE_ID is registered on the
     * builder before build() creates the request.
     */
    private void setUpBottomBanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Neither callback does anything, so a loaded or closed ad causes no further action here.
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
        // This guards against findViewById having returned null. When the banner is hidden for a
        // subscriber it is still non-null and is resumed anyway.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner is paused together with the activity, so it does no work while the screen is
        // in the background.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destroy the AdView's resources are released, and the banner must not be touched
        // again.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
