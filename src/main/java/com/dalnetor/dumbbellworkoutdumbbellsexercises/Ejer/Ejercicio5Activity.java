/*
 * Shows a two-column grid of 25 fixed exercises for one muscle group and hands the tapped one to
 * WordActivity through shared preferences. onCreate reads subscription flags from the PREF_FILE
 * preferences to decide whether to load a bottom banner ad, prepares an interstitial ad, sets up
 * the toolbar, and binds the RecyclerView adapter to wordsList before prepareWordsList fills it.
 * When the adapter reports a click, itemClicked copies that Word's fields into the "spWords" file,
 * starts WordActivity and, when the monthly flag is false, shows the interstitial. The same flag
 * picks which options menu is inflated, and onOptionsItemSelected routes the share, subscription,
 * store and back actions.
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
 * wordsList is handed to the adapter, and the positions reported to itemClicked are used as
 * indexes into wordsList, so the grid order and the list order must stay the same.
 */
public class Ejercicio5Activity extends AppCompatActivity implements RecyclerAdapter.ClickListener{

    //Test device id used when requesting ads
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Set in onCreate and null-checked by onResume, onPause and onDestroy before the lifecycle is
     * forwarded to it.
     */
    private AdView mBottomBanner;
    /**
     * Shown from itemClicked and reloaded each time it closes, through the listener attached in
     * onCreate.
     */
    private InterstitialAd mInterstitialAd;
    private ArrayList<Pair> piecesAndButtons=new ArrayList<Pair>();
    RecyclerAdapter mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    /**
     * Exercises in display order, filled once by prepareWordsList and read by position in
     * itemClicked.
     */
    private List<Word> wordsList;
    private Context mContext;
    /**
     * Opened in onCreate, before any click can arrive, because itemClicked writes the chosen
     * exercise through it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Goes through the application context, so this reads the same PREF_FILE store as any other
     * code that opens that file name.
     */
    private SharedPreferences getPreferenceObject() {
        // The subscription flags live in this file, separate from
        // "spWords".
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Each call returns a new editor, so a change sticks only if it is committed or applied on
     * that same editor.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A key that was never written reads as false, so a missing subscription flag means ads are
     * shown.
     */
    public boolean getSubscribeItemValueFromPref(String value){
        return getPreferenceObject().getBoolean(value, false);
    }

    /**
     * commit writes synchronously, so a read right after this call sees the new value.
     */
    public void saveSubscribeItemValueToPref(String value, boolean flag){
        getPreferenceEditObject().putBoolean(value, flag).commit();
    }
    /**
     * Holds boolean flags keyed by the SubsActivity product ids monthlyId, biyearlyId and
     * yearlyId.
     */
    public static final String PREF_FILE = "MyPrfMan";
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The lookups below need this layout to provide the av_bottom_banner, toolbar and
        // reciclador ids.
        setContentView(R.layout.activity_ejercicio_gym);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // When the monthly flag is true, the banner is hidden and no ad request is made, whatever
        // the biyearly and yearly flags hold; when it is false, setUpBottomBanner loads an ad.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }else{
            setUpBottomBanner();
        }


