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
 * Screen for one routine. It lists the routine's exercises and opens the detail screen for the
 * tapped one. A banner ad is shown only when the monthly subscription flag is not set.
 */
public class Rutina2R7Activity extends AppCompatActivity implements AdapterRutina.ClickListener{

    AdapterRutina mRecyclerAdapter;

    private RecyclerView mRecyclerView;

    TextView t_level, t_nEjercicios;

    private Context mContext;

    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Toolbar mToolBar;


    private AdView mBottomBanner;

    public static final String DEVICE_ID = "89C081CC2C9EB02C1BE6A991DA75E0CB";
    public static final String PREF_FILE= "MyPrfMan";
    /**
     * Get user preferences for a new subscriber or refunded user
     * */
    private SharedPreferences getPreferenceObject() {
        // Subscription flags written under another file name would
        // not be seen here.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Get user preferences edit option for a new subscriber or refunded user
     * */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Get user subscribe or bought item value
     * @param itemId It's subscribe or bought item id
     * returns Whether user is subscribe a item or not
     * */
    public boolean getSubscribeItemValueFromPref(String itemId) {
        // A key that was never saved reads as false, so a fresh install counts as not subscribed.
        return getPreferenceObject().getBoolean(itemId, false);
    }

    /**
     * When user subscribe or purchased any product, this product ID will be set true in preference
     * @param itemId It's subscribe or bought item id
     * */
    public void saveSubscribeItemValueToPref(String itemId, boolean value) {
        // commit() blocks the calling thread until the flag is written.
        getPreferenceEditObject().putBoolean(itemId, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rutinas_ejercicios);


        //T_LEVEL
        t_level = findViewById(R.id.t_level);
        t_level.setText(R.string.rutina2);

        //N_EJERCICIOS
        t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // This must equal the number of entries added in prepareWordsList, which is 9 here. Adding
        // or removing a Word means updating this text as well.
        t_nEjercicios.setText("9");

        ImageView imagerutinas = findViewById(R.id.image);
        imagerutinas.setImageResource(R.drawable.rutina_2);


        mBottomBanner = findViewById(R.id.av_bottom_banner);

        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {

            /**
             * Ads are removed by subscribing to monthly premium... Hide it
             */
            mBottomBanner.setVisibility(View.GONE);

            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {

                /**
                 * Ads are removed by subscribing to 6 months premium... Hide it
                 */
                mBottomBanner.setVisibility(View.GONE);

                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {

                    /**
                     * Ads are removed by subscribing to yearly premium... Hide it
                     */
                    mBottomBanner.setVisibility(View.GONE);

                }
            }
        }
        else {

            // Ads are requested only on this branch, when the monthly flag is not set.
            setUpBottomBanner();

        }

        /* *
         * Replacing the main Action Bar with Toolbar
         * */
        mToolBar = findViewById(R.id.toolbar);
        // Setting toolbar as the ActionBar with setSupportActionBar() call
        setSupportActionBar(mToolBar);
        // To enable - Back Button on Action Bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // This is valid only after setSupportActionBar; before that call getSupportActionBar
        // returns null.
        getSupportActionBar().setTitle(R.string.rutinas7);


        mSharedPreferences = getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();

        mRecyclerView = findViewById(R.id.reciclador);

        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);


        // Declares that content changes do not change the RecyclerView's own size, so item updates
        // skip a full relayout. The single-span GridLayoutManager below lays the items out as one
        // column.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        //From Item Animator that will be used to animate changes to the underlying data set, usually because of an adapter change.
        // RecyclerView by default sets an instance of it
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //To position the exercises inside a RecyclerView.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        //To display the exercises appropriately in a RecyclerView.
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

    }




