/*
 * Shows a single-column list of 58 fixed exercise entries, with a bottom ad banner that is hidden
 * when a stored subscription flag is set. onCreateView first checks a flag in the MyPrfMan
 * preference file to decide between hiding the banner and requesting an ad. It then builds the
 * RecyclerView and fills wordsList. When the adapter reports a tap, itemClicked copies that
 * entry's fields into the spWords preference file and starts WordActivity. The fragment's resume,
 * pause and destroy callbacks are passed on to the banner so its ad work follows the fragment's
 * lifecycle.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia4.adapter.RecyclerAdapter6;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter6.ClickListener {

    /**
     * Given to the ad request builder as a test device id in setUpBottomBanner; it plays no other
     * part in this class.
     */
    public static final String DEVICE_ID="899ABEC6DA55F3824DEA401D5FBA9793";

    private Context mContext;
    /**
     * Built in onCreateView around wordsList and given this fragment as its click listener, so
     * taps arrive in itemClicked.
     */
    RecyclerAdapter6 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Handle to the spWords file, assigned in onCreateView; itemClicked dereferences it, so clicks
     * can only be handled after the view has been created.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced with a fresh editor on every click rather than reused across clicks.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Ordered list of entries shown by the adapter; a list position reported by a click is used
     * directly as an index into it.
     */
    private List<Word> wordsList;
    /**
     * Null until the first onCreateView, which is why each lifecycle callback below checks for
     * null before touching it.
     */
    private AdView mBottomBanner;

    /**
     * Preference file related variables
     **/
    public static final String PREF_FILE = "MyPrfMan";

    /**
     * Returns a SharedPreferences object for our app's preferences
     **/
    private SharedPreferences getPreferenceObject() {
        // getContext() returns null while the fragment is not attached, so this and the helpers
        // built on it must only run while attached.
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Returns SharedPreferences.Editor for our app's preferences
     **/
    private SharedPreferences.Editor getPreferenceEditObject() {
        // Looks the file up again and returns a new editor on each call, so separate saves never
        // share pending edits.
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    public boolean getSubscribeItemValueFromPref(String itemId) {
        // A missing key reads as false, so an item id that was never saved counts as not
        // subscribed.
        return getPreferenceObject().getBoolean(itemId, false);
    }

    public void saveSubscribeItemValueToPref(String itemId, boolean value) {
        // commit() writes to storage synchronously before returning, so a read that follows at
        // once sees the new value.
        getPreferenceEditObject().putBoolean(itemId, value).commit();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        //Creation of banner and checking for subscription and that stuff
        if (mBottomBanner != null) {
            // The fragment instance can outlive its view, so a banner from an earlier view is
            // destroyed before the field is pointed at the newly inflated one.
            mBottomBanner.destroy();
        }
        mBottomBanner=root.findViewById(R.id.av_bottom_banner);
        // Only the monthly flag chooses between hiding the banner and loading an ad. The biyearly
        // and yearly flags are read only after the monthly flag is already true, and each of those
        // branches sets the same GONE visibility. For example, monthly false and yearly true still
        // reaches the else branch and requests an ad.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                mBottomBanner.setVisibility(View.GONE);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            // Reached only when the monthly flag is false; the banner keeps its layout visibility
            // and an ad is requested.
            setUpBottomBanner();
        }

        // A separate file from PREF_FILE. It holds the fields of the last tapped entry, not
        // subscription flags.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = root.findViewById(R.id.reciclador);
        // The adapter receives the same wordsList field that prepareWordsList fills and
        // itemClicked reads, so all three refer to one list object.
        mRecyclerAdapter = new RecyclerAdapter6(getContext(), wordsList);
        // Tells the RecyclerView that adapter content changes do not alter its own size, which
        // lets it skip extra layout passes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 places every entry in a single full-width column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter, filling the list in a fixed order that decides which entry each
        // adapter position stands for.
        prepareWordsList();

        return root;
    }

    /**
     * Este método se usa para manejar los clicks a las imágenes de los ejercicios
     * Cuando se hace click a una imagen, nos envía a la actividad de información de ese ejercicio
     */

    @Override
    public void itemClicked(View view, int position) {
        // Uses the adapter position as an index, so it assumes the adapter shows wordsList in its
        // original order. A position outside 0..57 would throw IndexOutOfBoundsException.
        Word actualWord = wordsList.get(position);
        int intwordId = actualWord.getWord();
        int idPos = actualWord.getPartOfSpeech();
        String gifId = actualWord.getGif();
        int descId = actualWord.getTexto();
        String varNota=actualWord.getNotas();
        String videoId = actualWord.getVideo();
        String repId = actualWord.getReps();
        String seriId = actualWord.getSeries();
        String pesoId = actualWord.getPeso();
        // Every tap writes the same nine keys, so the file only ever holds the most recently
        // tapped entry, overwriting the previous one.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", intwordId);
        mEditor.putInt("pos", idPos);
        mEditor.putString("gif", gifId);
        mEditor.putInt("texto", descId);
        mEditor.putString("notas", varNota);
        mEditor.putString("video", videoId);
        mEditor.putString("reps", repId);
        mEditor.putString("series", seriId);
        mEditor.putString("peso", pesoId);
        // commit() rather than apply() makes the write finish synchronously before the next
        // activity is started.
        mEditor.commit();
        // No extras are put on the intent; the tapped entry's data travels only through the
        // spWords file written above.
        Intent intentWord = new Intent(getContext(), WordActivity.class);
        startActivity(intentWord);
    }

    /**
     * Este método se usa para ingresar la información de los ejercicios
     * que queremos mostrar en cada cuadro
     */

    private void prepareWordsList(){
        // Each entry takes a string id, two string resource ids, a gif file name, a text resource
        // id and four string keys, in that order. Entries 1 to 20 share R.string.musculo_8, and
        // their four keys use the D4_M8 prefix numbered 1 to 20.
        Word palabra = new Word("pepNEunDZx4", R.string.man_m8_1, R.string.musculo_8, "man_m8_1.gif", R.string.man_m8_1, "D4_M8_Notas_1", "D4_M8_Reps_1", "D4_M8_Series_1", "D4_M8_Peso_1");
        wordsList.add(palabra);
        Word palabra2 = new Word("uDl94lfcNag", R.string.man_m8_2, R.string.musculo_8, "man_m8_2.gif", R.string.man_m8_2, "D4_M8_Notas_2", "D4_M8_Reps_2", "D4_M8_Series_2", "D4_M8_Peso_2");
        wordsList.add(palabra2);
        Word palabra3 = new Word("poDD9x2YMEM", R.string.man_m8_3, R.string.musculo_8, "man_m8_3.gif", R.string.man_m8_3, "D4_M8_Notas_3", "D4_M8_Reps_3", "D4_M8_Series_3", "D4_M8_Peso_3");
        wordsList.add(palabra3);
        Word palabra4 = new Word("uXXHWIrVy2g", R.string.man_m8_4, R.string.musculo_8, "man_m8_4.gif", R.string.man_m8_4, "D4_M8_Notas_4", "D4_M8_Reps_4", "D4_M8_Series_4", "D4_M8_Peso_4");
        wordsList.add(palabra4);
        Word palabra5 = new Word("LqnD4MgXw-s", R.string.man_m8_5, R.string.musculo_8, "man_m8_5.gif", R.string.man_m8_5, "D4_M8_Notas_5", "D4_M8_Reps_5", "D4_M8_Series_5", "D4_M8_Peso_5");
        wordsList.add(palabra5);
        Word palabra6 = new Word("J-Bpleeawq8", R.string.man_m8_6, R.string.musculo_8, "man_m8_6.gif", R.string.man_m8_6, "D4_M8_Notas_6", "D4_M8_Reps_6", "D4_M8_Series_6", "D4_M8_Peso_6");
        wordsList.add(palabra6);
        Word palabra7 = new Word("3zouEtlijSo", R.string.man_m8_7, R.string.musculo_8, "man_m8_7.gif", R.string.man_m8_7, "D4_M8_Notas_7", "D4_M8_Reps_7", "D4_M8_Series_7", "D4_M8_Peso_7");
        wordsList.add(palabra7);
        Word palabra8 = new Word("kGWLLbB3Wy0", R.string.man_m8_8, R.string.musculo_8, "man_m8_8.gif", R.string.man_m8_8, "D4_M8_Notas_8", "D4_M8_Reps_8", "D4_M8_Series_8", "D4_M8_Peso_8");
        wordsList.add(palabra8);
        Word palabra9 = new Word("UdscXvRghac", R.string.man_m8_9, R.string.musculo_8, "man_m8_9.gif", R.string.man_m8_9, "D4_M8_Notas_9", "D4_M8_Reps_9", "D4_M8_Series_9", "D4_M8_Peso_9");
        wordsList.add(palabra9);
        Word palabra10 = new Word("Gxc29CO1BUQ", R.string.man_m8_10, R.string.musculo_8, "man_m8_10.gif", R.string.man_m8_10, "D4_M8_Notas_10", "D4_M8_Reps_10", "D4_M8_Series_10", "D4_M8_Peso_10");
        wordsList.add(palabra10);
        Word palabra11 = new Word("6PLgKJG7tyA", R.string.man_m8_11, R.string.musculo_8, "man_m8_11.gif", R.string.man_m8_11, "D4_M8_Notas_11", "D4_M8_Reps_11", "D4_M8_Series_11", "D4_M8_Peso_11");
        wordsList.add(palabra11);
        Word palabra12 = new Word("-rHEknWJv_Y", R.string.man_m8_12, R.string.musculo_8, "man_m8_12.gif", R.string.man_m8_12, "D4_M8_Notas_12", "D4_M8_Reps_12", "D4_M8_Series_12", "D4_M8_Peso_12");
        wordsList.add(palabra12);
        Word palabra13 = new Word("PvTe4FS6EcA", R.string.man_m8_13, R.string.musculo_8, "man_m8_13.gif", R.string.man_m8_13, "D4_M8_Notas_13", "D4_M8_Reps_13", "D4_M8_Series_13", "D4_M8_Peso_13");
        wordsList.add(palabra13);
        Word palabra14 = new Word("srnTNb93xU4", R.string.man_m8_14, R.string.musculo_8, "man_m8_14.gif", R.string.man_m8_14, "D4_M8_Notas_14", "D4_M8_Reps_14", "D4_M8_Series_14", "D4_M8_Peso_14");
        wordsList.add(palabra14);
        Word palabra15 = new Word("ClC3hbqmor0", R.string.man_m8_15, R.string.musculo_8, "man_m8_15.gif", R.string.man_m8_15, "D4_M8_Notas_15", "D4_M8_Reps_15", "D4_M8_Series_15", "D4_M8_Peso_15");
        wordsList.add(palabra15);
        Word palabra16 = new Word("gAW1o9027cI", R.string.man_m8_16, R.string.musculo_8, "man_m8_16.gif", R.string.man_m8_16, "D4_M8_Notas_16", "D4_M8_Reps_16", "D4_M8_Series_16", "D4_M8_Peso_16");
        wordsList.add(palabra16);
        Word palabra17 = new Word("VRaZBPQF3HE", R.string.man_m8_17, R.string.musculo_8, "man_m8_17.gif", R.string.man_m8_17, "D4_M8_Notas_17", "D4_M8_Reps_17", "D4_M8_Series_17", "D4_M8_Peso_17");
        wordsList.add(palabra17);
        Word palabra18 = new Word("pO_yR3gkgpU", R.string.man_m8_18, R.string.musculo_8, "man_m8_18.gif", R.string.man_m8_18, "D4_M8_Notas_18", "D4_M8_Reps_18", "D4_M8_Series_18", "D4_M8_Peso_18");
        wordsList.add(palabra18);
        Word palabra19 = new Word("O8WsZcUpJv8", R.string.man_m8_19, R.string.musculo_8, "man_m8_19.gif", R.string.man_m8_19, "D4_M8_Notas_19", "D4_M8_Reps_19", "D4_M8_Series_19", "D4_M8_Peso_19");
        wordsList.add(palabra19);
        Word palabra20 = new Word("nShd_9VIJBw", R.string.man_m8_20, R.string.musculo_8, "man_m8_20.gif", R.string.man_m8_20, "D4_M8_Notas_20", "D4_M8_Reps_20", "D4_M8_Series_20", "D4_M8_Peso_20");
        wordsList.add(palabra20);
        // Entries 21 to 33 switch to R.string.musculo_9, with keys using the D4_M9 prefix numbered
        // 1 to 13.
        Word palabra21 = new Word("RhfZDHOKgzE", R.string.man_m9_1, R.string.musculo_9, "man_m9_1.gif", R.string.man_m9_1, "D4_M9_Notas_1", "D4_M9_Reps_1", "D4_M9_Series_1", "D4_M9_Peso_1");
        wordsList.add(palabra21);
        Word palabra22 = new Word("5as6GsPPx9o", R.string.man_m9_2, R.string.musculo_9, "man_m9_2.gif", R.string.man_m9_2, "D4_M9_Notas_2", "D4_M9_Reps_2", "D4_M9_Series_2", "D4_M9_Peso_2");
        wordsList.add(palabra22);
        Word palabra23 = new Word("zvabFPcYVcs", R.string.man_m9_3, R.string.musculo_9, "man_m9_3.gif", R.string.man_m9_3, "D4_M9_Notas_3", "D4_M9_Reps_3", "D4_M9_Series_3", "D4_M9_Peso_3");
        wordsList.add(palabra23);
        Word palabra24 = new Word("nLvdUg9yqpo", R.string.man_m9_4, R.string.musculo_9, "man_m9_4.gif", R.string.man_m9_4, "D4_M9_Notas_4", "D4_M9_Reps_4", "D4_M9_Series_4", "D4_M9_Peso_4");
        wordsList.add(palabra24);
        Word palabra25 = new Word("SvMKXlMRVh0", R.string.man_m9_5, R.string.musculo_9, "man_m9_5.gif", R.string.man_m9_5, "D4_M9_Notas_5", "D4_M9_Reps_5", "D4_M9_Series_5", "D4_M9_Peso_5");
        wordsList.add(palabra25);
        Word palabra26 = new Word("n9V9yrCnZoc", R.string.man_m9_6, R.string.musculo_9, "man_m9_6.gif", R.string.man_m9_6, "D4_M9_Notas_6", "D4_M9_Reps_6", "D4_M9_Series_6", "D4_M9_Peso_6");
        wordsList.add(palabra26);
        Word palabra27 = new Word("P0K-WxUm-OA", R.string.man_m9_7, R.string.musculo_9, "man_m9_7.gif", R.string.man_m9_7, "D4_M9_Notas_7", "D4_M9_Reps_7", "D4_M9_Series_7", "D4_M9_Peso_7");
        wordsList.add(palabra27);
        Word palabra28 = new Word("mHP-xpV4-7M", R.string.man_m9_8, R.string.musculo_9, "man_m9_8.gif", R.string.man_m9_8, "D4_M9_Notas_8", "D4_M9_Reps_8", "D4_M9_Series_8", "D4_M9_Peso_8");
        wordsList.add(palabra28);
        Word palabra29 = new Word("aS9nScsjqZk", R.string.man_m9_9, R.string.musculo_9, "man_m9_9.gif", R.string.man_m9_9, "D4_M9_Notas_9", "D4_M9_Reps_9", "D4_M9_Series_9", "D4_M9_Peso_9");
        wordsList.add(palabra29);
        Word palabra30 = new Word("8xUcnn-GH7U", R.string.man_m9_10, R.string.musculo_9, "man_m9_10.gif", R.string.man_m9_10, "D4_M9_Notas_10", "D4_M9_Reps_10", "D4_M9_Series_10", "D4_M9_Peso_10");
        wordsList.add(palabra30);
        Word palabra31 = new Word("_mMb5nVcmA4", R.string.man_m9_11, R.string.musculo_9, "man_m9_11.gif", R.string.man_m9_11, "D4_M9_Notas_11", "D4_M9_Reps_11", "D4_M9_Series_11", "D4_M9_Peso_11");
        wordsList.add(palabra31);
        Word palabra32 = new Word("Vu5Zn145tYw", R.string.man_m9_12, R.string.musculo_9, "man_m9_12.gif", R.string.man_m9_12, "D4_M9_Notas_12", "D4_M9_Reps_12", "D4_M9_Series_12", "D4_M9_Peso_12");
        wordsList.add(palabra32);
        Word palabra33 = new Word("kog9jqhO3GQ", R.string.man_m9_13, R.string.musculo_9, "man_m9_13.gif", R.string.man_m9_13, "D4_M9_Notas_13", "D4_M9_Reps_13", "D4_M9_Series_13", "D4_M9_Peso_13");
        wordsList.add(palabra33);
        // From here to the end, the entries use R.string.musculo_13 and Desc_ text resources.
        // Their keys still use the D4_M9 prefix and carry its numbering on from 14 to 38, so a
        // key's number does not match the entry's list position; for example, entry 34 uses
        // D4_M9_Notas_14.
        Word palabra34 = new Word("sNKyT22Drak", R.string.z02, R.string.musculo_13, "z02.gif", R.string.Desc_z02, "D4_M9_Notas_14", "D4_M9_Reps_14", "D4_M9_Series_14", "D4_M9_Peso_14");
        wordsList.add(palabra34);
        Word palabra35 = new Word("x08sjIS7Q-Y", R.string.z03, R.string.musculo_13, "z03.gif", R.string.Desc_z03, "D4_M9_Notas_15", "D4_M9_Reps_15", "D4_M9_Series_15", "D4_M9_Peso_15");
        wordsList.add(palabra35);
        Word palabra36 = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_13, "z08.gif", R.string.Desc_z08, "D4_M9_Notas_16", "D4_M9_Reps_16", "D4_M9_Series_16", "D4_M9_Peso_16");
        wordsList.add(palabra36);
        Word palabra37 = new Word("FgA3zq0ygXE", R.string.z11, R.string.musculo_13, "z11.gif", R.string.Desc_z11, "D4_M9_Notas_17", "D4_M9_Reps_17", "D4_M9_Series_17", "D4_M9_Peso_17");
        wordsList.add(palabra37);
        Word palabra38 = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_13, "z15.gif", R.string.Desc_z15, "D4_M9_Notas_18", "D4_M9_Reps_18", "D4_M9_Series_18", "D4_M9_Peso_18");
        wordsList.add(palabra38);
        Word palabra39 = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_13, "z18.gif", R.string.Desc_z18, "D4_M9_Notas_19", "D4_M9_Reps_19", "D4_M9_Series_19", "D4_M9_Peso_19");
        wordsList.add(palabra39);
        Word palabra40 = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_13, "z22.gif", R.string.Desc_z22, "D4_M9_Notas_20", "D4_M9_Reps_20", "D4_M9_Series_20", "D4_M9_Peso_20");
        wordsList.add(palabra40);
        Word palabra41 = new Word("hovRGLJPQtU", R.string.z23, R.string.musculo_13, "z23.gif", R.string.Desc_z23, "D4_M9_Notas_21", "D4_M9_Reps_21", "D4_M9_Series_21", "D4_M9_Peso_21");
        wordsList.add(palabra41);
        Word palabra42 = new Word("RpBphrBnkzM", R.string.z28, R.string.musculo_13, "z28.gif", R.string.Desc_z28, "D4_M9_Notas_22", "D4_M9_Reps_22", "D4_M9_Series_22", "D4_M9_Peso_22");
        wordsList.add(palabra42);
        Word palabra43 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_13, "z34.gif", R.string.Desc_z34, "D4_M9_Notas_23", "D4_M9_Reps_23", "D4_M9_Series_23", "D4_M9_Peso_23");
        wordsList.add(palabra43);
        Word palabra44 = new Word("rOmAC7jScvU", R.string.z37, R.string.musculo_13, "z37.gif", R.string.Desc_z37, "D4_M9_Notas_24", "D4_M9_Reps_24", "D4_M9_Series_24", "D4_M9_Peso_24");
        wordsList.add(palabra44);
        Word palabra45 = new Word("Mg-fZKe2OuA", R.string.z40, R.string.musculo_13, "z40.gif", R.string.Desc_z40, "D4_M9_Notas_25", "D4_M9_Reps_25", "D4_M9_Series_25", "D4_M9_Peso_25");
        wordsList.add(palabra45);
        Word palabra46 = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_13, "z49.gif", R.string.Desc_z49, "D4_M9_Notas_26", "D4_M9_Reps_26", "D4_M9_Series_26", "D4_M9_Peso_26");
        wordsList.add(palabra46);
        Word palabra47 = new Word("ZCYXlIwMCVw", R.string.z50, R.string.musculo_13, "z50.gif", R.string.Desc_z50, "D4_M9_Notas_27", "D4_M9_Reps_27", "D4_M9_Series_27", "D4_M9_Peso_27");
        wordsList.add(palabra47);
        Word palabra48 = new Word("8ZT4m47m0bU", R.string.z54, R.string.musculo_13, "z54.gif", R.string.Desc_z54, "D4_M9_Notas_28", "D4_M9_Reps_28", "D4_M9_Series_28", "D4_M9_Peso_28");
        wordsList.add(palabra48);
        Word palabra49 = new Word("yadSyxuu0DA", R.string.z55, R.string.musculo_13, "z55.gif", R.string.Desc_z55, "D4_M9_Notas_29", "D4_M9_Reps_29", "D4_M9_Series_29", "D4_M9_Peso_29");
        wordsList.add(palabra49);
        Word palabra50 = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_13, "z56.gif", R.string.Desc_z56, "D4_M9_Notas_30", "D4_M9_Reps_30", "D4_M9_Series_30", "D4_M9_Peso_30");
        wordsList.add(palabra50);
        Word palabra51 = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_13, "z59.gif", R.string.Desc_z59, "D4_M9_Notas_31", "D4_M9_Reps_31", "D4_M9_Series_31", "D4_M9_Peso_31");
        wordsList.add(palabra51);
        Word palabra52 = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_13, "z75.gif", R.string.Desc_z75, "D4_M9_Notas_32", "D4_M9_Reps_32", "D4_M9_Series_32", "D4_M9_Peso_32");
        wordsList.add(palabra52);
        Word palabra53 = new Word("ua4CCDebjy0", R.string.z80, R.string.musculo_13, "z80.gif", R.string.Desc_z80, "D4_M9_Notas_33", "D4_M9_Reps_33", "D4_M9_Series_33", "D4_M9_Peso_33");
        wordsList.add(palabra53);
        Word palabra54 = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_13, "z88.gif", R.string.Desc_z88, "D4_M9_Notas_34", "D4_M9_Reps_34", "D4_M9_Series_34", "D4_M9_Peso_34");
        wordsList.add(palabra54);
        Word palabra55 = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_13, "z89.gif", R.string.Desc_z89, "D4_M9_Notas_35", "D4_M9_Reps_35", "D4_M9_Series_35", "D4_M9_Peso_35");
        wordsList.add(palabra55);
        Word palabra56 = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_13, "z91.gif", R.string.Desc_z91, "D4_M9_Notas_36", "D4_M9_Reps_36", "D4_M9_Series_36", "D4_M9_Peso_36");
        wordsList.add(palabra56);
        Word palabra57 = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_13, "z101.gif", R.string.Desc_z101, "D4_M9_Notas_37", "D4_M9_Reps_37", "D4_M9_Series_37", "D4_M9_Peso_37");
        wordsList.add(palabra57);
        // Last of the 58 entries; the list therefore covers positions 0 to 57.
        Word palabra58 = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_13, "z105.gif", R.string.Desc_z105, "D4_M9_Notas_38", "D4_M9_Reps_38", "D4_M9_Series_38", "D4_M9_Peso_38");
        wordsList.add(palabra58);
    }

    private void setUpBottomBanner() {
        // Adding the test device id to the builder affects only requests made from that device;
        // the request is otherwise built with default settings.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // The load starts before the listener below is attached.
        mBottomBanner.loadAd(adRequest);
        // Both overrides only call the superclass method, so the listener adds no behaviour of its
        // own on load or close.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            // Resumes the banner's ad activity together with the fragment; on a hidden banner it
            // is still called, since only null is checked.
            mBottomBanner.resume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pauses ad activity while the fragment is not in the foreground, matching the resume
            // call above.
            mBottomBanner.pause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mBottomBanner != null) {
            // Releases the banner's resources when the fragment is destroyed, which onCreateView's
            // own destroy call does not cover because that runs only when a new view replaces an
            // old one.
            mBottomBanner.destroy();
        }

    }
}
