/*
 * Lists 25 exercises for one muscle group in a two-column grid and, when one is tapped, stores its
 * fields and opens WordActivity to show it. Banner and interstitial ads are shown only while the
 * monthly subscription flag read from PREF_FILE is false. The flag is read each time it is needed:
 * in onCreate for the banner, on every tap for the interstitial, and when the options menu is
 * built. The selected item is passed through the separate "spWords" preferences file, so
 * itemClicked must write those keys before it starts WordActivity.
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

public class Ejercicio3Activity extends AppCompatActivity implements RecyclerAdapter.ClickListener {

    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Opened on the "spWords" file in onCreate, so itemClicked can only run after onCreate has
     * assigned it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private RecyclerView mRecyclerView;
    RecyclerAdapter mRecyclerAdapter;
    /**
     * Filled once by prepareWordsList, and the adapter is built from this same list. A tapped
     * position is used directly as an index into it.
     */
    private List<Word> wordsList;

    private Context mContext;

    private Toolbar mToolBar;

    private AdView mBottomBanner;
    private InterstitialAd mInterstitialAd;

    /**
     * Passed to addTestDevice on every ad request, for both the bottom banner and the
     * interstitial.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();

    private SharedPreferences getPreferenceObject() {
        // Subscription flags live in PREF_FILE, separate from the
        // "spWords" file used for the selected item.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Returns a new editor on each call, so each save uses its own editor.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Reads false when the key has never been written, so a fresh install counts as unsubscribed.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * commit writes synchronously, so the flag can be read back at once by
     * getSubscribeItemValueFromPref.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ejercicio_gym);

        // BANNER
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Only the outermost monthly check decides what happens: when it is true the banner is
        // hidden, and when it is false an ad is loaded whatever the other two flags hold.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }else {
            setUpBottomBanner();
        }

        // INTERSTITIAL
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.isLoaded();
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // Each closed ad triggers a new request, so every later tap can have a loaded ad, not only
        // the first one.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        // BBDD
        mSharedPreferences = getSharedPreferences("spWords",MODE_PRIVATE);

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar has just installed the toolbar, so the action bar is present here.
        // The up arrow it enables arrives as android.R.id.home in onOptionsItemSelected, which
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title uses musculo_3, the same resource that every Word in the list receives as its
        // third argument.
        getSupportActionBar().setTitle(R.string.musculo_3);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter(getApplicationContext(),wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Two spans per row, so the 25 entries take 13 rows and the last row holds one item.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after the adapter is set, but still within onCreate.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // Position comes from the adapter. Tapping the first cell gives position 0, which selects
        // word1. An index outside 0..24 would throw.
        Word selectedWord = wordsList.get(position);

        int wordId = selectedWord.getWord();
        int posId = selectedWord.getPartOfSpeech();
        String gifId = selectedWord.getGif();
        int textoId = selectedWord.getTexto();
        String videoId = selectedWord.getVideo();
        String notasId = selectedWord.getNotas();
        String repsId = selectedWord.getReps();
        String seriesId = selectedWord.getSeries();
        String pesoId = selectedWord.getPeso();

        // Nine values are written under fixed keys. The int values are resource ids, not text.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", posId);
        mEditor.putString("gif", gifId);
        mEditor.putInt("texto", textoId);
        mEditor.putString("video", videoId);
        mEditor.putString("notas", notasId);
        mEditor.putString("reps", repsId);
        mEditor.putString("series", seriesId);
        mEditor.putString("peso", pesoId);
        // commit blocks until the values are stored, so they are written before WordActivity is
        // started on the next line.
        mEditor.commit();

        // The application context is used to build the intent. The new screen opens first, and the
        // ad below is shown after it.
        startActivity(new Intent(getApplication(), WordActivity.class));

        // As with the banner, only the monthly flag matters: when it is false the interstitial is
        // shown on every tap, and when it is true nothing happens.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                }
            }
        }else {
            mInterstitialAd.show();
        }

    }

    private void prepareWordsList() {

        // Every entry follows one pattern: entry n uses man_m3_n for both string-resource
        // arguments, the file name man_m3_n.gif, and the keys Ejer_3_Notas_n, Ejer_3_Reps_n,
        // Ejer_3_Series_n and Ejer_3_Peso_n. A new entry should keep that numbering. Insertion
        // order is the grid order.
        Word word1 = new Word("HApp2x3oACg", R.string.man_m3_1, R.string.musculo_3, "man_m3_1.gif", R.string.man_m3_1, "Ejer_3_Notas_1", "Ejer_3_Reps_1", "Ejer_3_Series_1", "Ejer_3_Peso_1");
        wordsList.add(word1);

        Word word2 = new Word("6cD9NJJ4Xmg",R.string.man_m3_2,R.string.musculo_3, "man_m3_2.gif", R.string.man_m3_2, "Ejer_3_Notas_2", "Ejer_3_Reps_2", "Ejer_3_Series_2", "Ejer_3_Peso_2");
        wordsList.add(word2);

        Word word3 = new Word("rPsBQRtNnH4", R.string.man_m3_3,R.string.musculo_3, "man_m3_3.gif", R.string.man_m3_3, "Ejer_3_Notas_3", "Ejer_3_Reps_3", "Ejer_3_Series_3", "Ejer_3_Peso_3");
        wordsList.add(word3);

        Word word4 = new Word("hsMqF-tBVyM", R.string.man_m3_4,R.string.musculo_3, "man_m3_4.gif", R.string.man_m3_4, "Ejer_3_Notas_4", "Ejer_3_Reps_4", "Ejer_3_Series_4", "Ejer_3_Peso_4");
        wordsList.add(word4);

        Word word5 = new Word("i4hJLPsjNgU", R.string.man_m3_5,R.string.musculo_3, "man_m3_5.gif", R.string.man_m3_5, "Ejer_3_Notas_5", "Ejer_3_Reps_5", "Ejer_3_Series_5", "Ejer_3_Peso_5");
        wordsList.add(word5);

        Word word6 = new Word("L47_4VQyXho",R.string.man_m3_6,R.string.musculo_3, "man_m3_6.gif", R.string.man_m3_6, "Ejer_3_Notas_6", "Ejer_3_Reps_6", "Ejer_3_Series_6", "Ejer_3_Peso_6");
        wordsList.add(word6);

        Word word7 = new Word("W3dWc1p_JFs",R.string.man_m3_7,R.string.musculo_3, "man_m3_7.gif", R.string.man_m3_7, "Ejer_3_Notas_7", "Ejer_3_Reps_7", "Ejer_3_Series_7", "Ejer_3_Peso_7");
        wordsList.add(word7);

        Word word8 = new Word("P3wb6cCzHBI", R.string.man_m3_8, R.string.musculo_3,"man_m3_8.gif", R.string.man_m3_8, "Ejer_3_Notas_8", "Ejer_3_Reps_8", "Ejer_3_Series_8", "Ejer_3_Peso_8");
        wordsList.add(word8);

        Word word9 = new Word("s1ITydKLGhA", R.string.man_m3_9, R.string.musculo_3,"man_m3_9.gif", R.string.man_m3_9, "Ejer_3_Notas_9", "Ejer_3_Reps_9", "Ejer_3_Series_9", "Ejer_3_Peso_9");
        wordsList.add(word9);

        Word word10 = new Word("fPjRfkdWDZc", R.string.man_m3_10, R.string.musculo_3,"man_m3_10.gif", R.string.man_m3_10, "Ejer_3_Notas_10", "Ejer_3_Reps_10", "Ejer_3_Series_10", "Ejer_3_Peso_10");
        wordsList.add(word10);

        Word word11 = new Word("HzSHOATeY6s", R.string.man_m3_11, R.string.musculo_3,"man_m3_11.gif", R.string.man_m3_11, "Ejer_3_Notas_11", "Ejer_3_Reps_11", "Ejer_3_Series_11", "Ejer_3_Peso_11");
        wordsList.add(word11);

        Word word12 = new Word("8f2bA4XKaGY", R.string.man_m3_12, R.string.musculo_3,"man_m3_12.gif", R.string.man_m3_12, "Ejer_3_Notas_12", "Ejer_3_Reps_12", "Ejer_3_Series_12", "Ejer_3_Peso_12");
        wordsList.add(word12);

        Word word13 = new Word("weYQ4-RgXjc", R.string.man_m3_13, R.string.musculo_3,"man_m3_13.gif", R.string.man_m3_13, "Ejer_3_Notas_13", "Ejer_3_Reps_13", "Ejer_3_Series_13", "Ejer_3_Peso_13");
        wordsList.add(word13);

        Word word14 = new Word("Rx-TqzlmHvE", R.string.man_m3_14, R.string.musculo_3, "man_m3_14.gif", R.string.man_m3_14, "Ejer_3_Notas_14", "Ejer_3_Reps_14", "Ejer_3_Series_14", "Ejer_3_Peso_14");
        wordsList.add(word14);

        Word word15 = new Word("Fw7hQr0gPs0", R.string.man_m3_15, R.string.musculo_3,"man_m3_15.gif", R.string.man_m3_15, "Ejer_3_Notas_15", "Ejer_3_Reps_15", "Ejer_3_Series_15", "Ejer_3_Peso_15");
        wordsList.add(word15);

        Word word16 = new Word("Uh-FSTBcqJU", R.string.man_m3_16, R.string.musculo_3, "man_m3_16.gif", R.string.man_m3_16, "Ejer_3_Notas_16", "Ejer_3_Reps_16", "Ejer_3_Series_16", "Ejer_3_Peso_16");
        wordsList.add(word16);

        Word word17 = new Word("gKvbj40q8Ro", R.string.man_m3_17, R.string.musculo_3, "man_m3_17.gif", R.string.man_m3_17, "Ejer_3_Notas_17", "Ejer_3_Reps_17", "Ejer_3_Series_17", "Ejer_3_Peso_17");
        wordsList.add(word17);

        Word word18 = new Word("T7TWaIo9Oxs", R.string.man_m3_18, R.string.musculo_3, "man_m3_18.gif", R.string.man_m3_18, "Ejer_3_Notas_18", "Ejer_3_Reps_18", "Ejer_3_Series_18", "Ejer_3_Peso_18");
        wordsList.add(word18);

        Word word19 = new Word("nh_IOBlX3cA", R.string.man_m3_19, R.string.musculo_3, "man_m3_19.gif", R.string.man_m3_19, "Ejer_3_Notas_19", "Ejer_3_Reps_19", "Ejer_3_Series_19", "Ejer_3_Peso_19");
        wordsList.add(word19);

        Word word20 = new Word("I_9u5wKirlg", R.string.man_m3_20, R.string.musculo_3, "man_m3_20.gif", R.string.man_m3_20, "Ejer_3_Notas_20", "Ejer_3_Reps_20", "Ejer_3_Series_20", "Ejer_3_Peso_20");
        wordsList.add(word20);

        Word word21 = new Word("v7aAWNSzuS8", R.string.man_m3_21, R.string.musculo_3, "man_m3_21.gif", R.string.man_m3_21, "Ejer_3_Notas_21", "Ejer_3_Reps_21", "Ejer_3_Series_21", "Ejer_3_Peso_21");
        wordsList.add(word21);

        Word word22 = new Word("N2RsY3175lM", R.string.man_m3_22, R.string.musculo_3, "man_m3_22.gif", R.string.man_m3_22, "Ejer_3_Notas_22", "Ejer_3_Reps_22", "Ejer_3_Series_22", "Ejer_3_Peso_22");
        wordsList.add(word22);

        Word word23 = new Word("LmwYTshp2I0", R.string.man_m3_23, R.string.musculo_3, "man_m3_23.gif", R.string.man_m3_23, "Ejer_3_Notas_23", "Ejer_3_Reps_23", "Ejer_3_Series_23", "Ejer_3_Peso_23");
        wordsList.add(word23);

        Word word24 = new Word("89Qpzf1X1Oc", R.string.man_m3_24, R.string.musculo_3, "man_m3_24.gif", R.string.man_m3_24, "Ejer_3_Notas_24", "Ejer_3_Reps_24", "Ejer_3_Series_24", "Ejer_3_Peso_24");
        wordsList.add(word24);

        Word word25 = new Word("J9K7aiY9dY0", R.string.man_m3_25, R.string.musculo_3, "man_m3_25.gif", R.string.man_m3_25, "Ejer_3_Notas_25", "Ejer_3_Reps_25", "Ejer_3_Series_25", "Ejer_3_Peso_25");
        wordsList.add(word25);

    }


    // BANNER ABAJO
    private void setUpBottomBanner() {

        // Called only when the monthly flag is false, so subscribers never send a banner request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest); //carga un anuncio
        // Both callbacks are empty, so a banner that fails to load simply leaves its space as laid
        // out.
        mBottomBanner.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * The banner view comes from findViewById in onCreate, so it is paused, resumed and destroyed
     * with the activity even when it has been hidden and no ad was loaded.
     */
    @Override public void onResume() {
        super.onResume();
        if (mBottomBanner  != null) {
            mBottomBanner.resume();
        }
    }
    @Override public void onPause() {
        super.onPause();
        if (mBottomBanner  != null) {
            mBottomBanner.pause();
        }
    }
    @Override public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner  != null) {
            mBottomBanner.destroy();
        }
    }

    // INTERSTITIAL AD
    private void requestNewInterstitial() {
        // A new request is built on each call. It is made once from onCreate and again after each
        // close from the ad listener.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mInterstitialAd.loadAd(adRequest);
    }

    // MAIN MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu resource is chosen by the monthly flag alone: main_pro when it is set, main
        // otherwise. Which items exist, such as action_versiongold, depends on those resources.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        }else {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.main, menu);
        }
        return true;
    }


    // MAIN MENU ACCIONES MENU
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Sharing sends plain text through a chooser and returns true at once, so none of the
        // checks below run for it.
        switch (id) {
            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share with"));
                return true;
        }
        // After starting SubsActivity, control falls through to the home check. Since the item is
        // not home, the result is whatever the superclass returns.
        if (item.getItemId() == R.id.action_versiongold){
            Intent i1 = new Intent(Ejercicio3Activity.this, SubsActivity.class);
            startActivity(i1);
        }
        // Opens the store page through ACTION_VIEW. Like the previous branch, it then falls
        // through to the superclass call.
        if (item.getItemId() == R.id.otrasapps){
            Intent intentapps = new Intent(Intent.ACTION_VIEW);
            intentapps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intentapps);
        }
        // The up arrow closes this activity with finish, which returns to whatever screen lies
        // below it in the back stack.
        if (item.getItemId() == android.R.id.home) {
            // app icon in action bar clicked; goto parent activity.
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }
}
