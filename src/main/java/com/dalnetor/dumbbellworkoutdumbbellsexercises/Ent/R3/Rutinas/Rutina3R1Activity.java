/*
 * Lists a fixed routine of fifteen exercises in one column and opens the detail screen for the
 * exercise tapped. onCreate sets the header text and image, then checks the subscription flags in
 * MyPrfMan to decide whether to request a banner ad. It configures the toolbar, attaches the
 * RecyclerView to wordsList, and fills that list last. itemClicked hands the tapped exercise over
 * by writing its fields to the spWords preference file before starting DetailRAct. Menu choice and
 * ad lifecycle calls depend on the same stored flags and the same banner view.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R3.Rutinas;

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
 * The activity itself is the adapter's ClickListener, set in onCreate, so taps come back to
 * itemClicked with the row position.
 */
public class Rutina3R1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Toolbar mToolBar;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Display order of the rows; the position given to itemClicked is an index into this list,
     * which is filled only when prepareWordsList runs.
     */
    private List<Word> wordsList;
    /**
     * Points at spWords, a different file from PREF_FILE; it only ever keeps the latest tapped
     * exercise.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    TextView t_level;
    TextView t_nEjercicios;
    // PREFERENCES
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * findViewById returns null if the layout lacks this id, which is why the lifecycle methods
     * test it before use.
     */
    private AdView mBottomBanner;
    /**
     * Given to the ad request builder as the test device identifier.
     */
    public static final String DEVICE_ID="899ABEC6DA55F3824DEA401D5FBA9793";

    // Gets the Sharedpreference object
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    // Get the Editor object of sharedpreference
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref;
        pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }
    // Retrieve data from Preference
    public boolean getSubscribeItemValueFromPref(String pref_key) {
        // A missing key yields false, so users without stored purchases count as unsubscribed.
        return getPreferenceObject().getBoolean(pref_key, false);
    }
    // Save data to Preference
    public  void saveSubscribeItemValueToPref(String pref_key, boolean value) {
        // Writes synchronously with commit; the returned success flag is discarded.
        getPreferenceEditObject().putBoolean(pref_key, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_rutinas_ejercicios);

        // Informacion de la descripcion rutina
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina3);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the fifteen entries built in prepareWordsList, and not derived from
        // the list size, so the two must be kept in step manually.
        t_nEjercicios.setText("15");

        // CONSTRUCTOR DE LOS BANNER
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The banner is hidden only when the monthly flag is true; the biyearly and yearly checks
        // are reached only in that case and set the same GONE state. With the monthly flag false,
        // setUpBottomBanner runs regardless of the other flags.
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
        ImageView i_rutina = findViewById(R.id.image);
        // The header image is set after the banner setup here; neither step depends on the other.
        i_rutina.setImageResource(R.drawable.rutina_3);

        // TOOLBAR PERSONALIZADO
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Safe to dereference because setSupportActionBar has just installed the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas1);

        // SHARED PREFERENCES
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        // Inicializo el ArrayList
        wordsList = new ArrayList<>();

        // VINCULO LO ADAPTER Y RECYCLER VIEW CON EL PRINCIPAL
        mRecyclerView = findViewById(R.id.reciclador);
        // The list is still empty when handed to the adapter; it is filled at the end of onCreate
        // without any notify call.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Declares that adapter changes won't resize the RecyclerView itself, so it can avoid a
        // full relayout.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1 the grid behaves as a single vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,  1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Prepare the word list that need to be shown
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        // The position is used as a direct index; with fifteen entries, anything outside 0..14
        // throws IndexOutOfBoundsException.
        Word w = wordsList.get(position);
        int  titulo = w.getTitulo();
        int  cantidad = w.getCantidad();
        int  series = w.getSeries();
        String  cantidad_a = w.getCantidad_a();
        String  series_a = w.getSeries_a();
        String  gif = w.getGif();
        String  video = w.getVideo();
        int  texto = w.getTexto();

        // A new editor is taken on each tap, and all eight keys are overwritten together.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit blocks until the write completes, so the stored values exist before the next
        // screen is launched.
        mEditor.commit();

        // No extras are attached; the chosen exercise is known only through the spWords keys
        // written just above.
        Intent intent = new Intent(getApplication(), DetailRAct.class);
        startActivity(intent);
    }

    /// INICIO PREPARE WORDS LIST
    private void prepareWordsList() {

        /// Ejercicio 01
        Word w = new Word("YyvDcFNbTws", R.string.man_m1_18,
                R.string.man_m1_18, "man_m1_18.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        // Each Word gets an opaque string key, one string resource passed twice, a gif name equal
        // to that resource name, and the hints for reps and series with the values "12" and "1";
        // entries appear in the order they are added.
        wordsList.add(w);

        /// Ejercicio 02
        w = new Word("DM-2AARcuBI", R.string.man_m2_12,
                R.string.man_m2_12, "man_m2_12.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 03
        w = new Word("9JRRe3zgWZE", R.string.man_m1_16,
                R.string.man_m1_16, "man_m1_16.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 04
        w = new Word("OARzmxR_B08", R.string.man_m6_3,
                R.string.man_m6_3, "man_m6_3.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 05
        w = new Word("xuBpqFATwWo", R.string.man_m7_13,
                R.string.man_m7_13, "man_m7_13.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 06
        w = new Word("pO_yR3gkgpU", R.string.man_m8_18,
                R.string.man_m8_18, "man_m8_18.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 07
        w = new Word("_mMb5nVcmA4", R.string.man_m9_11,
                R.string.man_m9_11, "man_m9_11.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 08
        w = new Word("9JRRe3zgWZE", R.string.man_m1_16,
                R.string.man_m1_16, "man_m1_16.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        // Same values as the third entry; duplicates are allowed, since rows are told apart only
        // by their position in the list.
        wordsList.add(w);

        /// Ejercicio 09
        w = new Word("IlJeJOsm86A", R.string.man_m2_3,
                R.string.man_m2_3, "man_m2_3.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 10
        w = new Word("eYD9KZj9yP8", R.string.man_m6_13,
                R.string.man_m6_13, "man_m6_13.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 11
        w = new Word("EsdA3JnQwq8", R.string.man_m2_1,
                R.string.man_m2_1, "man_m2_1.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 12
        w = new Word("58K28f4-86c", R.string.man_m1_17,
                R.string.man_m1_17, "man_m1_17.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 13
        w = new Word("DtyfetOIaes", R.string.man_m6_1,
                R.string.man_m6_1, "man_m6_1.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 14
        w = new Word("7DwzwQRzE94", R.string.man_m7_3,
                R.string.man_m7_3, "man_m7_3.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        wordsList.add(w);

        /// Ejercicio 15
        w = new Word("PvTe4FS6EcA", R.string.man_m8_13,
                R.string.man_m8_13, "man_m8_13.gif", R.string.hint_reps, "12", R.string.hint_series, "1" );
        // Fifteenth and last entry, matching the "15" shown in t_nEjercicios.
        wordsList.add(w);

    }
    /// FIN PREPARE WORDS LIST

    /// ACTION BAR MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu choice follows the banner rule: the monthly flag alone selects main_pro, otherwise
        // main is inflated.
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
        // Returning true is what makes the menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Shares the store link as plain text through a chooser, so the user picks the target
            // app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Starts SubsActivity without returning, so control continues through the later checks and
        // reaches the super call.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Rutina3R1Activity.this, SubsActivity.class);
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            // ACTION_VIEW on the developer's store page; this branch also falls through to the
            // super call.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        // Behavior of toolbar back arrow
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar","Atrás!");
            // Responds to the up arrow enabled in onCreate by finishing, which goes back to the
            // previous screen on the stack.
            finish();
            return true;
        }


        // Default handling for any item not consumed above, including the two branches that don't
        // return.
        return super.onOptionsItemSelected(item);

    }
    // BOTTOM BANNER METHOD
    private void setUpBottomBanner() {
        // DEVICE_ID is registered as a test device, so ads served to that device are test ads.
        AdRequest bannerRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(bannerRequest);
        // The listener only calls through to AdListener and adds no behaviour of its own.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The view exists for subscribers too, so resume is forwarded even when no ad was loaded.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pausing the ad view alongside the activity halts its work while the screen is not in
            // the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the ad view's resources as the activity is torn down.
            mBottomBanner.destroy();
        }
    }

}
