/*
 * Shows a fixed list of 8 entries for the fifth routine in a single-column RecyclerView, titled
 * with the minutos_25 string, under an optional bottom ad banner. onCreate reads a subscription
 * flag from the "MyPrfMan" preferences to hide the banner or load an ad. It then wires
 * AdapterRutina to wordsList and fills the list through prepareWordsList. When a row is tapped,
 * itemClicked stores that entry's fields in the "spWords" preferences and starts DetailRAct. The
 * options menu is picked by the same flag, and the banner follows the activity's resume, pause and
 * destroy.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R5.Rutinas;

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

public class Rutina5R9Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Adapter over wordsList; onCreate registers this activity as its listener, so row taps reach
     * itemClicked.
     */
    AdapterRutina mRecyclerAdapter;
    TextView t_level, t_nEjercicios;
    private RecyclerView mRecyclerView;
    /**
     * Filled only by prepareWordsList with 8 entries. itemClicked reads it by the adapter's
     * position, which must stay within 0 to 7.
     */
    private List<Word> wordsList;
    /**
     * Points at the "spWords" file, where itemClicked records the tapped row. This is separate
     * from the subscription file named by PREF_FILE.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;

    /**
     * Name of the file holding the subscription flags; the same name is used in Rutina5R8Activity.
     */
    public static final String PREF_FILE = "MyPrfMan";

    private Context mContext;

    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    private AdView mBottomBanner;

    /**
     * The application context is used so that each call opens the same named file.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false when the key is absent, so a user with no stored flag is treated as not
     * subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    public void saveSubscribeItemValueToPref(String key, boolean value) {
        // commit blocks until the value is written.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // A fixed count that agrees with the 8 entries built in prepareWordsList; keep the two in
        // step.
        t_nEjercicios.setText("8");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_5);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // With the monthly flag true, the banner is set to GONE and no ad is requested. With it
        // false, setUpBottomBanner is called.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }
        else {
            setUpBottomBanner();
        }

        mToolBar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before its title and up arrow are set. The arrow is
        // handled as android.R.id.home further down.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.minutos_25);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList= new ArrayList<Word>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter is given wordsList before prepareWordsList adds anything to it.
        mRecyclerAdapter= new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The index comes straight from the adapter, so it refers to wordsList in the order
        // prepareWordsList added the entries.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // The eight values are written under fixed keys in one commit, replacing those of the
        // previously tapped row. The commit finishes before the next screen is started.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRAct.class));
    }


    /**
     * Adds 8 entries in display order. Each one uses the same string resource for its second and
     * third arguments and a gif named after that resource, with the values "15" and "2" next to
     * the two hint resources.
     */
    private void prepareWordsList() {
        Word word = new Word("axIrwU0YqLM", R.string.man_m1_15,  R.string.man_m1_15, "man_m1_15.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("_mMb5nVcmA4", R.string.man_m9_11,  R.string.man_m9_11, "man_m9_11.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("VRaZBPQF3HE", R.string.man_m8_17,  R.string.man_m8_17, "man_m8_17.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("tTL2pVy9hiY", R.string.man_m7_18,  R.string.man_m7_18, "man_m7_18.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("eYD9KZj9yP8", R.string.man_m6_13,  R.string.man_m6_13, "man_m6_13.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("I_9u5wKirlg", R.string.man_m3_20,  R.string.man_m3_20, "man_m3_20.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("EsdA3JnQwq8", R.string.man_m2_1,  R.string.man_m2_1, "man_m2_1.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("CPpeyvKxMZY", R.string.man_m1_22,  R.string.man_m1_22, "man_m1_22.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // main_pro is inflated when the monthly flag is true, and main otherwise. Returning true
        // displays the menu.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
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

        // Opens a share chooser with a plain-text link to the store page, then returns true to
        // mark the item as handled.
        if (id == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }

        // Neither this branch nor the next one returns, so after starting its activity control
        // falls through to the home check and the superclass call.
        if (id == R.id.action_versiongold) {
            startActivity(new Intent(this, SubsActivity.class));
        }

        if (id == R.id.otrasapps){
            // startActivity throws ActivityNotFoundException if no app can handle this link.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);
        }

        // The up arrow finishes this activity.
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    private void setUpBottomBanner() {
        // Reached only when the monthly flag is false. The request lists DEVICE_ID as a test
        // device before the ad is loaded.
        AdRequest adRequest = new AdRequest
                .Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Set after loadAd, with both callbacks left empty, so ad events cause no action in this
        // screen.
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
        // The banner reference is set in onCreate even when the view is hidden, so these calls run
        // whether or not an ad was loaded. The null check covers only a layout that lacks the
        // view.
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
        // Frees the ad view when the activity is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
