/*
 * Shows one day of a workout routine as a single-column list of six exercises, each held in a Word
 * and rendered by AdapterRutina. onCreate fills the header, decides on the ad banner from
 * subscription flags kept in the "MyPrfMan" preferences file, wires the toolbar and RecyclerView,
 * then fills the list. Tapping an item copies that exercise's fields into the "spWords"
 * preferences file before opening DetailRAct, so the data travels through shared preferences
 * rather than Intent extras. The options menu reads the same subscription flags to pick its menu
 * resource, and the banner follows the activity's resume, pause and destroy calls.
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

import androidx.appcompat.app.ActionBar;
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
 * Registers itself with the adapter in onCreate, so itemClicked receives the tapped position in
 * wordsList.
 */
public class R2Dia21Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    //region Declaraciones

    public static final String PREF_FILE= "MyPrfMan";

    /**
     * Created fresh from mSharedPreferences on each click rather than reused.
     */
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;

    // UI REFERENCES
    private Toolbar mToolBar;
    /**
     * An ad is loaded into it only when the monthly subscription flag is false.
     */
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    TextView t_level;
    TextView t_nEjercicios;
    private Context mContext;

    private SharedPreferences mSharedPreferences;

    // RECYCLER OBJECTS
    private List<Word> wordsList;

    /**
     * Passed to addTestDevice in setUpBottomBanner, so requests from the device with this ID are
     * marked as test requests.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    //END REGION
    //region TODOSLOS METODOS

    private SharedPreferences getPreferenceObject() {
        // The subscription flags live in "MyPrfMan", a separate
        // file from "spWords".
        return getApplicationContext().getSharedPreferences(PREF_FILE,
                MODE_PRIVATE);
    }
    /**
     * Opens a new editor on each call, so each save through it is its own transaction.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(
                PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false for a key never written, so a user with no stored flag counts as not
     * subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String value) {
        return R2Dia21Activityy.this.getPreferenceObject().getBoolean(value, false);
    }
    /**
     * commit writes synchronously; its boolean result is ignored.
     */
    public void saveSubscribeItemValueToPref(String value, boolean isPurchased) {
        R2Dia21Activityy.this.getPreferenceEditObject()
                .putBoolean(value, isPurchased).commit();
    }

    //endregion
    //region METODOS ALL
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide every view looked up below, since each is dereferenced right
        // away.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //region TITULOS Y NUMEROS
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed text; prepareWordsList adds six entries, so changing that list means updating this
        // count too.
        t_nEjercicios.setText("6");
        //endregion

        // CARGAR IMAGEN CATEGORIA
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);

        // ADMOB - PUBLICIDAD
        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // The banner is hidden whenever the monthly flag is true, whatever the other two flags
        // hold. Example: monthly false with yearly true still takes the else branch and requests
        // an ad.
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


        // LOAD TOOLBAR
        mToolBar = findViewById(R.id.toolbar);
        // Must run before getSupportActionBar, which otherwise would not return this toolbar's
        // bar.
        setSupportActionBar(mToolBar);

        ActionBar actionBar = getSupportActionBar();
        // The Up arrow's click arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia21);

        // CREATE SHARED PREFERENCE TO SAVE THE WORD OBJECT
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // INITIALIZE RECYCLER VIEW OBJECTS
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        // Set the layout manager
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays items out in a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // FUNCION PARA CREAR LISTA DE PALABRAS
        prepareWordsList();

    }


    /**
     * position must be a valid index into wordsList, or get throws IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word wordValues = wordsList.get(position);


        final int getTitulo = wordValues.getTitulo();
        final int getCantidad = wordValues.getCantidad();
        final int getSeries = wordValues.getSeries();
        final String getCantidad_a = wordValues.getCantidad_a();
        final String getSeries_a = wordValues.getSeries_a();
        final String  getGif = wordValues.getGif();
        final String  getVideo = wordValues.getVideo();
        final int getTexto = wordValues.getTexto();

        // EDIT VALUES
        mEditor = mSharedPreferences.edit();
        // The keys are fixed strings, so each click overwrites the values left by the previous
        // one.
        mEditor.putInt("titulo", getTitulo);
        mEditor.putInt("cantidad", getCantidad);
        mEditor.putInt("series", getSeries);
        mEditor.putString("cantidad_a", getCantidad_a);
        mEditor.putString("series_a", getSeries_a);
        mEditor.putString("gif", getGif);
        mEditor.putString("video", getVideo);
        mEditor.putInt("texto", getTexto);

        // Save the changes in SharedPreferences
        mEditor.commit(); // commit changes

        // Because commit is synchronous, the new values are already stored before the next
        // activity starts.
        Intent detailWordIntent = new Intent(getApplication(), DetailRAct.class);
        startActivity(detailWordIntent);
    }


    /**
     * Adds the day's six exercises in display order; each Word passes the same string resource as
     * its second and third arguments, a gif named after that resource, and reps "15" with series
     * running 3, 2, 3, 3, 2, 3.
     */
    private void prepareWordsList() {

        //region EJERCICIOS
        //region 1

        Word m1ej1 = new Word("2hZ3oA7mlIQ",
                R.string.man_m2_10,
                R.string.man_m2_10,
                "man_m2_10.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "3");

        // Insertion order is display order: this first entry is position 0 in itemClicked.
        wordsList.add(m1ej1);

        Word m1ej2 = new Word("CLnDaIuiq_0",
                R.string.man_m2_11,
                R.string.man_m2_11,
                "man_m2_11.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(m1ej2);

        Word m1ej3 = new Word("DM-2AARcuBI",
                R.string.man_m2_12,
                R.string.man_m2_12,
                "man_m2_12.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "3");

        wordsList.add(m1ej3);

        Word m1ej4= new Word("IlJeJOsm86A",
                R.string.man_m2_3,
                R.string.man_m2_3,
                "man_m2_3.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "3");
        wordsList.add(m1ej4);

        Word m1ej5 = new Word("7dN7GGlBHP4",
                R.string.man_m2_4,
                R.string.man_m2_4,
                "man_m2_4.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(m1ej5);

        Word m1ej6 = new Word("X7u6Itq9aTI",
                R.string.man_m2_5,
                R.string.man_m2_5,
                "man_m2_5.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "3");
        // Sixth and last entry, position 5, matching the "6" shown in t_nEjercicios.
        wordsList.add(m1ej6);

        //endregion
        //endregion



    }





    //endregion

    //region ADMOB

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.


        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)){

            // With the monthly flag true the pro menu is inflated; otherwise the else branch
            // inflates the regular menu.
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        }else{
            getMenuInflater().inflate(R.menu.main, menu);
        }


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Wraps a plain-text ACTION_SEND in a chooser so the user picks the target app, then
        // returns true to mark the item handled.
        if (id == R.id.action_share) {


            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(shareIntent, "Share with"));


            return true;
        }
        // This branch and the next don't return, so after starting their activity control falls
        // through to the home check and then to super.
        if (id == R.id.action_versiongold) {
            startActivity(new Intent(this, SubsActivity.class));
        }

        if (id == R.id.otrasapps) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1000000000000000001"));
            startActivity(i);
        }

        int itemId_ = item.getItemId();
        // Finishing returns to the previous activity on the back stack.
        if (itemId_ == android.R.id.home) {

            Log.i("ActionBar", "Atr\u00e1s!");
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // ADMOB - PUBLICIDAD
    private void setUpBottomBanner() {
        // Reached only when the monthly flag is false, so users with that flag send no ad request.
        AdRequest mAdRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(mAdRequest);
        // Both callbacks are empty, so loaded and closed ads trigger no extra work.
        mBottomBanner.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {}
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The field is assigned even when the banner is hidden, so a hidden banner still receives
        // resume, pause and destroy.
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
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


    //endregion


}
