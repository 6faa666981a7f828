/*
 * Shows a fixed catalogue of exercises in a single-column RecyclerView and opens a detail screen
 * when one is tapped. onCreateView first decides whether to show a bottom ad banner by reading
 * three subscription flags from the "MyPrfMan" preferences. It then builds the list and adapter
 * and registers this fragment as the adapter's click listener. On a tap, itemClicked copies the
 * chosen entry's fields into the separate "spWords" preferences and starts WordActivity with an
 * intent that carries no extras, so those preferences are the only data this code hands over. The
 * banner's resume, pause and destroy calls follow the fragment lifecycle, and each one is guarded
 * against a null field.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia6.adapter.RecyclerAdapter3;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for one exercise list that acts as the click listener of its own RecyclerAdapter3;
 * clicks arrive as adapter positions that index straight into wordsList.
 */
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter3.ClickListener {
    /**
     * Passed to addTestDevice when the ad request is built, so a device whose id matches is served
     * test ads.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Name of the preferences file that holds the subscription flags; it is a different file from
     * "spWords", which carries the selected exercise.
     */
    public static final String PREF_FILE = "MyPrfMan";
    private Context mContext;
    /**
     * Created in onCreateView with wordsList and this fragment as listener.
     */
    RecyclerAdapter3 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Entries in display order: index i here is adapter position i, which itemClicked relies on.
     */
    private List<Word> wordsList;

    /**
     * Handle to the "spWords" file, set in onCreateView; itemClicked dereferences it, so clicks
     * depend on the view having been created first.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Re-created from mSharedPreferences on every click rather than kept between clicks.
     */
    private SharedPreferences.Editor mEditor;
    /**
     * Set from the inflated layout; onDestroyView destroys it and sets it to null, and every
     * lifecycle method checks for null before touching it.
     */
    private AdView mBottomBanner;

    /**
     * Uses getContext(), so it needs the fragment to be attached; when detached, getContext()
     * returns null and the call throws.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        // Opens the same "MyPrfMan" file as getPreferenceObject and returns a fresh editor each
        // time, so nothing is shared between writes.
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    public boolean getSubscribeItemValueFromPref(String itemId) {
        // A key that was never stored reads as false, so a fresh install counts as unsubscribed
        // and gets the banner.
        return getPreferenceObject().getBoolean(itemId, false);
    }

    public void saveSubscribeItemValueToPref(String itemId, boolean booleanItem) {
        // commit() writes synchronously and returns a success flag, which is dropped here.
        getPreferenceEditObject().putBoolean(itemId, booleanItem).commit();
    }

    /**
     * Creamos las vistas ;-)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        // Sin anuncios si hay cualquier suscripción activa
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            // GONE removes the banner from layout, so it takes no space; no ad request is built in
            // this branch, but the view stays in the field, so onResume and onPause still call
            // resume and pause on it.
            mBottomBanner.setVisibility(View.GONE);
        } else {
            // Reached only when all three flags read false, including when none was ever stored.
            setUpBottomBanner();
        }

        // Read through getActivity(), which is non-null while onCreateView runs because the
        // fragment is attached then.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // Created before the adapter because the adapter receives this list object in its
        // constructor; prepareWordsList fills it later in this method.
        wordsList = new ArrayList<>();

        mRecyclerView = view.findViewById(R.id.reciclador);

        mRecyclerAdapter = new RecyclerAdapter3(getContext(), wordsList);

        // Tells RecyclerView that adapter content changes will not alter its own size, which lets
        // it skip a full relayout on such changes.
        mRecyclerView.setHasFixedSize(true);

        // Without this registration taps would not reach itemClicked.
        mRecyclerAdapter.setListener(MiRutina1Frag3.this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives one column, so the grid behaves like a plain vertical list.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 1);

        mRecyclerView.setLayoutManager(mGridLayoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter but before the view is returned, so all entries are in the list
        // before the first layout pass.
        prepareWordsList();

        return view;
    }

    /**
     * Called by RecyclerAdapter3 with an adapter position; because entries are added in order,
     * position 25 resolves to the entry with gif "z04.gif" and key suffix 30.
     */
    @Override
    public void itemClicked(View view, int position) {
        //Pasamos los datos con un activity
        Word word = wordsList.get(position);


        // The int fields (name, part of speech, text) are resource ids, as the constructor calls
        // in prepareWordsList show; the string fields carry the keys and file names passed there.
        int name = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int txt = word.getTexto();
        String nota = word.getNotas();
        String video = word.getVideo();
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();


        // Every tap overwrites the same nine keys, so "spWords" only ever holds the most recently
        // tapped exercise.
        mEditor = mSharedPreferences.edit();

        // Ints and strings are stored under fixed keys ("word", "pos", "texto" as ints, the rest
        // as strings); any reader must use the same keys and types or getInt/getString will not
        // match.
        mEditor.putInt("word", name);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", txt);
        mEditor.putString("notas", nota);
        mEditor.putString("video", video);
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        // commit() rather than apply() blocks until the write finishes, so the values are on disk
        // before the next activity is launched.
        mEditor.commit();

        // No extras are attached; the selection travels only through the "spWords" preferences
        // written above.
        Intent intent = new Intent(getContext(), WordActivity.class);

        startActivity(intent);

    }

    /**
     * Agregamos ejercicios a la lista
     */
    private void prepareWordsList() {
        //Entrada: URLID, NombreID, MusculoID, gif, Txt, NotaID, RepID, SeriesID, PesoID

        Word word = new Word("HApp2x3oACg", R.string.man_m3_1, R.string.musculo_12, "man_m3_1.gif", R.string.man_m3_1, "D6_M3_Notas_1", "D6_M3_Reps_1", "D6_M3_Series_1", "D6_M3_Peso_1");
        // For the first 25 entries (indexes 0 to 24) the name and text arguments are the same
        // man_m3_N resource, and the key suffix is index plus one; for example index 0 uses suffix
        // 1.
        wordsList.add(word);

        Word word1 = new Word("6cD9NJJ4Xmg", R.string.man_m3_2, R.string.musculo_12, "man_m3_2.gif", R.string.man_m3_2, "D6_M3_Notas_2", "D6_M3_Reps_2", "D6_M3_Series_2", "D6_M3_Peso_2");
        wordsList.add(word1);

        Word word2 = new Word("rPsBQRtNnH4", R.string.man_m3_3, R.string.musculo_12, "man_m3_3.gif", R.string.man_m3_3, "D6_M3_Notas_3", "D6_M3_Reps_3", "D6_M3_Series_3", "D6_M3_Peso_3");
        wordsList.add(word2);

        Word word3 = new Word("hsMqF-tBVyM", R.string.man_m3_4, R.string.musculo_12, "man_m3_4.gif", R.string.man_m3_4, "D6_M3_Notas_4", "D6_M3_Reps_4", "D6_M3_Series_4", "D6_M3_Peso_4");
        wordsList.add(word3);

        Word word4 = new Word("i4hJLPsjNgU", R.string.man_m3_5, R.string.musculo_12, "man_m3_5.gif", R.string.man_m3_5, "D6_M3_Notas_5", "D6_M3_Reps_5", "D6_M3_Series_5", "D6_M3_Peso_5");
        wordsList.add(word4);

        Word word5 = new Word("L47_4VQyXho", R.string.man_m3_6, R.string.musculo_12, "man_m3_6.gif", R.string.man_m3_6, "D6_M3_Notas_6", "D6_M3_Reps_6", "D6_M3_Series_6", "D6_M3_Peso_6");
        wordsList.add(word5);

        Word word6 = new Word("W3dWc1p_JFs", R.string.man_m3_7, R.string.musculo_12, "man_m3_7.gif", R.string.man_m3_7, "D6_M3_Notas_7", "D6_M3_Reps_7", "D6_M3_Series_7", "D6_M3_Peso_7");
        wordsList.add(word6);

        Word word7 = new Word("P3wb6cCzHBI", R.string.man_m3_8, R.string.musculo_12, "man_m3_8.gif", R.string.man_m3_8, "D6_M3_Notas_8", "D6_M3_Reps_8", "D6_M3_Series_8", "D6_M3_Peso_8");
        wordsList.add(word7);

        Word word8 = new Word("s1ITydKLGhA", R.string.man_m3_9, R.string.musculo_12, "man_m3_9.gif", R.string.man_m3_9, "D6_M3_Notas_9", "D6_M3_Reps_9", "D6_M3_Series_9", "D6_M3_Peso_9");
        wordsList.add(word8);

        Word word9 = new Word("fPjRfkdWDZc", R.string.man_m3_10, R.string.musculo_12, "man_m3_10.gif", R.string.man_m3_10, "D6_M3_Notas_10", "D6_M3_Reps_10", "D6_M3_Series_10", "D6_M3_Peso_10");
        wordsList.add(word9);

        Word word10 = new Word("HzSHOATeY6s", R.string.man_m3_11, R.string.musculo_12, "man_m3_11.gif", R.string.man_m3_11, "D6_M3_Notas_11", "D6_M3_Reps_11", "D6_M3_Series_11", "D6_M3_Peso_11");
        wordsList.add(word10);

        Word word11 = new Word("8f2bA4XKaGY", R.string.man_m3_12, R.string.musculo_12, "man_m3_12.gif", R.string.man_m3_12, "D6_M3_Notas_12", "D6_M3_Reps_12", "D6_M3_Series_12", "D6_M3_Peso_12");
        wordsList.add(word11);

        Word word12 = new Word("weYQ4-RgXjc", R.string.man_m3_13, R.string.musculo_12, "man_m3_13.gif", R.string.man_m3_13, "D6_M3_Notas_13", "D6_M3_Reps_13", "D6_M3_Series_13", "D6_M3_Peso_13");
        wordsList.add(word12);

        Word word13 = new Word("Rx-TqzlmHvE", R.string.man_m3_14, R.string.musculo_12, "man_m3_14.gif", R.string.man_m3_14, "D6_M3_Notas_14", "D6_M3_Reps_14", "D6_M3_Series_14", "D6_M3_Peso_14");
        wordsList.add(word13);

        Word word14 = new Word("Fw7hQr0gPs0", R.string.man_m3_15, R.string.musculo_12, "man_m3_15.gif", R.string.man_m3_15, "D6_M3_Notas_15", "D6_M3_Reps_15", "D6_M3_Series_15", "D6_M3_Peso_15");
        wordsList.add(word14);

        Word word15 = new Word("Uh-FSTBcqJU", R.string.man_m3_16, R.string.musculo_12, "man_m3_16.gif", R.string.man_m3_16, "D6_M3_Notas_16", "D6_M3_Reps_16", "D6_M3_Series_16", "D6_M3_Peso_16");
        wordsList.add(word15);

        Word word16 = new Word("gKvbj40q8Ro", R.string.man_m3_17, R.string.musculo_12, "man_m3_17.gif", R.string.man_m3_17, "D6_M3_Notas_17", "D6_M3_Reps_17", "D6_M3_Series_17", "D6_M3_Peso_17");
        wordsList.add(word16);

        Word word17 = new Word("T7TWaIo9Oxs", R.string.man_m3_18, R.string.musculo_12, "man_m3_18.gif", R.string.man_m3_18, "D6_M3_Notas_18", "D6_M3_Reps_18", "D6_M3_Series_18", "D6_M3_Peso_18");
        wordsList.add(word17);

        Word word18 = new Word("nh_IOBlX3cA", R.string.man_m3_19, R.string.musculo_12, "man_m3_19.gif", R.string.man_m3_19, "D6_M3_Notas_19", "D6_M3_Reps_19", "D6_M3_Series_19", "D6_M3_Peso_19");
        wordsList.add(word18);

        Word word19 = new Word("I_9u5wKirlg", R.string.man_m3_20, R.string.musculo_12, "man_m3_20.gif", R.string.man_m3_20, "D6_M3_Notas_20", "D6_M3_Reps_20", "D6_M3_Series_20", "D6_M3_Peso_20");
        wordsList.add(word19);

        Word word20 = new Word("v7aAWNSzuS8", R.string.man_m3_21, R.string.musculo_12, "man_m3_21.gif", R.string.man_m3_21, "D6_M3_Notas_21", "D6_M3_Reps_21", "D6_M3_Series_21", "D6_M3_Peso_21");
        wordsList.add(word20);

        Word word21 = new Word("N2RsY3175lM", R.string.man_m3_22, R.string.musculo_12, "man_m3_22.gif", R.string.man_m3_22, "D6_M3_Notas_22", "D6_M3_Reps_22", "D6_M3_Series_22", "D6_M3_Peso_22");
        wordsList.add(word21);

        Word word22 = new Word("LmwYTshp2I0", R.string.man_m3_23, R.string.musculo_12, "man_m3_23.gif", R.string.man_m3_23, "D6_M3_Notas_23", "D6_M3_Reps_23", "D6_M3_Series_23", "D6_M3_Peso_23");
        wordsList.add(word22);

        Word word23 = new Word("89Qpzf1X1Oc", R.string.man_m3_24, R.string.musculo_12, "man_m3_24.gif", R.string.man_m3_24, "D6_M3_Notas_24", "D6_M3_Reps_24", "D6_M3_Series_24", "D6_M3_Peso_24");
        wordsList.add(word23);

        Word word24 = new Word("J9K7aiY9dY0", R.string.man_m3_25, R.string.musculo_12, "man_m3_25.gif", R.string.man_m3_25, "D6_M3_Notas_25", "D6_M3_Reps_25", "D6_M3_Series_25", "D6_M3_Peso_25");
        wordsList.add(word24);

        // From index 25 on, the name and text use separate resources (zNN and Desc_zNN), and key
        // suffixes restart at 30, so suffix = index + 5; here index 25 gives 30.
        Word word25 = new Word("Y7G1Vp_f314", R.string.z04, R.string.musculo_12, "z04.gif", R.string.Desc_z04, "D6_M3_Notas_30", "D6_M3_Reps_30", "D6_M3_Series_30", "D6_M3_Peso_30");
        wordsList.add(word25);

        Word word26 = new Word("nRtDrd__ibI", R.string.z05, R.string.musculo_12, "z05.gif", R.string.Desc_z05, "D6_M3_Notas_31", "D6_M3_Reps_31", "D6_M3_Series_31", "D6_M3_Peso_31");
        wordsList.add(word26);

        Word word27 = new Word("setxD5B4_Sk", R.string.z06, R.string.musculo_12, "z06.gif", R.string.Desc_z06, "D6_M3_Notas_32", "D6_M3_Reps_32", "D6_M3_Series_32", "D6_M3_Peso_32");
        wordsList.add(word27);

        Word word28 = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_12, "z08.gif", R.string.Desc_z08, "D6_M3_Notas_33", "D6_M3_Reps_33", "D6_M3_Series_33", "D6_M3_Peso_33");
        wordsList.add(word28);

        Word word29 = new Word("L-LGD9r77wg", R.string.z09, R.string.musculo_12, "z09.gif", R.string.Desc_z09, "D6_M3_Notas_34", "D6_M3_Reps_34", "D6_M3_Series_34", "D6_M3_Peso_34");
        wordsList.add(word29);

        Word word30 = new Word("dCf5YExPDwE", R.string.z10, R.string.musculo_12, "z10.gif", R.string.Desc_z10, "D6_M3_Notas_35", "D6_M3_Reps_35", "D6_M3_Series_35", "D6_M3_Peso_35");
        wordsList.add(word30);

        Word word31 = new Word("voRLqCVuFsA", R.string.z12, R.string.musculo_12, "z12.gif", R.string.Desc_z12, "D6_M3_Notas_36", "D6_M3_Reps_36", "D6_M3_Series_36", "D6_M3_Peso_36");
        wordsList.add(word31);

        Word word32 = new Word("GdptS7IsEnQ", R.string.z13, R.string.musculo_12, "z13.gif", R.string.Desc_z13, "D6_M3_Notas_37", "D6_M3_Reps_37", "D6_M3_Series_37", "D6_M3_Peso_37");
        wordsList.add(word32);

        Word word33 = new Word("mb20Un3wPSY", R.string.z14, R.string.musculo_12, "z14.gif", R.string.Desc_z14, "D6_M3_Notas_38", "D6_M3_Reps_38", "D6_M3_Series_38", "D6_M3_Peso_38");
        wordsList.add(word33);

        Word word34 = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_12, "z15.gif", R.string.Desc_z15, "D6_M3_Notas_39", "D6_M3_Reps_39", "D6_M3_Series_39", "D6_M3_Peso_39");
        wordsList.add(word34);

        Word word35 = new Word("Nevs3w-r_bs", R.string.z16, R.string.musculo_12, "z16.gif", R.string.Desc_z16, "D6_M3_Notas_40", "D6_M3_Reps_40", "D6_M3_Series_40", "D6_M3_Peso_40");
        wordsList.add(word35);

        Word word36 = new Word("cGd6TOb4q1I", R.string.z20, R.string.musculo_12, "z20.gif", R.string.Desc_z20, "D6_M3_Notas_41", "D6_M3_Reps_41", "D6_M3_Series_41", "D6_M3_Peso_41");
        wordsList.add(word36);

        Word word37 = new Word("R4repvKqAmw", R.string.z33, R.string.musculo_12, "z33.gif", R.string.Desc_z33, "D6_M3_Notas_42", "D6_M3_Reps_42", "D6_M3_Series_42", "D6_M3_Peso_42");
        wordsList.add(word37);

        Word word38 = new Word("GzjEFH4ioqY", R.string.z39, R.string.musculo_12, "z39.gif", R.string.Desc_z39, "D6_M3_Notas_43", "D6_M3_Reps_43", "D6_M3_Series_43", "D6_M3_Peso_43");
        wordsList.add(word38);

        Word word39 = new Word("Gd_n6VHpwJQ", R.string.z45, R.string.musculo_12, "z45.gif", R.string.Desc_z45, "D6_M3_Notas_44", "D6_M3_Reps_44", "D6_M3_Series_44", "D6_M3_Peso_44");
        wordsList.add(word39);

        Word word40 = new Word("udBYUk9Hyro", R.string.z46, R.string.musculo_12, "z46.gif", R.string.Desc_z46, "D6_M3_Notas_45", "D6_M3_Reps_45", "D6_M3_Series_45", "D6_M3_Peso_45");
        wordsList.add(word40);

        Word word41 = new Word("D7rwphgy1kY", R.string.z47, R.string.musculo_12, "z47.gif", R.string.Desc_z47, "D6_M3_Notas_46", "D6_M3_Reps_46", "D6_M3_Series_46", "D6_M3_Peso_46");
        wordsList.add(word41);

        Word word42 = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_12, "z48.gif", R.string.Desc_z48, "D6_M3_Notas_47", "D6_M3_Reps_47", "D6_M3_Series_47", "D6_M3_Peso_47");
        wordsList.add(word42);

        Word word43 = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_12, "z49.gif", R.string.Desc_z49, "D6_M3_Notas_48", "D6_M3_Reps_48", "D6_M3_Series_48", "D6_M3_Peso_48");
        wordsList.add(word43);

        Word word44 = new Word("ZCYXlIwMCVw", R.string.z50, R.string.musculo_12, "z50.gif", R.string.Desc_z50, "D6_M3_Notas_49", "D6_M3_Reps_49", "D6_M3_Series_49", "D6_M3_Peso_49");
        wordsList.add(word44);

        Word word45 = new Word("_GCwqq-gKc4", R.string.z51, R.string.musculo_12, "z51.gif", R.string.Desc_z51, "D6_M3_Notas_50", "D6_M3_Reps_50", "D6_M3_Series_50", "D6_M3_Peso_50");
        wordsList.add(word45);

        Word word46 = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_12, "z53.gif", R.string.Desc_z53, "D6_M3_Notas_51", "D6_M3_Reps_51", "D6_M3_Series_51", "D6_M3_Peso_51");
        wordsList.add(word46);

        Word word47 = new Word("8bOE-awwvdc", R.string.z62, R.string.musculo_12, "z62.gif", R.string.Desc_z62, "D6_M3_Notas_52", "D6_M3_Reps_52", "D6_M3_Series_52", "D6_M3_Peso_52");
        wordsList.add(word47);

        Word word48 = new Word("BCW8kgr8D9c", R.string.z65, R.string.musculo_12, "z65.gif", R.string.Desc_z65, "D6_M3_Notas_53", "D6_M3_Reps_53", "D6_M3_Series_53", "D6_M3_Peso_53");
        wordsList.add(word48);

        Word word49 = new Word("DAgKBDxyKpc", R.string.z66, R.string.musculo_12, "z66.gif", R.string.Desc_z66, "D6_M3_Notas_54", "D6_M3_Reps_54", "D6_M3_Series_54", "D6_M3_Peso_54");
        wordsList.add(word49);

        Word word50 = new Word("mW9Pqq1JOgg", R.string.z67, R.string.musculo_12, "z67.gif", R.string.Desc_z67, "D6_M3_Notas_55", "D6_M3_Reps_55", "D6_M3_Series_55", "D6_M3_Peso_55");
        wordsList.add(word50);

        Word word51 = new Word("ZOJA0dN1yUw", R.string.z68, R.string.musculo_12, "z68.gif", R.string.Desc_z68, "D6_M3_Notas_56", "D6_M3_Reps_56", "D6_M3_Series_56", "D6_M3_Peso_56");
        wordsList.add(word51);

        Word word52 = new Word("KgbXYG50FC0", R.string.z69, R.string.musculo_12, "z69.gif", R.string.Desc_z69, "D6_M3_Notas_57", "D6_M3_Reps_57", "D6_M3_Series_57", "D6_M3_Peso_57");
        wordsList.add(word52);

        Word word53 = new Word("loYlX3awwt0", R.string.z70, R.string.musculo_12, "z70.gif", R.string.Desc_z70, "D6_M3_Notas_58", "D6_M3_Reps_58", "D6_M3_Series_58", "D6_M3_Peso_58");
        wordsList.add(word53);

        Word word54 = new Word("oJr-W97tVWc", R.string.z71, R.string.musculo_12, "z71.gif", R.string.Desc_z71, "D6_M3_Notas_59", "D6_M3_Reps_59", "D6_M3_Series_59", "D6_M3_Peso_59");
        wordsList.add(word54);

        Word word55 = new Word("WG-n88Uwyls", R.string.z72, R.string.musculo_12, "z72.gif", R.string.Desc_z72, "D6_M3_Notas_60", "D6_M3_Reps_60", "D6_M3_Series_60", "D6_M3_Peso_60");
        wordsList.add(word55);

        Word word56 = new Word("RbeZLKiAk50", R.string.z74, R.string.musculo_12, "z74.gif", R.string.Desc_z74, "D6_M3_Notas_61", "D6_M3_Reps_61", "D6_M3_Series_61", "D6_M3_Peso_61");
        wordsList.add(word56);

        Word word57 = new Word("5P_54Ds7-D4", R.string.z76, R.string.musculo_12, "z76.gif", R.string.Desc_z76, "D6_M3_Notas_62", "D6_M3_Reps_62", "D6_M3_Series_62", "D6_M3_Peso_62");
        wordsList.add(word57);

        Word word58 = new Word("1uZfCPPS5Hk", R.string.z77, R.string.musculo_12, "z77.gif", R.string.Desc_z77, "D6_M3_Notas_63", "D6_M3_Reps_63", "D6_M3_Series_63", "D6_M3_Peso_63");
        wordsList.add(word58);

        Word word59 = new Word("P4JLDGwpY1w", R.string.z78, R.string.musculo_12, "z78.gif", R.string.Desc_z78, "D6_M3_Notas_64", "D6_M3_Reps_64", "D6_M3_Series_64", "D6_M3_Peso_64");
        wordsList.add(word59);

        Word word60 = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_12, "z79.gif", R.string.Desc_z79, "D6_M3_Notas_65", "D6_M3_Reps_65", "D6_M3_Series_65", "D6_M3_Peso_65");
        wordsList.add(word60);

        Word word61 = new Word("4uAg63GuC1I", R.string.z82, R.string.musculo_12, "z82.gif", R.string.Desc_z82, "D6_M3_Notas_66", "D6_M3_Reps_66", "D6_M3_Series_66", "D6_M3_Peso_66");
        wordsList.add(word61);

        Word word62 = new Word("e84sxfF4Uv0", R.string.z84, R.string.musculo_12, "z84.gif", R.string.Desc_z84, "D6_M3_Notas_67", "D6_M3_Reps_67", "D6_M3_Series_67", "D6_M3_Peso_67");
        wordsList.add(word62);

        Word word63 = new Word("zVGzY3E61rs", R.string.z85, R.string.musculo_12, "z85.gif", R.string.Desc_z85, "D6_M3_Notas_68", "D6_M3_Reps_68", "D6_M3_Series_68", "D6_M3_Peso_68");
        wordsList.add(word63);

        Word word64 = new Word("C3TrNDt-qIY", R.string.z87, R.string.musculo_12, "z87.gif", R.string.Desc_z87, "D6_M3_Notas_69", "D6_M3_Reps_69", "D6_M3_Series_69", "D6_M3_Peso_69");
        wordsList.add(word64);

        Word word65 = new Word("1N6IO0p89mQ", R.string.z90, R.string.musculo_12, "z90.gif", R.string.Desc_z90, "D6_M3_Notas_70", "D6_M3_Reps_70", "D6_M3_Series_70", "D6_M3_Peso_70");
        // Last of 66 entries (indexes 0 to 65); by the rule above index 65 uses suffix 70.
        wordsList.add(word65);
    }


    /**
     * Called only from onCreateView, and only when no subscription flag is set, after
     * mBottomBanner has been found in the layout.
     */
    private void setUpBottomBanner() {
        // Builds the request with the test-device id registered, so a matching device is shown
        // test ads instead of live ones.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addTestDevice(DEVICE_ID)
                        .build();
        // The load starts before a listener is attached; the listener set next has no code in its
        // callbacks, so load results cause no action either way.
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
        // The field is null before onCreateView and after onDestroyView, so this check keeps
        // resume from running on a released or never-created banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner while the fragment is not in the foreground; the same null rule as in
        // onResume applies.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroyView() {
        // The banner belongs to the view, so it is released together with it and the field is
        // cleared until the next onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
            mBottomBanner = null;
        }
        // The banner is destroyed before the superclass tears the view down.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The banner is normally released in onDestroyView already, which clears the field, so
        // this only acts on a banner that is still held here.
        super.onDestroy();
        // After onDestroyView the field is already null, so this branch only runs if onDestroy is
        // reached while a banner is still held; unlike onDestroyView it does not clear the field
        // afterward.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
