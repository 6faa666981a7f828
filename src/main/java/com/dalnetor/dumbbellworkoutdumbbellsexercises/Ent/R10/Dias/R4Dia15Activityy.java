/*
 * Shows one day of a workout routine as a single-column list of six exercises, with a header, a
 * toolbar and a bottom banner ad that is requested only when the monthly subscription flag is
 * false. Subscription state is read as booleans from the shared "MyPrfMan" preferences file, and
 * it decides both whether the banner is shown and which options menu is inflated. onCreate wires
 * the RecyclerView to AdapterRutina, and then prepareWordsList fills wordsList. A tap reaches
 * itemClicked through the adapter's click listener, which copies that exercise into the "spWords"
 * preferences and then opens DetailRAct. The banner's pause, resume and destroy calls follow the
 * activity's own lifecycle.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias;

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
 * Registers itself as the adapter's click listener, so itemClicked receives the position of the
 * tapped row.
 */
public class R4Dia15Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level, t_nEjercicios;

    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793"; //your test ad device id
    AdapterRutina mRecyclerAdapter;
    /**
     * Holds the exercise rows in display order, and its indices are the positions that itemClicked
     * receives.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Bound to the "spWords" file in onCreate, which is a different file from the "MyPrfMan" file
     * used for subscription flags.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    /**
     * Looked up in onCreate, and the lifecycle methods check it for null before forwarding calls
     * to it.
     */
    private AdView mBottomBanner;

    public static final String PREF_FILE = "MyPrfMan";

    /**
     * The application context is used, so every screen reads the same
     * "MyPrfMan" file.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(
                PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Returns a new editor on each call, so each save starts its own edit.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(
                PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A missing key reads as false, so a user with no stored purchase is treated as unsubscribed.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    public void saveSubscribeItemValueToPref(String key, boolean value) {
        // commit writes synchronously and returns a success flag, which this method ignores.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This count is hard-coded to match the six entries added in prepareWordsList, so the two
        // must change together.
        t_nEjercicios.setText("6");

        ImageView i_img = findViewById(R.id.image);
        i_img.setImageResource(R.drawable.rutina_10);

        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Only the monthly flag decides the outcome here. When it is true, the banner is hidden
        // whatever the inner checks find; when it is false, an ad is requested even if biyearly or
        // yearly is stored as true. For example, monthly=false with yearly=true still reaches
        // setUpBottomBanner.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            setUpBottomBanner();   // comment this when removing ads
        }

        // Toolbar
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns this toolbar only because setSupportActionBar ran just
        // before it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia15);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);

        // The adapter receives wordsList while the list is still empty, and prepareWordsList adds
        // the rows at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Grid columns
        int numberOfColumns = 1;
        // A grid with one column lays the rows out as a plain vertical list.
        RecyclerView.LayoutManager lm = new GridLayoutManager(this, numberOfColumns);
        mRecyclerView.setLayoutManager(lm);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int i) {

        // i indexes wordsList directly. For example, tapping the third row gives i=2, which is the
        // entry built as word3.
        Word word = wordsList.get(i);


        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // All eight fields go to fixed keys, so each tap overwrites the previous selection and
        // only the last tapped exercise is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit blocks until the values are written, so they are stored before DetailRAct starts
        // below.
        mEditor.commit();

        startActivity(new Intent(getApplication(), DetailRAct.class));
    }

    /**
     * Each entry passes one string resource twice, names its own gif file, and pairs the reps and
     * series hint resources with the strings "15" and "2". The add order sets the row positions 0
     * to 5.
     */
    private void prepareWordsList() {
        Word word1 = new Word("M5423gYBkpU",R.string.man_m7_21, R.string.man_m7_21, "man_m7_21.gif", R.string.hint_reps, "15",R.string.hint_series,"2");
        wordsList.add(word1);
        Word word2 = new Word("CoQBvYXcNzs",R.string.man_m7_22, R.string.man_m7_22, "man_m7_22.gif", R.string.hint_reps, "15",R.string.hint_series,"2");
        wordsList.add(word2);
        Word word3 = new Word("UdMloSzhbZc",R.string.man_m7_23, R.string.man_m7_23, "man_m7_23.gif", R.string.hint_reps, "15",R.string.hint_series,"2");
        wordsList.add(word3);
        Word word4 = new Word("msdFFXKj_Sw",R.string.man_m7_24, R.string.man_m7_24, "man_m7_24.gif", R.string.hint_reps, "15",R.string.hint_series,"2");
        wordsList.add(word4);
        Word word5 = new Word("KkApch9gRe4",R.string.man_m7_5, R.string.man_m7_5, "man_m7_5.gif", R.string.hint_reps, "15",R.string.hint_series,"2");
        wordsList.add(word5);
        Word word6 = new Word("Trx-CvoWemA",R.string.man_m7_6, R.string.man_m7_6, "man_m7_6.gif", R.string.hint_reps, "15",R.string.hint_series,"2");
        wordsList.add(word6);
    }

    // Menú

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This follows the same rule as the banner: monthly=true gives main_pro and monthly=false
        // gives main, whatever the other two flags hold.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        }else{
            getMenuInflater().inflate(R.menu.main, menu);
        }

        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Share sends the store listing address as plain text through a system chooser, and it
            // consumes the event by returning true.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            Intent chooser = Intent.createChooser(sendIntent, "Share with");
            startActivity(chooser);
            return true;
        }

        // There is no return here, so after SubsActivity starts, control falls through to the home
        // check and then to super, whose result is returned.
        if (id == R.id.action_versiongold) {
            Intent intent222 = new Intent(this, SubsActivity.class);
            startActivity(intent222);
        }

        // This also falls through after opening the developer page with an ACTION_VIEW intent.
        if (id == R.id.otrasapps) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(i);
        }
        // fin Menú

        if (item.getItemId() == android.R.id.home) {    //Flecha Atrás
            // Reached for the toolbar's up arrow. finish closes this screen and returns to
            // whatever is below it on the back stack.
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**************/
    /*** ADSMOB ***/
    /**************/


    private void setUpBottomBanner() {

        // The request registers DEVICE_ID as a test device. It is built and loaded once per
        // onCreate, and only on the unsubscribed path.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so ad load and close events change nothing on screen.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }


    /**************/
    /** fin ADS β **/
    /**************/


    @Override
    protected void onResume() {
        super.onResume();
        // These forwards run even when the banner was hidden and never loaded, because the view
        // exists whichever branch onCreate took.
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
            mBottomBanner.destroy();
        }
    }
}
