/*
 * Shows one day of a dumbbell routine. onCreate fills the header, the toolbar and a one-column
 * RecyclerView with five fixed exercises, and either hides the bottom banner or loads an ad into
 * it, depending on a subscription flag. The flags live in the "MyPrfMan" preferences file and are
 * read through getSubscribeItemValueFromPref. The same monthly flag also picks which options menu
 * is inflated. Tapping a row calls itemClicked, which copies that exercise's fields into the
 * "spWords" preferences and then opens DetailRAct, while the lifecycle callbacks forward resume,
 * pause and destroy to the banner view.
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

public class R4Dia13Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Name of the preference file that holds the subscription flags; code that opens this name
     * through the application context reads the same values.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Identifier passed to addTestDevice when setUpBottomBanner builds the banner request.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    private AdView mBottomBanner;
    private Toolbar mToolBar;
    TextView t_level;
    TextView t_nEjercicios;

    /**
     * Get the shared preference object
     *
     * @return current shared preference object
     */
    private SharedPreferences getPreferenceObject() {
        // The application context gives one file shared by every screen
        // that uses this name.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Get the editor of shared preference to perform read/ write action
     *
     * @return current preference Editor Object
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        // Each call returns a new editor, and its changes are stored only when that same editor is
        // committed.
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * To get the access right for the item
     *
     * @param key to identify the shared preference item
     * @return value of the shared preference item
     */
    public boolean getSubscribeItemValueFromPref (String key) {

        // A key that was never saved yields false, so a user with no stored flag is treated as not
        // subscribed and gets the banner and the standard menu.
        SharedPreferences pref = getPreferenceObject();
        return pref.getBoolean(key, false);
    }

    /**
     * To Save the access right for the item
     *
     * @param key   to identify the shared preference item
     * @param value to set for subscription item
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        // commit writes synchronously, so the flag is stored before this method returns and any
        // later read sees it.
        SharedPreferences.Editor editor = getPreferenceEditObject();
        editor.putBoolean(key, value);
        editor.commit();
    }


    /**
     * Set in onCreate before the adapter receives its listener, so it is ready by the time any
     * click reaches itemClicked.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Backs both the adapter and itemClicked, so a tapped position indexes the same rows that were
     * handed to the adapter.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is hard-coded to match the five entries that prepareWordsList adds; changing
        // that list means updating this text too.
        t_nEjercicios.setText("5");

        ImageView logo_relleno = findViewById(R.id.image);
        logo_relleno.setImageResource(R.drawable.rutina_10);

        /* -----------------Admob banner ad ------------- */
        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Only the monthly flag decides the branch. When it is true, the banner is set GONE and no
        // ad is requested, and the biyearly and yearly checks run only inside that branch and set
        // the same visibility. When it is false, an ad is loaded whatever the other two flags
        // hold.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId) == true){
            mBottomBanner.setVisibility(View.GONE);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId) == true){
                mBottomBanner.setVisibility(View.GONE);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId) == true){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            setUpBottomBanner();
        }

        /* ----Dynamic toolbar title business----------- */
        mToolBar = findViewById(R.id.toolbar);
        // setSupportActionBar must come first so that getSupportActionBar returns this toolbar's
        // bar; enabling home-as-up makes the arrow arrive in onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia13);

        /* ----------------recycler view-------------- */
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<Word>();
        mRecyclerView =  findViewById(R.id.reciclador);
        // The adapter and the click listener are wired before prepareWordsList runs, and the list
        // passed here is the same field that the method then fills.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a single span lays the exercises out as one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

    }

    /* ----------------------recycler view business-------------------------- */
    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter; ArrayList.get throws for any value outside 0 to 4, the
        // range of the five rows.
        Word detail = wordsList.get(position);
        int titulo = detail.getTitulo();
        int cantidad = detail.getCantidad();
        int series = detail.getSeries();
        String cantidad_a= detail.getCantidad_a();
        String series_a = detail.getSeries_a();
        String gif = detail.getGif();
        String video = detail.getVideo();
        int texto = detail.getTexto();

        // A fresh editor is used per click and every key is overwritten, so only the most recently
        // tapped exercise stays stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // commit finishes synchronously before startActivity, so all eight values are written
        // before DetailRAct is launched.
        mEditor.commit();
        startActivity(new Intent(getApplication() , DetailRAct.class));
    }

    private void prepareWordsList() {

        // Each entry passes one string resource twice, a GIF file name, and the reps and series
        // hints with their values; on this day every exercise is 15 reps by 2 series. The order of
        // adding is the display order and the index that itemClicked uses.
        Word word = new Word("DtyfetOIaes",
                R.string.man_m6_1,
                R.string.man_m6_1,
                "man_m6_1.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word);

        word = new Word("OARzmxR_B08",
                R.string.man_m6_3,
                R.string.man_m6_3,
                "man_m6_3.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word);

        word = new Word("ydrrNlJvLlM",
                R.string.man_m6_6,
                R.string.man_m6_6,
                "man_m6_6.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word);

        word = new Word("AHwg8nLmpSs",
                R.string.man_m6_9,
                R.string.man_m6_9,
                "man_m6_9.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word);

        word = new Word("HodQZ5XIU5Y",
                R.string.man_m6_12,
                R.string.man_m6_12,
                "man_m6_12.gif",
                R.string.hint_reps,
                "15",
                R.string.hint_series,
                "2");
        wordsList.add(word);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // As in onCreate, only the monthly flag chooses between main_pro and main; the nested
        // checks inflate main_pro again only when monthly is already true.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId) == true){
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId) == true){
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId) == true){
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

        // Sharing returns true at once. The gold and other-apps branches below do not return, so
        // after starting their activity control goes on to the home check and then to the
        // superclass.
        if (id == R.id.action_share){
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            sendIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            startActivity(new Intent(this, SubsActivity.class));
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        // The toolbar's up arrow closes this activity, going back to whatever screen started it.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish(); //retorna a la activity anterior
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /* ------------------ Admob oculted methods --------------------*/
    private void setUpBottomBanner() {

        // addTestDevice marks requests from the device with this ID as test ad requests.
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd and both callbacks are empty, so load and close
        // events cause no action here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a layout without the banner view. When the user is subscribed, the
        // view still exists but is hidden with no ad requested, so these calls still reach it.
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
        // Destroying the AdView when the screen goes away stops it from holding ad resources past
        // this activity.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
