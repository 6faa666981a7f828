/*
 * Shows one workout routine as a fixed list of six exercises in a single-column RecyclerView,
 * under a header with a level label, an exercise count and an image. onCreate builds the header,
 * reads subscription flags from the app-private MyPrfMan preferences to choose between hiding the
 * bottom banner and loading an ad into it, sets up the toolbar and adapter, and then fills
 * wordsList. Tapping a row copies that exercise's fields into the spWords preferences and opens
 * DetailRAct. The options menu is chosen from the same subscription flags and handles share,
 * subscription, other-apps and Up actions, while the banner follows the activity's resume, pause
 * and destroy.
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

/**
 * The adapter reports row taps through AdapterRutina.ClickListener, which lands in itemClicked
 * with the tapped position.
 */
public class Rutina2R4Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    TextView t_level, t_nEjercicios;
    private Toolbar mToolBar;
    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    /**
     * This is the same list object that is handed to the adapter, and row positions index straight
     * into it.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;
    private android.content.Context mContext;

    /**
     * Passed to addTestDevice when the ad request is built.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * Opens the app-private MyPrfMan file through the application context on every call, so the
     * read always goes to the current file.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, android.content.Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, android.content.Context.MODE_PRIVATE);

        return pref.edit();

    }

    /**
     * A missing key reads as false, so a flag that was never saved counts as not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * commit writes synchronously and its boolean result is not checked.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    /**
     * A compile-time constant, so the helper methods above can use it before its declaration.
     */
    public static final String PREF_FILE = "MyPrfMan";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina2);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the six entries that prepareWordsList adds, so it must be changed by
        // hand if that list changes.
        t_nEjercicios.setText("6");
        ImageView imageView =  findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_2);

        mBottomBanner =  findViewById(R.id.av_bottom_banner);
        // The ad is requested only when the monthly flag is false. The biyearly and yearly flags
        // are read only when the monthly flag is set, and in that case the banner stays GONE
        // whatever they hold.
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
        // getSupportActionBar returns the toolbar only after setSupportActionBar, and enabling Up
        // makes the arrow arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas4);

        // This separate spWords file carries the tapped exercise to the detail screen.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView =  findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one column, so the grid lays the rows out as a plain vertical
        // list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter and fills the same list object that the adapter was given.
        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {
        // position 0 is the first Word added in prepareWordsList, and later positions follow the
        // order in which the entries were added.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        // The same fixed keys are overwritten on every tap, so only the most recent selection is
        // kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit finishes the write before startActivity runs on the next line.
        mEditor.commit();

        // The Intent carries no extras. The selection is left only in spWords under the keys
        // written above.
        startActivity( new Intent(getApplication(), DetailRAct.class));
    }

    private void prepareWordsList() {

        // The order of the adds here sets the row order. The first three entries carry "15" and
        // "4", and the last three carry "20" and "4".
        Word word = new Word("C91TAswn1yw", R.string.man_m1_2, R.string.man_m1_2,"man_m1_2.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("Vy5iwRwEq6g", R.string.man_m2_2, R.string.man_m2_2,"man_m2_2.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("6cD9NJJ4Xmg", R.string.man_m3_2, R.string.man_m3_2,"man_m3_2.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("uDl94lfcNag", R.string.man_m8_2, R.string.man_m8_2,"man_m8_2.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("upB97ldQdbM", R.string.man_m6_2, R.string.man_m6_2,"man_m6_2.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);

        word = new Word("_3nKEb8CSGs", R.string.man_m7_2, R.string.man_m7_2,"man_m7_2.gif", R.string.hint_reps, "20", R.string.hint_series, "4");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // main_pro is inflated when the monthly flag is set, and main is inflated otherwise.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            // Sends the store link as plain text through the system chooser and consumes the
            // event.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(shareIntent, "Share with"));

            return true;
        }

        // This branch and the next one do not return, so control falls through to the Up check and
        // then to super.onOptionsItemSelected.
        if (id == R.id.action_versiongold) {

            Intent shareIntent = new Intent(this, SubsActivity.class);
            startActivity(shareIntent);

        }

        if (id == R.id.otrasapps) {

            Intent shareIntent = new Intent(Intent.ACTION_VIEW);
            shareIntent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1000000000000000001"));
            startActivity(shareIntent);

        }

        // Up closes this activity, which returns to whatever screen is below it on the back stack.
        if (item.getItemId() == android.R.id.home) {

            // app icon in action bar clicked; close this screen
            Log.i("ActionBar", "Atrás!");
            finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {

        // Builds the request, marking DEVICE_ID as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // The listener's callbacks have no bodies, so loading and closing cause no extra action.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            public void onAdClosed() {
                // Code to be executed when the banner ad is closed.
            }

        });

    }

    /**
     * mBottomBanner is set in onCreate for subscribers too, so the ad view gets these calls even
     * when it is hidden. The null check covers only a layout that lacks the view.
     */
    protected void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }

    /**
     * Releases the ad view together with the activity.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }


}
