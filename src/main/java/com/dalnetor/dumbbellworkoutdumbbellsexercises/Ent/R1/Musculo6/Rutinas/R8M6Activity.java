/*
 * Shows a fixed list of twelve exercises in a single-column RecyclerView, with the level text,
 * picture and toolbar title set from resources in onCreate. Tapping an entry writes that entry's
 * fields into the "spWords" preference file and then opens DetailRAct. A boolean read from the
 * PREF_FILE preferences decides both whether the bottom banner is hidden or loaded with an ad and
 * which options menu is inflated. The banner's resume, pause and destroy calls follow the activity
 * lifecycle.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo6.Rutinas;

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

public class R8M6Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    TextView t_level, t_nEjercicios;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * Handed to the adapter in onCreate, filled by prepareWordsList, and indexed by position in
     * itemClicked.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Passed to the ad request builder as a test device id in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    public static final String PREF_FILE = "MyPrfMan";

    AdapterRutina mRecyclerAdapter;
    //Toolbar
    private Toolbar mToolBar;

    /**
     * Subscription flags live in PREF_FILE, separate from the
     * "spWords" file.
     */
    private SharedPreferences getPreferenceObject() {
        // Uses the application context, so every activity that calls this opens the same named
        // file; MODE_PRIVATE limits access to this app.
        return getApplicationContext().getSharedPreferences(
                PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Each call returns a new editor, and its changes are stored only once the caller commits or
     * applies them.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(
                PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A key that was never written reads as false, so a user with no stored flag is treated as
     * unsubscribed: the ad loads and the plain menu is shown.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * commit writes synchronously, so the flag is on disk by the time this returns.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        // Text views numero de ejercicios y nivel
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_7);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is a literal, not wordsList.size(). It matches the twelve entries added in
        // prepareWordsList and must be changed by hand if entries are added or removed.
        t_nEjercicios.setText("12");

        //Foto
        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_5);

        // Looked up before the subscription check because one branch hides the view and the other
        // loads into it. The lifecycle methods below use it in both cases.
        mBottomBanner = findViewById(R.id.av_bottom_banner);

        // Only the monthlyId result chooses the branch: true leaves the banner GONE, and false
        // (including no stored value) requests an ad. For example, monthly true with yearly false
        // still gives GONE.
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
        //ToolBar
        // Definimos La Toolbar
        setSupportActionBar(mToolBar);
        // getSupportActionBar returns this toolbar only after setSupportActionBar has run, so
        // these two calls must stay after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas8);

        // This "spWords" file is separate from PREF_FILE. Here it only receives the entry chosen
        // in itemClicked.
        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter gets wordsList and this activity as its click listener, so taps come back to
        // itemClicked with the tapped position.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);


        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the entries out in one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills wordsList. The order of the adds is the order that itemClicked positions refer to.
        prepareWordsList();

    }

    @Override
    public void itemClicked(View view, int position) {
        // The position indexes wordsList directly. A value outside 0..11 throws
        // IndexOutOfBoundsException.
        Word selectedWord = wordsList.get(position);

        int titulo = selectedWord.getTitulo();
        int cantidad = selectedWord.getCantidad();
        int series = selectedWord.getSeries();
        String cantidad_a = selectedWord.getCantidad_a();
        String series_a = selectedWord.getSeries_a();
        String gif = selectedWord.getGif();
        String video = selectedWord.getVideo();
        int texto = selectedWord.getTexto();

        // All eight values go through one editor and one commit, so they are stored together.
        // Because commit is synchronous, the write finishes before DetailRAct is started.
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

        // No extras are attached; the chosen entry travels only through the "spWords" values just
        // written.
        startActivity(new Intent(getApplication(), DetailRAct.class));
    }


    /**
     * Builds twelve entries, from man_m7_31 down to man_m7_20, each with its own id string and gif
     * file name and the text values "15" and "1".
     */
    private void prepareWordsList() {

        Word word = new Word("x05hmkmEVc8", R.string.man_m7_31, R.string.musculo_7, "man_m7_31.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("6m0WZ5g9RyI", R.string.man_m7_30, R.string.musculo_7, "man_m7_30.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("a66ub9xeb40", R.string.man_m7_29, R.string.musculo_7, "man_m7_29.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("SlhpgvxmHRc", R.string.man_m7_28, R.string.musculo_7, "man_m7_28.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("p5p6BqfHg6c", R.string.man_m7_27, R.string.musculo_7, "man_m7_27.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("6LFmzQiTxvQ", R.string.man_m7_26, R.string.musculo_7, "man_m7_26.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("lKKARzWTQAY", R.string.man_m7_25, R.string.musculo_7, "man_m7_25.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("msdFFXKj_Sw", R.string.man_m7_24, R.string.musculo_7, "man_m7_24.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("UdMloSzhbZc", R.string.man_m7_23, R.string.musculo_7, "man_m7_23.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("CoQBvYXcNzs", R.string.man_m7_22, R.string.musculo_7, "man_m7_22.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("M5423gYBkpU", R.string.man_m7_21, R.string.musculo_7, "man_m7_21.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

        word = new Word("lFpFnrBpZWw", R.string.man_m7_20, R.string.musculo_7, "man_m7_20.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Uses the same monthlyId-driven choice as the banner: true inflates main_pro and false
        // inflates main.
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

        // Returning true makes the inflated menu appear.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Shares a fixed plain-text link through a chooser titled "Share with".
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            // Opens SubsActivity. This branch, like otrasapps, does not return, so control goes on
            // to the home check and then to super.
            Intent intent = new Intent(this, SubsActivity.class);
            startActivity(intent);
        }
        if (id == R.id.otrasapps) {

            // ACTION_VIEW on a web link lets the system choose which app opens it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
            startActivity(intent);



        }


        // android.R.id.home is the Up arrow enabled in onCreate. It finishes this activity and
        // does not navigate to a parent.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd, and both callbacks are empty, so load and close
        // events cause nothing here.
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
        // Null-checked because the field is set only in onCreate. Resume is forwarded even when
        // the banner was hidden for a subscriber.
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
        // Called after super.onDestroy to release the banner's ad resources when the activity
        // ends.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
