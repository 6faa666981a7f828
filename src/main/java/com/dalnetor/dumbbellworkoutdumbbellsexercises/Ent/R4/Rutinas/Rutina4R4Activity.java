/*
 * Shows a fixed routine of four dumbbell exercises in a one-column RecyclerView. When the user
 * taps an exercise, the activity copies that exercise's fields into the "spWords" preferences and
 * starts DetailRAct. onCreate fills the header and reads the "MyPrfMan" subscription flags to
 * decide whether to hide the bottom ad banner or load an ad into it. It then attaches the adapter,
 * with this activity as its click listener, and fills wordsList. The options menu reads the same
 * flags to pick a menu resource, and the lifecycle callbacks pass pause, resume and destroy on to
 * the banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R4.Rutinas;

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

public class Rutina4R4Activity extends AppCompatActivity implements AdapterRutina.ClickListener{


    TextView t_level, t_nEjercicios;

    AdapterRutina mRecyclerAdapter;

    private Context mContext;
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    /**
     * The adapter receives this same list, and itemClicked indexes it by adapter position, so its
     * order decides which exercise a tap opens.
     */
    private List<Word> wordsList;
    private Toolbar mToolBar;


    /**
     * Opened on "spWords", the store that receives the tapped exercise's fields; it is separate
     * from PREF_FILE, which holds the subscription flags.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Holds booleans keyed by the SubsActivity ids; getSubscribeItemValueFromPref defaults to
     * false, so a key that was never written counts as not subscribed.
     */
    public static final String PREF_FILE= "MyPrfMan";

    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }
    private SharedPreferences.Editor getPreferenceEditObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE).edit();
    }

    public boolean getSubscribeItemValueFromPref(String i) {
        return getPreferenceObject().getBoolean(i, false);
    }

    /**
     * commit() writes synchronously and returns a success flag, which is ignored here.
     */
    public void saveSubscribeItemValueToPref(String i, boolean b) {
        getPreferenceEditObject().putBoolean(i, b).commit();
    }



    /**
     * Passed to addTestDevice when the banner's AdRequest is built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);



        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina4);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This count is hard-coded and must be kept equal by hand to the four entries that
        // prepareWordsList adds.
        t_nEjercicios.setText("4");

        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_4);

        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // The monthly flag alone decides the branch: when it is true the banner is set GONE and no
        // ad is requested, and the biyearly and yearly checks run only inside that branch and set
        // the same state; when it is false an ad is loaded.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);

            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);

                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            setUpBottomBanner();
        }

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home, which
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas4);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the items out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(Rutina4R4Activity.this, 1));
                                                                                                                        //Número de columnas
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last, after the adapter was given wordsList; no notify call follows the additions.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // The position comes from the adapter and indexes wordsList directly, so it must lie
        // between 0 and 3 for this four-item list.
        Word tempWord = wordsList.get(position);
        int titulo = tempWord.getTitulo();
        int cantidad = tempWord.getCantidad();
        int series = tempWord.getSeries();
        String cantidad_a = tempWord.getCantidad_a();
        String series_a = tempWord.getSeries_a();
        String gif = tempWord.getGif();
        String video = tempWord.getVideo();
        int texto = tempWord.getTexto();

        mEditor = mSharedPreferences.edit();


        // The keys are fixed strings and each one is overwritten on every tap, so the store only
        // ever holds the last exercise tapped.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() writes synchronously, so all eight values are stored before DetailRAct is
        // started below.
        mEditor.commit();

        Intent intentDetail = new Intent(getApplication(), DetailRAct.class);

        startActivity(intentDetail);

    }

    private void prepareWordsList(){

        // Each Word takes a string, the same string resource twice, a gif file name, and two
        // resource/value pairs; this entry pairs hint_reps with "15" and hint_series with "4", and
        // the others use "15" with "4" or "3".
        Word word = new Word("Fw7hQr0gPs0",R.string.man_m3_15,R.string.man_m3_15,"man_m3_15.gif",R.string.hint_reps, "15",R.string.hint_series, "4");

        wordsList.add(word);

        Word word2 = new Word("I_9u5wKirlg",R.string.man_m3_20,R.string.man_m3_20,"man_m3_20.gif",R.string.hint_reps, "15",R.string.hint_series, "3");

        wordsList.add(word2);

        Word word3 = new Word("v7aAWNSzuS8",R.string.man_m3_21,R.string.man_m3_21,"man_m3_21.gif",R.string.hint_reps, "15",R.string.hint_series, "3");

        wordsList.add(word3);

        Word word15 = new Word("L47_4VQyXho",R.string.man_m3_6,R.string.man_m3_6,"man_m3_6.gif",R.string.hint_reps, "15",R.string.hint_series, "4");

        wordsList.add(word15);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // A true monthly flag selects main_pro, which offers this class's menu ids; otherwise main
        // is inflated. Returning true lets the menu show.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Sends the app's store address as plain text through a chooser; returning true skips the
        // remaining checks.
        if (id == R.id.action_share) {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises";
            intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }

        // Neither this branch nor the next returns, so after starting its activity control reaches
        // super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            startActivity(new Intent(Rutina4R4Activity.this, SubsActivity.class));
        }

        if (id == R.id.otrasapps) {
            Intent otrasapps = new Intent(android.content.Intent.ACTION_VIEW);
            otrasapps.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(otrasapps);
        }

        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Only reached when the monthly flag is false; the listener callbacks are empty, so loaded and
     * closed events cause no action.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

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

        // The banner is looked up in onCreate even when it is hidden, so these forwards also reach
        // a banner that never loaded an ad.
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

        // destroy() releases the AdView once the activity is going away; it is not used
        // afterwards.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
