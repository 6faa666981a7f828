/*
 * Shows one fixed day of a workout routine as a single-column list of eight exercise cards, with a
 * bottom ad banner and an options menu that both depend on subscription flags. onCreate fills the
 * header, decides the banner from the MyPrfMan preference file, sets up the toolbar, and then
 * builds the list through prepareWordsList. A tap on a card reaches itemClicked, which copies that
 * exercise's fields into the spWords preference file and then opens DetailRAct. The two files have
 * separate roles: MyPrfMan holds one purchase flag per subscription id, and spWords holds the last
 * chosen exercise. The lifecycle overrides pass resume, pause and destroy on to the banner.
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

public class R4Dia27Activityy extends AppCompatActivity implements AdapterRutina.ClickListener {

    /**
     * Name of the preference file that holds one boolean per subscription id. getPreferenceObject
     * and getPreferenceEditObject both open it, so every read and write of those flags in this
     * class goes to the same file.
     */
    public final static String PREF_FILE ="MyPrfMan";

    /***********************************  BANNERS   **********************************************/
    public static final String DEVICE_ID ="899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Bottom banner view, looked up in onCreate whether or not ads are shown. Because of that, the
     * lifecycle overrides reach it even when it is hidden, and they check it for null before each
     * call.
     */
    private AdView mBottomBanner;
    /*************************************************************************************************************
     * RECYCLERVIEW DECLARACION
     ************************************************************************************************************ */
    // Lista donde son anadidas todas las palabras
    private List<Word> wordsList;


    // RecyclerView y enlaces
    private RecyclerView mRecyclerView;
    /**
     * Gets this activity as its click listener in onCreate, so taps on cards arrive in
     * itemClicked.
     */
    AdapterRutina mRecyclerAdapter;
    private Context mContext;
    //SharedPreferences junto con el editor
    private SharedPreferences mSharedPreferences;
    /**
     * Editor for spWords, made afresh on every tap in itemClicked rather than once in onCreate.
     */
    private SharedPreferences.Editor mEditor;

    /*************************************************************************************************************
     * MAIN MENU DECLARACION
     ************************************************************************************************************ */
    private Toolbar mToolBar;

/**
 * Header views of the layout: the routine label and the exercise count, both set once in onCreate.
 */
