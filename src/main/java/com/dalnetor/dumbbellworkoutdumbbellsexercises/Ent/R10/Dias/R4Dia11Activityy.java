/*
 * Lists the exercises of one fixed workout day in a single column and passes the tapped exercise
 * to a detail screen through a shared preferences file. onCreate sets the header and the day
 * title, hides the bottom banner if any of three stored subscription flags is true or loads an ad
 * if none is, then attaches the adapter to wordsList and fills that list with six entries. When a
 * row is tapped, itemClicked writes the entry's fields to "spWords" and only then starts
 * DetailRAct. The options menu depends on the same flags, and the lifecycle methods forward
 * resume, pause and destroy to the banner.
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
 * Implements the adapter's ClickListener; onCreate passes this activity to setListener, so taps
 * come back to itemClicked with an index into wordsList.
 */
public class R4Dia11Activityy extends AppCompatActivity implements AdapterRutina.ClickListener  {

    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;

    //Sacar los datos del ejercicio
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned from mSharedPreferences every time a row is tapped.
     */
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;

    /**
     * Keeps the exercises in the order they are shown; itemClicked reads from it by the tapped
     * position, so row order and list order must agree.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;



    /**
     * Given to the ad request builder as a test device id.
     */
    public static final String DEVICE_ID ="899ABEC6DA55F3824DEA401D5FBA9793";

    private AdView mBottomBanner;

    /**
     * File name shared by the subscription reads and writes below.
     */
    public static final String PREF_FILE = "MyPrfMan";


    //Guardar el estado de suscripción a traves de SharedPrefences

    private SharedPreferences getPreferenceObject() {
        // No other app can open the file.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }
    /**
     * Opens a new editor on each call, so separate calls are not grouped into one write.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Get the subscription status from SharedPreference
     */
    public boolean getSubscribeItemValueFromPref(String key){
        // Missing keys default to false, so with no flags saved the user is treated as having no
        // subscription.
        return getPreferenceObject().getBoolean(key, false);
    }
    /**
     * Save subscription status to SharedPreference
     */
    public void saveSubscribeItemValueToPref(String key,boolean value){
        // commit blocks until the write is done; its boolean result is not used.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The hardcoded "6" matches the six Word entries prepareWordsList adds, so the list and
        // this text must change together.
        t_nEjercicios.setText("6");

        ImageView foto = findViewById(R.id.image);
        foto.setImageResource(R.drawable.rutina_10);

        ///ANuncio Inferior

        //Inicializar el banner
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        //Cargar el banner solo si no hay ninguna suscripción

        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            // One true flag is enough to hide the banner and skip loading. For example, if the
            // monthly flag is true, the other two are never read, because || short-circuits.
            mBottomBanner.setVisibility(View.GONE);

        } else {
            //Anuncio inferior
            setUpBottomBanner();
        }



        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Runs after setSupportActionBar, so the action bar here is the toolbar just installed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia11);

        //Sacar datos ejercicio
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);


        // Created before the adapter, which is handed this same list object; prepareWordsList adds
        // to it afterwards.
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Lets the adapter call back into itemClicked when a row is tapped.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column of rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Called after setAdapter, and the list is empty until this point.
        prepareWordsList();



    }
    @Override
    public void itemClicked(View view, int position) {

        // The adapter's position is used as a direct index, so anything outside 0 to 5 throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series=word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();


        // The eight values are staged in one editor so the one commit below stores them together.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto",texto);

        // The synchronous commit completes before the next activity starts, so a reader of spWords
        // gets this tap's exercise and not an earlier one.
        mEditor.commit();

        // The intent carries no extras; the selection is passed only through the spWords file.
        Intent intent = new Intent(getApplication(),DetailRAct .class);
        startActivity(intent);


    }

    /////Lista de ejercicios

    private void prepareWordsList(){

        // Every entry pairs a video id, one string resource used twice, and a gif name with the
        // reps label and "15" and the series label and "3".
        Word word = new Word("hsMqF-tBVyM", R.string.man_m3_4, R.string.man_m3_4, "man_m3_4.gif", R.string.hint_reps, "15",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("P3wb6cCzHBI", R.string.man_m3_8, R.string.man_m3_8, "man_m3_8.gif", R.string.hint_reps, "15",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("8f2bA4XKaGY", R.string.man_m3_12, R.string.man_m3_12, "man_m3_12.gif", R.string.hint_reps, "15",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("Uh-FSTBcqJU", R.string.man_m3_16, R.string.man_m3_16, "man_m3_16.gif", R.string.hint_reps, "15",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("I_9u5wKirlg", R.string.man_m3_20, R.string.man_m3_20, "man_m3_20.gif", R.string.hint_reps, "15",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("89Qpzf1X1Oc", R.string.man_m3_24, R.string.man_m3_24, "man_m3_24.gif", R.string.hint_reps, "15",R.string.hint_series, "3");
        wordsList.add(word);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Menú pro para cualquier suscripción
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            // The pro menu goes to subscribers, using the same three-flag test as onCreate.
            getMenuInflater().inflate(R.menu.main_pro, menu);
        } else {
            getMenuInflater().inflate(R.menu.main, menu);
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Shares the store listing link as plain text through a chooser.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        // Nothing returns here, so after the subscription screen opens, the later checks and the
        // superclass call still run.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(this, SubsActivity.class);
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);
        }
        // The up arrow that onCreate enabled reports android.R.id.home, and this closes the
        // screen.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Any id not handled above is passed to the superclass.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Reached only from onCreate's else branch, when no subscription flag is set.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Attached after loadAd with two empty callbacks, so ad loads and closes trigger nothing
        // here.
        mBottomBanner.setAdListener(new AdListener() {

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
        // The view is looked up even when it is hidden for subscribers, so it is resumed either
        // way; the null check handles a layout without the view.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the ad when the screen goes to the background, pairing with resume above.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the ad view when the activity is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
