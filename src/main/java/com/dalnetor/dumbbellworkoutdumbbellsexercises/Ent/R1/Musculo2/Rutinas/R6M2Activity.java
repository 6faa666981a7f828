/*
 * Shows one fixed dumbbell routine as a one-column list of seven exercise rows and opens a detail
 * screen for the row tapped. onCreate reads subscription flags from the MyPrfMan preference file
 * to decide whether to load a bottom ad. It then builds the toolbar and RecyclerView and fills the
 * list the adapter was given. A tap in itemClicked copies the chosen Word's fields into the
 * separate spWords preference file and only then starts DetailRAct, so the hand-off goes through
 * that file rather than Intent extras. onCreateOptionsMenu reads the same flags to pick a menu,
 * and the lifecycle methods forward to the banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo2.Rutinas;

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
 * Registered with the adapter as its click listener in onCreate, so row taps arrive in itemClicked
 * with the row's index into wordsList.
 */
public class R6M2Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * SharedPreferences
     */
    public static final String PREF_FILE = "MyPrfMan";  //nombre del fichero (ya que se guarda en modo privado "MODE_PRIVATE"
    //<editor-fold desc="SharedPreferences">
    /**
     * It would return the SharedPreferences class member that points to a file
     * that contains values of preferences that are physically saved during the lifecycle of the activity.
     */
    private SharedPreferences getPreferenceObject() {
        // Because it uses the application context, every activity passing
        // PREF_FILE reads the same file.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * An instance of the android.content.SharedPreferences.Editor class will allow us to manipulate the editor for preferences.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        // Opens the same MyPrfMan file as getPreferenceObject and returns a fresh editor, so each
        // call starts an edit with no pending changes.
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Metodos para versiones premium
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        // A key never written yields false, so a device with no stored purchase counts as not
        // subscribed and gets the ad and the normal menu.
        return getPreferenceObject().getBoolean(key, false);
    }

    //guardar subscripciones en el sharedPreferences
    public void saveSubscribeItemValueToPref(String key,boolean purchaseValue) {
        // commit writes synchronously and its boolean result is dropped; a later
        // getSubscribeItemValueFromPref call reads the new value.
        getPreferenceEditObject().putBoolean(key, purchaseValue).commit();
    }
    /*fin compras*/
    //</editor-fold>
    private RecyclerView mRecyclerView;
    /**
     * Built in onCreate over wordsList, with this activity as its listener.
     */
    AdapterRutina mRecyclerAdapter;
    TextView t_level, t_nEjercicios;

    //gestionar word y shaed para elempleador onItemDetail
    private List<Word> wordsList;
    /**
     * Opened on the spWords file in onCreate; itemClicked writes the tapped exercise here, apart
     * from the MyPrfMan subscription file.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;

    //context and banner publicidad
    private Context mContext;
    private AdView mBottomBanner;

    /**
     * Passed to addTestDevice when the banner request is built, so requests from the matching
     * device are marked as test requests.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setup view
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_2);
        // Obtenemos la referencia del TextView
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded rather than taken from wordsList.size(); it matches the seven entries
        // prepareWordsList adds, so change both together when editing the routine.
        t_nEjercicios.setText("7");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_2);


        /**
         * commercial
         */
        mBottomBanner = findViewById(R.id.av_bottom_banner);

        /**
         * Quitar banner si usuario es pro
         */
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId))
        {
            // Reached when the monthly flag is true: the banner leaves the layout and
            // setUpBottomBanner never runs, so no ad request is sent.
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId))
            {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId))
                {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }else{
            // Reached when the monthly flag is false or was never saved; the biyearly and yearly
            // keys are not read on this path.
            setUpBottomBanner();
        }
        /**
         * end quitar banner
         */

        // setup toolbar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar; the up arrow it enables is handled as android.R.id.home in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas6);

        // setup SharedPreferences (to find out current value)
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        // setup recyclerview
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter receives the same ArrayList instance that prepareWordsList fills later in
        // this method.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        // Escuchar onClick
        mRecyclerAdapter.setListener(this);

        // animar RecyclerView Items al aparecer
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single vertical column.
        RecyclerView.LayoutManager eLayoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(eLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter but still inside onCreate, so all seven rows are in the list
        // before the activity's first layout pass.
        prepareWordsList();

    }
    /**
     * Implementar  RecyclerView para escuchar onClick event
     */

    @Override
    public void itemClicked(View view, int position)
    {
        // position indexes wordsList directly; ArrayList.get throws IndexOutOfBoundsException for
        // anything outside 0 to 6 here.
        Word wordSelected = wordsList.get(position);
        int tit = wordSelected.getTitulo();
        int cantidad = wordSelected.getCantidad();
        int series = wordSelected.getSeries();
        String cantidad_a = wordSelected.getCantidad_a();
        String series_a = wordSelected.getSeries_a();
        String gif = wordSelected.getGif();
        String video = wordSelected.getVideo();
        int texto = wordSelected.getTexto();



        //volver a iniciar SharedPreferences ;- )
        mEditor = mSharedPreferences.edit();

        // Guardar en SharedPreferences
        mEditor.putInt("titulo", tit);
        // Every key is overwritten on each tap, so spWords holds only the last exercise chosen.
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit blocks until spWords is written, so the values are stored before DetailRAct is
        // started on the next line.
        mEditor.commit();

        // Abrir DetailRAct activity
        startActivity(new Intent(getApplication(), DetailRAct.class));

    }

    /**
     * Crear nuevas palabras
     */
    private void prepareWordsList() {

        Word word;

        // All seven entries pass the reps hint with "15" and the series hint with "2"; only the
        // first four arguments differ between exercises.
        word = new Word("7dN7GGlBHP4", R.string.man_m2_4, R.string.man_m2_4, "man_m2_4.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        Word word2 = new Word("DM-2AARcuBI", R.string.man_m2_12, R.string.man_m2_12, "man_m2_12.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word2);

        Word word3 = new Word("X7u6Itq9aTI", R.string.man_m2_5, R.string.man_m2_5, "man_m2_5.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word3);

        Word word4 = new Word("IlJeJOsm86A", R.string.man_m2_3, R.string.man_m2_3, "man_m2_3.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word4);

        // Same arguments as word2, so the second and fifth rows show and open the same exercise.
        Word word5 = new Word("DM-2AARcuBI", R.string.man_m2_12, R.string.man_m2_12, "man_m2_12.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word5);

        Word word6 = new Word("OKmjt5j5oH4", R.string.man_m2_6, R.string.man_m2_6, "man_m2_6.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word6);

        Word word7 = new Word("Vy5iwRwEq6g", R.string.man_m2_2, R.string.man_m2_2, "man_m2_2.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word7);

    }

    /**
     * Menú pro si el usuario tiene suscripción, si no el menú normal
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // A true monthly flag selects the main_pro menu resource; false or a missing key selects
        // main.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId))
            {
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId))
                {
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


        int id = item.getItemId();;

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,"Share with"));
         // Returns right after starting the chooser, so neither the later checks nor
         // super.onOptionsItemSelected run for the share item.
         return true;


        }

        // No return follows this branch or the otrasapps one, so both go on to the home check and
        // then to super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {

            startActivity(new Intent(R6M2Activity.this, SubsActivity.class));

        }

        // action with ID otrasapps was selected
        if (id == R.id.otrasapps)
        {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i .setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(i);

        }


        // The toolbar's up arrow arrives as android.R.id.home; finish closes this screen and
        // returns to the activity beneath it in the back stack.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * configurar publicidad en la parte inferior
     */
    private void setUpBottomBanner() {

        // The request marks DEVICE_ID as a test device and is sent at once; nothing in this class
        // retries a failed load.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // The listener is attached after loadAd and both callbacks are empty, so load and close
        // events change nothing here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Ciclo de vida del banner
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Null only if the layout lacked av_bottom_banner; the call runs whether or not the banner
        // was hidden.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pairs with onResume so the AdView is paused while the activity is out of the
            // foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the AdView as the activity is destroyed; it is not used again after this.
            mBottomBanner.destroy();
        }
    }
}
