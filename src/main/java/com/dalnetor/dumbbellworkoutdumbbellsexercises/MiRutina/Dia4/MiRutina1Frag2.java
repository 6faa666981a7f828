/*
 * Shows a fixed list of exercises in a one-column RecyclerView, with a bottom banner ad that stays
 * hidden when any of three subscription flags in the "MyPrfMan" preferences is true and is loaded
 * otherwise. Clicking a row copies that row's fields into the "spWords" preferences and then
 * starts WordActivity, so the selection travels through that store rather than through Intent
 * extras. onCreateView must run before any click, because it sets both the list and the
 * preferences store that itemClicked uses. The banner's pause, resume and destroy follow the
 * fragment's lifecycle callbacks.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia4;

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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia4.adapter.RecyclerAdapter2;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives row clicks from RecyclerAdapter2 because onCreateView registers this fragment as the
 * adapter's listener.
 */
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener{


    /**
     * Set to null in onDestroyView, so every lifecycle method checks for null before touching it.
     */
    private AdView mBottomBanner;
    private Context mContext;
    /**
     * The "spWords" store, assigned in onCreateView, where itemClicked writes the chosen exercise.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    RecyclerAdapter2 mRecyclerAdapter;
    /**
     * The adapter gets this list while it is still empty, and prepareWordsList fills it
     * afterwards. The click positions passed to itemClicked index into this same list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;

    /**
     * The subscription flags in this file are keyed by product id, and a missing key reads as
     * false.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Passed to AdRequest.Builder.addTestDevice for every banner request.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    /**
     * getContext() is only non-null while the fragment is attached, so these helpers are meant for
     * use from onCreateView onward.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE); // 0 - for private mode
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getSharedPreferences(
                PREF_FILE, Context.MODE_PRIVATE); // 0 - for private mode
        return pref.edit();
    }

    /**
     * Returns false when the key was never written, so a fresh install counts as not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String mKeyOfProduct) {

        return getPreferenceObject().getBoolean(mKeyOfProduct, false);
    }


    /**
     * commit() writes synchronously, and its boolean result is ignored here.
     */
    public void saveSubscribeItemValueToPref(String mKeyOfProduct, boolean mValue) {
        getPreferenceEditObject().putBoolean(mKeyOfProduct, mValue).commit();
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public MiRutina1Frag2() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses attachToRoot false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        //find the banner ad view
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        //if any subscription is purchased
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            //disable ad
            mBottomBanner.setVisibility(View.GONE);
        }else {
            setUpBottomBanner();
        }

        // Must be assigned before any click arrives, or itemClicked would call edit() on null.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after the adapter is attached, but still inside onCreateView, before the
        // view is returned.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // Uses the position as a direct index into wordsList. For example, position 0 is the first
        // entry built in prepareWordsList, the one with "man_m2_1.gif".
        Word w = wordsList.get(position);
        int word = w.getWord();
        final int partOfSpeech = w.getPartOfSpeech();
        final String gif = w.getGif();
        final int texto = w.getTexto();
        final String notas = w.getNotas();
        final String video = w.getVideo();
        final String reps = w.getReps();
        final String series = w.getSeries();
        final String peso = w.getPeso();

        // Uses fixed keys, so each click overwrites the previous selection and the store only ever
        // holds the latest item. commit() finishes writing before startActivity runs.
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
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() {

        // Adds 19 entries in display order. The first 12 use the man_m2_1 to man_m2_12 resources
        // with keys numbered 1 to 12. The last 7 use z-named resources with Desc_ descriptions and
        // keys numbered 32 to 38. Each entry carries its own "D4_M2_" string keys.
        Word word = new Word("EsdA3JnQwq8", R.string.man_m2_1, R.string.musculo_2, "man_m2_1.gif", R.string.man_m2_1, "D4_M2_Notas_1", "D4_M2_Reps_1", "D4_M2_Series_1", "D4_M2_Peso_1");
        wordsList.add(word);

        Word word1 = new Word("Vy5iwRwEq6g",R.string.man_m2_2, R.string.musculo_2, "man_m2_2.gif", R.string.man_m2_2, "D4_M2_Notas_2", "D4_M2_Reps_2", "D4_M2_Series_2", "D4_M2_Peso_2");
        wordsList.add(word1);

        Word word2 = new Word("IlJeJOsm86A",R.string.man_m2_3, R.string.musculo_2, "man_m2_3.gif", R.string.man_m2_3 , "D4_M2_Notas_3", "D4_M2_Reps_3", "D4_M2_Series_3", "D4_M2_Peso_3");
        wordsList.add(word2);

        Word word3 = new Word("7dN7GGlBHP4",R.string.man_m2_4, R.string.musculo_2, "man_m2_4.gif", R.string.man_m2_4, "D4_M2_Notas_4", "D4_M2_Reps_4", "D4_M2_Series_4", "D4_M2_Peso_4");
        wordsList.add(word3);

        Word word4 = new Word("X7u6Itq9aTI",R.string.man_m2_5, R.string.musculo_2, "man_m2_5.gif", R.string.man_m2_5, "D4_M2_Notas_5", "D4_M2_Reps_5", "D4_M2_Series_5", "D4_M2_Peso_5");
        wordsList.add(word4);

        Word word5 = new Word("OKmjt5j5oH4",R.string.man_m2_6, R.string.musculo_2, "man_m2_6.gif", R.string.man_m2_6, "D4_M2_Notas_6", "D4_M2_Reps_6", "D4_M2_Series_6", "D4_M2_Peso_6");
        wordsList.add(word5);

        Word word6 = new Word("fnUEunWiv6Q",R.string.man_m2_7, R.string.musculo_2, "man_m2_7.gif", R.string.man_m2_7, "D4_M2_Notas_7", "D4_M2_Reps_7", "D4_M2_Series_7", "D4_M2_Peso_7");
        wordsList.add(word6);

        Word word7 = new Word("UsZvVJwWlQw",R.string.man_m2_8, R.string.musculo_2, "man_m2_8.gif", R.string.man_m2_8, "D4_M2_Notas_8", "D4_M2_Reps_8", "D4_M2_Series_8", "D4_M2_Peso_8");
        wordsList.add(word7);

        Word word8 = new Word("ZtcHYLIKiho",R.string.man_m2_9, R.string.musculo_2, "man_m2_9.gif", R.string.man_m2_9, "D4_M2_Notas_9", "D4_M2_Reps_9", "D4_M2_Series_9", "D4_M2_Peso_9");
        wordsList.add(word8);

        Word word9 = new Word("2hZ3oA7mlIQ",R.string.man_m2_10, R.string.musculo_2, "man_m2_10.gif", R.string.man_m2_10, "D4_M2_Notas_10", "D4_M2_Reps_10", "D4_M2_Series_10", "D4_M2_Peso_10");
        wordsList.add(word9);

        Word word10 = new Word("CLnDaIuiq_0",R.string.man_m2_11, R.string.musculo_2, "man_m2_11.gif", R.string.man_m2_11, "D4_M2_Notas_11", "D4_M2_Reps_11", "D4_M2_Series_11", "D4_M2_Peso_11");
        wordsList.add(word10);

        Word word11 = new Word("DM-2AARcuBI",R.string.man_m2_12, R.string.musculo_2, "man_m2_12.gif", R.string.man_m2_12 , "D4_M2_Notas_12", "D4_M2_Reps_12", "D4_M2_Series_12", "D4_M2_Peso_12");
        wordsList.add(word11);

        Word word12 = new Word("2lynchmmi9k",R.string.z18, R.string.musculo_2, "z18.gif", R.string.Desc_z18, "D4_M2_Notas_32", "D4_M2_Reps_32", "D4_M2_Series_32", "D4_M2_Peso_32");
        wordsList.add(word12);

        Word word13 = new Word("3HQdnyGzHEU",R.string.z34, R.string.musculo_2, "z34.gif", R.string.Desc_z34, "D4_M2_Notas_33", "D4_M2_Reps_33", "D4_M2_Series_33", "D4_M2_Peso_33");
        wordsList.add(word13);

        Word word14 = new Word("PefclAK8zFk",R.string.z56, R.string.musculo_2, "z56.gif", R.string.Desc_z56 , "D4_M2_Notas_34", "D4_M2_Reps_34", "D4_M2_Series_34", "D4_M2_Peso_34");
        wordsList.add(word14);

        Word word15 = new Word("diViHOkOZyg",R.string.z59, R.string.musculo_2, "z59.gif", R.string.Desc_z59, "D4_M2_Notas_35", "D4_M2_Reps_35", "D4_M2_Series_35", "D4_M2_Peso_35");
        wordsList.add(word15);

        Word word16 = new Word("ZcEpO65_OdU",R.string.z86, R.string.musculo_2, "z86.gif", R.string.Desc_z86, "D4_M2_Notas_36", "D4_M2_Reps_36", "D4_M2_Series_36", "D4_M2_Peso_36");
        wordsList.add(word16);

        Word word17 = new Word("v_vhmbfQRcE",R.string.z100, R.string.musculo_2, "z100.gif", R.string.Desc_z100 , "D4_M2_Notas_37", "D4_M2_Reps_37", "D4_M2_Series_37", "D4_M2_Peso_37");
        wordsList.add(word17);

        Word word18 = new Word("zZxMxLtjVgI",R.string.z101, R.string.musculo_2, "z101.gif", R.string.Desc_z101, "D4_M2_Notas_38", "D4_M2_Reps_38", "D4_M2_Series_38", "D4_M2_Peso_38");
        wordsList.add(word18);

    }

    /**
     * Only called when no subscription flag is set. Both listener callbacks are empty, so the
     * outcome of the load changes nothing else in this fragment.
     */
    private void setUpBottomBanner(){

        //bottom banner Ad
        AdRequest bottomBannerRequest =
                new AdRequest.Builder()
                        .addTestDevice(DEVICE_ID)
                        .build();

        mBottomBanner.loadAd(bottomBannerRequest);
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
        //resume bottom banner ad
        if(mBottomBanner != null){
            // Resumes the banner when the fragment becomes visible again. The null check covers a
            // banner already cleared by onDestroyView.
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //pause bottom banner ad
        if(mBottomBanner != null){
            // Pauses the banner whenever the fragment leaves the foreground.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView(){
        //destroy the banner ad of the view being destroyed
        if(mBottomBanner != null){
            // Destroys the banner and clears the field together, so the check in onDestroy skips a
            // second destroy. The next onCreateView assigns a fresh banner from the new layout.
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        //destroy bottom banner ad
        if(mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }
}
