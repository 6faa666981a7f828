/*
 * Lists the exercises for another day of the same routine and follows the same structure as the
 * previous file, except for the toolbar title and the six entries. onCreate sets the header,
 * chooses whether to show a banner from the "MyPrfMan" subscription flags, binds wordsList to an
 * AdapterRutina whose taps come back to itemClicked, and then adds the entries. Selecting a row
 * stores that Word's fields under fixed keys in "spWords" and starts DetailRAct. Menu inflation
 * uses the same flags, and the banner follows the activity's resume, pause and destroy calls.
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
 * Acts as the adapter's click listener; setListener(this) in onCreate makes the adapter route row
 * taps to itemClicked.
 */
public class R4Dia23Activityy extends AppCompatActivity
        implements AdapterRutina.ClickListener {
    //Publicos
     public static  final String PREF_FILE= "MyPrfMan";
    /**
     * Read only by setUpBottomBanner, which adds it to the request as a test device.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    //Instance variables
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * Row order equals list order, so itemClicked can index this list with the adapter position.
     */
    private List<Word> wordsList;
    /**
     * Stores the exercise chosen by the last tap; the subscription flags live in PREF_FILE
     * instead.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private Toolbar mToolBar;

    /**
     * Filled once in onCreate with the routine label and the exercise count.
     */
    TextView t_level,t_nEjercicios;


    /**
     * Assigned in onCreate whether or not the banner is hidden, so the lifecycle forwarding still
     * reaches it.
     */
    private  AdView mBottomBanner;


    /**
     * Only this app can read these subscription flags.
     */
    private SharedPreferences getPreferenceObject(){

        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject(){

        // A new editor is returned on each call, and nothing is stored until commit or apply runs
        // on it.
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE,MODE_PRIVATE);

        return pref.edit();
    }

    public boolean getSubscribeItemValueFromPref(String keyFlag){

        // Absent keys default to false, so a device with no saved purchase is treated as
        // unsubscribed.
        return getPreferenceObject().getBoolean(keyFlag,false);
    }

    public void saveSubscribeItemValueToPref(String keyFlag,boolean value){
        // commit blocks until the write finishes.
        getPreferenceEditObject().putBoolean(keyFlag,value).commit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios=findViewById(R.id.t_nEjercicios);
        // This value must stay equal to the six entries added in prepareWordsList.
        t_nEjercicios.setText("6");

        ImageView image=findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_10);


        //admob
        mBottomBanner =  findViewById(R.id.av_bottom_banner);

        // Only the monthly flag matters to the result: if it is true the banner is set GONE and no
        // ad loads, and otherwise an ad is requested. The nested biyearly and yearly checks are
        // reached only under a true monthly flag and repeat the GONE state.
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
        // The support action bar calls that follow need this toolbar installed first.
        setSupportActionBar(mToolBar);
        // Habilita el botón para navegación hacia arriba en el action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Identifica la actividad en el action bar
        getSupportActionBar().setTitle(R.string.dia23);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        //instantiate
        wordsList = new ArrayList<>();

        // reference to the (@RecyclerView),
        mRecyclerView = findViewById(R.id.reciclador);
        // The list is still empty here and is filled by prepareWordsList at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);// context

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span the grid lays rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));// 1: Numero de Columnas
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }

    //he declaration of the methods that will be implemented have to match the ones in the interface being implemented.

    @Override
    public void itemClicked(View view, int position) {

        // wordsList is indexed with the adapter position; a position beyond the six entries throws
        // IndexOutOfBoundsException.
        Word w = wordsList.get(position);

        int titulo= w.getTitulo();
        int cantidad = w.getCantidad();
        int series = w.getSeries();
        String cantidad_a = w.getCantidad_a();
        String series_a = w.getSeries_a();
        String gif = w.getGif();
        String video = w.getVideo();
        int texto = w.getTexto();

        // All eight fields are written through one editor and committed synchronously, so they are
        // stored before the detail screen opens. Readers must use the same key names.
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


        // Rows show in insertion order. Each entry passes "15" after R.string.hint_reps, and the
        // value after R.string.hint_series is "3" for the first and last entries and "2" for the
        // four in between.
        Word word = new Word("upB97ldQdbM",R.string.man_m6_2,R.string.man_m6_2,"man_m6_2.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);


        word = new Word("OARzmxR_B08",R.string.man_m6_3,R.string.man_m6_3,"man_m6_3.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);

        word = new Word("AETP48Un85M",R.string.man_m6_7,R.string.man_m6_7,"man_m6_7.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);


        word = new Word("HodQZ5XIU5Y",R.string.man_m6_12,R.string.man_m6_12,"man_m6_12.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);


        word = new Word("YarHC7Evw_U",R.string.man_m6_8,R.string.man_m6_8,"man_m6_8.gif",R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word);


        word = new Word("oDUJ_NeYJXw",R.string.man_m6_5,R.string.man_m6_5,"man_m6_5.gif",R.string.hint_reps,"15",R.string.hint_series,"3");
        wordsList.add(word);


    }

    //Declaration of Dispatch and handling selection of tapped menu item

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            // A true monthly flag inflates main_pro, and otherwise main is inflated, which mirrors
            // the banner decision.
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

        // Sends the store link as plain text through a chooser and returns true so the event is
        // consumed.
        if(id==R.id.action_share){
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }

        // Starts the subscription screen without returning, so execution continues through the
        // later checks to the super call.
        if(id==R.id.action_versiongold){
            startActivity(new Intent(this,SubsActivity.class));
        }


        // Passes the developer-page link to an app that can view it.
        if(id==R.id.otrasapps){
            Intent intent=new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);
        }

        // Handles the up arrow enabled in onCreate by finishing this activity.
        if(item.getItemId()==android.R.id.home){
            Log.i("ActionBar","Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner(){
        // Runs only for a false monthly flag: it builds a request with DEVICE_ID as a test device
        // and loads it into the banner.
        final AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);

        // The listener's callbacks do nothing, so ad events have no effect in this activity.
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
        // Forwards onResume so the banner can continue its ad activity; the null check guards a
        // failed view lookup.
        if(mBottomBanner != null){
            mBottomBanner.resume();
        }


    }



    @Override
    protected void onPause() {
        super.onPause();

        if(mBottomBanner != null){
            // Stops banner activity while the screen is in the background.
            mBottomBanner.pause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mBottomBanner != null){
            // Frees the banner when the activity is destroyed.
            mBottomBanner.destroy();
        }


    }



}
