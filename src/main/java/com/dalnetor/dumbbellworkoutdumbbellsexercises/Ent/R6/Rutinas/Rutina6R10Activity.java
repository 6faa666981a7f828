/*
 * Shows one fixed workout routine: a summary header with a minutes string, the exercise count and
 * a picture, then a one-column list of eighteen exercise entries, and a bottom ad banner that
 * loads only when the stored monthly subscription flag is false. onCreate wires up the list, the
 * adapter and the click listener, then fills wordsList through prepareWordsList. A tap copies the
 * chosen entry's fields into the spWords preferences with a synchronous commit, and only then
 * starts DetailRAct. Subscription flags come from the MyPrfMan file and decide both the banner and
 * the menu, and the banner follows the activity through resume, pause and destroy.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R6.Rutinas;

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

public class Rutina6R10Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Handle on the spWords file; each tap in itemClicked overwrites the same eight keys with the
     * newly selected exercise.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    TextView t_level, t_nEjercicios;
    AdapterRutina mRecyclerAdapter;
    /**
     * Backing list given to the adapter; itemClicked indexes it by adapter position, so its order
     * is the on-screen order.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    /**
     * Given to the ad request builder so this device is registered as a test device when the
     * banner loads.
     */
    public static  final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * File holding the boolean subscription flags, keyed by the ids that SubsActivity defines.
     */
    public static final String PREF_FILE = "MyPrfMan";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Resumen (Minutos, Nº total de ejercicios, Imagen)
        t_level = findViewById(R.id.t_level);
        // These summary values are fixed per routine, and the count text "18" is kept in step by
        // hand with the eighteen entries added in prepareWordsList.
        t_level.setText(R.string.minutos_25);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        t_nEjercicios.setText("18");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_6);


        //Carga de Admob
        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Only the monthly flag picks the branch. When it is true the banner is hidden and no ad
        // is requested. When it is false, including when the key was never stored and reads as
        // false, setUpBottomBanner loads an ad.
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
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null because the toolbar was installed just before, and the
        // up arrow sends its taps to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.rutinas10);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(Rutina6R10Activity.this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setLayoutManager(new GridLayoutManager(Rutina6R10Activity.this,   1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs last and sends no change notification, which works because it is still inside
        // onCreate, before the list's first layout pass; entries added later would need the
        // adapter notified.
        prepareWordsList();
    }

    /**
     * position must be a valid index into wordsList, or get throws IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit returns only after the values are saved, so the whole selection is stored before
        // the detail screen starts.
        mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRAct.class));
    }

    /**
     * Adds the eighteen entries in display order; all share the same hint strings and the values
     * "15" and "1".
     */
    private void prepareWordsList() {
        Word word = new Word("s1ITydKLGhA", R.string.man_m3_9, R.string.man_m3_9, "man_m3_9.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("fPjRfkdWDZc", R.string.man_m3_10, R.string.man_m3_10, "man_m3_10.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("HzSHOATeY6s", R.string.man_m3_11, R.string.man_m3_11, "man_m3_11.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("8f2bA4XKaGY", R.string.man_m3_12, R.string.man_m3_12, "man_m3_12.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("weYQ4-RgXjc", R.string.man_m3_13, R.string.man_m3_13, "man_m3_13.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("Rx-TqzlmHvE", R.string.man_m3_14, R.string.man_m3_14, "man_m3_14.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("Fw7hQr0gPs0", R.string.man_m3_15, R.string.man_m3_15, "man_m3_15.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("Uh-FSTBcqJU", R.string.man_m3_16, R.string.man_m3_16, "man_m3_16.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("gKvbj40q8Ro", R.string.man_m3_17, R.string.man_m3_17, "man_m3_17.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("T7TWaIo9Oxs", R.string.man_m3_18, R.string.man_m3_18, "man_m3_18.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("nh_IOBlX3cA", R.string.man_m3_19, R.string.man_m3_19, "man_m3_19.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("I_9u5wKirlg", R.string.man_m3_20, R.string.man_m3_20, "man_m3_20.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("v7aAWNSzuS8", R.string.man_m3_21, R.string.man_m3_21, "man_m3_21.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("N2RsY3175lM", R.string.man_m3_22, R.string.man_m3_22, "man_m3_22.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("LmwYTshp2I0", R.string.man_m3_23, R.string.man_m3_23, "man_m3_23.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        // These last three entries match the three in Rutina6R1Activity, except that there the
        // first two carry "3" and "2" instead of "1".
        word = new Word("89Qpzf1X1Oc", R.string.man_m3_24, R.string.man_m3_24, "man_m3_24.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("i4hJLPsjNgU", R.string.man_m3_5, R.string.man_m3_5, "man_m3_5.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("L47_4VQyXho", R.string.man_m3_6, R.string.man_m3_6, "man_m3_6.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
    }

    /**
     * Uses the same monthly flag as the banner: main_pro when it is true, main otherwise;
     * returning true shows the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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

    /**
     * Ids are checked in three separate steps, and only share and home return early. Any other id,
     * including action_versiongold after it opens SubsActivity and otrasapps after it opens the
     * store page, falls through to the superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share with"));
                return true;

            case R.id.action_versiongold:
                startActivity(new Intent(this, SubsActivity.class));
        }
        switch (item.getItemId()) {
            case R.id.otrasapps:
                Intent browserIntent= new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                startActivity(browserIntent);
        }
        // Up arrow: logs the tap and finishes this screen, returning to the one below it.
        if(item.getItemId()== android.R.id.home){
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The application context makes every caller read the same MyPrfMan file.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref =
                getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }
    /**
     * Gives false for a key never stored, so a user with no saved flag is treated as unsubscribed.
     */
    public boolean getSubscribeItemValueFromPref(String subscribeItemKey) {
        return getPreferenceObject().getBoolean(subscribeItemKey, false);
    }
    /**
     * commit writes before returning, but the banner and menu react only when they are next built
     * from the flag.
     */
    public void saveSubscribeItemValueToPref(String subscribeItemKey, boolean value) {
        getPreferenceEditObject().putBoolean(subscribeItemKey, value).commit();
    }

    /**
     * Reached only when the monthly flag is false; the request registers DEVICE_ID as a test
     * device before loadAd starts.
     */
    private void setUpBottomBanner()
    {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events trigger nothing further.
        mBottomBanner.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {}

            @Override
            public void onAdClosed()
            {

            }
        });
    }

    /**
     * The null checks guard against a layout with no banner view; otherwise the ad view is resumed
     * and paused in step with this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Runs after the superclass teardown, even when the banner was hidden and never loaded.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
