/*
 * Shows one muscle group's thirteen exercises in a two-column grid and gates ads on a subscription
 * flag stored in preferences. onCreate reads the monthly flag from the "MyPrfMan" file, then
 * either hides the bottom banner or loads it. It also prepares an interstitial that reloads after
 * each close, attaches the adapter and then fills wordsList. A tap copies that exercise's fields
 * into the "spWords" preferences file and opens WordActivity, passing no intent extras. For
 * non-subscribers, the tap also shows the interstitial; the same flag picks the options menu, and
 * lifecycle callbacks are forwarded to the banner.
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

public class Ejercicio6Activity extends AppCompatActivity implements RecyclerAdapter.ClickListener{

    private Context mContext;
    /**
     * Created in onCreate for every visitor and kept loaded; only the call to show it is gated on
     * the subscription flag.
     */
    private InterstitialAd mInterstitialAd;
    private Toolbar mToolBar;

    RecyclerAdapter mRecyclerAdapter;

    private RecyclerView mRecyclerView;

    private List<Word> wordsList;

    /**
     * Name of the preferences file that holds the subscription booleans read by
     * getSubscribeItemValueFromPref.
     */
    public static final String PREF_FILE = "MyPrfMan";

    private ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    /**
     * Opened on "spWords" in onCreate; itemClicked relies on it already being set.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private AdView mBottomBanner;


    /**
     * Subscription flags live in this file, separate from the "spWords"
     * file used for the tapped exercise.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Each call opens the file again and returns a new editor, so nothing is stored until the
     * caller commits.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

        /**
         * Returns false when the key was never written, so a device with no stored subscription is
         * treated as a non-subscriber and gets ads.
         */
        public boolean getSubscribeItemValueFromPref(String key) {
        SharedPreferences pref = getPreferenceObject();
        return pref.getBoolean(key, false);
    }

    /**
     * commit writes synchronously, so a read made right after this call already sees the new
     * value.
     */
    public void  saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ejercicio_gym);


        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Only the monthly flag decides the outcome: when it is true the banner is GONE whatever
        // the inner checks find, and when it is false the banner is loaded even if the biyearly or
        // yearly flag is true.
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
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.isLoaded();

        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // Reloading on close means the next tap in itemClicked has a new ad to show instead of the
        // one just dismissed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                    requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        // Separate from PREF_FILE; it carries the tapped exercise to WordActivity.
        mSharedPreferences=getSharedPreferences("spWords", Context.MODE_PRIVATE);
        mToolBar = findViewById(R.id.toolbar);

        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.musculo_6);

        wordsList = new ArrayList<>();

        // INICIO DE RECYCLER
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Routes taps from the adapter to itemClicked along with the tapped item's position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 2 lays items out in two columns, so the thirteen exercises take seven rows,
        // and the last row holds one item.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {

        // The position indexes wordsList directly, so it matches only while the list keeps the
        // order set by prepareWordsList; nothing changes the list after onCreate.
        Word word = wordsList.get(position);
            int mId = word.getWord();
            int mPosition = word.getPartOfSpeech();
            String mgif = word.getGif();
            int mtexto = word.getTexto();
            String mvideo = word.getVideo();
            String mnotas = word.getNotas();
            String mreps = word.getReps();
            String mseries = word.getSeries();
            String mpeso = word.getPeso();
            // Every tap overwrites the same nine keys, so the file only ever describes the most
            // recently tapped exercise.
            mEditor=mSharedPreferences.edit();
            mEditor.putInt("word",mId);
            mEditor.putInt("pos", mPosition);
            mEditor.putString("gif", mgif);
            mEditor.putInt("texto", mtexto);
            mEditor.putString("video", mvideo);
            mEditor.putString("notas", mnotas);
            mEditor.putString("reps", mreps);
            mEditor.putString("series", mseries);
            mEditor.putString("peso", mpeso);
            // commit finishes the write before startActivity is called, so the keys are in place
            // before WordActivity is launched.
            mEditor.commit();
            Intent sendToWordActivity = new Intent(getApplication(),WordActivity.class);
            startActivity(sendToWordActivity);
            // The interstitial is shown only when the monthly flag is false; the nested biyearly
            // and yearly checks lead to nothing.
            if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
                if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                    if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    }
                }
            }else{
                mInterstitialAd.show();
            }
    }

    /**
     * Each entry pairs a string id, the same R.string.man_m6_N resource twice, the shared
     * musculo_6 title, a gif file name and four key strings Ejer_6_Notas/Reps/Series/Peso_N. N
     * runs from 1 to 13, and the grid shows the entries in the order they are added.
     */
    private void prepareWordsList() {



        Word word9 = new Word("DtyfetOIaes", R.string.man_m6_1, R.string.musculo_6, "man_m6_1.gif", R.string.man_m6_1,
                "Ejer_6_Notas_1", "Ejer_6_Reps_1", "Ejer_6_Series_1", "Ejer_6_Peso_1");
        wordsList.add(word9);

        Word word10 = new Word("upB97ldQdbM", R.string.man_m6_2, R.string.musculo_6, "man_m6_2.gif", R.string.man_m6_2,
                "Ejer_6_Notas_2", "Ejer_6_Reps_2", "Ejer_6_Series_2", "Ejer_6_Peso_2");
        wordsList.add(word10);

        Word word11 = new Word("OARzmxR_B08", R.string.man_m6_3, R.string.musculo_6, "man_m6_3.gif", R.string.man_m6_3,
                "Ejer_6_Notas_3", "Ejer_6_Reps_3", "Ejer_6_Series_3", "Ejer_6_Peso_3");
        wordsList.add(word11);

        Word word12 = new Word("U-Hzliwoxcs", R.string.man_m6_4, R.string.musculo_6, "man_m6_4.gif", R.string.man_m6_4,
                "Ejer_6_Notas_4", "Ejer_6_Reps_4", "Ejer_6_Series_4", "Ejer_6_Peso_4");
        wordsList.add(word12);

        Word word13 = new Word("oDUJ_NeYJXw", R.string.man_m6_5, R.string.musculo_6, "man_m6_5.gif", R.string.man_m6_5,
                "Ejer_6_Notas_5", "Ejer_6_Reps_5", "Ejer_6_Series_5", "Ejer_6_Peso_5");
        wordsList.add(word13);

        Word word14 = new Word("ydrrNlJvLlM", R.string.man_m6_6, R.string.musculo_6, "man_m6_6.gif", R.string.man_m6_6,
                "Ejer_6_Notas_6", "Ejer_6_Reps_6", "Ejer_6_Series_6", "Ejer_6_Peso_6");
        wordsList.add(word14);

        Word word15 = new Word("AETP48Un85M", R.string.man_m6_7, R.string.musculo_6, "man_m6_7.gif", R.string.man_m6_7,
                "Ejer_6_Notas_7", "Ejer_6_Reps_7", "Ejer_6_Series_7", "Ejer_6_Peso_7");
        wordsList.add(word15);

        Word word16 = new Word("YarHC7Evw_U", R.string.man_m6_8, R.string.musculo_6, "man_m6_8.gif", R.string.man_m6_8,
                "Ejer_6_Notas_8", "Ejer_6_Reps_8", "Ejer_6_Series_8", "Ejer_6_Peso_8");
        wordsList.add(word16);

        Word word17 = new Word("AHwg8nLmpSs", R.string.man_m6_9, R.string.musculo_6, "man_m6_9.gif", R.string.man_m6_9,
                "Ejer_6_Notas_9", "Ejer_6_Reps_9", "Ejer_6_Series_9", "Ejer_6_Peso_9");
        wordsList.add(word17);

        Word word18 = new Word("pBXi5pcnPpE", R.string.man_m6_10, R.string.musculo_6, "man_m6_10.gif", R.string.man_m6_10,
                "Ejer_6_Notas_10", "Ejer_6_Reps_10", "Ejer_6_Series_10", "Ejer_6_Peso_10");
        wordsList.add(word18);

        Word word19 = new Word("ggwkkwhyINc", R.string.man_m6_11, R.string.musculo_6, "man_m6_11.gif", R.string.man_m6_11,
                "Ejer_6_Notas_11", "Ejer_6_Reps_11", "Ejer_6_Series_11", "Ejer_6_Peso_11");
        wordsList.add(word19);

        Word word20 = new Word("HodQZ5XIU5Y", R.string.man_m6_12, R.string.musculo_6, "man_m6_12.gif", R.string.man_m6_12,
                "Ejer_6_Notas_12", "Ejer_6_Reps_12", "Ejer_6_Series_12", "Ejer_6_Peso_12");
        wordsList.add(word20);

        Word word21 = new Word("eYD9KZj9yP8", R.string.man_m6_13, R.string.musculo_6, "man_m6_13.gif", R.string.man_m6_13,
                "Ejer_6_Notas_13", "Ejer_6_Reps_13", "Ejer_6_Series_13", "Ejer_6_Peso_13");
        wordsList.add(word21);

    }

    /**
     * Passed to addTestDevice by both the banner request and each interstitial request.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    private void setUpBottomBanner() {

        // Reached only when the monthly flag is false; the listener is attached after loadAd, and
        // both of its callbacks are empty.
        AdRequest adRequest;
        adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks here and in onPause and onDestroy keep these callbacks from failing if
        // the layout has no banner view; subscribers still have the view, just hidden, so it is
        // paused and resumed too.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }

    /**
     * Called once from onCreate and again after every close, always with the same test-device
     * request.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The options menu follows the banner rule: main_pro when the monthly flag is true, main
        // otherwise, whatever the biyearly and yearly flags hold.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        }else {
            getMenuInflater().inflate(R.menu.main, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sends the store link as plain text through a chooser and consumes the event by returning
        // true.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;
        }
        // This branch does not return, so after starting SubsActivity the method falls through the
        // remaining checks to super.onOptionsItemSelected.
        if (id == R.id.action_versiongold)
        {
            startActivity(new Intent(this, SubsActivity.class));
        }
        // Opens the developer's store page in whatever app handles ACTION_VIEW for that link; it
        // also falls through to the super call.
        if (id == R.id.otrasapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(browserIntent);
        }

        // The up arrow enabled in onCreate arrives as android.R.id.home, and finish returns to the
        // previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atr\u00e1s!");
            finish();
            return true;
        }



        return super.onOptionsItemSelected(item);
    }

}
