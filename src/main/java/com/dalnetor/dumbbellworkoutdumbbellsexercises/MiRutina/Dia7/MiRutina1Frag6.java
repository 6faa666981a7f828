/*
 * Shows a single-column list of 58 fixed exercise entries and, when the monthly subscription flag
 * is not set, a bottom ad banner. onCreateView inflates the layout and decides banner visibility
 * from boolean flags in the "MyPrfMan" preferences. It then wires a RecyclerAdapter6 to wordsList
 * with this fragment as the click listener and fills the list through prepareWordsList. A click
 * copies the chosen Word's fields into the "spWords" preferences under fixed keys and starts
 * WordActivity, with no extras on the Intent. The lifecycle callbacks forward resume, pause and
 * destroy to the banner once onCreateView has assigned it.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia7;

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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia7.adapter.RecyclerAdapter6;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own adapter click listener, so itemClicked receives the adapter position of each
 * tapped row.
 */
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter6.ClickListener {


    RecyclerAdapter6 mRecyclerAdapter;
    /**
     * Created fresh in each onCreateView and filled by prepareWordsList; positions reported by the
     * adapter are used directly as indexes into it.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    /**
     * Points at the "spWords" file, not PREF_FILE; it is set in onCreateView, so itemClicked
     * depends on the view having been created.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced on every click and used only between the puts and the commit.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Null until the first onCreateView, which is why each lifecycle callback checks it before
     * forwarding.
     */
    private AdView mBottomBanner;

    /**
     * Preferences file holding the subscription booleans read by getSubscribeItemValueFromPref; it
     * is separate from the "spWords" file used for the selected exercise.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Registered as a test device on each ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    public MiRutina1Frag6() {
        // Required empty public constructor
    }

    private Context mContext;

    /**
     * Opens PREF_FILE in private mode through getContext(), so callers need the fragment to be
     * attached.
     */
    private SharedPreferences getPreferenceObject(){

        return getContext().getSharedPreferences(PREF_FILE, getContext().MODE_PRIVATE);

    }

    /**
     * Returns a new editor on PREF_FILE; nothing is written until the caller commits or applies
     * it.
     */
    private SharedPreferences.Editor getPreferenceEditObject(){

        SharedPreferences.Editor editor = getContext().getSharedPreferences(PREF_FILE, getContext().MODE_PRIVATE).edit();
        return editor;


    }

    /**
     * Reads a subscription flag by key and defaults to false, so a key that was never saved counts
     * as not subscribed and the banner is shown.
     */
    public boolean getSubscribeItemValueFromPref(String which){
        return getPreferenceObject().getBoolean(which,false);
    }

    /**
     * commit() writes synchronously and returns a success flag, which is discarded here; the write
     * lands before this method returns.
     */
    public void saveSubscribeItemValueToPref(String key,boolean value){
        getPreferenceEditObject().putBoolean(key,value).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina,
                container, false);

        // If the fragment instance outlives its view and onCreateView runs again, the banner from
        // the earlier view is destroyed before the field is pointed at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        // The outer monthly check decides the outcome: true hides the banner without requesting an
        // ad, and false loads one through setUpBottomBanner.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            mBottomBanner.setVisibility(View.GONE);

            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                mBottomBanner.setVisibility(View.GONE);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }


        }else{
            // The banner stays visible and an ad request goes out.
            setUpBottomBanner();
        }



        // Opened before the list is shown, so it is already set when a click reaches itemClicked.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter is handed wordsList while it is still empty; the 58 entries are added by
        // prepareWordsList after setAdapter.
        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);
        // Fixed size tells RecyclerView that changes to its content will not alter its own
        // dimensions, so it can skip relayout of itself on item changes.
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment so row taps reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid behaves as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position must lie in 0..57 because prepareWordsList adds 58 entries; for example,
        // position 0 picks the first man_m8 entry and position 33 picks the z02 entry.
        Word word = wordsList.get(position);
        int wordText = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String notas = word.getNotas();
        String video = word.getVideo();
        String reps = word.getReps();
        String series = word.getSeries();
        String peso= word.getPeso();

        // Each key is overwritten on every click, so the file keeps only the most recent
        // selection; for example, tapping position 20 stores "D7_M9_Notas_1" under "notas".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordText);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("notas", notas);
        mEditor.putString("video", video);
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        // commit() is synchronous, so these values are written before WordActivity is started
        // below.
        mEditor.commit();

        // The Intent carries no extras; the selection is passed only through the spWords entries
        // written above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Appends 58 hard-coded Word entries in display order; calling it twice on the same list would
     * add every row again, and onCreateView avoids that by creating a new list first.
     */
    private void prepareWordsList(){


        // Entries 1 to 20 use the man_m8 strings with musculo_8 and keys D7_M8_*_1 to _20; the
        // same string resource goes into both the second and the fifth int slots.
        Word array1 = new
                Word("pepNEunDZx4", R.string.man_m8_1,R.string.musculo_8,"man_m8_1.gif",R.string.man_m8_1, "D7_M8_Notas_1", "D7_M8_Reps_1", "D7_M8_Series_1", "D7_M8_Peso_1");
        wordsList.add(array1);

        Word array2 = new
                Word("uDl94lfcNag", R.string.man_m8_2,R.string.musculo_8,"man_m8_2.gif",R.string.man_m8_2, "D7_M8_Notas_2", "D7_M8_Reps_2", "D7_M8_Series_2", "D7_M8_Peso_2");
        wordsList.add(array2);

        Word array3 = new
                Word("poDD9x2YMEM", R.string.man_m8_3,R.string.musculo_8,"man_m8_3.gif",R.string.man_m8_3, "D7_M8_Notas_3", "D7_M8_Reps_3", "D7_M8_Series_3", "D7_M8_Peso_3");
        wordsList.add(array3);

        Word array4 = new
                Word("uXXHWIrVy2g", R.string.man_m8_4,R.string.musculo_8,"man_m8_4.gif",R.string.man_m8_4, "D7_M8_Notas_4", "D7_M8_Reps_4", "D7_M8_Series_4", "D7_M8_Peso_4");
        wordsList.add(array4);

        Word array5 = new
                Word("LqnD4MgXw-s", R.string.man_m8_5,R.string.musculo_8,"man_m8_5.gif",R.string.man_m8_5, "D7_M8_Notas_5", "D7_M8_Reps_5", "D7_M8_Series_5", "D7_M8_Peso_5");
        wordsList.add(array5);

        Word array6 = new
                Word("J-Bpleeawq8", R.string.man_m8_6,R.string.musculo_8,"man_m8_6.gif",R.string.man_m8_6, "D7_M8_Notas_6", "D7_M8_Reps_6", "D7_M8_Series_6", "D7_M8_Peso_6");
        wordsList.add(array6);

        Word array7 = new
                Word("3zouEtlijSo", R.string.man_m8_7,R.string.musculo_8,"man_m8_7.gif",R.string.man_m8_7, "D7_M8_Notas_7", "D7_M8_Reps_7", "D7_M8_Series_7", "D7_M8_Peso_7");
        wordsList.add(array7);

        Word array8 = new
                Word("kGWLLbB3Wy0", R.string.man_m8_8,R.string.musculo_8,"man_m8_8.gif",R.string.man_m8_8, "D7_M8_Notas_8", "D7_M8_Reps_8", "D7_M8_Series_8", "D7_M8_Peso_8");
        wordsList.add(array8);

        Word array9 = new
                Word("UdscXvRghac", R.string.man_m8_9,R.string.musculo_8,"man_m8_9.gif",R.string.man_m8_9, "D7_M8_Notas_9", "D7_M8_Reps_9", "D7_M8_Series_9", "D7_M8_Peso_9");
        wordsList.add(array9);

        Word array10 = new
                Word("Gxc29CO1BUQ", R.string.man_m8_10,R.string.musculo_8,"man_m8_10.gif",R.string.man_m8_10, "D7_M8_Notas_10", "D7_M8_Reps_10", "D7_M8_Series_10", "D7_M8_Peso_10");
        wordsList.add(array10);

        Word array11 = new
                Word("6PLgKJG7tyA", R.string.man_m8_11,R.string.musculo_8,"man_m8_11.gif",R.string.man_m8_11, "D7_M8_Notas_11", "D7_M8_Reps_11", "D7_M8_Series_11", "D7_M8_Peso_11");
        wordsList.add(array11);

        Word array12 = new
                Word("-rHEknWJv_Y", R.string.man_m8_12,R.string.musculo_8,"man_m8_12.gif",R.string.man_m8_12, "D7_M8_Notas_12", "D7_M8_Reps_12", "D7_M8_Series_12", "D7_M8_Peso_12");
        wordsList.add(array12);

        Word array13 = new
                Word("PvTe4FS6EcA", R.string.man_m8_13,R.string.musculo_8,"man_m8_13.gif",R.string.man_m8_13, "D7_M8_Notas_13", "D7_M8_Reps_13", "D7_M8_Series_13", "D7_M8_Peso_13");
        wordsList.add(array13);

        Word array14 = new
                Word("srnTNb93xU4", R.string.man_m8_14,R.string.musculo_8,"man_m8_14.gif",R.string.man_m8_14, "D7_M8_Notas_14", "D7_M8_Reps_14", "D7_M8_Series_14", "D7_M8_Peso_14");
        wordsList.add(array14);

        Word array15 = new
                Word("ClC3hbqmor0", R.string.man_m8_15,R.string.musculo_8,"man_m8_15.gif",R.string.man_m8_15, "D7_M8_Notas_15", "D7_M8_Reps_15", "D7_M8_Series_15", "D7_M8_Peso_15");
        wordsList.add(array15);

        Word array16 = new
                Word("gAW1o9027cI", R.string.man_m8_16,R.string.musculo_8,"man_m8_16.gif",R.string.man_m8_16, "D7_M8_Notas_16", "D7_M8_Reps_16", "D7_M8_Series_16", "D7_M8_Peso_16");
        wordsList.add(array16);

        Word array17 = new
                Word("VRaZBPQF3HE", R.string.man_m8_17,R.string.musculo_8,"man_m8_17.gif",R.string.man_m8_17, "D7_M8_Notas_17", "D7_M8_Reps_17", "D7_M8_Series_17", "D7_M8_Peso_17");
        wordsList.add(array17);

        Word array18 = new
                Word("pO_yR3gkgpU", R.string.man_m8_18,R.string.musculo_8,"man_m8_18.gif",R.string.man_m8_18, "D7_M8_Notas_18", "D7_M8_Reps_18", "D7_M8_Series_18", "D7_M8_Peso_18");
        wordsList.add(array18);

        Word array19 = new
                Word("O8WsZcUpJv8", R.string.man_m8_19,R.string.musculo_8,"man_m8_19.gif",R.string.man_m8_19, "D7_M8_Notas_19", "D7_M8_Reps_19", "D7_M8_Series_19", "D7_M8_Peso_19");
        wordsList.add(array19);

        Word array20 = new
                Word("nShd_9VIJBw", R.string.man_m8_20,R.string.musculo_8,"man_m8_20.gif",R.string.man_m8_20, "D7_M8_Notas_20", "D7_M8_Reps_20", "D7_M8_Series_20", "D7_M8_Peso_20");
        wordsList.add(array20);

        // Entries 21 to 33 switch to the man_m9 strings with musculo_9, and their keys restart at
        // D7_M9_*_1.
        Word array21 = new
                Word("RhfZDHOKgzE", R.string.man_m9_1,R.string.musculo_9,"man_m9_1.gif",R.string.man_m9_1, "D7_M9_Notas_1", "D7_M9_Reps_1", "D7_M9_Series_1", "D7_M9_Peso_1");
        wordsList.add(array21);

        Word array22 = new
                Word("5as6GsPPx9o", R.string.man_m9_2,R.string.musculo_9,"man_m9_2.gif",R.string.man_m9_2, "D7_M9_Notas_2", "D7_M9_Reps_2", "D7_M9_Series_2", "D7_M9_Peso_2");
        wordsList.add(array22);

        Word array23 = new
                Word("zvabFPcYVcs", R.string.man_m9_3,R.string.musculo_9,"man_m9_3.gif",R.string.man_m9_3, "D7_M9_Notas_3", "D7_M9_Reps_3", "D7_M9_Series_3", "D7_M9_Peso_3");
        wordsList.add(array23);

        Word array24 = new
                Word("nLvdUg9yqpo", R.string.man_m9_4,R.string.musculo_9,"man_m9_4.gif",R.string.man_m9_4, "D7_M9_Notas_4", "D7_M9_Reps_4", "D7_M9_Series_4", "D7_M9_Peso_4");
        wordsList.add(array24);

        Word array25 = new
                Word("SvMKXlMRVh0", R.string.man_m9_5,R.string.musculo_9,"man_m9_5.gif",R.string.man_m9_5, "D7_M9_Notas_5", "D7_M9_Reps_5", "D7_M9_Series_5", "D7_M9_Peso_5");
        wordsList.add(array25);

        Word array26 = new
                Word("n9V9yrCnZoc", R.string.man_m9_6,R.string.musculo_9,"man_m9_6.gif",R.string.man_m9_6, "D7_M9_Notas_6", "D7_M9_Reps_6", "D7_M9_Series_6", "D7_M9_Peso_6");
        wordsList.add(array26);

        Word array27 = new
                Word("P0K-WxUm-OA", R.string.man_m9_7,R.string.musculo_9,"man_m9_7.gif",R.string.man_m9_7, "D7_M9_Notas_7", "D7_M9_Reps_7", "D7_M9_Series_7", "D7_M9_Peso_7");
        wordsList.add(array27);

        Word array28 = new
                Word("mHP-xpV4-7M", R.string.man_m9_8,R.string.musculo_9,"man_m9_8.gif",R.string.man_m9_8, "D7_M9_Notas_8", "D7_M9_Reps_8", "D7_M9_Series_8", "D7_M9_Peso_8");
        wordsList.add(array28);

        Word array29 = new
                Word("aS9nScsjqZk", R.string.man_m9_9,R.string.musculo_9,"man_m9_9.gif",R.string.man_m9_9, "D7_M9_Notas_9", "D7_M9_Reps_9", "D7_M9_Series_9", "D7_M9_Peso_9");
        wordsList.add(array29);

        Word array30 = new
                Word("8xUcnn-GH7U", R.string.man_m9_10,R.string.musculo_9,"man_m9_10.gif",R.string.man_m9_10, "D7_M9_Notas_10", "D7_M9_Reps_10", "D7_M9_Series_10", "D7_M9_Peso_10");
        wordsList.add(array30);

        Word array31 = new
                Word("_mMb5nVcmA4", R.string.man_m9_11,R.string.musculo_9,"man_m9_11.gif",R.string.man_m9_11, "D7_M9_Notas_11", "D7_M9_Reps_11", "D7_M9_Series_11", "D7_M9_Peso_11");
        wordsList.add(array31);

        Word array32 = new
                Word("Vu5Zn145tYw", R.string.man_m9_12,R.string.musculo_9,"man_m9_12.gif",R.string.man_m9_12, "D7_M9_Notas_12", "D7_M9_Reps_12", "D7_M9_Series_12", "D7_M9_Peso_12");
        wordsList.add(array32);

        Word array33 = new
                Word("kog9jqhO3GQ", R.string.man_m9_13,R.string.musculo_9,"man_m9_13.gif",R.string.man_m9_13, "D7_M9_Notas_13", "D7_M9_Reps_13", "D7_M9_Series_13", "D7_M9_Peso_13");
        wordsList.add(array33);

        // From here to the end, entries use z-series names with musculo_13 and a separate Desc_
        // string in the fifth int slot, while the keys continue the D7_M9 numbering from 14 to 38;
        // for example, z02 gets "D7_M9_Reps_14".
        Word array34 = new
                Word("sNKyT22Drak", R.string.z02,R.string.musculo_13,"z02.gif",R.string.Desc_z02, "D7_M9_Notas_14", "D7_M9_Reps_14", "D7_M9_Series_14", "D7_M9_Peso_14");
        wordsList.add(array34);

        Word array35 = new
                Word("x08sjIS7Q-Y", R.string.z03,R.string.musculo_13,"z03.gif",R.string.Desc_z03, "D7_M9_Notas_15", "D7_M9_Reps_15", "D7_M9_Series_15", "D7_M9_Peso_15");
        wordsList.add(array35);

        Word array36 = new
                Word("OzBfHyk3uvc", R.string.z08,R.string.musculo_13,"z08.gif",R.string.Desc_z08, "D7_M9_Notas_16", "D7_M9_Reps_16", "D7_M9_Series_16", "D7_M9_Peso_16");
        wordsList.add(array36);

        Word array37 = new
                Word("FgA3zq0ygXE", R.string.z11,R.string.musculo_13,"z11.gif",R.string.Desc_z11, "D7_M9_Notas_17", "D7_M9_Reps_17", "D7_M9_Series_17", "D7_M9_Peso_17");
        wordsList.add(array37);

        Word array38 = new
                Word("SzlE8B9SV6U", R.string.z15,R.string.musculo_13,"z15.gif",R.string.Desc_z15, "D7_M9_Notas_18", "D7_M9_Reps_18", "D7_M9_Series_18", "D7_M9_Peso_18");
        wordsList.add(array38);

        Word array39 = new
                Word("2lynchmmi9k", R.string.z18,R.string.musculo_13,"z18.gif",R.string.Desc_z18, "D7_M9_Notas_19", "D7_M9_Reps_19", "D7_M9_Series_19", "D7_M9_Peso_19");
        wordsList.add(array39);

        Word array40 = new
                Word("8DfxDglAL5Y", R.string.z22,R.string.musculo_13,"z22.gif",R.string.Desc_z22, "D7_M9_Notas_20", "D7_M9_Reps_20", "D7_M9_Series_20", "D7_M9_Peso_20");
        wordsList.add(array40);

        Word array41 = new
                Word("hovRGLJPQtU", R.string.z23,R.string.musculo_13,"z23.gif",R.string.Desc_z23, "D7_M9_Notas_21", "D7_M9_Reps_21", "D7_M9_Series_21", "D7_M9_Peso_21");
        wordsList.add(array41);

        Word array42 = new
                Word("RpBphrBnkzM", R.string.z28,R.string.musculo_13,"z28.gif",R.string.Desc_z28, "D7_M9_Notas_22", "D7_M9_Reps_22", "D7_M9_Series_22", "D7_M9_Peso_22");
        wordsList.add(array42);

        Word array43 = new
                Word("3HQdnyGzHEU", R.string.z34,R.string.musculo_13,"z34.gif",R.string.Desc_z34, "D7_M9_Notas_23", "D7_M9_Reps_23", "D7_M9_Series_23", "D7_M9_Peso_23");
        wordsList.add(array43);

        Word array44 = new
                Word("rOmAC7jScvU", R.string.z37,R.string.musculo_13,"z37.gif",R.string.Desc_z37, "D7_M9_Notas_24", "D7_M9_Reps_24", "D7_M9_Series_24", "D7_M9_Peso_24");
        wordsList.add(array44);

        Word array45 = new
                Word("Mg-fZKe2OuA", R.string.z40,R.string.musculo_13,"z40.gif",R.string.Desc_z40, "D7_M9_Notas_25", "D7_M9_Reps_25", "D7_M9_Series_25", "D7_M9_Peso_25");
        wordsList.add(array45);

        Word array46 = new
                Word("P7nsub4t6AE", R.string.z49,R.string.musculo_13,"z49.gif",R.string.Desc_z49, "D7_M9_Notas_26", "D7_M9_Reps_26", "D7_M9_Series_26", "D7_M9_Peso_26");
        wordsList.add(array46);

        Word array47 = new
                Word("ZCYXlIwMCVw", R.string.z50,R.string.musculo_13,"z50.gif",R.string.Desc_z50, "D7_M9_Notas_27", "D7_M9_Reps_27", "D7_M9_Series_27", "D7_M9_Peso_27");
        wordsList.add(array47);

        Word array48 = new
                Word("8ZT4m47m0bU", R.string.z54,R.string.musculo_13,"z54.gif",R.string.Desc_z54, "D7_M9_Notas_28", "D7_M9_Reps_28", "D7_M9_Series_28", "D7_M9_Peso_28");
        wordsList.add(array48);

        Word array49 = new
                Word("yadSyxuu0DA", R.string.z55,R.string.musculo_13,"z55.gif",R.string.Desc_z55, "D7_M9_Notas_29", "D7_M9_Reps_29", "D7_M9_Series_29", "D7_M9_Peso_29");
        wordsList.add(array49);

        Word array50 = new
                Word("PefclAK8zFk", R.string.z56,R.string.musculo_13,"z56.gif",R.string.Desc_z56, "D7_M9_Notas_30", "D7_M9_Reps_30", "D7_M9_Series_30", "D7_M9_Peso_30");
        wordsList.add(array50);

        Word array51 = new
                Word("diViHOkOZyg", R.string.z59,R.string.musculo_13,"z59.gif",R.string.Desc_z59, "D7_M9_Notas_31", "D7_M9_Reps_31", "D7_M9_Series_31", "D7_M9_Peso_31");
        wordsList.add(array51);

        Word array52 = new
                Word("sFNgGBd9M7w", R.string.z75,R.string.musculo_13,"z75.gif",R.string.Desc_z75, "D7_M9_Notas_32", "D7_M9_Reps_32", "D7_M9_Series_32", "D7_M9_Peso_32");
        wordsList.add(array52);

        Word array53 = new
                Word("ua4CCDebjy0", R.string.z80,R.string.musculo_13,"z80.gif",R.string.Desc_z80, "D7_M9_Notas_33", "D7_M9_Reps_33", "D7_M9_Series_33", "D7_M9_Peso_33");
        wordsList.add(array53);

        Word array54 = new
                Word("rOk4p4_Rjdc", R.string.z88,R.string.musculo_13,"z88.gif",R.string.Desc_z88, "D7_M9_Notas_34", "D7_M9_Reps_34", "D7_M9_Series_34", "D7_M9_Peso_34");
        wordsList.add(array54);

        Word array55 = new
                Word("io7QFa_4zgk", R.string.z89,R.string.musculo_13,"z89.gif",R.string.Desc_z89, "D7_M9_Notas_35", "D7_M9_Reps_35", "D7_M9_Series_35", "D7_M9_Peso_35");
        wordsList.add(array55);

        Word array56 = new
                Word("z53Hkzkpvic", R.string.z91,R.string.musculo_13,"z91.gif",R.string.Desc_z91, "D7_M9_Notas_36", "D7_M9_Reps_36", "D7_M9_Series_36", "D7_M9_Peso_36");
        wordsList.add(array56);

        Word array57 = new
                Word("zZxMxLtjVgI", R.string.z101,R.string.musculo_13,"z101.gif",R.string.Desc_z101, "D7_M9_Notas_37", "D7_M9_Reps_37", "D7_M9_Series_37", "D7_M9_Peso_37");
        wordsList.add(array57);

        Word array58 = new
                Word("Yas0kF33MVE", R.string.z105,R.string.musculo_13,"z105.gif",R.string.Desc_z105, "D7_M9_Notas_38", "D7_M9_Reps_38", "D7_M9_Series_38", "D7_M9_Peso_38");
        // The last entry sits at index 57, the highest position itemClicked can receive.
        wordsList.add(array58);

    }

    /**
     * Builds the request with DEVICE_ID as a test device, starts loading and then attaches a
     * listener; onCreateView calls this only when the monthly flag is false.
     */
    private void setUpBottomBanner(){
        AdRequest request = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(request);
        // Both overrides are empty, so load and close events change nothing in the fragment.
        mBottomBanner.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }

        });
    }


    @Override
    public void onResume() {
        // Calls super first and then resumes the banner; a banner hidden for subscribers is still
        // assigned, so it is resumed too.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        // Pauses the banner while the fragment is not in the foreground, after super has run.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the banner when the fragment itself is destroyed; a banner left over from an
        // earlier view is destroyed in onCreateView instead.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}
