/*
 * Shows a fixed, single-column list of 58 Word entries and opens WordActivity when one is tapped.
 * onCreateView inflates the layout and reads three subscription flags from the "MyPrfMan"
 * preferences to decide whether to hide the bottom banner or load an ad into it. It then connects
 * RecyclerAdapter6 to wordsList, with this fragment as the click listener, and fills the list. A
 * tap arrives through itemClicked, which copies that entry's fields into the separate "spWords"
 * preferences and starts WordActivity. The banner follows the fragment lifecycle through onResume,
 * onPause, onDestroyView and onDestroy, and its field is cleared once it has been destroyed.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia1.Adapter.RecyclerAdapter6;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment registers itself with the adapter as its ClickListener in onCreateView, so item
 * taps arrive in itemClicked with a position that indexes wordsList.
 */
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter6.ClickListener {

    // View Variables
    private RecyclerView mRecyclerView;
    /**
     * Package-private, unlike the other view fields, and created anew on every onCreateView call.
     */
    RecyclerAdapter6 mRecyclerAdapter;
    /**
     * Set from the inflated layout in onCreateView and set back to null in onDestroyView, which is
     * why each lifecycle method checks it for null.
     */
    private AdView mBottomBanner;

    // ArrayList Variables
    private List<Word> wordsList;

    // SharedPreferences Variables
    private SharedPreferences mSharedPreferences;
    /**
     * Assigned only in itemClicked, which takes a new editor from mSharedPreferences on each tap.
     */
    private SharedPreferences.Editor mEditor;

    // Context Variables
    private Context mContext;

    // Constants
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so the device matching this
     * identifier is served test ads.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    // SharedPreferences Method
    private SharedPreferences getPreferenceObject() {
        // getContext() is only non-null while the fragment is
        // attached, so call this between attach and detach.
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Each call creates a separate Editor on the "MyPrfMan" file, so edits must be chained on the
     * returned object and committed there. Like getPreferenceObject, it needs the fragment to be
     * attached.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * getBoolean falls back to false, so a product id that was never saved reads as not
     * subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String productId) {
        return getPreferenceObject().getBoolean(productId, false);
    }

    /**
     * commit writes synchronously on the calling thread, and its boolean success result is
     * discarded here.
     */
    public void saveSubscribeItemValueToPref(String productId, boolean value) {
        getPreferenceEditObject().putBoolean(productId, value).commit();
    }


    /**
     * Must run while the fragment is attached, because both preference lookups go through
     * getContext() or getActivity(). If any one of the three subscription flags is true, the
     * banner is hidden and no ad request is made; setUpBottomBanner runs only when all three are
     * false. The "spWords" file opened into mSharedPreferences is a different file from PREF_FILE.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        //Banner Ad View
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        //check the status of subscription
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            //make layout gone
            mBottomBanner.setVisibility(View.GONE);
        } else {
            //load the banner ad
            setUpBottomBanner();
        }

        //SharedPreferences
        mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);

        // Data
        wordsList = new ArrayList<>();

        // RecyclerView
        mRecyclerView = view.findViewById(R.id.reciclador);
        //Constructor
        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);
        // The adapter has just been built around the still-empty wordsList. Fixed size tells
        // RecyclerView that adapter changes do not alter its own dimensions, so it can skip a full
        // relayout when they happen.
        mRecyclerView.setHasFixedSize(true);

        // Adapter
        mRecyclerAdapter.setListener(this);
        // The default animator only controls item add, remove and move animations; it does not
        // change what is displayed.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so the grid behaves like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter and adds every entry to the list object that was handed to the
        // adapter, and this method makes no notify call afterwards.
        prepareWordsList();

        return view;
    }

    /**
     * position is used directly as an index into wordsList, so it must lie in 0..57. For example,
     * position 20 is the first musculo_9 entry, because the twenty musculo_8 entries occupy
     * indices 0 to 19. Any position outside that range makes get throw IndexOutOfBoundsException.
     */
    @Override
    public void itemClicked(View view, int position) {
        Word word = wordsList.get(position);
        // The four int values are stored with putInt and the five strings with putString, so
        // anything reading these keys must use the getter of the matching type.
        int wordCategory = word.getWord();
        int finalPos = word.getPartOfSpeech();
        String animacion = word.getGif();
        int textoV = word.getTexto();
        String notas = word.getNotas();
        String video = word.getVideo();
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();

        // Each tap overwrites the same nine keys, so "spWords" only ever holds the most recent
        // selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",wordCategory);
        mEditor.putInt("pos",finalPos);
        mEditor.putString("gif",animacion);
        mEditor.putInt("texto",textoV);
        mEditor.putString("notas",notas);
        mEditor.putString("video",video);
        mEditor.putString("reps",reps);
        mEditor.putString("series",series);
        mEditor.putString("peso",peso);
        // commit blocks until the write finishes, so the values are stored before the activity is
        // launched on the next line.
        mEditor.commit();
        // The Intent carries no extras, so the chosen entry reaches the new screen only through
        // the preference keys written above. getContext() must be non-null here, which again
        // requires an attached fragment.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Builds the list in display order: twenty musculo_8 entries, then thirteen musculo_9 entries,
     * then twenty-five musculo_13 entries, for 58 in total. The last four strings of each entry
     * follow a D1_M<n>_<field>_<index> pattern, with the index counting up within its key group. A
     * second call would append duplicate entries, since nothing clears the list first.
     */
    private void prepareWordsList() {
        Word word = new Word("pepNEunDZx4" ,R.string.man_m8_1, R.string.musculo_8, "man_m8_1.gif", R.string.man_m8_1, "D1_M8_Notas_1", "D1_M8_Reps_1", "D1_M8_Series_1", "D1_M8_Peso_1");
        wordsList.add(word);

        word = new Word("uDl94lfcNag" ,R.string.man_m8_2, R.string.musculo_8, "man_m8_2.gif", R.string.man_m8_2, "D1_M8_Notas_2", "D1_M8_Reps_2", "D1_M8_Series_2", "D1_M8_Peso_2");
        wordsList.add(word);

        word = new Word("poDD9x2YMEM" ,R.string.man_m8_3, R.string.musculo_8, "man_m8_3.gif", R.string.man_m8_3, "D1_M8_Notas_3", "D1_M8_Reps_3", "D1_M8_Series_3", "D1_M8_Peso_3");
        wordsList.add(word);

        word = new Word("uXXHWIrVy2g" ,R.string.man_m8_4, R.string.musculo_8, "man_m8_4.gif", R.string.man_m8_4, "D1_M8_Notas_4", "D1_M8_Reps_4", "D1_M8_Series_4", "D1_M8_Peso_4");
        wordsList.add(word);

        word = new Word("LqnD4MgXw-s" ,R.string.man_m8_5, R.string.musculo_8, "man_m8_5.gif", R.string.man_m8_5, "D1_M8_Notas_5", "D1_M8_Reps_5", "D1_M8_Series_5", "D1_M8_Peso_5");
        wordsList.add(word);

        word = new Word("J-Bpleeawq8" ,R.string.man_m8_6, R.string.musculo_8, "man_m8_6.gif", R.string.man_m8_6, "D1_M8_Notas_6", "D1_M8_Reps_6", "D1_M8_Series_6", "D1_M8_Peso_6");
        wordsList.add(word);

        word = new Word("3zouEtlijSo" ,R.string.man_m8_7, R.string.musculo_8, "man_m8_7.gif", R.string.man_m8_7, "D1_M8_Notas_7", "D1_M8_Reps_7", "D1_M8_Series_7", "D1_M8_Peso_7");
        wordsList.add(word);

        word = new Word("kGWLLbB3Wy0" ,R.string.man_m8_8, R.string.musculo_8, "man_m8_8.gif", R.string.man_m8_8, "D1_M8_Notas_8", "D1_M8_Reps_8", "D1_M8_Series_8", "D1_M8_Peso_8");
        wordsList.add(word);

        word = new Word("UdscXvRghac" ,R.string.man_m8_9, R.string.musculo_8, "man_m8_9.gif", R.string.man_m8_9, "D1_M8_Notas_9", "D1_M8_Reps_9", "D1_M8_Series_9", "D1_M8_Peso_9");
        wordsList.add(word);

        word = new Word("Gxc29CO1BUQ" ,R.string.man_m8_10, R.string.musculo_8, "man_m8_10.gif", R.string.man_m8_10, "D1_M8_Notas_10", "D1_M8_Reps_10", "D1_M8_Series_10", "D1_M8_Peso_10");
        wordsList.add(word);

        word = new Word("6PLgKJG7tyA" ,R.string.man_m8_11, R.string.musculo_8, "man_m8_11.gif", R.string.man_m8_11, "D1_M8_Notas_11", "D1_M8_Reps_11", "D1_M8_Series_11", "D1_M8_Peso_11");
        wordsList.add(word);

        word = new Word("-rHEknWJv_Y" ,R.string.man_m8_12, R.string.musculo_8, "man_m8_12.gif", R.string.man_m8_12, "D1_M8_Notas_12", "D1_M8_Reps_12", "D1_M8_Series_12", "D1_M8_Peso_12");
        wordsList.add(word);

        word = new Word("PvTe4FS6EcA" ,R.string.man_m8_13, R.string.musculo_8, "man_m8_13.gif", R.string.man_m8_13, "D1_M8_Notas_13", "D1_M8_Reps_13", "D1_M8_Series_13", "D1_M8_Peso_13");
        wordsList.add(word);

        word = new Word("srnTNb93xU4" ,R.string.man_m8_14, R.string.musculo_8, "man_m8_14.gif", R.string.man_m8_14, "D1_M8_Notas_14", "D1_M8_Reps_14", "D1_M8_Series_14", "D1_M8_Peso_14");
        wordsList.add(word);

        word = new Word("ClC3hbqmor0" ,R.string.man_m8_15, R.string.musculo_8, "man_m8_15.gif", R.string.man_m8_15, "D1_M8_Notas_15", "D1_M8_Reps_15", "D1_M8_Series_15", "D1_M8_Peso_15");
        wordsList.add(word);

        word = new Word("gAW1o9027cI" ,R.string.man_m8_16, R.string.musculo_8, "man_m8_16.gif", R.string.man_m8_16, "D1_M8_Notas_16", "D1_M8_Reps_16", "D1_M8_Series_16", "D1_M8_Peso_16");
        wordsList.add(word);

        word = new Word("VRaZBPQF3HE" ,R.string.man_m8_17, R.string.musculo_8, "man_m8_17.gif", R.string.man_m8_17, "D1_M8_Notas_17", "D1_M8_Reps_17", "D1_M8_Series_17", "D1_M8_Peso_17");
        wordsList.add(word);

        word = new Word("pO_yR3gkgpU" ,R.string.man_m8_18, R.string.musculo_8, "man_m8_18.gif", R.string.man_m8_18, "D1_M8_Notas_18", "D1_M8_Reps_18", "D1_M8_Series_18", "D1_M8_Peso_18");
        wordsList.add(word);

        word = new Word("O8WsZcUpJv8" ,R.string.man_m8_19, R.string.musculo_8, "man_m8_19.gif", R.string.man_m8_19, "D1_M8_Notas_19", "D1_M8_Reps_19", "D1_M8_Series_19", "D1_M8_Peso_19");
        wordsList.add(word);

        word = new Word("nShd_9VIJBw" ,R.string.man_m8_20, R.string.musculo_8, "man_m8_20.gif", R.string.man_m8_20, "D1_M8_Notas_20", "D1_M8_Reps_20", "D1_M8_Series_20", "D1_M8_Peso_20");
        wordsList.add(word);

        // The musculo_9 group starts here, at list index 20; in this group the name and
        // description use the same man_m9 resource.
        word = new Word("RhfZDHOKgzE" ,R.string.man_m9_1, R.string.musculo_9, "man_m9_1.gif", R.string.man_m9_1, "D1_M9_Notas_1", "D1_M9_Reps_1", "D1_M9_Series_1", "D1_M9_Peso_1");
        wordsList.add(word);

        word = new Word("5as6GsPPx9o" ,R.string.man_m9_2, R.string.musculo_9, "man_m9_2.gif", R.string.man_m9_2, "D1_M9_Notas_2", "D1_M9_Reps_2", "D1_M9_Series_2", "D1_M9_Peso_2");
        wordsList.add(word);

        word = new Word("zvabFPcYVcs" ,R.string.man_m9_3, R.string.musculo_9, "man_m9_3.gif", R.string.man_m9_3, "D1_M9_Notas_3", "D1_M9_Reps_3", "D1_M9_Series_3", "D1_M9_Peso_3");
        wordsList.add(word);

        word = new Word("nLvdUg9yqpo" ,R.string.man_m9_4, R.string.musculo_9, "man_m9_4.gif", R.string.man_m9_4, "D1_M9_Notas_4", "D1_M9_Reps_4", "D1_M9_Series_4", "D1_M9_Peso_4");
        wordsList.add(word);

        word = new Word("SvMKXlMRVh0" ,R.string.man_m9_5, R.string.musculo_9, "man_m9_5.gif", R.string.man_m9_5, "D1_M9_Notas_5", "D1_M9_Reps_5", "D1_M9_Series_5", "D1_M9_Peso_5");
        wordsList.add(word);

        word = new Word("n9V9yrCnZoc" ,R.string.man_m9_6, R.string.musculo_9, "man_m9_6.gif", R.string.man_m9_6, "D1_M9_Notas_6", "D1_M9_Reps_6", "D1_M9_Series_6", "D1_M9_Peso_6");
        wordsList.add(word);

        word = new Word("P0K-WxUm-OA" ,R.string.man_m9_7, R.string.musculo_9, "man_m9_7.gif", R.string.man_m9_7, "D1_M9_Notas_7", "D1_M9_Reps_7", "D1_M9_Series_7", "D1_M9_Peso_7");
        wordsList.add(word);

        word = new Word("mHP-xpV4-7M" ,R.string.man_m9_8, R.string.musculo_9, "man_m9_8.gif", R.string.man_m9_8, "D1_M9_Notas_8", "D1_M9_Reps_8", "D1_M9_Series_8", "D1_M9_Peso_8");
        wordsList.add(word);

        word = new Word("aS9nScsjqZk" ,R.string.man_m9_9, R.string.musculo_9, "man_m9_9.gif", R.string.man_m9_9, "D1_M9_Notas_9", "D1_M9_Reps_9", "D1_M9_Series_9", "D1_M9_Peso_9");
        wordsList.add(word);

        word = new Word("8xUcnn-GH7U" ,R.string.man_m9_10, R.string.musculo_9, "man_m9_10.gif", R.string.man_m9_10, "D1_M9_Notas_10", "D1_M9_Reps_10", "D1_M9_Series_10", "D1_M9_Peso_10");
        wordsList.add(word);

        word = new Word("_mMb5nVcmA4" ,R.string.man_m9_11, R.string.musculo_9, "man_m9_11.gif", R.string.man_m9_11, "D1_M9_Notas_11", "D1_M9_Reps_11", "D1_M9_Series_11", "D1_M9_Peso_11");
        wordsList.add(word);

        word = new Word("Vu5Zn145tYw" ,R.string.man_m9_12, R.string.musculo_9, "man_m9_12.gif", R.string.man_m9_12, "D1_M9_Notas_12", "D1_M9_Reps_12", "D1_M9_Series_12", "D1_M9_Peso_12");
        wordsList.add(word);

        word = new Word("kog9jqhO3GQ" ,R.string.man_m9_13, R.string.musculo_9, "man_m9_13.gif", R.string.man_m9_13, "D1_M9_Notas_13", "D1_M9_Reps_13", "D1_M9_Series_13", "D1_M9_Peso_13");
        wordsList.add(word);

        // From here on the second resource is musculo_13 and each description has its own Desc_
        // resource. The string keys, however, continue the D1_M9 numbering from 14 up to 38.
        word = new Word("sNKyT22Drak" ,R.string.z02, R.string.musculo_13, "z02.gif", R.string.Desc_z02, "D1_M9_Notas_14", "D1_M9_Reps_14", "D1_M9_Series_14", "D1_M9_Peso_14");
        wordsList.add(word);

        word = new Word("x08sjIS7Q-Y" ,R.string.z03, R.string.musculo_13, "z03.gif", R.string.Desc_z03, "D1_M9_Notas_15", "D1_M9_Reps_15", "D1_M9_Series_15", "D1_M9_Peso_15");
        wordsList.add(word);

        word = new Word("OzBfHyk3uvc" ,R.string.z08, R.string.musculo_13, "z08.gif", R.string.Desc_z08, "D1_M9_Notas_16", "D1_M9_Reps_16", "D1_M9_Series_16", "D1_M9_Peso_16");
        wordsList.add(word);

        word = new Word("FgA3zq0ygXE" ,R.string.z11, R.string.musculo_13, "z11.gif", R.string.Desc_z11, "D1_M9_Notas_17", "D1_M9_Reps_17", "D1_M9_Series_17", "D1_M9_Peso_17");
        wordsList.add(word);

        word = new Word("SzlE8B9SV6U" ,R.string.z15, R.string.musculo_13, "z15.gif", R.string.Desc_z15, "D1_M9_Notas_18", "D1_M9_Reps_18", "D1_M9_Series_18", "D1_M9_Peso_18");
        wordsList.add(word);

        word = new Word("2lynchmmi9k" ,R.string.z18, R.string.musculo_13, "z18.gif", R.string.Desc_z18, "D1_M9_Notas_19", "D1_M9_Reps_19", "D1_M9_Series_19", "D1_M9_Peso_19");
        wordsList.add(word);

        word = new Word("8DfxDglAL5Y" ,R.string.z22, R.string.musculo_13, "z22.gif", R.string.Desc_z22, "D1_M9_Notas_20", "D1_M9_Reps_20", "D1_M9_Series_20", "D1_M9_Peso_20");
        wordsList.add(word);

        word = new Word("hovRGLJPQtU" ,R.string.z23, R.string.musculo_13, "z23.gif", R.string.Desc_z23, "D1_M9_Notas_21", "D1_M9_Reps_21", "D1_M9_Series_21", "D1_M9_Peso_21");
        wordsList.add(word);

        word = new Word("RpBphrBnkzM" ,R.string.z28, R.string.musculo_13, "z28.gif", R.string.Desc_z28, "D1_M9_Notas_22", "D1_M9_Reps_22", "D1_M9_Series_22", "D1_M9_Peso_22");
        wordsList.add(word);

        word = new Word("3HQdnyGzHEU" ,R.string.z34, R.string.musculo_13, "z34.gif", R.string.Desc_z34, "D1_M9_Notas_23", "D1_M9_Reps_23", "D1_M9_Series_23", "D1_M9_Peso_23");
        wordsList.add(word);

        word = new Word("rOmAC7jScvU" ,R.string.z37, R.string.musculo_13, "z37.gif", R.string.Desc_z37, "D1_M9_Notas_24", "D1_M9_Reps_24", "D1_M9_Series_24", "D1_M9_Peso_24");
        wordsList.add(word);

        word = new Word("Mg-fZKe2OuA" ,R.string.z40, R.string.musculo_13, "z40.gif", R.string.Desc_z40, "D1_M9_Notas_25", "D1_M9_Reps_25", "D1_M9_Series_25", "D1_M9_Peso_25");
        wordsList.add(word);

        word = new Word("P7nsub4t6AE" ,R.string.z49, R.string.musculo_13, "z49.gif", R.string.Desc_z49, "D1_M9_Notas_26", "D1_M9_Reps_26", "D1_M9_Series_26", "D1_M9_Peso_26");
        wordsList.add(word);

        word = new Word("ZCYXlIwMCVw" ,R.string.z50, R.string.musculo_13, "z50.gif", R.string.Desc_z50, "D1_M9_Notas_27", "D1_M9_Reps_27", "D1_M9_Series_27", "D1_M9_Peso_27");
        wordsList.add(word);

        word = new Word("8ZT4m47m0bU" ,R.string.z54, R.string.musculo_13, "z54.gif", R.string.Desc_z54, "D1_M9_Notas_28", "D1_M9_Reps_28", "D1_M9_Series_28", "D1_M9_Peso_28");
        wordsList.add(word);

        word = new Word("yadSyxuu0DA" ,R.string.z55, R.string.musculo_13, "z55.gif", R.string.Desc_z55, "D1_M9_Notas_29", "D1_M9_Reps_29", "D1_M9_Series_29", "D1_M9_Peso_29");
        wordsList.add(word);

        word = new Word("PefclAK8zFk" ,R.string.z56, R.string.musculo_13, "z56.gif", R.string.Desc_z56, "D1_M9_Notas_30", "D1_M9_Reps_30", "D1_M9_Series_30", "D1_M9_Peso_30");
        wordsList.add(word);

        word = new Word("diViHOkOZyg" ,R.string.z59, R.string.musculo_13, "z59.gif", R.string.Desc_z59, "D1_M9_Notas_31", "D1_M9_Reps_31", "D1_M9_Series_31", "D1_M9_Peso_31");
        wordsList.add(word);

        word = new Word("sFNgGBd9M7w" ,R.string.z75, R.string.musculo_13, "z75.gif", R.string.Desc_z75, "D1_M9_Notas_32", "D1_M9_Reps_32", "D1_M9_Series_32", "D1_M9_Peso_32");
        wordsList.add(word);

        word = new Word("ua4CCDebjy0" ,R.string.z80, R.string.musculo_13, "z80.gif", R.string.Desc_z80, "D1_M9_Notas_33", "D1_M9_Reps_33", "D1_M9_Series_33", "D1_M9_Peso_33");
        wordsList.add(word);

        word = new Word("rOk4p4_Rjdc" ,R.string.z88, R.string.musculo_13, "z88.gif", R.string.Desc_z88, "D1_M9_Notas_34", "D1_M9_Reps_34", "D1_M9_Series_34", "D1_M9_Peso_34");
        wordsList.add(word);

        word = new Word("io7QFa_4zgk" ,R.string.z89, R.string.musculo_13, "z89.gif", R.string.Desc_z89, "D1_M9_Notas_35", "D1_M9_Reps_35", "D1_M9_Series_35", "D1_M9_Peso_35");
        wordsList.add(word);

        word = new Word("z53Hkzkpvic" ,R.string.z91, R.string.musculo_13, "z91.gif", R.string.Desc_z91, "D1_M9_Notas_36", "D1_M9_Reps_36", "D1_M9_Series_36", "D1_M9_Peso_36");
        wordsList.add(word);

        word = new Word("zZxMxLtjVgI" ,R.string.z101, R.string.musculo_13, "z101.gif", R.string.Desc_z101, "D1_M9_Notas_37", "D1_M9_Reps_37", "D1_M9_Series_37", "D1_M9_Peso_37");
        wordsList.add(word);

        word = new Word("Yas0kF33MVE" ,R.string.z105, R.string.musculo_13, "z105.gif", R.string.Desc_z105, "D1_M9_Notas_38", "D1_M9_Reps_38", "D1_M9_Series_38", "D1_M9_Peso_38");
        wordsList.add(word);

    }

    /**
     * Builds a request that marks DEVICE_ID as a test device and starts loading it into the
     * banner. The call returns immediately and the ad arrives asynchronously. It is called only
     * from onCreateView when no subscription flag is set, so mBottomBanner is non-null here.
     */
    private void setUpBottomBanner() {
        //AdRequest
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        //Load Ad into Banner Ad
        mBottomBanner.loadAd(adRequest);

        // The listener is set after loadAd has already been called, and both callbacks have empty
        // bodies, so it changes nothing about how the banner behaves.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdClosed() {
                //Code to be executed when the user is about to return
                //to the app after tapping on an ad.
            }
        });


    }

    /**
     * Overrides Fragment.onResume even without the annotation, because the signature matches. The
     * null check covers the time after onDestroyView has cleared the field, and the case where the
     * banner was never inflated.
     */
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner whenever the fragment leaves the foreground, as the counterpart to
     * onResume.
     */
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * The AdView is destroyed with its view, so each banner created in onCreateView is released
     * when that view goes away.
     */
    @Override
    public void onDestroyView() {
        // The banner is destroyed before super.onDestroyView runs, and the field is then cleared
        // so that later onResume, onPause and onDestroy calls skip the released view.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    /**
     * Any banner still held when the fragment itself goes away is released here.
     */
    public void onDestroy() {
        // onDestroyView normally clears the field before this runs, so this destroy call only acts
        // when the field is still set. The field itself is not reset here.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
