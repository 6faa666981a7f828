/*
 * Shows one day of a dumbbell routine as a single-column list of six exercises, with a banner ad
 * unless the monthly subscription flag is set. onCreate fills the header, decides on the ad, sets
 * up the toolbar and binds the list to the adapter. When a row is tapped, itemClicked copies that
 * exercise's fields into the "spWords" preferences and starts DetailRAct, so the data travels
 * through that file rather than intent extras. Subscription flags are read from a second
 * preferences file, and the same monthly flag also picks the options menu. The banner follows the
 * activity's resume, pause and destroy calls.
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
 * Acts as the adapter's click listener, registered in onCreate, so row taps come back to
 * itemClicked with the adapter position.
 */
public class R4Dia18Activityy extends AppCompatActivity  implements AdapterRutina.ClickListener {
/*RECYCLER VIEW*/
AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Backing list handed to the adapter and indexed by itemClicked; positions from the adapter
     * are used directly as indexes into it.
     */
    private List<Word> wordsList;
    TextView t_nEjercicios, t_level;
    private Toolbar mToolBar;
    /** Admob: Bottom banner */
    private  AdView mBottomBanner;
    /**
     * Hashed device id given to addTestDevice, so that device is served test ads instead of live
     * ones.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Preferences file holding one boolean per subscription id, keyed by the id strings from
     * SubsActivity.
     */
    public  static final String PREF_FILE = "MyPrfMan";
    //Subscribe Id
    private SharedPreferences getPreferenceObject() {
        // Subscription flags live in this file, apart from the "spWords"
        // file used for the selected exercise.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }
    //Shared preference keys and values objects
    private SharedPreferences.Editor getPreferenceEditObject() {
        // Each call opens a new editor on the same file, so edits are not shared between calls.
        SharedPreferences pref =
                getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }
    public boolean getSubscribeItemValueFromPref(String subsSku) {
        SharedPreferences subscribeItemPrefs = getPreferenceObject();
        // A missing key reads as false, so a user with no stored flag is treated as unsubscribed
        // and gets ads and the plain menu.
        return subscribeItemPrefs.getBoolean(subsSku, false);
    }
    public void saveSubscribeItemValueToPref(String subsSku, boolean subsItemValue) {
        SharedPreferences.Editor prefEditor = getPreferenceEditObject();
        // commit writes synchronously, so a later read in this process sees the new value at once.
        prefEditor.putBoolean(subsSku, subsItemValue).commit();
    }
    //END SUBSCRIBE ID
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is typed in by hand and must match the six entries added in prepareWordsList.
        t_nEjercicios.setText("6");
        ImageView i_Fit = findViewById(R.id.image);
        i_Fit.setImageResource(R.drawable.rutina_10);
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner is hidden only when the monthly flag is true; with it false an ad is
        // requested whatever the biyearly and yearly flags hold, and with it true no ad is loaded.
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
            // getSupportActionBar returns the toolbar set just above, so these calls must come
            // after setSupportActionBar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.dia18);

        //RECYCLERVIEW
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE); //word shared preferences
        // The list starts empty and is passed to the adapter below; its rows come from
        // prepareWordsList, which runs last in onCreate.
        wordsList = new ArrayList<>();
        //Recycler View
        mRecyclerView = findViewById(R.id.reciclador); // recycler view
        // 4. adapter
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        //5. settings for recyclerview
        mRecyclerView.setHasFixedSize(true);
        // Registering this activity as listener is what routes row taps to itemClicked, which also
        // needs mSharedPreferences opened above.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // 6. fill in list
        prepareWordsList();
    }
    /**
     * Reads the tapped Word and writes all eight of its fields into "spWords" under fixed keys,
     * overwriting the previous selection, then opens DetailRAct. A position outside the list would
     * throw from wordsList.get.
     */
    @Override
    public void itemClicked(View view, int position) {
        //inicia mDetailActivity
        Word word = wordsList.get(position); // 1. get passed position
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit(); // init Sharedpreferences editor
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit is synchronous, so the values are written before startActivity on the next line
        // runs.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRAct.class));
    }
    private void prepareWordsList() {
        // Each Word takes a video id, the same string resource twice, a GIF file name, then hint
        // resources each paired with a text value; every exercise here is 15 repetitions in 2
        // series.
        Word word = new Word("aS9nScsjqZk",//youtube ID
                R.string.man_m9_9,
                R.string.man_m9_9,
                "man_m9_9.gif",
                R.string.hint_reps, "15",
                R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("8xUcnn-GH7U",//youtube ID
                R.string.man_m9_10,
                R.string.man_m9_10,
                "man_m9_10.gif",
                R.string.hint_reps, "15",
                R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("_mMb5nVcmA4",//youtube ID
                R.string.man_m9_11,
                R.string.man_m9_11,
                "man_m9_11.gif",
                R.string.hint_reps, "15",
                R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("Vu5Zn145tYw",//youtube ID
                R.string.man_m9_12,
                R.string.man_m9_12,
                "man_m9_12.gif",
                R.string.hint_reps, "15",
                R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("kog9jqhO3GQ",//youtube ID
                R.string.man_m9_13,
                R.string.man_m9_13,
                "man_m9_13.gif",
                R.string.hint_reps, "15",
                R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("nLvdUg9yqpo",//youtube ID
                R.string.man_m9_4,
                R.string.man_m9_4,
                "man_m9_4.gif",
                R.string.hint_reps, "15",
                R.string.hint_series, "2");
        // Six entries in total, matching the "6" shown in the header.
        wordsList.add(word);

    }
    /*MENU SUBSCRIBE*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The monthly flag alone decides between the pro menu and the plain one.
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
     * Share returns at once and home finishes the activity; the gold and other-apps branches start
     * their activity but do not return, so control goes on to the home check and then to the
     * superclass.
     */
    @Override
    public  boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The text goes out as plain text through a chooser, so the user picks the target app.
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(this, SubsActivity.class);
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intentmas = new Intent(Intent.ACTION_VIEW);
            intentmas.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intentmas);
        }
        // Home is the toolbar's up arrow enabled in onCreate; finishing returns to whichever
        // screen started this one.
        if (item.getItemId() == android.R.id.home) {
            // back button
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);


    }
    /**
     * Admob: Bottom Banner
     */
    private void setUpBottomBanner() {
                /*ADMOB*/
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // The request marks DEVICE_ID as a test device; the listener set next has empty callbacks,
        // so the ad shows through loadAd alone.
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { }
            @Override
            public void onAdClosed() { }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The banner is forwarded these calls even when it was hidden and never loaded.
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
            // destroy releases the AdView's resources once the activity itself is torn down.
            mBottomBanner.destroy();
        }
    }
}
