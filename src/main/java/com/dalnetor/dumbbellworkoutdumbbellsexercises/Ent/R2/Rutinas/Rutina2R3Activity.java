/*
 * Shows another dumbbell routine screen with a one-column list of five exercises, under the same
 * level label and picture but a different toolbar title. Selecting an exercise stores its fields
 * in the "spWords" preferences and then starts DetailRAct with no extras. Whether the bottom
 * banner ad loads, and which options menu appears, depends on a subscription flag read from the
 * "MyPrfMan" file, which has the same name as in Rutina2R2Activity. The banner is paused, resumed
 * and destroyed along with the activity.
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

public class Rutina2R3Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Set to the "spWords" file in onCreate. itemClicked writes the selected exercise through it,
     * so it must exist before the first tap.
     */
    private android.content.SharedPreferences mSharedPreferences;
    /**
     * A new editor is taken from mSharedPreferences on each tap.
     */
    private android.content.SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Same file name as Rutina2R2Activity uses, so both screens read the same subscription flags.
     */
    public static final String PREF_FILE = "MyPrfMan";
    private AdView mBottomBanner;
    /**
     * Handed to addTestDevice in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;

    /**
     * Read by position in itemClicked, so its order has to match the rows the adapter displays.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    AdapterRutina mRecyclerAdapter;
    //versión gold
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }
    /**
     * Returns a new editor over PREF_FILE on every call. Nothing is saved until commit is called
     * on it.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }
    /**
     * A missing key yields false, so the banner is loaded until a flag is stored as true.
     */
    public boolean getSubscribeItemValueFromPref(String subscribeItemID) {
        return getPreferenceObject().getBoolean(subscribeItemID, false);
    }
    public void saveSubscribeItemValueToPref(String subscribeItemID,
                                             boolean bValue) {
        // commit blocks until the write finishes and reports success as a boolean, which is
        // ignored here.
        getPreferenceEditObject().putBoolean(subscribeItemID, bValue)
                .commit();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina2);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hand-kept count that matches the five entries added in prepareWordsList.
        t_nEjercicios.setText("5");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_2);


        //Fintro Publicidad********************************************************************************
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Publicidad por versiones y rutinas
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            // The monthly flag alone settles the outcome. If it is true the banner is hidden, and
            // the inner checks repeat the same GONE state. If it is false the biyearly and yearly
            // flags are not read, and an ad is requested even when one of them is true.
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }
        else setUpBottomBanner();
        //Fin Publicidad************************************************************************************


        mToolBar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar first, so the following getSupportActionBar calls
        // configure it. The up arrow arrives in onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.rutinas3);

        // Exercise data lives here, apart from the subscription flags in PREF_FILE.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets wordsList while it is empty. The entries are added by prepareWordsList
        // at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        // Taps are routed back to itemClicked with the row's position.
        mRecyclerAdapter.setListener((AdapterRutina.ClickListener) this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span, so each row holds a single exercise.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // A position outside the list's bounds makes get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Each tap replaces the same keys, so only the latest selection remains. Because commit is
        // synchronous, the data is stored before DetailRAct is started.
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

        // The intent carries no data. The exercise is passed only through the preferences just
        // written.
        Intent intent = new Intent(getApplication(), DetailRAct.class);
        startActivity(intent);
    }

    /**
     * Five entries in display order. Each repeats one string id in its second and third arguments
     * and uses a gif name equal to that id's name. The numeric strings after hint_reps and
     * hint_series, for example "20" and "4", are passed as text.
     */
    private void prepareWordsList() {
        Word word = new Word("aVGlkS5OG_o", R.string.man_m1_1, R.string.man_m1_1, "man_m1_1.gif",R.string.hint_reps, "15", R.string.hint_series, "5");
        wordsList.add(word);

        word = new Word("EsdA3JnQwq8", R.string.man_m2_1, R.string.man_m2_1, "man_m2_1.gif",R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("HApp2x3oACg", R.string.man_m3_1, R.string.man_m3_1, "man_m3_1.gif",R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("RhfZDHOKgzE", R.string.man_m9_1, R.string.man_m9_1, "man_m9_1.gif",R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("pepNEunDZx4", R.string.man_m8_1, R.string.man_m8_1, "man_m8_1.gif",R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);


    }

    //versión gold
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // main_pro is inflated when the monthly flag is true and main otherwise. This matches the
        // banner decision made in onCreate.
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
        // True means the menu is displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_share:
                // A plain-text send intent carrying the store link, offered through a chooser.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
                }
                startActivity(Intent.createChooser(shareIntent, "Share with"));
                return true;

            case R.id.action_versiongold:
                // No return follows, so after SubsActivity starts, control falls out of the
                // switch, through the checks below, to the super call.
                Intent subscribeIntent = new Intent(this,SubsActivity.class);
                startActivity(subscribeIntent);
        }

        if (item.getItemId() == R.id.otrasapps) {
            // Opens the developer listing in any app that handles the view action. Control then
            // continues to the super call.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);
        }

        if(item.getItemId() == android.R.id.home)
        {
            Log.i("ActionBar", "Atr\u00e1s!");
            // Ends this activity, showing the screen beneath it.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Method that handles setting up banner appearance
     * and finding all relative information
     */
    private void setUpBottomBanner() {
        // The test-device registration applies only to this request, which is built only when the
        // monthly flag is false.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // Bottom Banner Listener
        mBottomBanner.setAdListener(new AdListener() {

            // Empty callbacks, so ad events trigger nothing on this screen.
            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdLoaded() {
            }
        });
    }

    /**
     * Methods that handles Ad resume and pause situation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The banner is resumed even when hidden. The null guard handles a layout lacking the
        // view.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner along with the activity, guarded against a missing view.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    /**
     * Method that destroy Ads and release resources.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the ad view once the activity is being destroyed.
            mBottomBanner.destroy();
        }
    }
}
