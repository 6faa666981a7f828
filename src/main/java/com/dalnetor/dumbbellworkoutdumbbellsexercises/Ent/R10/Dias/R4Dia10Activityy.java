/*
 * Shows one fixed workout day as a single-column list of six exercises, and passes the tapped
 * exercise to a detail screen through a shared preferences file. onCreate fills the header, reads
 * three stored subscription flags to decide whether to load a bottom banner ad or hide it, then
 * wires the RecyclerView to wordsList and fills that list. A tap makes itemClicked copy that
 * Word's fields into the "spWords" file before it starts DetailRAct. The same flags pick the
 * options menu, and the lifecycle callbacks pass resume, pause and destroy on to the banner.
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
 * onCreate registers this activity as the adapter's ClickListener, so row taps arrive in
 * itemClicked with the row's index into wordsList.
 */
public class R4Dia10Activityy extends AppCompatActivity implements AdapterRutina.ClickListener  {

    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;

    //Sacar los datos del ejercicio
    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken from mSharedPreferences on each tap, so nothing carries over between
     * clicks.
     */
    private SharedPreferences.Editor mEditor;
    AdapterRutina mRecyclerAdapter;

    /**
     * Holds the exercises in display order, and the index a tap reports is looked up here, so rows
     * and entries must stay in the same order.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;



    /**
     * Passed to the ad request builder as a test device id.
     */
    public static final String DEVICE_ID ="899ABEC6DA55F3824DEA401D5FBA9793";

    private AdView mBottomBanner;

    /**
     * Name of the file that holds the subscription flags; the reads and writes below both open it
     * by this name.
     */
    public static final String PREF_FILE = "MyPrfMan";


    //Guardar el estado de suscripción a traves de SharedPrefences

    private SharedPreferences getPreferenceObject() {
        // The file belongs to this app only.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }
    /**
     * Each call opens a fresh editor, so changes from separate calls are not batched together.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Get the subscription status from SharedPreference
     */
    public boolean getSubscribeItemValueFromPref(String key){
        // A key that was never written reads as false, so a device with no stored flags counts as
        // unsubscribed.
        return getPreferenceObject().getBoolean(key, false);
    }
    /**
     * Save subscription status to SharedPreference
     */
    public void saveSubscribeItemValueToPref(String key,boolean value){
        // commit writes synchronously and returns a success flag, which is ignored here.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is a fixed string that matches the six entries prepareWordsList adds, so
        // changing the list means changing this text too.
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
            // Any one of the three flags hides the banner and skips loading. For example, with
            // monthly false and biyearly true the banner is hidden and the yearly flag is never
            // read, because || stops at the first true.
            mBottomBanner.setVisibility(View.GONE);

        } else {
            //Anuncio inferior
            setUpBottomBanner();
        }



        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // This comes after setSupportActionBar, so the action bar returned here is the toolbar
        // that was just set.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia10);

        //Sacar datos ejercicio
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);


        // The list is created before the adapter, so the adapter receives the same list object
        // that prepareWordsList fills later.
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Registers this activity so the adapter can report taps to itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs last, after the adapter is attached; wordsList stays empty until this call.
        prepareWordsList();



    }
    @Override
    public void itemClicked(View view, int position) {

        // position comes from the adapter and indexes wordsList directly, so a value outside 0 to
        // 5 would throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series=word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();


        // All eight fields go into one editor, so the single commit below writes them together.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto",texto);

        // commit finishes the write before startActivity runs, so a screen that then opens spWords
        // sees this exercise and not the one picked before.
        mEditor.commit();

        // No extras are attached, so the chosen exercise travels only through the spWords file.
        Intent intent = new Intent(getApplication(),DetailRAct .class);
        startActivity(intent);


    }

    /////Lista de ejercicios

    private void prepareWordsList(){
        // Each entry gets a video id, the same string resource twice, a gif file name, the reps
        // label with "15" and the series label with "3".
        Word word = new Word("EsdA3JnQwq8", R.string.man_m2_1, R.string.man_m2_1, "man_m2_1.gif", R.string.hint_reps, "15",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("X7u6Itq9aTI", R.string.man_m2_5, R.string.man_m2_5, "man_m2_5.gif", R.string.hint_reps, "15",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("2hZ3oA7mlIQ", R.string.man_m2_10, R.string.man_m2_10, "man_m2_10.gif", R.string.hint_reps, "15",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("DM-2AARcuBI", R.string.man_m2_12, R.string.man_m2_12, "man_m2_12.gif", R.string.hint_reps, "15",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("Vy5iwRwEq6g", R.string.man_m2_2, R.string.man_m2_2, "man_m2_2.gif", R.string.hint_reps, "15",R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("X7u6Itq9aTI", R.string.man_m2_5, R.string.man_m2_5, "man_m2_5.gif", R.string.hint_reps, "15",R.string.hint_series, "3");
        wordsList.add(word);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Menú pro para cualquier suscripción
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            // Subscribers get the pro menu, decided by the same three-flag check as in onCreate.
            getMenuInflater().inflate(R.menu.main_pro, menu);
        } else {
            getMenuInflater().inflate(R.menu.main, menu);
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share sends the app's store listing link as plain text through a chooser.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        // This branch has no return, so after the subscription screen starts, control goes on
        // through the remaining checks to the superclass call.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(this, SubsActivity.class);
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);
        }
        // The up arrow enabled in onCreate arrives as android.R.id.home and closes this screen.
        if (item.getItemId() == android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Ids not handled above go to the superclass.
        return super.onOptionsItemSelected(item);
    }
    private void setUpBottomBanner() {
        // onCreate calls this only from the branch where no subscription flag is set.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // The listener is set after loadAd, and both callbacks are empty, so load and close events
        // do nothing here.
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
        // The banner is looked up in onCreate even for subscribers, so it is resumed here while
        // hidden too; the null check covers a layout that lacks the view.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses the ad view when the screen leaves the foreground, to match the resume above.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // destroy releases the ad view once this screen ends.
            mBottomBanner.destroy();
        }
    }

}
