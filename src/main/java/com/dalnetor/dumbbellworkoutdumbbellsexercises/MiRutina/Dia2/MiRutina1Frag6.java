/*
 * Shows a fixed list of 58 Word entries in a single-column RecyclerView and opens WordActivity for
 * the tapped entry. onCreateView decides from subscription flags in the MyPrfMan preferences
 * whether to load a bottom banner ad. It then opens the spWords preferences, wires a
 * RecyclerAdapter6 to wordsList with this fragment as the click listener, and fills the list
 * through prepareWordsList. On a tap, itemClicked copies the chosen Word's fields into spWords and
 * starts WordActivity, so the selection is handed over through shared preferences rather than
 * Intent extras. The lifecycle overrides pass resume, pause and destroy on to the banner while the
 * fragment still holds it.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia2.adapter.RecyclerAdapter6;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own RecyclerAdapter6 click listener, so each position reported to itemClicked is an
 * index into wordsList.
 */
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter6.ClickListener {

    /**
     * Backing data for the adapter, rebuilt empty in each onCreateView; once prepareWordsList has
     * run, valid positions run from 0 to 57.
     */
    private List<Word> wordsList;
    RecyclerAdapter6 mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    private Context                  mContext;
    /**
     * Set from the inflated layout in onCreateView and cleared to null in onDestroyView; the
     * lifecycle callbacks check for null because they can run while no view exists.
     */
    private AdView                   mBottomBanner;
    /**
     * Holds the spWords file, not PREF_FILE; it is opened in onCreateView and used here only for
     * the click hand-off.
     */
    private SharedPreferences        mSharedPreferences;
    /**
     * A fresh editor is taken on every click, so no pending edits carry over between clicks.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Private preferences file holding subscription flags as booleans keyed by the SubsActivity
     * ids.
     */
    public static final String PREF_FILE = "MyPrfMan";

    /**
     * Looks the file up on each call instead of caching it, so the fragment must be attached to a
     * Context whenever this runs.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Opens a new editor on each call; edits made through it persist only once committed, as
     * saveSubscribeItemValueToPref does.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false for a key that was never stored, so with no saved flags the user counts as not
     * subscribed and the ad is loaded.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * commit() writes synchronously on the calling thread, so a later read sees the value; its
     * boolean success result is discarded.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    /**
     * Fragments must keep a public no-argument constructor because the framework re-creates them
     * reflectively, for example after a configuration change.
     */
    public MiRutina1Frag6(){
        // required empty constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // The banner view exists in the layout whether or not the user is subscribed; only its
        // visibility and ad loading differ.
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Only the monthly flag decides here: when it is true the banner is hidden and no ad is
        // requested, and the nested biyearly and yearly checks set the same GONE state again; when
        // it is false setUpBottomBanner runs whatever the other two flags hold.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            // The banner keeps the visibility set in the layout while the ad loads.
            setUpBottomBanner();
        }

        // Opened here because itemClicked writes to it, and taps can only arrive after this view
        // has been created.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // set up CardView Recycler View objects

        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);
        // Tells the RecyclerView that item changes never alter its own size, so it can skip full
        // relayouts when contents change.
        mRecyclerView.setHasFixedSize(true);

        // Registers this fragment so taps reach itemClicked with the tapped adapter position.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one full-width column, laid out like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the same list instance that was passed to the adapter's constructor, after the
        // adapter and layout manager are wired.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Throws IndexOutOfBoundsException if position is outside 0 to wordsList.size() - 1, for
        // example a position from before the list changed.
        Word currentWord = wordsList.get(position);

        int word = currentWord.getWord();
        int partOfSpeech = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();
        String notas = currentWord.getNotas();
        String video = currentWord.getVideo();
        String reps = currentWord.getReps();
        String series = currentWord.getSeries();
        String peso = currentWord.getPeso();

        // Every click overwrites the same nine keys, so spWords only ever holds the most recent
        // selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("notas", notas);
        mEditor.putString("video", video);
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        // commit() rather than apply() finishes the disk write before startActivity below, so the
        // write is complete by the time the next activity is launched.
        mEditor.commit();

        // No extras are attached; the selection travels only through spWords.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Appends entries in display order: 20 with musculo_8 (words to words19), 13 with musculo_9
     * (words20 to words32) and 25 with musculo_13 (words33 to words57), 58 in all. Calling it
     * again without clearing wordsList would append every entry a second time.
     */
    private void prepareWordsList() {

        // For the musculo_8 and musculo_9 entries the same string resource is passed as both the
        // second and fifth argument, while the musculo_13 entries pass a separate Desc_ resource
        // as the fifth.
        Word words = new Word("pepNEunDZx4",R.string.man_m8_1, R.string.musculo_8, "man_m8_1.gif", R.string.man_m8_1,
                "D2_M8_Notas_1","D2_M8_Reps_1","D2_M8_Series_1","D2_M8_Peso_1");
        wordsList.add(words);
        Word words1 = new Word("uDl94lfcNag",R.string.man_m8_2, R.string.musculo_8, "man_m8_2.gif", R.string.man_m8_2,
                "D2_M8_Notas_2","D2_M8_Reps_2","D2_M8_Series_2","D2_M8_Peso_2");
        wordsList.add(words1);
        Word words2 = new Word("poDD9x2YMEM",R.string.man_m8_3, R.string.musculo_8, "man_m8_3.gif", R.string.man_m8_3,
                "D2_M8_Notas_3","D2_M8_Reps_3","D2_M8_Series_3","D2_M8_Peso_3");
        wordsList.add(words2);
        Word words3 = new Word("uXXHWIrVy2g",R.string.man_m8_4, R.string.musculo_8, "man_m8_4.gif", R.string.man_m8_4,
                "D2_M8_Notas_4","D2_M8_Reps_4","D2_M8_Series_4","D2_M8_Peso_4");
        wordsList.add(words3);
        Word words4 = new Word("LqnD4MgXw-s",R.string.man_m8_5, R.string.musculo_8, "man_m8_5.gif", R.string.man_m8_5,
                "D2_M8_Notas_5","D2_M8_Reps_5","D2_M8_Series_5","D2_M8_Peso_5");
        wordsList.add(words4);
        Word words5 = new Word("J-Bpleeawq8",R.string.man_m8_6, R.string.musculo_8, "man_m8_6.gif", R.string.man_m8_6,
                "D2_M8_Notas_6","D2_M8_Reps_6","D2_M8_Series_6","D2_M8_Peso_6");
        wordsList.add(words5);
        Word words6 = new Word("3zouEtlijSo",R.string.man_m8_7, R.string.musculo_8, "man_m8_7.gif", R.string.man_m8_7,
                "D2_M8_Notas_7","D2_M8_Reps_7","D2_M8_Series_7","D2_M8_Peso_7");
        wordsList.add(words6);
        Word words7 = new Word("kGWLLbB3Wy0",R.string.man_m8_8, R.string.musculo_8, "man_m8_8.gif", R.string.man_m8_8,
                "D2_M8_Notas_8","D2_M8_Reps_8","D2_M8_Series_8","D2_M8_Peso_8");
        wordsList.add(words7);
        Word words8 = new Word("UdscXvRghac",R.string.man_m8_9, R.string.musculo_8, "man_m8_9.gif", R.string.man_m8_9,
                "D2_M8_Notas_9","D2_M8_Reps_9","D2_M8_Series_9","D2_M8_Peso_9");
        wordsList.add(words8);
        Word words9 = new Word("Gxc29CO1BUQ",R.string.man_m8_10, R.string.musculo_8, "man_m8_10.gif", R.string.man_m8_10,
                "D2_M8_Notas_10","D2_M8_Reps_10","D2_M8_Series_10","D2_M8_Peso_10");
        wordsList.add(words9);
        Word words10 = new Word("6PLgKJG7tyA",R.string.man_m8_11, R.string.musculo_8, "man_m8_11.gif", R.string.man_m8_11,
                "D2_M8_Notas_11","D2_M8_Reps_11","D2_M8_Series_11","D2_M8_Peso_11");
        wordsList.add(words10);
        Word words11 = new Word("-rHEknWJv_Y",R.string.man_m8_12, R.string.musculo_8, "man_m8_12.gif", R.string.man_m8_12,
                "D2_M8_Notas_12","D2_M8_Reps_12","D2_M8_Series_12","D2_M8_Peso_12");
        wordsList.add(words11);
        Word words12 = new Word("PvTe4FS6EcA",R.string.man_m8_13, R.string.musculo_8, "man_m8_13.gif", R.string.man_m8_13,
                "D2_M8_Notas_13","D2_M8_Reps_13","D2_M8_Series_13","D2_M8_Peso_13");
        wordsList.add(words12);
        Word words13 = new Word("srnTNb93xU4",R.string.man_m8_14, R.string.musculo_8, "man_m8_14.gif", R.string.man_m8_14,
                "D2_M8_Notas_14","D2_M8_Reps_14","D2_M8_Series_14","D2_M8_Peso_14");
        wordsList.add(words13);
        Word words14 = new Word("ClC3hbqmor0",R.string.man_m8_15, R.string.musculo_8, "man_m8_15.gif", R.string.man_m8_15,
                "D2_M8_Notas_15","D2_M8_Reps_15","D2_M8_Series_15","D2_M8_Peso_15");
        wordsList.add(words14);
        Word words15 = new Word("gAW1o9027cI",R.string.man_m8_16, R.string.musculo_8, "man_m8_16.gif", R.string.man_m8_16,
                "D2_M8_Notas_16","D2_M8_Reps_16","D2_M8_Series_16","D2_M8_Peso_16");
        wordsList.add(words15);
        Word words16 = new Word("VRaZBPQF3HE",R.string.man_m8_17, R.string.musculo_8, "man_m8_17.gif", R.string.man_m8_17,
                "D2_M8_Notas_17","D2_M8_Reps_17","D2_M8_Series_17","D2_M8_Peso_17");
        wordsList.add(words16);
        Word words17 = new Word("pO_yR3gkgpU",R.string.man_m8_18, R.string.musculo_8, "man_m8_18.gif", R.string.man_m8_18,
                "D2_M8_Notas_18","D2_M8_Reps_18","D2_M8_Series_18","D2_M8_Peso_18");
        wordsList.add(words17);
        Word words18 = new Word("O8WsZcUpJv8",R.string.man_m8_19, R.string.musculo_8, "man_m8_19.gif", R.string.man_m8_19,
                "D2_M8_Notas_19","D2_M8_Reps_19","D2_M8_Series_19","D2_M8_Peso_19");
        wordsList.add(words18);
        Word words19 = new Word("nShd_9VIJBw",R.string.man_m8_20, R.string.musculo_8, "man_m8_20.gif", R.string.man_m8_20,
                "D2_M8_Notas_20","D2_M8_Reps_20","D2_M8_Series_20","D2_M8_Peso_20");
        wordsList.add(words19);
        // From here the trailing four strings switch to the D2_M9 prefix and their numbering
        // restarts at 1.
        Word words20 = new Word("RhfZDHOKgzE",R.string.man_m9_1, R.string.musculo_9, "man_m9_1.gif", R.string.man_m9_1,
                "D2_M9_Notas_1","D2_M9_Reps_1","D2_M9_Series_1","D2_M9_Peso_1");
        wordsList.add(words20);
        Word words21 = new Word("5as6GsPPx9o",R.string.man_m9_2, R.string.musculo_9, "man_m9_2.gif", R.string.man_m9_2,
                "D2_M9_Notas_2","D2_M9_Reps_2","D2_M9_Series_2","D2_M9_Peso_2");
        wordsList.add(words21);
        Word words22 = new Word("zvabFPcYVcs",R.string.man_m9_3, R.string.musculo_9, "man_m9_3.gif", R.string.man_m9_3,
                "D2_M9_Notas_3","D2_M9_Reps_3","D2_M9_Series_3","D2_M9_Peso_3");
        wordsList.add(words22);
        Word words23 = new Word("nLvdUg9yqpo",R.string.man_m9_4, R.string.musculo_9, "man_m9_4.gif", R.string.man_m9_4,
                "D2_M9_Notas_4","D2_M9_Reps_4","D2_M9_Series_4","D2_M9_Peso_4");
        wordsList.add(words23);
        Word words24 = new Word("SvMKXlMRVh0",R.string.man_m9_5, R.string.musculo_9, "man_m9_5.gif", R.string.man_m9_5,
                "D2_M9_Notas_5","D2_M9_Reps_5","D2_M9_Series_5","D2_M9_Peso_5");
        wordsList.add(words24);
        Word words25 = new Word("n9V9yrCnZoc",R.string.man_m9_6, R.string.musculo_9, "man_m9_6.gif", R.string.man_m9_6,
                "D2_M9_Notas_6","D2_M9_Reps_6","D2_M9_Series_6","D2_M9_Peso_6");
        wordsList.add(words25);
        Word words26 = new Word("P0K-WxUm-OA",R.string.man_m9_7, R.string.musculo_9, "man_m9_7.gif", R.string.man_m9_7,
                "D2_M9_Notas_7","D2_M9_Reps_7","D2_M9_Series_7","D2_M9_Peso_7");
        wordsList.add(words26);
        Word words27 = new Word("mHP-xpV4-7M",R.string.man_m9_8, R.string.musculo_9, "man_m9_8.gif", R.string.man_m9_8,
                "D2_M9_Notas_8","D2_M9_Reps_8","D2_M9_Series_8","D2_M9_Peso_8");
        wordsList.add(words27);
        Word words28 = new Word("aS9nScsjqZk",R.string.man_m9_9, R.string.musculo_9, "man_m9_9.gif", R.string.man_m9_9,
                "D2_M9_Notas_9","D2_M9_Reps_9","D2_M9_Series_9","D2_M9_Peso_9");
        wordsList.add(words28);
        Word words29 = new Word("8xUcnn-GH7U",R.string.man_m9_10, R.string.musculo_9, "man_m9_10.gif", R.string.man_m9_10,
                "D2_M9_Notas_10","D2_M9_Reps_10","D2_M9_Series_10","D2_M9_Peso_10");
        wordsList.add(words29);
        Word words30 = new Word("_mMb5nVcmA4",R.string.man_m9_11, R.string.musculo_9, "man_m9_11.gif", R.string.man_m9_11,
                "D2_M9_Notas_11","D2_M9_Reps_11","D2_M9_Series_11","D2_M9_Peso_11");
        wordsList.add(words30);
        Word words31 = new Word("Vu5Zn145tYw",R.string.man_m9_12, R.string.musculo_9, "man_m9_12.gif", R.string.man_m9_12,
                "D2_M9_Notas_12","D2_M9_Reps_12","D2_M9_Series_12","D2_M9_Peso_12");
        wordsList.add(words31);
        Word words32 = new Word("kog9jqhO3GQ",R.string.man_m9_13, R.string.musculo_9, "man_m9_13.gif", R.string.man_m9_13,
                "D2_M9_Notas_13","D2_M9_Reps_13","D2_M9_Series_13","D2_M9_Peso_13");
        wordsList.add(words32);
        // From here the muscle resource is musculo_13, but the trailing strings keep the D2_M9
        // prefix and continue its numbering from 14 up to 38, so no two entries share any of those
        // four strings.
        Word words33 = new Word("sNKyT22Drak",R.string.z02, R.string.musculo_13, "z02.gif", R.string.Desc_z02,
                "D2_M9_Notas_14","D2_M9_Reps_14","D2_M9_Series_14","D2_M9_Peso_14");
        wordsList.add(words33);
        Word words34 = new Word("x08sjIS7Q-Y",R.string.z03, R.string.musculo_13, "z03.gif", R.string.Desc_z03,
                "D2_M9_Notas_15","D2_M9_Reps_15","D2_M9_Series_15","D2_M9_Peso_15");
        wordsList.add(words34);
        Word words35 = new Word("OzBfHyk3uvc",R.string.z08, R.string.musculo_13, "z08.gif", R.string.Desc_z08,
                "D2_M9_Notas_16","D2_M9_Reps_16","D2_M9_Series_16","D2_M9_Peso_16");
        wordsList.add(words35);
        Word words36 = new Word("FgA3zq0ygXE",R.string.z11, R.string.musculo_13, "z11.gif", R.string.Desc_z11,
                "D2_M9_Notas_17","D2_M9_Reps_17","D2_M9_Series_17","D2_M9_Peso_17");
        wordsList.add(words36);
        Word words37 = new Word("SzlE8B9SV6U",R.string.z15, R.string.musculo_13, "z15.gif", R.string.Desc_z15,
                "D2_M9_Notas_18","D2_M9_Reps_18","D2_M9_Series_18","D2_M9_Peso_18");
        wordsList.add(words37);
        Word words38 = new Word("2lynchmmi9k",R.string.z18, R.string.musculo_13, "z18.gif", R.string.Desc_z18,
                "D2_M9_Notas_19","D2_M9_Reps_19","D2_M9_Series_19","D2_M9_Peso_19");
        wordsList.add(words38);
        Word words39 = new Word("8DfxDglAL5Y",R.string.z22, R.string.musculo_13, "z22.gif", R.string.Desc_z22,
                "D2_M9_Notas_20","D2_M9_Reps_20","D2_M9_Series_20","D2_M9_Peso_20");
        wordsList.add(words39);
        Word words40 = new Word("hovRGLJPQtU",R.string.z23, R.string.musculo_13, "z23.gif", R.string.Desc_z23,
                "D2_M9_Notas_21","D2_M9_Reps_21","D2_M9_Series_21","D2_M9_Peso_21");
        wordsList.add(words40);
        Word words41 = new Word("RpBphrBnkzM",R.string.z28, R.string.musculo_13, "z28.gif", R.string.Desc_z28,
                "D2_M9_Notas_22","D2_M9_Reps_22","D2_M9_Series_22","D2_M9_Peso_22");
        wordsList.add(words41);
        Word words42 = new Word("3HQdnyGzHEU",R.string.z34, R.string.musculo_13, "z34.gif", R.string.Desc_z34,
                "D2_M9_Notas_23","D2_M9_Reps_23","D2_M9_Series_23","D2_M9_Peso_23");
        wordsList.add(words42);
        Word words43 = new Word("rOmAC7jScvU",R.string.z37, R.string.musculo_13, "z37.gif", R.string.Desc_z37,
                "D2_M9_Notas_24","D2_M9_Reps_24","D2_M9_Series_24","D2_M9_Peso_24");
        wordsList.add(words43);
        Word words44 = new Word("Mg-fZKe2OuA",R.string.z40, R.string.musculo_13, "z40.gif", R.string.Desc_z40,
                "D2_M9_Notas_25","D2_M9_Reps_25","D2_M9_Series_25","D2_M9_Peso_25");
        wordsList.add(words44);
        Word words45 = new Word("P7nsub4t6AE",R.string.z49, R.string.musculo_13, "z49.gif", R.string.Desc_z49,
                "D2_M9_Notas_26","D2_M9_Reps_26","D2_M9_Series_26","D2_M9_Peso_26");
        wordsList.add(words45);
        Word words46 = new Word("ZCYXlIwMCVw",R.string.z50, R.string.musculo_13, "z50.gif", R.string.Desc_z50,
                "D2_M9_Notas_27","D2_M9_Reps_27","D2_M9_Series_27","D2_M9_Peso_27");
        wordsList.add(words46);
        Word words47 = new Word("8ZT4m47m0bU",R.string.z54, R.string.musculo_13, "z54.gif", R.string.Desc_z54,
                "D2_M9_Notas_28","D2_M9_Reps_28","D2_M9_Series_28","D2_M9_Peso_28");
        wordsList.add(words47);
        Word words48 = new Word("yadSyxuu0DA",R.string.z55, R.string.musculo_13, "z55.gif", R.string.Desc_z55,
                "D2_M9_Notas_29","D2_M9_Reps_29","D2_M9_Series_29","D2_M9_Peso_29");
        wordsList.add(words48);
        Word words49 = new Word("PefclAK8zFk",R.string.z56, R.string.musculo_13, "z56.gif", R.string.Desc_z56,
                "D2_M9_Notas_30","D2_M9_Reps_30","D2_M9_Series_30","D2_M9_Peso_30");
        wordsList.add(words49);
        Word words50 = new Word("diViHOkOZyg",R.string.z59, R.string.musculo_13, "z59.gif", R.string.Desc_z59,
                "D2_M9_Notas_31","D2_M9_Reps_31","D2_M9_Series_31","D2_M9_Peso_31");
        wordsList.add(words50);
        Word words51 = new Word("sFNgGBd9M7w",R.string.z75, R.string.musculo_13, "z75.gif", R.string.Desc_z75,
                "D2_M9_Notas_32","D2_M9_Reps_32","D2_M9_Series_32","D2_M9_Peso_32");
        wordsList.add(words51);
        Word words52 = new Word("ua4CCDebjy0",R.string.z80, R.string.musculo_13, "z80.gif", R.string.Desc_z80,
                "D2_M9_Notas_33","D2_M9_Reps_33","D2_M9_Series_33","D2_M9_Peso_33");
        wordsList.add(words52);
        Word words53 = new Word("rOk4p4_Rjdc",R.string.z88, R.string.musculo_13, "z88.gif", R.string.Desc_z88,
                "D2_M9_Notas_34","D2_M9_Reps_34","D2_M9_Series_34","D2_M9_Peso_34");
        wordsList.add(words53);
        Word words54 = new Word("io7QFa_4zgk",R.string.z89, R.string.musculo_13, "z89.gif", R.string.Desc_z89,
                "D2_M9_Notas_35","D2_M9_Reps_35","D2_M9_Series_35","D2_M9_Peso_35");
        wordsList.add(words54);
        Word words55 = new Word("z53Hkzkpvic",R.string.z91, R.string.musculo_13, "z91.gif", R.string.Desc_z91,
                "D2_M9_Notas_36","D2_M9_Reps_36","D2_M9_Series_36","D2_M9_Peso_36");
        wordsList.add(words55);
        Word words56 = new Word("zZxMxLtjVgI",R.string.z101, R.string.musculo_13, "z101.gif", R.string.Desc_z101,
                "D2_M9_Notas_37","D2_M9_Reps_37","D2_M9_Series_37","D2_M9_Peso_37");
        wordsList.add(words56);
        Word words57 = new Word("Yas0kF33MVE",R.string.z105, R.string.musculo_13, "z105.gif", R.string.Desc_z105,
                "D2_M9_Notas_38","D2_M9_Reps_38","D2_M9_Series_38","D2_M9_Peso_38");
        // Last entry, at index 57; any tap position above this is out of range for itemClicked.
        wordsList.add(words57);
   }

    /**
     * Passed to addTestDevice in setUpBottomBanner; only requests from a device whose id matches
     * are served as test ads.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    /**
     * Builds and sends one ad request per call, which happens once per onCreateView when the
     * monthly flag is false.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so a loaded or closed ad causes no change to the layout or to
        // any state here.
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
    public void onResume() {
        super.onResume();
        // Null after onDestroyView, so resuming while the fragment has no view skips the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /* Called when the fragment is paused */
    @Override
    public void onPause() {
        super.onPause();
        // The same null check as onResume applies, since pause can also arrive after the view is
        // gone.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /* Called when the fragment's view is destroyed */
    @Override
    public void onDestroyView() {
        // Destroyed and nulled before super so the banner is released together with its view;
        // nulling keeps onResume, onPause and onDestroy from touching a destroyed banner, and the
        // next onCreateView assigns a new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    /* Called before the fragment is destroyed */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            // The banner is normally released with its view in onDestroyView. Any banner still
            // held here is released with the fragment.
            mBottomBanner.destroy();
        }
    }
}
