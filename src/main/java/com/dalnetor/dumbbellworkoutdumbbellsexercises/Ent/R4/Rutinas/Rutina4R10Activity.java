/*
 * Shows one workout routine as a single-column list of two exercises under a header image and
 * level text, with an ad banner at the bottom unless a subscription flag is stored. onCreate reads
 * the monthly flag from the "MyPrfMan" preference file to choose between hiding the banner and
 * loading an ad, then builds the list and fills it through prepareWordsList. A tap reaches
 * itemClicked through AdapterRutina's ClickListener, which copies the tapped exercise into the
 * "spWords" preference file and then opens DetailRAct. The options menu is chosen from the same
 * flag, and the banner follows the activity's pause, resume and destroy calls.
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

/**
 * Registered as the adapter's listener in onCreate, so taps on list rows arrive at itemClicked
 * with the tapped position.
 */
public class Rutina4R10Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
        //TEXTOS
    TextView t_level;
    //TEXTOS
    TextView t_nEjercicios;
    /**
     * Passed to addTestDevice in setUpBottomBanner so requests from that device are marked as test
     * requests.
     */
    public static final String DEVICE_ID ="899ABEC6DA55F3824DEA401D5FBA9793" ;

    private AdView mBottomBanner;

    // Fichero Preferencias.
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Built over wordsList with this activity as listener; the positions it reports index into
     * wordsList.
     */
    AdapterRutina mRecyclerAdapter;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    /**
     * Opened on "spWords" in onCreate, a different file from PREF_FILE, which holds only the
     * subscription flags read here.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private Toolbar mToolBar;

    // Retrieve object in "get" mode.
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    // Retrieve Editor object to modify and save values in “edit” mode.
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref2 = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref2.edit();
    }

    public boolean getSubscribeItemValueFromPref(String key) {
        // A missing key reads as false, so with no stored flag the banner loads an ad and the
        // standard menu is shown.
        return getPreferenceObject().getBoolean(key, false);
    }
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        // commit() writes synchronously, so a read right after this call sees the new value.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina4);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded count matching the two Word entries added in prepareWordsList; it is not
        // derived from wordsList, so it has to change along with that method.
        t_nEjercicios.setText("2");

        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_4);

        //AdMob
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // When the monthly key is true the banner is hidden and no ad request is made; when it is
        // false setUpBottomBanner requests one.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId) ) {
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
        //ToolBar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar() returns this toolbar only because setSupportActionBar ran just
        // before; the up arrow it enables arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas10);
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // Tells RecyclerView that item changes don't resize the view itself, so it can skip full
        // relayouts.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        mRecyclerView.setItemAnimator(itemAnimator);
        // Span count 1 makes the grid a single column, one exercise per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Items are appended after the adapter is attached; the order they are added in is the
        // order itemClicked positions resolve against.
        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so with two entries it is 0 or 1.
        Word word          = wordsList.get(position);
        int titulo         = word.getTitulo();
        int cantidad       = word.getCantidad();
        int series         = word.getSeries();
        String cantidad_a  = word.getCantidad_a();
        String series_a    = word.getSeries_a();
        String gif         = word.getGif();
        String video       = word.getVideo();
        int texto          = word.getTexto();
        // Every tap overwrites the same eight keys, so the file only ever holds the most recently
        // tapped exercise.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit() is synchronous, so the values are written before DetailRAct starts on the next
        // lines.
        mEditor.commit();
        // The intent carries no extras; the exercise data reaches the next screen only through the
        // "spWords" file.
        Intent i = new Intent(getApplication(), DetailRAct.class);
        startActivity(i);
    }

    private void prepareWordsList(){
        // Both entries pass "15" after R.string.hint_reps and "5" after R.string.hint_series, and
        // the title resource twice.
        Word word  = new Word("rPsBQRtNnH4", R.string.man_m3_3, R.string.man_m3_3,"man_m3_3.gif", R.string.hint_reps, "15", R.string.hint_series, "5");
        wordsList.add(word);
        Word word1 = new Word("L47_4VQyXho", R.string.man_m3_6, R.string.man_m3_6,"man_m3_6.gif",R.string.hint_reps, "15", R.string.hint_series, "5");
        wordsList.add(word1);
    }

    /**
     * Uses the same monthly flag as the banner: main_pro when it is true, main otherwise;
     * returning true lets the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        ///activar pro
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId) ) {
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
        // Sends a plain-text store link through the system chooser and consumes the event.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + "com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }
        if(id==R.id.action_versiongold){
            // request version gold
            Intent version = new Intent(this, SubsActivity.class);
            startActivity(version);
        }
        if(id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(intent);
        }
        // The toolbar's up arrow closes this screen and returns to whatever activity is below it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Code to set adView on BottomBanner
     */
    private void setUpBottomBanner() {
        // Called only from onCreate when the monthly flag is false; builds a single request and
        // starts loading it into the banner.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice(DEVICE_ID);
        AdRequest adRequest = adRequestBuilder.build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events change nothing on this screen.
        mBottomBanner.setAdListener(new AdListener(){
                                        public void onAdClosed() {
                                        }
                                        public void onAdLoaded() {
                                        }
                                    });
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            // mBottomBanner is assigned in onCreate before any ad logic, so it is set by now; a
            // hidden banner still gets these calls.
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
    /** Called before the activity is destroyed. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Releases the AdView's resources as the activity goes away.
            mBottomBanner.destroy();
        }
    }
}
