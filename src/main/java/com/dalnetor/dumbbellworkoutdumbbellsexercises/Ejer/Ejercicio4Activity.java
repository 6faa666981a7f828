/*
 * Shows a two-column grid of 25 exercise entries for one muscle group and opens a detail screen
 * when one is tapped. wordsList is handed to the adapter while still empty, and prepareWordsList
 * fills it at the end of onCreate. A tap copies the chosen entry's fields into the "spWords"
 * preferences file before starting WordActivity; the Intent itself carries nothing. Subscription
 * flags read from the shared "MyPrfMan" file decide, on the monthly flag alone, whether the bottom
 * banner loads, whether an interstitial follows each tap, and which menu is inflated. The
 * interstitial reloads itself after each close, so one is requested at creation and again after
 * every dismissal.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.adapter.RecyclerAdapter;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing RecyclerAdapter.ClickListener and registering with setListener(this) in onCreate
 * routes grid taps to itemClicked.
 */
public class Ejercicio4Activity extends AppCompatActivity implements RecyclerAdapter.ClickListener {

    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    RecyclerAdapter mRecyclerAdapter;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Passed to addTestDevice in both ad request builders, so the banner and interstitial requests
     * use the same device setting.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    private InterstitialAd mInterstitialAd;
    private Context mContext;

    /**
     * Nombre para el archivo de preferencias.
     */
    public static final String PREF_FILE = "MyPrfMan";

    /**
     * Using the application context means every activity opening PREF_FILE
     * shares one file.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Each call opens a fresh editor on PREF_FILE, so a put only takes effect if commit is called
     * on that same editor, as saveSubscribeItemValueToPref does in one chain.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A flag that was never written reads as false, so a fresh install counts as not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String itemId) {
        return getPreferenceObject().getBoolean(itemId, false);
    }

    /**
     * commit writes synchronously before returning, so a following getSubscribeItemValueFromPref
     * sees the new value.
     */
    public void saveSubscribeItemValueToPref(String itemId, boolean value) {
        getPreferenceEditObject().putBoolean(itemId, value).commit();
    }

