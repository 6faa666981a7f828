/*
 * Shows one fixed workout routine as a single-column list and opens a detail screen for the
 * exercise the user taps. onCreate sets up the header, the toolbar, the ad banner and the list.
 * prepareWordsList then fills the list with this routine's exercises. A tap on a row reaches
 * itemClicked, which copies that exercise's fields into the "spWords" preferences and then starts
 * DetailRAct. The subscription flags stored under PREF_FILE decide whether the banner ad loads and
 * which options menu is inflated.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R3.Rutinas;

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
 * Implements AdapterRutina.ClickListener so the adapter can call itemClicked; the listener is
 * registered with setListener in onCreate.
 */
public class Rutina3R8Activity extends AppCompatActivity implements AdapterRutina.ClickListener{
    /**
     * Passed to addTestDevice in setUpBottomBanner, so the device registered under this ID
     * receives test ads.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    private Context mContext;

    //Parte de words
    private Toolbar mToolBar;
    /**
     * Filled once by prepareWordsList in onCreate; the same list object is handed to the adapter,
     * and itemClicked reads from it by the adapter position.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    /**
     * A separate store from PREF_FILE; itemClicked writes the last tapped exercise here.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level;
    TextView t_nEjercicios;

    // Prefs de compras
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Uses the application context, so the same "MyPrfMan" file is read no matter which activity
     * calls this.
     */
    private SharedPreferences getPreferenceObject(){
        return getApplicationContext().getSharedPreferences(PREF_FILE,  Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject(){
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A key that was never written reads as false, so a device with no stored flag counts as not
     * subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String itemID){
        return getPreferenceObject().getBoolean(itemID, false);
    }
    /**
     * commit() writes synchronously; its boolean result is dropped.
     */
    public void saveSubscribeItemValueToPref(String itemID, boolean value){
        getPreferenceEditObject().putBoolean(itemID, value).commit();
    }
    /////////////////////Banner//////////////////////
    private AdView mBottomBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina3);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the 12 entries that prepareWordsList adds, so edit both together.
        t_nEjercicios.setText("12");
        final ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_3);

        // Check bottom banner
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Only the monthly flag decides the banner: when it is true the banner is hidden and no ad
        // is requested; when it is false or missing, setUpBottomBanner loads an ad.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            //SETEAMOS BANNER ABAJO
            setUpBottomBanner();
        }

        /*
         *   Initializing Views of this class
         */

        //Toolbar ----------------------------------------------
        mToolBar = findViewById(R.id.toolbar);
        // Must come before getSupportActionBar, which returns null until a toolbar has been set as
        // the action bar.
        setSupportActionBar(mToolBar);
        // This should be placed just below setSupportActionBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas8);





        /*
         *   Initializing Variables of this class
         */
        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);

        /*
         *   Initializing Others
         */
        wordsList = new ArrayList<>();

        /**
         * RecyclerView with the exercises of this routine
         */

        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets the application context and the still-empty list, which
        // prepareWordsList fills further down in onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs inside onCreate, before the RecyclerView's first layout pass, and it is the only
        // place that adds items.
        prepareWordsList();

    }


    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter; a value outside 0 to size-1 makes get throw.
        Word lWord = wordsList.get(position);

        int titulo = lWord.getTitulo();
        int cantidad = lWord.getCantidad();
        int series = lWord.getSeries();
        String cantidad_a = lWord.getCantidad_a();
        String series_a = lWord.getSeries_a();
        String gif = lWord.getGif();
        String video = lWord.getVideo();
        int texto = lWord.getTexto();

        // Every tap writes the same fixed keys, so the store holds only the most recently tapped
        // exercise.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit() is synchronous, so the values are stored before the next activity is started;
        // apply() would write them in the background.
        mEditor.commit();

        // No extras are attached; the selection reaches the next screen only through the "spWords"
        // preferences written above.
        Intent intent_1 = new Intent(getApplication(), DetailRAct.class);
        startActivity(intent_1);
    }

    /**
     * Fills the list with the exercises of this routine
     */
    private void prepareWordsList() {

        // Each entry passes the same title resource twice, a gif file named after that resource,
        // the reps hint with "12" and the series hint with "1". The order of the add calls is the
        // display order, so position 0 is man_m1_13.
        Word word = new Word("_5xZhFbqhFc", R.string.man_m1_13, R.string.man_m1_13,"man_m1_13.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);


        word = new Word("7dN7GGlBHP4", R.string.man_m2_4, R.string.man_m2_4, "man_m2_4.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("axIrwU0YqLM", R.string.man_m1_15, R.string.man_m1_15, "man_m1_15.gif",   R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("ydrrNlJvLlM", R.string.man_m6_6, R.string.man_m6_6, "man_m6_6.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("KkApch9gRe4", R.string.man_m7_5, R.string.man_m7_5,  "man_m7_5.gif",   R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("J-Bpleeawq8", R.string.man_m8_6, R.string.man_m8_6, "man_m8_6.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("kog9jqhO3GQ", R.string.man_m9_13, R.string.man_m9_13, "man_m9_13.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("9_gCahKMDBk", R.string.man_m1_14, R.string.man_m1_14,  "man_m1_14.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("X7u6Itq9aTI", R.string.man_m2_5, R.string.man_m2_5, "man_m2_5.gif", R.string.hint_reps,"12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("DtyfetOIaes", R.string.man_m6_1, R.string.man_m6_1,  "man_m6_1.gif", R.string.hint_reps, "12", R.string.hint_series, "1");
        wordsList.add(word);

        // man_m2_5 is added a second time (positions 8 and 10), so it shows as two rows with
        // identical data.
        word = new Word("X7u6Itq9aTI", R.string.man_m2_5, R.string.man_m2_5,  "man_m2_5.gif", R.string.hint_reps,"12", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("JRznLO1mc4g", R.string.man_m1_6, R.string.man_m1_6,  "man_m1_6.gif", R.string.hint_reps,"12", R.string.hint_series, "1");
        wordsList.add(word);

    }

    /**
     * Callback method to invoke when the Options menu is called
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The pro menu is inflated when the monthly flag is true, and the standard menu when it is
        // not.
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
        // Returning true makes the menu show.
        return true;
    }

    /**
     * Callback method to invoke when an Options Menu item has been selected
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sends the store link as plain text through a chooser, so the user picks the app that
        // shares it.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,"Share with"));
            return true;
        }

        // Opens the subscription screen. This branch does not return, so control goes on to the
        // checks below.
        if (id == R.id.action_versiongold) {
            Intent intent_vg = new Intent(this, SubsActivity.class);
            startActivity(intent_vg);

        }

        // Opens the developer's store page in whatever app handles ACTION_VIEW for this URL.
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);

        }

        // The up arrow enabled in onCreate reports android.R.id.home. Finishing returns the user
        // to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Any id not matched above is passed to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /*SOBRE EL BANNER INFERIO*/
    private void setUpBottomBanner() {
        // Builds a request that marks DEVICE_ID as a test device, then starts loading into the
        // banner view.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so load and close events cause no action here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}
            @Override
            public void onAdClosed() {}
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The banner is looked up in onCreate and is null only if the layout has no such view. It
        // is resumed even when a subscription kept it hidden.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the AdView while the activity is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the AdView's resources when the activity is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
