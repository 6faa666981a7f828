/*
 * Shows a fixed, single-column list of exercise entries and opens a detail screen for the one the
 * user taps. prepareWordsList fills wordsList after it has been handed to RecyclerAdapter2, and
 * the adapter reports taps back through itemClicked with a position into that list. The tapped
 * entry's fields are written into the "spWords" preferences file before WordActivity starts, so
 * the entry travels through that store rather than through the intent. Separately, three boolean
 * flags in PREF_FILE decide whether the bottom banner is hidden or loads an ad, and the banner
 * then follows the fragment's resume, pause and destroy calls.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia3;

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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia3.adapter.RecyclerAdapter2;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the adapter's ClickListener lets onCreateView register this fragment, so every tap
 * on a row arrives in itemClicked with that row's adapter position.
 */
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {

    /**
     * Passed to addTestDevice when the banner request is built in setUpBottomBanner; nothing else
     * reads it.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    // constants for preference object
    public static final String PREF_FILE = "MyPrfMan";

    private Context mContext;
    RecyclerAdapter2 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The list given to the adapter constructor is the same list prepareWordsList fills and
     * itemClicked indexes, so all three rely on one ordering.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    /**
     * Points to the "spWords" file, which is distinct from PREF_FILE; it is set in onCreateView
     * and only written in itemClicked.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;




    /**
     * Returns the SharedPreference object for the app
     *
     * @return SharedPreference object
     */
    private SharedPreferences getPreferenceObject() {
        // The mode is Context.MODE_PRIVATE, and the file is PREF_FILE, as in
        // getPreferenceEditObject. Reads and writes therefore hit the same store. getContext() is
        // non-null only while the fragment is attached.
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }


    /**
     * Returns the Preference Editor which could be used for editing the preference content
     *
     * @return Editor object
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        // Each call returns a fresh editor, so a change is saved only if commit or apply is called
        // on that same editor, as saveSubscribeItemValueToPref does in one chain.
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }


    /**
     * Returns a boolean value for the corresponding key in the sharedpreference
     *
     * @param key which content to get from preference
     * @return boolean value of key param
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        // The false default means a flag that was never saved counts as not subscribed, so a fresh
        // install shows the banner.
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * Saves boolean value to SharedPreference
     *
     * @param key   which key will be saved
     * @param value for key
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        // commit writes synchronously and returns whether the write succeeded; that result is not
        // checked here.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }


    public MiRutina1Frag2() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // If the view is created again for the same fragment instance, the field still holds the
        // previous view's AdView, so that one is destroyed before the field is replaced.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Any active subscription hides the banner
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            // When hidden, setUpBottomBanner is never called, so no ad request is made for
            // subscribers.
            mBottomBanner.setVisibility(View.GONE);
        }else{
            setUpBottomBanner();
        }

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter starts with an empty list; the entries are added a few lines below.
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(MiRutina1Frag2.this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 gives one item per row, which behaves like a vertical
        // list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Adding items after setAdapter still shows them all, because the RecyclerView's first
        // layout pass happens after onCreateView returns.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The adapter position is used directly as a list index, so the adapter must show the
        // entries in the same order as wordsList.
        Word word = wordsList.get(position);
        int thisWord = word.getWord();
        int thisPos = word.getPartOfSpeech();
        String thisGif = word.getGif();
        int thisTexto = word.getTexto();
        String thisNotas = word.getNotas();
        String thisVideo = word.getVideo();
        String thisReps = word.getReps();
        String thisSeries = word.getSeries();
        String thisPeso = word.getPeso();


        // The same keys are overwritten on every tap, so the store only ever holds the most
        // recently tapped entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", thisWord);
        mEditor.putInt("pos", thisPos);
        mEditor.putString("gif", thisGif);
        mEditor.putInt("texto", thisTexto);
        mEditor.putString("notas", thisNotas);
        mEditor.putString("video", thisVideo);
        mEditor.putString("reps", thisReps);
        mEditor.putString("series", thisSeries);
        mEditor.putString("peso", thisPeso);
        // commit finishes before startActivity runs, so the store already holds this entry when
        // WordActivity starts.
        mEditor.commit();

        // The intent carries no extras; the selected entry is available only through the "spWords"
        // file.
        Intent go_to_wordAct = new Intent(getContext(), WordActivity.class);
        startActivity(go_to_wordAct);

    }

    /**
     * Appends 19 entries at positions 0 to 18. For the first twelve, the second and fifth
     * arguments are the same string resource. The last seven take a separate Desc_ resource, and
     * their string keys jump to suffixes 32 to 38. For example, tapping position 12 stores
     * "D3_M2_Notas_32" under "notas".
     */
    private void prepareWordsList() {
        Word word = new Word("EsdA3JnQwq8", R.string.man_m2_1, R.string.musculo_2, "man_m2_1.gif", R.string.man_m2_1, "D3_M2_Notas_1", "D3_M2_Reps_1", "D3_M2_Series_1", "D3_M2_Peso_1");
        wordsList.add(word);
        Word word1 = new Word("Vy5iwRwEq6g",R.string.man_m2_2, R.string.musculo_2, "man_m2_2.gif",R.string.man_m2_2, "D3_M2_Notas_2", "D3_M2_Reps_2", "D3_M2_Series_2", "D3_M2_Peso_2");
        wordsList.add(word1);
        Word word2 = new Word("IlJeJOsm86A",R.string.man_m2_3, R.string.musculo_2, "man_m2_3.gif",R.string.man_m2_3, "D3_M2_Notas_3", "D3_M2_Reps_3", "D3_M2_Series_3", "D3_M2_Peso_3");
        wordsList.add(word2);
        Word word3 = new Word("7dN7GGlBHP4",R.string.man_m2_4, R.string.musculo_2, "man_m2_4.gif",R.string.man_m2_4, "D3_M2_Notas_4", "D3_M2_Reps_4", "D3_M2_Series_4", "D3_M2_Peso_4");
        wordsList.add(word3);
        Word word4 = new Word("X7u6Itq9aTI",R.string.man_m2_5, R.string.musculo_2, "man_m2_5.gif",R.string.man_m2_5, "D3_M2_Notas_5", "D3_M2_Reps_5", "D3_M2_Series_5", "D3_M2_Peso_5");
        wordsList.add(word4);
        Word word5 = new Word("OKmjt5j5oH4",R.string.man_m2_6, R.string.musculo_2, "man_m2_6.gif",R.string.man_m2_6, "D3_M2_Notas_6", "D3_M2_Reps_6", "D3_M2_Series_6", "D3_M2_Peso_6");
        wordsList.add(word5);


        Word word6 = new Word("fnUEunWiv6Q",R.string.man_m2_7, R.string.musculo_2, "man_m2_7.gif",R.string.man_m2_7, "D3_M2_Notas_7", "D3_M2_Reps_7", "D3_M2_Series_7", "D3_M2_Peso_7");
        wordsList.add(word6);
        Word word7 = new Word("UsZvVJwWlQw",R.string.man_m2_8, R.string.musculo_2, "man_m2_8.gif",R.string.man_m2_8, "D3_M2_Notas_8", "D3_M2_Reps_8", "D3_M2_Series_8", "D3_M2_Peso_8");
        wordsList.add(word7);
        Word word8 = new Word("ZtcHYLIKiho",R.string.man_m2_9, R.string.musculo_2, "man_m2_9.gif",R.string.man_m2_9, "D3_M2_Notas_9", "D3_M2_Reps_9", "D3_M2_Series_9", "D3_M2_Peso_9");
        wordsList.add(word8);
        Word word9 = new Word("2hZ3oA7mlIQ",R.string.man_m2_10, R.string.musculo_2, "man_m2_10.gif",R.string.man_m2_10, "D3_M2_Notas_10", "D3_M2_Reps_10", "D3_M2_Series_10", "D3_M2_Peso_10");
        wordsList.add(word9);
        Word word10 = new Word("CLnDaIuiq_0",R.string.man_m2_11, R.string.musculo_2, "man_m2_11.gif",R.string.man_m2_11, "D3_M2_Notas_11", "D3_M2_Reps_11", "D3_M2_Series_11", "D3_M2_Peso_11");
        wordsList.add(word10);
        Word word11 = new Word("DM-2AARcuBI",R.string.man_m2_12, R.string.musculo_2, "man_m2_12.gif",R.string.man_m2_12, "D3_M2_Notas_12", "D3_M2_Reps_12", "D3_M2_Series_12", "D3_M2_Peso_12");
        wordsList.add(word11);

        // From here on, each entry's list position and key suffix differ by 20, for example
        // position 13 uses suffix 33.
        Word word12 = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_2, "z18.gif", R.string.Desc_z18, "D3_M2_Notas_32", "D3_M2_Reps_32", "D3_M2_Series_32", "D3_M2_Peso_32");
        wordsList.add(word12);
        Word word13 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_2, "z34.gif", R.string.Desc_z34, "D3_M2_Notas_33", "D3_M2_Reps_33", "D3_M2_Series_33", "D3_M2_Peso_33");
        wordsList.add(word13);
        Word word14 = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_2, "z56.gif", R.string.Desc_z56, "D3_M2_Notas_34", "D3_M2_Reps_34", "D3_M2_Series_34", "D3_M2_Peso_34");
        wordsList.add(word14);
        Word word15 = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_2, "z59.gif", R.string.Desc_z59, "D3_M2_Notas_35", "D3_M2_Reps_35", "D3_M2_Series_35", "D3_M2_Peso_35");
        wordsList.add(word15);
        Word word16 = new Word("ZcEpO65_OdU", R.string.z86, R.string.musculo_2, "z86.gif", R.string.Desc_z86, "D3_M2_Notas_36", "D3_M2_Reps_36", "D3_M2_Series_36", "D3_M2_Peso_36");
        wordsList.add(word16);
        Word word17 = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_2, "z100.gif", R.string.Desc_z100, "D3_M2_Notas_37", "D3_M2_Reps_37", "D3_M2_Series_37", "D3_M2_Peso_37");
        wordsList.add(word17);
        Word word18 = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_2, "z101.gif", R.string.Desc_z101, "D3_M2_Notas_38", "D3_M2_Reps_38", "D3_M2_Series_38", "D3_M2_Peso_38");
        wordsList.add(word18);
    }

    /**
     * Runs only when no subscription flag is set; the listener is attached after loadAd, and both
     * of its callbacks are empty.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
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
        // mBottomBanner stays null until onCreateView assigns it, hence the check before
        // forwarding resume to the ad view.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        // Forwards the pause to the banner; like resume, this also runs when the banner is GONE
        // for subscribers.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment itself is destroyed; onCreateView handles the case
        // where only the view is rebuilt.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
