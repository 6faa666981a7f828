/*
 * Shows a fixed list of dumbbell exercises for one routine day in a single-column RecyclerView,
 * with a bottom banner ad that is hidden when a stored subscription flag is true. onCreateView
 * inflates the layout, decides on the banner from the "MyPrfMan" preferences file, builds the
 * adapter over wordsList and then fills that list through prepareWordsList. When the adapter
 * reports a tap, itemClicked copies the chosen Word's fields into the "spWords" preferences file
 * and starts WordActivity, whose Intent carries no extras. The onResume, onPause and onDestroy
 * overrides pass the fragment's lifecycle on to the banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia6;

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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia6.adapter.RecyclerAdapter6;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's ClickListener in onCreateView, so taps on rows arrive in
 * itemClicked with an adapter position.
 */
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter6.ClickListener {
    /**
     * Package-private adapter built anew on every onCreateView over the same wordsList instance
     * that itemClicked indexes.
     */
    RecyclerAdapter6 mRecyclerAdapter;

    private RecyclerView mRecyclerView;
    /**
     * Backing list for the adapter; rows are looked up here by position, so its order must match
     * the order the adapter shows.
     */
    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    /**
     * Editor for the "spWords" file; it is created fresh on each tap in itemClicked rather than
     * kept between taps.
     */
    private SharedPreferences.Editor mEditor;

    private Context mContext;

    /**
     * Passed to the ad request builder as a test device ID; it is used nowhere else in this class.
     */
    public static final String DEVICE_ID  = "899ABEC6DA55F3824DEA401D5FBA9793";

    private AdView mBottomBanner;

    /**
     * Name of the preferences file that holds the subscription flags read in onCreateView.
     */
    public static final String PREF_FILE = "MyPrfMan";

    /**
     * The fragment must be attached here, because getContext() returns null once it is detached.
     */
    private SharedPreferences getPreferenceObject() {
        // Calls getContext() on every use, so a call after detach fails with a
        // NullPointerException instead of returning stale preferences.
        return getContext().getSharedPreferences(
                PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Opens the same file as getPreferenceObject but returns a new Editor on each call, so each
     * save runs in its own edit session.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref =
                getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A key that has never been saved reads as false, so a missing subscription flag counts as not
     * subscribed and the banner is shown.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * commit() writes synchronously on the calling thread; its boolean success result is not
     * checked here.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // The field survives a recreated view, for example when the fragment comes back from the
        // back stack, so the old banner is destroyed before the new layout's banner replaces it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        // The monthly flag alone chooses the branch: when it is stored as true the banner is set
        // to GONE and no ad is requested, otherwise setUpBottomBanner loads an ad.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            // set done-subscribe
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                // set done-subscribe
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    // set done-subscribe
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }else{
            setUpBottomBanner();
        }

        // The exercise chosen in itemClicked reaches the next screen only through this file,
        // because the started Intent carries no extras.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Starts empty on every view creation, so rebuilding the view does not stack a second copy
        // of the 58 exercises.
        wordsList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter receives the list while it is still empty; prepareWordsList fills it further
        // down, before the view is returned and first laid out.
        mRecyclerAdapter = new RecyclerAdapter6(getContext(),wordsList);
        // Tells RecyclerView that content changes do not alter its own size, letting it skip a
        // full relayout on item updates.
        mRecyclerView.setHasFixedSize(true);
        // Must be set for itemClicked to be called; without it taps on rows do nothing in this
        // fragment.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, so it behaves as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext() , 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        //Prepare Words List for display in Recycler View
        prepareWordsList();

        return view;
    }

    /**
     * Reads the row through wordsList.get(position), so a position outside 0..57 throws
     * IndexOutOfBoundsException; for example position 33 is the first entry with the z02 GIF.
     */
    @Override
    public void itemClicked(View view, int position) {
        //Retrieve the selected Word
        Word word = wordsList.get(position);

        //Retrieve the fields of the selected list-item for Linking between Activities
        int wordd = word.getWord();
        // The fields are read into locals first and then written below under fixed keys, one key
        // per Word field.
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String notas = word.getNotas();
        String video = word.getVideo();
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();

        /*
         * Utilize SharedPreference to pass the selected Word to the second Activity (WordActivity)
         */
        mEditor = mSharedPreferences.edit();
        // Each tap overwrites the same nine keys, so the file only ever holds the most recently
        // chosen exercise.
        mEditor.putInt("word", wordd);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("notas", notas);
        mEditor.putString("video", video);
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        // commit() finishes the write before startActivity is called, so the nine values are
        // stored by the time the next screen is launched.
        mEditor.commit();

        //Start the Activity
        Intent intent = new Intent(getContext(), WordActivity.class);
        // Started with a plain Intent from this fragment, without a request code, so no result
        // comes back here.
        startActivity(intent);
    }


    //This Method Prepares the fixed List of exercises
    private void prepareWordsList(){

        //VIDEO ID, TITLE, MUSCLE PART, GIF, DESCRIPTION, NOTES/REPS/SERIES/WEIGHT KEYS

        Word word = new Word("pepNEunDZx4", R.string.man_m8_1, R.string.musculo_8,"man_m8_1.gif",R.string.man_m8_1,"D6_M8_Notas_1","D6_M8_Reps_1","D6_M8_Series_1","D6_M8_Peso_1");
        // The first 20 entries share R.string.musculo_8 and use the same resource for title and
        // description; their per-exercise keys run D6_M8_*_1 to _20, taking positions 0 to 19.
        wordsList.add(word);
        word = new Word("uDl94lfcNag", R.string.man_m8_2, R.string.musculo_8,"man_m8_2.gif",R.string.man_m8_2,"D6_M8_Notas_2","D6_M8_Reps_2","D6_M8_Series_2","D6_M8_Peso_2");
        wordsList.add(word);
        word = new Word("poDD9x2YMEM", R.string.man_m8_3, R.string.musculo_8,"man_m8_3.gif",R.string.man_m8_3,"D6_M8_Notas_3","D6_M8_Reps_3","D6_M8_Series_3","D6_M8_Peso_3");
        wordsList.add(word);
        word = new Word("uXXHWIrVy2g", R.string.man_m8_4, R.string.musculo_8,"man_m8_4.gif",R.string.man_m8_4,"D6_M8_Notas_4","D6_M8_Reps_4","D6_M8_Series_4","D6_M8_Peso_4");
        wordsList.add(word);
        word = new Word("LqnD4MgXw-s", R.string.man_m8_5, R.string.musculo_8,"man_m8_5.gif",R.string.man_m8_5,"D6_M8_Notas_5","D6_M8_Reps_5","D6_M8_Series_5","D6_M8_Peso_5");
        wordsList.add(word);
        word = new Word("J-Bpleeawq8", R.string.man_m8_6, R.string.musculo_8,"man_m8_6.gif",R.string.man_m8_6,"D6_M8_Notas_6","D6_M8_Reps_6","D6_M8_Series_6","D6_M8_Peso_6");
        wordsList.add(word);
        word = new Word("3zouEtlijSo", R.string.man_m8_7, R.string.musculo_8,"man_m8_7.gif",R.string.man_m8_7,"D6_M8_Notas_7","D6_M8_Reps_7","D6_M8_Series_7","D6_M8_Peso_7");
        wordsList.add(word);
        word = new Word("kGWLLbB3Wy0", R.string.man_m8_8, R.string.musculo_8,"man_m8_8.gif",R.string.man_m8_8,"D6_M8_Notas_8","D6_M8_Reps_8","D6_M8_Series_8","D6_M8_Peso_8");
        wordsList.add(word);
        word = new Word("UdscXvRghac", R.string.man_m8_9, R.string.musculo_8,"man_m8_9.gif",R.string.man_m8_9,"D6_M8_Notas_9","D6_M8_Reps_9","D6_M8_Series_9","D6_M8_Peso_9");
        wordsList.add(word);
        word = new Word("Gxc29CO1BUQ", R.string.man_m8_10, R.string.musculo_8,"man_m8_10.gif",R.string.man_m8_10,"D6_M8_Notas_10","D6_M8_Reps_10","D6_M8_Series_10","D6_M8_Peso_10");
        wordsList.add(word);
        word = new Word("6PLgKJG7tyA", R.string.man_m8_11, R.string.musculo_8,"man_m8_11.gif",R.string.man_m8_11,"D6_M8_Notas_11","D6_M8_Reps_11","D6_M8_Series_11","D6_M8_Peso_11");
        wordsList.add(word);
        word = new Word("-rHEknWJv_Y", R.string.man_m8_12, R.string.musculo_8,"man_m8_12.gif",R.string.man_m8_12,"D6_M8_Notas_12","D6_M8_Reps_12","D6_M8_Series_12","D6_M8_Peso_12");
        wordsList.add(word);
        word = new Word("PvTe4FS6EcA", R.string.man_m8_13, R.string.musculo_8,"man_m8_13.gif",R.string.man_m8_13,"D6_M8_Notas_13","D6_M8_Reps_13","D6_M8_Series_13","D6_M8_Peso_13");
        wordsList.add(word);
        word = new Word("srnTNb93xU4", R.string.man_m8_14, R.string.musculo_8,"man_m8_14.gif",R.string.man_m8_14,"D6_M8_Notas_14","D6_M8_Reps_14","D6_M8_Series_14","D6_M8_Peso_14");
        wordsList.add(word);
        word = new Word("ClC3hbqmor0", R.string.man_m8_15, R.string.musculo_8,"man_m8_15.gif",R.string.man_m8_15,"D6_M8_Notas_15","D6_M8_Reps_15","D6_M8_Series_15","D6_M8_Peso_15");
        wordsList.add(word);
        word = new Word("gAW1o9027cI", R.string.man_m8_16, R.string.musculo_8,"man_m8_16.gif",R.string.man_m8_16,"D6_M8_Notas_16","D6_M8_Reps_16","D6_M8_Series_16","D6_M8_Peso_16");
        wordsList.add(word);
        word = new Word("VRaZBPQF3HE", R.string.man_m8_17, R.string.musculo_8,"man_m8_17.gif",R.string.man_m8_17,"D6_M8_Notas_17","D6_M8_Reps_17","D6_M8_Series_17","D6_M8_Peso_17");
        wordsList.add(word);
        word = new Word("pO_yR3gkgpU", R.string.man_m8_18, R.string.musculo_8,"man_m8_18.gif",R.string.man_m8_18,"D6_M8_Notas_18","D6_M8_Reps_18","D6_M8_Series_18","D6_M8_Peso_18");
        wordsList.add(word);
        word = new Word("O8WsZcUpJv8", R.string.man_m8_19, R.string.musculo_8,"man_m8_19.gif",R.string.man_m8_19,"D6_M8_Notas_19","D6_M8_Reps_19","D6_M8_Series_19","D6_M8_Peso_19");
        wordsList.add(word);
        word = new Word("nShd_9VIJBw", R.string.man_m8_20, R.string.musculo_8,"man_m8_20.gif",R.string.man_m8_20,"D6_M8_Notas_20","D6_M8_Reps_20","D6_M8_Series_20","D6_M8_Peso_20");
        wordsList.add(word);

        // The next 13 entries share R.string.musculo_9 and take positions 20 to 32, with
        // per-exercise keys D6_M9_*_1 to _13.
        word = new Word("RhfZDHOKgzE", R.string.man_m9_1, R.string.musculo_9,"man_m9_1.gif",R.string.man_m9_1,"D6_M9_Notas_1","D6_M9_Reps_1","D6_M9_Series_1","D6_M9_Peso_1");
        wordsList.add(word);
        word = new Word("5as6GsPPx9o", R.string.man_m9_2, R.string.musculo_9,"man_m9_2.gif",R.string.man_m9_2,"D6_M9_Notas_2","D6_M9_Reps_2","D6_M9_Series_2","D6_M9_Peso_2");
        wordsList.add(word);
        word = new Word("zvabFPcYVcs", R.string.man_m9_3, R.string.musculo_9,"man_m9_3.gif",R.string.man_m9_3,"D6_M9_Notas_3","D6_M9_Reps_3","D6_M9_Series_3","D6_M9_Peso_3");
        wordsList.add(word);
        word = new Word("nLvdUg9yqpo", R.string.man_m9_4, R.string.musculo_9,"man_m9_4.gif",R.string.man_m9_4,"D6_M9_Notas_4","D6_M9_Reps_4","D6_M9_Series_4","D6_M9_Peso_4");
        wordsList.add(word);
        word = new Word("SvMKXlMRVh0", R.string.man_m9_5, R.string.musculo_9,"man_m9_5.gif",R.string.man_m9_5,"D6_M9_Notas_5","D6_M9_Reps_5","D6_M9_Series_5","D6_M9_Peso_5");
        wordsList.add(word);
        word = new Word("n9V9yrCnZoc", R.string.man_m9_6, R.string.musculo_9,"man_m9_6.gif",R.string.man_m9_6,"D6_M9_Notas_6","D6_M9_Reps_6","D6_M9_Series_6","D6_M9_Peso_6");
        wordsList.add(word);
        word = new Word("P0K-WxUm-OA", R.string.man_m9_7, R.string.musculo_9,"man_m9_7.gif",R.string.man_m9_7,"D6_M9_Notas_7","D6_M9_Reps_7","D6_M9_Series_7","D6_M9_Peso_7");
        wordsList.add(word);
        word = new Word("mHP-xpV4-7M", R.string.man_m9_8, R.string.musculo_9,"man_m9_8.gif",R.string.man_m9_8,"D6_M9_Notas_8","D6_M9_Reps_8","D6_M9_Series_8","D6_M9_Peso_8");
        wordsList.add(word);
        word = new Word("aS9nScsjqZk", R.string.man_m9_9, R.string.musculo_9,"man_m9_9.gif",R.string.man_m9_9,"D6_M9_Notas_9","D6_M9_Reps_9","D6_M9_Series_9","D6_M9_Peso_9");
        wordsList.add(word);
        word = new Word("8xUcnn-GH7U", R.string.man_m9_10, R.string.musculo_9,"man_m9_10.gif",R.string.man_m9_10,"D6_M9_Notas_10","D6_M9_Reps_10","D6_M9_Series_10","D6_M9_Peso_10");
        wordsList.add(word);
        word = new Word("_mMb5nVcmA4", R.string.man_m9_11, R.string.musculo_9,"man_m9_11.gif",R.string.man_m9_11,"D6_M9_Notas_11","D6_M9_Reps_11","D6_M9_Series_11","D6_M9_Peso_11");
        wordsList.add(word);
        word = new Word("Vu5Zn145tYw", R.string.man_m9_12, R.string.musculo_9,"man_m9_12.gif",R.string.man_m9_12,"D6_M9_Notas_12","D6_M9_Reps_12","D6_M9_Series_12","D6_M9_Peso_12");
        wordsList.add(word);
        word = new Word("kog9jqhO3GQ", R.string.man_m9_13, R.string.musculo_9,"man_m9_13.gif",R.string.man_m9_13,"D6_M9_Notas_13","D6_M9_Reps_13","D6_M9_Series_13","D6_M9_Peso_13");
        wordsList.add(word);

        // The last 25 entries share R.string.musculo_13 and use separate Desc_ resources, but
        // their keys continue the D6_M9 numbering from 14 to 38, so none clash with the 13 entries
        // above; they take positions 33 to 57.
        word = new Word("sNKyT22Drak", R.string.z02, R.string.musculo_13,"z02.gif",R.string.Desc_z02,"D6_M9_Notas_14","D6_M9_Reps_14","D6_M9_Series_14","D6_M9_Peso_14");
        wordsList.add(word);
        word = new Word("x08sjIS7Q-Y", R.string.z03, R.string.musculo_13,"z03.gif",R.string.Desc_z03,"D6_M9_Notas_15","D6_M9_Reps_15","D6_M9_Series_15","D6_M9_Peso_15");
        wordsList.add(word);
        word = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_13,"z08.gif",R.string.Desc_z08,"D6_M9_Notas_16","D6_M9_Reps_16","D6_M9_Series_16","D6_M9_Peso_16");
        wordsList.add(word);
        word = new Word("FgA3zq0ygXE", R.string.z11, R.string.musculo_13,"z11.gif",R.string.Desc_z11,"D6_M9_Notas_17","D6_M9_Reps_17","D6_M9_Series_17","D6_M9_Peso_17");
        wordsList.add(word);
        word = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_13,"z15.gif",R.string.Desc_z15,"D6_M9_Notas_18","D6_M9_Reps_18","D6_M9_Series_18","D6_M9_Peso_18");
        wordsList.add(word);
        word = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_13,"z18.gif",R.string.Desc_z18,"D6_M9_Notas_19","D6_M9_Reps_19","D6_M9_Series_19","D6_M9_Peso_19");
        wordsList.add(word);
        word = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_13,"z22.gif",R.string.Desc_z22,"D6_M9_Notas_20","D6_M9_Reps_20","D6_M9_Series_20","D6_M9_Peso_20");
        wordsList.add(word);
        word = new Word("hovRGLJPQtU", R.string.z23, R.string.musculo_13,"z23.gif",R.string.Desc_z23,"D6_M9_Notas_21","D6_M9_Reps_21","D6_M9_Series_21","D6_M9_Peso_21");
        wordsList.add(word);
        word = new Word("RpBphrBnkzM", R.string.z28, R.string.musculo_13,"z28.gif",R.string.Desc_z28,"D6_M9_Notas_22","D6_M9_Reps_22","D6_M9_Series_22","D6_M9_Peso_22");
        wordsList.add(word);
        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_13,"z34.gif",R.string.Desc_z34,"D6_M9_Notas_23","D6_M9_Reps_23","D6_M9_Series_23","D6_M9_Peso_23");
        wordsList.add(word);
        word = new Word("rOmAC7jScvU", R.string.z37, R.string.musculo_13,"z37.gif",R.string.Desc_z37,"D6_M9_Notas_24","D6_M9_Reps_24","D6_M9_Series_24","D6_M9_Peso_24");
        wordsList.add(word);
        word = new Word("Mg-fZKe2OuA", R.string.z40, R.string.musculo_13,"z40.gif",R.string.Desc_z40,"D6_M9_Notas_25","D6_M9_Reps_25","D6_M9_Series_25","D6_M9_Peso_25");
        wordsList.add(word);
        word = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_13,"z49.gif",R.string.Desc_z49,"D6_M9_Notas_26","D6_M9_Reps_26","D6_M9_Series_26","D6_M9_Peso_26");
        wordsList.add(word);
        word = new Word("ZCYXlIwMCVw", R.string.z50, R.string.musculo_13,"z50.gif",R.string.Desc_z50,"D6_M9_Notas_27","D6_M9_Reps_27","D6_M9_Series_27","D6_M9_Peso_27");
        wordsList.add(word);
        word = new Word("8ZT4m47m0bU", R.string.z54, R.string.musculo_13,"z54.gif",R.string.Desc_z54,"D6_M9_Notas_28","D6_M9_Reps_28","D6_M9_Series_28","D6_M9_Peso_28");
        wordsList.add(word);
        word = new Word("yadSyxuu0DA", R.string.z55, R.string.musculo_13,"z55.gif",R.string.Desc_z55,"D6_M9_Notas_29","D6_M9_Reps_29","D6_M9_Series_29","D6_M9_Peso_29");
        wordsList.add(word);
        word = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_13,"z56.gif",R.string.Desc_z56,"D6_M9_Notas_30","D6_M9_Reps_30","D6_M9_Series_30","D6_M9_Peso_30");
        wordsList.add(word);
        word = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_13,"z59.gif",R.string.Desc_z59,"D6_M9_Notas_31","D6_M9_Reps_31","D6_M9_Series_31","D6_M9_Peso_31");
        wordsList.add(word);
        word = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_13,"z75.gif",R.string.Desc_z75,"D6_M9_Notas_32","D6_M9_Reps_32","D6_M9_Series_32","D6_M9_Peso_32");
        wordsList.add(word);
        word = new Word("ua4CCDebjy0", R.string.z80, R.string.musculo_13,"z80.gif",R.string.Desc_z80,"D6_M9_Notas_33","D6_M9_Reps_33","D6_M9_Series_33","D6_M9_Peso_33");
        wordsList.add(word);
        word = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_13,"z88.gif",R.string.Desc_z88,"D6_M9_Notas_34","D6_M9_Reps_34","D6_M9_Series_34","D6_M9_Peso_34");
        wordsList.add(word);
        word = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_13,"z89.gif",R.string.Desc_z89,"D6_M9_Notas_35","D6_M9_Reps_35","D6_M9_Series_35","D6_M9_Peso_35");
        wordsList.add(word);
        word = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_13,"z91.gif",R.string.Desc_z91,"D6_M9_Notas_36","D6_M9_Reps_36","D6_M9_Series_36","D6_M9_Peso_36");
        wordsList.add(word);
        word = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_13,"z101.gif",R.string.Desc_z101,"D6_M9_Notas_37","D6_M9_Reps_37","D6_M9_Series_37","D6_M9_Peso_37");
        wordsList.add(word);
        word = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_13,"z105.gif",R.string.Desc_z105,"D6_M9_Notas_38","D6_M9_Reps_38","D6_M9_Series_38","D6_M9_Peso_38");
        wordsList.add(word);
    }

    /**
     * Called only from onCreateView, after mBottomBanner has been found in the new view, so the
     * field is non-null here.
     */
    private void setUpBottomBanner() {

        // addTestDevice is the Mobile Ads builder call that marks the device with this ID as a
        // test device, so that device gets test ads in place of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd has been called, and both callbacks have empty
        // bodies, so a load or a close changes nothing in this fragment.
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
        // The banner is only assigned in onCreateView, so this null check covers a resume that
        // happens before any view has been created.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the AdView along with the fragment stops its ad activity while the screen is not
        // in the foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the banner when the fragment itself is destroyed; a banner replaced earlier by a
        // new view was already destroyed in onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
