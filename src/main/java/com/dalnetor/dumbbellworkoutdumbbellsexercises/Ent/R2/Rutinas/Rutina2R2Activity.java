/*
 * Shows one dumbbell routine: a header with a level label, a hard-coded exercise count and a
 * picture, above a one-column list of eight exercises. Tapping an exercise copies its fields into
 * the "spWords" preferences and then starts DetailRAct, so the detail screen gets its data through
 * that file rather than through intent extras. A boolean subscription flag in the "MyPrfMan"
 * preferences decides whether the bottom banner ad is loaded or hidden, and which options menu is
 * inflated. The banner's resume, pause and destroy calls follow the activity lifecycle.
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

public class Rutina2R2Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    /**
     * Opened on the "spWords" file in onCreate, and holds only the last tapped exercise.
     * itemClicked uses it, so it must be assigned before any tap can arrive.
     */
    private android.content.SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every tap in itemClicked.
     */
    private android.content.SharedPreferences.Editor mEditor;
    private Context mContext;
    /**
     * Name of the preference file that stores the subscription flags read by
     * getSubscribeItemValueFromPref.
     */
    public static final String PREF_FILE = "MyPrfMan";
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice when setUpBottomBanner builds the ad request.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    private Toolbar mToolBar;
    TextView t_level, t_nEjercicios;

    /**
     * itemClicked indexes this list with the position it receives, so the entries must stay in the
     * order the adapter shows them.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    AdapterRutina mRecyclerAdapter;
    //versión gold
    private SharedPreferences getPreferenceObject() {
        // Only this app can read the file.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }
    /**
     * Opens the same file as getPreferenceObject and returns a new editor on each call. Its
     * changes are lost unless they are committed.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }
    /**
     * Returns false for a key that was never written, so a user with no stored flag counts as not
     * subscribed and sees ads.
     */
    public boolean getSubscribeItemValueFromPref(String subscribeItemID) {
        return getPreferenceObject().getBoolean(subscribeItemID, false);
    }
    public void saveSubscribeItemValueToPref(String subscribeItemID,
                                             boolean bValue) {
        // commit writes synchronously on the calling thread and returns whether it succeeded. That
        // result is discarded here.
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
        // A literal kept in step by hand with the number of entries added in prepareWordsList,
        // which is eight here.
        t_nEjercicios.setText("8");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_2);


        //Fintro Publicidad********************************************************************************
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Publicidad por versiones y rutinas
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            // Only the monthly flag decides the outcome. When it is true the banner is hidden, and
            // the nested biyearly and yearly checks set the same GONE state. When it is false the
            // other flags are never read and an ad is requested. Example: monthly false and yearly
            // true still loads the ad.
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
        // Installs the toolbar as the action bar, so the getSupportActionBar calls below act on
        // it. The up arrow enabled next reaches onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(mToolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.rutinas2);

        // A separate file from PREF_FILE, so exercise data and subscription flags never share
        // keys.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter is built over wordsList while it is still empty. prepareWordsList fills it
        // as the last step of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        // Registers this activity so taps come back to itemClicked with the tapped position.
        mRecyclerAdapter.setListener((AdapterRutina.ClickListener) this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {

        // List.get throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // Every tap overwrites the same eight keys. commit finishes writing before startActivity
        // runs below, so the stored values are already written when DetailRAct opens.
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

        // No extras are attached here. The chosen exercise travels only through the preferences
        // written above.
        Intent intent = new Intent(getApplication(), DetailRAct.class);
        startActivity(intent);
    }

    /**
     * Entries are added in display order. Each one passes the same string id twice and a gif name
     * that repeats that id's name. The two numeric strings, such as "15" and "2", follow the
     * hint_reps and hint_series ids.
     */
    private void prepareWordsList() {
        Word word = new Word("rYuHLRqaFtk", R.string.man_m1_3, R.string.man_m1_3, "man_m1_3.gif",R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("EsdA3JnQwq8", R.string.man_m2_1, R.string.man_m2_1, "man_m2_1.gif",R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("Uh-FSTBcqJU", R.string.man_m3_16, R.string.man_m3_16, "man_m3_16.gif",R.string.hint_reps, "15", R.string.hint_series, "3");
        wordsList.add(word);

        word = new Word("ggwkkwhyINc", R.string.man_m6_11, R.string.man_m6_11, "man_m6_11.gif",R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("tTL2pVy9hiY", R.string.man_m7_18, R.string.man_m7_18, "man_m7_18.gif",R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);

        word = new Word("kGWLLbB3Wy0", R.string.man_m8_8, R.string.man_m8_8, "man_m8_8.gif",R.string.hint_reps, "18", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("aS9nScsjqZk", R.string.man_m9_9, R.string.man_m9_9, "man_m9_9.gif",R.string.hint_reps, "18", R.string.hint_series, "4");
        wordsList.add(word);
        word = new Word("TwToX4YGBKE", R.string.man_m1_10, R.string.man_m1_10, "man_m1_10.gif",R.string.hint_reps, "18", R.string.hint_series, "4");
        wordsList.add(word);

    }

    //versión gold
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The choice depends only on the monthly flag: main_pro when it is true, main otherwise.
        // This is the same flag that hides the banner in onCreate.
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
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_share:
                // Builds a plain-text send intent carrying the store link and wraps it in a
                // chooser, so the user picks the receiving app.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                {
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
                }
                startActivity(Intent.createChooser(shareIntent, "Share with"));
                return true;

            case R.id.action_versiongold:
                // This case has no return. After starting SubsActivity, control leaves the switch,
                // passes the checks below and ends at the super call.
                Intent subscribeIntent = new Intent(this,SubsActivity.class);
                startActivity(subscribeIntent);
        }

        if (item.getItemId() == R.id.otrasapps) {
            // Opens the developer listing in any app that handles the view intent. Afterwards
            // control still falls through to the super call.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);
        }

        if(item.getItemId() == android.R.id.home)
        {
            Log.i("ActionBar", "Atr\u00e1s!");
            // finish closes this screen and returns to whatever activity is below it in the back
            // stack.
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
        // Registers DEVICE_ID as a test device for this request. This method runs only when the
        // monthly flag is false.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // Bottom Banner Listener
        mBottomBanner.setAdListener(new AdListener() {

            // Both callbacks are empty, so load and close events cause no action here.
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
        // onCreate assigns the banner whether it is hidden or shown, so it is resumed in both
        // cases. The null check covers a layout without the view.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner together with the activity, under the same null check as onResume.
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
            // Destroys the ad view after the activity itself is destroyed, releasing its
            // resources.
            mBottomBanner.destroy();
        }
    }
}
