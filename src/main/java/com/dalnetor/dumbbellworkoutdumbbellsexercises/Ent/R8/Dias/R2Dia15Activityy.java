/*
 * Displays the day-15 workout as a one-column list of five dumbbell exercises, hides or loads a
 * bottom banner according to a stored subscription flag, and hands a tapped exercise to
 * DetailRAct. onCreate builds the header and toolbar, chooses the banner branch, wires the adapter
 * to this activity as click listener, and then fills the list through prepareWordsList.
 * itemClicked writes the chosen Word into the "spWords" preferences before starting DetailRAct
 * with an extra-free Intent. The menu choice reads the same flag, and the banner's lifecycle calls
 * mirror the activity's resume, pause and destroy.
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

public class R2Dia15Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Subscription flags are read from this file under the SubsActivity ids; the name matches the
     * day-14 activity, so both see the same values.
     */
    public static final String PREF_FILE = "MyPrfMan";

    /**
     * Distinct from PREF_FILE: it points at "spWords", which itemClicked fills to carry the tapped
     * exercise to the detail screen.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is stored here on each tap and used only within itemClicked.
     */
    private SharedPreferences.Editor editor;

    AdapterRutina mRecyclerAdapter;

    TextView t_level, t_nEjercicios;

    private RecyclerView mRecyclerView;
    /**
     * Passed to the adapter before any item is added; prepareWordsList appends afterwards. The
     * order of those appends is what itemClicked's position refers to.
     */
    private List<Word> words;
    private Toolbar mToolBar;

    private Context mContext;


    //AdMob
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Assigned in onCreate whether the ad loads or not, so onResume, onPause and onDestroy still
     * reach it when it is hidden.
     */
    private AdView mBottomBanner;

    /**
     * It uses the application context, so every activity reading PREF_FILE
     * sees the same flags.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Each call opens its own editor, so a save commits just the one key.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref =
                getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    public boolean getSubscribeItemValueFromPref(String itemID){
        // Missing keys default to false, treating a user with no stored flag as unsubscribed.
        return getPreferenceObject().getBoolean(itemID, false);
    }

    public void saveSubscribeItemValueToPref(String itemID, boolean value){
        // The synchronous commit blocks until written; its boolean result is dropped.
        getPreferenceEditObject().putBoolean(itemID, value).commit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come first so the view lookups that follow resolve.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed at "5" to match the five entries prepareWordsList adds; both places need updating
        // together.
        t_nEjercicios.setText("5");

        ImageView img = findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_8);

        //ADMOB
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The branch depends on the monthly flag alone. True hides the banner, and the nested
        // biyearly and yearly checks repeat the same hide. False loads an ad even if, say, the
        // biyearly flag is true.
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
        // setSupportActionBar just ran, so the action bar exists. Up navigation is enabled here
        // and handled as android.R.id.home below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia15);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        words = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), words);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(R2Dia15Activityy.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 turns the grid into a single column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position has to index an existing entry; e.g. position 4 selects the last one added,
        // the man_m7_18 exercise.
        Word word = words.get(position);

        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // The eight values overwrite fixed keys, so only the latest tap is kept. commit completes
        // before the activity start below.
        editor = mSharedPreferences.edit();
        editor.putInt("titulo", titulo);
        editor.putInt("cantidad", cantidad);
        editor.putInt("series", series);
        editor.putString("cantidad_a", cantidad_a);
        editor.putString("series_a", series_a);
        editor.putString("gif", gif);
        editor.putString("video", video);
        editor.putInt("texto", texto);
        editor.commit();

        // No extras are attached; the detail data exists only in the preferences written above.
        Intent intent = new Intent(getApplication(), DetailRAct.class);
        startActivity(intent);

    }

    /**
     * Every entry gets a video id string, one exercise string resource passed twice, a gif name,
     * then the reps hint with "15" and the series hint with its count. Series run 3, 4, 3, 4, 3.
     */
    private void prepareWordsList() {

        Word word_1 = new Word(
                "O3RNgQlnXtc",
                R.string.man_m7_10,
                R.string.man_m7_10,
                "man_m7_10.gif",
                R.string.hint_reps, "15",
                R.string.hint_series, "3");
        words.add(word_1);

        Word word_3 = new Word(
                "tqOW2TESSzI",
                R.string.man_m7_12,
                R.string.man_m7_12,
                "man_m7_12.gif",
                R.string.hint_reps, "15",
                R.string.hint_series, "4");
        words.add(word_3);

        Word word_5 = new Word(
                "x3Rbj9UgQLc",
                R.string.man_m7_14,
                R.string.man_m7_14,
                "man_m7_14.gif",
                R.string.hint_reps, "15",
                R.string.hint_series, "3");
        words.add(word_5);

        Word word_7 = new Word(
                "6CIwDijVLuQ",
                R.string.man_m7_16,
                R.string.man_m7_16,
                "man_m7_16.gif",
                R.string.hint_reps, "15",
                R.string.hint_series, "4");
        words.add(word_7);

        Word word_9 = new Word(
                "tTL2pVy9hiY",
                R.string.man_m7_18,
                R.string.man_m7_18,
                "man_m7_18.gif",
                R.string.hint_reps, "15",
                R.string.hint_series, "3");
        words.add(word_9);

    } //end prepareWordsList()

    /**
     * The monthly flag alone chooses the menu: main_pro when set, main otherwise, consistent with
     * the banner decision in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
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
        // Returning true makes the menu visible.
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Only share and home consume the event by returning true. The gold-version and other-apps
        // branches launch their screen and continue to the super call.
        if (id == R.id.action_share) {
            // Sends the store address as plain text through a chooser, so the user selects the
            // target app.
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises";
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            Intent subsIntent = new Intent(this, SubsActivity.class);
            startActivity(subsIntent);
        }

        if (id == R.id.otrasapps) {
            // Hands the address to any installed app that handles ACTION_VIEW for it.
            Intent intot = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intot);
        }

        // Triggered by the up arrow enabled in onCreate; finish closes this screen and returns to
        // the one that launched it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs only when the monthly flag is false. Registering the test device id makes the ad
     * library show test ads on it.
     */
    private void setUpBottomBanner() {
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);

        // The listener's callbacks do nothing, so ad load or close events have no visible effect.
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
        // Restarts banner refreshing that onPause suspended; the null guard covers a missing
        // banner view.
        super.onResume();

        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Suspends the banner while the activity is in the background.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources; it must not be touched after this.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
