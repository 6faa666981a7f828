/*
 * Shows a workout routine as a single-column list of three exercises, with an ad banner and menu
 * that depend on stored subscription flags. onCreate first sets the header, then checks the
 * monthly, biyearly and yearly flags in "MyPrfMan": if any is true the banner is hidden, otherwise
 * an ad is loaded. Next the RecyclerView gets an AdapterRutina over wordsList, and the list is
 * filled last. Tapping a row writes that exercise's fields to "spWords" and then opens DetailRAct.
 * Menu inflation repeats the flag check, and lifecycle callbacks are forwarded to the banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo4.Rutinas;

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

public class R3M4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Stores the subscription flags only; selection data goes to "spWords" instead.
     */
    public static final String PREF_FILE = "MyPrfMan";
    TextView t_nEjercicios;
    TextView t_level;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Toolbar mToolBar;
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Used by setUpBottomBanner as the argument to addTestDevice on the ad request.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    private SharedPreferences getPreferenceObject() {
        return getApplicationContext()
                .getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences.Editor editor = getApplicationContext()
                .getSharedPreferences(PREF_FILE,
                        Context.MODE_PRIVATE).edit();
        return editor;
    }

    /**
     * Defaults to false, so a flag never saved is treated as no subscription.
     */
    public boolean getSubscribeItemValueFromPref(String itemName) {
        return getPreferenceObject().getBoolean(itemName, false);
    }

    /**
     * commit() writes synchronously, blocking until the flag is saved.
     */
    public void saveSubscribeItemValueToPref(String itemName, boolean value) {
        SharedPreferences.Editor editor = getPreferenceEditObject();
        editor.putBoolean(itemName, value);
        editor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);
        t_level=  findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_5);
        t_nEjercicios =  findViewById(R.id.t_nEjercicios);
        // Matches the three Word entries in prepareWordsList; the text does not update itself if
        // entries are added or removed.
        t_nEjercicios.setText("3");
        ImageView backgroundImageView = findViewById(R.id.image);
        backgroundImageView.setImageResource(R.drawable.rutina_7);


        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Any active subscription hides the banner
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
            // The banner leaves the layout entirely and no ad is loaded in this branch.
            mBottomBanner.setVisibility(View.GONE);
        } else {
            setUpBottomBanner();
        }

        mToolBar  = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Safe to dereference only after setSupportActionBar has installed the toolbar on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas3);


        // Hand-off store: itemClicked writes the chosen exercise here before opening DetailRAct.
        mSharedPreferences = getSharedPreferences("spWords",MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView =  findViewById(R.id.reciclador);

        // wordsList is still empty when the adapter receives it; the rows are added by
        // prepareWordsList at the end of onCreate.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a plain vertical list.
        GridLayoutManager locationList = new GridLayoutManager(this,1);
        mRecyclerView.setLayoutManager(locationList);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // The clicked position is used as an index into wordsList, which assumes the adapter keeps
        // the list's order.
        Word selectedWord = wordsList.get(position);
        int titulo = selectedWord.getTitulo();
        int cantidad = selectedWord.getCantidad();
        int series = selectedWord.getSeries();
        String cantidad_a = selectedWord.getCantidad_a();
        String series_a = selectedWord.getSeries_a();
        String gif = selectedWord.getGif();
        String video = selectedWord.getVideo();
        int texto = selectedWord.getTexto();

        // The same eight keys are rewritten on each tap, replacing the previous selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);


        // The synchronous commit finishes before startActivity runs, so the values are on disk
        // when DetailRAct launches.
        mEditor.commit();

        Intent i = new Intent(getApplication(), DetailRAct.class);
        startActivity(i);

    }


    private void prepareWordsList() {

        // Rows appear in the order they are added here; each entry uses the same level string with
        // "15" and "1" as its values.
        Word word1 = new Word("P3wb6cCzHBI",R.string.man_m3_8,R.string.musculo_5,"man_m3_8.gif", R.string.hint_reps, "15",R.string.hint_series,"1");
        wordsList.add(word1);

        Word word2 = new Word("s1ITydKLGhA",R.string.man_m3_9,R.string.musculo_5,"man_m3_9.gif",R.string.hint_reps, "15",R.string.hint_series,"1");
        wordsList.add(word2);

        Word word3 = new Word("fPjRfkdWDZc",R.string.man_m3_10,R.string.musculo_5,"man_m3_10.gif",R.string.hint_reps, "15",R.string.hint_series,"1");
        wordsList.add(word3);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Repeats the onCreate subscription check to choose between the main_pro and main menus.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
            getMenuInflater().inflate(R.menu.main_pro, menu);
        } else {
            getMenuInflater().inflate(R.menu.main, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Share and home return true; the gold-version and other-apps branches do not return, so
        // control reaches the super call after starting their activity.
        if (id == R.id.action_share ) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }
        if (id == R.id.action_versiongold ) {
            Intent i = new Intent(this, SubsActivity.class);
            startActivity(i);
        }
        if (id == R.id.otrasapps ) {
            // An ACTION_VIEW intent leaves the choice of handler to the system.
            Intent intent = new Intent (Intent.ACTION_VIEW , Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);
        }
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // Called only when every subscription flag is false.
        AdRequest adRequest =new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener's overrides are empty, so ad load and close events have no effect.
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
        // These forwards run even for subscribers, whose banner was hidden and never loaded.
        if(mBottomBanner!=null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mBottomBanner!=null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mBottomBanner!=null) {
            mBottomBanner.destroy();
        }
    }
}
