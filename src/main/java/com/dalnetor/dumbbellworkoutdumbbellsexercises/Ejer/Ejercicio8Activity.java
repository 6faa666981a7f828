/*
 * Shows a two-column grid of twenty exercise entries titled with R.string.musculo_8 and opens a
 * detail screen for the entry that is tapped. onCreate reads subscription flags from a private
 * preferences file to decide on the banner, starts loading an interstitial, and sets up the
 * toolbar and RecyclerView. It then fills the list the adapter was given. A tap in the adapter
 * calls back into itemClicked, which copies the chosen entry's fields into a second preferences
 * file, starts WordActivity and shows the interstitial for non-subscribers. The monthly flag also
 * picks the menu resource, and the menu handler shares, opens the subscription screen or other
 * apps, or closes.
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
 * Activity listing the exercises of muscle group 8
 */

public class Ejercicio8Activity extends AppCompatActivity implements RecyclerAdapter.ClickListener {

    /**
     * Passed to addTestDevice in both the banner and the interstitial requests, so requests from
     * that device are marked as test requests.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Name of the preferences file holding subscription flags, keyed by the SubsActivity id
     * constants; it is separate from the spWords file used for the selected entry.
     */
    public static final String PREF_FILE = "MyPrfMan";
    private AdView mBottomBanner;
    RecyclerAdapter mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Backing list for the grid; the adapter is given this same object, and positions reported to
     * itemClicked index into it.
     */
    private List<Word> wordsList;
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private Toolbar mToolBar;
    /**
     * Created once per onCreate; its close listener requests the next ad so one is loading again
     * after each display.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * The application context is used, so the same file is reached from
     * any screen.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Returns a fresh editor on each call, so each save below commits its own single change.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref;
        pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }
    /**
     * A key that was never written reads as false, so a fresh install counts as not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String subscribeKey) {
        return getPreferenceObject().getBoolean(subscribeKey, false);
    }

    /**
     * commit writes synchronously before returning; its success result is not used.
     */
    public void saveSubscribeItemValueToPref(String subscribeKey, boolean value) {
        getPreferenceEditObject().putBoolean(subscribeKey,value).commit();
    }

