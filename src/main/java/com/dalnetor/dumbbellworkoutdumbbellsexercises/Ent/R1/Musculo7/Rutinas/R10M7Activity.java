/*
 * Shows a fixed two-exercise routine for musculo_8 in a one-column RecyclerView. When an item is
 * tapped, it copies that exercise's Word fields into the "spWords" preferences and then opens
 * DetailRAct. Subscription flags read from "MyPrfMan" decide whether the bottom AdView is hidden
 * or loaded, and whether the main_pro or main menu is inflated. onCreate binds the views, attaches
 * the adapter to wordsList and only then fills the list. The lifecycle methods pass resume, pause
 * and destroy on to the banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo7.Rutinas;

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
 * Acts as the adapter's click listener; setListener(this) in onCreate sends each tap to
 * itemClicked with the tapped position.
 */
public class R10M7Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    AdapterRutina mRecyclerAdapter;
    /**
     * Backs the adapter; itemClicked indexes it by the position the adapter reports, so its order
     * must match the display order built in prepareWordsList.
     */
    private List<Word> wordsList;
    /**
     * A separate "spWords" file, distinct from PREF_FILE, that carries the tapped exercise's
     * fields.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level,t_nEjercicios;
    private Toolbar mToolBar;
    private Context mContext;

    /**
     * Both preference helpers open this name, so subscription reads and writes go to the same
     * file.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Passed to AdRequest.Builder.addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * The file is private. The same "MyPrfMan" file holds the subscription flags read below.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Returns a new editor on each call; nothing is stored until the caller commits or applies it.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Yields false for a key that was never written, so a missing flag counts as not subscribed
     * and the ads are shown.
     */
    public boolean getSubscribeItemValueFromPref(String subsId) {
        return getPreferenceObject().getBoolean(subsId, false);
    }

    public void saveSubscribeItemValueToPref(String subsId, boolean value) {
        // commit writes synchronously, so a read that follows this call sees the new value.
        getPreferenceEditObject().putBoolean(subsId, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Literal count; it matches the two entries added in prepareWordsList and has to be
        // changed along with them.
        t_nEjercicios.setText("2");
        ImageView im =  findViewById(R.id.image);
        im.setImageResource(R.drawable.rutina_2);
        // Bottom banner ad, hidden for subscribers
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The monthly flag alone picks the branch. When it is true, the banner is set GONE and no
        // ad is requested. When it is false, an ad is loaded whatever the biyearly and yearly
        // flags hold.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            mBottomBanner.setVisibility(View.GONE);

            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId) ){
                mBottomBanner.setVisibility(View.GONE);

                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId) ){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }else{
            setUpBottomBanner();
        }

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar only returns this toolbar after setSupportActionBar has run, so
        // these two steps must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas10);

        mSharedPreferences = getSharedPreferences("spWords",MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter receives the still-empty list, and prepareWordsList fills this same list
        // object at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        RecyclerView.LayoutManager layoutManager;

        // Single-column grid
        layoutManager = new GridLayoutManager(this,1);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // No notify call follows, so the entries are added while onCreate is still running.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position indexes wordsList directly and must lie in 0..size-1, which here means 0 or
        // 1.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each tap overwrites the eight keys left by the previous tap in "spWords".
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // commit is synchronous, so every field is written before DetailRAct is started.
        mEditor.commit();

        startActivity(new Intent(getApplication(),DetailRAct.class));
    }


    /**
     * Adds the entries in display order. Each entry pairs R.string.hint_reps with "15" and
     * R.string.hint_series with "5".
     */
    private void prepareWordsList(){
        Word word = new Word(
                "O8WsZcUpJv8",
                R.string.man_m8_19,
                R.string.musculo_8,
                "man_m8_19.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "5"
        );
        wordsList.add(word);

        word = new Word(
                "poDD9x2YMEM",
                R.string.man_m8_3,
                R.string.musculo_8,
                "man_m8_3.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "5"
        );
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the same rule as the banner: main_pro when the monthly flag is set, and main
        // otherwise.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                // Inflate the menu; this adds items to the action bar if it is present.
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    // Inflate the menu; this adds items to the action bar if it is present.
                    getMenuInflater().inflate(R.menu.main_pro, menu);

                }
            }
        }else {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.main, menu);
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share hands plain text to a system chooser and returns true, so the later checks and
        // super are skipped.
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }
        // The versiongold and otrasapps branches don't return, so control goes on to the home
        // check and then to super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(this,SubsActivity.class);
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }
        // android.R.id.home is the up arrow enabled in onCreate; finish closes this screen instead
        // of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Only reached when the monthly flag is false. The listener is attached after loadAd, and both
     * of its callbacks are empty.
     */
    private void setUpBottomBanner(){
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(request);
        mBottomBanner.setAdListener(new AdListener(){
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
        // The banner gets these lifecycle calls even when it is hidden and no ad was requested for
        // it.
        if (mBottomBanner != null)
            mBottomBanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null)
            mBottomBanner.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }

}
