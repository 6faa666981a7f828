/*
 * Shows a one-column list of six exercises under the rutina8 header and the dia18 toolbar title,
 * with an ad banner at the bottom unless a subscription flag is set. The MyPrfMan preferences
 * decide both whether the banner is loaded and which menu is inflated, while the separate spWords
 * preferences carry the chosen exercise to DetailRAct. onCreate wires the toolbar, the banner and
 * the RecyclerView with AdapterRutina, then fills the list. itemClicked writes the tapped Word's
 * fields and starts the detail screen, and the lifecycle callbacks keep the banner in step with
 * the activity.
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

/**
 * AdapterRutina calls itemClicked on this activity once onCreate has registered it with
 * setListener(this).
 */
public class R2Dia18Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {


    private Context mContext;

    /**
     * Passed to addTestDevice in setUpBottomBanner so that device gets test ads.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    private AdView mBottomBanner;

    /**
     * Preferences file name whose boolean keys are the SubsActivity product ids.
     */
    public static final String PREF_FILE = "MyPrfMan";

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Its order is the card order, and itemClicked uses the tapped position as an index into it.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;


    /**
     * A new editor is taken from spWords on every tap rather than kept between taps.
     */
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    TextView t_level, t_nEjercicios;



    private SharedPreferences getPreferenceObject() {
        // Uses the application context and MODE_PRIVATE. The MyPrfMan file holds
        // subscription flags, kept apart from spWords, which carries the exercise hand-off.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences.Editor editor = getPreferenceObject().edit();
        return editor;
    }

    /**
     * With no stored value the default false applies, so a product never saved counts as not
     * bought.
     */
    public boolean getSubscribeItemValueFromPref(String productId) {
        SharedPreferences pref = getPreferenceObject();

        return pref.getBoolean(productId, false);
    }

    /**
     * Stores a flag under the given product id in MyPrfMan; commit() blocks until the write is
     * done.
     */
    public void saveSubscribeItemValueToPref(String productId, boolean value) {
        SharedPreferences.Editor editor = getPreferenceEditObject();
        editor.putBoolean(productId, value);
        editor.commit();

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        /*textView titulo y n ejercicios*/
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Typed by hand and not derived from wordsList; it has to match the six entries added in
        // prepareWordsList.
        t_nEjercicios.setText("6");


        /*imagen*/
        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_8);


        //se encarga de mostrar el banner de admob
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        //se mira si no está suscrito al pack removeads el banner de la parte inferior
        // Si está suscrito que se oculte el banner y thats it!
        // si no pues que cargue el banner que usted ha configurado.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            // If any of the three flags is true no ad is requested at all; setUpBottomBanner runs
            // only when all three are false.
            mBottomBanner.setVisibility(View.GONE);
        }

        else {
            setUpBottomBanner();
        }




        //// TOOLBAR
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Needs the toolbar installed on the line above; the up arrow is handled as
        // android.R.id.home further down.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia18);




        //parte de recyclerview y adapter de tarjetas
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);



        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The list is empty when the adapter is built and is filled only by prepareWordsList at
        // the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        //Para que tome la escucha
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        GridLayoutManager lLayout = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(lLayout);


        //prepara el adapter y lista de palabras
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Called after setAdapter with no notify call after it, so the rows depend on the list
        // being full before the first layout.
        prepareWordsList();

    }



    //segun clickee guarda el ejercicio y abre el detalle correspondiente
    @Override
    public void itemClicked(View view, int position) {


        // An index outside 0 to 5 would throw, since position is used on wordsList without a
        // check.
        Word word = wordsList.get(position);


        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();


        // The keys are the same on every tap, so each click overwrites the exercise stored by the
        // previous one.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() completes before DetailRAct is started, and the Intent has no extras, so the
        // stored keys are the only data passed on.
        mEditor.commit();


        //segun clicker me manda al correspondiente
        Intent intent = new Intent(getApplication(), DetailRAct.class);
        startActivity(intent);


    }



    //añadiendo palabras a la lista
    private void prepareWordsList() {

        // The arguments follow one pattern: an id string, the same string resource twice, a gif
        // name matching that resource, then the reps hint with "15" and the series hint with a
        // count.
        Word word;

        word = new Word("RhfZDHOKgzE",R.string.man_m9_1, R.string.man_m9_1, "man_m9_1.gif",
                R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("5as6GsPPx9o", R.string.man_m9_2, R.string.man_m9_2, "man_m9_2.gif",
                R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        // Third card, position 2; with position 4 it is one of the two entries passing "2" as the
        // last argument, while the other four pass "3".
        word = new Word("zvabFPcYVcs", R.string.man_m9_3, R.string.man_m9_3, "man_m9_3.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("nLvdUg9yqpo", R.string.man_m9_4, R.string.man_m9_4, "man_m9_4.gif",
                R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("SvMKXlMRVh0", R.string.man_m9_5, R.string.man_m9_5, "man_m9_5.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("n9V9yrCnZoc", R.string.man_m9_6, R.string.man_m9_6, "man_m9_6.gif",
                R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);


    }



    /*MENUS*/

    @Override
    public boolean onCreateOptionsMenu(Menu menu){

        // Runs again whenever the menu is recreated, so it follows the flags stored at that time.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            getMenuInflater().inflate(R.menu.main_pro, menu);
        }

        else {
            getMenuInflater().inflate(R.menu.main, menu);
        }



        // Returning true lets the inflated menu be displayed.
        return true ;
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

            //noinspection SimplifiableIfStatement
            int id = item.getItemId();

            // Sends the store page link as plain text through a chooser and returns true to
            // consume the tap.
            if (id == R.id.action_share) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBodyText = "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises";
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText);
                startActivity(Intent.createChooser(sharingIntent, "Share with"));

                return true;

            }


            // Starts SubsActivity, the screen that owns the product ids read by the subscription
            // checks.
            if (id == R.id.action_versiongold) {
                //en caso de que se quiera volver a comprar desde aquí.
                Intent i = new Intent(this, SubsActivity.class);
                startActivity(i);
            }


            // Opens the developer page with an ACTION_VIEW Intent, handled by whichever app
            // accepts that link.
            if (id == R.id.otrasapps) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
                startActivity(i);
            }


            // The toolbar up arrow enabled in onCreate; finish() returns to the previous screen.
            if (item.getItemId() == android.R.id.home) {
                Log.i("ActionBar", "Atrás!");
                finish();
                return true;
            }


        // Item ids not consumed above go to the default handling.
        return super.onOptionsItemSelected(item);
    }


    private void setUpBottomBanner() {


        // A fresh request is built on every call, tagged with DEVICE_ID for test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // Attached after loadAd with both callbacks empty, so ad events have no effect on this
        // screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed(){

            }
        });



    }


    @Override
    protected void onResume() {
        super.onResume();

        // The banner view exists even when hidden, so resume() is forwarded in both cases; the
        // null check only covers a layout without it.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the ad view while the activity is not in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy() to release the ad view with the activity.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }



}