    private ArrayList<Pair<String,String >> piecesAndButtons = new ArrayList<Pair<String, String>>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ejercicio_gym);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner is hidden when the monthly flag is true and loaded otherwise; the biyearly
        // and yearly flags are read only after monthly is true, and each again sets GONE.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId) == true) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId) == true) {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId) == true) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }
        else {
            setUpBottomBanner();
        }

        // Built with the application context; the ad unit id must be set before the first loadAd
        // call below.
        mInterstitialAd = new InterstitialAd(getApplicationContext());

        mInterstitialAd.isLoaded();

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));

        // Reloading on close prepares a new ad for the next tap in itemClicked.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // First load, made before any ad has been closed.
        requestNewInterstitial();

        //Se inicializan las SharedPreferences
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        // Set up ToolBar
        mToolBar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, so getSupportActionBar below is non-null and the Up
        // arrow reaches onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.musculo_8);


        // Create a list of words
        wordsList = new ArrayList<>();

        // Reference to RecyclerView
        mRecyclerView = findViewById(R.id.reciclador);

        // Use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerAdapter = new RecyclerAdapter(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Taps on grid items are routed to itemClicked below.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns, so the twenty entries fill ten rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        // Set adapter to RecyclerView
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Populate Word's list
        prepareWordsList();
    }

    /*
    * itemClicked will open new acitivty by passing the corresponding
    * Word Detail to display
    */
    @Override
    public void itemClicked(View view, int position ) {

        // Get selected Word from the list

        Word word = wordsList.get(position);
        // Every field of the tapped Word is read and stored under its own key; a position outside
        // the list would make the get above throw.
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String video = word.getVideo();
        String notas = word.getNotas();
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();

        // These keys in spWords overwrite the previous tap's values, so only the latest selection
        // is stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("video", video);
        mEditor.putString("notas", notas);
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        // commit is synchronous, so the values are written before the next screen is started
        // below.
        mEditor.commit();

        // The Intent carries no extras; the selection is carried only by the spWords keys written
        // above.
        startActivity(new Intent(getApplication(), WordActivity.class));

        // Non-subscribers, judged by the monthly flag, see the interstitial right after the detail
        // screen is started; the nested biyearly and yearly checks have empty bodies.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {

                }
            }
        }
        else {
            mInterstitialAd.show();
        }
    }

    /*
    * prepareWordsList will create list of words by taking mock data from Words
    */
    private void prepareWordsList() {

        //MAN///////

        Word word = new Word("pepNEunDZx4", R.string.man_m8_1, R.string.musculo_8,"man_m8_1.gif",R.string.man_m8_1, "Ejer_8_Notas_1", "Ejer_8_Reps_1", "Ejer_8_Series_1", "Ejer_8_Peso_1");
        // List order is grid order: position 0 is this entry, with man_m8_1.gif and keys ending in
        // _1. In general, position p uses suffix p+1, so position 19 uses _20. Each entry passes
        // its title resource as both the second and the fifth argument.
        wordsList.add(word);

        word = new Word("uDl94lfcNag", R.string.man_m8_2, R.string.musculo_8,"man_m8_2.gif",R.string.man_m8_2,"Ejer_8_Notas_2"  ,"Ejer_8_Reps_2", "Ejer_8_Series_2", "Ejer_8_Peso_2");
        wordsList.add(word);

        word = new Word("poDD9x2YMEM", R.string.man_m8_3, R.string.musculo_8,"man_m8_3.gif",R.string.man_m8_3, "Ejer_8_Notas_3", "Ejer_8_Reps_3", "Ejer_8_Series_3", "Ejer_8_Peso_3");
        wordsList.add(word);

        word = new Word("uXXHWIrVy2g", R.string.man_m8_4, R.string.musculo_8,"man_m8_4.gif",R.string.man_m8_4, "Ejer_8_Notas_4", "Ejer_8_Reps_4", "Ejer_8_Series_4", "Ejer_8_Peso_4");
        wordsList.add(word);

        word = new Word("LqnD4MgXw-s", R.string.man_m8_5, R.string.musculo_8,"man_m8_5.gif",R.string.man_m8_5, "Ejer_8_Notas_5", "Ejer_8_Reps_5", "Ejer_8_Series_5", "Ejer_8_Peso_5");
        wordsList.add(word);

        word = new Word("J-Bpleeawq8", R.string.man_m8_6, R.string.musculo_8,"man_m8_6.gif",R.string.man_m8_6, "Ejer_8_Notas_6", "Ejer_8_Reps_6", "Ejer_8_Series_6", "Ejer_8_Peso_6");
        wordsList.add(word);

        word = new Word("3zouEtlijSo", R.string.man_m8_7, R.string.musculo_8,"man_m8_7.gif",R.string.man_m8_7, "Ejer_8_Notas_7", "Ejer_8_Reps_7", "Ejer_8_Series_7", "Ejer_8_Peso_7");
        wordsList.add(word);

        word = new Word("kGWLLbB3Wy0", R.string.man_m8_8, R.string.musculo_8,"man_m8_8.gif",R.string.man_m8_8, "Ejer_8_Notas_8", "Ejer_8_Reps_8", "Ejer_8_Series_8", "Ejer_8_Peso_8");
        wordsList.add(word);

        word = new Word("UdscXvRghac", R.string.man_m8_9, R.string.musculo_8,"man_m8_9.gif",R.string.man_m8_9, "Ejer_8_Notas_9", "Ejer_8_Reps_9", "Ejer_8_Series_9", "Ejer_8_Peso_9");
        wordsList.add(word);

        word = new Word("Gxc29CO1BUQ", R.string.man_m8_10,  R.string.musculo_8,"man_m8_10.gif",R.string.man_m8_10, "Ejer_8_Notas_10", "Ejer_8_Reps_10", "Ejer_8_Series_10", "Ejer_8_Peso_10");
        wordsList.add(word);

        word = new Word("6PLgKJG7tyA", R.string.man_m8_11,  R.string.musculo_8,"man_m8_11.gif",R.string.man_m8_11, "Ejer_8_Notas_11", "Ejer_8_Reps_11", "Ejer_8_Series_11", "Ejer_8_Peso_11");
        wordsList.add(word);

        word = new Word("-rHEknWJv_Y", R.string.man_m8_12,  R.string.musculo_8,"man_m8_12.gif",R.string.man_m8_12, "Ejer_8_Notas_12", "Ejer_8_Reps_12", "Ejer_8_Series_12", "Ejer_8_Peso_12");
        wordsList.add(word);

        word = new Word("PvTe4FS6EcA", R.string.man_m8_13,  R.string.musculo_8,"man_m8_13.gif",R.string.man_m8_13, "Ejer_8_Notas_13", "Ejer_8_Reps_13", "Ejer_8_Series_13", "Ejer_8_Peso_13");
        wordsList.add(word);

        word = new Word("srnTNb93xU4", R.string.man_m8_14,  R.string.musculo_8,"man_m8_14.gif",R.string.man_m8_14, "Ejer_8_Notas_14", "Ejer_8_Reps_14", "Ejer_8_Series_14", "Ejer_8_Peso_14");
        wordsList.add(word);

        word = new Word("ClC3hbqmor0", R.string.man_m8_15,  R.string.musculo_8,"man_m8_15.gif",R.string.man_m8_15, "Ejer_8_Notas_15", "Ejer_8_Reps_15", "Ejer_8_Series_15", "Ejer_8_Peso_15");
        wordsList.add(word);

        word = new Word("gAW1o9027cI", R.string.man_m8_16,  R.string.musculo_8,"man_m8_16.gif",R.string.man_m8_16, "Ejer_8_Notas_16", "Ejer_8_Reps_16", "Ejer_8_Series_16", "Ejer_8_Peso_16");
        wordsList.add(word);

        word = new Word("VRaZBPQF3HE", R.string.man_m8_17,  R.string.musculo_8,"man_m8_17.gif",R.string.man_m8_17, "Ejer_8_Notas_17", "Ejer_8_Reps_17", "Ejer_8_Series_17", "Ejer_8_Peso_17");
        wordsList.add(word);

        word = new Word("pO_yR3gkgpU", R.string.man_m8_18,  R.string.musculo_8,"man_m8_18.gif",R.string.man_m8_18, "Ejer_8_Notas_18", "Ejer_8_Reps_18", "Ejer_8_Series_18", "Ejer_8_Peso_18");
        wordsList.add(word);

        word = new Word("O8WsZcUpJv8", R.string.man_m8_19,  R.string.musculo_8,"man_m8_19.gif",R.string.man_m8_19, "Ejer_8_Notas_19", "Ejer_8_Reps_19", "Ejer_8_Series_19", "Ejer_8_Peso_19");
        wordsList.add(word);

        // Last of the twenty entries; another entry following this pattern adds one grid cell and
        // one more position for itemClicked.
        word = new Word("nShd_9VIJBw", R.string.man_m8_20,  R.string.musculo_8,"man_m8_20.gif",R.string.man_m8_20, "Ejer_8_Notas_20", "Ejer_8_Reps_20", "Ejer_8_Series_20", "Ejer_8_Peso_20");
        wordsList.add(word);


    }

    private void setUpBottomBanner() {
        // Called only when the monthly flag is false, so a hidden banner is never loaded.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener is set after loadAd and both callbacks are empty, so load and close events
        // change nothing here.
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
        // The banner view exists whenever the layout contains it, even when hidden, so it is
        // resumed and paused regardless of subscription; the null check covers a layout without
        // it.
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
        // Releases the banner when the activity is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    /**
     * Shared by onCreate and the close listener; each call starts a fresh load into the same
     * InterstitialAd.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Only the monthly flag chooses between main_pro and main; the nested checks inflate
        // main_pro again into the same menu.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        }
        else
        {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.main, menu);
        }
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            //Génera el Intent para compartir (Share)

            Intent intent = new Intent(Intent.ACTION_SEND);
            // Plain-text share of the app's store link, offered through a chooser titled Share
            // with.
            intent.setType("text/plain");

            intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");

            startActivity(Intent.createChooser(intent, "Share with"));

            // Returning here marks the share item handled, so none of the later checks run.
            return true;
        }
        // This branch and the next do not return, so after starting their screen, control
        // continues to the home check and then to super.onOptionsItemSelected.
        if(id == R.id.action_versiongold) {
            Intent intent_versiongold = new Intent(this, SubsActivity.class);
            startActivity(intent_versiongold);
        }
        if(id == R.id.otrasapps) {
            // Opens a store page URI in whatever app handles ACTION_VIEW.
            Intent intent_opciones = new Intent(Intent.ACTION_VIEW);
            intent_opciones.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent_opciones);
        }
        // The Up arrow, enabled in onCreate, finishes this activity instead of navigating to a
        // declared parent.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // Close this screen and go back
            this.finish();
            return true;
        }

        // Items not matched above get the default handling.
        return super.onOptionsItemSelected(item);
    }
}
