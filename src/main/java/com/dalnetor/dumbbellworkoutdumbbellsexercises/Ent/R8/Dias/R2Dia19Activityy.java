/*
 * Shows one day of a workout routine as a single-column list of six fixed exercises, with a
 * routine label, an exercise count and a header image above it. A row tap copies that exercise's
 * fields from its Word into the "spWords" preferences file and then opens DetailRAct. When the
 * screen is built, three subscription flags in the "MyPrfMan" file decide whether the bottom
 * banner ad is loaded or hidden. The same flags decide which menu resource is inflated. The
 * banner's resume, pause and destroy calls follow the activity's own lifecycle.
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
 * Implementing the adapter's click callback routes every row tap to itemClicked with that row's
 * position.
 */
public class R2Dia19Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Handed to the ad request builder in setUpBottomBanner so requests from this device are
     * marked as test requests.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793"; //test device

    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    /**
     * Backs the adapter and is indexed directly by itemClicked, so a row's position equals the
     * order in which prepareWordsList added it.
     */
    private List<Word> wordsList;
    /**
     * Opened on the "spWords" file in onCreate, before any row can be tapped, and reused for every
     * click.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    TextView t_level, t_nEjercicios;
    public static final String PREF_FILE = "MyPrfMan";


    /**
     * Subscription flags live in this file, while the chosen exercise goes
     * to the separate "spWords" file.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Each call opens a fresh editor; nothing is written until commit is called on it.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE).edit();
    }

    /**
     * Returns false for a key that was never stored, so a missing flag counts as not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String subsId) {
        return getPreferenceObject().getBoolean(subsId, false);
    }

    /**
     * commit writes synchronously and blocks until the file is saved.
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
        // This count is a fixed string and must be kept equal to the six entries added in
        // prepareWordsList.
        t_nEjercicios.setText("6");

        ImageView imagenR = findViewById(R.id.image );
        imagenR.setImageResource(R.drawable.rutina_8);

        // Looked up before the subscription check because both branches use the banner.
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

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // The support action bar exists only after setSupportActionBar on the line above, so these
        // calls must stay after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia19);

        mSharedPreferences  = getSharedPreferences("spWords",MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter is built while the list is still empty; prepareWordsList fills it as the
        // last step of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out as one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // An out-of-range position would throw here, so positions must come from the adapter built
        // on this same list.
        Word word = wordsList.get(position);

        int titulo = word.getTitulo();
        int cantidad = (word.getCantidad());
        int series = word.getSeries();
        String cantidad_a = (word.getCantidad_a());
        String series_a = (word.getSeries_a());
        String gif = (word.getGif());
        String video = (word.getVideo());
        int texto = (word.getTexto());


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
        // commit is synchronous, so the new values are stored before startActivity below and the
        // detail screen gets this exercise, not the previous one.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRAct.class));
    }

    /**
     * Entries are appended in display order, so the first add is position 0 in itemClicked. The
     * string after R.string.hint_reps is "15" in all six entries, while the one after
     * R.string.hint_series runs 3, 2, 3, 3, 2, 3.
     */
    private void prepareWordsList() {

        Word word;
        word = new Word("axIrwU0YqLM",R.string.man_m1_15, R.string.man_m1_15, "man_m1_15.gif", R.string.hint_reps, "15" , R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("9JRRe3zgWZE",R.string.man_m1_16, R.string.man_m1_16, "man_m1_16.gif", R.string.hint_reps, "15" , R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("58K28f4-86c",R.string.man_m1_17, R.string.man_m1_17, "man_m1_17.gif", R.string.hint_reps, "15" , R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("YyvDcFNbTws",R.string.man_m1_18, R.string.man_m1_18, "man_m1_18.gif", R.string.hint_reps, "15" , R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("5dAQ_XwELCI",R.string.man_m1_19, R.string.man_m1_19, "man_m1_19.gif", R.string.hint_reps, "15" , R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("P_jkzJaUPWI",R.string.man_m1_20, R.string.man_m1_20, "man_m1_20.gif", R.string.hint_reps, "15" , R.string.hint_series, "3");
        wordsList.add(word);

    }


    /**
     * Reads the same three flags as onCreate, but only when the menu is created, so main_pro goes
     * to subscribers and main to everyone else.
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

        if (id == R.id.action_share ) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String appPlayLink = "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises";
            String shareBody = appPlayLink;

            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));

            return true;
        }

        // Unlike share and home, this branch and the next do not return, so control continues to
        // the later checks and ends in super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent s = new Intent(this, SubsActivity.class);
            startActivity(s);
        }
        if (id == R.id.otrasapps) {
            Intent otras = new Intent(Intent.ACTION_VIEW);
            otras.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(otras);
        }
        // android.R.id.home is the up arrow enabled in onCreate; finishing closes this screen.
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atr\u00E1s!");
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called only when none of the three flags is set; the listener is attached after loadAd and
     * both of its callbacks do nothing.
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
        // The banner stays assigned even for subscribers, where it is only hidden, so resume and
        // pause are forwarded in both cases.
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

        // Releases the ad view after the activity's own teardown.
        if (mBottomBanner!= null)
            mBottomBanner.destroy();
    }

}
