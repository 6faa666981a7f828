/*
 * Shows one muscle group's exercises as a two-column grid and opens a detail screen for the tapped
 * exercise. The list is built in memory by prepareWordsList, and the adapter reports taps back
 * through itemClicked. itemClicked copies the chosen entry's fields into the "spWords" preferences
 * file before starting WordActivity. Subscription flags in the "MyPrfMan" file decide whether the
 * banner loads, whether an interstitial follows a tap, and which options menu is inflated.
 * onCreate must run first, because it assigns the preferences, banner and interstitial fields that
 * the later callbacks use.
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
 * Implements the adapter's ClickListener so that the RecyclerAdapter can call itemClicked with the
 * tapped view and its adapter position.
 */
public class Ejercicio7Activity extends AppCompatActivity implements RecyclerAdapter.ClickListener {
    private Context mContext;
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    RecyclerAdapter mRecyclerAdapter;
    private List<Word> wordsList;

    /**
     * Points to the "spWords" file, not to PREF_FILE. It is assigned in onCreate and is only
     * written in itemClicked.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * A fresh editor is taken from mSharedPreferences on each click and then committed.
     */
    private SharedPreferences.Editor mEditor;
    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();

    /**
     * Name of the preferences file that holds the subscription flags, keyed by the ids defined in
     * SubsActivity.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Goes through the application context, so the same file is read whichever activity asks for
     * it.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }
    /**
     * Returns false when the key was never stored, so a device with no saved flag is treated as
     * not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }
    /**
     * commit writes synchronously on the calling thread. The boolean it returns is not passed back
     * to the caller.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    private AdView mBottomBanner;
    private InterstitialAd mInterstitialAd;
    /**
     * Passed to addTestDevice in both the banner request and the interstitial request.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ejercicio_gym);

        // The banner view must be looked up before the subscription check, because both branches
        // use it.
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Only the monthly flag changes the outcome. When it is true the banner is hidden whatever
        // the other two flags hold, and when it is false the banner is loaded even if biyearly or
        // yearly is true.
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
        // The interstitial is created once per activity instance, and its unit id comes from
        // string resources.
        mInterstitialAd =new InterstitialAd(getApplicationContext());
        mInterstitialAd.isLoaded();
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // Reloading in onAdClosed means an ad can be ready for the next tap after one has been
        // shown.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // Requests the first interstitial right away, so one can load while the user browses the
        // grid.
        requestNewInterstitial();

        // Must be assigned before any tap reaches itemClicked, which calls edit() on it.
        mSharedPreferences=getSharedPreferences("spWords",MODE_PRIVATE);
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here. The up arrow arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.musculo_7);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter is handed wordsList while the list is still empty. prepareWordsList fills
        // the same list object later in onCreate.
        mRecyclerAdapter = new RecyclerAdapter(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns, so the 38 entries from prepareWordsList fill 19 rows.
        RecyclerView.LayoutManager mLayoutManager1 = new GridLayoutManager(this,2);
        mRecyclerView.setLayoutManager(mLayoutManager1);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last in onCreate, after the adapter and layout manager are attached.
        prepareWordsList();
    }
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int wordPos = word.getPartOfSpeech();
        String tGif = word.getGif();
        int texto = word.getTexto();
        String video = word.getVideo();
        String ejnotas = word.getNotas();
        String ejreps = word.getReps();
        String ejseries = word.getSeries();
        String ejpeso = word.getPeso();
        // Nine values are stored under fixed keys ("word", "pos", "gif", "texto", "video",
        // "notas", "reps", "series", "peso"). Each tap overwrites the previous entry's values.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", wordPos);
        mEditor.putString("gif", tGif);
        mEditor.putInt("texto", texto);
        mEditor.putString("video", video);
        mEditor.putString("notas", ejnotas);
        mEditor.putString("reps", ejreps);
        mEditor.putString("series", ejseries);
        mEditor.putString("peso", ejpeso);
        // commit finishes before startActivity below, so the stored values are already in place
        // when WordActivity is created.
        mEditor.commit();

        // The Intent carries no extras. The selection is passed only through the "spWords" file
        // written above.
        Intent intent = new Intent(getApplication(), WordActivity.class);
        startActivity(intent);
        // As in onCreate, only the monthly flag decides. When it is false the interstitial is
        // shown right after WordActivity is started, so it appears over the new screen.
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
     * Appends 38 entries in a fixed order, which sets the grid order and the positions used by
     * itemClicked. Each entry takes a video id string, a name resource (passed in two positions),
     * the muscle title resource, a gif file name, and four key strings. The gif name and the four
     * keys all end in the entry's number, from 1 to 38, for example "man_m7_5.gif" and
     * "Ejer_7_Reps_5" for the fifth entry.
     */
    private void prepareWordsList() {
        Word wordA = new Word("yqgVG9zGJmY", R.string.man_m7_1, R.string.musculo_7, "man_m7_1.gif", R.string.man_m7_1, "Ejer_7_Notas_1", "Ejer_7_Reps_1", "Ejer_7_Series_1", "Ejer_7_Peso_1");
        wordsList.add(wordA);
        Word wordB = new Word("_3nKEb8CSGs", R.string.man_m7_2, R.string.musculo_7, "man_m7_2.gif", R.string.man_m7_2, "Ejer_7_Notas_2", "Ejer_7_Reps_2", "Ejer_7_Series_2", "Ejer_7_Peso_2");
        wordsList.add(wordB);
        Word wordC = new Word("7DwzwQRzE94", R.string.man_m7_3, R.string.musculo_7, "man_m7_3.gif", R.string.man_m7_3, "Ejer_7_Notas_3", "Ejer_7_Reps_3", "Ejer_7_Series_3", "Ejer_7_Peso_3");
        wordsList.add(wordC);
        Word wordD = new Word("X-YRKOOHBUw", R.string.man_m7_4, R.string.musculo_7, "man_m7_4.gif", R.string.man_m7_4, "Ejer_7_Notas_4", "Ejer_7_Reps_4", "Ejer_7_Series_4", "Ejer_7_Peso_4");
        wordsList.add(wordD);
        Word wordE = new Word("KkApch9gRe4", R.string.man_m7_5, R.string.musculo_7, "man_m7_5.gif", R.string.man_m7_5, "Ejer_7_Notas_5", "Ejer_7_Reps_5", "Ejer_7_Series_5", "Ejer_7_Peso_5");
        wordsList.add(wordE);
        Word wordF = new Word("Trx-CvoWemA", R.string.man_m7_6, R.string.musculo_7, "man_m7_6.gif", R.string.man_m7_6, "Ejer_7_Notas_6", "Ejer_7_Reps_6", "Ejer_7_Series_6", "Ejer_7_Peso_6");
        wordsList.add(wordF);
        Word wordG = new Word("bvKir2bya_U", R.string.man_m7_7, R.string.musculo_7, "man_m7_7.gif", R.string.man_m7_7, "Ejer_7_Notas_7", "Ejer_7_Reps_7", "Ejer_7_Series_7", "Ejer_7_Peso_7");
        wordsList.add(wordG);
        Word wordH = new Word("eE6Cu6Hcucc", R.string.man_m7_8, R.string.musculo_7, "man_m7_8.gif", R.string.man_m7_8, "Ejer_7_Notas_8", "Ejer_7_Reps_8", "Ejer_7_Series_8", "Ejer_7_Peso_8");
        wordsList.add(wordH);
        Word wordI = new Word("UsJaPqr7v4E", R.string.man_m7_9, R.string.musculo_7, "man_m7_9.gif", R.string.man_m7_9, "Ejer_7_Notas_9", "Ejer_7_Reps_9", "Ejer_7_Series_9", "Ejer_7_Peso_9");
        wordsList.add(wordI);
        Word wordJ = new Word("O3RNgQlnXtc", R.string.man_m7_10, R.string.musculo_7, "man_m7_10.gif", R.string.man_m7_10, "Ejer_7_Notas_10", "Ejer_7_Reps_10", "Ejer_7_Series_10", "Ejer_7_Peso_10");
        wordsList.add(wordJ);
        Word wordK = new Word("ha3olCNhpMc", R.string.man_m7_11, R.string.musculo_7, "man_m7_11.gif", R.string.man_m7_11, "Ejer_7_Notas_11", "Ejer_7_Reps_11", "Ejer_7_Series_11", "Ejer_7_Peso_11");
        wordsList.add(wordK);
        Word wordL = new Word("tqOW2TESSzI", R.string.man_m7_12, R.string.musculo_7, "man_m7_12.gif", R.string.man_m7_12, "Ejer_7_Notas_12", "Ejer_7_Reps_12", "Ejer_7_Series_12", "Ejer_7_Peso_12");
        wordsList.add(wordL);
        Word wordM = new Word("xuBpqFATwWo", R.string.man_m7_13, R.string.musculo_7, "man_m7_13.gif", R.string.man_m7_13, "Ejer_7_Notas_13", "Ejer_7_Reps_13", "Ejer_7_Series_13", "Ejer_7_Peso_13");
        wordsList.add(wordM);
        Word wordN = new Word("x3Rbj9UgQLc", R.string.man_m7_14, R.string.musculo_7, "man_m7_14.gif", R.string.man_m7_14, "Ejer_7_Notas_14", "Ejer_7_Reps_14", "Ejer_7_Series_14", "Ejer_7_Peso_14");
        wordsList.add(wordN);
        Word wordO = new Word("WjL79fO2YF4", R.string.man_m7_15, R.string.musculo_7, "man_m7_15.gif", R.string.man_m7_15, "Ejer_7_Notas_15", "Ejer_7_Reps_15", "Ejer_7_Series_15", "Ejer_7_Peso_15");
        wordsList.add(wordO);
        Word wordP = new Word("6CIwDijVLuQ", R.string.man_m7_16, R.string.musculo_7, "man_m7_16.gif", R.string.man_m7_16, "Ejer_7_Notas_16", "Ejer_7_Reps_16", "Ejer_7_Series_16", "Ejer_7_Peso_16");
        wordsList.add(wordP);
        Word wordQ = new Word("WaVg7rCTT04", R.string.man_m7_17, R.string.musculo_7, "man_m7_17.gif", R.string.man_m7_17, "Ejer_7_Notas_17", "Ejer_7_Reps_17", "Ejer_7_Series_17", "Ejer_7_Peso_17");
        wordsList.add(wordQ);
        Word wordR = new Word("tTL2pVy9hiY", R.string.man_m7_18, R.string.musculo_7, "man_m7_18.gif", R.string.man_m7_18, "Ejer_7_Notas_18", "Ejer_7_Reps_18", "Ejer_7_Series_18", "Ejer_7_Peso_18");
        wordsList.add(wordR);
        Word wordS = new Word("S94-Rjbr1qa", R.string.man_m7_19, R.string.musculo_7, "man_m7_19.gif", R.string.man_m7_19, "Ejer_7_Notas_19", "Ejer_7_Reps_19", "Ejer_7_Series_19", "Ejer_7_Peso_19");
        wordsList.add(wordS);
        Word wordT = new Word("lFpFnrBpZWw", R.string.man_m7_20, R.string.musculo_7, "man_m7_20.gif", R.string.man_m7_20, "Ejer_7_Notas_20", "Ejer_7_Reps_20", "Ejer_7_Series_20", "Ejer_7_Peso_20");
        wordsList.add(wordT);
        Word wordU = new Word("M5423gYBkpU", R.string.man_m7_21, R.string.musculo_7, "man_m7_21.gif", R.string.man_m7_21, "Ejer_7_Notas_21", "Ejer_7_Reps_21", "Ejer_7_Series_21", "Ejer_7_Peso_21");
        wordsList.add(wordU);
        Word wordV = new Word("CoQBvYXcNzs", R.string.man_m7_22, R.string.musculo_7, "man_m7_22.gif", R.string.man_m7_22, "Ejer_7_Notas_22", "Ejer_7_Reps_22", "Ejer_7_Series_22", "Ejer_7_Peso_22");
        wordsList.add(wordV);
        Word wordW = new Word("UdMloSzhbZc", R.string.man_m7_23, R.string.musculo_7, "man_m7_23.gif", R.string.man_m7_23, "Ejer_7_Notas_23", "Ejer_7_Reps_23", "Ejer_7_Series_23", "Ejer_7_Peso_23");
        wordsList.add(wordW);
        Word wordX = new Word("msdFFXKj_Sw", R.string.man_m7_24, R.string.musculo_7, "man_m7_24.gif", R.string.man_m7_24, "Ejer_7_Notas_24", "Ejer_7_Reps_24", "Ejer_7_Series_24", "Ejer_7_Peso_24");
        wordsList.add(wordX);
        Word wordY = new Word("lKKARzWTQAY", R.string.man_m7_25, R.string.musculo_7, "man_m7_25.gif", R.string.man_m7_25, "Ejer_7_Notas_25", "Ejer_7_Reps_25", "Ejer_7_Series_25", "Ejer_7_Peso_25");
        wordsList.add(wordY);
        Word wordZ = new Word("6LFmzQiTxvQ", R.string.man_m7_26, R.string.musculo_7, "man_m7_26.gif", R.string.man_m7_26, "Ejer_7_Notas_26", "Ejer_7_Reps_26", "Ejer_7_Series_26", "Ejer_7_Peso_26");
        wordsList.add(wordZ);
        Word wordAA = new Word("p5p6BqfHg6c", R.string.man_m7_27, R.string.musculo_7, "man_m7_27.gif", R.string.man_m7_27, "Ejer_7_Notas_27", "Ejer_7_Reps_27", "Ejer_7_Series_27", "Ejer_7_Peso_27");
        wordsList.add(wordAA);
        Word wordBB = new Word("SlhpgvxmHRc", R.string.man_m7_28, R.string.musculo_7, "man_m7_28.gif", R.string.man_m7_28, "Ejer_7_Notas_28", "Ejer_7_Reps_28", "Ejer_7_Series_28", "Ejer_7_Peso_28");
        wordsList.add(wordBB);
        Word wordCC = new Word("a66ub9xeb40", R.string.man_m7_29, R.string.musculo_7, "man_m7_29.gif", R.string.man_m7_29, "Ejer_7_Notas_29", "Ejer_7_Reps_29", "Ejer_7_Series_29", "Ejer_7_Peso_29");
        wordsList.add(wordCC);
        Word wordDD = new Word("6m0WZ5g9RyI", R.string.man_m7_30, R.string.musculo_7, "man_m7_30.gif", R.string.man_m7_30, "Ejer_7_Notas_30", "Ejer_7_Reps_30", "Ejer_7_Series_30", "Ejer_7_Peso_30");
        wordsList.add(wordDD);
        Word wordEE = new Word("x05hmkmEVc8", R.string.man_m7_31, R.string.musculo_7, "man_m7_31.gif", R.string.man_m7_31, "Ejer_7_Notas_31", "Ejer_7_Reps_31", "Ejer_7_Series_31", "Ejer_7_Peso_31");
        wordsList.add(wordEE);
        Word wordFF = new Word("GhXemyn83hc", R.string.man_m7_32, R.string.musculo_7, "man_m7_32.gif", R.string.man_m7_32, "Ejer_7_Notas_32", "Ejer_7_Reps_32", "Ejer_7_Series_32", "Ejer_7_Peso_32");
        wordsList.add(wordFF);
        Word wordGG = new Word("CkCJOQhm2Ys", R.string.man_m7_33, R.string.musculo_7, "man_m7_33.gif", R.string.man_m7_33, "Ejer_7_Notas_33", "Ejer_7_Reps_33", "Ejer_7_Series_33", "Ejer_7_Peso_33");
        wordsList.add(wordGG);
        Word wordHH = new Word("LyRT_si_a7k", R.string.man_m7_34, R.string.musculo_7, "man_m7_34.gif", R.string.man_m7_34, "Ejer_7_Notas_34", "Ejer_7_Reps_34", "Ejer_7_Series_34", "Ejer_7_Peso_34");
        wordsList.add(wordHH);
        Word wordII = new Word("UdeirqiOQUI", R.string.man_m7_35, R.string.musculo_7, "man_m7_35.gif", R.string.man_m7_35, "Ejer_7_Notas_35", "Ejer_7_Reps_35", "Ejer_7_Series_35", "Ejer_7_Peso_35");
        wordsList.add(wordII);
        Word wordJJ = new Word("BgW36W-MOOU", R.string.man_m7_36, R.string.musculo_7, "man_m7_36.gif", R.string.man_m7_36, "Ejer_7_Notas_36", "Ejer_7_Reps_36", "Ejer_7_Series_36", "Ejer_7_Peso_36");
        wordsList.add(wordJJ);
        Word wordKK = new Word("QWzOxCKKL7M", R.string.man_m7_37, R.string.musculo_7, "man_m7_37.gif", R.string.man_m7_37, "Ejer_7_Notas_37", "Ejer_7_Reps_37", "Ejer_7_Series_37", "Ejer_7_Peso_37");
        wordsList.add(wordKK);
        Word wordLL = new Word("OJ6o09ePM4s", R.string.man_m7_38, R.string.musculo_7, "man_m7_38.gif", R.string.man_m7_38, "Ejer_7_Notas_38", "Ejer_7_Reps_38", "Ejer_7_Series_38", "Ejer_7_Peso_38");
        wordsList.add(wordLL);
    }
    /**
     * Called only when the monthly flag is false. The request is built the same way as the
     * interstitial request, with the same test device.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so attaching this listener changes nothing in the screen's
        // behaviour.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() {
            }
        });
    }
    /**
     * Forwards the lifecycle to the banner. The null check covers a layout with no view for
     * av_bottom_banner, since findViewById returns null in that case.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    /**
     * Pauses the banner whenever the activity leaves the foreground, including when itemClicked
     * starts WordActivity.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    /**
     * Destroys the banner after the superclass call. The interstitial has no matching release
     * here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
    /**
     * Builds a new request on each call. It is called once from onCreate and again from onAdClosed
     * after every shown ad.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * The monthly flag chooses between the main_pro and main menus. The biyearly and yearly checks
     * only run inside the monthly branch.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
     * Share and home return true right away. The gold-version and other-apps branches start their
     * activity and then fall through to the remaining checks and to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            // Shares a store listing link as plain text through a system chooser titled "Share
            // with".
            String shareSubText = "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises";
            Intent shareIntentA = new Intent(android.content.Intent.ACTION_SEND);
            shareIntentA.setType("text/plain");
            shareIntentA.putExtra(Intent.EXTRA_TEXT, shareSubText);
            startActivity(Intent.createChooser(shareIntentA,"Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            // Opens the subscription screen, which defines the flag keys read in this class.
            startActivity(new Intent(this,SubsActivity.class));
        }
        if (id == R.id.otrasapps) {
            Intent intentotrasapps = new Intent(Intent.ACTION_VIEW);
            // ACTION_VIEW with a web URI lets the system pick a handler for the developer's store
            // page.
            intentotrasapps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intentotrasapps);
        }
        // Compares the id again instead of reusing id. Finishing here returns to whichever
        // activity launched this one.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }
        // Any other item, including the two branches above that do not return, goes to the default
        // AppCompat handling.
        return super.onOptionsItemSelected(item);
    }
}
