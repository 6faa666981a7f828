/*
 * Shows a one-column scrolling list of exercise entries with a bottom ad banner, which is hidden
 * when a stored subscription flag is set. onCreateView inflates the layout and checks three
 * boolean keys in the "MyPrfMan" preferences file to decide on the banner. It then builds a fresh
 * list of Word objects and gives that list to RecyclerAdapter4. A tap on a row reaches
 * itemClicked, which copies that Word's fields into the "spWords" preferences file and opens
 * WordActivity. The lifecycle callbacks pass resume, pause and destroy on to the banner once it
 * exists.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia1.Adapter.RecyclerAdapter4;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's click listener, so a tap on a row arrives in itemClicked with
 * that row's position.
 */
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter4.ClickListener{
    /**
     * Passed to AdRequest.Builder.addTestDevice when the banner request is built; nothing else
     * here reads it.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Name of the private preferences file holding the subscription flags; the selected exercise
     * goes to a different file, "spWords".
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * getContext() is only valid while the fragment is attached,
     * so call this from onCreateView or later.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }
    /**
     * Kept as a field across view recreation, so onCreateView can destroy the previous banner and
     * the lifecycle callbacks can reach the current one.
     */
    private AdView mBottomBanner;

    // This edit object is for storing data in SharedPreferences
    private SharedPreferences.Editor getPreferenceEditObject() {
        // Opens the same file as getPreferenceObject and returns a new editor on every call, so
        // changes made through one returned editor are written only when that editor is committed.
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    // a boolean method for getting value at any key from shared preferences
    public boolean getSubscribeItemValueFromPref(final String key) {
        // Returns false for a key that was never written, so a device with no stored flags counts
        // as not subscribed and shows the banner.
        return getPreferenceObject().getBoolean(key, false);
    }
    /**
     * Function to store any value in shared preferences by any key
     * @param key
     * @param value
     */
    public void saveSubscribeItemValueToPref(final String key, boolean value) {
        // commit writes synchronously on the calling thread, so the flag is stored before this
        // method returns; each call creates and commits its own editor.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    private Context mContext;
    private RecyclerView mRecyclerView;
    RecyclerAdapter4 mRecyclerAdapter;
    /**
     * Rebuilt on every onCreateView; itemClicked indexes into it with the position it receives, so
     * list index and row position must match.
     */
    private List<Word> wordsList;


    /**
     * Reassigned on every click and used only inside itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Opened in onCreateView, so itemClicked depends on the view having been created first.
     */
    private SharedPreferences mSharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to container, because the fragment manager adds the returned
        // view itself.
        View v = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);



        // The fragment instance can outlive its view, so a banner left from an earlier
        // onCreateView is destroyed before the field is pointed at the new layout's banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = v.findViewById(R.id.av_bottom_banner);

        // Check for previously bought subscription
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            // Any one of the three subscription keys being true is enough: the banner is hidden
            // and no ad request is made. The view stays in the field and still receives resume,
            // pause and destroy calls.
            mBottomBanner.setVisibility(View.GONE);

        } else {
            // Reached only when all three flags are false or absent.
            setUpBottomBanner();

        }


        // Uses the activity rather than getContext, but the same rule applies: the fragment must
        // be attached at this point.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // A new list each time means that recreating the view does not append a second copy of the
        // entries.
        wordsList = new ArrayList<>();
        mRecyclerView = v.findViewById(R.id.reciclador);
        // The adapter is given this list object, which prepareWordsList fills further down.
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);


        // Tells RecyclerView that changes to the adapter's content do not change its own size, so
        // it can skip a full relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        // Hooks this fragment into the adapter so that row taps reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, with one entry per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list object that was handed to the adapter, in the order the entries are
        // listed. The position itemClicked later receives is used as an index into this same list.
        prepareWordsList();








        return v;
    }



    @Override
    public void itemClicked(View view, int position) {
        // position is used directly as the list index; any value outside 0 to size minus 1 would
        // make get throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int nombre = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String notas = word.getNotas();
        String youtube = word.getVideo();
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();



        // All nine fields are written under fixed keys ("word", "pos", "gif" and so on) in one
        // editor. A reader of "spWords" therefore sees the complete set for the last tapped entry,
        // and an earlier selection is overwritten key by key.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", nombre);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("notas", notas);
        mEditor.putString("video", youtube);
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        // commit writes synchronously, so the values are stored before the activity below is
        // started.
        mEditor.commit();





        // No extras are put on the Intent; the selection travels only through the "spWords"
        // preferences written above.
        startActivity(new Intent(getContext(), WordActivity.class));

    }



    private void prepareWordsList() {

        // Each Word takes nine constructor arguments: a string, two string resource ids, a gif
        // file name, another resource id, then four string keys ending in Notas, Reps, Series and
        // Peso. In the first thirteen entries, the second and fifth arguments are the same
        // resource id.
        Word word = new Word("DtyfetOIaes", R.string.man_m6_1, R.string.musculo_6, "man_m6_1.gif", R.string.man_m6_1, "D1_M6_Notas_1", "D1_M6_Reps_1", "D1_M6_Series_1", "D1_M6_Peso_1");
        wordsList.add(word);

        word = new Word("upB97ldQdbM", R.string.man_m6_2, R.string.musculo_6,  "man_m6_2.gif", R.string.man_m6_2,"D1_M6_Notas_2", "D1_M6_Reps_2", "D1_M6_Series_2", "D1_M6_Peso_2");
        wordsList.add(word);

        word = new Word("OARzmxR_B08", R.string.man_m6_3, R.string.musculo_6,  "man_m6_3.gif", R.string.man_m6_3,"D1_M6_Notas_3", "D1_M6_Reps_3", "D1_M6_Series_3", "D1_M6_Peso_3");
        wordsList.add(word);

        word = new Word("U-Hzliwoxcs", R.string.man_m6_4, R.string.musculo_6,  "man_m6_4.gif", R.string.man_m6_4,"D1_M6_Notas_4", "D1_M6_Reps_4", "D1_M6_Series_4", "D1_M6_Peso_4");
        wordsList.add(word);

        word = new Word("oDUJ_NeYJXw", R.string.man_m6_5, R.string.musculo_6,  "man_m6_5.gif", R.string.man_m6_5,"D1_M6_Notas_5", "D1_M6_Reps_5", "D1_M6_Series_5", "D1_M6_Peso_5");
        wordsList.add(word);

        word = new Word("ydrrNlJvLlM", R.string.man_m6_6, R.string.musculo_6,  "man_m6_6.gif", R.string.man_m6_6,"D1_M6_Notas_6", "D1_M6_Reps_6", "D1_M6_Series_6", "D1_M6_Peso_6");
        wordsList.add(word);

        word = new Word("AETP48Un85M", R.string.man_m6_7, R.string.musculo_6,  "man_m6_7.gif", R.string.man_m6_7,"D1_M6_Notas_7", "D1_M6_Reps_7", "D1_M6_Series_7", "D1_M6_Peso_7");
        wordsList.add(word);

        word = new Word("YarHC7Evw_U", R.string.man_m6_8, R.string.musculo_6,  "man_m6_8.gif", R.string.man_m6_8,"D1_M6_Notas_8", "D1_M6_Reps_8", "D1_M6_Series_8", "D1_M6_Peso_8");
        wordsList.add(word);

        word = new Word("AHwg8nLmpSs", R.string.man_m6_9, R.string.musculo_6,  "man_m6_9.gif", R.string.man_m6_9,"D1_M6_Notas_9", "D1_M6_Reps_9", "D1_M6_Series_9", "D1_M6_Peso_9");
        wordsList.add(word);

        word = new Word("pBXi5pcnPpE", R.string.man_m6_10, R.string.musculo_6,  "man_m6_10.gif", R.string.man_m6_10,"D1_M6_Notas_10", "D1_M6_Reps_10", "D1_M6_Series_10", "D1_M6_Peso_10");
        wordsList.add(word);

        word = new Word("ggwkkwhyINc", R.string.man_m6_11, R.string.musculo_6,  "man_m6_11.gif", R.string.man_m6_11,"D1_M6_Notas_11", "D1_M6_Reps_11", "D1_M6_Series_11", "D1_M6_Peso_11");
        wordsList.add(word);

        word = new Word("HodQZ5XIU5Y", R.string.man_m6_12, R.string.musculo_6,  "man_m6_12.gif", R.string.man_m6_12,"D1_M6_Notas_12", "D1_M6_Reps_12", "D1_M6_Series_12", "D1_M6_Peso_12");
        wordsList.add(word);

        word = new Word("eYD9KZj9yP8", R.string.man_m6_13, R.string.musculo_6,  "man_m6_13.gif", R.string.man_m6_13,"D1_M6_Notas_13", "D1_M6_Reps_13", "D1_M6_Series_13", "D1_M6_Peso_13");
        wordsList.add(word);






        // From here on, the entries use z-prefixed resource ids with a separate Desc_ resource as
        // the fifth argument. They still pass musculo_6 and continue the D1_M6 key numbering.
        word = new Word("qcRAk5ydfu0", R.string.z01, R.string.musculo_6, "z01.gif", R.string.Desc_z01, "D1_M6_Notas_15", "D1_M6_Reps_15", "D1_M6_Series_15", "D1_M6_Peso_15");
        wordsList.add(word);

        word = new Word("HPfyY8XATxo", R.string.z07, R.string.musculo_6, "z07.gif", R.string.Desc_z07, "D1_M6_Notas_16", "D1_M6_Reps_16", "D1_M6_Series_16", "D1_M6_Peso_16");
        wordsList.add(word);

        word = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_6, "z15.gif", R.string.Desc_z15, "D1_M6_Notas_17", "D1_M6_Reps_17", "D1_M6_Series_17", "D1_M6_Peso_17");
        wordsList.add(word);

        word = new Word("huQF5U68EGE", R.string.z19, R.string.musculo_6, "z19.gif", R.string.Desc_z19, "D1_M6_Notas_18", "D1_M6_Reps_18", "D1_M6_Series_18", "D1_M6_Peso_18");
        wordsList.add(word);

        word = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_6, "z22.gif", R.string.Desc_z22, "D1_M6_Notas_19", "D1_M6_Reps_19", "D1_M6_Series_19", "D1_M6_Peso_19");
        wordsList.add(word);

        word = new Word("PCZJbQdYpsI", R.string.z32, R.string.musculo_6, "z32.gif", R.string.Desc_z32, "D1_M6_Notas_20", "D1_M6_Reps_20", "D1_M6_Series_20", "D1_M6_Peso_20");
        wordsList.add(word);

        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_6, "z34.gif", R.string.Desc_z34, "D1_M6_Notas_21", "D1_M6_Reps_21", "D1_M6_Series_21", "D1_M6_Peso_21");
        wordsList.add(word);

        word = new Word("dfI5p6mjDFo", R.string.z41, R.string.musculo_6, "z41.gif", R.string.Desc_z41, "D1_M6_Notas_22", "D1_M6_Reps_22", "D1_M6_Series_22", "D1_M6_Peso_22");
        wordsList.add(word);

        word = new Word("KM56YRZ-RJ8", R.string.z42, R.string.musculo_6, "z42.gif", R.string.Desc_z42, "D1_M6_Notas_23", "D1_M6_Reps_23", "D1_M6_Series_23", "D1_M6_Peso_23");
        wordsList.add(word);

        word = new Word("4h8Kr1iYGqs", R.string.z43, R.string.musculo_6, "z43.gif", R.string.Desc_z43, "D1_M6_Notas_24", "D1_M6_Reps_24", "D1_M6_Series_24", "D1_M6_Peso_24");
        wordsList.add(word);

        word = new Word("47MsLuknI1w", R.string.z44, R.string.musculo_6, "z44.gif", R.string.Desc_z44, "D1_M6_Notas_25", "D1_M6_Reps_25", "D1_M6_Series_25", "D1_M6_Peso_25");
        wordsList.add(word);

        word = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_6, "z48.gif", R.string.Desc_z48, "D1_M6_Notas_26", "D1_M6_Reps_26", "D1_M6_Series_26", "D1_M6_Peso_26");
        wordsList.add(word);

        word = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_6, "z49.gif", R.string.Desc_z49, "D1_M6_Notas_27", "D1_M6_Reps_27", "D1_M6_Series_27", "D1_M6_Peso_27");
        wordsList.add(word);

        word = new Word("E0H8ps7zvb8", R.string.z52, R.string.musculo_6, "z52.gif", R.string.Desc_z52, "D1_M6_Notas_28", "D1_M6_Reps_28", "D1_M6_Series_28", "D1_M6_Peso_28");
        wordsList.add(word);

        word = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_6, "z53.gif", R.string.Desc_z53, "D1_M6_Notas_29", "D1_M6_Reps_29", "D1_M6_Series_29", "D1_M6_Peso_29");
        wordsList.add(word);

        word = new Word("8ZT4m47m0bU", R.string.z54, R.string.musculo_6, "z54.gif", R.string.Desc_z54, "D1_M6_Notas_30", "D1_M6_Reps_30", "D1_M6_Series_30", "D1_M6_Peso_30");
        wordsList.add(word);

        word = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_6, "z56.gif", R.string.Desc_z56, "D1_M6_Notas_31", "D1_M6_Reps_31", "D1_M6_Series_31", "D1_M6_Peso_31");
        wordsList.add(word);

        word = new Word("MqFVcLfKbnI", R.string.z57, R.string.musculo_6, "z57.gif", R.string.Desc_z57, "D1_M6_Notas_32", "D1_M6_Reps_32", "D1_M6_Series_32", "D1_M6_Peso_32");
        wordsList.add(word);

        word = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_6, "z59.gif", R.string.Desc_z59, "D1_M6_Notas_33", "D1_M6_Reps_33", "D1_M6_Series_33", "D1_M6_Peso_33");
        wordsList.add(word);

        word = new Word("dfI5p6mjDFo", R.string.z60, R.string.musculo_6, "z60.gif", R.string.Desc_z60, "D1_M6_Notas_34", "D1_M6_Reps_34", "D1_M6_Series_34", "D1_M6_Peso_34");
        wordsList.add(word);

        word = new Word("KM56YRZ-RJ8", R.string.z61, R.string.musculo_6, "z61.gif", R.string.Desc_z61, "D1_M6_Notas_35", "D1_M6_Reps_35", "D1_M6_Series_35", "D1_M6_Peso_35");
        wordsList.add(word);

        word = new Word("W-whbDygCLM", R.string.z63, R.string.musculo_6, "z63.gif", R.string.Desc_z63, "D1_M6_Notas_36", "D1_M6_Reps_36", "D1_M6_Series_36", "D1_M6_Peso_36");
        wordsList.add(word);

        word = new Word("kJTcAzsC1Go", R.string.z64, R.string.musculo_6, "z64.gif", R.string.Desc_z64, "D1_M6_Notas_37", "D1_M6_Reps_37", "D1_M6_Series_37", "D1_M6_Peso_37");
        wordsList.add(word);

        word = new Word("CfPpScpPQVc", R.string.z73, R.string.musculo_6, "z73.gif", R.string.Desc_z73, "D1_M6_Notas_38", "D1_M6_Reps_38", "D1_M6_Series_38", "D1_M6_Peso_38");
        wordsList.add(word);

        word = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_6, "z75.gif", R.string.Desc_z75, "D1_M6_Notas_39", "D1_M6_Reps_39", "D1_M6_Series_39", "D1_M6_Peso_39");
        wordsList.add(word);

        word = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_6, "z79.gif", R.string.Desc_z79, "D1_M6_Notas_40", "D1_M6_Reps_40", "D1_M6_Series_40", "D1_M6_Peso_40");
        wordsList.add(word);

        word = new Word("gRpViqO-H6M", R.string.z83, R.string.musculo_6, "z83.gif", R.string.Desc_z83, "D1_M6_Notas_41", "D1_M6_Reps_41", "D1_M6_Series_41", "D1_M6_Peso_41");
        wordsList.add(word);

        word = new Word("-yK3pmNJ6eI", R.string.z92, R.string.musculo_6, "z92.gif", R.string.Desc_z92, "D1_M6_Notas_42", "D1_M6_Reps_42", "D1_M6_Series_42", "D1_M6_Peso_42");
        wordsList.add(word);

        word = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_6, "z93.gif", R.string.Desc_z93, "D1_M6_Notas_43", "D1_M6_Reps_43", "D1_M6_Series_43", "D1_M6_Peso_43");
        wordsList.add(word);

        word = new Word("CtCXpxIJpZs", R.string.z94, R.string.musculo_6, "z94.gif", R.string.Desc_z94, "D1_M6_Notas_44", "D1_M6_Reps_44", "D1_M6_Series_44", "D1_M6_Peso_44");
        wordsList.add(word);

        word = new Word("GvXwMoOGGiE", R.string.z95, R.string.musculo_6, "z95.gif", R.string.Desc_z95, "D1_M6_Notas_45", "D1_M6_Reps_45", "D1_M6_Series_45", "D1_M6_Peso_45");
        wordsList.add(word);

        word = new Word("R99ADR9aIxI", R.string.z96, R.string.musculo_6, "z96.gif", R.string.Desc_z96, "D1_M6_Notas_46", "D1_M6_Reps_46", "D1_M6_Series_46", "D1_M6_Peso_46");
        wordsList.add(word);

        word = new Word("gcFTKTqT-1Y", R.string.z97, R.string.musculo_6, "z97.gif", R.string.Desc_z97, "D1_M6_Notas_47", "D1_M6_Reps_47", "D1_M6_Series_47", "D1_M6_Peso_47");
        wordsList.add(word);

        word = new Word("sMMFQFeQhh8", R.string.z98, R.string.musculo_6, "z98.gif", R.string.Desc_z98, "D1_M6_Notas_48", "D1_M6_Reps_48", "D1_M6_Series_48", "D1_M6_Peso_48");
        wordsList.add(word);

        word = new Word("eEH107-AsGI", R.string.z99, R.string.musculo_6, "z99.gif", R.string.Desc_z99, "D1_M6_Notas_49", "D1_M6_Reps_49", "D1_M6_Series_49", "D1_M6_Peso_49");
        wordsList.add(word);

        word = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_6, "z100.gif", R.string.Desc_z100, "D1_M6_Notas_50", "D1_M6_Reps_50", "D1_M6_Series_50", "D1_M6_Peso_50");
        wordsList.add(word);

        word = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_6, "z101.gif", R.string.Desc_z101,"D1_M6_Notas_51", "D1_M6_Reps_51", "D1_M6_Series_51", "D1_M6_Peso_51");
        wordsList.add(word);

        word = new Word("qWGC6RQJqGk", R.string.z102, R.string.musculo_6, "z102.gif", R.string.Desc_z102, "D1_M6_Notas_52", "D1_M6_Reps_52", "D1_M6_Series_52", "D1_M6_Peso_52");
        wordsList.add(word);

        word = new Word("DILcloQLjns", R.string.z103, R.string.musculo_6, "z103.gif", R.string.Desc_z103,"D1_M6_Notas_53", "D1_M6_Reps_53", "D1_M6_Series_53", "D1_M6_Peso_53");
        wordsList.add(word);

        word = new Word("ee5gWZl_jPw", R.string.z104, R.string.musculo_6, "z104.gif", R.string.Desc_z104, "D1_M6_Notas_54", "D1_M6_Reps_54", "D1_M6_Series_54", "D1_M6_Peso_54");
        wordsList.add(word);

        word = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_6, "z105.gif", R.string.Desc_z105,"D1_M6_Notas_55", "D1_M6_Reps_55", "D1_M6_Series_55", "D1_M6_Peso_55");
        wordsList.add(word);

        // The last of 55 entries; the list keeps them in the order in which they are added here.
        word = new Word("iZVyrm-bR1Y", R.string.z106, R.string.musculo_6, "z106.gif", R.string.Desc_z106, "D1_M6_Notas_56", "D1_M6_Reps_56", "D1_M6_Series_56", "D1_M6_Peso_56");
        wordsList.add(word);

    }


    private void setUpBottomBanner() {
        // Built once per view creation, and only when no subscription flag is set.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached right after loadAd, and both callbacks are empty, so load and
        // close events have no effect here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {  }

            @Override
            public void onAdClosed() {  }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // mBottomBanner is assigned only in onCreateView, so the null check covers lifecycle calls
        // made before any view was created.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume. The banner is paused even when it was hidden for subscribers, because
        // the field is set in both cases.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment itself is destroyed; onCreateView handles the
        // earlier case of a banner that a new view replaces.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
