/*
 * Shows another routine day as a one-column list of eight exercises, built the same way as the
 * previous day's screen but with its own title and entries. onCreate sets the header texts and
 * image and checks three subscription flags in "MyPrfMan" to decide between hiding the banner and
 * requesting an ad. It then sets up the toolbar and RecyclerView and fills the list the adapter
 * already holds. A tap copies the chosen Word's fields into the "spWords" preferences and starts
 * DetailRAct, whose Intent carries nothing else. The options menu uses the same flag test, and the
 * lifecycle methods keep the banner paused, resumed and destroyed along with the activity.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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

public class R4Dia26Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Preferences file for the subscription flags, kept apart from the "spWords" file used for the
     * selected exercise.
     */
    public static final String PREF_FILE = "MyPrfMan";
    private SharedPreferences mSharedPreferences;
    public static final String DEVICE_ID = "89BEDEA68B70EB3ECB71E3F43E9D87A2";
    TextView t_level, t_nEjercicios;
    private Context mContext;
    //banner controls
    private AdView mBottomBanner;
    private Toolbar mToolBar;
    /**
     * Positions from adapter clicks are used as indexes into this list, so it must keep the order
     * the adapter displays.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private SharedPreferences.Editor mEditor;


    //getting instance for the SharedPreference
    private SharedPreferences getPreferenceObject() {
        // Only this app can read the file.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    //getting instance for the SharedPreference for editing
    private SharedPreferences.Editor getPreferenceEditObject() {
        // A new editor is built on every call, so changes only land when the caller commits them.
        SharedPreferences pref;
        pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    //get boolean value based on the key
    public boolean getSubscribeItemValueFromPref(
            String key) {

        // A missing key gives false, so a user with no stored purchase is treated as free.
        return getPreferenceObject().getBoolean(key, false);

    }

    //store subscription purchased state
    public void saveSubscribeItemValueToPref(
            String key,
            boolean value) {
        // Synchronous write whose boolean success result is not checked.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed text that must agree with the eight entries in prepareWordsList below.
        t_nEjercicios.setText("8");

        //imagen rutina
        ImageView imageView_rutina = findViewById(R.id.image);
        imageView_rutina.setImageResource(R.drawable.rutina_10);

        //Banner Ad
        mBottomBanner = findViewById(R.id.av_bottom_banner);
        //detectar si es pro o free
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            // Hidden as soon as any of the monthly, biyearly or yearly flags is true, and no ad is
            // loaded in that case.
            mBottomBanner.setVisibility(View.GONE);
        } else {
            // Reached only when all three flags are false.
            setUpBottomBanner();
        }

        mToolBar = findViewById(R.id.toolbar);
        // Installing the toolbar first is what lets getSupportActionBar below return it.
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia26);
        // Carries the tapped exercise for the detail screen, separate from the subscription flags
        // in PREF_FILE.
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Without this call, taps would never reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span makes the grid behave as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
    }


    @Override
    public void itemClicked(View view, int position) {
        // The adapter position is used directly as the list index, so valid values run from 0 to
        // 7.
        Word temporaryWord = wordsList.get(position);
        int titulo = temporaryWord.getTitulo();
        int cantidad = temporaryWord.getCantidad();
        int series = temporaryWord.getSeries();
        String cantidad_a = temporaryWord.getCantidad_a();
        String series_a = temporaryWord.getSeries_a();
        String gif = temporaryWord.getGif();
        String video = temporaryWord.getVideo();
        int texto = temporaryWord.getTexto();
        // The same eight keys are rewritten on every tap, so an earlier selection is replaced.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        // Because commit() is synchronous, the values are already stored when DetailRAct starts,
        // and they are the only data it is given from here.
        mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRAct.class));
    }


    private void prepareWordsList() {
        // Eight entries in display order, each with a short id string, a repeated string resource,
        // a gif name, "15" beside hint_reps, and a series value beside hint_series that alternates
        // 2, 1, 2, 1.
        Word word = new Word("UdscXvRghac", R.string.man_m8_9, R.string.man_m8_9, "man_m8_9.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("Gxc29CO1BUQ", R.string.man_m8_10, R.string.man_m8_10, "man_m8_10.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("6PLgKJG7tyA", R.string.man_m8_11, R.string.man_m8_11, "man_m8_11.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("-rHEknWJv_Y", R.string.man_m8_12, R.string.man_m8_12, "man_m8_12.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("PvTe4FS6EcA", R.string.man_m8_13, R.string.man_m8_13, "man_m8_13.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("srnTNb93xU4", R.string.man_m8_14, R.string.man_m8_14, "man_m8_14.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("ClC3hbqmor0", R.string.man_m8_15, R.string.man_m8_15, "man_m8_15.gif", R.string.hint_reps, "15", R.string.hint_series, "2");
        wordsList.add(word);
        word = new Word("gAW1o9027cI", R.string.man_m8_16, R.string.man_m8_16, "man_m8_16.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // A subscriber gets the main_pro menu and everyone else gets main, using the same three
        // flags as onCreate.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            inflater.inflate(R.menu.main_pro, menu);
        } else {
            inflater.inflate(R.menu.main, menu);
        }

        // true tells the system to show the inflated menu.
        return true;
    }

    //Function to handle the click events from Overflow Menu items
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        int id = item.getItemId();

        // Builds a plain-text send Intent with the store link, lets the user choose the target
        // app, and consumes the event.
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(this, SubsActivity.class);
            startActivity(intent);
        }

        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);
        }

        // The up arrow just closes this activity instead of navigating to a declared parent.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Anything not handled above goes to the default handling.
        return super.onOptionsItemSelected(item);

    }

    private void setUpBottomBanner() {
        // addTestDevice makes the ad library serve test ads to the listed device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("89BEDEA68B70EB3ECB71E3F43E9D87A2")
                .build();

        mBottomBanner.loadAd(adRequest);

        // Neither callback does anything, so ad load and close events have no effect on the
        // screen.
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
        // Also runs for subscribers, since the hidden banner view is still assigned; the null
        // check only covers a layout without that view.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Stops ad refresh while the activity is in the background.
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // Frees the ad view when the activity goes away.
            mBottomBanner.destroy();
        }
    }

}
