/*
 * Shows a fixed list of fifty Word entries in a single-column RecyclerView and, unless a
 * subscription flag is stored, a bottom banner ad. onCreateView chooses whether the banner shows
 * from the "MyPrfMan" preference file. It then wires RecyclerAdapter5 with this fragment as its
 * click listener and fills wordsList through prepareWordsList. When a row is clicked, itemClicked
 * copies that entry's fields into the "spWords" preference file and opens WordActivity, so the
 * preferences carry the selection from this screen to the next. The banner follows the fragment
 * lifecycle: it is paused and resumed with the fragment and destroyed with the view.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia3.adapter.RecyclerAdapter5;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the screen and the adapter's ClickListener. wordsList is the state they share: the
 * adapter is built over it, and itemClicked reads from it by position.
 */
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter5.ClickListener{
    private RecyclerView mRecyclerView;
    /**
     * A new list is created on every onCreateView and filled once by prepareWordsList, so
     * rebuilding the view starts from an empty list rather than appending to the old one.
     */
    private List<Word> wordsList;
    RecyclerAdapter5 mRecyclerAdapter;
    /**
     * Null before onCreateView and after onDestroyView, which is why every lifecycle method below
     * checks it before use.
     */
    private AdView mBottomBanner;
    /**
     * Its only use is in setUpBottomBanner, where it is passed to AdRequest.Builder.addTestDevice.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    private Context mContext;

    //SHARED PREFERENCE KEYS AND VALUES
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Points at the "spWords" file and is assigned only in onCreateView, so itemClicked relies on
     * the view having been created first.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on every click; no edits carry over between clicks because each use ends in
     * commit().
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Looks the file up through getContext(), which returns null while the fragment is detached.
     * This method and the ones built on it must therefore only run while the fragment is attached.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Each call opens a new Editor over the same file, and changes made through one editor are not
     * visible until that editor commits.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false when the key was never written, which onCreateView treats as no subscription,
     * so the banner is shown.
     */
    public boolean getSubscribeItemValueFromPref(String key){
        return getPreferenceObject().getBoolean(key,false);
    }

    /**
     * commit() writes synchronously and returns whether the write succeeded; that result is
     * dropped here.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value){
        getPreferenceEditObject().putBoolean(key,value).commit();
    }

    /**
     * Builds the view in a fixed order: the banner choice, then the RecyclerView wiring, then the
     * data. The banner view must be found before the subscription checks hide it or load an ad
     * into it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        //BANNERS
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        //ANUNCIOS
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            // Reached only when the monthly flag is true, so the monthly flag alone decides
            // whether the banner shows. The biyearly and yearly checks nested here run only after
            // the banner is already hidden, and they set the same GONE value again.
            mBottomBanner.setVisibility(View.GONE);

            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                mBottomBanner.setVisibility(View.GONE);

                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            // Runs whenever the monthly flag is false or absent, whatever the other two flags
            // hold. For example, a stored yearly=true with no monthly flag still leads to an ad
            // request.
            setUpBottomBanner();
        }

        //PARA PODER MANDAR DATOS A WORDACTIVITY
        mSharedPreferences = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // Without a fresh list here, recreating the view after onDestroyView would add the fifty
        // entries a second time to the list kept in the field.
        wordsList = new ArrayList<>();
        //instanciamos el recyclerview y actualizamos en el RecyclerAdapter
        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter receives the same list object that prepareWordsList fills a few lines later.
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);
        // setHasFixedSize(true) tells RecyclerView that adapter content changes do not change its
        // own size, so it can skip a full relayout on such changes.
        mRecyclerView.setHasFixedSize(true);
        // Routes row clicks back to itemClicked in this fragment.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Entries are added after setAdapter but still inside onCreateView. The order in which
        // they are added is the position order that itemClicked uses.
        prepareWordsList();

        return view;
    }

    /**
     * Called through RecyclerAdapter5.ClickListener after onCreateView has registered this
     * fragment with setListener.
     */
    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so it must lie in 0..49. Position 0 selects the
        // first entry built in prepareWordsList, the one whose keys end in _1, and a position
        // outside the range throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int imagePart = word.getPartOfSpeech();
        String imageGIF = word.getGif();
        int descrip = word.getTexto();
        String notas = word.getNotas();
        String video = word.getVideo();
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();

        // All nine keys are overwritten on each click, so "spWords" only ever holds the most
        // recently clicked entry. The key "pos" stores getPartOfSpeech, not the clicked position.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", imagePart);
        mEditor.putString("gif", imageGIF);
        mEditor.putInt("texto", descrip);
        mEditor.putString("notas", notas);
        mEditor.putString("video", video);
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        // commit() writes synchronously instead of in the background, so the values are stored
        // before startActivity is called below.
        mEditor.commit();

        // The Intent carries no extras; the selection travels only through the "spWords"
        // preferences written above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Builds the entries in a fixed order with numeric suffixes running from _1 to _50, each
     * passing R.string.musculo_7 as its third argument. The fourth argument names a gif file, and
     * the last four are strings of the form D3_M7_<kind>_N, where N is the entry's position plus
     * one.
     */
    private void prepareWordsList(){
        Word word = new Word("yqgVG9zGJmY", R.string.man_m7_1,
                R.string.musculo_7, "man_m7_1.gif",
                R.string.man_m7_1, "D3_M7_Notas_1"
                ,"D3_M7_Reps_1", "D3_M7_Series_1", "D3_M7_Peso_1");
        wordsList.add(word);

        Word word2 = new Word("_3nKEb8CSGs", R.string.man_m7_2,
                R.string.musculo_7, "man_m7_2.gif",
                R.string.man_m7_2, "D3_M7_Notas_2"
                ,"D3_M7_Reps_2", "D3_M7_Series_2", "D3_M7_Peso_2");
        wordsList.add(word2);

        Word word3 = new Word("7DwzwQRzE94", R.string.man_m7_3,
                R.string.musculo_7, "man_m7_3.gif",
                R.string.man_m7_3, "D3_M7_Notas_3"
                ,"D3_M7_Reps_3", "D3_M7_Series_3", "D3_M7_Peso_3");
        wordsList.add(word3);

        Word word4 = new Word("X-YRKOOHBUw", R.string.man_m7_4,
                R.string.musculo_7, "man_m7_4.gif",
                R.string.man_m7_4, "D3_M7_Notas_4"
                ,"D3_M7_Reps_4", "D3_M7_Series_4", "D3_M7_Peso_4");
        wordsList.add(word4);

        Word word5 = new Word("KkApch9gRe4", R.string.man_m7_5,
                R.string.musculo_7, "man_m7_5.gif",
                R.string.man_m7_5, "D3_M7_Notas_5"
                ,"D3_M7_Reps_5", "D3_M7_Series_5", "D3_M7_Peso_5");
        wordsList.add(word5);

        Word word6 = new Word("Trx-CvoWemA", R.string.man_m7_6,
                R.string.musculo_7, "man_m7_6.gif",
                R.string.man_m7_6, "D3_M7_Notas_6"
                ,"D3_M7_Reps_6", "D3_M7_Series_6", "D3_M7_Peso_6");
        wordsList.add(word6);

        Word word7 = new Word("bvKir2bya_U", R.string.man_m7_7,
                R.string.musculo_7, "man_m7_7.gif",
                R.string.man_m7_7, "D3_M7_Notas_7"
                ,"D3_M7_Reps_7", "D3_M7_Series_7", "D3_M7_Peso_7");
        wordsList.add(word7);

        Word word8 = new Word("eE6Cu6Hcucc", R.string.man_m7_8,
                R.string.musculo_7, "man_m7_8.gif",
                R.string.man_m7_8, "D3_M7_Notas_8"
                ,"D3_M7_Reps_8", "D3_M7_Series_8", "D3_M7_Peso_8");
        wordsList.add(word8);

        Word word9 = new Word("UsJaPqr7v4E", R.string.man_m7_9,
                R.string.musculo_7, "man_m7_9.gif",
                R.string.man_m7_9, "D3_M7_Notas_9"
                ,"D3_M7_Reps_9", "D3_M7_Series_9", "D3_M7_Peso_9");
        wordsList.add(word9);

        Word word10 = new Word("O3RNgQlnXtc", R.string.man_m7_10,
                R.string.musculo_7, "man_m7_10.gif",
                R.string.man_m7_10, "D3_M7_Notas_10"
                ,"D3_M7_Reps_10", "D3_M7_Series_10", "D3_M7_Peso_10");
        wordsList.add(word10);

        Word word11 = new Word("ha3olCNhpMc", R.string.man_m7_11,
                R.string.musculo_7, "man_m7_11.gif",
                R.string.man_m7_11, "D3_M7_Notas_11"
                ,"D3_M7_Reps_11", "D3_M7_Series_11", "D3_M7_Peso_11");
        wordsList.add(word11);

        Word word12 = new Word("tqOW2TESSzI", R.string.man_m7_12,
                R.string.musculo_7, "man_m7_12.gif",
                R.string.man_m7_12, "D3_M7_Notas_12"
                ,"D3_M7_Reps_12", "D3_M7_Series_12", "D3_M7_Peso_12");
        wordsList.add(word12);

        Word word13 = new Word("xuBpqFATwWo", R.string.man_m7_13,
                R.string.musculo_7, "man_m7_13.gif",
                R.string.man_m7_13, "D3_M7_Notas_13"
                ,"D3_M7_Reps_13", "D3_M7_Series_13", "D3_M7_Peso_13");
        wordsList.add(word13);

        Word word14 = new Word("x3Rbj9UgQLc", R.string.man_m7_14,
                R.string.musculo_7, "man_m7_14.gif",
                R.string.man_m7_14, "D3_M7_Notas_14"
                ,"D3_M7_Reps_14", "D3_M7_Series_14", "D3_M7_Peso_14");
        wordsList.add(word14);

        Word word15 = new Word("WjL79fO2YF4", R.string.man_m7_15,
                R.string.musculo_7, "man_m7_15.gif",
                R.string.man_m7_15, "D3_M7_Notas_15"
                ,"D3_M7_Reps_15", "D3_M7_Series_15", "D3_M7_Peso_15");
        wordsList.add(word15);

        Word word16 = new Word("6CIwDijVLuQ", R.string.man_m7_16,
                R.string.musculo_7, "man_m7_16.gif",
                R.string.man_m7_16, "D3_M7_Notas_16"
                ,"D3_M7_Reps_16", "D3_M7_Series_16", "D3_M7_Peso_16");
        wordsList.add(word16);

        Word word17 = new Word("WaVg7rCTT04", R.string.man_m7_17,
                R.string.musculo_7, "man_m7_17.gif",
                R.string.man_m7_17, "D3_M7_Notas_17"
                ,"D3_M7_Reps_17", "D3_M7_Series_17", "D3_M7_Peso_17");
        wordsList.add(word17);

        Word word18 = new Word("tTL2pVy9hiY", R.string.man_m7_18,
                R.string.musculo_7, "man_m7_18.gif",
                R.string.man_m7_18, "D3_M7_Notas_18"
                ,"D3_M7_Reps_18", "D3_M7_Series_18", "D3_M7_Peso_18");
        wordsList.add(word18);

        Word word19 = new Word("S94-Rjbr1qa", R.string.man_m7_19,
                R.string.musculo_7, "man_m7_19.gif",
                R.string.man_m7_19, "D3_M7_Notas_19"
                ,"D3_M7_Reps_19", "D3_M7_Series_19", "D3_M7_Peso_19");
        wordsList.add(word19);

        Word word20 = new Word("lFpFnrBpZWw", R.string.man_m7_20,
                R.string.musculo_7, "man_m7_20.gif",
                R.string.man_m7_20, "D3_M7_Notas_20"
                ,"D3_M7_Reps_20", "D3_M7_Series_20", "D3_M7_Peso_20");
        wordsList.add(word20);

        Word word21 = new Word("M5423gYBkpU", R.string.man_m7_21,
                R.string.musculo_7, "man_m7_21.gif",
                R.string.man_m7_21, "D3_M7_Notas_21"
                ,"D3_M7_Reps_21", "D3_M7_Series_21", "D3_M7_Peso_21");
        wordsList.add(word21);

        Word word22 = new Word("CoQBvYXcNzs", R.string.man_m7_22,
                R.string.musculo_7, "man_m7_22.gif",
                R.string.man_m7_22, "D3_M7_Notas_22"
                ,"D3_M7_Reps_22", "D3_M7_Series_22", "D3_M7_Peso_22");
        wordsList.add(word22);

        Word word23 = new Word("UdMloSzhbZc", R.string.man_m7_23,
                R.string.musculo_7, "man_m7_23.gif",
                R.string.man_m7_23, "D3_M7_Notas_23"
                ,"D3_M7_Reps_23", "D3_M7_Series_23", "D3_M7_Peso_23");
        wordsList.add(word23);

        Word word24 = new Word("msdFFXKj_Sw", R.string.man_m7_24,
                R.string.musculo_7, "man_m7_24.gif",
                R.string.man_m7_24, "D3_M7_Notas_24"
                ,"D3_M7_Reps_24", "D3_M7_Series_24", "D3_M7_Peso_24");
        wordsList.add(word24);

        Word word25 = new Word("lKKARzWTQAY", R.string.man_m7_25,
                R.string.musculo_7, "man_m7_25.gif",
                R.string.man_m7_25, "D3_M7_Notas_25"
                ,"D3_M7_Reps_25", "D3_M7_Series_25", "D3_M7_Peso_25");
        wordsList.add(word25);

        Word word26 = new Word("6LFmzQiTxvQ", R.string.man_m7_26,
                R.string.musculo_7, "man_m7_26.gif",
                R.string.man_m7_26, "D3_M7_Notas_26"
                ,"D3_M7_Reps_26", "D3_M7_Series_26", "D3_M7_Peso_26");
        wordsList.add(word26);

        Word word27 = new Word("p5p6BqfHg6c", R.string.man_m7_27,
                R.string.musculo_7, "man_m7_27.gif",
                R.string.man_m7_27, "D3_M7_Notas_27"
                ,"D3_M7_Reps_27", "D3_M7_Series_27", "D3_M7_Peso_27");
        wordsList.add(word27);

        Word word28 = new Word("SlhpgvxmHRc", R.string.man_m7_28,
                R.string.musculo_7, "man_m7_28.gif",
                R.string.man_m7_28, "D3_M7_Notas_28"
                ,"D3_M7_Reps_28", "D3_M7_Series_28", "D3_M7_Peso_28");
        wordsList.add(word28);

        Word word29 = new Word("a66ub9xeb40", R.string.man_m7_29,
                R.string.musculo_7, "man_m7_29.gif",
                R.string.man_m7_29, "D3_M7_Notas_29"
                ,"D3_M7_Reps_29", "D3_M7_Series_29", "D3_M7_Peso_29");
        wordsList.add(word29);

        Word word30 = new Word("6m0WZ5g9RyI", R.string.man_m7_30,
                R.string.musculo_7, "man_m7_30.gif",
                R.string.man_m7_30, "D3_M7_Notas_30"
                ,"D3_M7_Reps_30", "D3_M7_Series_30", "D3_M7_Peso_30");
        wordsList.add(word30);

        Word word31 = new Word("x05hmkmEVc8", R.string.man_m7_31,
                R.string.musculo_7, "man_m7_31.gif",
                R.string.man_m7_31, "D3_M7_Notas_31"
                ,"D3_M7_Reps_31", "D3_M7_Series_31", "D3_M7_Peso_31");
        wordsList.add(word31);

        Word word32 = new Word("GhXemyn83hc", R.string.man_m7_32,
                R.string.musculo_7, "man_m7_32.gif",
                R.string.man_m7_32, "D3_M7_Notas_32"
                ,"D3_M7_Reps_32", "D3_M7_Series_32", "D3_M7_Peso_32");
        wordsList.add(word32);

        Word word33 = new Word("CkCJOQhm2Ys", R.string.man_m7_33,
                R.string.musculo_7, "man_m7_33.gif",
                R.string.man_m7_33, "D3_M7_Notas_33"
                ,"D3_M7_Reps_33", "D3_M7_Series_33", "D3_M7_Peso_33");
        wordsList.add(word33);

        Word word34 = new Word("LyRT_si_a7k", R.string.man_m7_34,
                R.string.musculo_7, "man_m7_34.gif",
                R.string.man_m7_34, "D3_M7_Notas_34"
                ,"D3_M7_Reps_34", "D3_M7_Series_34", "D3_M7_Peso_34");
        wordsList.add(word34);

        Word word35 = new Word("UdeirqiOQUI", R.string.man_m7_35,
                R.string.musculo_7, "man_m7_35.gif",
                R.string.man_m7_35, "D3_M7_Notas_35"
                ,"D3_M7_Reps_35", "D3_M7_Series_35", "D3_M7_Peso_35");
        wordsList.add(word35);

        Word word36 = new Word("BgW36W-MOOU", R.string.man_m7_36,
                R.string.musculo_7, "man_m7_36.gif",
                R.string.man_m7_36, "D3_M7_Notas_36"
                ,"D3_M7_Reps_36", "D3_M7_Series_36", "D3_M7_Peso_36");
        wordsList.add(word36);

        Word word37 = new Word("QWzOxCKKL7M", R.string.man_m7_37,
                R.string.musculo_7, "man_m7_37.gif",
                R.string.man_m7_37, "D3_M7_Notas_37"
                ,"D3_M7_Reps_37", "D3_M7_Series_37", "D3_M7_Peso_37");
        wordsList.add(word37);

        Word word38 = new Word("OJ6o09ePM4s", R.string.man_m7_38,
                R.string.musculo_7, "man_m7_38.gif",
                R.string.man_m7_38, "D3_M7_Notas_38"
                ,"D3_M7_Reps_38", "D3_M7_Series_38", "D3_M7_Peso_38");
        wordsList.add(word38);

        // From here on, the man_m7_N resource that earlier entries passed twice gives way to a
        // z-named resource paired with its Desc_ counterpart. The key suffixes keep counting from
        // 39.
        Word word39 = new Word("sNKyT22Drak", R.string.z02,
                R.string.musculo_7, "z02.gif",
                R.string.Desc_z02, "D3_M7_Notas_39"
                ,"D3_M7_Reps_39", "D3_M7_Series_39", "D3_M7_Peso_39");
        wordsList.add(word39);

        Word word40 = new Word("x08sjIS7Q-Y", R.string.z03,
                R.string.musculo_7, "z03.gif",
                R.string.Desc_z03, "D3_M7_Notas_40"
                ,"D3_M7_Reps_40", "D3_M7_Series_40", "D3_M7_Peso_40");
        wordsList.add(word40);

        Word word41 = new Word("OzBfHyk3uvc", R.string.z08,
                R.string.musculo_7, "z08.gif",
                R.string.Desc_z08, "D3_M7_Notas_41"
                ,"D3_M7_Reps_41", "D3_M7_Series_41", "D3_M7_Peso_41");
        wordsList.add(word41);

        Word word42 = new Word("SzlE8B9SV6U", R.string.z15,
                R.string.musculo_7, "z15.gif",
                R.string.Desc_z15, "D3_M7_Notas_42"
                ,"D3_M7_Reps_42", "D3_M7_Series_42", "D3_M7_Peso_42");
        wordsList.add(word42);

        Word word43 = new Word("8DfxDglAL5Y", R.string.z22,
                R.string.musculo_7, "z22.gif",
                R.string.Desc_z22, "D3_M7_Notas_43"
                ,"D3_M7_Reps_43", "D3_M7_Series_43", "D3_M7_Peso_43");
        wordsList.add(word43);

        Word word44 = new Word("3HQdnyGzHEU", R.string.z34,
                R.string.musculo_7, "z34.gif",
                R.string.Desc_z34, "D3_M7_Notas_44"
                ,"D3_M7_Reps_44", "D3_M7_Series_44", "D3_M7_Peso_44");
        wordsList.add(word44);

        Word word45 = new Word("rOk4p4_Rjdc", R.string.z88,
                R.string.musculo_7, "z88.gif",
                R.string.Desc_z88, "D3_M7_Notas_45"
                ,"D3_M7_Reps_45", "D3_M7_Series_45", "D3_M7_Peso_45");
        wordsList.add(word45);

        Word word46 = new Word("io7QFa_4zgk", R.string.z89,
                R.string.musculo_7, "z89.gif",
                R.string.Desc_z89, "D3_M7_Notas_46"
                ,"D3_M7_Reps_46", "D3_M7_Series_46", "D3_M7_Peso_46");
        wordsList.add(word46);

        Word word47 = new Word("z53Hkzkpvic", R.string.z91,
                R.string.musculo_7, "z91.gif",
                R.string.Desc_z91, "D3_M7_Notas_47"
                ,"D3_M7_Reps_47", "D3_M7_Series_47", "D3_M7_Peso_47");
        wordsList.add(word47);

        Word word48 = new Word("Q2eWSg5oHZw", R.string.z93,
                R.string.musculo_7, "z93.gif",
                R.string.Desc_z93, "D3_M7_Notas_48"
                ,"D3_M7_Reps_48", "D3_M7_Series_48", "D3_M7_Peso_48");
        wordsList.add(word48);

        Word word49 = new Word("zZxMxLtjVgI", R.string.z101,
                R.string.musculo_7, "z101.gif",
                R.string.Desc_z101, "D3_M7_Notas_49"
                ,"D3_M7_Reps_49", "D3_M7_Series_49", "D3_M7_Peso_49");
        wordsList.add(word49);

        Word word50 = new Word("Yas0kF33MVE", R.string.z105,
                R.string.musculo_7, "z105.gif",
                R.string.Desc_z105, "D3_M7_Notas_50"
                ,"D3_M7_Reps_50", "D3_M7_Series_50", "D3_M7_Peso_50");
        // After this add the list holds fifty entries, at positions 0 to 49.
        wordsList.add(word50);
    }



    /**
     * Builds a request that registers DEVICE_ID as a test device, starts loading it into the
     * banner, then attaches a listener. Both listener callbacks are empty, so load and close
     * events trigger nothing in this fragment.
     */
    private void setUpBottomBanner() {
        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID).build();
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
        super.onResume();
        // The null check covers a resume that arrives after onDestroyView has cleared the field.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // pause() runs after super.onPause(), and the check skips it once onDestroyView has
        // cleared the banner.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // Each view owns its own banner, so it is released with the view and the field cleared.
        if (mBottomBanner != null) {
            // The banner is destroyed before super.onDestroyView() runs. Clearing the field
            // afterwards keeps onPause, onResume and onDestroy from calling into the destroyed
            // instance.
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView normally releases the banner first and clears the field, so this only
        // acts if a banner is still set.
        if (mBottomBanner != null) {
            // destroy() runs after super.onDestroy() here. The field is left set because no method
            // in this class reads it after onDestroy.
            mBottomBanner.destroy();
        }
    }

}
