/*
 * Shows twelve dumbbell exercises for one muscle group in a two-column grid and, when one is
 * tapped, stores its fields in the "spWords" preferences file and opens WordActivity to display
 * them. Three subscription flags, read from the "MyPrfMan" file under the ids held by
 * SubsActivity, decide whether the bottom banner loads, whether an interstitial follows each tap,
 * and which action-bar menu is inflated. onCreate builds the list, adapter, preferences handle and
 * interstitial, so itemClicked depends on it having run. The interstitial reloads itself after
 * every close, and the banner follows the activity's resume, pause and destroy calls.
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
 * The adapter reports taps through ClickListener.itemClicked, passing the tapped row's index in
 * wordsList.
 */
public class Ejercicio2Activity extends AppCompatActivity implements RecyclerAdapter.ClickListener {


    /**
     * Passed to addTestDevice in both the banner request and the interstitial request.
     */
    public static final String DEVICE_ID ="899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * Holds one boolean per subscription id, looked up by the three SubsActivity ids before
     * deciding on ads and menus.
     */
    public static final String PREF_FILE     = "MyPrfMan";


    private Context             mContext;
    private List<Word> wordsList;
    RecyclerAdapter mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private AdView              mBottomBanner;
    private InterstitialAd mInterstitialAd;
    private ArrayList<Pair>     piecesAndButtons    = new ArrayList<Pair>();
    /**
     * Points at "spWords", a separate file from PREF_FILE; it is assigned in onCreate and written
     * only in itemClicked.
     */
    private SharedPreferences   mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * The application context makes this the same "MyPrfMan" file
     * whichever activity reads it, and the subscription flags are read from it.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Each call returns a new editor, so nothing is batched across calls.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false for an id that was never saved, so a missing flag counts as no subscription.
     */
    public boolean getSubscribeItemValueFromPref(String item_id) {
        SharedPreferences pref = getPreferenceObject();
        return pref.getBoolean(item_id, false);
    }

    /**
     * commit writes synchronously and its boolean result is not checked.
     */
    public void saveSubscribeItemValueToPref(String item_id, boolean value) {
        SharedPreferences.Editor edit = getPreferenceEditObject();
        edit.putBoolean(item_id, value);
        edit.commit();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must supply av_bottom_banner, toolbar and reciclador, which are looked up
        // below.
        setContentView(R.layout.activity_ejercicio_gym);


        // Get the bottom banner AdMob Ad unit object
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Any active subscription hides the banner
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            // With any subscription the banner is hidden and setUpBottomBanner is never called, so
            // no banner request is made.
            mBottomBanner.setVisibility(View.GONE);
        }

        else {

            setUpBottomBanner();
        }

