/*
 * Shows one fixed workout routine as a one-column list of seven exercises, with a header, a
 * toolbar title and, when no monthly subscription flag is stored, a bottom ad banner. onCreate
 * builds the views, decides on the banner from the "MyPrfMan" preferences, wires the adapter and
 * then fills the list it was given. Tapping an item stores that exercise's fields in the "spWords"
 * preferences and opens DetailRAct. The options menu reads the same subscription flag to pick
 * between two menus, and the lifecycle callbacks forward resume, pause and destroy to the banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R5.Rutinas;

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

public class Rutina5R2Activity extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Exercise entries in display order; the adapter is built on this list and itemClicked indexes
     * into it by adapter position.
     */
    private List<Word> wordsList;

    /**
     * Handle to the "spWords" file, opened in onCreate; itemClicked writes the tapped exercise's
     * fields here.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;


    /**
     * Name of the preferences file that holds the subscription flags, separate from the "spWords"
     * file used for the tapped exercise.
     */
    public static final String PREF_FILE = "MyPrfMan";

    private RecyclerView mRecyclerView;
    AdapterRutina mRecyclerAdapter;
    TextView t_level, t_nEjercicios;
    private Toolbar mToolBar;
    private AdView mBottomBanner;

    /**
     * Passed to the ad request builder so that this device is registered as a test device for the
     * banner.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * Each call fetches the file again through the application context instead of caching the
     * SharedPreferences object.
     */
    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref =  getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false when the key was never stored, so a device with no saved flag is treated as
     * not subscribed and gets the banner.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * commit writes synchronously and returns a success flag, which is ignored here.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);

        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina5);
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // The count is a literal and has to be kept in step with the seven entries that
        // prepareWordsList adds.
        t_nEjercicios.setText("7");
        ImageView imageView=findViewById(R.id.image);
        imageView.setImageResource(R.drawable.rutina_5);

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // The monthly flag alone decides the outcome: when it is set the banner is hidden, and the
        // nested biyearly and yearly checks only hide it again; when it is false the ad is loaded
        // whatever the other two flags hold.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                mBottomBanner.setVisibility(View.GONE);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }else{
            setUpBottomBanner();
        }
        //set the toolbar
        mToolBar = findViewById(R.id.toolbar);
        // The toolbar has to be installed as the action bar before getSupportActionBar is called
        // on the next lines, otherwise that call returns null.
        setSupportActionBar(mToolBar);
        // The Up arrow shown here is delivered to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(R.string.minutos_8);
        mSharedPreferences = getSharedPreferences("spWords", MODE_PRIVATE);
        wordsList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.reciclador);
        // The adapter receives the still-empty list; prepareWordsList fills that same list object
        // after the adapter is attached.
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Taps on list items are reported to this activity's itemClicked.
        mRecyclerAdapter.setListener(Rutina5R2Activity.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with a span count of 1 lays the items out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();




    }
    /**
     * position indexes wordsList in the order prepareWordsList added the entries, so position 0
     * gives the first Word; a position outside 0 to 6 would make get throw
     * IndexOutOfBoundsException.
     */
    public void itemClicked(View view, int position) {
        //Getting the information from the clicked word
        Word word = wordsList.get(position);
        int titulo = word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a = word.getCantidad_a();
        String series_a= word.getSeries_a();
        String gif= word.getGif();
        String video= word.getVideo();
        int texto= word.getTexto();





        //Save the data to the SharedPreferences
        mEditor = mSharedPreferences.edit();
        // All eight fields are stored under fixed keys, so each tap overwrites what the previous
        // tap stored.
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto",texto);
        // commit blocks until the write is done, so the values are stored before the detail
        // activity is started.
        mEditor.commit();

        //Intent to start the DetailActivity
        Intent startDetailActivity = new Intent(getApplication(), DetailRAct.class);
        // The Intent carries no extras; the tapped exercise's data leaves this activity only
        // through the "spWords" keys written above.
        startActivity(startDetailActivity);
    }


    /**
     * Method to enter the words inside the list
     */
    private void prepareWordsList() {
        //Creating the instance of the Word and giving it the values
        Word word = new Word("LIIHDA4dnPM", R.string.man_m1_4, R.string.man_m1_4, "man_m1_4.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        //Adding the Word object to the list
        wordsList.add(word);
        // Every entry reuses the same variable and the same "15" and "1" values with the reps and
        // series hints; only the video string, the string resource passed twice and the gif file
        // name change.
        word = new Word("SvMKXlMRVh0", R.string.man_m9_5,R.string.man_m9_5, "man_m9_5.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("J-Bpleeawq8", R.string.man_m8_6,R.string.man_m8_6, "man_m8_6.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("X-YRKOOHBUw", R.string.man_m7_4,R.string.man_m7_4, "man_m7_4.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("U-Hzliwoxcs", R.string.man_m6_4,R.string.man_m6_4, "man_m6_4.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("i4hJLPsjNgU", R.string.man_m3_5,R.string.man_m3_5, "man_m3_5.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
        word = new Word("OKmjt5j5oH4", R.string.man_m2_6, R.string.man_m2_6, "man_m2_6.gif", R.string.hint_reps, "15", R.string.hint_series, "1");
        wordsList.add(word);
    }
    /**
     * The menu follows the monthly flag: main_pro when it is set and main otherwise; returning
     * true makes the inflated menu show.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            getMenuInflater().inflate(R.menu.main_pro, menu);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                getMenuInflater().inflate(R.menu.main_pro, menu);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }

        }else{
            getMenuInflater().inflate(R.menu.main, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Share returns at once; the gold and other-apps branches do not return, so they fall
        // through to the home check and then to the superclass call.
        int i = item.getItemId();
        if (i == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }else if (i == R.id.action_versiongold) {
            Intent startSubActivity = new Intent(this, SubsActivity.class);
            startActivity(startSubActivity);
        }else if (i == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(intent);
          }

        // The Up arrow is handled by finishing this activity, so the previous screen on the back
        // stack shows again.
        if (item.getItemId() == android.R.id.home) {

            Log.i("ActionBar", "Atrás!");
            finish();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Called once, from the non-subscribed branch of onCreate; the request registers DEVICE_ID as
     * a test device before loadAd runs.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();


        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd and both callbacks are empty, so load and close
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
        // mBottomBanner is assigned in onCreate even when the banner is hidden, so a hidden banner
        // is resumed, paused and destroyed too; the null check covers a layout without the view.
        if(mBottomBanner!=null){
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the banner when the activity leaves the foreground pairs with the resume call in
        // onResume.
        if(mBottomBanner!=null){
            mBottomBanner.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the banner with the activity releases the ad view's resources.
        if(mBottomBanner!=null){
            mBottomBanner.destroy();
        }
    }


}