TextView t_level,t_nEjercicios;
    /*************************************************************************************************************
     *CREAR ACTIVITY
     ************************************************************************************************************ */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout is used by R4Dia29Activityy. It must provide t_level, t_nEjercicios,
        // image, av_bottom_banner, toolbar and reciclador, since all of them are looked up below
        // without null checks.
        setContentView(R.layout.activity_rutinas_ejercicios);

          t_level = findViewById(R.id.t_level) ;
              t_level.setText(R.string.rutina10);

          t_nEjercicios = findViewById(R.id.t_nEjercicios);
        // Set as fixed text. prepareWordsList adds eight entries (word, word1, word2 and word4 to
        // word8; there is no word3), so a change to that list needs a matching change here.
        t_nEjercicios.setText("8");

        ImageView imagenRuutina = findViewById(R.id.image) ;

        imagenRuutina.setImageResource(R.drawable.rutina_10);

 //********************************** BANNERS *******************************************************
        /**  gestión de banners al comprar se quitan los anuncios*/

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Only the monthlyId flag picks the branch. True hides the banner and no ad is requested;
        // false, which is also what a never-saved key reads as, loads an ad. The biyearlyId and
        // yearlyId checks inside are reached only once monthlyId is already true, and they set the
        // same GONE state.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            /**  al comprar el el banner nunca aparece*/

            mBottomBanner.setVisibility(View.GONE);

            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                /**  al comprar el el banner nunca aparece*/
                mBottomBanner.setVisibility(View.GONE);


                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    /**  al comprar el el banner nunca aparece*/
                    mBottomBanner.setVisibility(View.GONE);
                }
            }



        }else{
            // Only the branch without the monthlyId flag requests an ad, so a hidden banner never
            // loads one.
            setUpBottomBanner();
        }

         /*************************************************************************************************************
         * PONER TOOLBAR
         ************************************************************************************************************ */

        mToolBar = findViewById(R.id.toolbar);
        // setSupportActionBar has to come before getSupportActionBar; otherwise the two calls
        // below would not configure this toolbar.
        setSupportActionBar(mToolBar);

        // Shows the up arrow. A press on it arrives in onOptionsItemSelected as android.R.id.home,
        // which closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.dia27);


        /*************************************************************************************************************
         * CREAR RECYCLERVIEW
         ************************************************************************************************************ */

        // Crear el objeto sharedPreferences
        mSharedPreferences = getSharedPreferences("spWords",Context.MODE_PRIVATE);

        // Inicializar la lista de Palabras
        wordsList = new ArrayList<>();

        // Inicializar RecyclerView con su contenido desde Layout
        mRecyclerView = findViewById(R.id.reciclador);

        // Inicializar Adaptador
        mRecyclerAdapter = new AdapterRutina(getApplicationContext(), wordsList);

        // Inicializar
        mRecyclerView.setHasFixedSize(true);
        // The listener is registered before the adapter is attached to the RecyclerView, so the
        // cards report taps from the moment they appear.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, with one exercise card per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1) );
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //LLamar a metodo prepareWordsList
        prepareWordsList();

         /*************************************************************************************************************
         * FIN RECYCLERVIEW
         ************************************************************************************************************ */

    }

    /*************************************************************************************************************
     * METODO ONITEMCLICK RECYCLERVIEW
     ************************************************************************************************************ */
    @Override
    public void itemClicked(View view, int position) {

        /*SE CARGAN LOS DATOS Y LAS IMAGENES QUE SE QUIEREN CERGAR SEGUN EJERCICIOS SELECCIONADO POR EL USUARIO*/
        // put Word data into sharedPreferences
        Word word = wordsList.get(position);
        // position is used directly as an index into wordsList, so it must lie in 0..7; any other
        // value makes get throw IndexOutOfBoundsException. Each field read here is written below
        // under a fixed key, so every tap overwrites the previous choice.
        int newtitle=word.getTitulo();
        int cantidad = word.getCantidad();
        int series = word.getSeries();
        String cantidad_a=word.getCantidad_a();
        String series_a=word.getSeries_a();
        String video=word.getVideo();
        String gif =word.getGif();
        int texto = word.getTexto();


        mEditor = mSharedPreferences.edit();
        mEditor.putInt("titulo", newtitle);
        mEditor.putInt("cantidad", cantidad);
        mEditor.putInt("series",series);
        mEditor.putString("cantidad_a",cantidad_a);
        mEditor.putString("series_a",series_a);
        mEditor.putString("gif", gif);
        mEditor.putString("video",video);
        mEditor.putInt("texto",texto);
        // commit writes synchronously, so the values are stored before DetailRAct is started; its
        // boolean result is not checked.
        mEditor.commit();
        // The intent carries no extras, so the chosen exercise reaches the next screen only
        // through the spWords entries committed just above.
        Intent intent = new Intent(getApplication(), DetailRAct.class);
        startActivity(intent);
    }

    /*************************************************************************************************************
     * METODO PARA CARGAR DATOS
     ************************************************************************************************************ */

    // Preparar la lista de palabras para los cardview
    private void prepareWordsList() {


        // Each entry passes a video id, the same exercise string resource twice, a gif file name,
        // hint_reps with the text "15", and hint_series with "2" or "1". The order of the add
        // calls is the order of the cards, and so it is also the position value seen in
        // itemClicked.
        Word word = new Word("P0K-WxUm-OA", R.string.man_m9_7,R.string.man_m9_7, "man_m9_7.gif", R.string.hint_reps, "15",R.string.hint_series,"2");
        wordsList.add(word);

        Word word1 = new Word("mHP-xpV4-7M", R.string.man_m9_8, R.string.man_m9_8,"man_m9_8.gif",R.string.hint_reps,"15",R.string.hint_series,"1");
        wordsList.add(word1);

        Word word2 = new Word("aS9nScsjqZk", R.string.man_m9_9, R.string.man_m9_9,"man_m9_9.gif", R.string.hint_reps,"15",R.string.hint_series,"2");
        wordsList.add(word2);

        // The variable names skip word3, but the list still gets eight entries, the count written
        // in the header.
        Word word4 = new Word("8xUcnn-GH7U", R.string.man_m9_10,R.string.man_m9_10,"man_m9_10.gif",R.string.hint_reps ,"15",R.string.hint_series,"1");
        wordsList.add(word4);

        Word word5 = new Word("RhfZDHOKgzE", R.string.man_m9_1, R.string.man_m9_1,"man_m9_1.gif",R.string.hint_reps ,"15",R.string.hint_series,"2");
        wordsList.add(word5);

        Word word6 = new Word("5as6GsPPx9o", R.string.man_m9_2,R.string.man_m9_2, "man_m9_2.gif", R.string.hint_reps ,"15",R.string.hint_series,"1");
        wordsList.add(word6);

        Word word7 = new Word("zvabFPcYVcs", R.string.man_m9_3, R.string.man_m9_3,"man_m9_3.gif" ,R.string.hint_reps ,"15",R.string.hint_series,"2");
        wordsList.add(word7);

        // Last card, at index 7. The series text alternates down this list, 2, 1, 2, 1, and so on,
        // ending on "1".
        Word word8 = new Word("nLvdUg9yqpo", R.string.man_m9_4, R.string.man_m9_4,"man_m9_4.gif" ,R.string.hint_reps ,"15",R.string.hint_series,"1");

        wordsList.add(word8);




    }
    /*************************************************************************************************************
     * FIN METODO PARA CARGAR DATOS
     *************************************************************************************************************
     * FIN METODOS RECYCLERVIEW
     ************************************************************************************************************ */


    /*************************************************************************************************************
     * METODO MAIN.XML
     ************************************************************************************************************ */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Only the monthlyId flag chooses main_pro over main. A missing key reads as false and
        // gives main.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)){


            // Cargar el menú principal de XML
            getMenuInflater().inflate(R.menu.main_pro, menu);

            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                // Cargar el menú principal de XML si ya pagó el suscriptor
                getMenuInflater().inflate(R.menu.main_pro, menu);


                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    // Cargar el menú principal de XML si ya pagó el suscriptor
                    getMenuInflater().inflate(R.menu.main_pro, menu);
                }
            }





        }else{
            // Cargar el menú principal de XML
            getMenuInflater().inflate(R.menu.main, menu);


        }

        // Returning true lets the inflated menu be shown.
        return true;
    }
    /*************************************************************************************************************
     * FIN METODO MAIN.XML
     ************************************************************************************************************ */
    /*************************************************************************************************************
     * SELECCION ITEMS JUNTO CON DETALL DE ITEMSELECCIONADO
     ************************************************************************************************************ */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Manejar la seleccion
        int id = item.getItemId();

        // Share sends the app's listing link as plain text through a chooser and consumes the
        // event by returning true.
        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));
            return true;
        }


        // Start VersionGold
        if (id == R.id.action_versiongold) {
            // No return follows this call, so control passes through the remaining checks and ends
            // at super.onOptionsItemSelected.
            startActivity(new Intent(this, SubsActivity.class));
        }

        // Start OTRASAPPS
        if (id == R.id.otrasapps) {

            // ACTION_VIEW with a web address lets the system choose which installed app opens it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(intent);

        }

        // The up arrow enabled in onCreate arrives here; finish closes this screen and returns to
        // the activity beneath it.
        if (item.getItemId() == android.R.id.home){


            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Any id not handled above goes to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }
    /*************************************************************************************************************
     * FIN SELECCION ITEMS JUNTO CON DETALL DE ITEMSELECCIONADO
     ************************************************************************************************************ */



    /*************************************************************************************************************
     * GESTIOR DE IN-APPLICATION DE LOS SUSCRICPTOR
     ************************************************************************************************************ */
    // FUNCION OBTENER VERSION DE LOS USUARIOS
    public boolean getSubscribeItemValueFromPref(String itemId) {
        // A missing key reads as false, so until a purchase flag is saved, every check in this
        // class treats the user as not subscribed.
        SharedPreferences pref = getPreferenceObject();
        return pref.getBoolean(itemId, false);
    }



    private SharedPreferences getPreferenceObject() {
        // The application context opens the same file whichever
        // screen asks.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        // Each call makes a new Editor. saveSubscribeItemValueToPref uses it for a single write
        // and commits it.
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }
    public void saveSubscribeItemValueToPref(String itemId, boolean value) {
        // commit writes synchronously, so a later check in onCreate or onCreateOptionsMenu sees
        // the new value.
        getPreferenceEditObject().putBoolean(itemId, value).commit();
    }
    /*************************************************************************************************************
     * FIN GESTION IN-APPLICATION
     ************************************************************************************************************ */


    /*************************************************************************************************************
     * METODOS DE BANNERS
     ************************************************************************************************************ */
    private void setUpBottomBanner(){

        // The request registers DEVICE_ID as a test device before it is built.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // The listener is set after loadAd, and both of its callbacks are empty, so loading or
        // closing an ad changes nothing on this screen.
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
        // super runs first, then the banner is resumed, including a banner that was hidden for
        // subscribers.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    protected void onPause() {
        // Pauses the banner together with the activity.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Destruccion de AdView
        if (mBottomBanner != null) {
            // Destroys the AdView. This is the last call this class makes on it.
            mBottomBanner.destroy();
        }
    }
}
