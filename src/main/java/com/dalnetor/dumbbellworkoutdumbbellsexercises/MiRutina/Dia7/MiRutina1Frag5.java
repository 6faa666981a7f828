/*
 * Shows a fixed list of 50 exercises in a one-column RecyclerView, with an AdMob banner at the
 * bottom unless one of three subscription flags in the "MyPrfMan" preferences is true.
 * onCreateView inflates the layout, chooses between hiding the banner and loading an ad, then
 * wires RecyclerAdapter5 to wordsList with this fragment as its click listener and fills the list
 * through prepareWordsList. When an item is tapped, itemClicked copies every field of that Word
 * into a separate "spWords" preferences file and starts WordActivity with an Intent that has no
 * extras, so the chosen exercise is passed on only through those saved values. onResume, onPause
 * and onDestroy forward the fragment lifecycle to the banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia7;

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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia7.adapter.RecyclerAdapter5;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives item taps from RecyclerAdapter5 through itemClicked because onCreateView registers this
 * instance with setListener.
 */
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter5.ClickListener {
    // Hashed ID of the device that receives test ads
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    // This is shared prefer file name
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Rebuilt on every onCreateView call; itemClicked looks up entries by the adapter position, so
     * the adapter must be given this same list object for positions to match.
     */
    private List<Word> wordsList;
    /**
     * Created in onCreateView around wordsList; left package-private, unlike the other fields.
     */
    RecyclerAdapter5 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Null until the first onCreateView, which is why the lifecycle overrides check it before use.
     */
    private AdView mBottomBanner;
    /**
     * Points at the "spWords" file, not PREF_FILE; it is set in onCreateView and used by
     * itemClicked to store the tapped exercise.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every tap in itemClicked.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;


    /**
     * getContext() is null when the fragment is not attached, so this and the helpers built on it
     * must only run while attached.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /* get the preference editor */
    private SharedPreferences.Editor getPreferenceEditObject() {
        // Opens the same PREF_FILE as getPreferenceObject and returns a new editor on each call.
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /* Return saved value from SharedPref for the input key*/
    public boolean getSubscribeItemValueFromPref(String key) {
        // A key that was never saved reads as false, so a subscription with no stored flag counts
        // as inactive and the banner is shown.
        return getPreferenceObject().getBoolean(key, false);
    }

    /* Save onSubscribed Value to prefs for the input key and value */
    public void saveSubscribeItemValueToPref(String key, boolean value) {

        SharedPreferences.Editor editor = getPreferenceEditObject();
        // commit() writes the value before returning; its boolean result is not checked here.
        editor.putBoolean(key, value).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // When the view is recreated but the fragment instance survives, the field still holds the
        // previous view's banner; it is destroyed here before the field is pointed at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        // Must be assigned before the subscription check, because both branches below use this
        // reference.
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        // Any active subscription hides the banner
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            // GONE removes the banner from the layout, and no ad request is made in this branch.
            mBottomBanner.setVisibility(View.GONE);
        } else {
            // Only reached when all three flags read false, for example on a first run with an
            // empty PREF_FILE.
            setUpBottomBanner();
        }

        // This is a different file from PREF_FILE and holds
        // only the last tapped exercise.
        mSharedPreferences = (getActivity()).getSharedPreferences("spWords", Context.MODE_PRIVATE);
        /*Creating an empty list*/
        wordsList = new ArrayList<>();
        /*Getting the recyclerView from its ID */
        mRecyclerView = rootView.findViewById(R.id.reciclador);
        /*Initializing our adapter and passing our words list to it.*/
        mRecyclerAdapter = new RecyclerAdapter5(getContext(), wordsList);
        /*Setting a fixed size for our recyclerView. */
        mRecyclerView.setHasFixedSize(true);
        // The listener is attached while wordsList is still empty; the list is filled at the end
        // of this method, after the adapter is set.
        mRecyclerAdapter.setListener(this);
        // DefaultItemAnimator is the standard animator for adding, removing and moving items.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        /*Setting the LayoutManager. */
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        /*Setting the adapter on RecyclerView. */
        mRecyclerView.setAdapter(mRecyclerAdapter);
        /*Filling the words list */
        prepareWordsList();



        // By this point wordsList holds the 50 entries added by prepareWordsList.
        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position comes from the adapter and must be in 0..49; any other value makes get
        // throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        // The Word holds three int fields (word, partOfSpeech, texto) and six String fields, and
        // all nine are read so they can be saved together.
        int word1 = (word.getWord());
        int pos = (word.getPartOfSpeech());
        String gif = (word.getGif());
        int texto = (word.getTexto());
        String notas = (word.getNotas());
        String video = (word.getVideo());
        String reps = (word.getReps());
        String series = (word.getSeries());
        String peso = (word.getPeso());

        // Every tap writes the same nine keys, so the file holds only the most recent tap; a null
        // String passed to putString removes that key instead of storing null.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("notas", notas);
        mEditor.putString("video", video);
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        // commit() finishes writing before it returns, so all nine values are stored before the
        // activity below is started.
        mEditor.commit();


        // Launch word activity
        Intent intent = new Intent(getContext(), WordActivity.class);
        // The Intent carries no extras; the tapped exercise reaches WordActivity only through the
        // "spWords" keys written above.
        startActivity(intent);
    }

    /**
     * Appends one Word per exercise without clearing the list first, which is safe because
     * onCreateView creates a new empty list before calling this. The storage-key suffix is always
     * the list index plus one: word9 sits at index 9 and uses "D7_M7_Notas_10", and word49 at
     * index 49 uses suffix 50. Every entry shares R.string.musculo_7 as its third argument.
     */
    private void prepareWordsList() {

        // Indices 0 to 37 follow one pattern: the same man_m7_N string resource is passed as both
        // the second and fifth argument, and the gif name is "man_m7_N.gif" with N equal to the
        // index plus one.
        Word word = new Word("yqgVG9zGJmY", R.string.man_m7_1, R.string.musculo_7, "man_m7_1.gif", R.string.man_m7_1, "D7_M7_Notas_1",
                "D7_M7_Reps_1", "D7_M7_Series_1", "D7_M7_Peso_1");
        wordsList.add(word);

        Word word1 = new Word("_3nKEb8CSGs", R.string.man_m7_2, R.string.musculo_7, "man_m7_2.gif", R.string.man_m7_2, "D7_M7_Notas_2",
                "D7_M7_Reps_2", "D7_M7_Series_2", "D7_M7_Peso_2");
        wordsList.add(word1);

        Word word2 = new Word("7DwzwQRzE94", R.string.man_m7_3, R.string.musculo_7, "man_m7_3.gif", R.string.man_m7_3, "D7_M7_Notas_3",
                "D7_M7_Reps_3", "D7_M7_Series_3", "D7_M7_Peso_3");
        wordsList.add(word2);

        Word word3 = new Word("X-YRKOOHBUw", R.string.man_m7_4, R.string.musculo_7, "man_m7_4.gif", R.string.man_m7_4, "D7_M7_Notas_4",
                "D7_M7_Reps_4", "D7_M7_Series_4", "D7_M7_Peso_4");
        wordsList.add(word3);

        Word word4 = new Word("KkApch9gRe4", R.string.man_m7_5, R.string.musculo_7, "man_m7_5.gif", R.string.man_m7_5, "D7_M7_Notas_5",
                "D7_M7_Reps_5", "D7_M7_Series_5", "D7_M7_Peso_5");
        wordsList.add(word4);

        Word word5 = new Word("Trx-CvoWemA", R.string.man_m7_6, R.string.musculo_7, "man_m7_6.gif", R.string.man_m7_6, "D7_M7_Notas_6",
                "D7_M7_Reps_6", "D7_M7_Series_6", "D7_M7_Peso_6");
        wordsList.add(word5);

        Word word6 = new Word("bvKir2bya_U", R.string.man_m7_7, R.string.musculo_7, "man_m7_7.gif", R.string.man_m7_7, "D7_M7_Notas_7",
                "D7_M7_Reps_7", "D7_M7_Series_7", "D7_M7_Peso_7");
        wordsList.add(word6);

        Word word7 = new Word("eE6Cu6Hcucc", R.string.man_m7_8, R.string.musculo_7, "man_m7_8.gif", R.string.man_m7_8, "D7_M7_Notas_8",
                "D7_M7_Reps_8", "D7_M7_Series_8", "D7_M7_Peso_8");
        wordsList.add(word7);

        Word word8 = new Word("UsJaPqr7v4E", R.string.man_m7_9, R.string.musculo_7, "man_m7_9.gif", R.string.man_m7_9, "D7_M7_Notas_9",
                "D7_M7_Reps_9", "D7_M7_Series_9", "D7_M7_Peso_9");
        wordsList.add(word8);

        Word word9 = new Word("O3RNgQlnXtc", R.string.man_m7_10, R.string.musculo_7, "man_m7_10.gif", R.string.man_m7_10, "D7_M7_Notas_10",
                "D7_M7_Reps_10", "D7_M7_Series_10", "D7_M7_Peso_10");
        wordsList.add(word9);

        Word word10 = new Word("ha3olCNhpMc", R.string.man_m7_11, R.string.musculo_7, "man_m7_11.gif", R.string.man_m7_11, "D7_M7_Notas_11",
                "D7_M7_Reps_11", "D7_M7_Series_11", "D7_M7_Peso_11");
        wordsList.add(word10);

        Word word11 = new Word("tqOW2TESSzI", R.string.man_m7_12, R.string.musculo_7, "man_m7_12.gif", R.string.man_m7_12, "D7_M7_Notas_12",
                "D7_M7_Reps_12", "D7_M7_Series_12", "D7_M7_Peso_12");
        wordsList.add(word11);

        Word word12 = new Word("xuBpqFATwWo", R.string.man_m7_13, R.string.musculo_7, "man_m7_13.gif", R.string.man_m7_13, "D7_M7_Notas_13",
                "D7_M7_Reps_13", "D7_M7_Series_13", "D7_M7_Peso_13");
        wordsList.add(word12);

        Word word13 = new Word("x3Rbj9UgQLc", R.string.man_m7_14, R.string.musculo_7, "man_m7_14.gif", R.string.man_m7_14, "D7_M7_Notas_14",
                "D7_M7_Reps_14", "D7_M7_Series_14", "D7_M7_Peso_14");
        wordsList.add(word13);

        Word word14 = new Word("WjL79fO2YF4", R.string.man_m7_15, R.string.musculo_7, "man_m7_15.gif", R.string.man_m7_15, "D7_M7_Notas_15",
                "D7_M7_Reps_15", "D7_M7_Series_15", "D7_M7_Peso_15");
        wordsList.add(word14);

        Word word15 = new Word("6CIwDijVLuQ", R.string.man_m7_16, R.string.musculo_7, "man_m7_16.gif", R.string.man_m7_16, "D7_M7_Notas_16",
                "D7_M7_Reps_16", "D7_M7_Series_16", "D7_M7_Peso_16");
        wordsList.add(word15);

        Word word16 = new Word("WaVg7rCTT04", R.string.man_m7_17, R.string.musculo_7, "man_m7_17.gif", R.string.man_m7_17, "D7_M7_Notas_17",
                "D7_M7_Reps_17", "D7_M7_Series_17", "D7_M7_Peso_17");
        wordsList.add(word16);

        Word word17 = new Word("tTL2pVy9hiY", R.string.man_m7_18, R.string.musculo_7, "man_m7_18.gif", R.string.man_m7_18, "D7_M7_Notas_18",
                "D7_M7_Reps_18", "D7_M7_Series_18", "D7_M7_Peso_18");
        wordsList.add(word17);

        Word word18 = new Word("S94-Rjbr1qa", R.string.man_m7_19, R.string.musculo_7, "man_m7_19.gif", R.string.man_m7_19, "D7_M7_Notas_19",
                "D7_M7_Reps_19", "D7_M7_Series_19", "D7_M7_Peso_19");
        wordsList.add(word18);

        Word word19 = new Word("lFpFnrBpZWw", R.string.man_m7_20, R.string.musculo_7, "man_m7_20.gif", R.string.man_m7_20, "D7_M7_Notas_20",
                "D7_M7_Reps_20", "D7_M7_Series_20", "D7_M7_Peso_20");
        wordsList.add(word19);

        Word word20 = new Word("M5423gYBkpU", R.string.man_m7_21, R.string.musculo_7, "man_m7_21.gif", R.string.man_m7_21, "D7_M7_Notas_21",
                "D7_M7_Reps_21", "D7_M7_Series_21", "D7_M7_Peso_21");
        wordsList.add(word20);

        Word word21 = new Word("CoQBvYXcNzs", R.string.man_m7_22, R.string.musculo_7, "man_m7_22.gif", R.string.man_m7_22, "D7_M7_Notas_22",
                "D7_M7_Reps_22", "D7_M7_Series_22", "D7_M7_Peso_22");
        wordsList.add(word21);

        Word word22 = new Word("UdMloSzhbZc", R.string.man_m7_23, R.string.musculo_7, "man_m7_23.gif", R.string.man_m7_23, "D7_M7_Notas_23",
                "D7_M7_Reps_23", "D7_M7_Series_23", "D7_M7_Peso_23");
        wordsList.add(word22);

        Word word23 = new Word("msdFFXKj_Sw", R.string.man_m7_24, R.string.musculo_7, "man_m7_24.gif", R.string.man_m7_24, "D7_M7_Notas_24",
                "D7_M7_Reps_24", "D7_M7_Series_24", "D7_M7_Peso_24");
        wordsList.add(word23);

        Word word24 = new Word("lKKARzWTQAY", R.string.man_m7_25, R.string.musculo_7, "man_m7_25.gif", R.string.man_m7_25, "D7_M7_Notas_25",
                "D7_M7_Reps_25", "D7_M7_Series_25", "D7_M7_Peso_25");
        wordsList.add(word24);

        Word word25 = new Word("6LFmzQiTxvQ", R.string.man_m7_26, R.string.musculo_7, "man_m7_26.gif", R.string.man_m7_26, "D7_M7_Notas_26",
                "D7_M7_Reps_26", "D7_M7_Series_26", "D7_M7_Peso_26");
        wordsList.add(word25);

        Word word26 = new Word("p5p6BqfHg6c", R.string.man_m7_27, R.string.musculo_7, "man_m7_27.gif", R.string.man_m7_27, "D7_M7_Notas_27",
                "D7_M7_Reps_27", "D7_M7_Series_27", "D7_M7_Peso_27");
        wordsList.add(word26);

        Word word27 = new Word("SlhpgvxmHRc", R.string.man_m7_28, R.string.musculo_7, "man_m7_28.gif", R.string.man_m7_28, "D7_M7_Notas_28",
                "D7_M7_Reps_28", "D7_M7_Series_28", "D7_M7_Peso_28");
        wordsList.add(word27);

        Word word28 = new Word("a66ub9xeb40", R.string.man_m7_29, R.string.musculo_7, "man_m7_29.gif", R.string.man_m7_29, "D7_M7_Notas_29",
                "D7_M7_Reps_29", "D7_M7_Series_29", "D7_M7_Peso_29");
        wordsList.add(word28);

        Word word29 = new Word("6m0WZ5g9RyI", R.string.man_m7_30, R.string.musculo_7, "man_m7_30.gif", R.string.man_m7_30, "D7_M7_Notas_30",
                "D7_M7_Reps_30", "D7_M7_Series_30", "D7_M7_Peso_30");
        wordsList.add(word29);

        Word word30 = new Word("x05hmkmEVc8", R.string.man_m7_31, R.string.musculo_7, "man_m7_31.gif", R.string.man_m7_31, "D7_M7_Notas_31",
                "D7_M7_Reps_31", "D7_M7_Series_31", "D7_M7_Peso_31");
        wordsList.add(word30);

        Word word31 = new Word("GhXemyn83hc", R.string.man_m7_32, R.string.musculo_7, "man_m7_32.gif", R.string.man_m7_32, "D7_M7_Notas_32",
                "D7_M7_Reps_32", "D7_M7_Series_32", "D7_M7_Peso_32");
        wordsList.add(word31);

        Word word32 = new Word("CkCJOQhm2Ys", R.string.man_m7_33, R.string.musculo_7, "man_m7_33.gif", R.string.man_m7_33, "D7_M7_Notas_33",
                "D7_M7_Reps_33", "D7_M7_Series_33", "D7_M7_Peso_33");
        wordsList.add(word32);

        Word word33 = new Word("LyRT_si_a7k", R.string.man_m7_34, R.string.musculo_7, "man_m7_34.gif", R.string.man_m7_34, "D7_M7_Notas_34",
                "D7_M7_Reps_34", "D7_M7_Series_34", "D7_M7_Peso_34");
        wordsList.add(word33);

        Word word34 = new Word("UdeirqiOQUI", R.string.man_m7_35, R.string.musculo_7, "man_m7_35.gif", R.string.man_m7_35, "D7_M7_Notas_35",
                "D7_M7_Reps_35", "D7_M7_Series_35", "D7_M7_Peso_35");
        wordsList.add(word34);

        Word word35 = new Word("BgW36W-MOOU", R.string.man_m7_36, R.string.musculo_7, "man_m7_36.gif", R.string.man_m7_36, "D7_M7_Notas_36",
                "D7_M7_Reps_36", "D7_M7_Series_36", "D7_M7_Peso_36");
        wordsList.add(word35);

        Word word36 = new Word("QWzOxCKKL7M", R.string.man_m7_37, R.string.musculo_7, "man_m7_37.gif", R.string.man_m7_37, "D7_M7_Notas_37",
                "D7_M7_Reps_37", "D7_M7_Series_37", "D7_M7_Peso_37");
        wordsList.add(word36);

        Word word37 = new Word("OJ6o09ePM4s", R.string.man_m7_38, R.string.musculo_7, "man_m7_38.gif", R.string.man_m7_38, "D7_M7_Notas_38",
                "D7_M7_Reps_38", "D7_M7_Series_38", "D7_M7_Peso_38");
        wordsList.add(word37);

        // From index 38 the entries switch to z-series resources, with a separate Desc_ resource
        // as the fifth argument. The key suffixes continue in sequence (39, 40, ...) and do not
        // follow the z numbers, so z02 uses suffix 39.
        Word word38 = new Word("sNKyT22Drak", R.string.z02, R.string.musculo_7, "z02.gif", R.string.Desc_z02, "D7_M7_Notas_39",
                "D7_M7_Reps_39", "D7_M7_Series_39", "D7_M7_Peso_39");
        wordsList.add(word38);

        Word word39 = new Word("x08sjIS7Q-Y", R.string.z03, R.string.musculo_7, "z03.gif", R.string.Desc_z03, "D7_M7_Notas_40",
                "D7_M7_Reps_40", "D7_M7_Series_40", "D7_M7_Peso_40");
        wordsList.add(word39);

        Word word40 = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_7, "z08.gif", R.string.Desc_z08, "D7_M7_Notas_41",
                "D7_M7_Reps_41", "D7_M7_Series_41", "D7_M7_Peso_41");
        wordsList.add(word40);

        Word word41 = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_7, "z15.gif", R.string.Desc_z15, "D7_M7_Notas_42",
                "D7_M7_Reps_42", "D7_M7_Series_42", "D7_M7_Peso_42");
        wordsList.add(word41);

        Word word42 = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_7, "z22.gif", R.string.Desc_z22, "D7_M7_Notas_43",
                "D7_M7_Reps_43", "D7_M7_Series_43", "D7_M7_Peso_43");
        wordsList.add(word42);

        Word word43 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_7, "z34.gif", R.string.Desc_z34, "D7_M7_Notas_44",
                "D7_M7_Reps_44", "D7_M7_Series_44", "D7_M7_Peso_44");
        wordsList.add(word43);

        Word word44 = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_7, "z88.gif", R.string.Desc_z88, "D7_M7_Notas_45",
                "D7_M7_Reps_45", "D7_M7_Series_45", "D7_M7_Peso_45");
        wordsList.add(word44);

        Word word45 = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_7, "z89.gif", R.string.Desc_z89, "D7_M7_Notas_46",
                "D7_M7_Reps_46", "D7_M7_Series_46", "D7_M7_Peso_46");
        wordsList.add(word45);

        Word word46 = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_7, "z91.gif", R.string.Desc_z91, "D7_M7_Notas_47",
                "D7_M7_Reps_47", "D7_M7_Series_47", "D7_M7_Peso_47");
        wordsList.add(word46);

        Word word47 = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_7, "z93.gif", R.string.Desc_z93, "D7_M7_Notas_48",
                "D7_M7_Reps_48", "D7_M7_Series_48", "D7_M7_Peso_48");
        wordsList.add(word47);

        Word word48 = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_7, "z101.gif", R.string.Desc_z101, "D7_M7_Notas_49",
                "D7_M7_Reps_49", "D7_M7_Series_49", "D7_M7_Peso_49");
        wordsList.add(word48);

        Word word49 = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_7, "z105.gif", R.string.Desc_z105, "D7_M7_Notas_50",
                "D7_M7_Reps_50", "D7_M7_Series_50", "D7_M7_Peso_50");
        // The last entry is at index 49 with suffix 50, which gives the list its 50 items.
        wordsList.add(word49);
    }

    /**
     * Setup the bottom banner (AdMob banner).
     */
    private void setUpBottomBanner() {
        // addTestDevice marks the device with the hashed DEVICE_ID as a test device, so that
        // device receives test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // loadAd starts the request and returns right away; the ad arrives later.
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so a successful load or a closed ad changes nothing in this
        // fragment.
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
     * Called when returning to the fragment
     */
    @Override
    public void onResume() {
        // The banner is resumed only if a view has been created; a hidden banner is still resumed
        // here, since hiding it does not clear the field.
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner while the fragment is off screen mirrors the resume call in onResume.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Called when the fragment is destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner held at the time of destruction; banners from earlier views were
        // already destroyed in onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