        // The unit id and listener are set before the first loadAd, since the ads library needs
        // the unit id before a load.
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.isLoaded();
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // Closing an interstitial starts loading the next one, so a later tap has a fresh ad.
        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }

        });
        // Starts the first asynchronous load, so an ad can be ready by the time the first exercise
        // is tapped.
        requestNewInterstitial();

        // This file carries the selected exercise, and itemClicked writes
        // into it.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);


        mToolBar=findViewById(R.id.toolbar);
        // Making the toolbar the action bar and enabling the up button is what sends
        // android.R.id.home to onOptionsItemSelected, where it finishes the activity.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//Habilitar boton atrás/home
        getSupportActionBar().setTitle(R.string.musculo_5); //Titulo de la AppBar
        
        // Init Datas
        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter receives wordsList while it is still empty; the items are added by
        // prepareWordsList at the end of onCreate.
        mRecyclerAdapter=new RecyclerAdapter(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registering this activity is what routes grid taps to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns, so the 25 exercises fill 13 rows and the last row holds one item.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last in onCreate, after the adapter and layout manager are attached.
        prepareWordsList();

    }

    /**
     * Passes the tapped exercise to WordActivity by writing all nine fields of its Word into
     * "spWords" under fixed keys such as "word", "gif" and "peso", then starting the activity with
     * a plain Intent. Position 0, for example, is the first Word added by prepareWordsList.
     */
    @Override
    public void itemClicked(View view, int position) {

        // position indexes wordsList directly; a value outside 0 to 24 would throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int valueWord = word.getWord();
        int valuePartOfSpeech = word.getPartOfSpeech();
        String valueGif = word.getGif();
        int valueTexto = word.getTexto();
        String valueVideo = word.getVideo();
        String valueNotas = word.getNotas();
        String valueReps = word.getReps();
        String valueSeries = word.getSeries();
        String valuePeso = word.getPeso();

        // A new editor is taken for each click, and all nine values go into it before a single
        // commit, so they are written together.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", valueWord);
        mEditor.putInt("pos", valuePartOfSpeech);
        mEditor.putString("gif", valueGif);
        mEditor.putInt("texto", valueTexto);
        mEditor.putString("video", valueVideo);
        mEditor.putString("notas", valueNotas);
        mEditor.putString("reps", valueReps);
        mEditor.putString("series", valueSeries);
        mEditor.putString("peso", valuePeso);
        // commit finishes the write before returning, so the values are stored before WordActivity
        // starts and reads them.
        mEditor.commit();

        // The Intent carries no extras; WordActivity gets the exercise only from the preference
        // values written just above.
        Intent i = new Intent(getApplication(), WordActivity.class);
        startActivity(i);

        // The interstitial is shown only when the monthly flag is false; when it is true, the
        // nested checks take no action.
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
     * Builds the 25 fixed exercises in display order. Each Word gets a fixed string, the man_m3_n
     * resource in two places, the shared musculo_5 resource, a gif asset name, and four string
     * keys of the form Ejer_5_<Field>_<n>. The n in the keys matches the man_m3_n resource number;
     * the eleventh entry, for instance, uses man_m3_11, "man_m3_11.gif" and "Ejer_5_Notas_11".
     * Adding or reordering entries changes which exercise each grid position opens in itemClicked.
     */
    private void prepareWordsList() {

        Word word = new Word("HApp2x3oACg", R.string.man_m3_1,R.string.musculo_5, "man_m3_1.gif", R.string.man_m3_1,
                "Ejer_5_Notas_1",
                "Ejer_5_Reps_1",
                "Ejer_5_Series_1",
                "Ejer_5_Peso_1");
        wordsList.add(word);
        Word word1 = new Word("6cD9NJJ4Xmg", R.string.man_m3_2,R.string.musculo_5, "man_m3_2.gif", R.string.man_m3_2,
                "Ejer_5_Notas_2",
                "Ejer_5_Reps_2",
                "Ejer_5_Series_2",
                "Ejer_5_Peso_2");
        wordsList.add(word1);
        Word word2 = new Word("rPsBQRtNnH4", R.string.man_m3_3,R.string.musculo_5, "man_m3_3.gif", R.string.man_m3_3,
                "Ejer_5_Notas_3",
                "Ejer_5_Reps_3",
                "Ejer_5_Series_3",
                "Ejer_5_Peso_3");
        wordsList.add(word2);
        Word word3 = new Word("hsMqF-tBVyM", R.string.man_m3_4,R.string.musculo_5, "man_m3_4.gif", R.string.man_m3_4,
                "Ejer_5_Notas_4",
                "Ejer_5_Reps_4",
                "Ejer_5_Series_4",
                "Ejer_5_Peso_4");
        wordsList.add(word3);
        Word word4 = new Word("i4hJLPsjNgU", R.string.man_m3_5,R.string.musculo_5, "man_m3_5.gif", R.string.man_m3_5,
                "Ejer_5_Notas_5",
                "Ejer_5_Reps_5",
                "Ejer_5_Series_5",
                "Ejer_5_Peso_5");
        wordsList.add(word4);
        Word word5 = new Word("L47_4VQyXho", R.string.man_m3_6,R.string.musculo_5, "man_m3_6.gif", R.string.man_m3_6,
                "Ejer_5_Notas_6",
                "Ejer_5_Reps_6",
                "Ejer_5_Series_6",
                "Ejer_5_Peso_6");
        wordsList.add(word5);
        Word word6 = new Word("W3dWc1p_JFs", R.string.man_m3_7,R.string.musculo_5, "man_m3_7.gif", R.string.man_m3_7,
                "Ejer_5_Notas_7",
                "Ejer_5_Reps_7",
                "Ejer_5_Series_7",
                "Ejer_5_Peso_7");
        wordsList.add(word6);
        Word word7 = new Word("P3wb6cCzHBI", R.string.man_m3_8,R.string.musculo_5, "man_m3_8.gif", R.string.man_m3_8,
                "Ejer_5_Notas_8",
                "Ejer_5_Reps_8",
                "Ejer_5_Series_8",
                "Ejer_5_Peso_8");
        wordsList.add(word7);
        Word word8 = new Word("s1ITydKLGhA", R.string.man_m3_9,R.string.musculo_5, "man_m3_9.gif", R.string.man_m3_9,
                "Ejer_5_Notas_9",
                "Ejer_5_Reps_9",
                "Ejer_5_Series_9",
                "Ejer_5_Peso_9");
        wordsList.add(word8);
        Word word9 = new Word("fPjRfkdWDZc", R.string.man_m3_10,R.string.musculo_5, "man_m3_10.gif", R.string.man_m3_10,
                "Ejer_5_Notas_10",
                "Ejer_5_Reps_10",
                "Ejer_5_Series_10",
                "Ejer_5_Peso_10");
        wordsList.add(word9);
        Word word10 = new Word("HzSHOATeY6s", R.string.man_m3_11,R.string.musculo_5, "man_m3_11.gif", R.string.man_m3_11,
                "Ejer_5_Notas_11",
                "Ejer_5_Reps_11",
                "Ejer_5_Series_11",
                "Ejer_5_Peso_11");
        wordsList.add(word10);
        Word word11 = new Word("8f2bA4XKaGY", R.string.man_m3_12,R.string.musculo_5, "man_m3_12.gif", R.string.man_m3_12,
                "Ejer_5_Notas_12",
                "Ejer_5_Reps_12",
                "Ejer_5_Series_12",
                "Ejer_5_Peso_12");
        wordsList.add(word11);
        Word word12 = new Word("weYQ4-RgXjc", R.string.man_m3_13,R.string.musculo_5, "man_m3_13.gif", R.string.man_m3_13,
                "Ejer_5_Notas_13",
                "Ejer_5_Reps_13",
                "Ejer_5_Series_13",
                "Ejer_5_Peso_13");
        wordsList.add(word12);
        Word word13 = new Word("Rx-TqzlmHvE", R.string.man_m3_14,R.string.musculo_5, "man_m3_14.gif", R.string.man_m3_14,
                "Ejer_5_Notas_14",
                "Ejer_5_Reps_14",
                "Ejer_5_Series_14",
                "Ejer_5_Peso_14");
        wordsList.add(word13);
        Word word14 = new Word("Fw7hQr0gPs0", R.string.man_m3_15,R.string.musculo_5, "man_m3_15.gif", R.string.man_m3_15,
                "Ejer_5_Notas_15",
                "Ejer_5_Reps_15",
                "Ejer_5_Series_15",
                "Ejer_5_Peso_15");
        wordsList.add(word14);
        Word word15 = new Word("Uh-FSTBcqJU", R.string.man_m3_16,R.string.musculo_5, "man_m3_16.gif", R.string.man_m3_16,
                "Ejer_5_Notas_16",
                "Ejer_5_Reps_16",
                "Ejer_5_Series_16",
                "Ejer_5_Peso_16");
        wordsList.add(word15);
        Word word16 = new Word("gKvbj40q8Ro", R.string.man_m3_17,R.string.musculo_5, "man_m3_17.gif", R.string.man_m3_17,
                "Ejer_5_Notas_17",
                "Ejer_5_Reps_17",
                "Ejer_5_Series_17",
                "Ejer_5_Peso_17");
        wordsList.add(word16);
        Word word17 = new Word("T7TWaIo9Oxs", R.string.man_m3_18,R.string.musculo_5, "man_m3_18.gif", R.string.man_m3_18,
                "Ejer_5_Notas_18",
                "Ejer_5_Reps_18",
                "Ejer_5_Series_18",
                "Ejer_5_Peso_18");
        wordsList.add(word17);
        Word word18 = new Word("nh_IOBlX3cA", R.string.man_m3_19,R.string.musculo_5, "man_m3_19.gif", R.string.man_m3_19,
                "Ejer_5_Notas_19",
                "Ejer_5_Reps_19",
                "Ejer_5_Series_19",
                "Ejer_5_Peso_19");
        wordsList.add(word18);
        Word word19 = new Word("I_9u5wKirlg", R.string.man_m3_20,R.string.musculo_5, "man_m3_20.gif", R.string.man_m3_20,
                "Ejer_5_Notas_20",
                "Ejer_5_Reps_20",
                "Ejer_5_Series_20",
                "Ejer_5_Peso_20");
        wordsList.add(word19);
        Word word20 = new Word("v7aAWNSzuS8", R.string.man_m3_21,R.string.musculo_5, "man_m3_21.gif", R.string.man_m3_21,
                "Ejer_5_Notas_21",
                "Ejer_5_Reps_21",
                "Ejer_5_Series_21",
                "Ejer_5_Peso_21");
        wordsList.add(word20);
        Word word21 = new Word("N2RsY3175lM", R.string.man_m3_22,R.string.musculo_5, "man_m3_22.gif", R.string.man_m3_22,
                "Ejer_5_Notas_22",
                "Ejer_5_Reps_22",
                "Ejer_5_Series_22",
                "Ejer_5_Peso_22");
        wordsList.add(word21);
        Word word22 = new Word("LmwYTshp2I0", R.string.man_m3_23,R.string.musculo_5, "man_m3_23.gif", R.string.man_m3_23,
                "Ejer_5_Notas_23",
                "Ejer_5_Reps_23",
                "Ejer_5_Series_23",
                "Ejer_5_Peso_23");
        wordsList.add(word22);
        Word word23 = new Word("89Qpzf1X1Oc", R.string.man_m3_24,R.string.musculo_5, "man_m3_24.gif", R.string.man_m3_24,
                "Ejer_5_Notas_24",
                "Ejer_5_Reps_24",
                "Ejer_5_Series_24",
                "Ejer_5_Peso_24");
        wordsList.add(word23);
        Word word24 = new Word("J9K7aiY9dY0", R.string.man_m3_25,R.string.musculo_5, "man_m3_25.gif", R.string.man_m3_25,
                "Ejer_5_Notas_25",
                "Ejer_5_Reps_25",
                "Ejer_5_Series_25",
                "Ejer_5_Peso_25");
        // The last entry, at index 24, which is the highest position itemClicked can receive.
        wordsList.add(word24);
    }

    /**
     * Called only when the monthly flag is false. Builds a request that marks DEVICE_ID as a test
     * device and loads it into the banner. The listener attached afterwards has empty callbacks,
     * so load and close events change nothing.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        // Load the advertisement
        mBottomBanner.loadAd(adRequest);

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
        // Forwards the activity's lifecycle to the banner, so the ad resumes, pauses and is
        // destroyed along with the activity.
        super.onResume();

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

        // Releases the banner's resources when the activity ends.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    /**
     * Builds a request with the same test device and starts an asynchronous load; it is called
     * from onCreate and again after each close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    //Crear menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            // Users with the monthly flag get main_pro and others get main, and
            // onOptionsItemSelected handles ids from either menu.
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        }else{
            getMenuInflater().inflate(R.menu.main, menu);
        }
        // Returning true makes the inflated menu appear.
        return true;
    }

    //Listener para el menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share puts a plain-text store link into an ACTION_SEND chooser and consumes the event.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;

        }

        // Opens the subscription screen; there is no return here, so control falls through to the
        // later checks and then to the superclass.
        if (id == R.id.action_versiongold) {
            Intent revicon = new Intent(this, SubsActivity.class);
            startActivity(revicon);
        }

        // Opens the developer's store page in whatever app handles ACTION_VIEW for that address.
        if (id == R.id.otrasapps) {
            Intent i= new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(i);
        }

        // The up arrow enabled in onCreate arrives as android.R.id.home, and finishing returns to
        // the previous screen in the back stack.
        if (item.getItemId() == android.R.id.home)
        {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }

        // Unhandled ids, and the branches above that do not return, go to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
