/*
 * Shows one day's exercise list as a single-column RecyclerView of six entries, with a bottom
 * banner ad that is hidden when the stored monthly subscription flag is true. onCreate fills the
 * header views, settles the banner from the "MyPrfMan" flags, wires an AdapterRutina that reports
 * taps back through itemClicked, and finally fills wordsList. A tap copies the chosen Word's
 * fields into the "spWords" preferences and then opens DetailRAct. The options menu reads the same
 * flags to choose between two menus, and the lifecycle callbacks pass resume, pause and destroy on
 * to the banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias;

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
 * Implementing AdapterRutina.ClickListener lets the adapter call itemClicked with the tapped row's
 * position; onCreate registers this activity through setListener(this).
 */
public class R4Dia22Activityy extends AppCompatActivity
        implements AdapterRutina.ClickListener {
    //Publicos
     public static  final String PREF_FILE= "MyPrfMan";
    /**
     * Used only in setUpBottomBanner, where it is registered as a test device on the ad request.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    //Instance variables
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Holds the rows in display order, so a row position is also an index into this list;
     * prepareWordsList fills it once.
     */
    private List<Word> wordsList;
    /**
     * Opened on "spWords" in onCreate and written by itemClicked; it is separate from PREF_FILE,
     * which holds the subscription flags.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private Toolbar mToolBar;

    /**
     * Header views, set once in onCreate and not changed afterwards.
     */
    TextView t_level,t_nEjercicios;


    /**
     * Stays non-null after onCreate even when it is hidden, so the lifecycle methods still forward
     * calls to it.
     */
    private  AdView mBottomBanner;


    /**
     * These subscription flags are readable only by this app.
     */
    private SharedPreferences getPreferenceObject(){

        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject(){

        // Each call creates a new editor, and its changes are stored only when commit or apply is
        // called on it.
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE,MODE_PRIVATE);

        return pref.edit();
    }

    public boolean getSubscribeItemValueFromPref(String keyFlag){

        // A key that was never written reads as false, so with no stored purchase the user sees
        // the banner and the main menu.
        return getPreferenceObject().getBoolean(keyFlag,false);
    }

    public void saveSubscribeItemValueToPref(String keyFlag,boolean value){
        // commit writes synchronously and blocks the calling thread until the file is saved.
        getPreferenceEditObject().putBoolean(keyFlag,value).commit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios=findViewById(R.id.t_nEjercicios);
        // This count is hard-coded and has to match the number of entries prepareWordsList adds,
        // which is six.
        t_nEjercicios.setText("6");

        ImageView image=findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_10);


        //admob
        mBottomBanner =  findViewById(R.id.av_bottom_banner);

        // The monthly flag alone decides: true hides the banner and no ad is requested, false
        // loads an ad. The biyearly and yearly checks run only when monthly is already true, and
        // they set the same GONE state.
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
        // getSupportActionBar below depends on this toolbar being installed first.
        setSupportActionBar(mToolBar);
        // Habilita el botón para navegación hacia arriba en el action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Identifica la actividad en el action bar
        getSupportActionBar().setTitle(R.string.dia22);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        //instantiate
        wordsList = new ArrayList<>();

        // reference to the (@RecyclerView),
        mRecyclerView = findViewById(R.id.reciclador);
        // wordsList is passed while it is still empty; prepareWordsList fills it as the last step
        // of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);// context

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));// 1: Numero de Columnas
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }

    //he declaration of the methods that will be implemented have to match the ones in the interface being implemented.

    @Override
    public void itemClicked(View view, int position) {

        // The position comes from the adapter and indexes wordsList directly, so any index outside
        // 0 to 5 throws IndexOutOfBoundsException.
        Word w = wordsList.get(position);

        int titulo= w.getTitulo();
        int cantidad = w.getCantidad();
        int series = w.getSeries();
        String cantidad_a = w.getCantidad_a();
        String series_a = w.getSeries_a();
        String gif = w.getGif();
        String video = w.getVideo();
        int texto = w.getTexto();

        // A new editor writes all eight keys together. commit is synchronous, so the values are
        // stored before DetailRAct starts, and any reader has to use exactly these key names.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        mEditor.commit();
        Intent intent = new Intent(getApplication(), DetailRAct.class);
        startActivity(intent);

    }

    private void prepareWordsList(){

        // Entries appear in the order they are added. Every entry here passes "15" after
        // R.string.hint_reps and "3" after R.string.hint_series.
        Word word = new Word("rPsBQRtNnH4",R.string.man_m3_3,R.string.man_m3_3,"man_m3_3.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("hsMqF-tBVyM",R.string.man_m3_4,R.string.man_m3_4,"man_m3_4.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("gKvbj40q8Ro",R.string.man_m3_17,R.string.man_m3_17,"man_m3_17.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("T7TWaIo9Oxs",R.string.man_m3_18,R.string.man_m3_18,"man_m3_18.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("nh_IOBlX3cA",R.string.man_m3_19,R.string.man_m3_19,"man_m3_19.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);

        word = new Word("I_9u5wKirlg",R.string.man_m3_20,R.string.man_m3_20,"man_m3_20.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);

    }

    //Declaration of Dispatch and handling selection of tapped menu item

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            // Same rule as the banner: a true monthly flag inflates main_pro, and false inflates
            // main.
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        }else {
            getMenuInflater().inflate(R.menu.main, menu);
        }
        return true;
    }

    // When the user touches a menu item, this method is invoked
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Shares a plain-text store link through the system chooser and consumes the event.
        if(id==R.id.action_share){
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }

        // Opens the subscription screen. There is no return here, so the remaining checks run and
        // the method ends in the super call.
        if(id==R.id.action_versiongold){
            startActivity(new Intent(this,SubsActivity.class));
        }


        // Hands the developer-page link to whatever app handles ACTION_VIEW for it.
        if(id==R.id.otrasapps){
            Intent intent=new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);
        }

        // android.R.id.home is the up arrow enabled in onCreate, and finish closes this screen.
        if(item.getItemId()==android.R.id.home){
            Log.i("ActionBar","Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner(){
        // Reached only when the monthly flag is false. The request registers DEVICE_ID as a test
        // device and is then loaded into the banner.
        final AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);

        // Both callbacks are empty, so load and close events have no effect here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // callback from AdMob after ad successfully loaded
            }

            @Override
            public void onAdClosed() {
                // callback from AdMob after ad closed
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the banner restart ad activity while the screen is visible. The null check covers a
        // view lookup that found nothing.
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }


    }



    @Override
    protected void onPause() {
        super.onPause();

        if(mBottomBanner != null){
            // Pauses the banner whenever the screen leaves the foreground.
            mBottomBanner.pause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mBottomBanner != null){
            // Releases the banner's resources when the activity ends.
            mBottomBanner.destroy();
        }


    }



}
