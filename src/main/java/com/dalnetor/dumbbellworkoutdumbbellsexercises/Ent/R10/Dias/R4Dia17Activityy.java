/*
 * Shows one day of a workout routine as a six-exercise list with a header, a toolbar and an
 * optional bottom banner ad. Boolean subscription flags in the shared "MyPrfMan" preferences
 * decide whether the banner is requested and whether the main or main_pro menu is inflated.
 * onCreate sets up the RecyclerView with AdapterRutina and then fills wordsList through
 * prepareWordsList. A row tap arrives at itemClicked, which stores that exercise's fields in the
 * "spWords" preferences before starting DetailRAct. onResume, onPause and onDestroy pass the
 * lifecycle on to the banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias;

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
 * Acts as its own AdapterRutina.ClickListener, so row taps come back to itemClicked with a list
 * position.
 */
public class R4Dia17Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level, t_nEjercicios;

    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793"; //your test ad device id
    AdapterRutina mRecyclerAdapter;
    /**
     * Its order matches the rows on screen, so a position from itemClicked indexes straight into
     * it.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Points at the "spWords" file, which holds the selected exercise and is kept apart from the
     * subscription flags.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    /**
     * Set from the layout in onCreate, and null-checked by every lifecycle method below.
     */
    private AdView mBottomBanner;

    public static final String PREF_FILE = "MyPrfMan";

    /**
     * The application context gives every screen the same "MyPrfMan" file.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(
                PREF_FILE, MODE_PRIVATE);
    }

    /**
     * A fresh editor is built on each call, so separate saves do not share pending edits.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(
                PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Keys that were never written return false, so the default is the unsubscribed state.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    public void saveSubscribeItemValueToPref(String key, boolean value) {
        // commit writes immediately, and its boolean result is discarded.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Kept equal by hand to the six entries in prepareWordsList.
        t_nEjercicios.setText("6");

        ImageView i_img = findViewById(R.id.image);
        i_img.setImageResource(R.drawable.rutina_10);

        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // The outer monthly check alone picks the branch. When monthly=true, the banner is always
        // GONE; when monthly=false, setUpBottomBanner runs regardless of the biyearly and yearly
        // flags.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            setUpBottomBanner();   // comment this when removing ads
        }

        // Toolbar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // This is safe to call without a null check only because setSupportActionBar installed the
        // toolbar on the previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia17);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);

        // wordsList is still empty at this point, and its six rows are appended by
        // prepareWordsList as the last step of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Grid columns
        int numberOfColumns = 1;
        // With numberOfColumns set to 1, each exercise takes a full-width row.
        RecyclerView.LayoutManager lm = new GridLayoutManager(this, numberOfColumns);
        mRecyclerView.setLayoutManager(lm);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }


    @Override
    public void itemClicked(View view, int i) {

        // The position comes straight from the adapter. For example, i=5 selects the sixth entry,
        // which is built as word6.
        Word word = wordsList.get(i);


        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // The same eight keys are rewritten on every tap, so "spWords" only ever holds the most
        // recent choice.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Because commit is synchronous, the data is saved before the detail screen is launched.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRAct.class));

    }

    /**
     * Six entries are added in display order. Each one repeats its exercise string resource, names
     * a matching gif, and uses "15" with the reps hint and "2" with the series hint.
     */
    private void prepareWordsList() {
        Word word1 = new Word("ClC3hbqmor0",R.string.man_m8_15, R.string.man_m8_15, "man_m8_15.gif", R.string.hint_reps, "15",R.string.hint_series,"2");
        wordsList.add(word1);
        Word word2 = new Word("gAW1o9027cI",R.string.man_m8_16, R.string.man_m8_16, "man_m8_16.gif", R.string.hint_reps, "15",R.string.hint_series,"2");
        wordsList.add(word2);
        Word word3 = new Word("VRaZBPQF3HE",R.string.man_m8_17, R.string.man_m8_17, "man_m8_17.gif", R.string.hint_reps, "15",R.string.hint_series,"2");
        wordsList.add(word3);
        Word word4 = new Word("pO_yR3gkgpU",R.string.man_m8_18, R.string.man_m8_18, "man_m8_18.gif", R.string.hint_reps, "15",R.string.hint_series,"2");
        wordsList.add(word4);
        Word word5 = new Word("O8WsZcUpJv8",R.string.man_m8_19, R.string.man_m8_19, "man_m8_19.gif", R.string.hint_reps, "15",R.string.hint_series,"2");
        wordsList.add(word5);
        Word word6 = new Word("nShd_9VIJBw",R.string.man_m8_20, R.string.man_m8_20, "man_m8_20.gif", R.string.hint_reps, "15",R.string.hint_series,"2");
        wordsList.add(word6);
    }

    // Menú

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Here too the monthly flag alone decides between main_pro and main. A false monthly flag
        // leads to main even if yearly is true.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        }else{
            getMenuInflater().inflate(R.menu.main, menu);
        }

        // Returning true tells the framework to display the menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Builds a plain-text ACTION_SEND with the app's store link, shows a chooser, and
            // returns true to consume the event.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            Intent chooser = Intent.createChooser(sendIntent, "Share with");
            startActivity(chooser);
            return true;
        }

        // Without a return, this branch continues to the home check and then to the superclass
        // handler.
        if (id == R.id.action_versiongold) {
            Intent intent222 = new Intent(this, SubsActivity.class);
            startActivity(intent222);
        }

        // Opens the developer page in a viewer app, and then also falls through to the superclass
        // handler.
        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(i);
        }
        // fin Menú

        if (item.getItemId() == android.R.id.home) {    //Flecha Atrás
            // Handles the toolbar's up arrow by logging and finishing, which returns to the
            // previous screen.
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**************/
    /*** ADSMOB ***/
    /**************/


    private void setUpBottomBanner() {

        // Adds DEVICE_ID as a test device before loading. This only runs when the monthly flag is
        // false.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener's callbacks do nothing, so ad events leave the screen unchanged.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }


    /**************/
    /** fin ADS β **/
    /**************/


    @Override
    protected void onResume() {
        super.onResume();
        // The banner view exists whether or not an ad was requested, so these calls also reach a
        // hidden banner.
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