    @Override
    public void itemClicked(View view, int position) {
        // position is used directly as an index into wordsList; a value outside 0 to 8 throws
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

        // The detail screen receives the exercise through the "spWords" preferences, not intent
        // extras. Each click overwrites the previous exercise's values under the same keys.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", titulo);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series", series);
        mEditor.putString("cantidad_a", cantidad_a);
        mEditor.putString("series_a", series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video", video);
        mEditor.putInt("texto", texto);

        // commit() writes synchronously, so the values are stored before DetailRAct is started
        // below.
        mEditor.commit();

        // No extras are attached, so the preferences written above are all this screen passes on.
        Intent intentReceiver = new Intent(getApplication(), DetailRAct.class);

        startActivity(intentReceiver);
    }

    /**
     * Fills the list with the exercises of this routine
     */
    private void prepareWordsList()
    {
        // Listo los ejercicios, el gif, y las repeticiones, series, teoria.
        Word word = new Word( "uDl94lfcNag", R.string.man_m8_2, R.string.man_m8_2,"man_m8_2.gif",R.string.hint_reps,"15", R.string.hint_series,"4");

        // Each entry pairs hint_reps with a repetition count and hint_series with a series count.
        // For example, 15 repetitions by 4 series is 60 repetitions for the first exercise.
        wordsList.add(word);

        word = new Word( "7DwzwQRzE94", R.string.man_m7_3, R.string.man_m7_3,"man_m7_3.gif",R.string.hint_reps,"15", R.string.hint_series,"4");

        wordsList.add(word);

        word = new Word( "U-Hzliwoxcs", R.string.man_m6_4, R.string.man_m6_4,"man_m6_4.gif",R.string.hint_reps,"15", R.string.hint_series,"4");

        wordsList.add(word);

        // From here the series count drops to 2. Across all 9 entries that makes 24 series.
        word = new Word( "HApp2x3oACg", R.string.man_m3_1, R.string.man_m3_1,"man_m3_1.gif",R.string.hint_reps,"15", R.string.hint_series,"2");

        wordsList.add(word);

        word = new Word( "OKmjt5j5oH4", R.string.man_m2_6, R.string.man_m2_6,"man_m2_6.gif",R.string.hint_reps,"15", R.string.hint_series,"2");

        wordsList.add(word);

        word = new Word( "3zouEtlijSo",R.string.man_m8_7, R.string.man_m8_7, "man_m8_7.gif",R.string.hint_reps,"15", R.string.hint_series,"2");

        wordsList.add(word);

        word = new Word("eE6Cu6Hcucc", R.string.man_m7_8, R.string.man_m7_8,"man_m7_8.gif",R.string.hint_reps,"15", R.string.hint_series,"2");

        wordsList.add(word);

        word = new Word("AHwg8nLmpSs", R.string.man_m6_9, R.string.man_m6_9,"man_m6_9.gif",R.string.hint_reps,"15", R.string.hint_series,"2");

        wordsList.add(word);

        word = new Word("fPjRfkdWDZc", R.string.man_m3_10, R.string.man_m3_10,"man_m3_10.gif",R.string.hint_reps,"15", R.string.hint_series,"2");

        wordsList.add(word);
    }

    // Inflate the menu depending on the subscription state
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {

            getMenuInflater().inflate(R.menu.main_pro, menu);

            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {

                getMenuInflater().inflate(R.menu.main_pro, menu);

                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {

                    getMenuInflater().inflate(R.menu.main_pro, menu);

                }

            }}
        else {
            getMenuInflater().inflate(R.menu.main, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            return true;
        }

        if (id == R.id.action_versiongold) {

            Intent intentReceiver = new Intent(this, SubsActivity.class);

            startActivity(intentReceiver);

        }

        if (id == R.id.otrasapps) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            startActivity(intent);

        }
        // finish() returns to whichever screen is below this one in the back stack, not to a
        // declared parent activity.
        if (item.getItemId() == android.R.id.home) {
            // Mostramos un mensaje en el LOG del IDE
            Log.i("ActionBar", "Atrás!");
            // Cerrar la actividad
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The builder marks requests from the listed device as test ads; the ID is the same value as
     * DEVICE_ID. The listener overrides do nothing.
     */
    private void setUpBottomBanner() {

        // Request ads with the registered test device
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("89C081CC2C9EB02C1BE6A991DA75E0CB")
                .build();

        mBottomBanner.loadAd(adRequest);


        // Set ad listener to the Ad View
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

        // The banner is paused and resumed even when it is hidden for subscribers. The null check
        // only guards against a layout without the banner view.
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
            // Releases the ad view's resources; the view must not be used after this call.
            mBottomBanner.destroy();
        }

    }
}
