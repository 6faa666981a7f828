/*
 * Shows a fixed, single-column list of sixteen dumbbell exercises for one workout day and opens a
 * detail screen for whichever entry is tapped. onCreate builds the views and reads the
 * subscription flags in "MyPrfMan" to decide whether to load the bottom banner ad. It then makes
 * this activity the adapter's click listener and fills the list last. itemClicked passes the
 * chosen exercise to DetailRAct by writing its fields into the "spWords" preferences rather than
 * into intent extras. The same flags pick the options menu, and the banner follows the activity
 * lifecycle through onResume, onPause and onDestroy.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias;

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

public class R2Dia30Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * These are the header labels; t_nEjercicios gets a fixed count that has to be kept in step
     * with prepareWordsList by hand.
     */
    TextView t_level, t_nEjercicios;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * The adapter and itemClicked share this list; only prepareWordsList fills it, and itemClicked
     * indexes it by adapter position.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    private Toolbar mToolBar;
    private AdView mBottomBanner;

    /**
     * This file holds the subscription booleans, keyed by the SubsActivity IDs.
     */
    public static final String PREF_FILE = "MyPrfMan";
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";

    private SharedPreferences getPreferenceObject() {
        // Only this app can read the file.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Opens the same file as getPreferenceObject but returns a new editor on each call, so a
     * change must be committed on the editor that was returned.
     */
    private SharedPreferences.Editor getPreferenceEditObject()
    {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A key that was never stored reads as false, so a fresh install counts as unsubscribed and
     * gets the banner and the standard menu.
     */
    public boolean getSubscribeItemValueFromPref(String action)
    {
        return getPreferenceObject().getBoolean(action, false);
    }

    /**
     * commit writes synchronously and blocks the calling thread until the value is stored.
     */
    public void saveSubscribeItemValueToPref(String action, boolean value)
    {
        getPreferenceEditObject().putBoolean(action, value).commit();
    }

    @Override
    protected void onCreate(Bundle i) {
        super.onCreate(i);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This matches the sixteen entries added in prepareWordsList; the text is not computed
        // from the list, so adding or removing an entry means changing it here too.
        t_nEjercicios.setText("16");

        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_8);

        this.mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Only the monthly flag decides the outcome. If it is true the banner is hidden, and the
        // nested biyearly and yearly checks only hide it again. If it is false the ad loads even
        // when the biyearly or yearly flag is set.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId))
        {
            mBottomBanner.setVisibility(View.GONE);

            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId))
            {
                mBottomBanner.setVisibility(View.GONE);

                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId))
                {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            setUpBottomBanner();
        }

        this.mToolBar = findViewById(R.id.toolbar);
        // The toolbar is installed as the action bar first, so the up arrow and the title set
        // below land on it.
        setSupportActionBar(this.mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia30);
        // This is a separate preferences file, used here only to hand the tapped exercise to
        // DetailRAct.
        this.mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        this.wordsList = new ArrayList<>();

        this.mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets the list while it is still empty; prepareWordsList appends the entries
        // at the end of onCreate, before the screen is first drawn.
        this.mRecyclerAdapter = new AdapterRutina(getApplicationContext(), this.wordsList);
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerAdapter.setListener(this);
        this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a span count of 1 the grid lays out as a single vertical column.
        this.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.mRecyclerView.setAdapter(this.mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {
        // The position comes from the adapter; any index outside 0 to 15 makes get throw
        // IndexOutOfBoundsException.
        Word word = this.wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidadA = word.getCantidad_a();
        String seriesA = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();
        // Each tap gets a new editor, and the eight keys overwrite the previous exercise's values,
        // so only the last tapped entry is kept.
        this.mEditor = this.mSharedPreferences.edit();
        this.mEditor.putInt("titulo", titulo);
        this.mEditor.putInt("cantidad", cantidad);
        this.mEditor.putInt("series", series);
        this.mEditor.putString("cantidad_a", cantidadA);
        this.mEditor.putString("series_a", seriesA);
        this.mEditor.putString("gif", gif);
        this.mEditor.putString("video", video);
        this.mEditor.putInt("texto", texto);
        // commit finishes storing the values before startActivity runs, so they are in place when
        // DetailRAct starts.
        this.mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRAct.class));
    }

    /**
     * Adds the day's sixteen exercises in display order. Each Word pairs a video ID and a GIF
     * asset name with string resources, and every entry here uses the same two hint resources with
     * the strings "15" and "1".
     */
    private void prepareWordsList() {
        Word word = new Word("aVGlkS5OG_o", R.string.man_m1_1, R.string.man_m1_1, "man_m1_1.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word);
        Word word2 = new Word("Vy5iwRwEq6g", R.string.man_m2_2, R.string.man_m2_2, "man_m2_2.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word2);
        Word word3 = new Word("rPsBQRtNnH4", R.string.man_m3_3, R.string.man_m3_3, "man_m3_3.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word3);
        Word word7 = new Word("ydrrNlJvLlM", R.string.man_m6_6, R.string.man_m6_6, "man_m6_6.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word7);
        Word word8 = new Word("bvKir2bya_U", R.string.man_m7_7, R.string.man_m7_7, "man_m7_7.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word8);
        Word word9 = new Word("kGWLLbB3Wy0", R.string.man_m8_8, R.string.man_m8_8, "man_m8_8.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word9);
        Word word10 = new Word("aS9nScsjqZk", R.string.man_m9_9, R.string.man_m9_9, "man_m9_9.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word10);
        Word word11 = new Word("2hZ3oA7mlIQ", R.string.man_m2_10, R.string.man_m2_10, "man_m2_10.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word11);
        Word word12 = new Word("HzSHOATeY6s", R.string.man_m3_11, R.string.man_m3_11, "man_m3_11.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word12);
        Word word14 = new Word("WjL79fO2YF4", R.string.man_m7_15, R.string.man_m7_15, "man_m7_15.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word14);
        Word word15 = new Word("gAW1o9027cI", R.string.man_m8_16, R.string.man_m8_16, "man_m8_16.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word15);
        Word word18 = new Word("5dAQ_XwELCI", R.string.man_m1_19, R.string.man_m1_19, "man_m1_19.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word18);
        Word word19 = new Word("P_jkzJaUPWI", R.string.man_m1_20, R.string.man_m1_20, "man_m1_20.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word19);
        Word word20 = new Word("HOXAjee0ASw", R.string.man_m1_21, R.string.man_m1_21, "man_m1_21.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word20);
        Word word21 = new Word("CPpeyvKxMZY", R.string.man_m1_22, R.string.man_m1_22, "man_m1_22.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word21);
        Word word22 = new Word("-ktsf2PhS5s", R.string.man_m1_23, R.string.man_m1_23, "man_m1_23.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        this.wordsList.add(word22);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A true monthly flag selects the main_pro menu; otherwise the main menu is inflated.
        // Returning true lets the menu show.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId))
        {
            getMenuInflater().inflate(R.menu.main_pro, menu);

            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId))
            {
                getMenuInflater().inflate(R.menu.main_pro, menu);

                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId))
                {
                    // (gold version)
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        }
        else
        {
            getMenuInflater().inflate(R.menu.main, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Sends the store listing as plain text through a chooser and consumes the event.
        if (id == R.id.action_share)
        {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // There is no return here, so after starting SubsActivity the id passes through the
        // remaining checks to the superclass call.
        if(id == R.id.action_versiongold)
        {
            startActivity(new Intent(this, SubsActivity.class));
        }

        if(id == R.id.otrasapps)
        {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(i);
        }

        // The toolbar's up arrow arrives as android.R.id.home, and finishing the activity goes
        // back to the previous screen.
        if (item.getItemId() == android.R.id.home)
        {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an ad request that names DEVICE_ID, starts loading it into the banner, and then
     * attaches a listener whose callbacks do nothing.
     */
    private void setUpBottomBanner()
    {
        //prepara solicitud de publicidad
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        //carga solicitud
        mBottomBanner.loadAd(request);

        //responde a un evento
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //Ad has been received
            }
            @Override
            public void onAdClosed() {
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // mBottomBanner is assigned in onCreate even when it is hidden, so for subscribers these
        // calls still reach an AdView that never loaded an ad.
        if(mBottomBanner != null)
            mBottomBanner.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if(mBottomBanner != null)
            mBottomBanner.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The AdView is destroyed after super.onDestroy, which releases its resources once the
        // activity is gone.
        if(mBottomBanner != null)
            mBottomBanner.destroy();
    }
}
