/*
 * Shows one day of a workout routine as a single-column list of six exercises, each held in a Word
 * and rendered by AdapterRutina. onCreate fills the header, decides on the ad banner from
 * subscription flags in the "MyPrfMan" preferences file, wires the toolbar and RecyclerView, then
 * fills the list. A tap stores the chosen exercise's fields in the "spWords" preferences file and
 * only then opens DetailRAct, whose Intent carries no extras. The options menu picks its resource
 * from the same subscription flags, and the banner is resumed, paused and destroyed along with the
 * activity.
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
 * Acts as the adapter's click listener once onCreate calls setListener, receiving positions in
 * wordsList.
 */
public class R2Dia22Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    //region Declaraciones

    public static final String PREF_FILE= "MyPrfMan";

    /**
     * Replaced with a new editor on every click.
     */
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;

    // UI REFERENCES
    private Toolbar mToolBar;
    /**
     * Looked up once in onCreate; an ad is requested into it only when the monthly flag is false.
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
     * Handed to addTestDevice, so requests from the device with this ID are marked as test
     * requests.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    //END REGION
    //region TODOSLOS METODOS

    private SharedPreferences getPreferenceObject() {
        // Subscription flags are kept in "MyPrfMan", apart
        // from the "spWords" exercise data.
        return getApplicationContext().getSharedPreferences(PREF_FILE,
                MODE_PRIVATE);
    }
    /**
     * Each call returns a separate editor, so each save is committed on its own.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(
                PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A missing key reads as false, treating a user with no stored flag as not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String value) {
        return R2Dia22Activityy.this.getPreferenceObject().getBoolean(value, false);
    }
    /**
     * commit blocks until the flag is written; its result is discarded.
     */
    public void saveSubscribeItemValueToPref(String value, boolean isPurchased) {
        R2Dia22Activityy.this.getPreferenceEditObject()
                .putBoolean(value, isPurchased).commit();
    }

    //endregion
    //region METODOS ALL
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up below must exist in this layout, as each is used immediately.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //region TITULOS Y NUMEROS
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the six entries prepareWordsList adds; edit both together.
        t_nEjercicios.setText("6");
        //endregion

        // CARGAR IMAGEN CATEGORIA
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_8);

        // ADMOB - PUBLICIDAD
        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Only the monthly flag decides visibility: true hides the banner regardless of the inner
        // checks. Example: monthly false and biyearly true still goes to setUpBottomBanner.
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
        // Must precede getSupportActionBar so the bar it returns belongs to this toolbar.
        setSupportActionBar(mToolBar);

        ActionBar actionBar = getSupportActionBar();
        // Enables the Up arrow, handled as android.R.id.home in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia22);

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
        // With one span the grid behaves as a single vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // FUNCION PARA CREAR LISTA DE PALABRAS
        prepareWordsList();

    }


    /**
     * The adapter reports a position that must lie in 0..5 here, or wordsList.get throws.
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
        // Fixed keys mean a second click overwrites the first click's values instead of adding new
        // ones.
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

        // The synchronous commit above guarantees the values are stored before this activity is
        // launched.
        Intent detailWordIntent = new Intent(getApplication(), DetailRAct.class);
        startActivity(detailWordIntent);
    }


    /**
     * Builds the six exercises in display order; each Word repeats one string resource in its
     * second and third arguments, names a matching gif, and sets reps "15" with series 3, 2, 3, 2,
     * 3, 3.
     */
    private void prepareWordsList() {

        //region EJERCICIOS
        //region 1

        Word m1ej1 = new Word("i4hJLPsjNgU",
                R.string.man_m3_5,
                R.string.man_m3_5,
                "man_m3_5.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "3");

        // First added, so it sits at position 0 for itemClicked.
        wordsList.add(m1ej1);

        Word m1ej2 = new Word("L47_4VQyXho",
                R.string.man_m3_6,
                R.string.man_m3_6,
                "man_m3_6.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(m1ej2);

        Word m1ej3 = new Word("W3dWc1p_JFs",
                R.string.man_m3_7,
                R.string.man_m3_7,
                "man_m3_7.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "3");

        wordsList.add(m1ej3);

        Word m1ej4= new Word("P3wb6cCzHBI",
                R.string.man_m3_8,
                R.string.man_m3_8,
                "man_m3_8.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(m1ej4);

        Word m1ej5 = new Word("s1ITydKLGhA",
                R.string.man_m3_9,
                R.string.man_m3_9,
                "man_m3_9.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "3");
        wordsList.add(m1ej5);

        Word m1ej6 = new Word("fPjRfkdWDZc",
                R.string.man_m3_10,
                R.string.man_m3_10,
                "man_m3_10.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "3");
        // Position 5, the last of the six counted in the header.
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

            // A true monthly flag inflates the pro menu; a false one takes the else branch and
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


        // A chooser around the plain-text ACTION_SEND lets the user pick the sharing app;
        // returning true marks the item handled.
        if (id == R.id.action_share) {


            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(shareIntent, "Share with"));


            return true;
        }
        // Neither this branch nor the next returns, so control continues to the home check and
        // finally to super.
        if (id == R.id.action_versiongold) {
            startActivity(new Intent(this, SubsActivity.class));
        }

        if (id == R.id.otrasapps) {

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1000000000000000001"));
            startActivity(i);
        }

        int itemId_ = item.getItemId();
        // Finishing pops this screen and returns to the previous one on the back stack.
        if (itemId_ == android.R.id.home) {

            Log.i("ActionBar", "Atr\u00e1s!");
            this.finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // ADMOB - PUBLICIDAD
    private void setUpBottomBanner() {
        // Reached only with the monthly flag false, so those subscribers never request an ad.
        AdRequest mAdRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(mAdRequest);
        // Empty callbacks: a loaded or closed ad causes no further action.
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
        // Set in onCreate even when hidden, so the hidden banner still gets these lifecycle calls.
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
