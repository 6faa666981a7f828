/*
 * Shows a shorter version of the same routine screen: the header shows the minutos_8 string and
 * the count "3", and the list holds three exercise entries. onCreate first picks the banner setup
 * from the monthly subscription flag, then sets up the picture, toolbar, preferences, adapter and
 * list, and fills wordsList last. Tapping an entry saves its fields to spWords with commit before
 * DetailRAct is started. The menu also follows the monthly flag, and the ad view is resumed,
 * paused and destroyed with the activity.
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

public class Rutina6R1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Shared with itemClicked, which rewrites the selected exercise into this spWords file on each
     * tap.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    TextView t_level, t_nEjercicios;
    AdapterRutina mRecyclerAdapter;
    private List<Word> wordsList;
    private AdView mBottomBanner;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    /**
     * Passed to the ad request so this device is registered as a test device.
     */
    public static  final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    public static final String PREF_FILE = "MyPrfMan";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Resumen (Minutos, Nº total de ejercicios)
        t_level = findViewById(R.id.t_level);
        // The count text "3" has to match the three entries added in prepareWordsList.
        t_level.setText(R.string.minutos_8);


        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        t_nEjercicios.setText("3");


        //Carga de Admob
        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // A true monthly flag hides the banner and skips the ad request entirely; a false or
        // missing flag loads an ad through setUpBottomBanner.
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

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_6);

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.rutinas1);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The adapter and itemClicked both work from this list, so a position in the adapter is an
        // index here.
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(Rutina6R1Activity.this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setLayoutManager(new GridLayoutManager(Rutina6R1Activity.this,   1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filled after setAdapter with no change notification, which is enough because the first
        // layout pass comes after onCreate.
        prepareWordsList();
    }

    /**
     * An out-of-range position makes wordsList.get throw IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // The synchronous commit finishes before DetailRAct is started, so all eight keys are
        // already written.
        mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRAct.class));
    }

    /**
     * Three entries in display order; they differ from one another in their resources and in the
     * final values "3", "2" and "1".
     */
    private void prepareWordsList() {
        Word word = new Word("89Qpzf1X1Oc", R.string.man_m3_24, R.string.man_m3_24, "man_m3_24.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("i4hJLPsjNgU", R.string.man_m3_5, R.string.man_m3_5, "man_m3_5.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("L47_4VQyXho", R.string.man_m3_6, R.string.man_m3_6, "man_m3_6.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

    }

    /**
     * A true monthly flag inflates main_pro, and a false one inflates main; returning true makes
     * the menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
     * Only share and home return early; every other id, including the subscription and other-apps
     * items after their activities start, falls through to the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share with"));
                return true;

            // Opens the subscription screen with no return, so the later checks still run for this
            // item.
            case R.id.action_versiongold:
                startActivity(new Intent(this, SubsActivity.class));
        }
        switch (item.getItemId()) {
            // An ACTION_VIEW intent lets the system choose the app that opens the store developer
            // page.
            case R.id.otrasapps:
                Intent browserIntent= new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                startActivity(browserIntent);
        }
        // Logs the up-arrow tap and finishes this screen.
        if(item.getItemId()== android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The application context makes this the same MyPrfMan file for every caller.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref =
                getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }
    /**
     * A key that was never written reads as false.
     */
    public boolean getSubscribeItemValueFromPref(String subscribeItemKey) {
        return getPreferenceObject().getBoolean(subscribeItemKey, false);
    }
    public void saveSubscribeItemValueToPref(String subscribeItemKey, boolean value) {
        getPreferenceEditObject().putBoolean(subscribeItemKey, value).commit();
    }

    /**
     * Only runs when the monthly flag is false; DEVICE_ID is registered as a test device in the
     * request before loading.
     */
    private void setUpBottomBanner()
    {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {}

            @Override
            public void onAdClosed()
            {

            }
        });
    }

    /**
     * Guards against a null ad view and forwards the resume to it so it stays in step with this
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * The ad view is destroyed even if it was hidden and never loaded.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
