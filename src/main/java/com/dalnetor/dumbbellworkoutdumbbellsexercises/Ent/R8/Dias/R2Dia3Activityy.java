/*
 * Lists the four exercises of one workout day in a single column and opens DetailRAct for the
 * tapped one. onCreate fills in the header, reads the "MyPrfMan" subscription flags to either hide
 * the bottom banner or load an ad, and registers this activity as the adapter's click listener
 * before adding the entries. A tap copies the exercise's fields into the "spWords" preferences,
 * and the detail screen is started only after that write. The options menu follows the same
 * subscription flags, and the lifecycle callbacks forward pause, resume and destroy to the banner.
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

public class R2Dia3Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * The level label and the exercise count label shown above the list.
     */
    TextView t_level, t_nEjercicios;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * The adapter reads this list, and itemClicked looks it up by position; only prepareWordsList
     * adds to it.
     */
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    private Toolbar mToolBar;
    private AdView mBottomBanner;

    public static final String PREF_FILE = "MyPrfMan";
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";

    private SharedPreferences getPreferenceObject() {
        // MODE_PRIVATE limits the file to this app.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Each call opens "MyPrfMan" again and hands back a new editor, which needs its own commit.
     */
    private SharedPreferences.Editor getPreferenceEditObject()
    {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Missing keys default to false, so without a stored purchase flag the user is treated as
     * unsubscribed.
     */
    public boolean getSubscribeItemValueFromPref(String action)
    {
        return getPreferenceObject().getBoolean(action, false);
    }

    public void saveSubscribeItemValueToPref(String action, boolean value)
    {
        // commit does not return until the flag is written, so a read right after it sees the new
        // value.
        getPreferenceEditObject().putBoolean(action, value).commit();
    }

    @Override
    protected void onCreate(Bundle i) {
        super.onCreate(i);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina8);

        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is typed in by hand and agrees with the four entries in prepareWordsList;
        // change it whenever that list changes.
        t_nEjercicios.setText("4");

        ImageView imagen = findViewById(R.id.image);
        imagen.setImageResource(R.drawable.rutina_8);

        this.mBottomBanner = findViewById(R.id.av_bottom_banner);

        // The result depends on the monthly flag alone. True hides the banner and the inner checks
        // repeat the same hiding; false loads an ad whatever the biyearly and yearly flags hold.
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
        setSupportActionBar(this.mToolBar);
        // getSupportActionBar is read only after setSupportActionBar, so it returns the
        // toolbar-backed bar that gets the up arrow and title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.dia3);
        // Preferences used only as the hand-off channel for the tapped exercise.
        this.mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        this.wordsList = new ArrayList<>();

        this.mRecyclerView = findViewById(R.id.reciclador);
        // The adapter is built around the empty list, which prepareWordsList fills at the end of
        // onCreate.
        this.mRecyclerAdapter = new AdapterRutina(getApplicationContext(), this.wordsList);
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerAdapter.setListener(this);
        this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.mRecyclerView.setAdapter(this.mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View v, int position) {
        // Valid positions run from 0 to 3 here; anything else makes get throw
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
        // The eight keys replace whatever the previous tap stored, so only the latest exercise is
        // kept.
        this.mEditor = this.mSharedPreferences.edit();
        this.mEditor.putInt("titulo", titulo);
        this.mEditor.putInt("cantidad", cantidad);
        this.mEditor.putInt("series", series);
        this.mEditor.putString("cantidad_a", cantidadA);
        this.mEditor.putString("series_a", seriesA);
        this.mEditor.putString("gif", gif);
        this.mEditor.putString("video", video);
        this.mEditor.putInt("texto", texto);
        // A synchronous commit, so the data is stored before DetailRAct is launched on the next
        // line.
        this.mEditor.commit();
        startActivity(new Intent(getApplication(), DetailRAct.class));
    }

    /**
     * Adds this day's four exercises in display order, each with a video ID, a GIF asset name and
     * string resources, and all with the strings "15" and "4".
     */
    private void prepareWordsList() {
        Word word = new Word("i4hJLPsjNgU", R.string.man_m3_5, R.string.man_m3_5, "man_m3_5.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        this.wordsList.add(word);
        Word word2 = new Word("L47_4VQyXho", R.string.man_m3_6, R.string.man_m3_6, "man_m3_6.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        this.wordsList.add(word2);
        Word word3 = new Word("v7aAWNSzuS8", R.string.man_m3_21, R.string.man_m3_21, "man_m3_21.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        this.wordsList.add(word3);
        Word word7 = new Word("N2RsY3175lM", R.string.man_m3_22, R.string.man_m3_22, "man_m3_22.gif", R.string.hint_reps, "15", R.string.hint_series, "4");
        this.wordsList.add(word7);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // main_pro is chosen whenever the monthly flag is true, and main otherwise.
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

        if (id == R.id.action_share)
        {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        // Without a return, the id keeps going through the later checks and ends at the superclass
        // call.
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

        // The up arrow reports android.R.id.home; finish closes this screen.
        if (item.getItemId() == android.R.id.home)
        {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The request is built with DEVICE_ID and loaded first; the listener is attached afterwards
     * and its callbacks are empty.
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

        // The banner reference is set in onCreate whether or not it is shown, so hidden banners
        // are resumed, paused and destroyed as well.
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

        if(mBottomBanner != null)
            mBottomBanner.destroy();
    }
}
