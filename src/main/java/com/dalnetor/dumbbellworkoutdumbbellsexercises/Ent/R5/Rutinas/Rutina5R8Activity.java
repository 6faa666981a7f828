/*
 * Shows a fixed list of 14 entries for the fifth routine in a single-column RecyclerView, under a
 * header, a toolbar and an optional bottom ad banner. onCreate first checks a subscription flag
 * stored in the "MyPrfMan" preferences to decide whether the banner is shown. It then sets up the
 * toolbar, attaches AdapterRutina to wordsList, and only after that lets prepareWordsList fill the
 * list. A tap on a row reaches itemClicked through the adapter's listener; itemClicked copies that
 * entry's fields into the "spWords" preferences and opens DetailRAct. The same flag chooses the
 * options menu, and the banner is paused, resumed and destroyed along with the activity.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R5.Rutinas;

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

public class Rutina5R8Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Adapter over wordsList; it calls back into itemClicked because onCreate registers this
     * activity with setListener.
     */
    AdapterRutina mRecyclerAdapter;
    TextView t_level, t_nEjercicios;
    private RecyclerView mRecyclerView;
    /**
     * Only prepareWordsList adds to this list. itemClicked indexes it with the adapter position,
     * so a position outside 0 to size-1 would throw IndexOutOfBoundsException.
     */
    private List<Word> wordsList;
    /**
     * Opened on the "spWords" file, which is separate from PREF_FILE. It holds the fields of the
     * most recently tapped row.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;

    /**
     * Preference file that holds the subscription flags. Both activities use this name, so they
     * read the same stored values.
     */
    public static final String PREF_FILE = "MyPrfMan";

    private Context mContext;

    /**
     * Used only as the argument to addTestDevice when the banner's ad request is built.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    private AdView mBottomBanner;

    /**
     * The application context is used, so the same file is read
     * whichever screen asks.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Returns a new editor on each call. Changes made through it are stored only when commit or
     * apply is called on that editor.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A key that was never stored reads as false, so an install with no saved flags is treated as
     * not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * commit writes synchronously on the calling thread and returns only after the value is
     * stored.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This count is a fixed string that matches the 14 entries added by prepareWordsList, so
        // the two must be changed together.
        t_nEjercicios.setText("14");

        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_5);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // If the monthly flag is true, the banner is hidden and no ad is requested. Otherwise
        // setUpBottomBanner loads an ad into it.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }
    else {
        setUpBottomBanner();
        }

        // The toolbar is installed as the action bar first so the calls below act on it. The up
        // arrow they enable arrives as android.R.id.home in onOptionsItemSelected.
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.minutos_20);

        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList= new ArrayList<Word>();
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter receives the application context and wordsList while the list is still
        // empty. prepareWordsList fills the list at the end of onCreate.
        mRecyclerAdapter= new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter and is used to index wordsList directly.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // All eight fields go into one editor and are written with a single commit, so every key
        // is overwritten with the tapped row's values. Because commit is synchronous, they are
        // stored before DetailRAct is started.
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
        startActivity(new Intent(getApplication(), DetailRAct.class));
    }


    /**
     * Builds the 14 entries in display order. Each entry repeats one string resource as its second
     * and third arguments and names its gif after that resource. Every entry uses the same two
     * hint resources with the values "15" and "1".
     */
    private void prepareWordsList() {
        Word word = new Word("zvabFPcYVcs", R.string.man_m9_3,  R.string.man_m9_3, "man_m9_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("LqnD4MgXw-s", R.string.man_m8_5,  R.string.man_m8_5, "man_m8_5.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("bvKir2bya_U", R.string.man_m7_7,  R.string.man_m7_7, "man_m7_7.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("AHwg8nLmpSs", R.string.man_m6_9,  R.string.man_m6_9, "man_m6_9.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("HzSHOATeY6s", R.string.man_m3_11,  R.string.man_m3_11, "man_m3_11.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("DM-2AARcuBI", R.string.man_m2_12,  R.string.man_m2_12, "man_m2_12.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("9_gCahKMDBk", R.string.man_m1_14,  R.string.man_m1_14, "man_m1_14.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("Uh-FSTBcqJU", R.string.man_m3_16,  R.string.man_m3_16, "man_m3_16.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("rPsBQRtNnH4", R.string.man_m3_3,  R.string.man_m3_3, "man_m3_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        // A second group of five entries, which together with the nine above gives the 14 shown in
        // the header.
        word = new Word("SvMKXlMRVh0", R.string.man_m9_5,  R.string.man_m9_5, "man_m9_5.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("3zouEtlijSo", R.string.man_m8_7,  R.string.man_m8_7, "man_m8_7.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("UsJaPqr7v4E", R.string.man_m7_9,  R.string.man_m7_9, "man_m7_9.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("ggwkkwhyINc", R.string.man_m6_11,  R.string.man_m6_11, "man_m6_11.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("8f2bA4XKaGY", R.string.man_m3_12,  R.string.man_m3_12, "man_m3_12.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu follows the monthly flag in the same way as the banner: main_pro when the flag
        // is true, main otherwise. Returning true lets the menu be displayed.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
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

        // Share opens a chooser with a plain-text link to the store page and consumes the event.
        if (id == R.id.action_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(share, "Share with"));
            return true;
        }

        // This branch and the next one start an activity without returning, so control continues
        // to the home check and then to the superclass handler.
        if (id == R.id.action_versiongold) {
            startActivity(new Intent(this, SubsActivity.class));
        }

        if (id == R.id.otrasapps){
            // If no installed app can open this link, startActivity throws
            // ActivityNotFoundException.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);
        }

        // The toolbar's up arrow simply finishes this screen and returns to whatever is below it
        // on the back stack.
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    private void setUpBottomBanner() {
        // This request is built and loaded only when onCreate finds the monthly flag false. It
        // marks DEVICE_ID as a test device.
        AdRequest adRequest = new AdRequest
                .Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // The listener is attached after loadAd, and both callbacks are empty, so loading or
        // closing an ad triggers nothing here.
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
        // The banner view is looked up in onCreate even when it is hidden, so it is resumed,
        // paused and destroyed whether or not an ad was requested. The null check matters only for
        // a layout without that view.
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
        // Releases the ad view's resources once the activity is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
