/*
 * Shows a second fixed routine of four exercises, two of which also appear in R2M8Activity, as a
 * one-column list with a banner and a menu gated by subscription flags. onCreate checks the
 * boolean flags in the PREF_FILE preferences to hide the banner or request an ad, then configures
 * the toolbar and attaches an AdapterRutina before filling wordsList. A tap reaches itemClicked,
 * which stores the chosen exercise under fixed keys in the "spWords" preferences and then starts
 * DetailRAct. Pause, resume and destroy are passed on to the banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo8.Rutinas;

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

public class R3M8Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level, t_nEjercicios;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private AdView mBottomBanner;

    //  Ahora declaramos una Toolbar y una lista de ejercicios
    private Toolbar mToolBar;
    /**
     * Row positions reported by the adapter index straight into this list, so its order is the
     * display order.
     */
    private List<Word> wordsList;
    //  Una Shared Preferences y el Editor de la Misma para persistir los datos al usuario
    private SharedPreferences mSharedPreferences;
    /**
     * Gets a new editor on each click instead of being reused.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Going through the application context, every activity reading
     * PREF_FILE shares the same subscription flags.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Every call yields a new Editor, so each saved flag is written on its own.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref =
                getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * An absent key reads as false, so a fresh install counts as unsubscribed and gets the ad and
     * the basic menu.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    public void saveSubscribeItemValueToPref(String key, boolean value) {
        // commit() blocks until the value is written.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    /**
     * Static, so it is usable from the helpers declared above it. Changing the file name would
     * separate this screen from flags saved under the previous name.
     */
    public static final String PREF_FILE = "MyPrfMan";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        // Textview nivel
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_9);

        // Textview n de ejercicios
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // A hard-coded count that must agree with the four entries prepareWordsList adds.
        t_nEjercicios.setText(String.valueOf("4"));

        // Imagen
        ImageView mSlide = findViewById(R.id.image);
        mSlide.setImageResource(R.drawable.rutina_2);

        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // The branch depends only on the monthly flag. If it is set, the banner is hidden and
        // nothing is requested, with the nested checks setting the same visibility again. If it is
        // not set, the ad loads no matter what the biyearly and yearly flags hold.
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

        // TOOLBAR
        mToolBar = findViewById(R.id.toolbar);
        // The toolbar becomes the support action bar here, and the up arrow enabled next is
        // handled as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas3);

        // Le asignamos nombre al Shared Preferences, con el cual también podremos recuperarlos más adelante.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        // Instanciamos la lista de ejercicios y el reciclador, para luego pasarle estos datos al adaptador
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // This registration is the only link between row taps and itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span, the grid becomes a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Luego de instanciar todos los objetos, hacemos un llamdo al método de prepareWordsList() que inicializa todos los ejercicios
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // Obtenemos los datos del item y los guardamos en el Shared Preferences.
        Word vocab = wordsList.get(position);
        int titulo = vocab.getTitulo();
        int cantidad = vocab.getCantidad();
        int series = vocab.getSeries();
        String cantidad_a = vocab.getCantidad_a();
        String series_a = vocab.getSeries_a();
        String gif = vocab.getGif();
        String video = vocab.getVideo();
        int texto = vocab.getTexto();

        // The same eight keys are overwritten on each tap, leaving only the latest exercise in
        // "spWords".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // The synchronous commit() finishes before the detail screen is started below.
        mEditor.commit();

        // Después de guardar la selección, con un intent se abre el detalle del ejercicio.
        Intent intent = new Intent(getApplication(), DetailRAct.class);
        startActivity(intent);
    }

    // Parámetros de cada ejercicio: video, título, texto, gif, repeticiones y series
    private void prepareWordsList() {
        // Entries are appended in the order they appear on screen. Reps and series go in as text
        // values with their hint label resources, and changing the number of entries requires
        // updating the literal count shown in t_nEjercicios.
        Word vocabulary = new Word("kog9jqhO3GQ", R.string.man_m9_13, R.string.musculo_9,
                "man_m9_13.gif", R.string.hint_reps, "15",
                R.string.hint_series, "3");
        wordsList.add(vocabulary);

        vocabulary = new Word("nLvdUg9yqpo", R.string.man_m9_4, R.string.musculo_9,
                "man_m9_4.gif", R.string.hint_reps, "15",
                R.string.hint_series, "3");
        wordsList.add(vocabulary);

        vocabulary = new Word("SvMKXlMRVh0", R.string.man_m9_5, R.string.musculo_9,
                "man_m9_5.gif", R.string.hint_reps, "15",
                R.string.hint_series, "3");
        wordsList.add(vocabulary);

        vocabulary = new Word("n9V9yrCnZoc", R.string.man_m9_6, R.string.musculo_9,
                "man_m9_6.gif", R.string.hint_reps, "15",
                R.string.hint_series, "3");
        wordsList.add(vocabulary);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // The monthly flag alone picks main_pro over main, matching the banner check in onCreate.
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

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only share returns immediately. The subscription and other-apps branches start their
        // screen and continue to the home check and the superclass call.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        } else if (id == R.id.action_versiongold) {
            startActivity(new Intent(this, SubsActivity.class));
        }
        if (id == R.id.otrasapps) {
            Intent rutinaprofi = new Intent(Intent.ACTION_VIEW);
            rutinaprofi.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(rutinaprofi);
        }
        // Triggered by the up arrow enabled in onCreate; finish() closes this routine screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The request registers DEVICE_ID as a test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener methods are empty, so loading or closing the ad triggers nothing here.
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
        // The banner stays in the field even when hidden, so it still receives resume and pause.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroyed after the superclass teardown; the reference is not cleared.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
