/*
 * Shows a two-exercise routine as a single-column list, and opens DetailRAct for the exercise the
 * user taps, using the same flow as R8M7Activity. onCreate fills the header, loads or hides the ad
 * banner depending on the monthly subscription flag in MyPrfMan, sets up the toolbar, then fills
 * the list the adapter holds. A tap leaves the chosen Word's fields in the spWords file under
 * fixed keys before DetailRAct starts. The menu choice and the banner lifecycle depend on the same
 * stored flags.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo7.Rutinas;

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
 * Registers itself as the adapter's click listener in onCreate, and the tap position is used as an
 * index into wordsList.
 */
public class R9M7Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    TextView t_level, t_nEjercicios;

    private Toolbar mToolBar;
    /**
     * Shared with the adapter, so rows appear in the order prepareWordsList adds them.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    /**
     * Uses spWords, a different file from the one that holds the subscription flags.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Names the file that holds the subscription booleans; the getters and setter below all go
     * through it.
     */
    public static final String PREF_FILE = "MyPrfMan";

    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false for any id never saved, which treats a fresh install as unsubscribed.
     */
    public boolean getSubscribeItemValueFromPref(String itemId) {
        return getPreferenceObject().getBoolean(itemId, false);
    }

    public void saveSubscribeItemValueToPref(String itemId, boolean value) {
        // Blocks until the value is written to disk.
        getPreferenceEditObject().putBoolean(itemId, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // A hard-coded count that agrees with the two Words in prepareWordsList; editing the list
        // does not update it.
        t_nEjercicios.setText("2");


        ImageView head = findViewById(R.id.image);
        head.setImageResource(R.drawable.rutina_2);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // A true monthly flag hides the banner and skips the ad request completely. In every other
        // case the ad loads, whether or not the biyearly or yearly flags are set.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            //hide the bottom banner
            mBottomBanner.setVisibility(View.GONE);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                //hide the bottom banner
                mBottomBanner.setVisibility(View.GONE);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    //hide the bottom banner
                    mBottomBanner.setVisibility(View.GONE);
                }

            }
        }else{
            //show the bottom banner
            setUpBottomBanner();
        }

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Valid only after setSupportActionBar has installed the toolbar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas9);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets the list before it is filled; the entries are added to this same object
        // at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A single span makes the grid a one-column list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // If the position is outside wordsList, get throws IndexOutOfBoundsException.
        Word currentWord = wordsList.get(position);

        int titulo_e = currentWord.getTitulo();
        int cantidad_e = currentWord.getCantidad();
        int series_e = currentWord.getSeries();
        String cantidad_a_e = currentWord.getCantidad_a();
        String series_a_e = currentWord.getSeries_a();
        String gif_e = currentWord.getGif();
        String video_e = currentWord.getVideo();
        int texto_e = currentWord.getTexto();

        // The Intent below carries no extras, so the eight values put here are the only data
        // passed on, and they replace those of any earlier tap.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", titulo_e);
        mEditor.putInt("cantidad", cantidad_e);
        mEditor.putInt("series", series_e);
        mEditor.putString("cantidad_a", cantidad_a_e);
        mEditor.putString("series_a", series_a_e);
        mEditor.putString("gif", gif_e );
        mEditor.putString("video", video_e);
        mEditor.putInt("texto", texto_e);

        // The synchronous commit has stored the values before startActivity runs.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRAct.class));
    }

    private void prepareWordsList() {
        // Both entries use "15" and "5" as their values. The first Word has the same arguments as
        // the last entry of R8M7Activity except for this last value.
        Word word = new Word("uXXHWIrVy2g", R.string.man_m8_4, R.string.musculo_8, "man_m8_4.gif", R.string.hint_reps, "15", R.string.hint_series, "5");
        wordsList.add(word);

        word = new Word("LqnD4MgXw-s", R.string.man_m8_5, R.string.musculo_8, "man_m8_5.gif", R.string.hint_reps, "15", R.string.hint_series, "5");
        wordsList.add(word);

    }

    /**
     * Inflates main_pro when the monthly flag is true and main otherwise, read fresh from MyPrfMan
     * each time the menu is built.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //subscribed users get the Pro menu
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            getMenuInflater().inflate(R.menu.main_pro, menu);

            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                getMenuInflater().inflate(R.menu.main_pro, menu);

                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        }else{
            //non-subscribers get the standard menu
            getMenuInflater().inflate(R.menu.main, menu);
        }

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the ids of both menus, since either one may have been inflated.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement

        if (id == R.id.action_share) {
            // Puts the store link into a plain-text send Intent, wrapped in a chooser.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(i, "Share with"));
            return true;

        }
        if (id == R.id.action_versiongold) {
            Intent intent=new Intent(R9M7Activity.this, SubsActivity.class);
            startActivity(intent);

        }

        // Opens the developer's store listing with a VIEW Intent.
        if (id == R.id.otrasapps) {

            String url = "https://play.google.com/store/apps/dev?id=0000000000000000000";
            Intent toplaygooglepro = new Intent(Intent.ACTION_VIEW);
            toplaygooglepro.setData(Uri.parse(url));
            startActivity(toplaygooglepro);

        }

        // The up arrow ends this activity and does not navigate to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs only for users whose monthly flag is false. It builds the request with the test device
     * id and attaches a listener whose callbacks do nothing.
     */
    private void setUpBottomBanner(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner field was set in onCreate, so this check only matters if the layout lacks the
        // view. The banner is resumed and paused along with the activity even when it is hidden.
        if (mBottomBanner != null) {
            mBottomBanner.resume();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the ad view when the activity is destroyed.
        if (mBottomBanner  != null) {
            mBottomBanner.destroy();
        }

    }

}