        // Create the interstitial
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.isLoaded();
        // The ad unit id has to be set before requestNewInterstitial calls loadAd.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        // Reloading on close means each interstitial is shown at most once and a new one is
        // requested for the next tap.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial(); // Load the next interstitial.
            }
        };
        mInterstitialAd.setAdListener(adListener);
        // Load the interstitial
        requestNewInterstitial();


        // WordActivity gets the tapped exercise through this file rather than through Intent
        // extras.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected, which
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.musculo_2);


        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter receives the same list instance that prepareWordsList fills at the end of
        // onCreate.
        mRecyclerAdapter = new RecyclerAdapter(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns, so the twelve exercises form six rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2 );
        mRecyclerView.setLayoutManager( layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }



    @Override
    public void itemClicked(View view, int position) {

        // The position indexes wordsList in the order prepareWordsList added the entries, so the
        // first grid cell is word.
        Word word = wordsList.get(position);
        int wordN  = word.getWord();
        int partOfSpeech  = word.getPartOfSpeech();
        String gifId = word.getGif();
        int textId = word.getTexto();
        String videoId = word.getVideo();
        String notasId = word.getNotas();
        String repsId = word.getReps();
        String seriesId = word.getSeries();
        String pesoId = word.getPeso();



        // All nine values go into one commit before startActivity, so they are on disk when
        // WordActivity opens. Each tap overwrites the previous tap's keys.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("word", wordN);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gifId);
        mEditor.putInt("texto", textId);
        mEditor.putString ("video", videoId);
        mEditor.putString ("notas", notasId);
        mEditor.putString ("reps", repsId);
        mEditor.putString ("series", seriesId);
        mEditor.putString ("peso", pesoId);

        mEditor.commit();
        startActivity(new Intent(getApplication(), WordActivity.class));

        // Subscribers get no interstitial; everyone else sees it right after WordActivity is
        // started.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
        }

        else {
            // Show the interstitial ad
            mInterstitialAd.show();

        }


    }

    /**
     * Builds twelve entries numbered 1 to 12. Every entry shares R.string.musculo_2, and its
     * number appears in its string resources, GIF file name and the four "Ejer_2_..._n" strings.
     */
    private void prepareWordsList(){


        Word word = new Word("EsdA3JnQwq8",R.string.man_m2_1,R.string.musculo_2, "man_m2_1.gif",R.string.man_m2_1,"Ejer_2_Notas_1", "Ejer_2_Reps_1", "Ejer_2_Series_1","Ejer_2_Peso_1");
        wordsList.add(word);
        Word word1 = new Word("Vy5iwRwEq6g",R.string.man_m2_2,R.string.musculo_2, "man_m2_2.gif",R.string.man_m2_2,"Ejer_2_Notas_2", "Ejer_2_Reps_2", "Ejer_2_Series_2","Ejer_2_Peso_2");
        wordsList.add(word1);
        Word word2 = new Word("IlJeJOsm86A",R.string.man_m2_3,R.string.musculo_2, "man_m2_3.gif",R.string.man_m2_3,"Ejer_2_Notas_3", "Ejer_2_Reps_3", "Ejer_2_Series_3","Ejer_2_Peso_3");
        wordsList.add(word2);
        Word word3 = new Word("7dN7GGlBHP4",R.string.man_m2_4,R.string.musculo_2, "man_m2_4.gif",R.string.man_m2_4,"Ejer_2_Notas_4", "Ejer_2_Reps_4", "Ejer_2_Series_4","Ejer_2_Peso_4");
        wordsList.add(word3);
        Word word4 = new Word("X7u6Itq9aTI",R.string.man_m2_5,R.string.musculo_2, "man_m2_5.gif",R.string.man_m2_5,"Ejer_2_Notas_5", "Ejer_2_Reps_5", "Ejer_2_Series_5","Ejer_2_Peso_5");
        wordsList.add(word4);
        Word word5 = new Word("OKmjt5j5oH4",R.string.man_m2_6,R.string.musculo_2, "man_m2_6.gif",R.string.man_m2_6,"Ejer_2_Notas_6", "Ejer_2_Reps_6", "Ejer_2_Series_6","Ejer_2_Peso_6");
        wordsList.add(word5);
        Word word6 = new Word("fnUEunWiv6Q",R.string.man_m2_7,R.string.musculo_2, "man_m2_7.gif",R.string.man_m2_7,"Ejer_2_Notas_7", "Ejer_2_Reps_7", "Ejer_2_Series_7","Ejer_2_Peso_7");
        wordsList.add(word6);
        Word word7 = new Word("UsZvVJwWlQw",R.string.man_m2_8,R.string.musculo_2, "man_m2_8.gif",R.string.man_m2_8,"Ejer_2_Notas_8", "Ejer_2_Reps_8", "Ejer_2_Series_8","Ejer_2_Peso_8");
        wordsList.add(word7);
        Word word8 = new Word("ZtcHYLIKiho",R.string.man_m2_9,R.string.musculo_2, "man_m2_9.gif",R.string.man_m2_9,"Ejer_2_Notas_9", "Ejer_2_Reps_9", "Ejer_2_Series_9","Ejer_2_Peso_9");
        wordsList.add(word8);
        Word word9 = new Word("2hZ3oA7mlIQ",R.string.man_m2_10,R.string.musculo_2, "man_m2_10.gif",R.string.man_m2_10,"Ejer_2_Notas_10", "Ejer_2_Reps_10", "Ejer_2_Series_10","Ejer_2_Peso_10");
        wordsList.add(word9);
        Word word10 = new Word("CLnDaIuiq_0",R.string.man_m2_11,R.string.musculo_2, "man_m2_11.gif",R.string.man_m2_11,"Ejer_2_Notas_11", "Ejer_2_Reps_11", "Ejer_2_Series_11","Ejer_2_Peso_11");
        wordsList.add(word10);
        Word word11 = new Word("DM-2AARcuBI",R.string.man_m2_12,R.string.musculo_2, "man_m2_12.gif",R.string.man_m2_12,"Ejer_2_Notas_12", "Ejer_2_Reps_12", "Ejer_2_Series_12","Ejer_2_Peso_12");
        wordsList.add(word11);

    }

    /**
     * Only reached when no subscription flag is set.
     */
    private void setUpBottomBanner() {

        AdRequest bottomBannerRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(bottomBannerRequest);
        // The listener is attached after loadAd and its two callbacks do nothing.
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
        // The banner is resumed even when it is hidden; the null check covers a layout without
        // av_bottom_banner.
        if (mBottomBanner != null)
            mBottomBanner.resume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner stops its activity while the screen is in the background.
        if (mBottomBanner != null)
            mBottomBanner.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the banner after super.onDestroy releases the ad view together with the
        // activity.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }

    /**
     * A fresh request is built each time, first from onCreate and then after every close through
     * the listener.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            getMenuInflater().inflate(R.menu.main_pro, menu);
        }

        else
            getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Sends the app's store link as plain text through a chooser and consumes the event.
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }

        // After SubsActivity starts, control continues through the remaining id checks and ends at
        // super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            startActivity(new Intent(this, SubsActivity.class));

        }
        // ACTION_VIEW with a web address lets the system pick an app that can open the developer's
        // page.
        if (id == R.id.otrasapps) {

            // Open the developer's page on Google Play
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id="
                    + "6714107968326890021"));
            startActivity(intent);
        }

        //respond to menu item selection
        if (item.getItemId() == android.R.id.home) {
            // Finishing the activity on the up arrow returns to whatever activity is below it in
            // the back stack.
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        // Ids not handled above fall through to AppCompatActivity's default handling.
        return super.onOptionsItemSelected(item);
    }

}
