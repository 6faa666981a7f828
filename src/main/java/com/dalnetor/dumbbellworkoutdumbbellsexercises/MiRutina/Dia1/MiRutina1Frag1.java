/*
 * Shows a single-column list of exercise entries for one routine day and, on a tap, passes the
 * chosen entry to WordActivity through the "spWords" preference file rather than through Intent
 * extras. onCreateView inflates the layout and reads three stored subscription flags to decide
 * whether to hide the bottom banner or load an ad into it. It then connects the RecyclerView to
 * RecyclerAdapter1, registers this fragment as the click listener, and fills the backing list.
 * itemClicked uses the adapter position as an index into that list, so the order in which
 * prepareWordsList adds entries fixes what each row position means. The lifecycle callbacks at the
 * end forward resume, pause and destroy to the banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia1;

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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia1.Adapter.RecyclerAdapter1;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing RecyclerAdapter1.ClickListener lets the adapter report row taps to itemClicked once
 * setListener(this) has been called in onCreateView.
 */
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener {
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Opened in onCreateView on the "spWords" file, which is separate from PREF_FILE; itemClicked
     * writes the selected entry here.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced by a new editor from mSharedPreferences on every tap, so it carries nothing from
     * one tap to the next.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * A new ArrayList is assigned each time onCreateView runs, so rebuilding the view does not add
     * a second copy of the 45 entries.
     */
    private List<Word> wordsList;

    // constant for storing preference
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Used only by setUpBottomBanner, which adds it as a test device on every ad request it
     * builds.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    // returns preference object for the created preference file
    private SharedPreferences getPreferenceObject() {
        // getContext() is null before attach and after detach, so
        // calling this outside that window throws a NullPointerException.
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    // returns shared preference edit object
    private SharedPreferences.Editor getPreferenceEditObject() {
        // Opens the same PREF_FILE as getPreferenceObject and returns a new editor on each call,
        // so every save starts from the file's current contents.
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A key that was never written reads as false, so with no stored flags the user counts as
     * unsubscribed and the banner is shown.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    public void saveSubscribeItemValueToPref(String key, boolean value) {
        // commit writes synchronously, so a getSubscribeItemValueFromPref call made right after
        // this returns sees the new value.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        //Ad View
        if(mBottomBanner!=null){
            // If the view is rebuilt while this fragment instance lives on, the banner from the
            // previous view is destroyed before the field points at the new one.
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);



// check and remove google admob if user has subscribed for adfree app.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            // Any one of the three flags being true is enough to hide the banner. GONE also
            // removes its layout space, and no ad request is made on this path.
            mBottomBanner.setVisibility(View.GONE);
        }else {
            setUpBottomBanner();
        }



        // getActivity() is non-null while onCreateView runs; this preference file is where
        // itemClicked leaves the selected entry for the next screen.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Declares that the RecyclerView's own size does not depend on its adapter contents, so
        // changes to the items do not force a relayout of the list view.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator( new DefaultItemAnimator());
        // A span count of 1 turns the grid into one vertical column with one entry per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Entries are appended in a fixed order, and that order decides which entry each adapter
        // position refers to in itemClicked.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position is used directly as an index, so row 0 maps to the first entry added in
        // prepareWordsList and row 44 to the last one. A position outside 0 to 44 would throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int pos;
        // getWord, getPartOfSpeech and getTexto return ints and are later stored with putInt. The
        // other six getters return strings and are stored with putString.
        int word1 = word.getWord();

        pos = word.getPartOfSpeech();

        String gif = word.getGif();
        int desc = word.getTexto();
        String notas1 = word.getNotas();
        String vid1 = word.getVideo();
        String rep1 = word.getReps();
        String ser1 = word.getSeries();
        String pes1 = word.getPeso();



        // Every field of the tapped entry is written under a fixed key. The Intent carries no
        // extras, so any screen reading these values must use the same nine key names. A later tap
        // overwrites all nine keys.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",word1);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", desc);
        mEditor.putString("notas", notas1);
        mEditor.putString("video", vid1);
        mEditor.putString("reps", rep1);
        mEditor.putString("series", ser1);
        mEditor.putString("peso", pes1);
        // commit writes synchronously before startActivity is called, so all nine keys are already
        // stored when the next screen starts.
        mEditor.commit();

        // Taps only arrive while this fragment's view is shown, so getContext() refers to the
        // attached host here.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);

    }

    /**
     * Builds a fixed catalogue of 45 entries, appended in display order. Each constructor call
     * passes a string, two string resource ids, a gif file name, another resource id, and four key
     * strings. In most calls those key strings end in the entry's one-based position; for example,
     * the third entry gets D1_M1_Notas_3.
     */
    private void prepareWordsList() {
        Word word;

        // In the first 24 entries the second and fifth arguments are the same man_m1 resource, and
        // the gif name matches that resource name.
        word = new Word(("aVGlkS5OG_o"), R.string.man_m1_1, R.string.musculo_1, "man_m1_1.gif", R.string.man_m1_1, "D1_M1_Notas_1", "D1_M1_Reps_1", "D1_M1_Series_1", "D1_M1_Peso_1");
        wordsList.add(word);
        word = new Word(("C91TAswn1yw"), R.string.man_m1_2, R.string.musculo_1, "man_m1_2.gif", R.string.man_m1_2, "D1_M1_Notas_2", "D1_M1_Reps_2", "D1_M1_Series_2", "D1_M1_Peso_2");
        wordsList.add(word);
        word = new Word(("rYuHLRqaFtk"), R.string.man_m1_3, R.string.musculo_1, "man_m1_3.gif", R.string.man_m1_3, "D1_M1_Notas_3", "D1_M1_Reps_3", "D1_M1_Series_3", "D1_M1_Peso_3");
        wordsList.add(word);
        word = new Word(("LIIHDA4dnPM"), R.string.man_m1_4, R.string.musculo_1, "man_m1_4.gif", R.string.man_m1_4, "D1_M1_Notas_4", "D1_M1_Reps_4", "D1_M1_Series_4", "D1_M1_Peso_4");
        wordsList.add(word);
        word = new Word(("UhgmoSGxTGU"), R.string.man_m1_5, R.string.musculo_1, "man_m1_5.gif", R.string.man_m1_5, "D1_M1_Notas_5", "D1_M1_Reps_5", "D1_M1_Series_5", "D1_M1_Peso_5");
        wordsList.add(word);
        word = new Word(("JRznLO1mc4g"), R.string.man_m1_6, R.string.musculo_1, "man_m1_6.gif", R.string.man_m1_6, "D1_M1_Notas_6", "D1_M1_Reps_6", "D1_M1_Series_6", "D1_M1_Peso_6");
        wordsList.add(word);
        word = new Word(("tS0dRJl1nf0"), R.string.man_m1_7, R.string.musculo_1, "man_m1_7.gif", R.string.man_m1_7, "D1_M1_Notas_7", "D1_M1_Reps_7", "D1_M1_Series_7", "D1_M1_Peso_7");
        wordsList.add(word);
        word = new Word(("92NOG_GGx1Y"), R.string.man_m1_8, R.string.musculo_1, "man_m1_8.gif", R.string.man_m1_8, "D1_M1_Notas_8", "D1_M1_Reps_8", "D1_M1_Series_8", "D1_M1_Peso_8");
        wordsList.add(word);
        word = new Word(("WM1nN6uSt4g"), R.string.man_m1_9, R.string.musculo_1, "man_m1_9.gif", R.string.man_m1_9, "D1_M1_Notas_9", "D1_M1_Reps_9", "D1_M1_Series_9", "D1_M1_Peso_9");
        wordsList.add(word);
        word = new Word(("TwToX4YGBKE"), R.string.man_m1_10, R.string.musculo_1, "man_m1_10.gif", R.string.man_m1_10, "D1_M1_Notas_10", "D1_M1_Reps_10", "D1_M1_Series_10", "D1_M1_Peso_10");
        wordsList.add(word);
        word = new Word(("CSXlPg6IsDA"), R.string.man_m1_11, R.string.musculo_1, "man_m1_11.gif", R.string.man_m1_11, "D1_M1_Notas_11", "D1_M1_Reps_11", "D1_M1_Series_11", "D1_M1_Peso_11");
        wordsList.add(word);
        word = new Word(("Yfh7n6wZ_3E"), R.string.man_m1_12, R.string.musculo_1, "man_m1_12.gif", R.string.man_m1_12, "D1_M1_Notas_12", "D1_M1_Reps_12", "D1_M1_Series_12", "D1_M1_Peso_12");
        wordsList.add(word);
        word = new Word(("_5xZhFbqhFc"), R.string.man_m1_13, R.string.musculo_1, "man_m1_13.gif", R.string.man_m1_13, "D1_M1_Notas_13", "D1_M1_Reps_13", "D1_M1_Series_13", "D1_M1_Peso_13");
        wordsList.add(word);
        word = new Word(("9_gCahKMDBk"), R.string.man_m1_14, R.string.musculo_1, "man_m1_14.gif", R.string.man_m1_14, "D1_M1_Notas_14", "D1_M1_Reps_14", "D1_M1_Series_14", "D1_M1_Peso_14");
        wordsList.add(word);
        word = new Word(("axIrwU0YqLM"), R.string.man_m1_15, R.string.musculo_1, "man_m1_15.gif", R.string.man_m1_15, "D1_M1_Notas_15", "D1_M1_Reps_15", "D1_M1_Series_15", "D1_M1_Peso_15");
        wordsList.add(word);
        word = new Word(("9JRRe3zgWZE"), R.string.man_m1_16, R.string.musculo_1, "man_m1_16.gif", R.string.man_m1_16, "D1_M1_Notas_16", "D1_M1_Reps_16", "D1_M1_Series_16", "D1_M1_Peso_16");
        wordsList.add(word);
        word = new Word(("58K28f4-86c"), R.string.man_m1_17, R.string.musculo_1, "man_m1_17.gif", R.string.man_m1_17, "D1_M1_Notas_17", "D1_M1_Reps_17", "D1_M1_Series_17", "D1_M1_Peso_17");
        wordsList.add(word);
        word = new Word(("YyvDcFNbTws"), R.string.man_m1_18, R.string.musculo_1, "man_m1_18.gif", R.string.man_m1_18, "D1_M1_Notas_18", "D1_M1_Reps_18", "D1_M1_Series_18", "D1_M1_Peso_18");
        wordsList.add(word);
        word = new Word(("5dAQ_XwELCI"), R.string.man_m1_19, R.string.musculo_1, "man_m1_19.gif", R.string.man_m1_19, "D1_M1_Notas_19", "D1_M1_Reps_19", "D1_M1_Series_19", "D1_M1_Peso_19");
        wordsList.add(word);
        word = new Word(("P_jkzJaUPWI"), R.string.man_m1_20, R.string.musculo_1, "man_m1_20.gif", R.string.man_m1_20, "D1_M1_Notas_20", "D1_M1_Reps_20", "D1_M1_Series_20", "D1_M1_Peso_20");
        wordsList.add(word);
        word = new Word(("HOXAjee0ASw"), R.string.man_m1_21, R.string.musculo_1, "man_m1_21.gif", R.string.man_m1_21, "D1_M1_Notas_21", "D1_M1_Reps_21", "D1_M1_Series_21", "D1_M1_Peso_21");
        wordsList.add(word);
        word = new Word(("CPpeyvKxMZY"), R.string.man_m1_22, R.string.musculo_1, "man_m1_22.gif", R.string.man_m1_22, "D1_M1_Notas_22", "D1_M1_Reps_22", "D1_M1_Series_22", "D1_M1_Peso_22");
        wordsList.add(word);
        word = new Word(("-ktsf2PhS5s"), R.string.man_m1_23, R.string.musculo_1, "man_m1_23.gif", R.string.man_m1_23, "D1_M1_Notas_23", "D1_M1_Reps_23", "D1_M1_Series_23", "D1_M1_Peso_23");
        wordsList.add(word);
        word = new Word(("MbcGvCkS6js"), R.string.man_m1_24, R.string.musculo_1, "man_m1_24.gif", R.string.man_m1_24, "D1_M1_Notas_24", "D1_M1_Reps_24", "D1_M1_Series_24", "D1_M1_Peso_24");
        wordsList.add(word);
        // From here on, entries use z-prefixed resources and gif names, and the fifth argument is
        // a separate Desc_ resource instead of a repeat of the second.
        word = new Word(("FgA3zq0ygXE"), R.string.z11, R.string.musculo_1, "z11.gif", R.string.Desc_z11, "D1_M1_Notas_25", "D1_M1_Reps_25", "D1_M1_Series_25", "D1_M1_Peso_25");
        wordsList.add(word);
        word = new Word(("SzlE8B9SV6U"), R.string.z15, R.string.musculo_1, "z15.gif", R.string.Desc_z15, "D1_M1_Notas_26", "D1_M1_Reps_26", "D1_M1_Series_26", "D1_M1_Peso_26");
        wordsList.add(word);
        word = new Word(("mDIeogZ8SYQ"), R.string.z17, R.string.musculo_1, "z17.gif", R.string.Desc_z17, "D1_M1_Notas_27", "D1_M1_Reps_27", "D1_M1_Series_27", "D1_M1_Peso_27");
        wordsList.add(word);
        word = new Word(("2lynchmmi9k"), R.string.z18, R.string.musculo_1, "z18.gif", R.string.Desc_z18, "D1_M1_Notas_28", "D1_M1_Reps_28", "D1_M1_Series_28", "D1_M1_Peso_28");
        wordsList.add(word);
        word = new Word(("MXCiTkb6AOU"), R.string.z21, R.string.musculo_1, "z21.gif", R.string.Desc_z21, "D1_M1_Notas_29", "D1_M1_Reps_29", "D1_M1_Series_29", "D1_M1_Peso_29");
        wordsList.add(word);
        word = new Word(("hovRGLJPQtU"), R.string.z23, R.string.musculo_1, "z23.gif", R.string.Desc_z23, "D1_M1_Notas_30", "D1_M1_Reps_30", "D1_M1_Series_30", "D1_M1_Peso_30");
        wordsList.add(word);
        word = new Word(("3HQdnyGzHEU"), R.string.z34, R.string.musculo_1, "z34.gif", R.string.Desc_z34, "D1_M1_Notas_31", "D1_M1_Reps_31", "D1_M1_Series_31", "D1_M1_Peso_31");
        wordsList.add(word);
        word = new Word(("rOmAC7jScvU"), R.string.z37, R.string.musculo_1, "z37.gif", R.string.Desc_z37, "D1_M1_Notas_32", "D1_M1_Reps_32", "D1_M1_Series_32", "D1_M1_Peso_32");
        wordsList.add(word);
        word = new Word(("Mg-fZKe2OuA"), R.string.z40, R.string.musculo_1, "z40.gif", R.string.Desc_z40, "D1_M1_Notas_33", "D1_M1_Reps_33", "D1_M1_Series_33", "D1_M1_Peso_33");
        wordsList.add(word);
        word = new Word(("ZCYXlIwMCVw"), R.string.z50, R.string.musculo_1, "z50.gif", R.string.Desc_z50, "D1_M1_Notas_34", "D1_M1_Reps_34", "D1_M1_Series_34", "D1_M1_Peso_34");
        wordsList.add(word);
        word = new Word(("yadSyxuu0DA"), R.string.z55, R.string.musculo_1, "z55.gif", R.string.Desc_z55, "D1_M1_Notas_35", "D1_M1_Reps_35", "D1_M1_Series_35", "D1_M1_Peso_35");
        wordsList.add(word);
        word = new Word(("PefclAK8zFk"), R.string.z56, R.string.musculo_1, "z56.gif", R.string.Desc_z56, "D1_M1_Notas_36", "D1_M1_Reps_36", "D1_M1_Series_36", "D1_M1_Peso_36");
        wordsList.add(word);
        word = new Word(("diViHOkOZyg"), R.string.z59, R.string.musculo_1, "z59.gif", R.string.Desc_z59, "D1_M1_Notas_37", "D1_M1_Reps_37", "D1_M1_Series_37", "D1_M1_Peso_37");
        wordsList.add(word);
        word = new Word(("sFNgGBd9M7w"), R.string.z75, R.string.musculo_1, "z75.gif", R.string.Desc_z75, "D1_M1_Notas_38", "D1_M1_Reps_38", "D1_M1_Series_38", "D1_M1_Peso_38");
        wordsList.add(word);
        word = new Word(("ua4CCDebjy0"), R.string.z80, R.string.musculo_1, "z80.gif", R.string.Desc_z80, "D1_M1_Notas_39", "D1_M1_Reps_39", "D1_M1_Series_39", "D1_M1_Peso_39");
        wordsList.add(word);
        word = new Word(("RGWa4Ae7KJc"), R.string.z81, R.string.musculo_1, "z81.gif", R.string.Desc_z81, "D1_M1_Notas_40", "D1_M1_Reps_40", "D1_M1_Series_40", "D1_M1_Peso_40");
        wordsList.add(word);
        word = new Word(("C3TrNDt-qIY"), R.string.z87, R.string.musculo_1, "z87.gif", R.string.Desc_z87, "D1_M1_Notas_41", "D1_M1_Reps_41", "D1_M1_Series_41", "D1_M1_Peso_41");
        wordsList.add(word);
        word = new Word(("rOk4p4_Rjdc"), R.string.z88, R.string.musculo_1, "z88.gif", R.string.Desc_z88, "D1_M1_Notas_42", "D1_M1_Reps_42", "D1_M1_Series_42", "D1_M1_Peso_42");
        wordsList.add(word);
        word = new Word(("io7QFa_4zgk"), R.string.z89, R.string.musculo_1, "z89.gif", R.string.Desc_z89, "D1_M1_Notas_43", "D1_M1_Reps_43", "D1_M1_Series_43", "D1_M1_Peso_43");
        wordsList.add(word);
        word = new Word(("z53Hkzkpvic"), R.string.z91, R.string.musculo_1, "z91.gif", R.string.Desc_z91, "D1_M1_Notas_44", "D1_M1_Reps_44", "D1_M1_Series_44", "D1_M1_Peso_44");
        wordsList.add(word);
        word = new Word(("Yas0kF33MVE"), R.string.z105, R.string.musculo_1, "z105.gif", R.string.Desc_z105, "D1_M1_Notas_45", "D1_M1_Reps_45", "D1_M1_Series_45", "D1_M1_Peso_46");
        wordsList.add(word);
    }

    //aqui seta el banner de AD
    private void setUpBottomBanner() {
        // This runs only when none of the three subscription flags is set, so subscribed users
        // never trigger an ad request.
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd has been called; both callbacks have empty bodies,
        // so load and close events cause no action in this fragment.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }

        //Parte de los AD
        @Override
        public void onResume(){
            // mBottomBanner is null until the first onCreateView has run, so each lifecycle call
            // checks for null before forwarding.
            super.onResume();
            if(mBottomBanner!=null){
                mBottomBanner.resume();
            }
        }
        @Override
        public void onPause(){
            // Pausing the banner while the fragment is not in the foreground stops its ad activity
            // until onResume calls resume again.
            super.onPause();
            if(mBottomBanner!=null){
                mBottomBanner.pause();
            }
        }
        @Override
        public void onDestroy(){
            // This releases the banner when the fragment itself is destroyed; the banner from an
            // earlier view is released in onCreateView when the view is rebuilt.
            super.onDestroy();
            if(mBottomBanner!=null){
                mBottomBanner.destroy();
            }
        }




}
