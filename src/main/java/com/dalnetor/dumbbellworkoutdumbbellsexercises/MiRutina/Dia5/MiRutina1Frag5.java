/*
 * Shows a one-column list of fifty fixed exercise entries, built as Word objects in
 * prepareWordsList, and shows or hides a bottom ad banner based on a boolean flag in the MyPrfMan
 * preferences file. onCreateView inflates the layout, decides on the banner, connects a
 * RecyclerAdapter5 to the shared wordsList and then fills that list. The adapter calls itemClicked
 * through its ClickListener. itemClicked writes the chosen entry's fields into the spWords
 * preferences file and only then starts WordActivity, whose Intent carries no extras. The
 * lifecycle overrides pass resume, pause and destroy to the banner for as long as the field still
 * holds it.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia5.adapter.RecyclerAdapter5;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own click listener for the adapter; onCreateView registers it with
 * setListener(this), so itemClicked receives adapter positions.
 */
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter5.ClickListener {

    /**
     * Passed to the ad request builder as a test device id in setUpBottomBanner, and used nowhere
     * else in this class.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    private RecyclerView mRecyclerView; //Referenciar el reciclador
    /**
     * The adapter is given the wordsList reference itself rather than a separate list, so entries
     * added to wordsList are the entries it shows.
     */
    RecyclerAdapter5 mRecyclerAdapter; //Adaptar los datos
    /**
     * Positions here match adapter positions one to one, which lets itemClicked index this list
     * directly with the clicked position.
     */
    private List<Word> wordsList; //Lista que amacena los datos
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * Replaced with a fresh editor on every click in itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * The spWords file, opened in onCreateView; itemClicked depends on this being set there before
     * any click arrives.
     */
    private SharedPreferences mSharedPreferences;

    /**
     * Holds the subscription flags keyed by the SubsActivity id strings; this class reads them in
     * onCreateView and writes them only through saveSubscribeItemValueToPref.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Context.MODE_PRIVATE is the same mode used for the spWords file below.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }
    /**
     * Opens the same file as getPreferenceObject but returns a new editor on each call, so every
     * write made through it is committed on its own.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }
    /**
     * A key that was never written reads as false, so a user with no stored flag counts as not
     * subscribed and gets the ad banner.
     */
    public boolean getSubscribeItemValueFromPref(String skuID) {
        return getPreferenceObject().getBoolean(skuID, false);
    }
    /**
     * commit writes synchronously and returns whether the write succeeded; that result is dropped
     * here, and the call blocks until the write finishes.
     */
    public void saveSubscribeItemValueToPref(String skuID, boolean value) {
        getPreferenceEditObject().putBoolean(skuID, value).commit();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);

        // Only the monthly flag chooses the branch. When it is true the banner is set to GONE and
        // no ad is requested, whatever the biyearly and yearly flags hold, because the nested
        // checks only set GONE again. When it is false the ad is loaded, whatever the other two
        // flags hold.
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

        // Opened here so that itemClicked can store the selected exercise. getActivity() returns
        // the host activity while the view is being created.
        mSharedPreferences = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);
        // Tells the RecyclerView that content changes do not change its own size, so it can skip
        // remeasuring itself when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column, so each exercise takes a full
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter, with no notify call. Because the adapter holds this same list,
        // all fifty entries are present before the returned view is first laid out.
        prepareWordsList();

        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position comes from the adapter. Any value outside 0 to 49 would make get throw
        // IndexOutOfBoundsException, since the list holds exactly the fifty entries from
        // prepareWordsList.
        final Word phraseList = wordsList.get(position);

        // Each getter's result is copied under its own key. The ints and strings are stored as
        // they come, so the reader needs only these keys and not the Word object.
        int eWord_ID = phraseList.getWord();
        int partOfSpeech = phraseList.getPartOfSpeech();
        String gif = phraseList.getGif();
        int eTexto = phraseList.getTexto();
        String eNotas = phraseList.getNotas();
        String eVideo = phraseList.getVideo();
        String eReps = phraseList.getReps();
        String eSeries = phraseList.getSeries();
        String ePeso = phraseList.getPeso();

        // A new editor for each click. All nine puts below are applied together by the single
        // commit.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", eWord_ID);

        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", eTexto);
        mEditor.putString("notas", eNotas);
        mEditor.putString("video", eVideo);
        mEditor.putString("reps", eReps);
        mEditor.putString("series", eSeries);
        mEditor.putString("peso", ePeso);

        // commit, unlike apply, finishes writing before it returns, so the values are stored
        // before WordActivity starts on the next lines. Every click writes all nine keys, so the
        // file only ever holds the most recent selection.
        mEditor.commit();

        // The Intent carries no extras; the selected entry is passed only through the spWords file
        // written above.
        Intent wordIntent = new Intent(getContext(), WordActivity.class);
        startActivity(wordIntent);
    }

    /**
     * Builds the list in display order. Entries 1 to 38 pass the same man_m7_N id as both title
     * and description, with gif man_m7_N.gif. Entries 39 to 50 use a zNN title, its Desc_zNN
     * description and zNN.gif. Every entry shares R.string.musculo_7, and its last four arguments
     * are strings numbered by list position, from D5_M7_Notas_1 to D5_M7_Peso_50.
     */
    private void prepareWordsList() {

        Word word = new Word("yqgVG9zGJmY", R.string.man_m7_1, R.string.musculo_7, "man_m7_1.gif", R.string.man_m7_1, "D5_M7_Notas_1", "D5_M7_Reps_1", "D5_M7_Series_1", "D5_M7_Peso_1");
        wordsList.add(word);

        word = new Word("_3nKEb8CSGs", R.string.man_m7_2, R.string.musculo_7, "man_m7_2.gif", R.string.man_m7_2, "D5_M7_Notas_2", "D5_M7_Reps_2", "D5_M7_Series_2", "D5_M7_Peso_2");
        wordsList.add(word);

        word = new Word("7DwzwQRzE94", R.string.man_m7_3, R.string.musculo_7, "man_m7_3.gif", R.string.man_m7_3, "D5_M7_Notas_3", "D5_M7_Reps_3", "D5_M7_Series_3", "D5_M7_Peso_3");
        wordsList.add(word);

        word = new Word("X-YRKOOHBUw", R.string.man_m7_4, R.string.musculo_7, "man_m7_4.gif", R.string.man_m7_4, "D5_M7_Notas_4", "D5_M7_Reps_4", "D5_M7_Series_4", "D5_M7_Peso_4");
        wordsList.add(word);

        word = new Word("KkApch9gRe4", R.string.man_m7_5, R.string.musculo_7, "man_m7_5.gif", R.string.man_m7_5, "D5_M7_Notas_5", "D5_M7_Reps_5", "D5_M7_Series_5", "D5_M7_Peso_5");
        wordsList.add(word);

        word = new Word("Trx-CvoWemA", R.string.man_m7_6, R.string.musculo_7, "man_m7_6.gif", R.string.man_m7_6, "D5_M7_Notas_6", "D5_M7_Reps_6", "D5_M7_Series_6", "D5_M7_Peso_6");
        wordsList.add(word);

        word = new Word("bvKir2bya_U", R.string.man_m7_7, R.string.musculo_7, "man_m7_7.gif", R.string.man_m7_7, "D5_M7_Notas_7", "D5_M7_Reps_7", "D5_M7_Series_7", "D5_M7_Peso_7");
        wordsList.add(word);

        word = new Word("eE6Cu6Hcucc", R.string.man_m7_8, R.string.musculo_7, "man_m7_8.gif", R.string.man_m7_8, "D5_M7_Notas_8", "D5_M7_Reps_8", "D5_M7_Series_8", "D5_M7_Peso_8");
        wordsList.add(word);

        word = new Word("UsJaPqr7v4E", R.string.man_m7_9, R.string.musculo_7, "man_m7_9.gif", R.string.man_m7_9, "D5_M7_Notas_9", "D5_M7_Reps_9", "D5_M7_Series_9", "D5_M7_Peso_9");
        wordsList.add(word);

        word = new Word("O3RNgQlnXtc", R.string.man_m7_10, R.string.musculo_7, "man_m7_10.gif", R.string.man_m7_10, "D5_M7_Notas_10", "D5_M7_Reps_10", "D5_M7_Series_10", "D5_M7_Peso_10");
        wordsList.add(word);

        word = new Word("ha3olCNhpMc", R.string.man_m7_11, R.string.musculo_7, "man_m7_11.gif", R.string.man_m7_11, "D5_M7_Notas_11", "D5_M7_Reps_11", "D5_M7_Series_11", "D5_M7_Peso_11");
        wordsList.add(word);

        word = new Word("tqOW2TESSzI", R.string.man_m7_12, R.string.musculo_7, "man_m7_12.gif", R.string.man_m7_12, "D5_M7_Notas_12", "D5_M7_Reps_12", "D5_M7_Series_12", "D5_M7_Peso_12");
        wordsList.add(word);

        word = new Word("xuBpqFATwWo", R.string.man_m7_13, R.string.musculo_7, "man_m7_13.gif", R.string.man_m7_13, "D5_M7_Notas_13", "D5_M7_Reps_13", "D5_M7_Series_13", "D5_M7_Peso_13");
        wordsList.add(word);

        word = new Word("x3Rbj9UgQLc", R.string.man_m7_14, R.string.musculo_7, "man_m7_14.gif", R.string.man_m7_14, "D5_M7_Notas_14", "D5_M7_Reps_14", "D5_M7_Series_14", "D5_M7_Peso_14");
        wordsList.add(word);

        word = new Word("WjL79fO2YF4", R.string.man_m7_15, R.string.musculo_7, "man_m7_15.gif", R.string.man_m7_15, "D5_M7_Notas_15", "D5_M7_Reps_15", "D5_M7_Series_15", "D5_M7_Peso_15");
        wordsList.add(word);

        word = new Word("6CIwDijVLuQ", R.string.man_m7_16, R.string.musculo_7, "man_m7_16.gif", R.string.man_m7_16, "D5_M7_Notas_16", "D5_M7_Reps_16", "D5_M7_Series_16", "D5_M7_Peso_16");
        wordsList.add(word);

        word = new Word("WaVg7rCTT04", R.string.man_m7_17, R.string.musculo_7, "man_m7_17.gif", R.string.man_m7_17, "D5_M7_Notas_17", "D5_M7_Reps_17", "D5_M7_Series_17", "D5_M7_Peso_17");
        wordsList.add(word);

        word = new Word("tTL2pVy9hiY", R.string.man_m7_18, R.string.musculo_7, "man_m7_18.gif", R.string.man_m7_18, "D5_M7_Notas_18", "D5_M7_Reps_18", "D5_M7_Series_18", "D5_M7_Peso_18");
        wordsList.add(word);

        word = new Word("S94-Rjbr1qa", R.string.man_m7_19, R.string.musculo_7, "man_m7_19.gif", R.string.man_m7_19, "D5_M7_Notas_19", "D5_M7_Reps_19", "D5_M7_Series_19", "D5_M7_Peso_19");
        wordsList.add(word);

        word = new Word("lFpFnrBpZWw", R.string.man_m7_20, R.string.musculo_7, "man_m7_20.gif", R.string.man_m7_20, "D5_M7_Notas_20", "D5_M7_Reps_20", "D5_M7_Series_20", "D5_M7_Peso_20");
        wordsList.add(word);

        word = new Word("M5423gYBkpU", R.string.man_m7_21, R.string.musculo_7, "man_m7_21.gif", R.string.man_m7_21, "D5_M7_Notas_21", "D5_M7_Reps_21", "D5_M7_Series_21", "D5_M7_Peso_21");
        wordsList.add(word);

        word = new Word("CoQBvYXcNzs", R.string.man_m7_22, R.string.musculo_7, "man_m7_22.gif", R.string.man_m7_22, "D5_M7_Notas_22", "D5_M7_Reps_22", "D5_M7_Series_22", "D5_M7_Peso_22");
        wordsList.add(word);

        word = new Word("UdMloSzhbZc", R.string.man_m7_23, R.string.musculo_7, "man_m7_23.gif", R.string.man_m7_23, "D5_M7_Notas_23", "D5_M7_Reps_23", "D5_M7_Series_23", "D5_M7_Peso_23");
        wordsList.add(word);

        word = new Word("msdFFXKj_Sw", R.string.man_m7_24, R.string.musculo_7, "man_m7_24.gif", R.string.man_m7_24, "D5_M7_Notas_24", "D5_M7_Reps_24", "D5_M7_Series_24", "D5_M7_Peso_24");
        wordsList.add(word);

        word = new Word("lKKARzWTQAY", R.string.man_m7_25, R.string.musculo_7, "man_m7_25.gif", R.string.man_m7_25, "D5_M7_Notas_25", "D5_M7_Reps_25", "D5_M7_Series_25", "D5_M7_Peso_25");
        wordsList.add(word);

        word = new Word("6LFmzQiTxvQ", R.string.man_m7_26, R.string.musculo_7, "man_m7_26.gif", R.string.man_m7_26, "D5_M7_Notas_26", "D5_M7_Reps_26", "D5_M7_Series_26", "D5_M7_Peso_26");
        wordsList.add(word);

        word = new Word("p5p6BqfHg6c", R.string.man_m7_27, R.string.musculo_7, "man_m7_27.gif", R.string.man_m7_27, "D5_M7_Notas_27", "D5_M7_Reps_27", "D5_M7_Series_27", "D5_M7_Peso_27");
        wordsList.add(word);

        word = new Word("SlhpgvxmHRc", R.string.man_m7_28, R.string.musculo_7, "man_m7_28.gif", R.string.man_m7_28, "D5_M7_Notas_28", "D5_M7_Reps_28", "D5_M7_Series_28", "D5_M7_Peso_28");
        wordsList.add(word);

        word = new Word("a66ub9xeb40", R.string.man_m7_29, R.string.musculo_7, "man_m7_29.gif", R.string.man_m7_29, "D5_M7_Notas_29", "D5_M7_Reps_29", "D5_M7_Series_29", "D5_M7_Peso_29");
        wordsList.add(word);

        word = new Word("6m0WZ5g9RyI", R.string.man_m7_30, R.string.musculo_7, "man_m7_30.gif", R.string.man_m7_30, "D5_M7_Notas_30", "D5_M7_Reps_30", "D5_M7_Series_30", "D5_M7_Peso_30");
        wordsList.add(word);

        word = new Word("x05hmkmEVc8", R.string.man_m7_31, R.string.musculo_7, "man_m7_31.gif", R.string.man_m7_31, "D5_M7_Notas_31", "D5_M7_Reps_31", "D5_M7_Series_31", "D5_M7_Peso_31");
        wordsList.add(word);

        word = new Word("GhXemyn83hc", R.string.man_m7_32, R.string.musculo_7, "man_m7_32.gif", R.string.man_m7_32, "D5_M7_Notas_32", "D5_M7_Reps_32", "D5_M7_Series_32", "D5_M7_Peso_32");
        wordsList.add(word);

        word = new Word("CkCJOQhm2Ys", R.string.man_m7_33, R.string.musculo_7, "man_m7_33.gif", R.string.man_m7_33, "D5_M7_Notas_33", "D5_M7_Reps_33", "D5_M7_Series_33", "D5_M7_Peso_33");
        wordsList.add(word);

        word = new Word("LyRT_si_a7k", R.string.man_m7_34, R.string.musculo_7, "man_m7_34.gif", R.string.man_m7_34, "D5_M7_Notas_34", "D5_M7_Reps_34", "D5_M7_Series_34", "D5_M7_Peso_34");
        wordsList.add(word);

        word = new Word("UdeirqiOQUI", R.string.man_m7_35, R.string.musculo_7, "man_m7_35.gif", R.string.man_m7_35, "D5_M7_Notas_35", "D5_M7_Reps_35", "D5_M7_Series_35", "D5_M7_Peso_35");
        wordsList.add(word);

        word = new Word("BgW36W-MOOU", R.string.man_m7_36, R.string.musculo_7, "man_m7_36.gif", R.string.man_m7_36, "D5_M7_Notas_36", "D5_M7_Reps_36", "D5_M7_Series_36", "D5_M7_Peso_36");
        wordsList.add(word);

        word = new Word("QWzOxCKKL7M", R.string.man_m7_37, R.string.musculo_7, "man_m7_37.gif", R.string.man_m7_37, "D5_M7_Notas_37", "D5_M7_Reps_37", "D5_M7_Series_37", "D5_M7_Peso_37");
        wordsList.add(word);

        word = new Word("OJ6o09ePM4s", R.string.man_m7_38, R.string.musculo_7, "man_m7_38.gif", R.string.man_m7_38, "D5_M7_Notas_38", "D5_M7_Reps_38", "D5_M7_Series_38", "D5_M7_Peso_38");
        wordsList.add(word);

        // From this entry on, the two resource ids passed differ (zNN and Desc_zNN), where the
        // earlier entries pass the same id twice.
        word = new Word("sNKyT22Drak", R.string.z02, R.string.musculo_7, "z02.gif", R.string.Desc_z02, "D5_M7_Notas_39", "D5_M7_Reps_39", "D5_M7_Series_39", "D5_M7_Peso_39");
        wordsList.add(word);

        word = new Word("x08sjIS7Q-Y", R.string.z03, R.string.musculo_7, "z03.gif", R.string.Desc_z03, "D5_M7_Notas_40", "D5_M7_Reps_40", "D5_M7_Series_40", "D5_M7_Peso_40");
        wordsList.add(word);

        word = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_7, "z08.gif", R.string.Desc_z08, "D5_M7_Notas_41", "D5_M7_Reps_41", "D5_M7_Series_41", "D5_M7_Peso_41");
        wordsList.add(word);

        word = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_7, "z15.gif", R.string.Desc_z15, "D5_M7_Notas_42", "D5_M7_Reps_42", "D5_M7_Series_42", "D5_M7_Peso_42");
        wordsList.add(word);

        word = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_7, "z22.gif", R.string.Desc_z22, "D5_M7_Notas_43", "D5_M7_Reps_43", "D5_M7_Series_43", "D5_M7_Peso_43");
        wordsList.add(word);

        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_7, "z34.gif", R.string.Desc_z34, "D5_M7_Notas_44", "D5_M7_Reps_44", "D5_M7_Series_44", "D5_M7_Peso_44");
        wordsList.add(word);

        word = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_7, "z88.gif", R.string.Desc_z88, "D5_M7_Notas_45", "D5_M7_Reps_45", "D5_M7_Series_45", "D5_M7_Peso_45");
        wordsList.add(word);

        word = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_7, "z89.gif", R.string.Desc_z89, "D5_M7_Notas_46", "D5_M7_Reps_46", "D5_M7_Series_46", "D5_M7_Peso_46");
        wordsList.add(word);

        word = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_7, "z91.gif", R.string.Desc_z91, "D5_M7_Notas_47", "D5_M7_Reps_47", "D5_M7_Series_47", "D5_M7_Peso_47");
        wordsList.add(word);

        word = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_7, "z93.gif", R.string.Desc_z93, "D5_M7_Notas_48", "D5_M7_Reps_48", "D5_M7_Series_48", "D5_M7_Peso_48");
        wordsList.add(word);

        word = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_7, "z101.gif", R.string.Desc_z101, "D5_M7_Notas_49", "D5_M7_Reps_49", "D5_M7_Series_49", "D5_M7_Peso_49");
        wordsList.add(word);

        // The fiftieth and last entry; its position 49 is the highest index itemClicked can
        // receive.
        word = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_7, "z105.gif", R.string.Desc_z105, "D5_M7_Notas_50", "D5_M7_Reps_50", "D5_M7_Series_50", "D5_M7_Peso_50");
        wordsList.add(word);
    }


    /**
     * Called only from the branch where the monthly flag is false. The constant device id is
     * registered on the request as a test device, so that device is served test ads.
     */
    private void setUpBottomBanner() {
        String deviceId = DEVICE_ID;
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(deviceId).build();

        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so attaching this listener does not change how the banner
        // behaves.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the ad is closed.
            }

        });

    }


    /**
     * mBottomBanner is set in onCreateView and cleared in onDestroyView; the null check covers the
     * times when the fragment has no view. A banner that was hidden and never loaded is still
     * resumed here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground, until onResume resumes it
     * again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Destroys the banner before calling super, while the view hierarchy still exists. Setting the
     * field to null stops onResume, onPause and onDestroy from calling into a destroyed AdView.
     */
    @Override
    public void onDestroyView() {
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The AdView is normally released in onDestroyView; this releases any banner still held
        // when the fragment itself goes away.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
