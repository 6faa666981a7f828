/*
 * Presents a short, fixed workout routine as a one-column list, with a header, a toolbar and an ad
 * banner that only non-subscribers get. onCreate reads subscription flags from the "MyPrfMan"
 * preferences, sets up the toolbar and list, and only then adds the entries to wordsList. When a
 * row is tapped, itemClicked looks up the same list by position and saves that exercise's fields
 * into the "spWords" preferences. It then opens the detail screen. Menu content and banner
 * lifecycle calls also follow the subscription state.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R2.Rutinas;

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
 * Registers itself with the adapter as the row-click listener, so list taps are handled by
 * itemClicked.
 */
public class Rutina2R9Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Preferences file name shared by the subscription flag helpers below.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Used as the test-device identifier when the banner's ad request is built.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Entries are appended in display order, so a row's position equals its index here.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    /**
     * Holds the editor created on the latest tap; it is replaced on every call to itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private AdView mBottomBanner;
    TextView t_level, t_nEjercicios;

    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Each call creates a new editor, so nothing pending from an earlier call is carried over.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Absent keys read as false, so a flag that was never saved counts as not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * Uses a synchronous commit, so the flag is stored by the time the method returns.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }
    private Toolbar mToolBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina2);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded count that has to match the four entries added in prepareWordsList.
        t_nEjercicios.setText("4");
        ImageView img = findViewById(R.id.image);
        img.setImageResource(R.drawable.rutina_2);

        //ADMOB
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The branch depends on monthlyId alone. If it is true, the banner is hidden and no ad is
        // requested, whatever the biyearly and yearly flags hold; if it is false or unset, ads are
        // loaded.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            // User is a premium user, so remove the ads.
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                // User is a premium user, so remove the ads.
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    // User is a premium user, so remove the ads.
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            // User is not a premium user, so set up the ads.
            setUpBottomBanner();
        }

        //TOOLBAR
        mToolBar = findViewById(R.id.toolbar);
        // Must precede getSupportActionBar, which returns the toolbar's action bar only once it is
        // installed.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas9);


        // Preferences file used to hand the tapped exercise to the detail screen; each tap
        // overwrites the same keys.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        // Built over the list while it is still empty; entries are added at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 gives a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }

    /**
     * Receives the tapped row's position from the adapter; it must lie inside wordsList's bounds.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word    word =   wordsList.get(position);

        int     titulo        = word.getTitulo();
        int     cantidad      = word.getCantidad();
        int     series        = word.getSeries();
        String  cantidad_a    = word.getCantidad_a();
        String  series_a      = word.getSeries_a();
        String  gif           = word.getGif();
        String  video          = word.getVideo();
        int     texto         = word.getTexto();

        // Stores each field of the selected Word under a fixed key, with ints and strings kept
        // under their own types, replacing any earlier selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // Synchronous write, so the selection is stored before the detail activity is launched.
        mEditor.commit();
        //aqui creamos un intent para iniciar la actividad para ver los detalles por medio de la llamada a la siguiente clase.
        Intent viewIntent = new Intent(getApplication(), DetailRAct.class);
        startActivity(viewIntent);
    }
    /**
     * Fills the routine with four exercises; the on-screen order is word, word9, word8, word6.
     */
    private void prepareWordsList()
    {
        // Arguments: one string resource passed twice, a gif name matching it, the reps hint with
        // "15", and the series hint with the set count as text.
        Word word = new Word("kog9jqhO3GQ",
                R.string.man_m9_13,
                R.string.man_m9_13,
                "man_m9_13.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "5");
        wordsList.add(word);
        Word word9 = new Word("J9K7aiY9dY0",
                R.string.man_m3_25,
                R.string.man_m3_25,
                "man_m3_25.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "5");
        wordsList.add(word9);


        Word word8 = new Word("DM-2AARcuBI",
                R.string.man_m2_12,
                R.string.man_m2_12,
                "man_m2_12.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "5");
        wordsList.add(word8);
        // The last row uses "4" sets while the first three use "5".
        Word word6 = new Word("P_jkzJaUPWI",
                R.string.man_m1_20,
                R.string.man_m1_20,
                "man_m1_20.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "4");
        wordsList.add(word6);
    }

    /**
     * Chooses main_pro when monthlyId is true and main otherwise; returning true shows the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            // User is a premium user, so show the premium menu.
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        } else {
            // User is not a premium user, so show the standard menu.
            getMenuInflater().inflate(R.menu.main, menu);
        }
        return true;
    }

    /**
     * Only share and home return early. The subscription and developer page branches fall through
     * to the home check and end with the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Sends the app's store link as plain text through a chooser titled "Share with".
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            startActivity(new Intent(Rutina2R9Activity.this, SubsActivity.class));
        }
        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(i);
        }
        // Handles the up arrow enabled in onCreate by finishing this activity.
        if (item.getItemId() == android.R.id.home) {
            // Aquí puedes añadir la lógica para el botón atrás, por ejemplo:
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Runs only when monthlyId is false. It builds a request with DEVICE_ID marked as a test
     * device and starts loading; the listener's overrides do nothing.
     */
    private void setUpBottomBanner() {
        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }
    /**
     * Forwarded even when the banner is hidden; the null check covers a layout without the banner
     * view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resume the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }


    /**
     * Pauses the banner after the activity's own pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Pause the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Frees the banner after the activity's teardown; it must not be used afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroy the AdView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();

        }
    }
}
