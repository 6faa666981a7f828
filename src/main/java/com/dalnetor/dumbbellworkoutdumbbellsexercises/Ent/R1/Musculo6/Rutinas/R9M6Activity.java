/*
 * Lists three exercises in a one-column RecyclerView, taking its level text, image and toolbar
 * title from resources. When an entry is tapped, its fields are stored in the "spWords"
 * preferences and DetailRAct is launched. The monthlyId flag in PREF_FILE is read twice: in
 * onCreate to hide the banner or load an ad, and in onCreateOptionsMenu to pick the menu. The ad
 * view follows the activity's resume, pause and destroy.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo6.Rutinas;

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

public class R9M6Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    TextView t_level, t_nEjercicios;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * This is the same list the adapter receives and that itemClicked reads by position.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    public static final String PREF_FILE = "MyPrfMan";

    AdapterRutina mRecyclerAdapter;
    private Toolbar mToolBar;

    /**
     * Subscription flags are kept in PREF_FILE, apart from "spWords".
     */
    private SharedPreferences getPreferenceObject() {
        // Reads through the application context, so all activities that use PREF_FILE share one
        // file.
        return getApplicationContext().getSharedPreferences(
                PREF_FILE, MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(
                PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    public boolean getSubscribeItemValueFromPref(String key) {
        // A missing key counts as false, so the default state is unsubscribed, with ads and the
        // plain menu.
        return getPreferenceObject().getBoolean(key, false);
    }

    public void saveSubscribeItemValueToPref(String key, boolean value) {
        // Writes synchronously with commit.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        // Text views numero de ejercicios y nivel
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_7);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the three entries in prepareWordsList; it is not computed from the
        // list size.
        t_nEjercicios.setText("3");

        //Foto
        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_5);

        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Only monthlyId decides the outcome: true means the banner is GONE, and false or unset
        // means setUpBottomBanner runs.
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
        //ToolBar
        // Definimos La Toolbar
        setSupportActionBar(mToolBar);
        // Depends on setSupportActionBar having run on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas9);

        // The preference file that carries the tapped entry to the detail screen, separate from
        // PREF_FILE.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Registers this activity, so the adapter's clicks arrive in itemClicked.
        mRecyclerAdapter.setListener(this);


        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Adds the entries in display order, which is the order that click positions refer to.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // Valid positions are 0 to 2. Anything else throws IndexOutOfBoundsException.
        Word selectedWord = wordsList.get(position);

        int titulo = selectedWord.getTitulo();
        int cantidad = selectedWord.getCantidad();
        int series = selectedWord.getSeries();
        String cantidad_a = selectedWord.getCantidad_a();
        String series_a = selectedWord.getSeries_a();
        String gif = selectedWord.getGif();
        String video = selectedWord.getVideo();
        int texto = selectedWord.getTexto();

        // The eight fields are written in a single commit, which completes before startActivity.
        // Each tap overwrites the previous selection's keys.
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

        // DetailRAct is started with no extras and depends on the "spWords" values above.
        startActivity(new Intent(getApplication(), DetailRAct.class));
    }

    /**
     * Three entries, man_m7_16 to man_m7_18, each with the text values "15" and "4".
     */
    private void prepareWordsList() {

        Word word = new Word("6CIwDijVLuQ", R.string.man_m7_16, R.string.musculo_7, "man_m7_16.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("WaVg7rCTT04", R.string.man_m7_17, R.string.musculo_7, "man_m7_17.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("tTL2pVy9hiY", R.string.man_m7_18, R.string.musculo_7, "man_m7_18.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // When the monthlyId flag is true, main_pro is inflated; otherwise main is inflated.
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

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            // Only the share and home branches return true directly. Every other item reaches
            // super.onOptionsItemSelected.
            return true;
        }
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(this, SubsActivity.class);
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);



        }


        // The Up arrow closes the activity.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // DEVICE_ID is added as a test device before the request is built.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so ad events trigger no further work.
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
        // mBottomBanner is assigned in onCreate, and the check covers any call that arrives before
        // it is set.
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
        // Releases the ad view after the activity's own teardown.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
