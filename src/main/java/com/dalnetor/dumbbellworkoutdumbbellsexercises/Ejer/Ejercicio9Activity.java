/*
 * Shows a two-column grid of thirteen fixed exercise entries. When an entry is tapped, it copies
 * that entry's fields into the "spWords" preferences and then opens WordActivity. Subscription
 * flags are read from a separate preference file, and only the monthly flag decides whether the
 * bottom banner loads, whether an interstitial is shown after a tap and which options menu is
 * inflated. onCreate must run before any tap, because it creates the interstitial, the "spWords"
 * handle and the list that itemClicked reads. The interstitial reloads itself each time it is
 * closed, and the banner follows the activity's resume, pause and destroy callbacks.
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
 * Registered as the adapter's click listener in onCreate; itemClicked receives the position of the
 * tapped grid cell.
 */
public class Ejercicio9Activity extends AppCompatActivity implements RecyclerAdapter.ClickListener {

    private Toolbar mToolBar;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private List<Word> wordsList;

    RecyclerAdapter mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private InterstitialAd mInterstitialAd;
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice in both the banner request and every interstitial request.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    private ArrayList<Pair> piecesAndButtons;

    public static final String PREF_FILE = "MyPrfMan";

    /**
     * Subscription flags live in this file, separate from the "spWords"
     * file.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Each call opens a new Editor, so values put on one are not seen by another until it is
     * committed.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false for a key that was never stored, so an unset subscription counts as not
     * subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String itemId) {
        SharedPreferences pref = getPreferenceObject();
        return pref.getBoolean(itemId, false);
    }

    public void saveSubscribeItemValueToPref(String itemId, boolean value) {
        SharedPreferences.Editor editor = getPreferenceEditObject();
        editor.putBoolean(itemId, value);
        // commit writes synchronously, so a read made right after this call sees the new value.
        editor.commit();
    }

    public Ejercicio9Activity() {
        piecesAndButtons = new ArrayList<>();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ejercicio_gym);


        // Looked up whatever the subscription state is, so the lifecycle methods act on it even
        // when no ad request was made.
        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Only the monthly flag decides here: the banner is hidden whenever it is true, and the
        // inner biyearly and yearly checks only repeat the same hide.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);

            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);

                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }

            }

        } else {
            // Reached only when the monthly flag is false, so a user with just the biyearly or
            // yearly flag set still gets the banner.
            setUpBottomBanner();
        }

        // Built with the application context rather than this activity.
        mInterstitialAd = new InterstitialAd(this.getApplicationContext());
        mInterstitialAd.isLoaded();
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.setAdListener(new AdListener() {

            // Load the next interstitial once the current one is closed
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // Starts the first load so that an ad may be ready by the time the user taps an item.
        requestNewInterstitial();

        // Handle kept for itemClicked, which writes the tapped entry into this file.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.musculo_9);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter is handed the list while it is still empty; prepareWordsList fills it at the
        // end of onCreate.
        mRecyclerAdapter = new RecyclerAdapter(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With two columns, the thirteen entries fill six full rows and one half row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // position indexes wordsList directly, so the order set in prepareWordsList must match the
        // order the grid shows.
        Word word = wordsList.get(position);
        int wordID = word.getWord();
        int wordPartOfSpeechID = word.getPartOfSpeech();
        String gif = word.getGif();
        int wordTexto = word.getTexto();
        String wordVideo = word.getVideo();
        String wordNotas = word.getNotas();
        String wordReps = word.getReps();
        String wordSeries = word.getSeries();
        String wordPeso = word.getPeso();

        // Each field goes under a fixed key, so a later tap overwrites all nine keys and only the
        // last tapped entry is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordID);
        mEditor.putInt("pos", wordPartOfSpeechID);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", wordTexto);
        mEditor.putString("video", wordVideo);
        mEditor.putString("notas", wordNotas);
        mEditor.putString("reps", wordReps);
        mEditor.putString("series", wordSeries);
        mEditor.putString("peso", wordPeso);
        // The synchronous commit puts the values on disk before the next activity is started.
        mEditor.commit();

        Intent wordIntent = new Intent(getApplication(), WordActivity.class);
        startActivity(wordIntent);

        // The interstitial is shown only when the monthly flag is false; the inner biyearly and
        // yearly checks have empty bodies and change nothing.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {

            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {

                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {

                }

            }

        } else {
            mInterstitialAd.show();
        }
    }

    /**
     * Appends entries in grid order. Entry N uses the gif "man_m9_N.gif" and the keys ending in
     * "_N", and its one string resource is passed in two argument positions.
     */
    private void prepareWordsList() {
        Word word = new Word( "RhfZDHOKgzE", R.string.man_m9_1, R.string.musculo_9, "man_m9_1.gif", R.string.man_m9_1, "Ejer_9_Notas_1", "Ejer_9_Reps_1", "Ejer_9_Series_1", "Ejer_9_Peso_1");
        wordsList.add(word);

        word = new Word("5as6GsPPx9o", R.string.man_m9_2, R.string.musculo_9, "man_m9_2.gif", R.string.man_m9_2, "Ejer_9_Notas_2", "Ejer_9_Reps_2", "Ejer_9_Series_2", "Ejer_9_Peso_2");
        wordsList.add(word);

        word = new Word("zvabFPcYVcs", R.string.man_m9_3, R.string.musculo_9, "man_m9_3.gif", R.string.man_m9_3, "Ejer_9_Notas_3", "Ejer_9_Reps_3", "Ejer_9_Series_3", "Ejer_9_Peso_3");
        wordsList.add(word);

        word = new Word( "nLvdUg9yqpo", R.string.man_m9_4, R.string.musculo_9, "man_m9_4.gif", R.string.man_m9_4, "Ejer_9_Notas_4", "Ejer_9_Reps_4", "Ejer_9_Series_4", "Ejer_9_Peso_4");
        wordsList.add(word);

        word = new Word("SvMKXlMRVh0", R.string.man_m9_5, R.string.musculo_9, "man_m9_5.gif", R.string.man_m9_5, "Ejer_9_Notas_5", "Ejer_9_Reps_5", "Ejer_9_Series_5", "Ejer_9_Peso_5");
        wordsList.add(word);

        word = new Word( "n9V9yrCnZoc", R.string.man_m9_6, R.string.musculo_9, "man_m9_6.gif", R.string.man_m9_6, "Ejer_9_Notas_6", "Ejer_9_Reps_6", "Ejer_9_Series_6", "Ejer_9_Peso_6");
        wordsList.add(word);

        word = new Word("P0K-WxUm-OA", R.string.man_m9_7, R.string.musculo_9, "man_m9_7.gif", R.string.man_m9_7, "Ejer_9_Notas_7", "Ejer_9_Reps_7", "Ejer_9_Series_7", "Ejer_9_Peso_7");
        wordsList.add(word);

        word = new Word("mHP-xpV4-7M", R.string.man_m9_8, R.string.musculo_9, "man_m9_8.gif", R.string.man_m9_8, "Ejer_9_Notas_8", "Ejer_9_Reps_8", "Ejer_9_Series_8", "Ejer_9_Peso_8");
        wordsList.add(word);

        word = new Word( "aS9nScsjqZk", R.string.man_m9_9, R.string.musculo_9, "man_m9_9.gif", R.string.man_m9_9, "Ejer_9_Notas_9", "Ejer_9_Reps_9", "Ejer_9_Series_9", "Ejer_9_Peso_9");
        wordsList.add(word);

        word = new Word("8xUcnn-GH7U", R.string.man_m9_10, R.string.musculo_9, "man_m9_10.gif", R.string.man_m9_10, "Ejer_9_Notas_10", "Ejer_9_Reps_10", "Ejer_9_Series_10", "Ejer_9_Peso_10");
        wordsList.add(word);

        word = new Word("_mMb5nVcmA4", R.string.man_m9_11, R.string.musculo_9, "man_m9_11.gif", R.string.man_m9_11, "Ejer_9_Notas_11", "Ejer_9_Reps_11", "Ejer_9_Series_11", "Ejer_9_Peso_11");
        wordsList.add(word);

        word = new Word("Vu5Zn145tYw", R.string.man_m9_12, R.string.musculo_9, "man_m9_12.gif", R.string.man_m9_12, "Ejer_9_Notas_12", "Ejer_9_Reps_12", "Ejer_9_Series_12", "Ejer_9_Peso_12");
        wordsList.add(word);

        word = new Word("kog9jqhO3GQ", R.string.man_m9_13, R.string.musculo_9, "man_m9_13.gif", R.string.man_m9_13, "Ejer_9_Notas_13", "Ejer_9_Reps_13", "Ejer_9_Series_13", "Ejer_9_Peso_13");
        wordsList.add(word);

    }


