/*
 * Shows one workout day as a single-column list of exercises and opens a detail screen for the one
 * the user taps. onCreate fills the header, reads stored subscription flags to decide whether the
 * bottom banner ad loads, sets up the toolbar and binds wordsList to an AdapterRutina that calls
 * back into itemClicked. itemClicked copies the tapped Word into the spWords preferences and then
 * starts DetailRAct, so the preference write comes before that screen launches. The options menu
 * follows the same monthly flag as the banner, and the lifecycle callbacks pass pause, resume and
 * destroy on to the banner.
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

public class R4Dia1Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Preference file that holds the subscription flags; it is separate from the spWords file that
     * carries the selected exercise.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Stores one subscription flag under the given key and writes it synchronously with commit, so
     * a later read sees the new value.
     */
    public void saveSubscribeItemValueToPref(String item_nam, boolean val) {
        getPreferenceEditObject().putBoolean(item_nam, val).commit();
    }
    /**
     * A key that was never saved reads as false, so a fresh install counts as not subscribed and
     * gets the ad and the plain menu.
     */
    public boolean getSubscribeItemValueFromPref(String item_nam) {
        return getPreferenceObject().getBoolean(item_nam, false);
    }
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }
    /**
     * Each call returns a new editor on the same file, so a put and its commit must use the same
     * returned object, as saveSubscribeItemValueToPref does.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Reassigned on every tap in itemClicked and holds nothing between taps.
     */
    private SharedPreferences.Editor mEditor;
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Backing list handed to mRecyclerAdapter; its indexes are the positions that itemClicked
     * receives.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    private AdView mBottomBanner;

    TextView t_level;
    TextView t_nEjercicios;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded count shown in the header; prepareWordsList adds five entries, so changing
        // that list means changing this text too.
        t_nEjercicios.setText("5");

        /**Ads*/
        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Only the monthly flag decides the banner: when it is false the ad is requested, and when
        // it is true the banner is hidden. The biyearly and yearly checks run only inside this
        // branch, so either of those flags set alone still leaves the ad loading.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            // Hide your views here.
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                // Hide your views here.
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    // Hide your views here.
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            setUpBottomBanner();
        }

        ImageView imgView;
        imgView = findViewById(R.id.image);
        imgView.setImageResource(R.drawable.rutina_10);

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns this toolbar only because setSupportActionBar was called on
        // the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia1);

        // Private preference file that itemClicked writes the chosen exercise into.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);

        /****************Setting adapter**********************/
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and indexes wordsList directly; with five entries,
        // anything outside 0 to 4 would throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo_1 = word.getTitulo();
        int cantidad_1 = word.getCantidad();
        int series_1 = word.getSeries();
        String cantidad_a_1 = word.getCantidad_a();
        String series_a_1 = word.getSeries_a();

        String gif_1 = word.getGif();
        String video_1 = word.getVideo();

        int texto_1 = word.getTexto();

        // All eight values go through one editor so they are saved together; each tap overwrites
        // the keys left by the previous tap.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo_1);
        mEditor.putInt("cantidad", cantidad_1);
        mEditor.putInt("series", series_1);
        mEditor.putString("cantidad_a", cantidad_a_1);
        mEditor.putString("series_a", series_a_1);
        mEditor.putString("gif", gif_1);
        mEditor.putString("video", video_1);

        mEditor.putInt("texto", texto_1);

        // commit writes synchronously, so the values are stored before DetailRAct is started on
        // the next lines.
        mEditor.commit();
        // No extras go on the intent; the tapped exercise reaches the next screen only through
        // spWords.
        Intent intent = new Intent(getApplication(), DetailRAct.class);
        startActivity(intent);
    }

    /**
     * Adds five exercises in display order, and their order sets the positions used by
     * itemClicked. Each Word pairs a short id string and a gif file name with string resources;
     * the last argument varies per entry (4, 3, 3, 4, 3), while the text before it stays 15.
     */
    private void prepareWordsList() {
        Word word = new Word("EsdA3JnQwq8", R.string.man_m2_1, R.string.man_m2_1, "man_m2_1.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        Word word3 = new Word("IlJeJOsm86A", R.string.man_m2_3, R.string.man_m2_3, "man_m2_3.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word3);

        Word word5 = new Word("X7u6Itq9aTI", R.string.man_m2_5, R.string.man_m2_5, "man_m2_5.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word5);

        Word word7 = new Word("fnUEunWiv6Q", R.string.man_m2_7, R.string.man_m2_7, "man_m2_7.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word7);

        Word word9 = new Word("ZtcHYLIKiho", R.string.man_m2_9, R.string.man_m2_9, "man_m2_9.gif", R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word9);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Same rule as the banner: the monthly flag alone picks main_pro over main, and the nested
        // biyearly and yearly checks are reached only when it is set.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            getMenuInflater().inflate(R.menu.main_pro, menu);
            /*************Premiums**************/
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
            /*************Premiums**************/
        } else {
            getMenuInflater().inflate(R.menu.main, menu);
        }

        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) { //action_share

            // Plain-text share of the store listing link through a chooser, so the user picks the
            // target app each time.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            return true;
        }

        // This branch and the next start an activity but do not return, so control falls through
        // to the home check and then to super, whose result is returned.
        if (id == R.id.action_versiongold) {
            Intent questions = new Intent(R4Dia1Activityy.this, SubsActivity.class);
            startActivity(questions);
        }

        if (id == R.id.otrasapps) {
            Intent browserIntente = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(browserIntente);
        }

        // android.R.id.home is the up arrow enabled in onCreate; finishing closes this screen and
        // returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // setting up the bottom banner
    private void setUpBottomBanner() {
        // Runs only from onCreate when the monthly flag is false, so a monthly subscriber never
        // triggers an ad request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events change nothing on this screen.
        mBottomBanner.setAdListener(new AdListener() {
            public void onAdClosed() {

            }

            public void onAdLoaded() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is looked up in onCreate, which runs before onResume; the null check covers a
        // layout without that view.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        // Pausing the banner with the activity stops its work while the screen is hidden; onResume
        // undoes this.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    protected void onDestroy() {
        // Releases the banner when the activity is torn down; nothing uses it after this point.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
