/*
 * Shows one day's list of exercises as a one-column RecyclerView, with an ad banner under it
 * unless a subscription flag is stored. onCreateView reads the flag from the "MyPrfMan"
 * preferences, then either hides the banner or loads an ad, and builds the list from fixed data in
 * prepareWordsList. Tapping a row calls itemClicked through the adapter's listener. That writes
 * the chosen exercise's fields into the "spWords" preferences and then opens WordActivity. The
 * lifecycle overrides pass pause, resume and destroy on to the banner so it follows the fragment.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia6;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia6.adapter.RecyclerAdapter5;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's ClickListener in onCreateView, so itemClicked receives the
 * taps from this screen's list.
 */
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter5.ClickListener{

    /**
     * Name of the private preferences file that holds the subscription flags, read through
     * getPreferenceObject.
     */
    public static final String PREF_FILE  = "MyPrfMan";
    /**
     * Passed to AdRequest.Builder.addTestDevice, so the device with this id gets test ads instead
     * of live ones.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Holds the exercises in display order; itemClicked looks entries up by the position the
     * adapter reports, so the order must match the rows.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    /**
     * Left package-private rather than private, unlike the other view fields.
     */
    RecyclerAdapter5 mRecyclerAdapter;
    /**
     * Declared but never assigned here; the code calls getContext() and getActivity() each time
     * instead.
     */
    private Context mContext;
    /**
     * The "spWords" preferences, opened in onCreateView; itemClicked needs it, so a tap can only
     * be handled after the view is created.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Set again on each tap in itemClicked, so no editor is kept open between taps.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Assigned in onCreateView from the inflated layout; stays null until then, which is why every
     * lifecycle method checks for null first.
     */
    private AdView mBottomBanner;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * setup happens in onCreateView instead.
     */
    public MiRutina1Frag5() {
        // Required empty public constructor
    }

    /**
     * This file can only be read by this app.
     */
    private SharedPreferences getPreferenceObject() {
        // getContext() is only non-null while the fragment is attached, so these helpers must not
        // run before attach or after detach.
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Opens the same "MyPrfMan" file as getPreferenceObject and returns a new editor each call, so
     * every save starts from a fresh edit session.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false when the key has never been written, so a new install is treated as having no
     * subscription.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    public void saveSubscribeItemValueToPref(String key, boolean value) {
        // commit() writes to disk synchronously before returning; its boolean result is not
        // checked.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container (false), because the fragment manager adds
        // the returned view itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);


        // If the view is being rebuilt while the fragment lives on, the banner from the earlier
        // view is destroyed before the reference is replaced, so its ad resources are not left
        // behind.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        // The banner is hidden when the monthly key is stored as true. In every other case
        // setUpBottomBanner loads an ad into it, and a missing key reads as false.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }
        else {
            setUpBottomBanner();
        }

        // Opened per activity, not per fragment, so every fragment in the same activity that uses
        // "spWords" shares these values.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);
        // setHasFixedSize tells RecyclerView that content changes will not change its own size, so
        // it can skip re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        // The listener is set before the adapter is attached, so no row can be tapped while it is
        // still missing.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A GridLayoutManager with a span count of 1 lays the rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Filling happens after setAdapter but still inside onCreateView, before the first layout
        // pass, so the rows are in place when the list is first drawn.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes straight from the adapter; a stale or out-of-range index would throw
        // IndexOutOfBoundsException here.
        Word actual = wordsList.get(position);
        int vWord = actual.getWord();
        int vPos = actual.getPartOfSpeech();
        String vgif = actual.getGif();
        int vtexto = actual.getTexto();
        String vnotas = actual.getNotas();
        String vvideo = actual.getVideo();
        String vreps = actual.getReps();
        String vseries = actual.getSeries();
        String vpeso = actual.getPeso();
        // Each field is stored under a fixed key. The next screen depends on these key names
        // ("word", "pos", "gif", "texto", "notas", "video", "reps", "series", "peso"), so they
        // must stay in step with whatever reads them.
        mEditor = mSharedPreferences.edit();
        //Save the word in SharedPrefs
        mEditor.putInt("word", vWord);
        //Save the part of speech in SharedPrefs
        mEditor.putInt("pos", vPos);

        // putString accepts null, and a null value removes the key instead of storing an empty
        // string.
        mEditor.putString("gif", vgif);

        mEditor.putInt("texto", vtexto);

        // The notes, reps, series and weight fields hold per-exercise strings such as
        // "D6_M7_Notas_3" for the third row, and are copied through unchanged.
        mEditor.putString("notas", vnotas);

        mEditor.putString("video", vvideo);

        mEditor.putString("reps", vreps);

        mEditor.putString("series", vseries);

        mEditor.putString("peso", vpeso);

        //Commit
        mEditor.commit();
        // commit() above blocks until the write finishes, so the values are on disk before the new
        // activity starts.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Adds 50 fixed entries, in display order, to the list shared with the adapter. Each call
     * builds a new list in onCreateView, so entries are never duplicated. The last four arguments
     * of each Word carry the row's number in their suffix, 1 to 50. For example, row 3 uses
     * "D6_M7_Notas_3", and itemClicked stores it under "notas".
     */
    private void prepareWordsList(){
                // Entries 1 to 38 pass the same man_m7_n string resource twice, as the name and as
                // the text, together with the matching "man_m7_n.gif" file.
                Word word = new Word("yqgVG9zGJmY", R.string.man_m7_1, R.string.musculo_7, "man_m7_1.gif",R.string.man_m7_1,"D6_M7_Notas_1","D6_M7_Reps_1","D6_M7_Series_1","D6_M7_Peso_1");
        wordsList.add(word);
        word = new Word("_3nKEb8CSGs", R.string.man_m7_2, R.string.musculo_7, "man_m7_2.gif",R.string.man_m7_2,"D6_M7_Notas_2","D6_M7_Reps_2","D6_M7_Series_2","D6_M7_Peso_2");
        wordsList.add(word);
        word = new Word("7DwzwQRzE94", R.string.man_m7_3, R.string.musculo_7, "man_m7_3.gif",R.string.man_m7_3,"D6_M7_Notas_3","D6_M7_Reps_3","D6_M7_Series_3","D6_M7_Peso_3");
        wordsList.add(word);
        word = new Word("X-YRKOOHBUw", R.string.man_m7_4, R.string.musculo_7, "man_m7_4.gif",R.string.man_m7_4,"D6_M7_Notas_4","D6_M7_Reps_4","D6_M7_Series_4","D6_M7_Peso_4");
        wordsList.add(word);
        word = new Word("KkApch9gRe4", R.string.man_m7_5, R.string.musculo_7, "man_m7_5.gif",R.string.man_m7_5,"D6_M7_Notas_5","D6_M7_Reps_5","D6_M7_Series_5","D6_M7_Peso_5");
        wordsList.add(word);

        word = new Word("Trx-CvoWemA", R.string.man_m7_6, R.string.musculo_7, "man_m7_6.gif",R.string.man_m7_6,"D6_M7_Notas_6","D6_M7_Reps_6","D6_M7_Series_6","D6_M7_Peso_6");
        wordsList.add(word);
        word = new Word("bvKir2bya_U", R.string.man_m7_7, R.string.musculo_7, "man_m7_7.gif",R.string.man_m7_7,"D6_M7_Notas_7","D6_M7_Reps_7","D6_M7_Series_7","D6_M7_Peso_7");
        wordsList.add(word);
        word = new Word("eE6Cu6Hcucc", R.string.man_m7_8, R.string.musculo_7, "man_m7_8.gif",R.string.man_m7_8,"D6_M7_Notas_8","D6_M7_Reps_8","D6_M7_Series_8","D6_M7_Peso_8");
        wordsList.add(word);
        word = new Word("UsJaPqr7v4E", R.string.man_m7_9, R.string.musculo_7, "man_m7_9.gif",R.string.man_m7_9,"D6_M7_Notas_9","D6_M7_Reps_9","D6_M7_Series_9","D6_M7_Peso_9");
        wordsList.add(word);
        word = new Word("O3RNgQlnXtc", R.string.man_m7_10, R.string.musculo_7, "man_m7_10.gif",R.string.man_m7_10,"D6_M7_Notas_10","D6_M7_Reps_10","D6_M7_Series_10","D6_M7_Peso_10");
        wordsList.add(word);

        word = new Word("ha3olCNhpMc", R.string.man_m7_11, R.string.musculo_7, "man_m7_11.gif",R.string.man_m7_11,"D6_M7_Notas_11","D6_M7_Reps_11","D6_M7_Series_11","D6_M7_Peso_11");
        wordsList.add(word);
        word = new Word("tqOW2TESSzI", R.string.man_m7_12, R.string.musculo_7, "man_m7_12.gif",R.string.man_m7_12,"D6_M7_Notas_12","D6_M7_Reps_12","D6_M7_Series_12","D6_M7_Peso_12");
        wordsList.add(word);
        word = new Word("xuBpqFATwWo", R.string.man_m7_13, R.string.musculo_7, "man_m7_13.gif",R.string.man_m7_13,"D6_M7_Notas_13","D6_M7_Reps_13","D6_M7_Series_13","D6_M7_Peso_13");
        wordsList.add(word);
        word = new Word("x3Rbj9UgQLc", R.string.man_m7_14, R.string.musculo_7, "man_m7_14.gif",R.string.man_m7_14,"D6_M7_Notas_14","D6_M7_Reps_14","D6_M7_Series_14","D6_M7_Peso_14");
        wordsList.add(word);
        word = new Word("WjL79fO2YF4", R.string.man_m7_15, R.string.musculo_7, "man_m7_15.gif",R.string.man_m7_15,"D6_M7_Notas_15","D6_M7_Reps_15","D6_M7_Series_15","D6_M7_Peso_15");
        wordsList.add(word);

        word = new Word("6CIwDijVLuQ", R.string.man_m7_16, R.string.musculo_7, "man_m7_16.gif",R.string.man_m7_16,"D6_M7_Notas_16","D6_M7_Reps_16","D6_M7_Series_16","D6_M7_Peso_16");
        wordsList.add(word);
        word = new Word("WaVg7rCTT04", R.string.man_m7_17, R.string.musculo_7, "man_m7_17.gif",R.string.man_m7_17,"D6_M7_Notas_17","D6_M7_Reps_17","D6_M7_Series_17","D6_M7_Peso_17");
        wordsList.add(word);
        word = new Word("tTL2pVy9hiY", R.string.man_m7_18, R.string.musculo_7, "man_m7_18.gif",R.string.man_m7_18,"D6_M7_Notas_18","D6_M7_Reps_18","D6_M7_Series_18","D6_M7_Peso_18");
        wordsList.add(word);
        word = new Word("S94-Rjbr1qa", R.string.man_m7_19, R.string.musculo_7, "man_m7_19.gif",R.string.man_m7_19,"D6_M7_Notas_19","D6_M7_Reps_19","D6_M7_Series_19","D6_M7_Peso_19");
        wordsList.add(word);
        word = new Word("lFpFnrBpZWw", R.string.man_m7_20, R.string.musculo_7, "man_m7_20.gif",R.string.man_m7_20,"D6_M7_Notas_20","D6_M7_Reps_20","D6_M7_Series_20","D6_M7_Peso_20");
        wordsList.add(word);

        word = new Word("M5423gYBkpU", R.string.man_m7_21, R.string.musculo_7, "man_m7_21.gif",R.string.man_m7_21,"D6_M7_Notas_21","D6_M7_Reps_21","D6_M7_Series_21","D6_M7_Peso_21");
        wordsList.add(word);
        word = new Word("CoQBvYXcNzs", R.string.man_m7_22, R.string.musculo_7, "man_m7_22.gif",R.string.man_m7_22,"D6_M7_Notas_22","D6_M7_Reps_22","D6_M7_Series_22","D6_M7_Peso_22");
        wordsList.add(word);
        word = new Word("UdMloSzhbZc", R.string.man_m7_23, R.string.musculo_7, "man_m7_23.gif",R.string.man_m7_23,"D6_M7_Notas_23","D6_M7_Reps_23","D6_M7_Series_23","D6_M7_Peso_23");
        wordsList.add(word);
        word = new Word("msdFFXKj_Sw", R.string.man_m7_24, R.string.musculo_7, "man_m7_24.gif",R.string.man_m7_24,"D6_M7_Notas_24","D6_M7_Reps_24","D6_M7_Series_24","D6_M7_Peso_24");
        wordsList.add(word);
        word = new Word("lKKARzWTQAY", R.string.man_m7_25, R.string.musculo_7, "man_m7_25.gif",R.string.man_m7_25,"D6_M7_Notas_25","D6_M7_Reps_25","D6_M7_Series_25","D6_M7_Peso_25");
        wordsList.add(word);

        word = new Word("6LFmzQiTxvQ", R.string.man_m7_26, R.string.musculo_7, "man_m7_26.gif",R.string.man_m7_26,"D6_M7_Notas_26","D6_M7_Reps_26","D6_M7_Series_26","D6_M7_Peso_26");
        wordsList.add(word);
        word = new Word("p5p6BqfHg6c", R.string.man_m7_27, R.string.musculo_7, "man_m7_27.gif",R.string.man_m7_27,"D6_M7_Notas_27","D6_M7_Reps_27","D6_M7_Series_27","D6_M7_Peso_27");
        wordsList.add(word);
        word = new Word("SlhpgvxmHRc", R.string.man_m7_28, R.string.musculo_7, "man_m7_28.gif",R.string.man_m7_28,"D6_M7_Notas_28","D6_M7_Reps_28","D6_M7_Series_28","D6_M7_Peso_28");
        wordsList.add(word);
        word = new Word("a66ub9xeb40", R.string.man_m7_29, R.string.musculo_7, "man_m7_29.gif",R.string.man_m7_29,"D6_M7_Notas_29","D6_M7_Reps_29","D6_M7_Series_29","D6_M7_Peso_29");
        wordsList.add(word);
        word = new Word("6m0WZ5g9RyI", R.string.man_m7_30, R.string.musculo_7, "man_m7_30.gif",R.string.man_m7_30,"D6_M7_Notas_30","D6_M7_Reps_30","D6_M7_Series_30","D6_M7_Peso_30");
        wordsList.add(word);

        word = new Word("x05hmkmEVc8", R.string.man_m7_31, R.string.musculo_7, "man_m7_31.gif",R.string.man_m7_31,"D6_M7_Notas_31","D6_M7_Reps_31","D6_M7_Series_31","D6_M7_Peso_31");
        wordsList.add(word);
        word = new Word("GhXemyn83hc", R.string.man_m7_32, R.string.musculo_7, "man_m7_32.gif",R.string.man_m7_32,"D6_M7_Notas_32","D6_M7_Reps_32","D6_M7_Series_32","D6_M7_Peso_32");
        wordsList.add(word);
        word = new Word("CkCJOQhm2Ys", R.string.man_m7_33, R.string.musculo_7, "man_m7_33.gif",R.string.man_m7_33,"D6_M7_Notas_33","D6_M7_Reps_33","D6_M7_Series_33","D6_M7_Peso_33");
        wordsList.add(word);
        word = new Word("LyRT_si_a7k", R.string.man_m7_34, R.string.musculo_7, "man_m7_34.gif",R.string.man_m7_34,"D6_M7_Notas_34","D6_M7_Reps_34","D6_M7_Series_34","D6_M7_Peso_34");
        wordsList.add(word);
        word = new Word("UdeirqiOQUI", R.string.man_m7_35, R.string.musculo_7, "man_m7_35.gif",R.string.man_m7_35,"D6_M7_Notas_35","D6_M7_Reps_35","D6_M7_Series_35","D6_M7_Peso_35");
        wordsList.add(word);

        word = new Word("BgW36W-MOOU", R.string.man_m7_36, R.string.musculo_7, "man_m7_36.gif",R.string.man_m7_36,"D6_M7_Notas_36","D6_M7_Reps_36","D6_M7_Series_36","D6_M7_Peso_36");
        wordsList.add(word);
        word = new Word("QWzOxCKKL7M", R.string.man_m7_37, R.string.musculo_7, "man_m7_37.gif",R.string.man_m7_37,"D6_M7_Notas_37","D6_M7_Reps_37","D6_M7_Series_37","D6_M7_Peso_37");
        wordsList.add(word);
        word = new Word("OJ6o09ePM4s", R.string.man_m7_38, R.string.musculo_7, "man_m7_38.gif",R.string.man_m7_38,"D6_M7_Notas_38","D6_M7_Reps_38","D6_M7_Series_38","D6_M7_Peso_38");
        wordsList.add(word);
        // From here to the end, entries 39 to 50 take their name and gif from z-numbered resources
        // and their text from the matching Desc_ resource. The numbered suffixes keep counting on
        // from 39.
        word = new Word("sNKyT22Drak", R.string.z02, R.string.musculo_7, "z02.gif",R.string.Desc_z02,"D6_M7_Notas_39","D6_M7_Reps_39","D6_M7_Series_39","D6_M7_Peso_39");
        wordsList.add(word);
        word = new Word("x08sjIS7Q-Y", R.string.z03, R.string.musculo_7, "z03.gif",R.string.Desc_z03,"D6_M7_Notas_40","D6_M7_Reps_40","D6_M7_Series_40","D6_M7_Peso_40");
        wordsList.add(word);
        word = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_7, "z08.gif",R.string.Desc_z08,"D6_M7_Notas_41","D6_M7_Reps_41","D6_M7_Series_41","D6_M7_Peso_41");
        wordsList.add(word);
        word = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_7, "z15.gif",R.string.Desc_z15,"D6_M7_Notas_42","D6_M7_Reps_42","D6_M7_Series_42","D6_M7_Peso_42");
        wordsList.add(word);
        word = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_7, "z22.gif",R.string.Desc_z22,"D6_M7_Notas_43","D6_M7_Reps_43","D6_M7_Series_43","D6_M7_Peso_43");
        wordsList.add(word);
        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_7, "z34.gif",R.string.Desc_z34,"D6_M7_Notas_44","D6_M7_Reps_44","D6_M7_Series_44","D6_M7_Peso_44");
        wordsList.add(word);
        word = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_7, "z88.gif",R.string.Desc_z88,"D6_M7_Notas_45","D6_M7_Reps_45","D6_M7_Series_45","D6_M7_Peso_45");
        wordsList.add(word);
        word = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_7, "z89.gif",R.string.Desc_z89,"D6_M7_Notas_46","D6_M7_Reps_46","D6_M7_Series_46","D6_M7_Peso_46");
        wordsList.add(word);
        word = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_7, "z91.gif",R.string.Desc_z91,"D6_M7_Notas_47","D6_M7_Reps_47","D6_M7_Series_47","D6_M7_Peso_47");
        wordsList.add(word);
        word = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_7, "z93.gif",R.string.Desc_z93,"D6_M7_Notas_48","D6_M7_Reps_48","D6_M7_Series_48","D6_M7_Peso_48");
        wordsList.add(word);
        word = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_7, "z101.gif",R.string.Desc_z101,"D6_M7_Notas_49","D6_M7_Reps_49","D6_M7_Series_49","D6_M7_Peso_49");
        wordsList.add(word);
        word = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_7, "z105.gif",R.string.Desc_z105,"D6_M7_Notas_50","D6_M7_Reps_50","D6_M7_Series_50","D6_M7_Peso_50");
        wordsList.add(word);
    }

    /**
     * Only runs on the path with no subscription, so the ad is requested only when the banner
     * stays visible.
     */
    private void setUpBottomBanner() {
        // Builds a new request each time the view is created; the test-device id is added to every
        // request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are left empty, so loading or closing an ad does not change anything on
        // this screen.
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
     * Resumes the banner's ad refresh together with the fragment; the null check covers the case
     * where onCreateView has not run.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner while the fragment is not in the foreground, to match the resume call
     * above.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Frees the banner when the fragment itself is destroyed. If the view is rebuilt before that,
     * onCreateView destroys the earlier banner.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
