/*
 * Shows one day's list of exercise entries in a single-column RecyclerView, with a bottom ad
 * banner that is hidden when any of three subscription flags in the "MyPrfMan" preference file is
 * true and loaded otherwise. onCreateView inflates the layout, decides the banner, builds the
 * adapter with this fragment as click listener and fills the list through prepareWordsList. When a
 * row is tapped, itemClicked copies that entry's fields into the "spWords" preferences, commits
 * them, and only then starts WordActivity with a bare intent, so the preferences are the only
 * channel for the selection. Pause, resume and destroy are forwarded to the banner while its
 * reference is held.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia2;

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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia2.adapter.RecyclerAdapter5;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: this fragment shows a list of exercises (Words) and opens the selected one in
 * WordActivity.
 */
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter5.ClickListener {

    RecyclerAdapter5 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    private Context mContext;
    /**
     * Opened in onCreateView, so itemClicked depends on onCreateView having run first; holds the
     * fields of the last tapped entry.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every click rather than kept across clicks.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Null before the view is created and again after onDestroyView clears it; the lifecycle
     * methods below check for null before using it.
     */
    private AdView mBottomBanner;

    /**
     * File name shared by the subscription flags read and written below.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Passed to AdRequest.Builder.addTestDevice each time setUpBottomBanner builds a request.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";


    /**
     * Goes through getContext(), so it needs the fragment to be attached to a context when called.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Each call opens the file and returns a new editor, so edits from separate calls are not
     * batched together.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A key that was never stored yields the default false, so a missing flag counts the same as
     * not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String item_id) {
        SharedPreferences myPref = getPreferenceObject();
        return myPref.getBoolean(item_id, false);
    }

    /**
     * commit() writes synchronously, so a read through getSubscribeItemValueFromPref right after
     * this returns sees the new value.
     */
    public void saveSubscribeItemValueToPref(String item_id, boolean value) {
        SharedPreferences.Editor editor = getPreferenceEditObject();
        editor.putBoolean(item_id, value).commit();
    }

    /**
     * Order matters: the banner decision, the preference handle and the list must all be set up
     * here before any click can reach itemClicked.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        //Encontramos el BottomBanner AdView
        mBottomBanner = v.findViewById(R.id.av_bottom_banner);

        //Verificamos a ver si tiene subscripcion mensual, bianual o anual con el metodo
        //getSubscribeItemValueFromPref(), de lo contrario llamamos al metodo setUpBottomBanner()
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            // GONE removes the banner from layout so it takes no space, and since
            // setUpBottomBanner is skipped no ad request is made.
            mBottomBanner.setVisibility(View.GONE);
        } else {
            // Reached only when all three flags read false, including when none has ever been
            // stored.
            setUpBottomBanner();
        }

        //Building list of Words
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Created empty; the entries are added by prepareWordsList further down, still within this
        // call and before the view is returned.
        wordsList = new ArrayList<>();
        mRecyclerView = v.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);
        // Tells RecyclerView that content changes do not alter its own size, so it can skip
        // re-measuring itself on item updates.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid lay items out as a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list order set here defines the positions itemClicked later receives.
        prepareWordsList();

        return v;
    }


    /**
     * position indexes wordsList directly; a position outside 0 to size-1 makes get() throw
     * IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {
        //Parameters that will hold the word, pos, gif, texto, notas, video, series, reps and peso
        String word, pos, gif, texto, notas, video, series, reps, peso;

        //Extracting the item from the wordsList
        Word model = wordsList.get(position);
        // Appending "" turns the value into a String (a null reference becomes "null") so it can
        // be parsed back to an int below.
        word = model.getWord()+"";
        pos = model.getPartOfSpeech()+"";
        gif = model.getGif();
        texto = model.getTexto()+"";
        notas = model.getNotas();
        video = model.getVideo();
        series =  model.getSeries();
        reps = model.getReps();
        peso = model.getPeso();

        // All nine keys are overwritten on every click, so the file always describes a single
        // entry, the last one tapped.
        mEditor = mSharedPreferences.edit();
        // parseInt throws NumberFormatException on text that is not a decimal integer, which would
        // abort the method before commit and before WordActivity starts.
        mEditor.putInt("word", Integer.parseInt(word));
        mEditor.putInt("pos", Integer.parseInt(pos));
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", Integer.parseInt(texto));
        mEditor.putString("notas", notas);
        mEditor.putString("video", video);
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        // commit() is synchronous, so the values are stored before the activity is launched on the
        // next line.
        mEditor.commit();

        // The intent carries no extras; the selected entry is passed only through the "spWords"
        // values committed above.
        startActivity(new Intent(getContext(), WordActivity.class));

    }

    /**
     * Prepare and add the words list items
     */
    private void prepareWordsList() {

        // Fifty entries are appended in order, so list position p holds mulo7_(p+1) and its four
        // string keys end in p+1; for example, tapping position 0 stores "D2_M7_Notas_1",
        // "D2_M7_Reps_1", "D2_M7_Series_1" and "D2_M7_Peso_1". Entries 1 to 38 pass the same
        // man_m7_N resource as both the second and the fifth argument, with gif name
        // "man_m7_N.gif".
        Word mulo7_1 = new Word("yqgVG9zGJmY", R.string.man_m7_1, R.string.musculo_7,"man_m7_1.gif",R.string.man_m7_1,"D2_M7_Notas_1","D2_M7_Reps_1","D2_M7_Series_1","D2_M7_Peso_1");
        wordsList.add(mulo7_1);
        Word mulo7_2 = new Word("_3nKEb8CSGs", R.string.man_m7_2, R.string.musculo_7,"man_m7_2.gif",R.string.man_m7_2,"D2_M7_Notas_2","D2_M7_Reps_2","D2_M7_Series_2","D2_M7_Peso_2");
        wordsList.add(mulo7_2);
        Word mulo7_3 = new Word("7DwzwQRzE94", R.string.man_m7_3, R.string.musculo_7,"man_m7_3.gif",R.string.man_m7_3,"D2_M7_Notas_3","D2_M7_Reps_3","D2_M7_Series_3","D2_M7_Peso_3");
        wordsList.add(mulo7_3);
        Word mulo7_4 = new Word("X-YRKOOHBUw", R.string.man_m7_4, R.string.musculo_7,"man_m7_4.gif",R.string.man_m7_4,"D2_M7_Notas_4","D2_M7_Reps_4","D2_M7_Series_4","D2_M7_Peso_4");
        wordsList.add(mulo7_4);
        Word mulo7_5 = new Word("KkApch9gRe4", R.string.man_m7_5, R.string.musculo_7,"man_m7_5.gif",R.string.man_m7_5,"D2_M7_Notas_5","D2_M7_Reps_5","D2_M7_Series_5","D2_M7_Peso_5");
        wordsList.add(mulo7_5);
        Word mulo7_6 = new Word("Trx-CvoWemA", R.string.man_m7_6, R.string.musculo_7,"man_m7_6.gif",R.string.man_m7_6,"D2_M7_Notas_6","D2_M7_Reps_6","D2_M7_Series_6","D2_M7_Peso_6");
        wordsList.add(mulo7_6);
        Word mulo7_7 = new Word("bvKir2bya_U", R.string.man_m7_7, R.string.musculo_7,"man_m7_7.gif",R.string.man_m7_7,"D2_M7_Notas_7","D2_M7_Reps_7","D2_M7_Series_7","D2_M7_Peso_7");
        wordsList.add(mulo7_7);
        Word mulo7_8 = new Word("eE6Cu6Hcucc", R.string.man_m7_8, R.string.musculo_7,"man_m7_8.gif",R.string.man_m7_8,"D2_M7_Notas_8","D2_M7_Reps_8","D2_M7_Series_8","D2_M7_Peso_8");
        wordsList.add(mulo7_8);
        Word mulo7_9 = new Word("UsJaPqr7v4E", R.string.man_m7_9, R.string.musculo_7,"man_m7_9.gif",R.string.man_m7_9,"D2_M7_Notas_9","D2_M7_Reps_9","D2_M7_Series_9","D2_M7_Peso_9");
        wordsList.add(mulo7_9);
        Word mulo7_10 = new Word("O3RNgQlnXtc", R.string.man_m7_10, R.string.musculo_7,"man_m7_10.gif",R.string.man_m7_10,"D2_M7_Notas_10","D2_M7_Reps_10","D2_M7_Series_10","D2_M7_Peso_10");
        wordsList.add(mulo7_10);
        Word mulo7_11 = new Word("ha3olCNhpMc", R.string.man_m7_11, R.string.musculo_7,"man_m7_11.gif",R.string.man_m7_11,"D2_M7_Notas_11","D2_M7_Reps_11","D2_M7_Series_11","D2_M7_Peso_11");
        wordsList.add(mulo7_11);
        Word mulo7_12 = new Word("tqOW2TESSzI", R.string.man_m7_12, R.string.musculo_7,"man_m7_12.gif",R.string.man_m7_12,"D2_M7_Notas_12","D2_M7_Reps_12","D2_M7_Series_12","D2_M7_Peso_12");
        wordsList.add(mulo7_12);
        Word mulo7_13 = new Word("xuBpqFATwWo", R.string.man_m7_13, R.string.musculo_7,"man_m7_13.gif",R.string.man_m7_13,"D2_M7_Notas_13","D2_M7_Reps_13","D2_M7_Series_13","D2_M7_Peso_13");
        wordsList.add(mulo7_13);
        Word mulo7_14 = new Word("x3Rbj9UgQLc", R.string.man_m7_14, R.string.musculo_7,"man_m7_14.gif",R.string.man_m7_14,"D2_M7_Notas_14","D2_M7_Reps_14","D2_M7_Series_14","D2_M7_Peso_14");
        wordsList.add(mulo7_14);
        Word mulo7_15 = new Word("WjL79fO2YF4", R.string.man_m7_15, R.string.musculo_7,"man_m7_15.gif",R.string.man_m7_15,"D2_M7_Notas_15","D2_M7_Reps_15","D2_M7_Series_15","D2_M7_Peso_15");
        wordsList.add(mulo7_15);
        Word mulo7_16 = new Word("6CIwDijVLuQ", R.string.man_m7_16, R.string.musculo_7,"man_m7_16.gif",R.string.man_m7_16,"D2_M7_Notas_16","D2_M7_Reps_16","D2_M7_Series_16","D2_M7_Peso_16");
        wordsList.add(mulo7_16);
        Word mulo7_17 = new Word("WaVg7rCTT04", R.string.man_m7_17, R.string.musculo_7,"man_m7_17.gif",R.string.man_m7_17,"D2_M7_Notas_17","D2_M7_Reps_17","D2_M7_Series_17","D2_M7_Peso_17");
        wordsList.add(mulo7_17);
        Word mulo7_18 = new Word("tTL2pVy9hiY", R.string.man_m7_18, R.string.musculo_7,"man_m7_18.gif",R.string.man_m7_18,"D2_M7_Notas_18","D2_M7_Reps_18","D2_M7_Series_18","D2_M7_Peso_18");
        wordsList.add(mulo7_18);
        Word mulo7_19 = new Word("S94-Rjbr1qa", R.string.man_m7_19, R.string.musculo_7,"man_m7_19.gif",R.string.man_m7_19,"D2_M7_Notas_19","D2_M7_Reps_19","D2_M7_Series_19","D2_M7_Peso_19");
        wordsList.add(mulo7_19);
        Word mulo7_20 = new Word("lFpFnrBpZWw", R.string.man_m7_20, R.string.musculo_7,"man_m7_20.gif",R.string.man_m7_20,"D2_M7_Notas_20","D2_M7_Reps_20","D2_M7_Series_20","D2_M7_Peso_20");
        wordsList.add(mulo7_20);
        Word mulo7_21 = new Word("M5423gYBkpU", R.string.man_m7_21, R.string.musculo_7,"man_m7_21.gif",R.string.man_m7_21,"D2_M7_Notas_21","D2_M7_Reps_21","D2_M7_Series_21","D2_M7_Peso_21");
        wordsList.add(mulo7_21);
        Word mulo7_22 = new Word("CoQBvYXcNzs", R.string.man_m7_22, R.string.musculo_7,"man_m7_22.gif",R.string.man_m7_22,"D2_M7_Notas_22","D2_M7_Reps_22","D2_M7_Series_22","D2_M7_Peso_22");
        wordsList.add(mulo7_22);
        Word mulo7_23 = new Word("UdMloSzhbZc", R.string.man_m7_23, R.string.musculo_7,"man_m7_23.gif",R.string.man_m7_23,"D2_M7_Notas_23","D2_M7_Reps_23","D2_M7_Series_23","D2_M7_Peso_23");
        wordsList.add(mulo7_23);
        Word mulo7_24 = new Word("msdFFXKj_Sw", R.string.man_m7_24, R.string.musculo_7,"man_m7_24.gif",R.string.man_m7_24,"D2_M7_Notas_24","D2_M7_Reps_24","D2_M7_Series_24","D2_M7_Peso_24");
        wordsList.add(mulo7_24);
        Word mulo7_25 = new Word("lKKARzWTQAY", R.string.man_m7_25, R.string.musculo_7,"man_m7_25.gif",R.string.man_m7_25,"D2_M7_Notas_25","D2_M7_Reps_25","D2_M7_Series_25","D2_M7_Peso_25");
        wordsList.add(mulo7_25);
        Word mulo7_26 = new Word("6LFmzQiTxvQ", R.string.man_m7_26, R.string.musculo_7,"man_m7_26.gif",R.string.man_m7_26,"D2_M7_Notas_26","D2_M7_Reps_26","D2_M7_Series_26","D2_M7_Peso_26");
        wordsList.add(mulo7_26);
        Word mulo7_27 = new Word("p5p6BqfHg6c", R.string.man_m7_27, R.string.musculo_7,"man_m7_27.gif",R.string.man_m7_27,"D2_M7_Notas_27","D2_M7_Reps_27","D2_M7_Series_27","D2_M7_Peso_27");
        wordsList.add(mulo7_27);
        Word mulo7_28 = new Word("SlhpgvxmHRc", R.string.man_m7_28, R.string.musculo_7,"man_m7_28.gif",R.string.man_m7_28,"D2_M7_Notas_28","D2_M7_Reps_28","D2_M7_Series_28","D2_M7_Peso_28");
        wordsList.add(mulo7_28);
        Word mulo7_29 = new Word("a66ub9xeb40", R.string.man_m7_29, R.string.musculo_7,"man_m7_29.gif",R.string.man_m7_29,"D2_M7_Notas_29","D2_M7_Reps_29","D2_M7_Series_29","D2_M7_Peso_29");
        wordsList.add(mulo7_29);
        Word mulo7_30 = new Word("6m0WZ5g9RyI", R.string.man_m7_30, R.string.musculo_7,"man_m7_30.gif",R.string.man_m7_30,"D2_M7_Notas_30","D2_M7_Reps_30","D2_M7_Series_30","D2_M7_Peso_30");
        wordsList.add(mulo7_30);
        Word mulo7_31 = new Word("x05hmkmEVc8", R.string.man_m7_31, R.string.musculo_7,"man_m7_31.gif",R.string.man_m7_31,"D2_M7_Notas_31","D2_M7_Reps_31","D2_M7_Series_31","D2_M7_Peso_31");
        wordsList.add(mulo7_31);
        Word mulo7_32 = new Word("GhXemyn83hc", R.string.man_m7_32, R.string.musculo_7,"man_m7_32.gif",R.string.man_m7_32,"D2_M7_Notas_32","D2_M7_Reps_32","D2_M7_Series_32","D2_M7_Peso_32");
        wordsList.add(mulo7_32);
        Word mulo7_33 = new Word("CkCJOQhm2Ys", R.string.man_m7_33, R.string.musculo_7,"man_m7_33.gif",R.string.man_m7_33,"D2_M7_Notas_33","D2_M7_Reps_33","D2_M7_Series_33","D2_M7_Peso_33");
        wordsList.add(mulo7_33);
        Word mulo7_34 = new Word("LyRT_si_a7k", R.string.man_m7_34, R.string.musculo_7,"man_m7_34.gif",R.string.man_m7_34,"D2_M7_Notas_34","D2_M7_Reps_34","D2_M7_Series_34","D2_M7_Peso_34");
        wordsList.add(mulo7_34);
        Word mulo7_35 = new Word("UdeirqiOQUI", R.string.man_m7_35, R.string.musculo_7,"man_m7_35.gif",R.string.man_m7_35,"D2_M7_Notas_35","D2_M7_Reps_35","D2_M7_Series_35","D2_M7_Peso_35");
        wordsList.add(mulo7_35);
        Word mulo7_36 = new Word("BgW36W-MOOU", R.string.man_m7_36, R.string.musculo_7,"man_m7_36.gif",R.string.man_m7_36,"D2_M7_Notas_36","D2_M7_Reps_36","D2_M7_Series_36","D2_M7_Peso_36");
        wordsList.add(mulo7_36);
        Word mulo7_37 = new Word("QWzOxCKKL7M", R.string.man_m7_37, R.string.musculo_7,"man_m7_37.gif",R.string.man_m7_37,"D2_M7_Notas_37","D2_M7_Reps_37","D2_M7_Series_37","D2_M7_Peso_37");
        wordsList.add(mulo7_37);
        Word mulo7_38 = new Word("OJ6o09ePM4s", R.string.man_m7_38, R.string.musculo_7,"man_m7_38.gif",R.string.man_m7_38,"D2_M7_Notas_38","D2_M7_Reps_38","D2_M7_Series_38","D2_M7_Peso_38");
        wordsList.add(mulo7_38);
        // From entry 39 to entry 50 the resources switch to zNN for the second argument and
        // Desc_zNN for the fifth, with gif "zNN.gif", while the keys keep the D2_M7 numbering 39
        // to 50.
        Word mulo7_39 = new Word("sNKyT22Drak", R.string.z02, R.string.musculo_7,"z02.gif",R.string.Desc_z02,"D2_M7_Notas_39","D2_M7_Reps_39","D2_M7_Series_39","D2_M7_Peso_39");
        wordsList.add(mulo7_39);
        Word mulo7_40 = new Word("x08sjIS7Q-Y", R.string.z03, R.string.musculo_7,"z03.gif",R.string.Desc_z03,"D2_M7_Notas_40","D2_M7_Reps_40","D2_M7_Series_40","D2_M7_Peso_40");
        wordsList.add(mulo7_40);
        Word mulo7_41 = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_7,"z08.gif",R.string.Desc_z08,"D2_M7_Notas_41","D2_M7_Reps_41","D2_M7_Series_41","D2_M7_Peso_41");
        wordsList.add(mulo7_41);
        Word mulo7_42 = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_7,"z15.gif",R.string.Desc_z15,"D2_M7_Notas_42","D2_M7_Reps_42","D2_M7_Series_42","D2_M7_Peso_42");
        wordsList.add(mulo7_42);
        Word mulo7_43 = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_7,"z22.gif",R.string.Desc_z22,"D2_M7_Notas_43","D2_M7_Reps_43","D2_M7_Series_43","D2_M7_Peso_43");
        wordsList.add(mulo7_43);
        Word mulo7_44 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_7,"z34.gif",R.string.Desc_z34,"D2_M7_Notas_44","D2_M7_Reps_44","D2_M7_Series_44","D2_M7_Peso_44");
        wordsList.add(mulo7_44);
        Word mulo7_45 = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_7,"z88.gif",R.string.Desc_z88,"D2_M7_Notas_45","D2_M7_Reps_45","D2_M7_Series_45","D2_M7_Peso_45");
        wordsList.add(mulo7_45);
        Word mulo7_46 = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_7,"z89.gif",R.string.Desc_z89,"D2_M7_Notas_46","D2_M7_Reps_46","D2_M7_Series_46","D2_M7_Peso_46");
        wordsList.add(mulo7_46);
        Word mulo7_47 = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_7,"z91.gif",R.string.Desc_z91,"D2_M7_Notas_47","D2_M7_Reps_47","D2_M7_Series_47","D2_M7_Peso_47");
        wordsList.add(mulo7_47);
        Word mulo7_48 = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_7,"z93.gif",R.string.Desc_z93,"D2_M7_Notas_48","D2_M7_Reps_48","D2_M7_Series_48","D2_M7_Peso_48");
        wordsList.add(mulo7_48);
        Word mulo7_49 = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_7,"z101.gif",R.string.Desc_z101,"D2_M7_Notas_49","D2_M7_Reps_49","D2_M7_Series_49","D2_M7_Peso_49");
        wordsList.add(mulo7_49);
        Word mulo7_50 = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_7,"z105.gif",R.string.Desc_z105,"D2_M7_Notas_50","D2_M7_Reps_50","D2_M7_Series_50","D2_M7_Peso_50");
        wordsList.add(mulo7_50);



    }


    /**
     * Called only from onCreateView when no subscription flag is set; mBottomBanner must already
     * be found in the inflated view or these calls fail.
     */
    private void setUpBottomBanner() {
        // Building our advertise request
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();

        // Bottom Bar Banner Ad Listener.
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd has been called, and both callbacks are empty, so
        // a load or close event causes no change here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });

    }

    /**
     * Resumes the banner's ad activity only while a banner reference is held, which excludes the
     * time after onDestroyView has cleared it.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The field can still hold a banner that was hidden because of a subscription and never
        // loaded; resume is called on it all the same.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground, mirroring onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }

    }

    /**
     * The banner belongs to the view, so it is destroyed together with the view and the
     * reference is cleared; each new view inflates and sets up its own banner.
     */
    @Override
    public void onDestroyView() {
        // Clearing the field after destroy() keeps onDestroy and the pause and resume guards from
        // touching a destroyed banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        // The banner is released before the superclass tears down the view hierarchy that contains
        // it.
        super.onDestroyView();
    }

    /**
     * Releases the banner if it is still held when the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        // The superclass runs first here, unlike onDestroyView, and the field is not cleared
        // afterwards.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }

}
