/*
 * Shows one day of a dumbbell routine as a single-column list of five exercises, with a bottom ad
 * banner and an options menu that both depend on a stored subscription flag. onCreate reads the
 * monthly flag from "MyPrfMan" and either hides the banner or loads an ad. It then sets this
 * activity as the adapter's click listener and fills the exercise list. A tap in itemClicked
 * writes the chosen Word's fields into the "spWords" preferences and opens DetailRAct, so the
 * exercise reaches that screen through the preference file rather than through Intent extras. The
 * lifecycle overrides pass resume, pause and destroy on to the banner.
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

public class R2Dia11Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;
    /**
     * Header views: t_level shows the routine name and t_nEjercicios shows the exercise count.
     */
    TextView t_level, t_nEjercicios;
    /**
     * Backing list for the adapter; it is filled by prepareWordsList and indexed by the click
     * position in itemClicked.
     */
    private List<Word> wordsList;
    /**
     * The "spWords" file, opened in onCreate; itemClicked writes the selected exercise into it.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    /**
     * Test-device id passed to AdRequest.Builder in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    private AdView mBottomBanner;

    public static final String PREF_FILE = "MyPrfMan";

    private SharedPreferences getPreferenceObject() {
        // The subscription flags live in "MyPrfMan", a separate file from
        // the exercise handoff.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Opens the same file as getPreferenceObject and returns a new editor on each call.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A key that has never been saved reads as false, so a fresh install counts as not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String itemkey) {
        SharedPreferences pref = getPreferenceObject();
        return pref.getBoolean(itemkey, false);
    }

    /**
     * Stores one subscription flag under itemkey in "MyPrfMan".
     */
    public void saveSubscribeItemValueToPref(String itemkey,
                                             boolean isSubscribed) {
        SharedPreferences.Editor editor = getPreferenceEditObject();
        editor.putBoolean(itemkey, isSubscribed);
        // commit() writes synchronously, so a later getSubscribeItemValueFromPref call sees the
        // new value.
        editor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The 5 must match the number of Word entries added in prepareWordsList.
        t_nEjercicios.setText(Integer.toString(5)); //TODO editar de manera manual el numero de ejercicios

        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_8);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // si esta suscrito quita todos los anuncios
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }else{
            setUpBottomBanner();
        }

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() is only non-null here because setSupportActionBar was called just
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia11);


        // This must be assigned before any tap, because itemClicked calls edit() on it.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells the RecyclerView that its own size does not change when the adapter content
        // changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 makes the grid a single column, so each exercise takes a full row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Populate objects
        prepareWordsList();

    }

    /**
     * Called by AdapterRutina when a row is tapped; position indexes wordsList directly, so it
     * must lie between 0 and 4.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();



        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() finishes the write before startActivity runs, so the values are already stored
        // when the next screen opens. Each tap overwrites the previous exercise's keys.
        mEditor.commit();


        Intent intent = new Intent(getApplication(), DetailRAct.class);
        startActivity(intent);
    }


    /**
     * Adds five exercises in display order to the list the adapter already holds. Each entry gets
     * an id string, the same string resource twice, a gif file name, the reps hint with "15", and
     * the series hint with "4" or "3".
     */
    private void prepareWordsList() {


        Word w8 = new Word("ZtcHYLIKiho", R.string.man_m2_9,
                R.string.man_m2_9,"man_m2_9.gif", R.string.hint_reps, "15",
                R.string.hint_series,"4");
        wordsList.add(w8);

        Word w9 = new Word("CLnDaIuiq_0", R.string.man_m2_11,
                R.string.man_m2_11,"man_m2_11.gif", R.string.hint_reps, "15",
                R.string.hint_series,"3");
        wordsList.add(w9);

        Word w14 = new Word("IlJeJOsm86A", R.string.man_m2_3,
                R.string.man_m2_3,"man_m2_3.gif", R.string.hint_reps, "15",
                R.string.hint_series,"3");
        wordsList.add(w14);

        Word w15 = new Word("X7u6Itq9aTI", R.string.man_m2_5,
                R.string.man_m2_5,"man_m2_5.gif", R.string.hint_reps, "15",
                R.string.hint_series,"4");
        wordsList.add(w15);

        Word w16 = new Word("fnUEunWiv6Q", R.string.man_m2_7,
                R.string.man_m2_7,"man_m2_7.gif", R.string.hint_reps, "15",
                R.string.hint_series,"3");
        wordsList.add(w16);
    }

    /**
     * Follows the banner rule in onCreate: a true monthly flag inflates main_pro, and false
     * inflates main, whatever the other two flags hold.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        // si esta suscrito quita todos los anuncios
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        } else {
            getMenuInflater().inflate(R.menu.main, menu);
        }
        return true;
    }

    /**
     * Share returns true at once. The action_versiongold and otrasapps branches do not return, so
     * after starting their activity they fall through to the home check and then to super's
     * result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            startActivity(new Intent(this, SubsActivity.class));
        }

        if (id == R.id.otrasapps) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse(
                    "https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(myIntent);
        }

        // The toolbar's up arrow closes this activity and returns to whatever screen launched it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called only when the monthly flag is false. The listener's callbacks are empty, so load and
     * close events have no effect.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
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
        // mBottomBanner is set in onCreate, so this check is for calls before it is assigned; a
        // hidden banner is still resumed.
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
        // The banner is released here even when it was hidden and never loaded an ad.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
