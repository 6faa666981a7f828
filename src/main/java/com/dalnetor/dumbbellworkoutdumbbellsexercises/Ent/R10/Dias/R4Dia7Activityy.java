/*
 * Shows one day's list of four exercises for a routine and lets the user open any of them in a
 * detail screen. It also shows a bottom ad banner and a menu, and both depend on stored
 * subscription flags. onCreate fills the header views, decides on the banner, sets up the toolbar
 * and the single-column list, then fills the list with fixed exercise entries. A tap hands the
 * chosen entry to DetailRAct through the "spWords" preferences rather than through Intent extras.
 * Subscription flags are read from the "MyPrfMan" preferences under keys taken from SubsActivity,
 * and the banner follows the activity's resume, pause and destroy.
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

public class R4Dia7Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Name of the preferences file that holds the subscription flags; R4Dia6Activityy uses the
     * same name and the same SubsActivity keys, so both read one set of flags.
     */
    public static final String PREF_FILE = "MyPrfMan";

    private AdView mBottomBanner;
    private Context mContext;

    /**
     * Passed to addTestDevice when setUpBottomBanner builds the ad request.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    //Declarar variables
    AdapterRutina mRecyclerAdapter;
    /**
     * Header views; onCreate sets the routine label on one and the exercise count on the other.
     */
    TextView t_level, t_nEjercicios;

    /**
     * Filled by prepareWordsList and indexed by itemClicked with the adapter position, so its
     * order is the order of the rows.
     */
    private List<Word> wordsList;

    // shared Prefernce
    private SharedPreferences mSharedPreferences;
    /**
     * The preferences handle is opened on the "spWords" file in onCreate, and a fresh editor is
     * taken from it on every item click.
     */
    private SharedPreferences.Editor mEditor;

    //recycler
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;

    //manage shared preferences for subscriptions
    private SharedPreferences getPreferenceObject() {
        // The application context is used, so the same file is returned whichever activity asks
        // for it.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Reads one subscription flag by key. An absent key yields false, so with nothing stored the
     * user counts as not subscribed: the ad loads and the plain menu is shown.
     */
    public boolean getSubscribeItemValueFromPref(String month) {
        SharedPreferences pref = getPreferenceObject();
        return pref.getBoolean(month, false);
    }

    /**
     * Stores one flag; commit writes synchronously, so a read right after this call already sees
     * the new value.
     */
    public void saveSubscribeItemValueToPref(String month, boolean value) {
        SharedPreferences.Editor editor = getPreferenceEditObject();
        editor.putBoolean(month, value);
        editor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_rutinas_ejercicios);

        //Vincular variables con sus views
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina10);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Fixed count that matches the four entries added in prepareWordsList; keep the two in
        // step when entries change.
        t_nEjercicios.setText("4");
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.rutina_10);

        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Only the monthly flag decides here. When it is true the banner is hidden, and the nested
        // biyearly and yearly checks only set GONE again; when it is false an ad is requested
        // whatever the other two flags hold. For example, monthly false with biyearly true still
        // loads the ad.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);

            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);

                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            setUpBottomBanner();
        }

        //Configurar el toolbar con su titulo
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran first. The up
        // arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia7);

        // Separate from PREF_FILE; this file carries the clicked exercise to the detail screen.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        //Enlazar el recyclerView con su view
        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets the list while it is still empty; prepareWordsList adds the entries at
        // the end of onCreate and no notify call follows.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Registers this activity as the ClickListener, so row taps arrive in itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //Llamar al arraylist wordsList con todos los datos
        prepareWordsList();
    }

    //Se reciben los datos del index tras clikear en uno de los items del arraylist
    @Override
    public void itemClicked(View v, int position) {
        // The position comes from the adapter: tapping the first row gives position 0 and selects
        // the first entry added in prepareWordsList. A position outside 0 to 3 would throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int title = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();

        //Se almacenan los index en las variables
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",title);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif",gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto", texto);
        mEditor.commit();

        //Intent para abrir el layout details y mostrar los datos de las variablepasadas
        Intent detailed =  new Intent(getApplication(), DetailRAct.class);
        startActivity(detailed);
    }

    //Preparar word list para almacenar datos
    private void prepareWordsList(){
        // Each entry passes the same string resource twice, then a gif file named after that
        // resource, then the rep and series hint resources, each followed by a string value. The
        // first entry ends with "5" where the others end with "4".
        Word words = new Word("nLvdUg9yqpo", R.string.man_m9_4, R.string.man_m9_4,"man_m9_4.gif", R.string.hint_reps, "15", R.string.hint_series, "5");
        wordsList.add(words);
        Word words2 = new Word("n9V9yrCnZoc", R.string.man_m9_6, R.string.man_m9_6,"man_m9_6.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(words2);
        Word words3 = new Word("mHP-xpV4-7M", R.string.man_m9_8, R.string.man_m9_8,"man_m9_8.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(words3);
        Word words4 = new Word("8xUcnn-GH7U", R.string.man_m9_10, R.string.man_m9_10,"man_m9_10.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        wordsList.add(words4);
    }

    //Menu con los 3 puntitos
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Same rule as for the banner: only the monthly flag picks main_pro over main. When the
        // biyearly and yearly flags are also true, main_pro is inflated into the same menu again.
        // Returning true lets the menu be shown.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            getMenuInflater().inflate(R.menu.main_pro, menu);

            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                getMenuInflater().inflate(R.menu.main_pro, menu);

                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        } else {
            getMenuInflater().inflate(R.menu.main, menu);
        }
        return true;
    }

    //Opciones del menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share is handled here and returns true at once; the chooser lets the user pick the app
        // that receives the plain-text store link.
        if(id == R.id.action_share) {
            Intent sharingintent = new Intent(Intent.ACTION_SEND);
            sharingintent.setType("text/plain");
            String shareText="https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises";
            sharingintent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(sharingintent,"Share with"));
            return true;
        }

        // This branch and the next one have no return, so after starting the activity control goes
        // on to the home check and then to super.onOptionsItemSelected.
        if (id == R.id.action_versiongold){
            Intent log = new Intent(this, SubsActivity.class);
            startActivity(log);
        }
        if (id == R.id.otrasapps){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // ACTION_VIEW hands the URL to whichever installed app handles it.
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            this.startActivity(intent);
        }

        // Home is the toolbar's up arrow; finish closes this screen and returns to the one below
        // it in the back stack.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called only when the monthly flag is false. It builds the request with the test device id
     * and starts loading, then attaches a listener whose two callbacks do nothing.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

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
        // mBottomBanner is set in onCreate from the layout, so it is null only if the layout lacks
        // that view. resume still runs when the banner was hidden and no ad was requested.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the AdView in step with the activity.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the AdView together with the activity.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
