/*
 * Shows a single-column scrolling list of 55 fixed exercise entries and hides or loads a bottom
 * banner ad depending on stored subscription flags. onCreateView inflates the layout, decides the
 * banner from the "MyPrfMan" preference file, wires the RecyclerView to RecyclerAdapter4 with this
 * fragment as its click listener, then fills wordsList. A tap arrives in itemClicked, which copies
 * every field of the chosen Word into the separate "spWords" preference file and only then starts
 * WordActivity. The lifecycle overrides forward resume, pause and destroy to the banner, and
 * onDestroyView nulls it so the later callbacks skip it.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia6.adapter.RecyclerAdapter4;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Nos permite crear una lista y moverla de forma correcta.
 */

public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter4.ClickListener {

    /**
     * Name of the preference file that holds the subscription flags; it is a different file from
     * the "spWords" file that itemClicked writes.
     */
    public static final String PREF_FILE = "MyPrfMan";
    ///////////////////////////////////////Publicidad/////////////////////////
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Assigned from the layout in onCreateView even when the banner is hidden, so pause and resume
     * still reach a hidden banner; set back to null in onDestroyView.
     */
    private AdView mBottomBanner;
    /**
     * Built over the same wordsList instance this fragment fills and reads, so positions reported
     * by the adapter are used as indexes into wordsList.
     */
    RecyclerAdapter4 mRecyclerAdapter;
    private Context mContext;
    /**
     * Data source for the list and for itemClicked; created empty in onCreateView and filled once
     * by prepareWordsList, so it is null before the first view is created.
     */
    private List<Word> wordsList;
    /**
     * Points at the "spWords" file, not PREF_FILE; only itemClicked writes through it.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every click, so it holds no pending edits between clicks.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;


    /**
     * Empty public constructor that the Fragment framework uses when it re-creates this fragment,
     * for example after a configuration change.
     */
    public MiRutina1Frag4() {
    }

    /**
     * This method returns the shared preference object.
     */
    private SharedPreferences getPreferenceObject() {

        // getContext() is only non-null while the fragment is attached, so this and the methods
        // built on it must run between attach and detach, as onCreateView does.
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * This method returns the shared preference edit object.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {

        // Opens the same PREF_FILE each time and returns a new editor, so every save goes through
        // its own edit session.
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * This method returns the value of the item from the saved item in the shared preference.
     */
    public boolean getSubscribeItemValueFromPref(String subscribeItem) {

        // A key that was never written reads as false, so a fresh install counts as having no
        // subscription and shows the banner.
        return getPreferenceObject().getBoolean(subscribeItem, false);
    }

    /**
     * This method saves the new value of the subscribe item to the shared prefrence.
     */
    public void saveSubscribeItemValueToPref(String subscribeItem, boolean val) {

        // commit() writes synchronously on the calling thread; its boolean result is dropped, so a
        // failed write goes unnoticed here.
        getPreferenceEditObject().putBoolean(subscribeItem, val).commit();
    }

    /**
     * Order matters here: the banner decision needs the context to read PREF_FILE, and the list
     * must be wired to the adapter before prepareWordsList fills it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Layout inflater
        View myInflatedView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        //Publicidad
        mBottomBanner = myInflatedView.findViewById(R.id.av_bottom_banner);

        // Any active subscription hides the banner
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            // GONE removes the banner from layout as well as hiding it, so the list can take its
            // space; no ad request is made on this path.
            mBottomBanner.setVisibility(View.GONE);
        } else {
            // Runs only when all three subscription flags read false, for example on a device
            // where none was ever saved.
            setUpBottomBanner();
        }
        // Shared Preferences - we use this store the selected word
        mSharedPreferences = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Words List - that we will use as a data source for our Recycler View
        wordsList = new ArrayList<>();
        // Setup our Recycler View
        mRecyclerView = myInflatedView.findViewById(R.id.reciclador);
        // The adapter receives wordsList while it is still empty; it is filled at the end of this
        // method and no change notification is sent.
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);
        // Tells the RecyclerView that item changes do not alter its own size, which lets it skip a
        // full relayout when the adapter's contents change.
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment so the adapter's taps reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With a column count of 1 the grid manager lays items out as a plain vertical list;
        // raising this number splits the same entries into a grid.
        int mNoOfColumns = 1;
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), mNoOfColumns));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Prepare our word list data source
        prepareWordsList();

        // Returned with wordsList already holding all 55 entries, since prepareWordsList runs
        // synchronously before this line.
        return myInflatedView;
    }

    /**
     * position is used directly as an index into wordsList, so it must lie in 0..54; anything
     * outside throws IndexOutOfBoundsException from List.get.
     */
    @Override
    public void itemClicked(View view, int position) {

        // Store data about the word
        Word word = wordsList.get(position);

        // Three values are ints and the rest are strings, and each is stored below with the
        // matching putInt or putString so the types in the file stay consistent for whoever reads
        // these keys.
        int word2 = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();

        String gifs = word.getGif();
        int textos = word.getTexto();
        String notas = word.getNotas();
        String videos = word.getVideo();
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();
        // Save the word data to shared preferences
        mEditor = mSharedPreferences.edit();
        // The same fixed keys are rewritten on every tap, so "spWords" only ever holds the most
        // recently tapped entry; tapping entry 3 and then entry 7 leaves only entry 7's values.
        mEditor.putInt("word", word2);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gifs);
        mEditor.putInt("texto", textos);
        mEditor.putString("notas", notas);
        mEditor.putString("video", videos);
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        // commit() is synchronous, so all nine values are in the file before WordActivity is
        // started on the next lines.
        mEditor.commit();
        // Now go to WordActivity
        Intent intent = new Intent(getContext(), WordActivity.class);
        // No extras are put on the intent; the chosen entry is passed only through the "spWords"
        // preferences written above.
        startActivity(intent);
    }

    /**
     * List order here is the display order and defines the position passed to itemClicked: the
     * first entry is position 0 and the last (word54) is position 54.
     */
    private void prepareWordsList() {
        // For the first thirteen entries the same string resource is passed in both the second and
        // fifth argument positions, while later entries pass a separate Desc_ resource in the
        // fifth position.
        Word word = new Word("DtyfetOIaes", R.string.man_m6_1, R.string.musculo_6, "man_m6_1.gif", R.string.man_m6_1, "D6_M6_Notas_1", "D6_M6_Reps_1", "D6_M6_Series_1", "D6_M6_Peso_1");
        wordsList.add(word);

        Word word1 = new Word("upB97ldQdbM", R.string.man_m6_2, R.string.musculo_6, "man_m6_2.gif", R.string.man_m6_2, "D6_M6_Notas_2", "D6_M6_Reps_2", "D6_M6_Series_2", "D6_M6_Peso_2");
        wordsList.add(word1);

        Word word2 = new Word("OARzmxR_B08", R.string.man_m6_3, R.string.musculo_6, "man_m6_3.gif", R.string.man_m6_3, "D6_M6_Notas_3", "D6_M6_Reps_3", "D6_M6_Series_3", "D6_M6_Peso_3");
        wordsList.add(word2);

        Word word3 = new Word("U-Hzliwoxcs", R.string.man_m6_4, R.string.musculo_6, "man_m6_4.gif", R.string.man_m6_4, "D6_M6_Notas_4", "D6_M6_Reps_4", "D6_M6_Series_4", "D6_M6_Peso_4");
        wordsList.add(word3);

        Word word4 = new Word("oDUJ_NeYJXw", R.string.man_m6_5, R.string.musculo_6, "man_m6_5.gif", R.string.man_m6_5, "D6_M6_Notas_5", "D6_M6_Reps_5", "D6_M6_Series_5", "D6_M6_Peso_5");
        wordsList.add(word4);

        Word word5 = new Word("ydrrNlJvLlM", R.string.man_m6_6, R.string.musculo_6, "man_m6_6.gif", R.string.man_m6_6, "D6_M6_Notas_6", "D6_M6_Reps_6", "D6_M6_Series_6", "D6_M6_Peso_6");
        wordsList.add(word5);

        Word word6 = new Word("AETP48Un85M", R.string.man_m6_7, R.string.musculo_6, "man_m6_7.gif", R.string.man_m6_7, "D6_M6_Notas_7", "D6_M6_Reps_7", "D6_M6_Series_7", "D6_M6_Peso_7");
        wordsList.add(word6);

        Word word7 = new Word("YarHC7Evw_U", R.string.man_m6_8, R.string.musculo_6, "man_m6_8.gif", R.string.man_m6_8, "D6_M6_Notas_8", "D6_M6_Reps_8", "D6_M6_Series_8", "D6_M6_Peso_8");
        wordsList.add(word7);

        Word word8 = new Word("AHwg8nLmpSs", R.string.man_m6_9, R.string.musculo_6, "man_m6_9.gif", R.string.man_m6_9, "D6_M6_Notas_9", "D6_M6_Reps_9", "D6_M6_Series_9", "D6_M6_Peso_9");
        wordsList.add(word8);

        Word word9 = new Word("pBXi5pcnPpE", R.string.man_m6_10, R.string.musculo_6, "man_m6_10.gif", R.string.man_m6_10, "D6_M6_Notas_10", "D6_M6_Reps_10", "D6_M6_Series_10", "D6_M6_Peso_10");
        wordsList.add(word9);

        Word word10 = new Word("ggwkkwhyINc", R.string.man_m6_11, R.string.musculo_6, "man_m6_11.gif", R.string.man_m6_11, "D6_M6_Notas_11", "D6_M6_Reps_11", "D6_M6_Series_11", "D6_M6_Peso_11");
        wordsList.add(word10);

        Word word11 = new Word("HodQZ5XIU5Y", R.string.man_m6_12, R.string.musculo_6, "man_m6_12.gif", R.string.man_m6_12, "D6_M6_Notas_12", "D6_M6_Reps_12", "D6_M6_Series_12", "D6_M6_Peso_12");
        wordsList.add(word11);

        Word word12 = new Word("eYD9KZj9yP8", R.string.man_m6_13, R.string.musculo_6, "man_m6_13.gif", R.string.man_m6_13, "D6_M6_Notas_13", "D6_M6_Reps_13", "D6_M6_Series_13", "D6_M6_Peso_13");
        wordsList.add(word12);

        // Every entry here uses the same musculo_6 resource in the third position, like the
        // entries above it.
        Word word13 = new Word("qcRAk5ydfu0", R.string.z01, R.string.musculo_6, "z01.gif", R.string.Desc_z01, "D6_M6_Notas_15", "D6_M6_Reps_15", "D6_M6_Series_15", "D6_M6_Peso_15");
        wordsList.add(word13);

        Word word14 = new Word("HPfyY8XATxo", R.string.z07, R.string.musculo_6, "z07.gif", R.string.Desc_z07, "D6_M6_Notas_16", "D6_M6_Reps_16", "D6_M6_Series_16", "D6_M6_Peso_16");
        wordsList.add(word14);

        Word word15 = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_6, "z15.gif", R.string.Desc_z15, "D6_M6_Notas_17", "D6_M6_Reps_17", "D6_M6_Series_17", "D6_M6_Peso_17");
        wordsList.add(word15);

        Word word16 = new Word("huQF5U68EGE", R.string.z19, R.string.musculo_6, "z19.gif", R.string.Desc_z19, "D6_M6_Notas_18", "D6_M6_Reps_18", "D6_M6_Series_18", "D6_M6_Peso_18");
        wordsList.add(word16);

        Word word17 = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_6, "z22.gif", R.string.Desc_z22, "D6_M6_Notas_19", "D6_M6_Reps_19", "D6_M6_Series_19", "D6_M6_Peso_19");
        wordsList.add(word17);

        Word word18 = new Word("PCZJbQdYpsI", R.string.z32, R.string.musculo_6, "z32.gif", R.string.Desc_z32, "D6_M6_Notas_20", "D6_M6_Reps_20", "D6_M6_Series_20", "D6_M6_Peso_20");
        wordsList.add(word18);

        Word word19 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_6, "z34.gif", R.string.Desc_z34, "D6_M6_Notas_21", "D6_M6_Reps_21", "D6_M6_Series_21", "D6_M6_Peso_21");
        wordsList.add(word19);

        Word word20 = new Word("dfI5p6mjDFo", R.string.z41, R.string.musculo_6, "z41.gif", R.string.Desc_z41, "D6_M6_Notas_22", "D6_M6_Reps_22", "D6_M6_Series_22", "D6_M6_Peso_22");
        wordsList.add(word20);

        // The last four arguments of each entry follow one naming pattern, D6_M6_ followed by
        // Notas, Reps, Series or Peso and a shared running number, so a new entry would take the
        // same shape with its own number.
        Word word21 = new Word("KM56YRZ-RJ8", R.string.z42, R.string.musculo_6, "z42.gif", R.string.Desc_z42, "D6_M6_Notas_23", "D6_M6_Reps_23", "D6_M6_Series_23", "D6_M6_Peso_23");
        wordsList.add(word21);

        Word word22 = new Word("4h8Kr1iYGqs", R.string.z43, R.string.musculo_6, "z43.gif", R.string.Desc_z43, "D6_M6_Notas_24", "D6_M6_Reps_24", "D6_M6_Series_24", "D6_M6_Peso_24");
        wordsList.add(word22);

        Word word23 = new Word("47MsLuknI1w", R.string.z44, R.string.musculo_6, "z44.gif", R.string.Desc_z44, "D6_M6_Notas_25", "D6_M6_Reps_25", "D6_M6_Series_25", "D6_M6_Peso_25");
        wordsList.add(word23);

        Word word24 = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_6, "z48.gif", R.string.Desc_z48, "D6_M6_Notas_26", "D6_M6_Reps_26", "D6_M6_Series_26", "D6_M6_Peso_26");
        wordsList.add(word24);

        Word word25 = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_6, "z49.gif", R.string.Desc_z49, "D6_M6_Notas_27", "D6_M6_Reps_27", "D6_M6_Series_27", "D6_M6_Peso_27");
        wordsList.add(word25);

        Word word26 = new Word("E0H8ps7zvb8", R.string.z52, R.string.musculo_6, "z52.gif", R.string.Desc_z52, "D6_M6_Notas_28", "D6_M6_Reps_28", "D6_M6_Series_28", "D6_M6_Peso_28");
        wordsList.add(word26);

        Word word27 = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_6, "z53.gif", R.string.Desc_z53, "D6_M6_Notas_29", "D6_M6_Reps_29", "D6_M6_Series_29", "D6_M6_Peso_29");
        wordsList.add(word27);

        Word word28 = new Word("8ZT4m47m0bU", R.string.z54, R.string.musculo_6, "z54.gif", R.string.Desc_z54, "D6_M6_Notas_30", "D6_M6_Reps_30", "D6_M6_Series_30", "D6_M6_Peso_30");
        wordsList.add(word28);

        Word word29 = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_6, "z56.gif", R.string.Desc_z56, "D6_M6_Notas_31", "D6_M6_Reps_31", "D6_M6_Series_31", "D6_M6_Peso_31");
        wordsList.add(word29);

        Word word30 = new Word("MqFVcLfKbnI", R.string.z57, R.string.musculo_6, "z57.gif", R.string.Desc_z57, "D6_M6_Notas_32", "D6_M6_Reps_32", "D6_M6_Series_32", "D6_M6_Peso_32");
        wordsList.add(word30);

        Word word31 = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_6, "z59.gif", R.string.Desc_z59, "D6_M6_Notas_33", "D6_M6_Reps_33", "D6_M6_Series_33", "D6_M6_Peso_33");
        wordsList.add(word31);

        Word word32 = new Word("dfI5p6mjDFo", R.string.z60, R.string.musculo_6, "z60.gif", R.string.Desc_z60, "D6_M6_Notas_34", "D6_M6_Reps_34", "D6_M6_Series_34", "D6_M6_Peso_34");
        wordsList.add(word32);

        Word word33 = new Word("KM56YRZ-RJ8", R.string.z61, R.string.musculo_6, "z61.gif", R.string.Desc_z61, "D6_M6_Notas_35", "D6_M6_Reps_35", "D6_M6_Series_35", "D6_M6_Peso_35");
        wordsList.add(word33);

        Word word34 = new Word("W-whbDygCLM", R.string.z63, R.string.musculo_6, "z63.gif", R.string.Desc_z63, "D6_M6_Notas_36", "D6_M6_Reps_36", "D6_M6_Series_36", "D6_M6_Peso_36");
        wordsList.add(word34);

        Word word35 = new Word("kJTcAzsC1Go", R.string.z64, R.string.musculo_6, "z64.gif", R.string.Desc_z64, "D6_M6_Notas_37", "D6_M6_Reps_37", "D6_M6_Series_37", "D6_M6_Peso_37");
        wordsList.add(word35);

        Word word36 = new Word("CfPpScpPQVc", R.string.z73, R.string.musculo_6, "z73.gif", R.string.Desc_z73, "D6_M6_Notas_38", "D6_M6_Reps_38", "D6_M6_Series_38", "D6_M6_Peso_38");
        wordsList.add(word36);

        Word word37 = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_6, "z75.gif", R.string.Desc_z75, "D6_M6_Notas_39", "D6_M6_Reps_39", "D6_M6_Series_39", "D6_M6_Peso_39");
        wordsList.add(word37);

        Word word38 = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_6, "z79.gif", R.string.Desc_z79, "D6_M6_Notas_40", "D6_M6_Reps_40", "D6_M6_Series_40", "D6_M6_Peso_40");
        wordsList.add(word38);

        Word word39 = new Word("gRpViqO-H6M", R.string.z83, R.string.musculo_6, "z83.gif", R.string.Desc_z83, "D6_M6_Notas_41", "D6_M6_Reps_41", "D6_M6_Series_41", "D6_M6_Peso_41");
        wordsList.add(word39);

        Word word40 = new Word("-yK3pmNJ6eI", R.string.z92, R.string.musculo_6, "z92.gif", R.string.Desc_z92, "D6_M6_Notas_42", "D6_M6_Reps_42", "D6_M6_Series_42", "D6_M6_Peso_42");
        wordsList.add(word40);

        Word word41 = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_6, "z93.gif", R.string.Desc_z93, "D6_M6_Notas_43", "D6_M6_Reps_43", "D6_M6_Series_43", "D6_M6_Peso_43");
        wordsList.add(word41);

        Word word42 = new Word("CtCXpxIJpZs", R.string.z94, R.string.musculo_6, "z94.gif", R.string.Desc_z94, "D6_M6_Notas_44", "D6_M6_Reps_44", "D6_M6_Series_44", "D6_M6_Peso_44");
        wordsList.add(word42);

        Word word43 = new Word("GvXwMoOGGiE", R.string.z95, R.string.musculo_6, "z95.gif", R.string.Desc_z95, "D6_M6_Notas_45", "D6_M6_Reps_45", "D6_M6_Series_45", "D6_M6_Peso_45");
        wordsList.add(word43);

        Word word44 = new Word("R99ADR9aIxI", R.string.z96, R.string.musculo_6, "z96.gif", R.string.Desc_z96, "D6_M6_Notas_46", "D6_M6_Reps_46", "D6_M6_Series_46", "D6_M6_Peso_46");
        wordsList.add(word44);

        Word word45 = new Word("gcFTKTqT-1Y", R.string.z97, R.string.musculo_6, "z97.gif", R.string.Desc_z97, "D6_M6_Notas_47", "D6_M6_Reps_47", "D6_M6_Series_47", "D6_M6_Peso_47");
        wordsList.add(word45);

        Word word46 = new Word("sMMFQFeQhh8", R.string.z98, R.string.musculo_6, "z98.gif", R.string.Desc_z98, "D6_M6_Notas_48", "D6_M6_Reps_48", "D6_M6_Series_48", "D6_M6_Peso_48");
        wordsList.add(word46);

        Word word47 = new Word("eEH107-AsGI", R.string.z99, R.string.musculo_6, "z99.gif", R.string.Desc_z99, "D6_M6_Notas_49", "D6_M6_Reps_49", "D6_M6_Series_49", "D6_M6_Peso_49");
        wordsList.add(word47);

        Word word48 = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_6, "z100.gif", R.string.Desc_z100, "D6_M6_Notas_50", "D6_M6_Reps_50", "D6_M6_Series_50", "D6_M6_Peso_50");
        wordsList.add(word48);

        Word word49 = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_6, "z101.gif", R.string.Desc_z101, "D6_M6_Notas_51", "D6_M6_Reps_51", "D6_M6_Series_51", "D6_M6_Peso_51");
        wordsList.add(word49);

        Word word50 = new Word("qWGC6RQJqGk", R.string.z102, R.string.musculo_6, "z102.gif", R.string.Desc_z102, "D6_M6_Notas_52", "D6_M6_Reps_52", "D6_M6_Series_52", "D6_M6_Peso_52");
        wordsList.add(word50);

        Word word51 = new Word("DILcloQLjns", R.string.z103, R.string.musculo_6, "z103.gif", R.string.Desc_z103, "D6_M6_Notas_53", "D6_M6_Reps_53", "D6_M6_Series_53", "D6_M6_Peso_53");
        wordsList.add(word51);

        Word word52 = new Word("ee5gWZl_jPw", R.string.z104, R.string.musculo_6, "z104.gif", R.string.Desc_z104, "D6_M6_Notas_54", "D6_M6_Reps_54", "D6_M6_Series_54", "D6_M6_Peso_54");
        wordsList.add(word52);

        Word word53 = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_6, "z105.gif", R.string.Desc_z105, "D6_M6_Notas_55", "D6_M6_Reps_55", "D6_M6_Series_55", "D6_M6_Peso_55");
        wordsList.add(word53);

        Word word54 = new Word("iZVyrm-bR1Y", R.string.z106, R.string.musculo_6, "z106.gif", R.string.Desc_z106, "D6_M6_Notas_56", "D6_M6_Reps_56", "D6_M6_Series_56", "D6_M6_Peso_56");
        // This is the final entry, so the list ends with 55 items; anything added later should be
        // appended here to keep the existing positions unchanged.
        wordsList.add(word54);

    }

    /**
     * This method sets up the bottom banner ad.
     */
    private void setUpBottomBanner() {

        // The request registers DEVICE_ID as a test device with the ads library before it is
        // built.
        AdRequest bannerRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // loadAd starts the request asynchronously; this method returns before the ad has loaded
        // or failed.
        mBottomBanner.loadAd(bannerRequest);

        // The listener is attached after loadAd has been called, and both of its callbacks are
        // empty, so nothing in this fragment reacts to load or close events.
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
        // The null check is needed because onDestroyView sets the banner to null, and a fragment
        // whose view was destroyed can still pass through other lifecycle callbacks.
        super.onResume();
        // A banner hidden for subscribers is still non-null here, so resume is forwarded to it as
        // well.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        // The super call comes first here, while onDestroyView below calls super last; pause is
        // forwarded whenever the banner field is set.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // The banner is destroyed together with the view that contains it, and the field is
        // cleared so onResume, onPause and onDestroy do not touch a destroyed banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        // super runs after the banner cleanup, so the banner is released before the fragment's
        // view hierarchy is torn down.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // When onDestroyView has already run, the field is null and the block below is skipped.
        super.onDestroy();
        if (mBottomBanner != null) {
            // The banner is normally destroyed in onDestroyView together with its view; this
            // covers any banner still held when the fragment itself goes away.
            mBottomBanner.destroy();
        }
    }

}
