/*
 * Shows one fixed list of exercise entries as a single-column RecyclerView and a bottom banner ad
 * that stays hidden when any of three subscription flags is stored as true. onCreateView reads
 * those flags from the PREF_FILE preferences and either hides the banner or loads an ad request.
 * It then builds the list and adapter and registers itself as the click listener. A tap copies the
 * chosen entry's fields into the separate "spWords" preference file and starts WordActivity with a
 * bare Intent, so those stored values are the only data this code hands over. The resume, pause
 * and destroy callbacks are passed on to the banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia5;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia5.adapter.RecyclerAdapter1;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's ClickListener, so the adapter reports taps through itemClicked with a
 * row position that this class uses as an index into wordsList.
 */
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Assigned only in onCreateView, so every lifecycle callback checks it for null before using
     * it.
     */
    private AdView mBottomBanner;
    /*instance fields for the hexa device ID and the shared preference file*/
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Name of the preference file holding the subscription booleans, keyed by the SubsActivity
     * ids; it is separate from the "spWords" file used for the clicked entry.
     */
    public static final String PREF_FILE = "MyPrfMan";
    //using the shared preference objects
    private SharedPreferences.Editor mEditor;
    /**
     * Points at the "spWords" file and is set in onCreateView, which must run before itemClicked
     * can use it.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Found in the inflated layout under the reciclador id.
     */
    private RecyclerView mRecyclerView;
    /**
     * Package-private and created anew on each onCreateView, wrapping the current wordsList.
     */
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Filled by prepareWordsList after it is handed to the adapter, but before onCreateView
     * returns the view.
     */
    private List<Word> wordsList;
    private Context mContext;


    /*helper method to get the shared preference object*/
    private SharedPreferences getPreferenceObject() {
        // getContext() returns null once the fragment is detached,
        // so call this only while it is attached, as onCreateView does.
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    // Retrieve and return the SharedPreferences object for editing
    private SharedPreferences.Editor getPreferenceEditObject() {
        // Every call returns a new Editor, so edits made through one call are never seen by
        // another until committed.
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /*method to get the value of a particular sku Id stored in preference file(get the saved item value from the key)*/
    public boolean getSubscribeItemValueFromPref(String key) {
        // The default false means a key that was never saved reads as not subscribed.
        return getPreferenceObject().getBoolean(key, false);
    }

    /*method to save the value of a particular key*/
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        // commit writes synchronously and returns a success flag, which this method discards.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }



    /**
     * Android recreates fragments through a no-argument constructor, so state must come from
     * lifecycle callbacks, not constructor parameters.
     */
    public MiRutina1Frag1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        /*get the instance from the layout */
        if (mBottomBanner != null) {
            // The fragment instance keeps its fields when only its view is rebuilt, so a banner
            // left from an earlier view is destroyed before the field is overwritten.
            mBottomBanner.destroy();
        }
        // After this, the monthly, biyearly and yearly keys are checked in that order; the first
        // true one hides the banner with GONE, which also frees its layout space, and no ad is
        // requested. Only when all three read false does setUpBottomBanner run; for example
        // monthly false and yearly true still hides it.
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        /*call the method to get the saved items*/
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            /*user has subscribed, do not load ad*/
            mBottomBanner.setVisibility(View.GONE);
        } else if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
            /*user has subscribed, do not load ad*/
            mBottomBanner.setVisibility(View.GONE);
        } else if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            /*user has subscribed, do not load ad*/
            mBottomBanner.setVisibility(View.GONE);
        } else {
            /*user has not subscribed set up the ad*/
            setUpBottomBanner();
        }


        // Uses the host activity's "spWords" file; getActivity is non-null while the view is being
        // created.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // A new list on each view creation keeps a rebuilt view from showing every entry twice.
        wordsList = new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.reciclador);
        // The adapter receives the same list that itemClicked indexes, which keeps row positions
        // and list indexes aligned.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        //use ths setting to improve performance if you know that changes
        //in content do not change your layout size of the reciclerView
        mRecyclerView.setHasFixedSize(true);
        //the clicks will be handled in this fragment
        mRecyclerAdapter.setListener(this);
        // Default animations for item inserts, removals and moves.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, laid out like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Entries are added before the view is returned and first laid out, so no change
        // notification is sent here.
        prepareWordsList();
        return rootView;
    }



    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and indexes wordsList directly; row 0 is the first entry
        // that prepareWordsList adds.
        Word clickedWord = wordsList.get(position);
        int word = clickedWord.getWord();
        int pos = clickedWord.getPartOfSpeech();
        String gif = clickedWord.getGif();
        int texto = clickedWord.getTexto();
        String notas = clickedWord.getNotas();
        String video = clickedWord.getVideo();
        String reps = clickedWord.getReps();
        String series = clickedWord.getSeries();
        String peso = clickedWord.getPeso();
        // Each tap overwrites the same nine keys, so "spWords" only ever holds the most recently
        // clicked entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("notas", notas);
        mEditor.putString("video", video);
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        // commit blocks until the values are written, so they are stored before the next activity
        // starts reading.
        mEditor.commit();


        // The Intent carries no extras; the target activity gets the entry only through the values
        // just committed.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Appends 45 fixed entries in display order, each with a short id string, three string
     * resource ids, a gif file name and four key-like strings built from a D5_M1 prefix and the
     * entry's number. The first 24 pass the same man_m1_N resource twice; the next 21 pass a zNN
     * resource and its Desc_zNN resource. All pass musculo_1. Calling it twice on one list would
     * duplicate every row.
     */
    private void prepareWordsList() {

        // First entry, index 0; its key strings end in _1, and the numbering rises by one for each
        // entry that follows.
        Word word =  new Word ("aVGlkS5OG_o", R.string.man_m1_1, R.string.musculo_1, "man_m1_1.gif", R.string.man_m1_1, "D5_M1_Notas_1", "D5_M1_Reps_1", "D5_M1_Series_1", "D5_M1_Peso_1");
        wordsList.add(word);
        word =  new Word ("C91TAswn1yw", R.string.man_m1_2, R.string.musculo_1, "man_m1_2.gif", R.string.man_m1_2, "D5_M1_Notas_2", "D5_M1_Reps_2", "D5_M1_Series_2", "D5_M1_Peso_2");
        wordsList.add(word);
        word =  new Word ("rYuHLRqaFtk", R.string.man_m1_3, R.string.musculo_1, "man_m1_3.gif", R.string.man_m1_3, "D5_M1_Notas_3", "D5_M1_Reps_3", "D5_M1_Series_3", "D5_M1_Peso_3");
        wordsList.add(word);
        word =  new Word ("LIIHDA4dnPM", R.string.man_m1_4, R.string.musculo_1, "man_m1_4.gif", R.string.man_m1_4, "D5_M1_Notas_4", "D5_M1_Reps_4", "D5_M1_Series_4", "D5_M1_Peso_4");
        wordsList.add(word);
        word =  new Word ("UhgmoSGxTGU", R.string.man_m1_5, R.string.musculo_1, "man_m1_5.gif", R.string.man_m1_5, "D5_M1_Notas_5", "D5_M1_Reps_5", "D5_M1_Series_5", "D5_M1_Peso_5");
        wordsList.add(word);

        word =  new Word ("JRznLO1mc4g", R.string.man_m1_6, R.string.musculo_1, "man_m1_6.gif", R.string.man_m1_6, "D5_M1_Notas_6", "D5_M1_Reps_6", "D5_M1_Series_6", "D5_M1_Peso_6");
        wordsList.add(word);
        word =  new Word ("tS0dRJl1nf0", R.string.man_m1_7, R.string.musculo_1, "man_m1_7.gif", R.string.man_m1_7, "D5_M1_Notas_7", "D5_M1_Reps_7", "D5_M1_Series_7", "D5_M1_Peso_7");
        wordsList.add(word);
        word =  new Word ("92NOG_GGx1Y", R.string.man_m1_8, R.string.musculo_1, "man_m1_8.gif", R.string.man_m1_8, "D5_M1_Notas_8", "D5_M1_Reps_8", "D5_M1_Series_8", "D5_M1_Peso_8");
        wordsList.add(word);
        word =  new Word ("WM1nN6uSt4g", R.string.man_m1_9, R.string.musculo_1, "man_m1_9.gif", R.string.man_m1_9, "D5_M1_Notas_9", "D5_M1_Reps_9", "D5_M1_Series_9", "D5_M1_Peso_9");
        wordsList.add(word);
        word =  new Word ("TwToX4YGBKE", R.string.man_m1_10, R.string.musculo_1, "man_m1_10.gif", R.string.man_m1_10, "D5_M1_Notas_10", "D5_M1_Reps_10", "D5_M1_Series_10", "D5_M1_Peso_10");
        wordsList.add(word);

        word =  new Word ("CSXlPg6IsDA", R.string.man_m1_11, R.string.musculo_1, "man_m1_11.gif", R.string.man_m1_11, "D5_M1_Notas_11", "D5_M1_Reps_11", "D5_M1_Series_11", "D5_M1_Peso_11");
        wordsList.add(word);
        word =  new Word ("Yfh7n6wZ_3E", R.string.man_m1_12, R.string.musculo_1, "man_m1_12.gif", R.string.man_m1_12, "D5_M1_Notas_12", "D5_M1_Reps_12", "D5_M1_Series_12", "D5_M1_Peso_12");
        wordsList.add(word);
        word =  new Word ("_5xZhFbqhFc", R.string.man_m1_13, R.string.musculo_1, "man_m1_13.gif", R.string.man_m1_13, "D5_M1_Notas_13", "D5_M1_Reps_13", "D5_M1_Series_13", "D5_M1_Peso_13");
        wordsList.add(word);
        word =  new Word ("9_gCahKMDBk", R.string.man_m1_14, R.string.musculo_1, "man_m1_14.gif", R.string.man_m1_14, "D5_M1_Notas_14", "D5_M1_Reps_14", "D5_M1_Series_14", "D5_M1_Peso_14");
        wordsList.add(word);
        word =  new Word ("axIrwU0YqLM", R.string.man_m1_15, R.string.musculo_1, "man_m1_15.gif", R.string.man_m1_15, "D5_M1_Notas_15", "D5_M1_Reps_15", "D5_M1_Series_15", "D5_M1_Peso_15");
        wordsList.add(word);
        word =  new Word ("9JRRe3zgWZE", R.string.man_m1_16, R.string.musculo_1, "man_m1_16.gif", R.string.man_m1_16, "D5_M1_Notas_16", "D5_M1_Reps_16", "D5_M1_Series_16", "D5_M1_Peso_16");
        wordsList.add(word);

        word =  new Word ("58K28f4-86c", R.string.man_m1_17, R.string.musculo_1, "man_m1_17.gif", R.string.man_m1_17, "D5_M1_Notas_17", "D5_M1_Reps_17", "D5_M1_Series_17", "D5_M1_Peso_17");
        wordsList.add(word);
        word =  new Word ("YyvDcFNbTws", R.string.man_m1_18, R.string.musculo_1, "man_m1_18.gif", R.string.man_m1_18, "D5_M1_Notas_18", "D5_M1_Reps_18", "D5_M1_Series_18", "D5_M1_Peso_18");
        wordsList.add(word);

        word =  new Word ("5dAQ_XwELCI", R.string.man_m1_19, R.string.musculo_1, "man_m1_19.gif", R.string.man_m1_19, "D5_M1_Notas_19", "D5_M1_Reps_19", "D5_M1_Series_19", "D5_M1_Peso_19");
        wordsList.add(word);
        word =  new Word ("P_jkzJaUPWI", R.string.man_m1_20, R.string.musculo_1, "man_m1_20.gif", R.string.man_m1_20, "D5_M1_Notas_20", "D5_M1_Reps_20", "D5_M1_Series_20", "D5_M1_Peso_20");
        wordsList.add(word);
        word =  new Word ("HOXAjee0ASw", R.string.man_m1_21, R.string.musculo_1, "man_m1_21.gif", R.string.man_m1_21, "D5_M1_Notas_21", "D5_M1_Reps_21", "D5_M1_Series_21", "D5_M1_Peso_21");
        wordsList.add(word);

        word =  new Word ("CPpeyvKxMZY", R.string.man_m1_22, R.string.musculo_1, "man_m1_22.gif", R.string.man_m1_22, "D5_M1_Notas_22", "D5_M1_Reps_22", "D5_M1_Series_22", "D5_M1_Peso_22");
        wordsList.add(word);
        word =  new Word ("-ktsf2PhS5s", R.string.man_m1_23, R.string.musculo_1, "man_m1_23.gif", R.string.man_m1_23, "D5_M1_Notas_23", "D5_M1_Reps_23", "D5_M1_Series_23", "D5_M1_Peso_23");
        wordsList.add(word);

        word =  new Word ("MbcGvCkS6js", R.string.man_m1_24, R.string.musculo_1, "man_m1_24.gif", R.string.man_m1_24, "D5_M1_Notas_24", "D5_M1_Reps_24", "D5_M1_Series_24", "D5_M1_Peso_24");
        wordsList.add(word);



        // From here the z-series entries begin, at index 24, with key suffixes continuing from 25.
        word =  new Word ("FgA3zq0ygXE", R.string.z11, R.string.musculo_1, "z11.gif", R.string.Desc_z11, "D5_M1_Notas_25", "D5_M1_Reps_25", "D5_M1_Series_25", "D5_M1_Peso_25");
        wordsList.add(word);
        word =  new Word ("SzlE8B9SV6U", R.string.z15, R.string.musculo_1, "z15.gif", R.string.Desc_z15, "D5_M1_Notas_26", "D5_M1_Reps_26", "D5_M1_Series_26", "D5_M1_Peso_26");
        wordsList.add(word);
        word =  new Word ("mDIeogZ8SYQ", R.string.z17, R.string.musculo_1, "z17.gif", R.string.Desc_z17, "D5_M1_Notas_27", "D5_M1_Reps_27", "D5_M1_Series_27", "D5_M1_Peso_27");
        wordsList.add(word);
        word =  new Word ("2lynchmmi9k", R.string.z18, R.string.musculo_1, "z18.gif", R.string.Desc_z18, "D5_M1_Notas_28", "D5_M1_Reps_28", "D5_M1_Series_28", "D5_M1_Peso_28");
        wordsList.add(word);
        word =  new Word ("MXCiTkb6AOU", R.string.z21, R.string.musculo_1, "z21.gif", R.string.Desc_z21, "D5_M1_Notas_29", "D5_M1_Reps_29", "D5_M1_Series_29", "D5_M1_Peso_29");
        wordsList.add(word);
        word =  new Word ("hovRGLJPQtU", R.string.z23, R.string.musculo_1, "z23.gif", R.string.Desc_z23, "D5_M1_Notas_30", "D5_M1_Reps_30", "D5_M1_Series_30", "D5_M1_Peso_30");
        wordsList.add(word);
        word =  new Word ("3HQdnyGzHEU", R.string.z34, R.string.musculo_1, "z34.gif", R.string.Desc_z34, "D5_M1_Notas_31", "D5_M1_Reps_31", "D5_M1_Series_31", "D5_M1_Peso_31");
        wordsList.add(word);
        word =  new Word ("rOmAC7jScvU", R.string.z37, R.string.musculo_1, "z37.gif", R.string.Desc_z37, "D5_M1_Notas_32", "D5_M1_Reps_32", "D5_M1_Series_32", "D5_M1_Peso_32");
        wordsList.add(word);
        word =  new Word ("Mg-fZKe2OuA", R.string.z40, R.string.musculo_1, "z40.gif", R.string.Desc_z40, "D5_M1_Notas_33", "D5_M1_Reps_33", "D5_M1_Series_33", "D5_M1_Peso_33");
        wordsList.add(word);
        word =  new Word ("ZCYXlIwMCVw", R.string.z50, R.string.musculo_1, "z50.gif", R.string.Desc_z50, "D5_M1_Notas_34", "D5_M1_Reps_34", "D5_M1_Series_34", "D5_M1_Peso_34");
        wordsList.add(word);
        word =  new Word ("yadSyxuu0DA", R.string.z55, R.string.musculo_1, "z55.gif", R.string.Desc_z55, "D5_M1_Notas_35", "D5_M1_Reps_35", "D5_M1_Series_35", "D5_M1_Peso_35");
        wordsList.add(word);
        word =  new Word ("PefclAK8zFk", R.string.z56, R.string.musculo_1, "z56.gif", R.string.Desc_z56, "D5_M1_Notas_36", "D5_M1_Reps_36", "D5_M1_Series_36", "D5_M1_Peso_36");
        wordsList.add(word);
        word =  new Word ("diViHOkOZyg", R.string.z59, R.string.musculo_1, "z59.gif", R.string.Desc_z59, "D5_M1_Notas_37", "D5_M1_Reps_37", "D5_M1_Series_37", "D5_M1_Peso_37");
        wordsList.add(word);
        word =  new Word ("sFNgGBd9M7w", R.string.z75, R.string.musculo_1, "z75.gif", R.string.Desc_z75, "D5_M1_Notas_38", "D5_M1_Reps_38", "D5_M1_Series_38", "D5_M1_Peso_38");
        wordsList.add(word);
        word =  new Word ("ua4CCDebjy0", R.string.z80, R.string.musculo_1, "z80.gif", R.string.Desc_z80, "D5_M1_Notas_39", "D5_M1_Reps_39", "D5_M1_Series_39", "D5_M1_Peso_39");
        wordsList.add(word);
        word =  new Word ("RGWa4Ae7KJc", R.string.z81, R.string.musculo_1, "z81.gif", R.string.Desc_z81, "D5_M1_Notas_40", "D5_M1_Reps_40", "D5_M1_Series_40", "D5_M1_Peso_40");
        wordsList.add(word);
        word =  new Word ("C3TrNDt-qIY", R.string.z87, R.string.musculo_1, "z87.gif", R.string.Desc_z87, "D5_M1_Notas_41", "D5_M1_Reps_41", "D5_M1_Series_41", "D5_M1_Peso_41");
        wordsList.add(word);
        word =  new Word ("rOk4p4_Rjdc", R.string.z88, R.string.musculo_1, "z88.gif", R.string.Desc_z88, "D5_M1_Notas_42", "D5_M1_Reps_42", "D5_M1_Series_42", "D5_M1_Peso_42");
        wordsList.add(word);
        word =  new Word ("io7QFa_4zgk", R.string.z89, R.string.musculo_1, "z89.gif", R.string.Desc_z89, "D5_M1_Notas_43", "D5_M1_Reps_43", "D5_M1_Series_43", "D5_M1_Peso_43");
        wordsList.add(word);
        word =  new Word ("z53Hkzkpvic", R.string.z91, R.string.musculo_1, "z91.gif", R.string.Desc_z91, "D5_M1_Notas_44", "D5_M1_Reps_44", "D5_M1_Series_44", "D5_M1_Peso_44");
        wordsList.add(word);
        // Last entry, at index 44, making 45 rows in total.
        word =  new Word ("Yas0kF33MVE", R.string.z105, R.string.musculo_1, "z105.gif", R.string.Desc_z105, "D5_M1_Notas_45", "D5_M1_Reps_45", "D5_M1_Series_45", "D5_M1_Peso_46");
        wordsList.add(word);



    }

    /**
     * Called only when no subscription flag is set; it builds the request with DEVICE_ID
     * registered as a test device and loads it into the banner found in onCreateView.
     */
    private void setUpBottomBanner() {

        /*get the admob ad request*/
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        /*load the banner*/
        mBottomBanner.loadAd(adRequest);

        // Set the AdListener.
        mBottomBanner.setAdListener(new AdListener() {
            // Empty, so a finished load changes nothing beyond what the banner itself shows.
            @Override
            public void onAdLoaded() {

            }

            // Empty as well; closing the ad triggers no action in this fragment.
            @Override
            public void onAdClosed() {

            }
        });
    }

    /**
     * Lets the banner resume whatever work it paused in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(mBottomBanner != null){

            // The null check covers the case where no view was ever created, so the banner was
            // never assigned.
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner whenever the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();

        if(mBottomBanner != null) {

            // Paired with the resume call in onResume.
            mBottomBanner.pause();
        }
    }

    /**
     * The banner is released when the fragment itself is destroyed; a banner from a replaced view
     * is released earlier, in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if(mBottomBanner != null) {

            // After destroy the banner must not be used again; a new view assigns a fresh one.
            mBottomBanner.destroy();
        }
    }

}