    /**
     * Cargar el recyclerview
     */
    private List<Word> wordsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ejercicio_gym);

        /**
         * BOTTOM BANNER
         */
        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Only the monthly flag decides: when it is false the banner loads even if the biyearly or
        // yearly flag is true, and the nested checks just set GONE again.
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
        /**
         * FIN BOTTOM BANNER
         */

        /**
         * INTERSTICIAL
         */
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.isLoaded();
        // The ad unit id has to be set before requestNewInterstitial calls loadAd.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        // An interstitial can be shown once per load, so closing it triggers a new request to have
        // one ready for the next tap.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // First load happens here so an ad can be ready before the first tap in itemClicked.
        requestNewInterstitial();
        /**
         * FIN INTERSTICIAL
         */

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        /**
         * SET THE TOOLBAR
         */
        mToolBar = findViewById(R.id.toolbar);
        // getSupportActionBar returns the toolbar only after it is installed here, so the two
        // calls below depend on this order.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.musculo_4);

        /**
         * FIN SET THE TOOLBAR
         */

        /**
         * RECYCLERVIEW
         */
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter receives the application context and the still-empty wordsList; the entries
        // are added later by prepareWordsList.
        mRecyclerAdapter = new RecyclerAdapter(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns, so entry n sits in row n / 2; position 3 is the right cell of the second
        // row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        /**
         * FIN RECYCLERVIEW
         */

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // position is used directly as an index into wordsList, so it must follow the list order
        // built in prepareWordsList; position 0 is the man_m3_1 entry, and an index outside 0..24
        // throws IndexOutOfBoundsException.
        Word clickedWord = wordsList.get(position);

        int wordId = clickedWord.getWord();
        int wordPos = clickedWord.getPartOfSpeech();
        String gif = clickedWord.getGif();
        int texto = clickedWord.getTexto();
        String video = clickedWord.getVideo();
        String notas = clickedWord.getNotas();
        String reps = clickedWord.getReps();
        String series = clickedWord.getSeries();
        String peso = clickedWord.getPeso();

        // Each tap overwrites the same nine keys in "spWords", so only the most recently tapped
        // entry is stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", wordPos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("video", video);
        mEditor.putString("notas", notas);
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        // commit finishes before startActivity below, so the values are written when WordActivity
        // opens.
        mEditor.commit();

        // The Intent has no extras; WordActivity gets the tapped entry only through the
        // preferences written above.
        Intent intent = new Intent(getApplication(), WordActivity.class);
        startActivity(intent);
        // As with the banner, only the monthly flag matters: without it the interstitial is shown
        // after the new screen is started, and the inner checks do nothing.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {

            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {

                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                }
            }

        } else {
            mInterstitialAd.show();
        }
    }

    /**
     * Builds the 25 entries in a fixed order that sets their grid positions: entry k (1 to 25)
     * lands at position k - 1, uses man_m3_k both as its name and as its text resource, and
     * carries the gif name "man_m3_k.gif". Every entry uses musculo_4, the same resource as the
     * toolbar title. Its last four strings are labels that itemClicked copies unchanged into
     * preferences.
     */
    private void prepareWordsList() {

        //Añadir datos al wordlist

        Word w;

        // Position 0 in the grid.
        w = new Word("HApp2x3oACg", R.string.man_m3_1, R.string.musculo_4, "man_m3_1.gif", R.string.man_m3_1, "Ejer_4_Notas_1", "Ejer_4_Reps_1", "Ejer_4_Series_1", "Ejer_4_Peso_1");
        wordsList.add(w);

        w = new Word("6cD9NJJ4Xmg", R.string.man_m3_2, R.string.musculo_4, "man_m3_2.gif", R.string.man_m3_2, "Ejer_4_Notas_2", "Ejer_4_Reps_2", "Ejer_4_Series_2", "Ejer_4_Peso_2");
        wordsList.add(w);

        w = new Word("rPsBQRtNnH4", R.string.man_m3_3, R.string.musculo_4, "man_m3_3.gif", R.string.man_m3_3, "Ejer_4_Notas_3", "Ejer_4_Reps_3", "Ejer_4_Series_3", "Ejer_4_Peso_3");
        wordsList.add(w);

        w = new Word("hsMqF-tBVyM", R.string.man_m3_4, R.string.musculo_4, "man_m3_4.gif", R.string.man_m3_4, "Ejer_4_Notas_4", "Ejer_4_Reps_4", "Ejer_4_Series_4", "Ejer_4_Peso_4");
        wordsList.add(w);

        w = new Word("i4hJLPsjNgU", R.string.man_m3_5, R.string.musculo_4, "man_m3_5.gif", R.string.man_m3_5, "Ejer_4_Notas_5", "Ejer_4_Reps_5", "Ejer_4_Series_5", "Ejer_4_Peso_5");
        wordsList.add(w);

        w = new Word("L47_4VQyXho", R.string.man_m3_6, R.string.musculo_4, "man_m3_6.gif", R.string.man_m3_6, "Ejer_4_Notas_6", "Ejer_4_Reps_6", "Ejer_4_Series_6", "Ejer_4_Peso_6");
        wordsList.add(w);

        w = new Word("W3dWc1p_JFs", R.string.man_m3_7, R.string.musculo_4, "man_m3_7.gif", R.string.man_m3_7, "Ejer_4_Notas_7", "Ejer_4_Reps_7", "Ejer_4_Series_7", "Ejer_4_Peso_7");
        wordsList.add(w);

        w = new Word("P3wb6cCzHBI", R.string.man_m3_8, R.string.musculo_4, "man_m3_8.gif", R.string.man_m3_8, "Ejer_4_Notas_8", "Ejer_4_Reps_8", "Ejer_4_Series_8", "Ejer_4_Peso_8");
        wordsList.add(w);

        w = new Word("s1ITydKLGhA", R.string.man_m3_9, R.string.musculo_4, "man_m3_9.gif", R.string.man_m3_9, "Ejer_4_Notas_9", "Ejer_4_Reps_9", "Ejer_4_Series_9", "Ejer_4_Peso_9");
        wordsList.add(w);

        w = new Word("fPjRfkdWDZc", R.string.man_m3_10, R.string.musculo_4, "man_m3_10.gif", R.string.man_m3_10, "Ejer_4_Notas_10", "Ejer_4_Reps_10", "Ejer_4_Series_10", "Ejer_4_Peso_10");
        wordsList.add(w);

        w = new Word("HzSHOATeY6s", R.string.man_m3_11, R.string.musculo_4, "man_m3_11.gif", R.string.man_m3_11, "Ejer_4_Notas_11", "Ejer_4_Reps_11", "Ejer_4_Series_11", "Ejer_4_Peso_11");
        wordsList.add(w);

        w = new Word("8f2bA4XKaGY", R.string.man_m3_12, R.string.musculo_4, "man_m3_12.gif", R.string.man_m3_12, "Ejer_4_Notas_12", "Ejer_4_Reps_12", "Ejer_4_Series_12", "Ejer_4_Peso_12");
        wordsList.add(w);

        w = new Word("weYQ4-RgXjc", R.string.man_m3_13, R.string.musculo_4, "man_m3_13.gif", R.string.man_m3_13, "Ejer_4_Notas_13", "Ejer_4_Reps_13", "Ejer_4_Series_13", "Ejer_4_Peso_13");
        wordsList.add(w);

        w = new Word("Rx-TqzlmHvE", R.string.man_m3_14, R.string.musculo_4, "man_m3_14.gif", R.string.man_m3_14, "Ejer_4_Notas_14", "Ejer_4_Reps_14", "Ejer_4_Series_14", "Ejer_4_Peso_14");
        wordsList.add(w);

        w = new Word("Fw7hQr0gPs0", R.string.man_m3_15, R.string.musculo_4, "man_m3_15.gif", R.string.man_m3_15, "Ejer_4_Notas_15", "Ejer_4_Reps_15", "Ejer_4_Series_15", "Ejer_4_Peso_15");
        wordsList.add(w);

        w = new Word("Uh-FSTBcqJU", R.string.man_m3_16, R.string.musculo_4, "man_m3_16.gif", R.string.man_m3_16, "Ejer_4_Notas_16", "Ejer_4_Reps_16", "Ejer_4_Series_16", "Ejer_4_Peso_16");
        wordsList.add(w);

        w = new Word("gKvbj40q8Ro", R.string.man_m3_17, R.string.musculo_4, "man_m3_17.gif", R.string.man_m3_17, "Ejer_4_Notas_17", "Ejer_4_Reps_17", "Ejer_4_Series_17", "Ejer_4_Peso_17");
        wordsList.add(w);

        w = new Word("T7TWaIo9Oxs", R.string.man_m3_18, R.string.musculo_4, "man_m3_18.gif", R.string.man_m3_18, "Ejer_4_Notas_18", "Ejer_4_Reps_18", "Ejer_4_Series_18", "Ejer_4_Peso_18");
        wordsList.add(w);

        w = new Word("nh_IOBlX3cA", R.string.man_m3_19, R.string.musculo_4, "man_m3_19.gif", R.string.man_m3_19, "Ejer_4_Notas_19", "Ejer_4_Reps_19", "Ejer_4_Series_19", "Ejer_4_Peso_19");
        wordsList.add(w);

        w = new Word("I_9u5wKirlg", R.string.man_m3_20, R.string.musculo_4, "man_m3_20.gif", R.string.man_m3_20, "Ejer_4_Notas_20", "Ejer_4_Reps_20", "Ejer_4_Series_20", "Ejer_4_Peso_20");
        wordsList.add(w);

        w = new Word("v7aAWNSzuS8", R.string.man_m3_21, R.string.musculo_4, "man_m3_21.gif", R.string.man_m3_21, "Ejer_4_Notas_21", "Ejer_4_Reps_21", "Ejer_4_Series_21", "Ejer_4_Peso_21");
        wordsList.add(w);

        w = new Word("N2RsY3175lM", R.string.man_m3_22, R.string.musculo_4, "man_m3_22.gif", R.string.man_m3_22, "Ejer_4_Notas_22", "Ejer_4_Reps_22", "Ejer_4_Series_22", "Ejer_4_Peso_22");
        wordsList.add(w);

        w = new Word("LmwYTshp2I0", R.string.man_m3_23, R.string.musculo_4, "man_m3_23.gif", R.string.man_m3_23, "Ejer_4_Notas_23", "Ejer_4_Reps_23", "Ejer_4_Series_23", "Ejer_4_Peso_23");
        wordsList.add(w);

        w = new Word("89Qpzf1X1Oc", R.string.man_m3_24, R.string.musculo_4, "man_m3_24.gif", R.string.man_m3_24, "Ejer_4_Notas_24", "Ejer_4_Reps_24", "Ejer_4_Series_24", "Ejer_4_Peso_24");
        wordsList.add(w);

        // Position 24, the last index itemClicked can read.
        w = new Word("J9K7aiY9dY0", R.string.man_m3_25, R.string.musculo_4, "man_m3_25.gif", R.string.man_m3_25, "Ejer_4_Notas_25", "Ejer_4_Reps_25", "Ejer_4_Series_25", "Ejer_4_Peso_25");
        wordsList.add(w);

    }

    /**
     * Called only when the monthly flag is false, so subscribers never request a banner.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so whether the banner loads or closes changes nothing in this
        // activity.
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
    public void onResume() {
        super.onResume();
        // The null check guards the lifecycle forwarding; the banner is still paused, resumed and
        // destroyed when it was hidden for subscribers.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    /**
     * Used both at creation and from onAdClosed, so each request is built the same way with the
     * test device.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Subscribers get main_pro and others get main; the nested checks only inflate main_pro
        // again into the same menu.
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
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids are checked in sequence. Share and home return true, while versiongold and otrasapps
        // start their activity and then fall through to the superclass call.
        int id = item.getItemId();
        if (id == R.id.action_share) {
            // ACTION_SEND with a plain-text store link lets the user pick any app that accepts
            // shared text, through a chooser titled "Share with".
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Opens the subscription screen that sets the flags read by getSubscribeItemValueFromPref.
        if (id == R.id.action_versiongold) {
            startActivity(new Intent(this, SubsActivity.class));
        }
        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);

            // ACTION_VIEW on a web address opens whichever app handles that link, usually a
            // browser or the store.
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(i);
        }

        // The up arrow enabled in onCreate arrives as android.R.id.home; finish closes this screen
        // and returns to the one below it in the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Ids not matched above go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
