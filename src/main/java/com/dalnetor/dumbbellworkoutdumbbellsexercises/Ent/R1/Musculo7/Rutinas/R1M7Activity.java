/*
 * Shows a fixed three-exercise routine for musculo_8 in a one-column RecyclerView. Tapping an
 * exercise copies its Word fields into the "spWords" preferences and then starts DetailRAct.
 * Subscription flags stored in "MyPrfMan" decide whether the bottom banner is hidden or given an
 * ad, and whether main_pro or main is inflated as the menu. onCreate must finish first: it wires
 * the views and the adapter, then fills wordsList. Resume, pause and destroy are passed on to the
 * banner.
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
 * Registered as the adapter's ClickListener in onCreate, so item taps arrive at itemClicked with
 * the row position.
 */
public class R1M7Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    AdapterRutina mRecyclerAdapter;
    /**
     * The list shown by the adapter. itemClicked reads it by position, so its order is the one
     * prepareWordsList adds.
     */
    private List<Word> wordsList;
    /**
     * Points to "spWords", which is kept apart from the subscription file and receives the
     * selected exercise's fields.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    TextView t_level,t_nEjercicios;
    private Toolbar mToolBar;
    private Context mContext;

    /**
     * Read by getPreferenceObject and written through getPreferenceEditObject, so both helpers
     * share one subscription file.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Handed to addTestDevice on the AdRequest.Builder in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * Opens "MyPrfMan" privately. This is the file where the subscription flags are stored.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Opens a new editor each time; its edits take effect only once the caller commits or applies
     * them.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Defaults to false for an unset key, so a user with no stored flag is treated as not
     * subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String subsId) {
        return getPreferenceObject().getBoolean(subsId, false);
    }

    public void saveSubscribeItemValueToPref(String subsId, boolean value) {
        // commit blocks until the value is written, so getSubscribeItemValueFromPref sees it right
        // away.
        getPreferenceEditObject().putBoolean(subsId, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded count; it agrees with the three entries in prepareWordsList and must be kept
        // in step with them.
        t_nEjercicios.setText("3");
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Only the monthly flag is tested first. If it is true, the banner goes GONE and no ad is
        // loaded. If it is false, setUpBottomBanner runs whatever the biyearly and yearly flags
        // are.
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
        ImageView im =  findViewById(R.id.image);
        im.setImageResource(R.drawable.rutina_2);
        mToolBar = findViewById(R.id.toolbar);
        // setSupportActionBar must come before getSupportActionBar, or the toolbar's action bar
        // would not be the one configured below.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas1);

        mSharedPreferences = getSharedPreferences("spWords",MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter is built on the empty list; the entries are added to the same list later in
        // onCreate by prepareWordsList.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(),wordsList);
        RecyclerView.LayoutManager layoutManager;

        // Single-column grid
        layoutManager = new GridLayoutManager(this,1);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after setAdapter with no notify call, while onCreate is still
        // running.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // Reads wordsList by the adapter's position; valid values are 0..size-1, which here means
        // 0 to 2.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // A new editor on each tap; the same eight keys are rewritten, replacing the last
        // selection.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // Synchronous commit, so all eight values are stored before the detail screen is launched.
        mEditor.commit();

        // Uses the application object as the Intent's context.
        startActivity(new Intent(getApplication(),DetailRAct.class));
    }


    /**
     * Builds three entries in display order. Each pairs R.string.hint_reps with "15" and
     * R.string.hint_series with "4".
     */
    private void prepareWordsList(){
        Word word = new Word(
                "uDl94lfcNag",
                R.string.man_m8_2,
                R.string.musculo_8,
                "man_m8_2.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4"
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
                "4"
        );
        wordsList.add(word);

        word = new Word(
                "uXXHWIrVy2g",
                R.string.man_m8_4,
                R.string.musculo_8,
                "man_m8_4.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4"
        );
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Follows the banner's rule: a set monthly flag gives main_pro, and any other case gives
        // main.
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
        // Sends plain text through a system chooser and returns true, so none of the later
        // branches or super run.
        if (id == R.id.action_share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }
        // The versiongold and otrasapps branches don't return, so after starting their activity,
        // control goes on to the home check and super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(this,SubsActivity.class);
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }
        // Handles the up arrow enabled in onCreate; finish closes this activity rather than
        // starting a parent.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Called only when the monthly flag is false. The ad is requested before the listener is
     * attached, and both of the listener's callbacks do nothing.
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
        // The banner receives resume, pause and destroy even when it is hidden and never loaded an
        // ad.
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
