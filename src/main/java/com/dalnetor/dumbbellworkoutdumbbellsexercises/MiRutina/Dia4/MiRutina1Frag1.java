/*
 * Shows a single-column list of 45 Word entries and, when one is tapped, copies that entry's
 * fields into the "spWords" preferences and opens WordActivity. onCreateView inflates the layout,
 * reads boolean subscription flags from the "MyPrfMan" preferences to decide between hiding the
 * bottom banner and requesting an ad, then wires a RecyclerAdapter1 to wordsList and fills that
 * list. The fragment registers itself as the adapter's ClickListener, so itemClicked receives
 * positions that index into the same wordsList. The lifecycle overrides forward resume, pause and
 * destroy to the banner.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia4.adapter.RecyclerAdapter1;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its adapter's click listener, so it must be passed to setListener before any tap is
 * handled.
 */
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Backing list shared with mRecyclerAdapter; itemClicked uses adapter positions as indexes
     * into it, so its order must match what the adapter shows.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Preferences file holding the subscription flags read by getSubscribeItemValueFromPref; it is
     * a different file from the "spWords" one used for the tapped entry.
     */
    public static final String PREF_FILE="MyPrfMan";
    /**
     * Opened on "spWords" in onCreateView and used only by itemClicked, so a tap before the view
     * is created would find it null.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Passed to AdRequest.Builder.addTestDevice so that requests from a device with this id are
     * served as test ads.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    /**
     * Looked up from the inflated layout on each onCreateView; the lifecycle methods null-check it
     * because it is only assigned once a view has been created.
     */
    private AdView mBottomBanner;

    /**
     * Opens the subscription preferences through getContext(), so it only works while the fragment
     * is attached.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a fresh editor; changes made on it apply only when that editor is
     * committed or applied.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A key that was never written reads as false, so a user with no stored flag is treated as
     * unsubscribed and sees the banner.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * commit() writes synchronously and returns a success flag that is discarded here.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View itemView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // If the view is being recreated while the fragment instance survives, the banner from the
        // earlier view is destroyed before the field is overwritten with the new one.
        if(mBottomBanner!=null){
            mBottomBanner.destroy();
        }
        mBottomBanner = itemView.findViewById(R.id.av_bottom_banner);
        // The banner is hidden exactly when the monthlyId flag is true; the nested biyearlyId and
        // yearlyId checks run only inside that branch and set the same GONE state. When the
        // monthlyId flag is false or missing, an ad is requested instead.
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

        // Separate file from PREF_FILE; it carries the last tapped entry for the activity started
        // in itemClicked.
        mSharedPreferences = getActivity().getSharedPreferences(
                "spWords",Context.MODE_PRIVATE);
        // A new, empty list on each onCreateView, so a recreated view never shows the entries
        // twice.
        wordsList = new ArrayList<>();
        mRecyclerView = itemView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Tells the RecyclerView that adapter content changes do not alter its own size, letting
        // it skip a full relayout on item changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single-column vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after setAdapter but before the view is returned, so the entries are
        // already in place when the first layout pass runs and no notify call is made here.
        prepareWordsList();

        return itemView;
    }

    @Override
    public void itemClicked(View view, int position) {
        Word selectedWord = wordsList.get(position);
        // The int getters are stored with putInt and the String getters with putString, so a
        // reader must use the matching getInt or getString for each key or get a
        // ClassCastException.
        int word = selectedWord.getWord();
        int partOfSpeech = selectedWord.getPartOfSpeech();
        String gif = selectedWord.getGif();
        int texto = selectedWord.getTexto();
        String notas = selectedWord.getNotas();
        String reps = selectedWord.getReps();
        String series = selectedWord.getSeries();
        String peso = selectedWord.getPeso();
        String video = selectedWord.getVideo();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",word);
        // partOfSpeech is saved under the shorter key "pos", not under its own name.
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("notas", notas);
        mEditor.putString("video", video);
        mEditor.putString("reps", reps );
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        // commit() writes before returning, so all nine values are in the preferences before
        // WordActivity is started on the next line; a tap overwrites the values from the previous
        // tap.
        mEditor.commit();

        // No extras are put on the intent; the selected entry travels only through the "spWords"
        // preferences written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Adds 45 Word objects in display order, reusing one local variable; every entry gets
     * R.string.musculo_1 as its third argument. Inserting or removing an entry shifts the
     * positions that itemClicked looks up.
     */
    private void prepareWordsList() {
        // The first 24 entries pass the same man_m1_N string resource as both the second and fifth
        // arguments, with a gif file name built from the same base name.
        Word word; word = new Word("aVGlkS5OG_o", R.string.man_m1_1,
                R.string.musculo_1, "man_m1_1.gif", R.string.man_m1_1, "D4_M1_Notas_1",
                "D4_M1_Reps_1", "D4_M1_Series_1", "D4_M1_Peso_1");
        // Each entry's four string keys share one running number, e.g. the first entry uses
        // "D4_M1_Notas_1", "D4_M1_Reps_1", "D4_M1_Series_1" and "D4_M1_Peso_1".
        wordsList.add(word);

        word = new Word("C91TAswn1yw", R.string.man_m1_2,
                R.string.musculo_1, "man_m1_2.gif", R.string.man_m1_2, "D4_M1_Notas_2",
                "D4_M1_Reps_2", "D4_M1_Series_2", "D4_M1_Peso_2");
        wordsList.add(word);

        word = new Word("rYuHLRqaFtk", R.string.man_m1_3,
                R.string.musculo_1, "man_m1_3.gif", R.string.man_m1_3, "D4_M1_Notas_3",
                "D4_M1_Reps_3", "D4_M1_Series_3", "D4_M1_Peso_3");
        wordsList.add(word);

        word = new Word("LIIHDA4dnPM", R.string.man_m1_4,
                R.string.musculo_1, "man_m1_4.gif", R.string.man_m1_4, "D4_M1_Notas_4",
                "D4_M1_Reps_4", "D4_M1_Series_4", "D4_M1_Peso_4");
        wordsList.add(word);

        word = new Word("UhgmoSGxTGU", R.string.man_m1_5,
                R.string.musculo_1, "man_m1_5.gif", R.string.man_m1_5, "D4_M1_Notas_5",
                "D4_M1_Reps_5", "D4_M1_Series_5", "D4_M1_Peso_5");
        wordsList.add(word);

        word = new Word("JRznLO1mc4g", R.string.man_m1_6,
                R.string.musculo_1, "man_m1_6.gif", R.string.man_m1_6, "D4_M1_Notas_6",
                "D4_M1_Reps_6", "D4_M1_Series_6", "D4_M1_Peso_6");
        wordsList.add(word);

        word = new Word("tS0dRJl1nf0", R.string.man_m1_7,
                R.string.musculo_1, "man_m1_7.gif", R.string.man_m1_7, "D4_M1_Notas_7",
                "D4_M1_Reps_7", "D4_M1_Series_7", "D4_M1_Peso_7");
        wordsList.add(word);

        word = new Word("92NOG_GGx1Y", R.string.man_m1_8,
                R.string.musculo_1, "man_m1_8.gif", R.string.man_m1_8, "D4_M1_Notas_8",
                "D4_M1_Reps_8", "D4_M1_Series_8", "D4_M1_Peso_8");
        wordsList.add(word);

        word = new Word("WM1nN6uSt4g", R.string.man_m1_9,
                R.string.musculo_1, "man_m1_9.gif", R.string.man_m1_9, "D4_M1_Notas_9",
                "D4_M1_Reps_9", "D4_M1_Series_9", "D4_M1_Peso_9");
        wordsList.add(word);

        word = new Word("TwToX4YGBKE", R.string.man_m1_10,
                R.string.musculo_1, "man_m1_10.gif", R.string.man_m1_10, "D4_M1_Notas_10",
                "D4_M1_Reps_10", "D4_M1_Series_10", "D4_M1_Peso_10");
        wordsList.add(word);

        word = new Word("CSXlPg6IsDA", R.string.man_m1_11,
                R.string.musculo_1, "man_m1_11.gif", R.string.man_m1_11, "D4_M1_Notas_11",
                "D4_M1_Reps_11", "D4_M1_Series_11", "D4_M1_Peso_11");
        wordsList.add(word);

        word = new Word("Yfh7n6wZ_3E", R.string.man_m1_12,
                R.string.musculo_1, "man_m1_12.gif", R.string.man_m1_12, "D4_M1_Notas_12",
                "D4_M1_Reps_12", "D4_M1_Series_12", "D4_M1_Peso_12");
        wordsList.add(word);

        word = new Word("_5xZhFbqhFc", R.string.man_m1_13,
                R.string.musculo_1, "man_m1_13.gif", R.string.man_m1_13, "D4_M1_Notas_13",
                "D4_M1_Reps_13", "D4_M1_Series_13", "D4_M1_Peso_13");
        wordsList.add(word);

        word = new Word("9_gCahKMDBk", R.string.man_m1_14,
                R.string.musculo_1, "man_m1_14.gif", R.string.man_m1_14, "D4_M1_Notas_14",
                "D4_M1_Reps_14", "D4_M1_Series_14", "D4_M1_Peso_14");
        wordsList.add(word);

        word = new Word("axIrwU0YqLM", R.string.man_m1_15,
                R.string.musculo_1, "man_m1_15.gif", R.string.man_m1_15, "D4_M1_Notas_15",
                "D4_M1_Reps_15", "D4_M1_Series_15", "D4_M1_Peso_15");
        wordsList.add(word);

        word = new Word("9JRRe3zgWZE", R.string.man_m1_16,
                R.string.musculo_1, "man_m1_16.gif", R.string.man_m1_16, "D4_M1_Notas_16",
                "D4_M1_Reps_16", "D4_M1_Series_16", "D4_M1_Peso_16");
        wordsList.add(word);

        word = new Word("58K28f4-86c", R.string.man_m1_17,
                R.string.musculo_1, "man_m1_17.gif", R.string.man_m1_17, "D4_M1_Notas_17",
                "D4_M1_Reps_17", "D4_M1_Series_17", "D4_M1_Peso_17");
        wordsList.add(word);

        word = new Word("YyvDcFNbTws", R.string.man_m1_18,
                R.string.musculo_1, "man_m1_18.gif", R.string.man_m1_18, "D4_M1_Notas_18",
                "D4_M1_Reps_18", "D4_M1_Series_18", "D4_M1_Peso_18");
        wordsList.add(word);

        word = new Word("5dAQ_XwELCI", R.string.man_m1_19,
                R.string.musculo_1, "man_m1_19.gif", R.string.man_m1_19, "D4_M1_Notas_19",
                "D4_M1_Reps_19", "D4_M1_Series_19", "D4_M1_Peso_19");
        wordsList.add(word);

        word = new Word("P_jkzJaUPWI", R.string.man_m1_20,
                R.string.musculo_1, "man_m1_20.gif", R.string.man_m1_20, "D4_M1_Notas_20",
                "D4_M1_Reps_20", "D4_M1_Series_20", "D4_M1_Peso_20");
        wordsList.add(word);

        word = new Word("HOXAjee0ASw", R.string.man_m1_21,
                R.string.musculo_1, "man_m1_21.gif", R.string.man_m1_21, "D4_M1_Notas_21",
                "D4_M1_Reps_21", "D4_M1_Series_21", "D4_M1_Peso_21");
        wordsList.add(word);

        word = new Word("CPpeyvKxMZY", R.string.man_m1_22,
                R.string.musculo_1, "man_m1_22.gif", R.string.man_m1_22, "D4_M1_Notas_22",
                "D4_M1_Reps_22", "D4_M1_Series_22", "D4_M1_Peso_22");
        wordsList.add(word);

        word = new Word("-ktsf2PhS5s", R.string.man_m1_23,
                R.string.musculo_1, "man_m1_23.gif", R.string.man_m1_23, "D4_M1_Notas_23",
                "D4_M1_Reps_23", "D4_M1_Series_23", "D4_M1_Peso_23");
        wordsList.add(word);

        word = new Word("MbcGvCkS6js", R.string.man_m1_24,
                R.string.musculo_1, "man_m1_24.gif", R.string.man_m1_24, "D4_M1_Notas_24",
                "D4_M1_Reps_24", "D4_M1_Series_24", "D4_M1_Peso_24");
        wordsList.add(word);

        // From here on the entries use a zN string for the second argument and a separate Desc_zN
        // resource for the fifth, with the key number continuing at 25.
        word = new Word("FgA3zq0ygXE", R.string.z11,
                R.string.musculo_1, "z11.gif", R.string.Desc_z11, "D4_M1_Notas_25",
                "D4_M1_Reps_25", "D4_M1_Series_25", "D4_M1_Peso_25");
        wordsList.add(word);

        word = new Word("SzlE8B9SV6U", R.string.z15,
                R.string.musculo_1, "z15.gif", R.string.Desc_z15, "D4_M1_Notas_26",
                "D4_M1_Reps_26", "D4_M1_Series_26", "D4_M1_Peso_26");
        wordsList.add(word);

        word = new Word("mDIeogZ8SYQ", R.string.z17,
                R.string.musculo_1, "z17.gif", R.string.Desc_z17, "D4_M1_Notas_27",
                "D4_M1_Reps_27", "D4_M1_Series_27", "D4_M1_Peso_27");
        wordsList.add(word);

        word = new Word("2lynchmmi9k", R.string.z18,
                R.string.musculo_1, "z18.gif", R.string.Desc_z18, "D4_M1_Notas_28",
                "D4_M1_Reps_28", "D4_M1_Series_28", "D4_M1_Peso_28");
        wordsList.add(word);

        word = new Word("MXCiTkb6AOU", R.string.z21,
                R.string.musculo_1, "z21.gif", R.string.Desc_z21, "D4_M1_Notas_29",
                "D4_M1_Reps_29", "D4_M1_Series_29", "D4_M1_Peso_29");
        wordsList.add(word);

        word = new Word("hovRGLJPQtU", R.string.z23,
                R.string.musculo_1, "z23.gif", R.string.Desc_z23, "D4_M1_Notas_30",
                "D4_M1_Reps_30", "D4_M1_Series_30", "D4_M1_Peso_30");
        wordsList.add(word);

        word = new Word("3HQdnyGzHEU", R.string.z34,
                R.string.musculo_1, "z34.gif", R.string.Desc_z34, "D4_M1_Notas_31",
                "D4_M1_Reps_31", "D4_M1_Series_31", "D4_M1_Peso_31");
        wordsList.add(word);

        word = new Word("rOmAC7jScvU", R.string.z37,
                R.string.musculo_1, "z37.gif", R.string.Desc_z37, "D4_M1_Notas_32",
                "D4_M1_Reps_32", "D4_M1_Series_32", "D4_M1_Peso_32");
        wordsList.add(word);

        word = new Word("Mg-fZKe2OuA", R.string.z40,
                R.string.musculo_1, "z40.gif", R.string.Desc_z40, "D4_M1_Notas_33",
                "D4_M1_Reps_33", "D4_M1_Series_33", "D4_M1_Peso_33");
        wordsList.add(word);

        word = new Word("ZCYXlIwMCVw", R.string.z50,
                R.string.musculo_1, "z50.gif", R.string.Desc_z50, "D4_M1_Notas_34",
                "D4_M1_Reps_34", "D4_M1_Series_34", "D4_M1_Peso_34");
        wordsList.add(word);

        word = new Word("yadSyxuu0DA", R.string.z55,
                R.string.musculo_1, "z55.gif", R.string.Desc_z55, "D4_M1_Notas_35",
                "D4_M1_Reps_35", "D4_M1_Series_35", "D4_M1_Peso_35");
        wordsList.add(word);

        word = new Word("PefclAK8zFk", R.string.z56,
                R.string.musculo_1, "z56.gif", R.string.Desc_z56, "D4_M1_Notas_36",
                "D4_M1_Reps_36", "D4_M1_Series_36", "D4_M1_Peso_36");
        wordsList.add(word);

        word = new Word("diViHOkOZyg", R.string.z59,
                R.string.musculo_1, "z59.gif", R.string.Desc_z59, "D4_M1_Notas_37",
                "D4_M1_Reps_37", "D4_M1_Series_37", "D4_M1_Peso_37");
        wordsList.add(word);

        word = new Word("sFNgGBd9M7w", R.string.z75,
                R.string.musculo_1, "z75.gif", R.string.Desc_z75, "D4_M1_Notas_38",
                "D4_M1_Reps_38", "D4_M1_Series_38", "D4_M1_Peso_38");
        wordsList.add(word);

        word = new Word("ua4CCDebjy0", R.string.z80,
                R.string.musculo_1, "z80.gif", R.string.Desc_z80, "D4_M1_Notas_39",
                "D4_M1_Reps_39", "D4_M1_Series_39", "D4_M1_Peso_39");
        wordsList.add(word);

        word = new Word("RGWa4Ae7KJc", R.string.z81,
                R.string.musculo_1, "z81.gif", R.string.Desc_z81, "D4_M1_Notas_40",
                "D4_M1_Reps_40", "D4_M1_Series_40", "D4_M1_Peso_40");
        wordsList.add(word);

        word = new Word("C3TrNDt-qIY", R.string.z87,
                R.string.musculo_1, "z87.gif", R.string.Desc_z87, "D4_M1_Notas_41",
                "D4_M1_Reps_41", "D4_M1_Series_41", "D4_M1_Peso_41");
        wordsList.add(word);

        word = new Word("rOk4p4_Rjdc", R.string.z88,
                R.string.musculo_1, "z88.gif", R.string.Desc_z88, "D4_M1_Notas_42",
                "D4_M1_Reps_42", "D4_M1_Series_42", "D4_M1_Peso_42");
        wordsList.add(word);

        word = new Word("io7QFa_4zgk", R.string.z89,
                R.string.musculo_1, "z89.gif", R.string.Desc_z89, "D4_M1_Notas_43",
                "D4_M1_Reps_43", "D4_M1_Series_43", "D4_M1_Peso_43");
        wordsList.add(word);

        word = new Word("z53Hkzkpvic", R.string.z91,
                R.string.musculo_1, "z91.gif", R.string.Desc_z91, "D4_M1_Notas_44",
                "D4_M1_Reps_44", "D4_M1_Series_44", "D4_M1_Peso_44");
        wordsList.add(word);

        // Last entry added, at position 44; its keys use the numbers shown here.
        word = new Word("Yas0kF33MVE", R.string.z105,
                R.string.musculo_1, "z105.gif", R.string.Desc_z105, "D4_M1_Notas_45",
                "D4_M1_Reps_45", "D4_M1_Series_45", "D4_M1_Peso_46");
        wordsList.add(word);

    }

    /**
     * Only called when the monthlyId flag is false, so subscribers with that flag never trigger an
     * ad request.
     */
    private void setUpBottomBanner()
    {
        // The builder adds DEVICE_ID as a test device before build(), so the request is fixed once
        // built.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // loadAd runs before setAdListener, so a load that finished before the listener was set
        // would not reach it; both callbacks here are empty, so nothing is lost.
        mBottomBanner.loadAd(request);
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
     * Resumes the banner's ad activity whenever the fragment becomes visible again, matching the
     * pause in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The banner is kept even when it was hidden with GONE, so resume and pause are also sent
        // to a banner that never loaded an ad.
        if(mBottomBanner!=null){
            mBottomBanner.resume();
        }
    }

    /**
     * Pausing the banner while the fragment is not in front stops its ad work until onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(mBottomBanner!=null){
            mBottomBanner.pause();
        }
    }

    /**
     * Runs when the fragment instance itself is destroyed, after its view; the banner destroyed
     * here is the one from the latest onCreateView, since earlier ones were destroyed there.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mBottomBanner!=null){
            mBottomBanner.destroy();
        }
    }
}
