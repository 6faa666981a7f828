/*
 * Shows a single-column, scrollable list of 58 fixed exercise entries for one routine day, with an
 * optional ad banner at the bottom, all inside one fragment. onCreateView inflates the layout and
 * reads subscription flags from the "MyPrfMan" file to decide whether to hide the banner or load
 * an ad. It then wires a RecyclerAdapter6 to the list, with this fragment as the click listener,
 * and fills the list. When an entry is tapped, itemClicked copies that entry's fields into the
 * "spWords" preferences and opens WordActivity. The lifecycle overrides pass pause, resume and
 * destroy on to the banner while it exists.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia5;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia5.adapter.RecyclerAdapter6;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the list's host and its click handler: the adapter calls back into itemClicked with
 * the tapped row's position.
 */
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter6.ClickListener{


    /**
     * Name of the private preferences file that holds the subscription flags. The same name is
     * used for reading and for writing them.
     */
    public static final String PREF_FILE = "MyPrfMan";

    /**
     * Passed to AdRequest.Builder.addTestDevice when the banner's request is built.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * Backing list for the adapter and the lookup table for clicks. An entry's index in this list
     * is the order in which prepareWordsList added it.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter6 mRecyclerAdapter;
    private Context mContext;

    /**
     * Handle to the "spWords" file. It is set in onCreateView and used by itemClicked to hand the
     * selected entry over.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on each click rather than reused across clicks.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Null after onDestroyView. Every lifecycle method null-checks it before use.
     */
    private AdView mBottomBanner;

    /**
     * Reads the file named by PREF_FILE. getContext() is null
     * once the fragment is detached, so call this only while it is attached.
     */
    private SharedPreferences getPreferenceObject()
    {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Opens the same PREF_FILE as getPreferenceObject but returns a new editor on each call. Like
     * that method, it needs the fragment to be attached, because getContext() would otherwise be
     * null.
     */
    private SharedPreferences.Editor getPreferenceEditObject()
    {
        android.content.SharedPreferences pref = getContext(). getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false when the key has never been stored, so a missing flag counts as not
     * subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String subscribeId)
    {
        return getPreferenceObject().getBoolean(subscribeId,false);
    }

    /**
     * commit() writes synchronously, so a read through getSubscribeItemValueFromPref right after
     * this call sees the new value.
     */
    public void saveSubscribeItemValueToPref(String subscribeId,boolean value)
    {
        getPreferenceEditObject().putBoolean(subscribeId,value).commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);


        // Must be found before the subscription check below, which either hides this view or loads
        // an ad into it.
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        // Any active subscription hides the banner
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId))
        {
            // In this branch no ad request is ever sent. The view is only hidden, so mBottomBanner
            // stays non-null and the lifecycle methods still call pause, resume and destroy on it.
            mBottomBanner.setVisibility(View.GONE);
        }else {
            // Without a stored true flag for any of the three subscription ids, an ad is requested
            // every time the view is created.
            setUpBottomBanner();

        }


        // Uses getActivity(), so this also needs the fragment to be attached. The file opened here
        // is separate from PREF_FILE.
        mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        // A new empty list is made on each view creation, so the entries are not duplicated when
        // the view is rebuilt.
        wordsList = new ArrayList<>();
        mRecyclerView =view.findViewById(R.id.reciclador);
        // The adapter receives the same list object that prepareWordsList fills further down.
        mRecyclerAdapter = new RecyclerAdapter6(this.getContext(),wordsList);

        // Tells the RecyclerView that changes in adapter content do not change its own size, which
        // lets it skip re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment so that taps reach itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with span count 1 lays the rows out as one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached, so all 58 entries are added to the list the adapter
        // was built with.
        prepareWordsList();

        return view;
    }

    




    /**
     * Copies every field of the tapped entry into "spWords" under fixed keys, then starts
     * WordActivity.
     */
    @Override
    public void itemClicked(View view, int position) {
        // ArrayList.get throws IndexOutOfBoundsException if position is outside 0..57, the range
        // filled by prepareWordsList.
        Word mWord = wordsList.get(position);
        int word = mWord.getWord();
        int pos = mWord.getPartOfSpeech();
        String gif = mWord.getGif();
        int texto = mWord.getTexto();
        String notas = mWord.getNotas();
        String video = mWord.getVideo();
        String reps = mWord.getReps();
        String series  = mWord.getSeries();
        String peso  = mWord.getPeso();

        // Each click writes the same nine keys, so only the most recently tapped entry's values
        // remain in the file.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word",word);
        mEditor.putInt("pos",pos);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("notas",notas);
        mEditor.putString("video",video);
        mEditor.putString("reps",reps);
        mEditor.putString("series",series);
        mEditor.putString("peso",peso);

        // commit() blocks until the values are stored. The order matters: startActivity is called
        // only afterwards, so anything that reads "spWords" when WordActivity opens sees this
        // entry and not the previous one.
        mEditor.commit();
        // Uses getContext() for the Intent, which is non-null while the fragment is attached and
        // receiving clicks.
        startActivity(new Intent(getContext(),WordActivity.class));
    }

    /**
     * Builds the fixed list in display order, so list index equals the number in the local
     * variable name. It makes 20 entries with musculo_8, then 13 with musculo_9, then 25 with
     * musculo_13.
     */
    private void prepareWordsList() {



        //11111111_DIA_5_MUSCULO_8_111111111
        Word word0 = new Word("pepNEunDZx4",R.string.man_m8_1,R.string.musculo_8,"man_m8_1.gif",R.string.man_m8_1,"D5_M8_Notas_1","D5_M8_Reps_1","D5_M8_Series_1","D5_M8_Peso_1");
        // Each Word takes a literal string, three resource IDs (name, muscle group, and a text
        // that is the name again in this block), a gif file name, and four literal strings that
        // share a pattern: day prefix, group tag, kind, and a running number.
        wordsList.add(word0);
        Word word1 = new Word("uDl94lfcNag",R.string.man_m8_2,R.string.musculo_8,"man_m8_2.gif",R.string.man_m8_2,"D5_M8_Notas_2","D5_M8_Reps_2","D5_M8_Series_2","D5_M8_Peso_2");
        wordsList.add(word1);
        Word word2 = new Word("poDD9x2YMEM",R.string.man_m8_3,R.string.musculo_8,"man_m8_3.gif",R.string.man_m8_3,"D5_M8_Notas_3","D5_M8_Reps_3","D5_M8_Series_3","D5_M8_Peso_3");
        wordsList.add(word2);
        Word word3 = new Word("uXXHWIrVy2g",R.string.man_m8_4,R.string.musculo_8,"man_m8_4.gif",R.string.man_m8_4,"D5_M8_Notas_4","D5_M8_Reps_4","D5_M8_Series_4","D5_M8_Peso_4");
        wordsList.add(word3);
        Word word4 = new Word("LqnD4MgXw-s",R.string.man_m8_5,R.string.musculo_8,"man_m8_5.gif",R.string.man_m8_5,"D5_M8_Notas_5","D5_M8_Reps_5","D5_M8_Series_5","D5_M8_Peso_5");
        wordsList.add(word4);
        Word word5 = new Word("J-Bpleeawq8",R.string.man_m8_6,R.string.musculo_8,"man_m8_6.gif",R.string.man_m8_6,"D5_M8_Notas_6","D5_M8_Reps_6","D5_M8_Series_6","D5_M8_Peso_6");
        wordsList.add(word5);
        Word word6 = new Word("3zouEtlijSo",R.string.man_m8_7,R.string.musculo_8,"man_m8_7.gif",R.string.man_m8_7,"D5_M8_Notas_7","D5_M8_Reps_7","D5_M8_Series_7","D5_M8_Peso_7");
        wordsList.add(word6);
        Word word7 = new Word("kGWLLbB3Wy0",R.string.man_m8_8,R.string.musculo_8,"man_m8_8.gif",R.string.man_m8_8,"D5_M8_Notas_8","D5_M8_Reps_8","D5_M8_Series_8","D5_M8_Peso_8");
        wordsList.add(word7);
        Word word8 = new Word("UdscXvRghac",R.string.man_m8_9,R.string.musculo_8,"man_m8_9.gif",R.string.man_m8_9,"D5_M8_Notas_9","D5_M8_Reps_9","D5_M8_Series_9","D5_M8_Peso_9");
        wordsList.add(word8);
        Word word9 = new Word("Gxc29CO1BUQ",R.string.man_m8_10,R.string.musculo_8,"man_m8_10.gif",R.string.man_m8_10,"D5_M8_Notas_10","D5_M8_Reps_10","D5_M8_Series_10","D5_M8_Peso_10");
        wordsList.add(word9);
        Word word10 = new Word("6PLgKJG7tyA",R.string.man_m8_11,R.string.musculo_8,"man_m8_11.gif",R.string.man_m8_11,"D5_M8_Notas_11","D5_M8_Reps_11","D5_M8_Series_11","D5_M8_Peso_11");
        wordsList.add(word10);
        Word word11 = new Word("-rHEknWJv_Y",R.string.man_m8_12,R.string.musculo_8,"man_m8_12.gif",R.string.man_m8_12,"D5_M8_Notas_12","D5_M8_Reps_12","D5_M8_Series_12","D5_M8_Peso_12");
        wordsList.add(word11);
        Word word12 = new Word("PvTe4FS6EcA",R.string.man_m8_13,R.string.musculo_8,"man_m8_13.gif",R.string.man_m8_13,"D5_M8_Notas_13","D5_M8_Reps_13","D5_M8_Series_13","D5_M8_Peso_13");
        wordsList.add(word12);
        Word word13 = new Word("srnTNb93xU4",R.string.man_m8_14,R.string.musculo_8,"man_m8_14.gif",R.string.man_m8_14,"D5_M8_Notas_14","D5_M8_Reps_14","D5_M8_Series_14","D5_M8_Peso_14");
        wordsList.add(word13);
        Word word14 = new Word("ClC3hbqmor0",R.string.man_m8_15,R.string.musculo_8,"man_m8_15.gif",R.string.man_m8_15,"D5_M8_Notas_15","D5_M8_Reps_15","D5_M8_Series_15","D5_M8_Peso_15");
        wordsList.add(word14);
        Word word15 = new Word("gAW1o9027cI",R.string.man_m8_16,R.string.musculo_8,"man_m8_16.gif",R.string.man_m8_16,"D5_M8_Notas_16","D5_M8_Reps_16","D5_M8_Series_16","D5_M8_Peso_16");
        wordsList.add(word15);
        Word word16 = new Word("VRaZBPQF3HE",R.string.man_m8_17,R.string.musculo_8,"man_m8_17.gif",R.string.man_m8_17,"D5_M8_Notas_17","D5_M8_Reps_17","D5_M8_Series_17","D5_M8_Peso_17");
        wordsList.add(word16);
        Word word17 = new Word("pO_yR3gkgpU",R.string.man_m8_18,R.string.musculo_8,"man_m8_18.gif",R.string.man_m8_18,"D5_M8_Notas_18","D5_M8_Reps_18","D5_M8_Series_18","D5_M8_Peso_18");
        wordsList.add(word17);
        Word word18 = new Word("O8WsZcUpJv8",R.string.man_m8_19,R.string.musculo_8,"man_m8_19.gif",R.string.man_m8_19,"D5_M8_Notas_19","D5_M8_Reps_19","D5_M8_Series_19","D5_M8_Peso_19");
        wordsList.add(word18);
        Word word19 = new Word("nShd_9VIJBw",R.string.man_m8_20,R.string.musculo_8,"man_m8_20.gif",R.string.man_m8_20,"D5_M8_Notas_20","D5_M8_Reps_20","D5_M8_Series_20","D5_M8_Peso_20");
        wordsList.add(word19);



        //1_1_D5_MUSCULO_9___1_1_1_1
        Word word20 = new Word("RhfZDHOKgzE",R.string.man_m9_1,R.string.musculo_9,"man_m9_1.gif",R.string.man_m9_1,"D5_M9_Notas_1","D5_M9_Reps_1","D5_M9_Series_1","D5_M9_Peso_1");
        wordsList.add(word20);
        Word word21 = new Word("5as6GsPPx9o",R.string.man_m9_2,R.string.musculo_9,"man_m9_2.gif",R.string.man_m9_2,"D5_M9_Notas_2","D5_M9_Reps_2","D5_M9_Series_2","D5_M9_Peso_2");
        wordsList.add(word21);
        Word word22 = new Word("zvabFPcYVcs",R.string.man_m9_3,R.string.musculo_9,"man_m9_3.gif",R.string.man_m9_3,"D5_M9_Notas_3","D5_M9_Reps_3","D5_M9_Series_3","D5_M9_Peso_3");
        wordsList.add(word22);
        Word word23 = new Word("nLvdUg9yqpo",R.string.man_m9_4,R.string.musculo_9,"man_m9_4.gif",R.string.man_m9_4,"D5_M9_Notas_4","D5_M9_Reps_4","D5_M9_Series_4","D5_M9_Peso_4");
        wordsList.add(word23);
        Word word24 = new Word("SvMKXlMRVh0",R.string.man_m9_5,R.string.musculo_9,"man_m9_5.gif",R.string.man_m9_5,"D5_M9_Notas_5","D5_M9_Reps_5","D5_M9_Series_5","D5_M9_Peso_5");
        wordsList.add(word24);
        Word word25 = new Word("n9V9yrCnZoc",R.string.man_m9_6,R.string.musculo_9,"man_m9_6.gif",R.string.man_m9_6,"D5_M9_Notas_6","D5_M9_Reps_6","D5_M9_Series_6","D5_M9_Peso_6");
        wordsList.add(word25);
        Word word26 = new Word("P0K-WxUm-OA",R.string.man_m9_7,R.string.musculo_9,"man_m9_7.gif",R.string.man_m9_7,"D5_M9_Notas_7","D5_M9_Reps_7","D5_M9_Series_7","D5_M9_Peso_7");
        wordsList.add(word26);
        Word word27 = new Word("mHP-xpV4-7M",R.string.man_m9_8,R.string.musculo_9,"man_m9_8.gif",R.string.man_m9_8,"D5_M9_Notas_8","D5_M9_Reps_8","D5_M9_Series_8","D5_M9_Peso_8");
        wordsList.add(word27);
        Word word28 = new Word("aS9nScsjqZk",R.string.man_m9_9,R.string.musculo_9,"man_m9_9.gif",R.string.man_m9_9,"D5_M9_Notas_9","D5_M9_Reps_9","D5_M9_Series_9","D5_M9_Peso_9");
        wordsList.add(word28);
        Word word29 = new Word("8xUcnn-GH7U",R.string.man_m9_10,R.string.musculo_9,"man_m9_10.gif",R.string.man_m9_10,"D5_M9_Notas_10","D5_M9_Reps_10","D5_M9_Series_10","D5_M9_Peso_10");
        wordsList.add(word29);
        Word word30 = new Word("_mMb5nVcmA4",R.string.man_m9_11,R.string.musculo_9,"man_m9_11.gif",R.string.man_m9_11,"D5_M9_Notas_11","D5_M9_Reps_11","D5_M9_Series_11","D5_M9_Peso_11");
        wordsList.add(word30);
        Word word31 = new Word("Vu5Zn145tYw",R.string.man_m9_12,R.string.musculo_9,"man_m9_12.gif",R.string.man_m9_12,"D5_M9_Notas_12","D5_M9_Reps_12","D5_M9_Series_12","D5_M9_Peso_12");
        wordsList.add(word31);
        Word word32 = new Word("kog9jqhO3GQ",R.string.man_m9_13,R.string.musculo_9,"man_m9_13.gif",R.string.man_m9_13,"D5_M9_Notas_13","D5_M9_Reps_13","D5_M9_Series_13","D5_M9_Peso_13");
        wordsList.add(word32);
        // From here on, the group resource is musculo_13 and the fifth argument is a separate
        // Desc_ resource instead of a repeat of the name. The D5_M9_ numbering continues
        // unchanged: tapping position 33 hands over z02.gif together with the strings that end in
        // _14.
        Word word33 = new Word("sNKyT22Drak",R.string.z02,R.string.musculo_13,"z02.gif",R.string.Desc_z02,"D5_M9_Notas_14","D5_M9_Reps_14","D5_M9_Series_14","D5_M9_Peso_14");
        wordsList.add(word33);
        Word word34 = new Word("x08sjIS7Q-Y",R.string.z03,R.string.musculo_13,"z03.gif",R.string.Desc_z03,"D5_M9_Notas_15","D5_M9_Reps_15","D5_M9_Series_15","D5_M9_Peso_15");
        wordsList.add(word34);
        Word word35 = new Word("OzBfHyk3uvc",R.string.z08,R.string.musculo_13,"z08.gif",R.string.Desc_z08,"D5_M9_Notas_16","D5_M9_Reps_16","D5_M9_Series_16","D5_M9_Peso_16");
        wordsList.add(word35);
        Word word36 = new Word("FgA3zq0ygXE",R.string.z11,R.string.musculo_13,"z11.gif",R.string.Desc_z11,"D5_M9_Notas_17","D5_M9_Reps_17","D5_M9_Series_17","D5_M9_Peso_17");
        wordsList.add(word36);
        Word word37 = new Word("SzlE8B9SV6U",R.string.z15,R.string.musculo_13,"z15.gif",R.string.Desc_z15,"D5_M9_Notas_18","D5_M9_Reps_18","D5_M9_Series_18","D5_M9_Peso_18");
        wordsList.add(word37);
        Word word38 = new Word("2lynchmmi9k",R.string.z18,R.string.musculo_13,"z18.gif",R.string.Desc_z18,"D5_M9_Notas_19","D5_M9_Reps_19","D5_M9_Series_19","D5_M9_Peso_19");
        wordsList.add(word38);
        Word word39 = new Word("8DfxDglAL5Y",R.string.z22,R.string.musculo_13,"z22.gif",R.string.Desc_z22,"D5_M9_Notas_20","D5_M9_Reps_20","D5_M9_Series_20","D5_M9_Peso_20");
        wordsList.add(word39);
        Word word40 = new Word("hovRGLJPQtU",R.string.z23,R.string.musculo_13,"z23.gif",R.string.Desc_z23,"D5_M9_Notas_21","D5_M9_Reps_21","D5_M9_Series_21","D5_M9_Peso_21");
        wordsList.add(word40);
        Word word41 = new Word("RpBphrBnkzM",R.string.z28,R.string.musculo_13,"z28.gif",R.string.Desc_z28,"D5_M9_Notas_22","D5_M9_Reps_22","D5_M9_Series_22","D5_M9_Peso_22");
        wordsList.add(word41);
        Word word42 = new Word("3HQdnyGzHEU",R.string.z34,R.string.musculo_13,"z34.gif",R.string.Desc_z34,"D5_M9_Notas_23","D5_M9_Reps_23","D5_M9_Series_23","D5_M9_Peso_23");
        wordsList.add(word42);
        Word word43 = new Word("rOmAC7jScvU",R.string.z37,R.string.musculo_13,"z37.gif",R.string.Desc_z37,"D5_M9_Notas_24","D5_M9_Reps_24","D5_M9_Series_24","D5_M9_Peso_24");
        wordsList.add(word43);
        Word word44 = new Word("Mg-fZKe2OuA",R.string.z40,R.string.musculo_13,"z40.gif",R.string.Desc_z40,"D5_M9_Notas_25","D5_M9_Reps_25","D5_M9_Series_25","D5_M9_Peso_25");
        wordsList.add(word44);
        Word word45 = new Word("P7nsub4t6AE",R.string.z49,R.string.musculo_13,"z49.gif",R.string.Desc_z49,"D5_M9_Notas_26","D5_M9_Reps_26","D5_M9_Series_26","D5_M9_Peso_26");
        wordsList.add(word45);
        Word word46 = new Word("ZCYXlIwMCVw",R.string.z50,R.string.musculo_13,"z50.gif",R.string.Desc_z50,"D5_M9_Notas_27","D5_M9_Reps_27","D5_M9_Series_27","D5_M9_Peso_27");
        wordsList.add(word46);
        Word word47 = new Word("8ZT4m47m0bU",R.string.z54,R.string.musculo_13,"z54.gif",R.string.Desc_z54,"D5_M9_Notas_28","D5_M9_Reps_28","D5_M9_Series_28","D5_M9_Peso_28");
        wordsList.add(word47);
        Word word48 = new Word("yadSyxuu0DA",R.string.z55,R.string.musculo_13,"z55.gif",R.string.Desc_z55,"D5_M9_Notas_29","D5_M9_Reps_29","D5_M9_Series_29","D5_M9_Peso_29");
        wordsList.add(word48);
        Word word49 = new Word("PefclAK8zFk",R.string.z56,R.string.musculo_13,"z56.gif",R.string.Desc_z56,"D5_M9_Notas_30","D5_M9_Reps_30","D5_M9_Series_30","D5_M9_Peso_30");
        wordsList.add(word49);
        Word word50 = new Word("diViHOkOZyg",R.string.z59,R.string.musculo_13,"z59.gif",R.string.Desc_z59,"D5_M9_Notas_31","D5_M9_Reps_31","D5_M9_Series_31","D5_M9_Peso_31");
        wordsList.add(word50);
        Word word51 = new Word("sFNgGBd9M7w",R.string.z75,R.string.musculo_13,"z75.gif",R.string.Desc_z75,"D5_M9_Notas_32","D5_M9_Reps_32","D5_M9_Series_32","D5_M9_Peso_32");
        wordsList.add(word51);
        Word word52 = new Word("ua4CCDebjy0",R.string.z80,R.string.musculo_13,"z80.gif",R.string.Desc_z80,"D5_M9_Notas_33","D5_M9_Reps_33","D5_M9_Series_33","D5_M9_Peso_33");
        wordsList.add(word52);
        Word word53 = new Word("rOk4p4_Rjdc",R.string.z88,R.string.musculo_13,"z88.gif",R.string.Desc_z88,"D5_M9_Notas_34","D5_M9_Reps_34","D5_M9_Series_34","D5_M9_Peso_34");
        wordsList.add(word53);
        Word word54 = new Word("io7QFa_4zgk",R.string.z89,R.string.musculo_13,"z89.gif",R.string.Desc_z89,"D5_M9_Notas_35","D5_M9_Reps_35","D5_M9_Series_35","D5_M9_Peso_35");
        wordsList.add(word54);
        Word word55 = new Word("z53Hkzkpvic",R.string.z91,R.string.musculo_13,"z91.gif",R.string.Desc_z91,"D5_M9_Notas_36","D5_M9_Reps_36","D5_M9_Series_36","D5_M9_Peso_36");
        wordsList.add(word55);
        Word word56 = new Word("zZxMxLtjVgI",R.string.z101,R.string.musculo_13,"z101.gif",R.string.Desc_z101,"D5_M9_Notas_37","D5_M9_Reps_37","D5_M9_Series_37","D5_M9_Peso_37");
        wordsList.add(word56);
        Word word57 = new Word("Yas0kF33MVE",R.string.z105,R.string.musculo_13,"z105.gif",R.string.Desc_z105,"D5_M9_Notas_38","D5_M9_Reps_38","D5_M9_Series_38","D5_M9_Peso_38");
        // Last entry, index 57. Its strings end in _38, the highest suffix of the second block.
        wordsList.add(word57);


    }

    /**
     * Builds and sends a single ad request. It is called only from onCreateView, and only when no
     * subscription flag is set.
     */
    private void setUpBottomBanner() {
        // addTestDevice marks the device with DEVICE_ID as a test device for this request. The
        // request is then built once and sent.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);

        // The listener is attached after loadAd has been called.
        mBottomBanner.setAdListener(new AdListener(){
            public void onAdClosed() {
            }
            public void onAdLoaded() {
            }
        });
    }


    /**
     * Resumes the banner together with the fragment. The null check covers the time after
     * onDestroyView has cleared the field.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mBottomBanner!= null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner's activity while the fragment is not in the foreground, again skipping it
     * once the field is null.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }


    /**
     * The banner is destroyed before super.onDestroyView() so that it is released while its view
     * hierarchy still exists.
     */
    @Override
    public void onDestroyView() {
        if (mBottomBanner != null) {
            // Releases the AdView that belongs to the view being destroyed.
            mBottomBanner.destroy();
            // Clearing the field is what lets onResume, onPause and onDestroy skip a banner that
            // has already been destroyed.
            mBottomBanner = null;
        }
        super.onDestroyView();
    }

    /**
     * This runs after onDestroyView, so the banner is normally null by this point and this block
     * does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mBottomBanner != null) {
            // Releases the AdView's resources if onDestroyView has not already done so.
            mBottomBanner.destroy();
        }
    }
}
