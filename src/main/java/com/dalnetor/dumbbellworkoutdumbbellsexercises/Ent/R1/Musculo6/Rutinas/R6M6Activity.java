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

/**
 * Lists this routine's exercises. A tap copies the chosen Word into the "spWords" preferences and
 * then opens DetailRAct; the Intent carries no extras, so those preference keys are the only thing
 * handed over.
 */
public class R6M6Activity extends AppCompatActivity implements AdapterRutina.ClickListener {
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    public static final String PREF_FILE = "MyPrfMan";
    private SharedPreferences.Editor mEditor;
    private SharedPreferences mSharedPreferences;
    private List<Word> wordsList;
    AdapterRutina mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    private Toolbar mToolBar;
    private AdView mBottomBanner;
    private Context mContext;
    TextView t_level,t_nEjercicios;


    /**
     * This file is separate from the "spWords" file used for the selected
     * exercise.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(R6M6Activity.PREF_FILE, MODE_PRIVATE);
    }
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(R6M6Activity.PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A key that was never saved reads as false, so a fresh install counts as not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String key ){
        SharedPreferences pref = getPreferenceObject();
        return pref.getBoolean(key, false);
    }
    public void saveSubscribeItemValueToPref(String key,boolean value){
        SharedPreferences.Editor editor = getPreferenceEditObject();
        editor.putBoolean(key, value);
        editor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level=findViewById(R.id.t_level);
        t_level.setText(R.string.musculo_7);

        t_nEjercicios=findViewById(R.id.t_nEjercicios);
        // Hard-coded to match the two entries added in prepareWordsList; change both together.
        t_nEjercicios.setText("2");

        ImageView mImageView=findViewById(R.id.image);
        mImageView.setImageResource(R.drawable.rutina_5);

        mBottomBanner =  findViewById(R.id.av_bottom_banner);

        /**** validar versión paga ****/
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)==true){
            mBottomBanner.setVisibility(View.GONE);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)==true){
                mBottomBanner.setVisibility(View.GONE);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)==true){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }else{
            setUpBottomBanner();
        }

        mToolBar =  findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.rutinas6);

        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView =  findViewById(R.id.reciclador);
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();
    }

    @Override
    public void itemClicked(View view, int position) {
        // position must be a valid index into wordsList, or get() throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a = word.getSeries_a();
        String gif = word.getGif();
        String video = word.getVideo();
        int texto = word.getTexto();


        // commit() writes synchronously, so every value is stored before DetailRAct is started.
        // Key names and types here must match whatever reads "spWords".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo",titulo);
        mEditor.putInt("cantidad",cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);
        mEditor.commit();
        Intent intent = new Intent(getApplication(),DetailRAct.class);
        startActivity(intent);
    }

    /**
     * Each entry becomes one row, in insertion order, and that order is what itemClicked's
     * position refers to.
     */
    private void prepareWordsList() {
        Word b = new Word("OJ6o09ePM4s",R.string.man_m7_38, R.string.musculo_7, "man_m7_38.gif",R.string.hint_reps, "18", R.string.hint_series,  "5");
        wordsList.add(b);
        b = new Word("QWzOxCKKL7M",R.string.man_m7_37, R.string.musculo_7,"man_m7_37.gif", R.string.hint_reps, "18", R.string.hint_series, "5");
        wordsList.add(b);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // As in onCreate, monthlyId alone chooses main_pro or main.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)==true){
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)==true){
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)==true){
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }
        }else{
            getMenuInflater().inflate(R.menu.main, menu);
        }

        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }

        if (id == R.id.action_versiongold) {
            Intent sendIntent2 = new Intent(this, SubsActivity.class);
            startActivity(sendIntent2);
        }

        if (id == R.id.otrasapps) {
            Intent sendIntent6 = new Intent(Intent.ACTION_VIEW);
            sendIntent6.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(sendIntent6);
        }
        // The toolbar's up arrow arrives as android.R.id.home, because onCreate enables
        // display-home-as-up. finish() closes only this screen.
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called only when the banner is shown. Both listener callbacks are left empty.
     */
    private void setUpBottomBanner() {
        AdRequest adRequestBn = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequestBn);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {}

            @Override
            public void onAdLoaded()
            {}

        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The banner is passed this activity's lifecycle so the ad view can resume, pause and
        // release its work along with the screen.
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
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
