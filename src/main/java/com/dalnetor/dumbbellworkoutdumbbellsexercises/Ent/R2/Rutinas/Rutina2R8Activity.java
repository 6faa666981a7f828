/*
 * Shows one fixed workout routine as a single-column list of exercise entries, with a header, a
 * toolbar and an optional bottom ad banner. onCreate builds the views, checks saved subscription
 * flags to decide whether to load ads, connects the RecyclerView to the adapter and then fills the
 * shared wordsList. A tap comes back through itemClicked with a position into that same list. The
 * chosen exercise's fields are written to the "spWords" preferences and the detail screen is
 * started. The options menu and the banner also depend on the subscription flags stored in the
 * "MyPrfMan" preferences file.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R2.Rutinas;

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
 * Acts as the adapter's click listener, so taps on list rows are delivered to itemClicked on this
 * activity.
 */
public class Rutina2R8Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Name of the preferences file holding the subscription flags read by
     * getSubscribeItemValueFromPref; it is separate from the "spWords" file used for the selected
     * exercise.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Passed to addTestDevice when the banner's ad request is built.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Backing list for the adapter; the positions given to itemClicked index into this list, so
     * its order is the on-screen order.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on every tap from mSharedPreferences, so it only ever holds the editor for the
     * latest selection.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    TextView t_level, t_nEjercicios;

    private SharedPreferences getPreferenceObject() {
        // The instance is fetched again on each call, not cached.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Opens a fresh editor on each call, so edits made through separate calls are never batched
     * together.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false when the key was never stored, so a user with no saved flag is treated as not
     * subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * commit writes synchronously before returning, so a later read of the same key sees the new
     * value.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }
    private Toolbar mToolBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina2);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is a literal string that matches the 11 entries added by prepareWordsList; it
        // has to be edited by hand if entries are added or removed.
        t_nEjercicios.setText("11");
        ImageView img = findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_2);

        //ADMOB
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Only the monthlyId flag picks the branch. When it is true, the banner is set GONE and no
        // ad request is ever made, and the nested biyearly and yearly checks set the same state.
        // When it is false, which is also the default for an absent key, setUpBottomBanner runs.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            // User is a premium user, so remove the ads.
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                // User is a premium user, so remove the ads.
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    // User is a premium user, so remove the ads.
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            // User is not a premium user, so set up the ads.
            setUpBottomBanner();
        }

        //TOOLBAR
        mToolBar = findViewById(R.id.toolbar);
        // setSupportActionBar must run first; getSupportActionBar only returns this toolbar's
        // action bar after it, so reordering these lines breaks the two calls below.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas8);


        // Separate preferences file that carries the tapped exercise to the detail screen; the
        // keys written in itemClicked overwrite the previous selection.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets the application context and the still-empty list; entries are added
        // later, after setAdapter, by prepareWordsList.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    /**
     * Called by the adapter with the tapped row's position, which must be a valid index into
     * wordsList.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word    word =   wordsList.get(position);

        int     titulo        = word.getTitulo();
        int     cantidad      = word.getCantidad();
        int     series        = word.getSeries();
        String  cantidad_a    = word.getCantidad_a();
        String  series_a      = word.getSeries_a();
        String  gif           = word.getGif();
        String  video          = word.getVideo();
        int     texto         = word.getTexto();

        // Copies every field of the chosen Word under fixed keys, so only the most recent tap is
        // kept. Int fields go through putInt and text fields through putString, so a reader must
        // use the matching getter types.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit blocks until the values are written, so they are stored before startActivity
        // launches the detail screen.
        mEditor.commit();
        //aqui creamos un intent para iniciar la actividad para ver los detalles por medio de la llamada a la siguiente clase.
        Intent viewIntent = new Intent(getApplication(), DetailRAct.class);
        startActivity(viewIntent);
    }
    /**
     * Adds the routine's 11 exercises in display order. The variable suffixes do not follow that
     * order: position 0 is word and position 10 is word7.
     */
    private void prepareWordsList()
    {
        // Each entry repeats one string resource for two arguments and uses a gif file name
        // matching that resource. It also takes the reps hint with "15" and the series hint with a
        // set count given as text.
        Word word = new Word("UhgmoSGxTGU",
                R.string.man_m1_5,
                R.string.man_m1_5,
                "man_m1_5.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "3");
        wordsList.add(word);
        Word word9 = new Word("n9V9yrCnZoc",
                R.string.man_m9_6,
                R.string.man_m9_6,
                "man_m9_6.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "3");
        wordsList.add(word9);


        Word word8 = new Word("3zouEtlijSo",
                R.string.man_m8_7,
                R.string.man_m8_7,
                "man_m8_7.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "3");
        wordsList.add(word8);
        Word word6 = new Word("HodQZ5XIU5Y",
                R.string.man_m6_12,
                R.string.man_m6_12,
                "man_m6_12.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "3");
        wordsList.add(word6);
        // From this entry on the set count drops from "3" to "2": the first four rows use "3" and
        // the remaining seven use "2".
        Word word3 = new Word("L47_4VQyXho",
                R.string.man_m3_6,
                R.string.man_m3_6,
                "man_m3_6.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word3);
        Word word2 = new Word("UsZvVJwWlQw",
                R.string.man_m2_8,
                R.string.man_m2_8,
                "man_m2_8.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word2);

        Word word10 = new Word("pBXi5pcnPpE",
                R.string.man_m6_10,
                R.string.man_m6_10,
                "man_m6_10.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word10);
        Word word5 = new Word("8f2bA4XKaGY",
                R.string.man_m3_12,
                R.string.man_m3_12,
                "man_m3_12.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word5);
        Word word4 = new Word("2hZ3oA7mlIQ",
                R.string.man_m2_10,
                R.string.man_m2_10,
                "man_m2_10.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word4);
        Word word1 = new Word("HOXAjee0ASw",
                R.string.man_m1_21,
                R.string.man_m1_21,
                "man_m1_21.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word1);

        Word word7 = new Word("JRznLO1mc4g",
                R.string.man_m1_6,
                R.string.man_m1_6,
                "man_m1_6.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word7);
    }

    /**
     * The menu follows the same rule as the banner: a true monthlyId selects main_pro, otherwise
     * main is used. Returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            // User is a premium user, so show the premium menu.
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        } else {
            // User is not a premium user, so show the standard menu.
            getMenuInflater().inflate(R.menu.main, menu);
        }
        return true;
    }

    /**
     * Share and home return true. The subscription screen and developer page branches do not
     * return, so control continues to the home check and then to the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Implicit send intent carrying the store listing as plain text; createChooser makes
            // the system ask for the target app each time.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            startActivity(new Intent(Rutina2R8Activity.this, SubsActivity.class));
        }
        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(i);
        }
        // The toolbar's up arrow, enabled in onCreate, closes this screen rather than navigating
        // to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            // Aquí puedes añadir la lógica para el botón atrás, por ejemplo:
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Reached only for non-subscribers. The request marks DEVICE_ID as a test device, and both
     * listener callbacks are empty, so loading or closing an ad triggers nothing here.
     */
    private void setUpBottomBanner() {
        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }
    /**
     * The banner receives lifecycle events even when it is hidden; the null check guards against
     * the view not being found in the layout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resume the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pause the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * destroy releases the banner after the activity's own teardown; no ad calls should follow it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroy the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();

        }
    }
}
