/*
 * Presents another day of the same routine as a single-column list of five dumbbell exercises,
 * with an ad banner and options menu chosen from a saved subscription flag. onCreate first checks
 * the monthly flag in "MyPrfMan" to hide the banner or request an ad. It then sets up the
 * RecyclerView with this activity as the row click listener and adds the exercises. Tapping a row
 * copies that Word into the "spWords" preferences and starts DetailRAct, which gets the exercise
 * only through that file. The banner follows the activity through resume, pause and destroy.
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

public class R2Dia13Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    private Context mContext;
    /**
     * t_level receives the routine title and t_nEjercicios the exercise count, both set in
     * onCreate.
     */
    TextView t_level, t_nEjercicios;
    /**
     * Filled once by prepareWordsList; itemClicked reads the entry at the tapped position.
     */
    private List<Word> wordsList;
    /**
     * Handle to "spWords", where the tapped exercise's fields are written before DetailRAct
     * starts.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;

    /**
     * Marks this device as a test device in the ad request built by setUpBottomBanner.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    private AdView mBottomBanner;

    public static final String PREF_FILE = "MyPrfMan";

    private SharedPreferences getPreferenceObject() {
        // "MyPrfMan" holds only the subscription flags, apart from the
        // exercise handoff file.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Returns an editor for "MyPrfMan", the same file getPreferenceObject reads.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false for a key that was never stored, which the callers treat as no subscription.
     */
    public boolean getSubscribeItemValueFromPref(String itemkey) {
        SharedPreferences pref = getPreferenceObject();
        return pref.getBoolean(itemkey, false);
    }

    /**
     * Saves one subscription flag under itemkey in "MyPrfMan".
     */
    public void saveSubscribeItemValueToPref(String itemkey,
                                             boolean isSubscribed) {
        SharedPreferences.Editor editor = getPreferenceEditObject();
        editor.putBoolean(itemkey, isSubscribed);
        // The write is synchronous, so the flag is stored before this method returns.
        editor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This count is written by hand and must match the five entries added in prepareWordsList.
        t_nEjercicios.setText(Integer.toString(5)); //TODO editar de manera manual el numero de ejercicios

        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_8);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // si esta suscrito quita todos los anuncios
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }else{
            setUpBottomBanner();
        }

        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // This works only because setSupportActionBar installed the toolbar one line earlier;
        // without it the action bar would be null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia13);


        // Assigned before the adapter gets its listener, so a tap never meets a null preferences
        // handle.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        // The RecyclerView's own size stays the same when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // With a span count of 1 the grid lays out one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Populate objects
        prepareWordsList();

    }

    /**
     * position comes from AdapterRutina and is used unchecked as an index into wordsList, so it
     * must be from 0 to 4.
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
        // The synchronous commit stores all eight values before DetailRAct is launched, replacing
        // whatever the last tap wrote.
        mEditor.commit();


        Intent intent = new Intent(getApplication(), DetailRAct.class);
        startActivity(intent);
    }


    /**
     * Appends five exercises, in display order, to the list the adapter already holds. Each has an
     * id string, one string resource passed twice, its gif name, the reps hint with "15", and the
     * series hint with "3" or "4".
     */
    private void prepareWordsList() {


        Word w8 = new Word("gKvbj40q8Ro", R.string.man_m3_17,
                R.string.man_m3_17,"man_m3_17.gif", R.string.hint_reps, "15",
                R.string.hint_series,"3");
        wordsList.add(w8);

        Word w9 = new Word("nh_IOBlX3cA", R.string.man_m3_19,
                R.string.man_m3_19,"man_m3_19.gif", R.string.hint_reps, "15",
                R.string.hint_series,"4");
        wordsList.add(w9);

        Word w14 = new Word("v7aAWNSzuS8", R.string.man_m3_21,
                R.string.man_m3_21,"man_m3_21.gif", R.string.hint_reps, "15",
                R.string.hint_series,"3");
        wordsList.add(w14);

        Word w15 = new Word("LmwYTshp2I0", R.string.man_m3_23,
                R.string.man_m3_23,"man_m3_23.gif", R.string.hint_reps, "15",
                R.string.hint_series,"4");
        wordsList.add(w15);

        Word w16 = new Word("i4hJLPsjNgU", R.string.man_m3_5,
                R.string.man_m3_5,"man_m3_5.gif", R.string.hint_reps, "15",
                R.string.hint_series,"3");
        wordsList.add(w16);
    }

    /**
     * Uses the same rule as the banner: with the monthly flag true main_pro is inflated, otherwise
     * main, regardless of the biyearly and yearly flags.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        // si esta suscrito quita todos los anuncios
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
     * Only share and home return true directly. Picking action_versiongold or otrasapps starts its
     * activity and then ends with super's return value.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            startActivity(new Intent(this, SubsActivity.class));
        }

        if (id == R.id.otrasapps) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse(
                    "https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(myIntent);
        }

        // The up arrow finishes this screen, which returns to the screen that opened it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs only for non-subscribers. The listener's two empty callbacks leave load and close
     * events unhandled.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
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
        // The check guards against a call before onCreate assigns the banner; even a hidden banner
        // is resumed here.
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
        // destroy() is called whether or not an ad was ever requested.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
