/*
 * Builds a one-column list of day-5 exercise entries with an optional bottom ad banner. The banner
 * is hidden or loaded depending on a subscription flag stored in the "MyPrfMan" preferences file.
 * prepareWordsList fills wordsList in a fixed order after the adapter has been built with that
 * list. A tap comes back through itemClicked, which copies the tapped entry's fields into the
 * "spWords" preferences file and then opens WordActivity. The banner's resume, pause and destroy
 * calls follow the fragment's own lifecycle callbacks.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia5.adapter.RecyclerAdapter2;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing RecyclerAdapter2.ClickListener lets the adapter report taps here once
 * setListener(this) has run in onCreateView.
 */
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {

    /**
     * Passed to addTestDevice when the ad request is built in setUpBottomBanner.
     */
    public static final String DEVICE_ID= "899ABEC6DA55F3824DEA401D5FBA9793";

    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    RecyclerAdapter2 mRecyclerAdapter;
    /**
     * Adapter positions index into this list, so its order is the order set by prepareWordsList.
     */
    private List<Word> wordsList;
    private Context mContext;

    /**
     * Holds the subscription flags read with getSubscribeItemValueFromPref and written with
     * saveSubscribeItemValueToPref, in MODE_PRIVATE.
     */
    public static final String PREF_FILE = "MyPrfMan";

    /**
     * getContext() returns null once the fragment is detached, so call
     * this only while attached.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }
    /**
     * Each call returns a fresh Editor, so nothing is written until commit or apply is called on
     * that editor.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref=getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false when the key has never been stored, so a fresh install counts as unsubscribed
     * and gets the banner.
     */
    public boolean getSubscribeItemValueFromPref(String key){
        return getPreferenceObject().getBoolean(key, false);
    }
    /**
     * commit() writes synchronously before returning; its boolean result is not passed back to the
     * caller.
     */
    public void saveSubscribeItemValueToPref(String key, boolean val){
        getPreferenceEditObject().putBoolean(key, val).commit();
    }


    /**
     * mSharedPreferences points at "spWords" once onCreateView has run; mEditor is replaced on
     * every click.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        // Visibility is decided by the monthly flag: when it is true the banner is set to GONE,
        // and when it is false an ad is requested.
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

        // This is the file that itemClicked fills with the selected entry's fields.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView= view.findViewById(R.id.reciclador);
        mRecyclerAdapter= new RecyclerAdapter2(getContext(),wordsList );
        // Marks the RecyclerView's own size as independent of adapter content, so item changes do
        // not force it to be remeasured.
        mRecyclerView.setHasFixedSize(true);// No se ajusta el tamaño
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the items out in a single column.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter and adds entries to the same list object that was given to the
        // adapter's constructor.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter and must be within wordsList's bounds, or get throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordRes = word.getWord();
        int posRes = word.getPartOfSpeech();
        String gifRes = word.getGif();
        int textoRes = word.getTexto();
        String notasRes = word.getNotas();
        String videoRes = word.getVideo();
        String repsRes = word.getReps();
        String seriesRes = word.getSeries();
        String pesoRes = word.getPeso();
        // Every key is written on each tap, so the file only ever holds the most recently tapped
        // entry and earlier values are overwritten.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordRes);
        mEditor.putInt("pos", posRes);
        mEditor.putString("gif", gifRes);
        mEditor.putInt("texto", textoRes);
        mEditor.putString("notas", notasRes);
        mEditor.putString("video", videoRes);
        mEditor.putString("reps", repsRes);
        mEditor.putString("series", seriesRes);
        mEditor.putString("peso", pesoRes);
        // commit() writes before returning, so all nine values are stored by the time
        // startActivity is called.
        mEditor.commit();
        // The intent carries no extras; the selection reaches the next screen only through the
        // "spWords" keys.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }

    private void prepareWordsList() {
        Word word = null;
        // Adds 19 entries in display order. The first twelve pass the same man_m2_N resource as
        // both their second and fifth arguments, while the last seven pair zNN with Desc_zNN. All
        // entries share R.string.musculo_2.
        word = new Word("EsdA3JnQwq8", R.string.man_m2_1, R.string.musculo_2, "man_m2_1.gif", R.string.man_m2_1, "D5_M2_Notas_1", "D5_M2_Reps_1", "D5_M2_Series_1", "D5_M2_Peso_1");
        wordsList.add(word);
        word = new Word("Vy5iwRwEq6g", R.string.man_m2_2, R.string.musculo_2, "man_m2_2.gif", R.string.man_m2_2, "D5_M2_Notas_2", "D5_M2_Reps_2", "D5_M2_Series_2", "D5_M2_Peso_2");
        wordsList.add(word);

        word = new Word("IlJeJOsm86A", R.string.man_m2_3, R.string.musculo_2, "man_m2_3.gif", R.string.man_m2_3, "D5_M2_Notas_3", "D5_M2_Reps_3", "D5_M2_Series_3", "D5_M2_Peso_3");
        wordsList.add(word);
        word = new Word("7dN7GGlBHP4", R.string.man_m2_4, R.string.musculo_2, "man_m2_4.gif", R.string.man_m2_4, "D5_M2_Notas_4", "D5_M2_Reps_4", "D5_M2_Series_4", "D5_M2_Peso_4");
        wordsList.add(word);
        word = new Word("X7u6Itq9aTI", R.string.man_m2_5, R.string.musculo_2, "man_m2_5.gif", R.string.man_m2_5, "D5_M2_Notas_5", "D5_M2_Reps_5", "D5_M2_Series_5", "D5_M2_Peso_5");
        wordsList.add(word);
        word = new Word("OKmjt5j5oH4", R.string.man_m2_6, R.string.musculo_2, "man_m2_6.gif", R.string.man_m2_6, "D5_M2_Notas_6", "D5_M2_Reps_6", "D5_M2_Series_6", "D5_M2_Peso_6");
        wordsList.add(word);
        word = new Word("fnUEunWiv6Q", R.string.man_m2_7, R.string.musculo_2, "man_m2_7.gif", R.string.man_m2_7, "D5_M2_Notas_7", "D5_M2_Reps_7", "D5_M2_Series_7", "D5_M2_Peso_7");
        wordsList.add(word);
        word = new Word("UsZvVJwWlQw", R.string.man_m2_8, R.string.musculo_2, "man_m2_8.gif", R.string.man_m2_8, "D5_M2_Notas_8", "D5_M2_Reps_8", "D5_M2_Series_8", "D5_M2_Peso_8");
        wordsList.add(word);

        word = new Word("ZtcHYLIKiho", R.string.man_m2_9, R.string.musculo_2, "man_m2_9.gif", R.string.man_m2_9, "D5_M2_Notas_9", "D5_M2_Reps_9", "D5_M2_Series_9", "D5_M2_Peso_9");
        wordsList.add(word);
        word = new Word("2hZ3oA7mlIQ", R.string.man_m2_10, R.string.musculo_2, "man_m2_10.gif", R.string.man_m2_10, "D5_M2_Notas_10", "D5_M2_Reps_10", "D5_M2_Series_10", "D5_M2_Peso_10");
        wordsList.add(word);
        word = new Word("CLnDaIuiq_0", R.string.man_m2_11, R.string.musculo_2, "man_m2_11.gif", R.string.man_m2_11, "D5_M2_Notas_11", "D5_M2_Reps_11", "D5_M2_Series_11", "D5_M2_Peso_11");
        wordsList.add(word);
        word = new Word("DM-2AARcuBI", R.string.man_m2_12, R.string.musculo_2, "man_m2_12.gif", R.string.man_m2_12, "D5_M2_Notas_12", "D5_M2_Reps_12", "D5_M2_Series_12", "D5_M2_Peso_12");
        wordsList.add(word);

        // From here the numeric suffix on the Notas, Reps, Series and Peso keys jumps from 12 to
        // 32 and then runs up to 38.
        word = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_2, "z18.gif", R.string.Desc_z18, "D5_M2_Notas_32", "D5_M2_Reps_32", "D5_M2_Series_32", "D5_M2_Peso_32");
        wordsList.add(word);
        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_2, "z34.gif", R.string.Desc_z34, "D5_M2_Notas_33", "D5_M2_Reps_33", "D5_M2_Series_33", "D5_M2_Peso_33");
        wordsList.add(word);
        word = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_2, "z56.gif", R.string.Desc_z56, "D5_M2_Notas_34", "D5_M2_Reps_34", "D5_M2_Series_34", "D5_M2_Peso_34");
        wordsList.add(word);
        word = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_2, "z59.gif", R.string.Desc_z59, "D5_M2_Notas_35", "D5_M2_Reps_35", "D5_M2_Series_35", "D5_M2_Peso_35");
        wordsList.add(word);
        word = new Word("ZcEpO65_OdU", R.string.z86, R.string.musculo_2, "z86.gif", R.string.Desc_z86, "D5_M2_Notas_36", "D5_M2_Reps_36", "D5_M2_Series_36", "D5_M2_Peso_36");
        wordsList.add(word);

        word = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_2, "z100.gif", R.string.Desc_z100, "D5_M2_Notas_37", "D5_M2_Reps_37", "D5_M2_Series_37", "D5_M2_Peso_37");
        wordsList.add(word);
        word = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_2, "z101.gif", R.string.Desc_z101, "D5_M2_Notas_38", "D5_M2_Reps_38", "D5_M2_Series_38", "D5_M2_Peso_38");
        wordsList.add(word);
    }


    private void setUpBottomBanner() {
        // The request is built with the test device id from DEVICE_ID.
        AdRequest adRequest = new AdRequest
                .Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd, and both overridden callbacks are empty, so
        // nothing reacts to a load or a close.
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
        // The null check covers the period after onDestroyView has cleared the field.
        if(mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The ad view is paused together with the fragment and picks up again in onResume.
        if(mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // destroy() releases the ad view. It runs in onDestroyView, so each banner is destroyed
        // together with the view that holds it.
        if(mBottomBanner != null) {
            mBottomBanner.destroy();
            // Clearing the reference makes the null checks in onResume and onPause skip the
            // destroyed banner until onCreateView assigns a new one.
            mBottomBanner = null;
        }
    }
}
