/*
 * Shows a fixed two-exercise routine screen. onCreate fills the header, reads subscription flags
 * from the "MyPrfMan" preferences to decide whether to load a banner ad, and wires a one-column
 * RecyclerView to an AdapterRutina over wordsList before filling that list. A tapped row reaches
 * itemClicked, which copies the chosen Word into the "spWords" preferences and opens DetailRAct.
 * The options menu is chosen by the same flags, and the lifecycle callbacks resume, pause and
 * destroy the banner along with the activity.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo8.Rutinas;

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

public class R6M8Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests from the device with this ID
     * get test ads; nothing else in the class reads it.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Filled by prepareWordsList at the end of onCreate and read by itemClicked, which indexes it
     * with the tapped position, so the order entries are added in is the order the positions refer
     * to.
     */
    private List<Word> wordsList;

    private RecyclerView mRecyclerView;
    private Context mContext;
    private Toolbar mToolBar;
    TextView t_nEjercicios,t_level;
    /**
     * Holds the subscription flags, kept apart from the "spWords" file that itemClicked uses to
     * hand an exercise on.
     */
    public static final String PREF_FILE = "MyPrfMan";
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences getPreferenceObject() {
        // The application context gives every activity the same "MyPrfMan"
        // file.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }
    //Preferences hold data as key value pairs
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }
    /**
     * Returns false when the key was never stored, so with no saved flags the user counts as not
     * subscribed and gets the banner and the plain menu.
     */
    public boolean getSubscribeItemValueFromPref(String itemName) {
        SharedPreferences pref = getPreferenceObject();
        return pref.getBoolean(itemName, false);
    }
    /**
     * Despite its name, defaultValue is the value written under itemName; commit stores it
     * synchronously, so a read straight after sees it.
     */
    public void saveSubscribeItemValueToPref(String itemName, boolean defaultValue) {
        SharedPreferences.Editor editor = getPreferenceEditObject();
        editor.putBoolean(itemName, defaultValue);
        editor.commit();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_9);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is typed by hand and matches the two Word entries added in prepareWordsList,
        // so the two must be changed together.
        t_nEjercicios.setText("2");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_2);

        // Subscribers get no banner
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Only monthlyId decides here: when it is true the banner is GONE whatever the inner flags
        // hold, and when it is false setUpBottomBanner runs even if biyearlyId or yearlyId is
        // true.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                mBottomBanner.setVisibility(View.GONE);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }
        else {
            setUpBottomBanner();
        }

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Must come after setSupportActionBar, which installs the toolbar this call returns; the
        // up arrow it enables arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        getSupportActionBar().setTitle(R.string.rutinas6);


        // itemClicked overwrites the same keys in this file on every tap, so only the most
        // recently chosen exercise is kept.
        mSharedPreferences = getSharedPreferences("spWords",
                Context.MODE_PRIVATE);
        // Initialize the RecyclerView and the List object

        wordsList = new ArrayList<Word>();

        // Get the RecyclerView
        mRecyclerView = findViewById(
                R.id.reciclador);

        // Create an adapter and supply the data to be displayed
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),
                wordsList);
        // Connect the adapter with the RecyclerView
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid lays out like a vertical list.
        mRecyclerView.setLayoutManager(
                new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Give some words to the data source
        prepareWordsList();

    }




    @Override
    public void itemClicked(View view, int position) {
        // the ViewHolder position parameter is the
        // position of the elemento clicado

        Word w = wordsList.get(position);

        int titulo = w.getTitulo();
        int cantidad = w.getCantidad();
        int series = w.getSeries();
        String cantidad_a = w.getCantidad_a();
        String series_a = w.getSeries_a();
        String gif = w.getGif();
        String video = w.getVideo();
        int texto = w.getTexto();

        // A fresh editor per tap; the eight puts below take effect together when commit runs.
        mEditor = mSharedPreferences.edit(); //Opens an editor on the preferences

        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit finishes storing before startActivity runs; the Intent carries no extras, so the
        // selection is passed only through these keys.
        mEditor.commit();

        Intent i = new Intent(getApplication(),DetailRAct.class);
        startActivity(i);

    }




    private void prepareWordsList() {


        // Both entries share the muscle label shown in t_level and the same reps and series
        // strings, differing only in the first argument, the title resource and the gif name.
        Word word = new Word("zvabFPcYVcs",
                R.string.man_m9_3, R.string.musculo_9,  "man_m9_3.gif",R.string.hint_reps, "15",R.string.hint_series, "5");
        wordsList.add(word);
        word = new Word("nLvdUg9yqpo",
                R.string.man_m9_4, R.string.musculo_9,  "man_m9_4.gif",R.string.hint_reps, "15",R.string.hint_series, "5");
        wordsList.add(word);


    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Uses the same monthlyId rule as the banner: true inflates main_pro, false inflates main,
        // and returning true lets the menu show.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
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
        if (item.getItemId() == R.id.action_share){
            Intent wordIntent = new Intent(Intent.ACTION_SEND);
            wordIntent.setType("text/plain");
            wordIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(wordIntent, "Share with"));
            return true;
        }

        // This branch and the next do not return, so after starting the activity control goes on
        // to the home check and the super call.
        if (item.getItemId() == R.id.action_versiongold){
            Intent intent = new Intent(this, SubsActivity.class);
            startActivity(intent);

        }
        if (item.getItemId() == R.id.otrasapps){
            Intent wordIntent = new Intent(Intent.ACTION_VIEW);
            wordIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(wordIntent);
        }


        // Back arrow on the toolbar
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // Closes this screen, so the user comes back to the activity below it in the back
            // stack.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);


    }

    /**
     * Called from onCreate only when monthlyId is false; both listener callbacks are empty, so
     * load and close events change nothing here.
     */
    private void setUpBottomBanner() {
        AdView adView = mBottomBanner;
        // call the builder and add the testDevice
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        adView.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // mBottomBanner is set in onCreate before this runs; subscribers' banners are also
        // resumed, paused and destroyed even though they stay GONE and never load.
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }
}
