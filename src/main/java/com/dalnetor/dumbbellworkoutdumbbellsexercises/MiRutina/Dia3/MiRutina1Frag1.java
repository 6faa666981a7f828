/*
 * Shows a one-column list of 45 exercise entries for this screen and a bottom banner ad that is
 * shown only to users with no stored subscription. onCreateView inflates the layout, reads three
 * subscription flags from the PREF_FILE preferences, hides the banner or requests an ad, then
 * wires the RecyclerView and adapter and fills wordsList. When the adapter reports a tap,
 * itemClicked copies the chosen entry's fields into the separate "spWords" preferences and opens
 * WordActivity with no extras. The other lifecycle callbacks forward resume, pause and destroy to
 * whatever banner the last view inflated.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia3.adapter.RecyclerAdapter1;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the adapter as its click listener in onCreateView. itemClicked uses the reported
 * position as an index into wordsList, so the adapter's positions must follow wordsList's order.
 */
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener {
    /**
     * Subscription flags live here as booleans, keyed by the item ids from SubsActivity. This file
     * is separate from the "spWords" file that itemClicked writes to.
     */
    public static final String PREF_FILE = "MyPrfMan";

    /**
     * Passed to addTestDevice in setUpBottomBanner; nothing else in this class reads it.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    private Context mContext;

    /**
     * getContext() is non-null only while the fragment is
     * attached, so call this only between attach and detach.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(MiRutina1Frag1.PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Opens the same PREF_FILE as getPreferenceObject and returns a new editor on every call. Like
     * getPreferenceObject, it needs the fragment to be attached because it goes through
     * getContext().
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref =
                getContext().getSharedPreferences(MiRutina1Frag1.PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * SharedPreferences returns the default false for a key that was never written. A user with no
     * stored subscription therefore reads as not subscribed, and onCreateView shows the ad.
     */
    public boolean getSubscribeItemValueFromPref(String itemId) {
        SharedPreferences pref = getPreferenceObject();
        return pref.getBoolean(itemId, false);
    }

    /**
     * commit() writes synchronously on the calling thread before returning. Its boolean result is
     * not used here.
     */
    public void saveSubscribeItemValueToPref(String itemId, boolean status) {
        SharedPreferences.Editor editor = getPreferenceEditObject();
        editor.putBoolean(itemId, status).commit();
    }

    /**
     * Built fresh in each onCreateView, so it always matches the current view.
     */
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Opened in onCreateView. itemClicked dereferences it, so a click can only be handled after a
     * view has been created.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a new editor on every click; no edit is kept between clicks.
     */
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // If onCreateView runs again on the same instance, for example when the fragment comes
        // back from the back stack, this field still holds the previous view's banner. Destroying
        // it first releases that banner before the new one replaces it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        // The flags are checked in the order monthly, biyearly, yearly, and the first true one
        // hides the banner. An ad is requested only when all three are false. Example: monthly
        // false and biyearly true gives GONE, so yearly is never read and setUpBottomBanner is
        // never called.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
        } else {
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
            } else {
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                } else {
                    setUpBottomBanner();
                }
            }
        }


        // Needs getActivity() to be non-null, which holds inside onCreateView.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list is created per view, so prepareWordsList never adds to entries left over from
        // an earlier view.
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);



        // The adapter is created while wordsList is still empty; prepareWordsList fills the list
        // only after setAdapter.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

        return view;
    }


    @Override
    public void itemClicked(View view, int position) {
        // The position is used directly as the list index. A position outside 0..44 throws
        // IndexOutOfBoundsException before anything is written.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String notas = word.getNotas();
        String video = word.getVideo();
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();

        // Stored under fixed keys with fixed types. "word", "pos" and "texto" are ints; the rest
        // are strings. A reader that calls getString on an int key, or the reverse, gets a
        // ClassCastException from SharedPreferences.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("notas", notas);
        mEditor.putString("video", video);
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        // commit() finishes writing before startActivity runs, so the values are already stored
        // when the next activity starts.
        mEditor.commit();

        // The Intent carries no extras. The selected entry reaches WordActivity only through the
        // "spWords" values written above.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }


    /**
     * Appends 45 entries in a fixed order, and that order becomes the click positions 0 to 44.
     * Every entry passes R.string.musculo_1 as its third argument. The last four arguments are
     * strings built from the prefix "D3_M1_", a field word and the entry's 1-based number. The
     * method only appends, so calling it twice on the same list would show each entry twice.
     */
    private void prepareWordsList() {


        // In the first 24 entries the same man_m1_N resource is passed as both the second and the
        // fifth argument. The gif name follows the same N.
        Word word = new Word("aVGlkS5OG_o", R.string.man_m1_1, R.string.musculo_1,
                "man_m1_1.gif", R.string.man_m1_1, "D3_M1_Notas_1",
                "D3_M1_Reps_1", "D3_M1_Series_1", "D3_M1_Peso_1");
        wordsList.add(word);

        Word word1 = new Word("C91TAswn1yw", R.string.man_m1_2, R.string.musculo_1,
                "man_m1_2.gif", R.string.man_m1_2, "D3_M1_Notas_2",
                "D3_M1_Reps_2", "D3_M1_Series_2", "D3_M1_Peso_2");
        wordsList.add(word1);

        Word word2 = new Word("rYuHLRqaFtk", R.string.man_m1_3, R.string.musculo_1,
                "man_m1_3.gif", R.string.man_m1_3, "D3_M1_Notas_3",
                "D3_M1_Reps_3", "D3_M1_Series_3", "D3_M1_Peso_3");
        wordsList.add(word2);

        Word word3 = new Word("LIIHDA4dnPM", R.string.man_m1_4, R.string.musculo_1,
                "man_m1_4.gif", R.string.man_m1_4, "D3_M1_Notas_4",
                "D3_M1_Reps_4", "D3_M1_Series_4", "D3_M1_Peso_4");
        wordsList.add(word3);

        Word word4 = new Word("UhgmoSGxTGU", R.string.man_m1_5, R.string.musculo_1,
                "man_m1_5.gif", R.string.man_m1_5, "D3_M1_Notas_5",
                "D3_M1_Reps_5", "D3_M1_Series_5", "D3_M1_Peso_5");
        wordsList.add(word4);

        Word word5 = new Word("JRznLO1mc4g", R.string.man_m1_6, R.string.musculo_1,
                "man_m1_6.gif", R.string.man_m1_6, "D3_M1_Notas_6",
                "D3_M1_Reps_6", "D3_M1_Series_6", "D3_M1_Peso_6");
        wordsList.add(word5);

        Word word6 = new Word("tS0dRJl1nf0", R.string.man_m1_7, R.string.musculo_1,
                "man_m1_7.gif", R.string.man_m1_7, "D3_M1_Notas_7",
                "D3_M1_Reps_7", "D3_M1_Series_7", "D3_M1_Peso_7");
        wordsList.add(word6);

        Word word7 = new Word("92NOG_GGx1Y", R.string.man_m1_8, R.string.musculo_1,
                "man_m1_8.gif", R.string.man_m1_8, "D3_M1_Notas_8",
                "D3_M1_Reps_8", "D3_M1_Series_8", "D3_M1_Peso_8");
        wordsList.add(word7);

        Word word8 = new Word("WM1nN6uSt4g", R.string.man_m1_9, R.string.musculo_1,
                "man_m1_9.gif", R.string.man_m1_9, "D3_M1_Notas_9",
                "D3_M1_Reps_9", "D3_M1_Series_9", "D3_M1_Peso_9");
        wordsList.add(word8);

        Word word9 = new Word("TwToX4YGBKE", R.string.man_m1_10, R.string.musculo_1,
                "man_m1_10.gif", R.string.man_m1_10, "D3_M1_Notas_10",
                "D3_M1_Reps_10", "D3_M1_Series_10", "D3_M1_Peso_10");
        wordsList.add(word9);

        Word word10 = new Word("CSXlPg6IsDA", R.string.man_m1_11, R.string.musculo_1,
                "man_m1_11.gif", R.string.man_m1_11, "D3_M1_Notas_11",
                "D3_M1_Reps_11", "D3_M1_Series_11", "D3_M1_Peso_11");
        wordsList.add(word10);

        Word word11 = new Word("Yfh7n6wZ_3E", R.string.man_m1_12, R.string.musculo_1,
                "man_m1_12.gif", R.string.man_m1_12, "D3_M1_Notas_12",
                "D3_M1_Reps_12", "D3_M1_Series_12", "D3_M1_Peso_12");
        wordsList.add(word11);

        Word word12 = new Word("_5xZhFbqhFc", R.string.man_m1_13, R.string.musculo_1,
                "man_m1_13.gif", R.string.man_m1_13, "D3_M1_Notas_13",
                "D3_M1_Reps_13", "D3_M1_Series_13", "D3_M1_Peso_13");
        wordsList.add(word12);

        Word word13 = new Word("9_gCahKMDBk", R.string.man_m1_14, R.string.musculo_1,
                "man_m1_14.gif", R.string.man_m1_14, "D3_M1_Notas_14",
                "D3_M1_Reps_14", "D3_M1_Series_14", "D3_M1_Peso_14");
        wordsList.add(word13);

        Word word14 = new Word("axIrwU0YqLM", R.string.man_m1_15, R.string.musculo_1,
                "man_m1_15.gif", R.string.man_m1_15, "D3_M1_Notas_15",
                "D3_M1_Reps_15", "D3_M1_Series_15", "D3_M1_Peso_15");
        wordsList.add(word14);

        Word word15 = new Word("9JRRe3zgWZE", R.string.man_m1_16, R.string.musculo_1,
                "man_m1_16.gif", R.string.man_m1_16, "D3_M1_Notas_16",
                "D3_M1_Reps_16", "D3_M1_Series_16", "D3_M1_Peso_16");
        wordsList.add(word15);

        Word word16 = new Word("58K28f4-86c", R.string.man_m1_17, R.string.musculo_1,
                "man_m1_17.gif", R.string.man_m1_17, "D3_M1_Notas_17",
                "D3_M1_Reps_17", "D3_M1_Series_17", "D3_M1_Peso_17");
        wordsList.add(word16);

        Word word17 = new Word("YyvDcFNbTws", R.string.man_m1_18, R.string.musculo_1,
                "man_m1_18.gif", R.string.man_m1_18, "D3_M1_Notas_18",
                "D3_M1_Reps_18", "D3_M1_Series_18", "D3_M1_Peso_18");
        wordsList.add(word17);

        Word word18 = new Word("5dAQ_XwELCI", R.string.man_m1_19, R.string.musculo_1,
                "man_m1_19.gif", R.string.man_m1_19, "D3_M1_Notas_19",
                "D3_M1_Reps_19", "D3_M1_Series_19", "D3_M1_Peso_19");
        wordsList.add(word18);

        Word word19 = new Word("P_jkzJaUPWI", R.string.man_m1_20, R.string.musculo_1,
                "man_m1_20.gif", R.string.man_m1_20, "D3_M1_Notas_20",
                "D3_M1_Reps_20", "D3_M1_Series_20", "D3_M1_Peso_20");
        wordsList.add(word19);

        Word word20 = new Word("HOXAjee0ASw", R.string.man_m1_21, R.string.musculo_1,
                "man_m1_21.gif", R.string.man_m1_21, "D3_M1_Notas_21",
                "D3_M1_Reps_21", "D3_M1_Series_21", "D3_M1_Peso_21");
        wordsList.add(word20);

        Word word21 = new Word("CPpeyvKxMZY", R.string.man_m1_22, R.string.musculo_1,
                "man_m1_22.gif", R.string.man_m1_22, "D3_M1_Notas_22",
                "D3_M1_Reps_22", "D3_M1_Series_22", "D3_M1_Peso_22");
        wordsList.add(word21);

        Word word22 = new Word("-ktsf2PhS5s", R.string.man_m1_23, R.string.musculo_1,
                "man_m1_23.gif", R.string.man_m1_23, "D3_M1_Notas_23",
                "D3_M1_Reps_23", "D3_M1_Series_23", "D3_M1_Peso_23");
        wordsList.add(word22);

        Word word23 = new Word("MbcGvCkS6js", R.string.man_m1_24, R.string.musculo_1,
                "man_m1_24.gif", R.string.man_m1_24, "D3_M1_Notas_24",
                "D3_M1_Reps_24", "D3_M1_Series_24", "D3_M1_Peso_24");
        wordsList.add(word23);

        // From this entry on, the second argument is a zN resource, the gif is "zN.gif" and the
        // fifth argument is the matching Desc_zN resource. The numbering of the trailing strings
        // continues from 25.
        Word word24 = new Word("FgA3zq0ygXE", R.string.z11, R.string.musculo_1,
                "z11.gif", R.string.Desc_z11, "D3_M1_Notas_25",
                "D3_M1_Reps_25", "D3_M1_Series_25", "D3_M1_Peso_25");
        wordsList.add(word24);

        Word word25 = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_1,
                "z15.gif", R.string.Desc_z15, "D3_M1_Notas_26",
                "D3_M1_Reps_26", "D3_M1_Series_26", "D3_M1_Peso_26");
        wordsList.add(word25);

        Word word26 = new Word("mDIeogZ8SYQ", R.string.z17, R.string.musculo_1,
                "z17.gif", R.string.Desc_z17, "D3_M1_Notas_27",
                "D3_M1_Reps_27", "D3_M1_Series_27", "D3_M1_Peso_27");
        wordsList.add(word26);

        Word word27 = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_1,
                "z18.gif", R.string.Desc_z18, "D3_M1_Notas_28",
                "D3_M1_Reps_28", "D3_M1_Series_28", "D3_M1_Peso_28");
        wordsList.add(word27);

        Word word28 = new Word("MXCiTkb6AOU", R.string.z21, R.string.musculo_1,
                "z21.gif", R.string.Desc_z21, "D3_M1_Notas_29",
                "D3_M1_Reps_29", "D3_M1_Series_29", "D3_M1_Peso_29");
        wordsList.add(word28);

        Word word29 = new Word("hovRGLJPQtU", R.string.z23, R.string.musculo_1,
                "z23.gif", R.string.Desc_z23, "D3_M1_Notas_30",
                "D3_M1_Reps_30", "D3_M1_Series_30", "D3_M1_Peso_30");
        wordsList.add(word29);

        Word word30 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_1,
                "z34.gif", R.string.Desc_z34, "D3_M1_Notas_31",
                "D3_M1_Reps_31", "D3_M1_Series_31", "D3_M1_Peso_31");
        wordsList.add(word30);

        Word word31 = new Word("rOmAC7jScvU", R.string.z37, R.string.musculo_1,
                "z37.gif", R.string.Desc_z37, "D3_M1_Notas_32",
                "D3_M1_Reps_32", "D3_M1_Series_32", "D3_M1_Peso_32");
        wordsList.add(word31);

        Word word32 = new Word("Mg-fZKe2OuA", R.string.z40, R.string.musculo_1,
                "z40.gif", R.string.Desc_z40, "D3_M1_Notas_33",
                "D3_M1_Reps_33", "D3_M1_Series_33", "D3_M1_Peso_33");
        wordsList.add(word32);

        Word word33 = new Word("ZCYXlIwMCVw", R.string.z50, R.string.musculo_1,
                "z50.gif", R.string.Desc_z50, "D3_M1_Notas_34",
                "D3_M1_Reps_34", "D3_M1_Series_34", "D3_M1_Peso_34");
        wordsList.add(word33);

        Word word34 = new Word("yadSyxuu0DA", R.string.z55, R.string.musculo_1,
                "z55.gif", R.string.Desc_z55, "D3_M1_Notas_35",
                "D3_M1_Reps_35", "D3_M1_Series_35", "D3_M1_Peso_35");
        wordsList.add(word34);

        Word word35 = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_1,
                "z56.gif", R.string.Desc_z56, "D3_M1_Notas_36",
                "D3_M1_Reps_36", "D3_M1_Series_36", "D3_M1_Peso_36");
        wordsList.add(word35);

        Word word36 = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_1,
                "z59.gif", R.string.Desc_z59, "D3_M1_Notas_37",
                "D3_M1_Reps_37", "D3_M1_Series_37", "D3_M1_Peso_37");
        wordsList.add(word36);

        Word word37 = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_1,
                "z75.gif", R.string.Desc_z75, "D3_M1_Notas_38",
                "D3_M1_Reps_38", "D3_M1_Series_38", "D3_M1_Peso_38");
        wordsList.add(word37);

        Word word38 = new Word("ua4CCDebjy0", R.string.z80, R.string.musculo_1,
                "z80.gif", R.string.Desc_z80, "D3_M1_Notas_39",
                "D3_M1_Reps_39", "D3_M1_Series_39", "D3_M1_Peso_39");
        wordsList.add(word38);

        Word word39 = new Word("RGWa4Ae7KJc", R.string.z81, R.string.musculo_1,
                "z81.gif", R.string.Desc_z81, "D3_M1_Notas_40",
                "D3_M1_Reps_40", "D3_M1_Series_40", "D3_M1_Peso_40");
        wordsList.add(word39);

        Word word40 = new Word("C3TrNDt-qIY", R.string.z87, R.string.musculo_1,
                "z87.gif", R.string.Desc_z87, "D3_M1_Notas_41",
                "D3_M1_Reps_41", "D3_M1_Series_41", "D3_M1_Peso_41");
        wordsList.add(word40);

        Word word41 = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_1,
                "z88.gif", R.string.Desc_z88, "D3_M1_Notas_42",
                "D3_M1_Reps_42", "D3_M1_Series_42", "D3_M1_Peso_42");
        wordsList.add(word41);

        Word word42 = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_1,
                "z89.gif", R.string.Desc_z89, "D3_M1_Notas_43",
                "D3_M1_Reps_43", "D3_M1_Series_43", "D3_M1_Peso_43");
        wordsList.add(word42);

        Word word43 = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_1,
                "z91.gif", R.string.Desc_z91, "D3_M1_Notas_44",
                "D3_M1_Reps_44", "D3_M1_Series_44", "D3_M1_Peso_44");
        wordsList.add(word43);

        // Last entry, at position 44. Its first three trailing strings end in 45, while its "Peso"
        // string ends in 46.
        Word word44 = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_1,
                "z105.gif", R.string.Desc_z105, "D3_M1_Notas_45",
                "D3_M1_Reps_45", "D3_M1_Series_45", "D3_M1_Peso_46");
        wordsList.add(word44);

    }


    /**
     * Called only from onCreateView, and only when no subscription flag is true. It therefore runs
     * at most once per inflated view, against that view's banner.
     */
    private void setUpBottomBanner() {
        // addTestDevice registers DEVICE_ID with this request before build().
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks have empty bodies, so a finished load or a closed ad triggers nothing in
        // this fragment.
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

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the state before any view has been inflated. A banner hidden for a
        // subscriber is not null, so it still receives resume and pause calls.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner whenever the fragment pauses, whether or not an ad was ever requested
        // for it.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys only the banner from the most recent view. An earlier view's banner was already
        // destroyed when onCreateView replaced it.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
