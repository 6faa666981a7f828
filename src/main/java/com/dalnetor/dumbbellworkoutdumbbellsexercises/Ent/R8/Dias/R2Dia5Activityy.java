/*
 * Shows one day of a workout routine: a header with the routine title, an exercise count and an
 * image, a one-column list of four exercises, and an ad banner that subscribers do not see.
 * onCreate reads boolean subscription flags from the "MyPrfMan" preferences file to decide on the
 * banner, then fills the list object handed to the adapter. A tap on a row writes that exercise's
 * fields into the separate "spWords" preferences and opens DetailRAct with no extras, so the
 * chosen exercise travels only through that store. The options menu reads the same flags to pick
 * its resource, and lifecycle callbacks forward resume, pause and destroy to the banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias;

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

public class R2Dia5Activityy extends AppCompatActivity implements
        AdapterRutina.ClickListener{

    private Context mContext;
    /**
     * Opened on "spWords" in onCreate; each click writes the selected exercise here, overwriting
     * the keys of the previous selection.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * The same list object given to the adapter, so the adapter position in itemClicked indexes it
     * directly and row order equals insertion order in prepareWordsList.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;
    private AdView mBottomBanner;
    /**
     * Passed to the ad request as a test device id in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Preferences file holding the subscription flags; both helpers open it through the
     * application context, so they read and write the same values whichever activity calls them.
     */
    public static final String PREF_FILE = "MyPrfMan";
    TextView t_level,t_nEjercicios;



    //Get saved value object
    private SharedPreferences getPreferenceObject(){
        return getApplicationContext().getSharedPreferences(PREF_FILE,MODE_PRIVATE);
    }

    //Get the SharedPreferences.Editor object for using it to save the changes.
    private SharedPreferences.Editor getPreferenceEditObject(){
        SharedPreferences pref=getApplicationContext().getSharedPreferences(PREF_FILE,MODE_PRIVATE);
        return pref.edit();
    }

    //Get the value corresponding to the key from the SharedPreferences.
    public boolean getSubscribeItemValueFromPref(String key){
        // Returns false when the key was never stored, so a user with no saved flag counts as not
        // subscribed and gets the banner.
        return getPreferenceObject().getBoolean(key,false);
    }

    //Save the value corresponding to the key to the SharePreferences.
    public void saveSubscribeItemValueToPref(String key,boolean value){
        // commit writes to storage synchronously on the calling thread before returning.
        getPreferenceEditObject().putBoolean(key,value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is fixed text, not taken from wordsList; it matches the four entries
        // prepareWordsList adds and must be changed along with them.
        t_nEjercicios.setText("4");


        ImageView foto = findViewById(R.id.image);
        foto.setImageResource(R.drawable.rutina_8);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Only the monthly flag decides the outcome: if it is true the banner is hidden and the
        // inner biyearly and yearly checks set the same GONE state; if it is false an ad loads,
        // even when the yearly flag alone is true.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            mBottomBanner.setVisibility(View.GONE);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                mBottomBanner.setVisibility(View.GONE);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }else{
            setUpBottomBanner();
        }
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null because the toolbar was installed on the line before;
        // the up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle( R.string.dia5);
        // A file separate from PREF_FILE; it only carries the exercise handed to the detail
        // screen.
        mSharedPreferences = getSharedPreferences("spWords",MODE_PRIVATE);

        wordsList = new ArrayList<Word>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list object the adapter received in its constructor, after the RecyclerView
        // setup is finished.
        prepareWordsList();


    }




    @Override
    public void itemClicked(View view, int position) {

        // The position must lie in 0..3 for the four entries added here.
        Word miWord = wordsList.get(position);
        int titulo = miWord.getTitulo();
        int cantidad = miWord.getCantidad();
        int series = miWord.getSeries();
        String cantidad_a = miWord.getCantidad_a();
        String series_a = miWord.getSeries_a();
        String gif = miWord.getGif();
        String video = miWord.getVideo();
        int texto = miWord.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // All eight keys go in one edit; commit finishes writing before startActivity runs, so the
        // values are stored before the detail screen starts.
        mEditor.commit();
        Intent vistaDetalle = new Intent(getApplication(), DetailRAct.class);
        startActivity(vistaDetalle);

    }

    private void prepareWordsList(){

        // Each entry passes one string resource twice, plus a gif file name built from the same
        // resource name; the trailing hint resources and the "15" and "4" texts are the same for
        // every entry.
        Word word = new Word("AETP48Un85M", R.string.man_m6_7,R.string.man_m6_7,
                "man_m6_7.gif",
                R.string.hint_reps, "15", R.string.hint_series, "4");

        wordsList.add(word);

        word = new Word("YarHC7Evw_U", R.string.man_m6_8,R.string.man_m6_8,
                "man_m6_8.gif",
                R.string.hint_reps, "15", R.string.hint_series, "4");

        wordsList.add(word);

        word = new Word("AHwg8nLmpSs", R.string.man_m6_9,R.string.man_m6_9,
                "man_m6_9.gif",
                R.string.hint_reps, "15", R.string.hint_series, "4");

        wordsList.add(word);

        word = new Word("pBXi5pcnPpE", R.string.man_m6_10,R.string.man_m6_10,
                "man_m6_10.gif",
                R.string.hint_reps, "15", R.string.hint_series, "4");

        wordsList.add(word);


    }


    /**
     * Uses the same rule as the banner: main_pro when the monthly flag is set, main otherwise;
     * returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        //Have to check if the user upgrade.
        //We always check subscription from monthly to yearly.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        }else{
            //Always inflate the main menu if the user did not upgrade.
            getMenuInflater().inflate(R.menu.main, menu);
        }
        return true;
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            // Share sends a plain-text store link through the system chooser and consumes the
            // event.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        } else if (id == R.id.action_versiongold){
            Intent mainIntent = new Intent(this, SubsActivity.class);
            startActivity(mainIntent);

        } else if (id == R.id.otrasapps) {
            final Intent web = new Intent(Intent.ACTION_VIEW);
            web.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(web);
        }
        // The toolbar up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Called only when the monthly flag is false; registers DEVICE_ID as a test device and starts
     * loading into the banner. Both listener callbacks are empty, so load and close events change
     * nothing.
     */
    private void setUpBottomBanner(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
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
        // The banner is assigned in onCreate; forwarding resume restarts the ad work stopped in
        // onPause.
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    /** Called when leaving the activity */
    @Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad view's resources as the screen goes away.
        if(mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }


}
