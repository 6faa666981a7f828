/*
 * Shows one routine screen. onCreate fills a single-column RecyclerView with two exercise entries,
 * sets the header texts and image, and either hides or loads the bottom banner ad depending on a
 * subscription flag stored in the MyPrfMan preferences. Tapping a row reaches itemClicked through
 * AdapterRutina's ClickListener, which copies that entry's fields into the spWords preferences and
 * then opens DetailRAct. The options menu follows the same subscription flag, and the lifecycle
 * callbacks pass resume, pause and destroy on to the banner view.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo7.Rutinas;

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
 * Implements the adapter's ClickListener so that row taps come back to itemClicked on this
 * activity.
 */
public class R4M7Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Preferences file holding the subscription flags. It is opened through the application
     * context, so any code opening the same name reads the same values.
     */
    public static final String PREF_FILE = "MyPrfMan";
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793"; // id de dispositivo de prueba para AdMob

    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Rows in display order. itemClicked indexes into this list with the adapter position, so its
     * order must match what the adapter shows.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * Editor for spWords, created again on each click.
     */
    private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;
    private Context mContext;

    // Views for Ads
    private AdView mBottomBanner;

    TextView t_level, t_nEjercicios;

    /**
     * Looks the file up again on every call instead of caching it, which is the same approach used
     * for the editor below.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }
    /**
     * getBoolean defaults to false, so a key that was never stored counts as not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String item) {
        return getPreferenceObject().getBoolean(item, false);
    }
    /**
     * commit writes synchronously, so the flag is on disk before this method returns.
     */
    public void saveSubscribeItemValueToPref(String item, boolean result) {
        getPreferenceEditObject().putBoolean(item, result).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_8);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed text that matches the two entries added in prepareWordsList; it has to be changed
        // by hand if that list grows or shrinks.
        t_nEjercicios.setText("2");

        ImageView image = findViewById(R.id.image);

        image.setImageResource(R.drawable.rutina_2);

        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Initialise Ads - Show Ads only to non premium users
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            // Only the monthlyId flag chooses the branch. When it is true the banner is hidden,
            // and the nested biyearly and yearly checks set the same GONE state. When it is false
            // or was never stored, an ad is requested whatever the other two flags hold.
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            // The ad is requested only on the branch where the monthly flag is false.
            setUpBottomBanner();
        }

        mToolBar = findViewById(R.id.toolbar);

        setSupportActionBar(mToolBar);
        // Runs after setSupportActionBar so that the back arrow and the title apply to this
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // fleche de retour del ActionBar...
        getSupportActionBar().setTitle(R.string.rutinas4);

        // Usaremos spWords para almacenar nuestros datos...
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);

        // Inicializar variables
        wordsList = new ArrayList<>();

        // Access the RecyclerView
        mRecyclerView = findViewById(R.id.reciclador);

        // Crea una instancia del adaptador y lo intoduce a la data
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Optimizar RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // Set ClickListener
        mRecyclerAdapter.setListener(R4M7Activity.this);

        // Asigna una rendicion de animacion
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // Especifica un administrador de GRID layout
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 1);
        // A span count of 1 gives one full-width column. prepareWordsList runs after setAdapter
        // but still inside onCreate, before the list is first laid out.
        mRecyclerView.setLayoutManager(mGridLayoutManager);

        // Asigna el adaptador
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Preparar la lista de ejercicios
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {

        final Word singleWord;
        // The position comes from the adapter, and an index outside wordsList throws
        // IndexOutOfBoundsException. For example, tapping the second row (position 1) selects the
        // entry built with man_m8_7.
        singleWord = wordsList.get(position);

        int mode_t = singleWord.getTitulo();
        int mode_c = singleWord.getCantidad();
        int mode_s = singleWord.getSeries();
        String mode_c_a = singleWord.getCantidad_a();
        String mode_s_a = singleWord.getSeries_a();
        String mode_gif = singleWord.getGif();
        String mode_video = singleWord.getVideo();

        int mode_texto = singleWord.getTexto();

        // Every key is overwritten on each tap, so spWords always holds only the most recently
        // tapped entry.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("titulo", mode_t);
        mEditor.putInt("cantidad", mode_c);
        mEditor.putInt("series", mode_s);
        mEditor.putString("cantidad_a", mode_c_a);
        mEditor.putString("series_a", mode_s_a);
        mEditor.putString("gif", mode_gif);
        mEditor.putString("video", mode_video);
        mEditor.putInt("texto", mode_texto);

        // commit is synchronous, so the values are written before DetailRAct is started below.
        mEditor.commit();

        // No extras are attached; the chosen entry travels only through spWords.
        Intent goToSecondActivity = new Intent(getApplication(), DetailRAct.class);
        startActivity(goToSecondActivity);

    }

    private void prepareWordsList() {
        // Each Word takes literal strings and string resource ids in its constructor's argument
        // order. The order of the add calls sets both the on-screen order and the index that
        // itemClicked receives.
        Word word = new Word("J-Bpleeawq8", R.string.man_m8_6, R.string.musculo_8, "man_m8_6.gif", R.string.hint_reps, "15",  R.string.hint_series, "5");
        wordsList.add(word);

        word = new Word("3zouEtlijSo", R.string.man_m8_7, R.string.musculo_8, "man_m8_7.gif", R.string.hint_reps, "15",  R.string.hint_series, "5");
        wordsList.add(word);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            // Same monthlyId rule as the banner: main_pro when the flag is true, main otherwise.
            // More main_pro inflations into the same menu follow when the biyearly and yearly
            // flags are also true.
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        } else getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Sends a plain-text store link through the system chooser and consumes the event.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            // There is no return here or in the next branch, so these ids fall through to the home
            // check and then to the superclass result.
            startActivity(new Intent(this, SubsActivity.class));
        }

        if (id == R.id.otrasapps){
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(i);
        }

        // The Up arrow simply finishes this screen and returns to whatever activity is below it in
        // the stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");

            finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        // The builder registers DEVICE_ID as a test device. Loading starts before the listener is
        // attached.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so load and close events change nothing here.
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
        // The banner is null only if the layout lacks av_bottom_banner. Subscribers still have the
        // view, just hidden, so these calls run for them too.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the banner's ad resources once the activity ends.
        super.onDestroy();
        if (mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }

}
