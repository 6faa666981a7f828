/*
 * Shows a second routine as a fixed list of sixteen exercise rows in one RecyclerView column,
 * beneath a header that gives a level label, the count and an image. During onCreate the activity
 * reads subscription flags from the private MyPrfMan preferences to decide whether the bottom
 * banner is hidden or gets an ad request, then prepares the toolbar and adapter and fills
 * wordsList last. A tap copies the chosen row's fields into the spWords preferences before
 * DetailRAct is opened. The same flags select the options menu resource, whose items cover
 * sharing, the subscription screen, other apps and Up, and the banner's resume, pause and destroy
 * track the activity lifecycle.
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
 * Registered with the adapter in onCreate, which makes itemClicked the target for row taps.
 */
public class Rutina2R5Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level, t_nEjercicios;
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Shared by reference with the adapter. An adapter position is used directly as an index into
     * this list.
     */
    private List<Word> wordsList;
    /**
     * Handle to spWords, the file through which the tapped row is handed to DetailRAct.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;
    private android.content.Context mContext;

    /**
     * The id given to addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * Fetches the MyPrfMan file in private mode through the application context each time it is
     * called.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, android.content.Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, android.content.Context.MODE_PRIVATE);

        return pref.edit();

    }

    /**
     * Defaults to false, so any subscription key that was never written reads as not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * Writes one flag synchronously through commit and ignores whether the write succeeded.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    /**
     * Being static final, it is usable by the helpers declared earlier in the class.
     */
    public static final String PREF_FILE = "MyPrfMan";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina2);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed text that equals the sixteen Word entries in prepareWordsList, so it needs a
        // manual update whenever rows are added or removed.
        t_nEjercicios.setText("16");
        ImageView imageView =  findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_2);

        mBottomBanner =  findViewById(R.id.av_bottom_banner);
        // No ad is requested unless the monthly flag is false. The nested biyearly and yearly
        // reads happen only under a set monthly flag, and both paths keep the banner GONE.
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
        // The action bar exists only once setSupportActionBar has run. With Up enabled, the arrow
        // is delivered as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas5);

        // Separate from MyPrfMan, this file holds only the hand-off of the selected exercise.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView =  findViewById(R.id.reciclador);
        // The adapter receives the application context and the still-empty wordsList.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span means a single column of full-width rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Called last, so it populates the exact list instance already attached to the adapter.
        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {
        // Index 0 is the first entry added in prepareWordsList. Because the routine repeats
        // exercises as separate Word objects, positions 0 and 7 both show man_m1_3 but carry
        // different count strings.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each tap rewrites the same keys, so spWords only ever holds the latest pick.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // The synchronous commit completes before the detail screen is launched below.
        mEditor.commit();

        // No extras are attached; the detail data sits solely in the spWords keys written above.
        startActivity( new Intent(getApplication(), DetailRAct.class));
    }

    private void prepareWordsList() {

        // The first three rows carry "18" and "4". The remaining thirteen carry "15" and "1" and
        // cycle m6, m7, m8, m9, m1, m2, m3, so rows 4–10 form one lap, rows 11–14 repeat m6 to m9,
        // and rows 15–16 end on m1 and m2.
        Word word = new Word("rYuHLRqaFtk", R.string.man_m1_3, R.string.man_m1_3,"man_m1_3.gif", R.string.hint_reps, "18", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("IlJeJOsm86A", R.string.man_m2_3, R.string.man_m2_3,"man_m2_3.gif", R.string.hint_reps, "18", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("rPsBQRtNnH4", R.string.man_m3_3, R.string.man_m3_3,"man_m3_3.gif", R.string.hint_reps, "18", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("OARzmxR_B08", R.string.man_m6_3, R.string.man_m6_3,"man_m6_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("7DwzwQRzE94", R.string.man_m7_3, R.string.man_m7_3,"man_m7_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("poDD9x2YMEM", R.string.man_m8_3, R.string.man_m8_3,"man_m8_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("zvabFPcYVcs", R.string.man_m9_3, R.string.man_m9_3,"man_m9_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("rYuHLRqaFtk", R.string.man_m1_3, R.string.man_m1_3,"man_m1_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("IlJeJOsm86A", R.string.man_m2_3, R.string.man_m2_3,"man_m2_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("rPsBQRtNnH4", R.string.man_m3_3, R.string.man_m3_3,"man_m3_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("OARzmxR_B08", R.string.man_m6_3, R.string.man_m6_3,"man_m6_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("7DwzwQRzE94", R.string.man_m7_3, R.string.man_m7_3,"man_m7_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("poDD9x2YMEM", R.string.man_m8_3, R.string.man_m8_3,"man_m8_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("zvabFPcYVcs", R.string.man_m9_3, R.string.man_m9_3,"man_m9_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("rYuHLRqaFtk", R.string.man_m1_3, R.string.man_m1_3,"man_m1_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("IlJeJOsm86A", R.string.man_m2_3, R.string.man_m2_3,"man_m2_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses main_pro when the monthly flag is true and main when it is false.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            // Puts the store link into a plain-text send intent shown through the chooser, then
            // reports the item as handled.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            return true;
        }

        // Neither this branch nor the other-apps branch returns, so execution continues into the
        // home check and ends at super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {

            Intent shareIntent = new Intent(this, SubsActivity.class);
            startActivity(shareIntent);

        }

        if (id == R.id.otrasapps) {

            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1000000000000000001"));
            startActivity(shareIntent);

        }

        // finish closes this screen and reveals the previous one on the back stack.
        if (item.getItemId() == android.R.id.home) {

            // app icon in action bar clicked; close this screen
            Log.i("ActionBar", "Atrás!");
            finish();

            return true;
        }

        // Items not matched above go to the default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // The request registers DEVICE_ID as a test device before it is built.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // The listener is attached after loadAd has been called, and both overrides have empty
        // bodies.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            public void onAdClosed() {
                // Code to be executed when the banner ad is closed.
            }

        });

    }

    /**
     * The banner view exists even for subscribers, so it still gets resumed while hidden. The null
     * guard only matters if the layout has no av_bottom_banner.
     */
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the ad view whenever the activity leaves the foreground.
     */
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }

    /**
     * Frees the ad view's resources when the activity is destroyed.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }


}