    private void setUpBottomBanner() {
        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device, e.g.,
        // "Use AdRequest.Builder.addTestDevice("ABCDE0123") to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);

        // The listener is attached after loadAd has been called, and both of its callbacks are
        // empty.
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
        // The null check guards each lifecycle call; the banner is resumed, paused and destroyed
        // whether or not an ad request was made.
        if(mBottomBanner!=null) {

            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mBottomBanner!=null) {

            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mBottomBanner!=null) {

            mBottomBanner.destroy();
        }
    }

    /**
     * Each call builds a new request. It runs once from onCreate and again each time onAdClosed
     * fires.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The monthly flag picks the layout: main_pro when it is true, main otherwise. The nested
        // biyearly and yearly checks inflate main_pro again into the same menu.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {

            getMenuInflater().inflate(R.menu.main_pro, menu);

            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {

                getMenuInflater().inflate(R.menu.main_pro, menu);

                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {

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

        // Sends the store link as plain text through a chooser and consumes the event.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,"Share with"));

            return true;
        }

        // This branch does not return, so control continues through the later checks and ends with
        // the superclass result.
        if (id == R.id.action_versiongold) {

            Intent versiongoldIntent = new Intent(this, SubsActivity.class);
            startActivity(versiongoldIntent);

        }

        // Opens the developer page through ACTION_VIEW; like the branch above, it ends with the
        // superclass call.
        if (id == R.id.otrasapps) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }


        // The toolbar's up arrow, enabled in onCreate, only finishes this activity and does not
        // navigate to a parent.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Items not matched above, and the two branches that do not return, get the default
        // handling.
        return super.onOptionsItemSelected(item);
    }


}
