/*
 * Lists a fixed five-exercise routine and hands the tapped exercise on to a detail screen.
 * onCreate sets the header and checks the monthly subscription flag in "MyPrfMan" to choose
 * between hiding the banner and loading an ad. It then connects an adapter to the empty wordsList,
 * with this activity as the click listener, before prepareWordsList fills that list. Tapping an
 * item writes the Word's fields to the "spWords" preferences and opens DetailRAct. The lifecycle
 * callbacks pause, resume and destroy the banner together with the activity.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo1.Rutinas;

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

public class R5M1Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    // Shared preferences that hold the details of the selected exercise
    private SharedPreferences mSharedPreferences;
    // The editor will allow us to save to the sharedpreferences
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    // Variables needed for the Recycler View
    private RecyclerView mRecyclerView;
    // This list will hold the exercises of the routine
    private List<Word> wordsList;
    // The custom recyclerview adapter
    AdapterRutina mRecyclerAdapter;
    // The toolbar
    private Toolbar mToolBar;
    // The bottom banner
    private AdView mBottomBanner;
    /**
     * Labels for the muscle-group title and the number of exercises.
     */
    TextView t_level, t_nEjercicios;
    /**
     * Name of the preferences file that stores the subscription flags, kept apart from the
     * "spWords" file used for the chosen exercise.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Test device identifier attached to the banner's ad request.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * Uses the application context, so every caller reads the same file.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Each call creates a new editor, and its changes persist only after commit or apply.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false for a key that was never saved, which treats the user as not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * The boolean that commit returns to report success is ignored.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_1);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This text is fixed and must agree with the five Words added in prepareWordsList.
        t_nEjercicios.setText("5");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_1);

        // Find the views
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // When the monthly flag is true the banner is hidden and no ad is requested; when it is
        // false or absent, setUpBottomBanner loads one.
        boolean a = getSubscribeItemValueFromPref(SubsActivity.monthlyId);
        if(a) {
            mBottomBanner.setVisibility(View.GONE);
            boolean b = getSubscribeItemValueFromPref(SubsActivity.biyearlyId);
            if (b) {
                mBottomBanner.setVisibility(View.GONE);
                boolean c = getSubscribeItemValueFromPref(SubsActivity.yearlyId);
                if (c) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            setUpBottomBanner();
        }
        mToolBar = findViewById(R.id.toolbar);
        // The toolbar has to be installed before getSupportActionBar is called on the next lines.
        setSupportActionBar(mToolBar);

        // Set up the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas5);

        // Grab the shared prefs file
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Initiate the words list
        wordsList = new ArrayList<Word>();

        // Set up our Recycler View stuff
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets wordsList while it is still empty; prepareWordsList fills this same
        // object afterwards.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With one span, the grid shows a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled synchronously in onCreate, before any layout pass, so the adapter is
        // not notified.
        prepareWordsList();
    }

    // Stores the clicked exercise and opens its detail screen.
    // 'position' is the position of the item in the recyclerview
    @Override
    public void itemClicked(View view, int position) {
        // The index comes from the adapter and follows the order of prepareWordsList; any value
        // past 4 makes get throw.
        Word wa = wordsList.get(position);

        int mTitulo = wa.getTitulo();
        int mCantidad = wa.getCantidad();
        int mSeries = wa.getSeries();
        String mCantidad_a = wa.getCantidad_a();
        String mSeries_a = wa.getSeries_a();
        String mGif = wa.getGif();
        String mVideo = wa.getVideo();
        int mTexto = wa.getTexto();

        // All eight keys are replaced on each tap, so only the last exercise is kept. The
        // synchronous commit completes before DetailRAct launches.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", mTitulo);
        mEditor.putInt("cantidad", mCantidad);
        mEditor.putInt("series", mSeries);
        mEditor.putString("cantidad_a", mCantidad_a);
        mEditor.putString("series_a", mSeries_a);
        mEditor.putString("gif", mGif);
        mEditor.putString("video", mVideo);
        mEditor.putInt("texto", mTexto);
        mEditor.commit();

        // No extras are added; the spWords preferences are the only channel for the selected
        // exercise.
        startActivity(new Intent(getApplication(), DetailRAct.class));
    }

    /**
     * Adds the exercises in the order they are shown, each with 15 repetitions. The first two have
     * 3 series and the remaining three have 2.
     */
    private void prepareWordsList() {
        Word word = new Word("92NOG_GGx1Y", R.string.man_m1_8, R.string.man_m1_8, "man_m1_8.gif", R.string.hint_reps, "15",
                R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("tS0dRJl1nf0", R.string.man_m1_7, R.string.man_m1_7, "man_m1_7.gif", R.string.hint_reps, "15",
                R.string.hint_series, "3");
        wordsList.add(word);
        word = new Word("MbcGvCkS6js", R.string.man_m1_24, R.string.man_m1_24, "man_m1_24.gif", R.string.hint_reps, "15",
                R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("C91TAswn1yw", R.string.man_m1_2, R.string.man_m1_2, "man_m1_2.gif", R.string.hint_reps, "15",
                R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("_5xZhFbqhFc", R.string.man_m1_13, R.string.man_m1_13, "man_m1_13.gif", R.string.hint_reps, "15",
                R.string.hint_series, "2");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A true monthly flag loads the main_pro menu and otherwise main is used; returning true
        // displays it.
        boolean a = getSubscribeItemValueFromPref(SubsActivity.monthlyId);
        if (a) {
            getMenuInflater().inflate(R.menu.main_pro, menu);
            boolean b = getSubscribeItemValueFromPref(SubsActivity.biyearlyId);
            if (b) {
                getMenuInflater().inflate(R.menu.main_pro, menu);
                boolean c = getSubscribeItemValueFromPref(SubsActivity.yearlyId);
                if (c) {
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
        // Handle item selection
        switch (item.getItemId()) {
            // Sends the store link as plain text through a share chooser and returns true.
            case R.id.action_share:
                Intent myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises";
                myIntent.putExtra(Intent.EXTRA_TEXT,shareBody);
                startActivity(Intent.createChooser(myIntent, "Share with"));
                return true;
            // After the break, this id reaches the home check and the superclass call, so it is
            // not returned as handled here.
            case R.id.action_versiongold:
                Intent intent = new Intent(this, SubsActivity.class);
                startActivity(intent);
                break;
            case R.id.otrasapps:
                Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                startActivity(intent3);
                break;
        }
        // Pressing the Up arrow ends this activity, which returns to the screen below it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Bottom Banner
    private void setUpBottomBanner() {
        // Create an Ad Request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Start loading the ad in the background.
        mBottomBanner.loadAd(adRequest);

        // The callbacks do nothing, so load and close events have no further effect.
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
        // The view is found in onCreate whether or not an ad was loaded, so subscribers still get
        // resume and pause calls; the null check only guards against the view missing from the
        // layout.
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
        if (mBottomBanner != null) {
            // Frees the banner's resources once the activity is destroyed.
            mBottomBanner.destroy();
        }
    }
}
