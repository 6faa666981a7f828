/*
 * Shows one routine day's exercise entries as a tappable single-column list, and opens a detail
 * screen when an entry is tapped. onCreateView inflates the layout. It then reads a subscription
 * flag from the "MyPrfMan" preferences file to decide whether to hide the bottom ad banner or load
 * an ad into it. Finally it connects a RecyclerAdapter1 to a list that prepareWordsList fills with
 * fixed entries. A tap copies the chosen entry's fields into the "spWords" preferences file and
 * then starts WordActivity, so the data goes through preferences and not through Intent extras.
 * The banner follows the fragment's lifecycle through onResume, onPause and onDestroy.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia6.adapter.RecyclerAdapter1;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's ClickListener so that setListener(this) in onCreateView sends item taps
 * to itemClicked.
 */
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener {

    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The same list object is handed to the adapter, and itemClicked indexes it by the position
     * the adapter reports, so its order must match the order on screen.
     */
    private List<Word> wordsList;

    /**
     * Preferences file from which the subscription booleans are read. It is a separate file from
     * the "spWords" file used to pass a tapped entry along.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Bound to the "spWords" file in onCreateView, so itemClicked relies on onCreateView having
     * run first.
     */
    private SharedPreferences mSharedPreferences;
    private Context mContext;
    private SharedPreferences.Editor mEditor;

    /**
     * Passed to addTestDevice when the banner's ad request is built.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Stays null until the first onCreateView, which is why the lifecycle methods check it for
     * null before use.
     */
    private AdView mBottomBanner;

    /**
     * getContext() returns null once the fragment is detached, so
     * this and the helpers below must only run while it is attached.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Opens the same file as getPreferenceObject and returns a new editor on every call, so each
     * save is its own edit batch.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false for a key that was never stored, so with no saved flags the user counts as not
     * subscribed and the ad path runs.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        SharedPreferences pref = getPreferenceObject();
        return pref.getBoolean(key, false);
    }

    /**
     * commit() writes synchronously before it returns, so a read made right afterwards sees the
     * new value; its boolean result is not checked.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferenceEditObject();
        editor.putBoolean(key, value).commit();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // When the view is rebuilt while this fragment instance lives on, the field still holds
        // the banner from the old view, which is destroyed here before the field is pointed at the
        // new one.
        if(mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = v.findViewById(R.id.av_bottom_banner);
        // Only the monthly flag decides the outcome: if it is true the banner is hidden, and the
        // biyearly and yearly checks run only inside that branch. For example, monthly false and
        // yearly true goes to the else branch and loads an ad.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if(getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
                if(getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }
        else {
            // This is the only path that requests an ad.
            setUpBottomBanner();
        }


        // Holds the fields of the most recently tapped entry, which itemClicked writes.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();
        mRecyclerView = v.findViewById(R.id.reciclador);
        // The list is still empty at this point; prepareWordsList fills it at the end of this
        // method, before the view is returned.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Tells the RecyclerView that its own size does not change with its content, so it can
        // skip a full re-layout when items change.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as one vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // wordsList is created new on every onCreateView, so running this again after a view
        // rebuild does not add duplicate entries.
        prepareWordsList();

        return v;

    }


    @Override
    public void itemClicked(View view, int position) {

        // position comes from RecyclerAdapter1; a value outside 0..size-1 makes get throw
        // IndexOutOfBoundsException.
        Word clickedWord = wordsList.get(position);
        // word, pos and texto are ints and the remaining fields are Strings, which matches the
        // putInt and putString calls below.
        int word = clickedWord.getWord();

        int pos = clickedWord.getPartOfSpeech();

        String gif = clickedWord.getGif();
        int texto = clickedWord.getTexto();
        String notas = clickedWord.getNotas();
        String video = clickedWord.getVideo();
        String reps = clickedWord.getReps();
        String series = clickedWord.getSeries();
        String peso = clickedWord.getPeso();
        // A new editor is created on each tap, and all nine keys are overwritten, so the file only
        // ever holds the last tapped entry.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("notas", notas);
        mEditor.putString("video", video);
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);
        // commit() finishes the write before startActivity runs, so the values are already stored
        // when the next screen starts.
        mEditor.commit();

        // The Intent carries no extras; the selection exists only in the "spWords" file.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Appends 45 entries in a fixed order, and that order is both the display order and the index
     * used by itemClicked. Each call passes its arguments in the order of the Word constructor: a
     * short id string, several string resource ids, a gif file name and four key-like strings.
     */
    private void prepareWordsList() {

        // In this first group the same resource id is passed as both the second and the fifth
        // argument.
        Word mw = new Word("aVGlkS5OG_o", R.string.man_m1_1, R.string.musculo_1, "man_m1_1.gif", R.string.man_m1_1, "D6_M1_Notas_1", "D6_M1_Reps_1", "D6_M1_Series_1","D6_M1_Peso_1");
        wordsList.add(mw);

        Word ww = new Word("C91TAswn1yw", R.string.man_m1_2, R.string.musculo_1, "man_m1_2.gif", R.string.man_m1_2, "D6_M1_Notas_2", "D6_M1_Reps_2", "D6_M1_Series_2","D6_M1_Peso_2");
        wordsList.add(ww);

        mw = new Word("rYuHLRqaFtk", R.string.man_m1_3, R.string.musculo_1, "man_m1_3.gif", R.string.man_m1_3, "D6_M1_Notas_3", "D6_M1_Reps_3", "D6_M1_Series_3","D6_M1_Peso_3");
        wordsList.add(mw);

        mw = new Word("LIIHDA4dnPM", R.string.man_m1_4, R.string.musculo_1, "man_m1_4.gif", R.string.man_m1_4, "D6_M1_Notas_4", "D6_M1_Reps_4", "D6_M1_Series_4","D6_M1_Peso_4");
        wordsList.add(mw);

        mw = new Word("UhgmoSGxTGU", R.string.man_m1_5, R.string.musculo_1, "man_m1_5.gif", R.string.man_m1_5, "D6_M1_Notas_5", "D6_M1_Reps_5", "D6_M1_Series_5","D6_M1_Peso_5");
        wordsList.add(mw);

        mw = new Word("JRznLO1mc4g", R.string.man_m1_6, R.string.musculo_1, "man_m1_6.gif", R.string.man_m1_6, "D6_M1_Notas_6", "D6_M1_Reps_6", "D6_M1_Series_6","D6_M1_Peso_6");
        wordsList.add(mw);

        mw = new Word("tS0dRJl1nf0", R.string.man_m1_7, R.string.musculo_1, "man_m1_7.gif", R.string.man_m1_7, "D6_M1_Notas_7", "D6_M1_Reps_7", "D6_M1_Series_7","D6_M1_Peso_7");
        wordsList.add(mw);

        mw = new Word("92NOG_GGx1Y", R.string.man_m1_8, R.string.musculo_1, "man_m1_8.gif", R.string.man_m1_8, "D6_M1_Notas_8", "D6_M1_Reps_8", "D6_M1_Series_8","D6_M1_Peso_8");
        wordsList.add(mw);

        mw = new Word("WM1nN6uSt4g", R.string.man_m1_9, R.string.musculo_1, "man_m1_9.gif", R.string.man_m1_9, "D6_M1_Notas_9", "D6_M1_Reps_9", "D6_M1_Series_9","D6_M1_Peso_9");
        wordsList.add(mw);

        mw = new Word("TwToX4YGBKE", R.string.man_m1_10, R.string.musculo_1, "man_m1_10.gif", R.string.man_m1_10, "D6_M1_Notas_10", "D6_M1_Reps_10", "D6_M1_Series_10","D6_M1_Peso_10");
        wordsList.add(mw);

        mw = new Word("CSXlPg6IsDA", R.string.man_m1_11, R.string.musculo_1, "man_m1_11.gif", R.string.man_m1_11, "D6_M1_Notas_11", "D6_M1_Reps_11", "D6_M1_Series_11","D6_M1_Peso_11");
        wordsList.add(mw);

        mw = new Word("Yfh7n6wZ_3E", R.string.man_m1_12, R.string.musculo_1, "man_m1_12.gif", R.string.man_m1_12, "D6_M1_Notas_12", "D6_M1_Reps_12", "D6_M1_Series_12","D6_M1_Peso_12");
        wordsList.add(mw);

        mw = new Word("_5xZhFbqhFc", R.string.man_m1_13, R.string.musculo_1, "man_m1_13.gif", R.string.man_m1_13, "D6_M1_Notas_13", "D6_M1_Reps_13", "D6_M1_Series_13","D6_M1_Peso_13");
        wordsList.add(mw);

        mw = new Word("9_gCahKMDBk", R.string.man_m1_14, R.string.musculo_1, "man_m1_14.gif", R.string.man_m1_14, "D6_M1_Notas_14", "D6_M1_Reps_14", "D6_M1_Series_14","D6_M1_Peso_14");
        wordsList.add(mw);

        mw = new Word("axIrwU0YqLM", R.string.man_m1_15, R.string.musculo_1, "man_m1_15.gif", R.string.man_m1_15, "D6_M1_Notas_15", "D6_M1_Reps_15", "D6_M1_Series_15","D6_M1_Peso_15");
        wordsList.add(mw);

        mw = new Word("9JRRe3zgWZE", R.string.man_m1_16, R.string.musculo_1, "man_m1_16.gif", R.string.man_m1_16, "D6_M1_Notas_16", "D6_M1_Reps_16", "D6_M1_Series_16","D6_M1_Peso_16");
        wordsList.add(mw);

        mw = new Word("58K28f4-86c", R.string.man_m1_17, R.string.musculo_1, "man_m1_17.gif", R.string.man_m1_17, "D6_M1_Notas_17", "D6_M1_Reps_17", "D6_M1_Series_17","D6_M1_Peso_17");
        wordsList.add(mw);

        mw = new Word("YyvDcFNbTws", R.string.man_m1_18, R.string.musculo_1, "man_m1_18.gif", R.string.man_m1_18, "D6_M1_Notas_18", "D6_M1_Reps_18", "D6_M1_Series_18","D6_M1_Peso_18");
        wordsList.add(mw);

        mw = new Word("5dAQ_XwELCI", R.string.man_m1_19, R.string.musculo_1, "man_m1_19.gif", R.string.man_m1_19, "D6_M1_Notas_19", "D6_M1_Reps_19", "D6_M1_Series_19","D6_M1_Peso_19");
        wordsList.add(mw);

        mw = new Word("P_jkzJaUPWI", R.string.man_m1_20, R.string.musculo_1, "man_m1_20.gif", R.string.man_m1_20, "D6_M1_Notas_20", "D6_M1_Reps_20", "D6_M1_Series_20","D6_M1_Peso_20");
        wordsList.add(mw);

        mw = new Word("HOXAjee0ASw", R.string.man_m1_21, R.string.musculo_1, "man_m1_21.gif", R.string.man_m1_21, "D6_M1_Notas_21", "D6_M1_Reps_21", "D6_M1_Series_21","D6_M1_Peso_21");
        wordsList.add(mw);

        mw = new Word("CPpeyvKxMZY", R.string.man_m1_22, R.string.musculo_1, "man_m1_22.gif", R.string.man_m1_22, "D6_M1_Notas_22", "D6_M1_Reps_22", "D6_M1_Series_22","D6_M1_Peso_22");
        wordsList.add(mw);

        mw = new Word("-ktsf2PhS5s", R.string.man_m1_23, R.string.musculo_1, "man_m1_23.gif", R.string.man_m1_23, "D6_M1_Notas_23", "D6_M1_Reps_23", "D6_M1_Series_23","D6_M1_Peso_23");
        wordsList.add(mw);

        mw = new Word("MbcGvCkS6js", R.string.man_m1_24, R.string.musculo_1, "man_m1_24.gif", R.string.man_m1_24, "D6_M1_Notas_24", "D6_M1_Reps_24", "D6_M1_Series_24","D6_M1_Peso_24");
        wordsList.add(mw);

        // From this entry on, the second and fifth arguments are different resources (z.. and
        // Desc_z..), and the gif name follows the same z.. naming.
        mw = new Word("FgA3zq0ygXE", R.string.z11, R.string.musculo_1, "z11.gif", R.string.Desc_z11, "D6_M1_Notas_25", "D6_M1_Reps_25", "D6_M1_Series_25", "D6_M1_Peso_25");
        wordsList.add(mw);

        mw = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_1, "z15.gif", R.string.Desc_z15, "D6_M1_Notas_26", "D6_M1_Reps_26", "D6_M1_Series_26", "D6_M1_Peso_26");
        wordsList.add(mw);

        mw = new Word("mDIeogZ8SYQ", R.string.z17, R.string.musculo_1, "z17.gif", R.string.Desc_z17, "D6_M1_Notas_27", "D6_M1_Reps_27", "D6_M1_Series_27", "D6_M1_Peso_27");
        wordsList.add(mw);

        mw = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_1, "z18.gif", R.string.Desc_z18, "D6_M1_Notas_28", "D6_M1_Reps_28", "D6_M1_Series_28", "D6_M1_Peso_28");
        wordsList.add(mw);

        mw = new Word("MXCiTkb6AOU", R.string.z21, R.string.musculo_1, "z21.gif", R.string.Desc_z21, "D6_M1_Notas_29", "D6_M1_Reps_29", "D6_M1_Series_29", "D6_M1_Peso_29");
        wordsList.add(mw);

        mw = new Word("hovRGLJPQtU", R.string.z23, R.string.musculo_1, "z23.gif", R.string.Desc_z23, "D6_M1_Notas_30", "D6_M1_Reps_30", "D6_M1_Series_30", "D6_M1_Peso_30");
        wordsList.add(mw);

        mw = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_1, "z34.gif", R.string.Desc_z34, "D6_M1_Notas_31", "D6_M1_Reps_31", "D6_M1_Series_31", "D6_M1_Peso_31");
        wordsList.add(mw);

        mw = new Word("rOmAC7jScvU", R.string.z37, R.string.musculo_1, "z37.gif", R.string.Desc_z37, "D6_M1_Notas_32", "D6_M1_Reps_32", "D6_M1_Series_32", "D6_M1_Peso_32");
        wordsList.add(mw);

        mw = new Word("Mg-fZKe2OuA", R.string.z40, R.string.musculo_1, "z40.gif", R.string.Desc_z40, "D6_M1_Notas_33", "D6_M1_Reps_33", "D6_M1_Series_33", "D6_M1_Peso_33");
        wordsList.add(mw);

        mw = new Word("ZCYXlIwMCVw", R.string.z50, R.string.musculo_1, "z50.gif", R.string.Desc_z50, "D6_M1_Notas_34", "D6_M1_Reps_34", "D6_M1_Series_34", "D6_M1_Peso_34");
        wordsList.add(mw);

        mw = new Word("yadSyxuu0DA", R.string.z55, R.string.musculo_1, "z55.gif", R.string.Desc_z55, "D6_M1_Notas_35", "D6_M1_Reps_35", "D6_M1_Series_35", "D6_M1_Peso_35");
        wordsList.add(mw);

        mw = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_1, "z56.gif", R.string.Desc_z56, "D6_M1_Notas_36", "D6_M1_Reps_36", "D6_M1_Series_36", "D6_M1_Peso_36");
        wordsList.add(mw);

        mw = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_1, "z59.gif", R.string.Desc_z59, "D6_M1_Notas_37", "D6_M1_Reps_37", "D6_M1_Series_37", "D6_M1_Peso_37");
        wordsList.add(mw);

        mw = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_1, "z75.gif", R.string.Desc_z75, "D6_M1_Notas_38", "D6_M1_Reps_38", "D6_M1_Series_38", "D6_M1_Peso_38");
        wordsList.add(mw);

        mw = new Word("ua4CCDebjy0", R.string.z80, R.string.musculo_1, "z80.gif", R.string.Desc_z80, "D6_M1_Notas_39", "D6_M1_Reps_39", "D6_M1_Series_39", "D6_M1_Peso_39");
        wordsList.add(mw);

        mw = new Word("RGWa4Ae7KJc", R.string.z81, R.string.musculo_1, "z81.gif", R.string.Desc_z81, "D6_M1_Notas_40", "D6_M1_Reps_40", "D6_M1_Series_40", "D6_M1_Peso_40");
        wordsList.add(mw);

        mw = new Word("C3TrNDt-qIY", R.string.z87, R.string.musculo_1, "z87.gif", R.string.Desc_z87, "D6_M1_Notas_41", "D6_M1_Reps_41", "D6_M1_Series_41", "D6_M1_Peso_41");
        wordsList.add(mw);

        mw = new Word("rOk4p4_Rjdc", R.string.z88, R.string.musculo_1, "z88.gif", R.string.Desc_z88, "D6_M1_Notas_42", "D6_M1_Reps_42", "D6_M1_Series_42", "D6_M1_Peso_42");
        wordsList.add(mw);

        mw = new Word("io7QFa_4zgk", R.string.z89, R.string.musculo_1, "z89.gif", R.string.Desc_z89, "D6_M1_Notas_43", "D6_M1_Reps_43", "D6_M1_Series_43", "D6_M1_Peso_43");
        wordsList.add(mw);

        mw = new Word("z53Hkzkpvic", R.string.z91, R.string.musculo_1, "z91.gif", R.string.Desc_z91, "D6_M1_Notas_44", "D6_M1_Reps_44", "D6_M1_Series_44", "D6_M1_Peso_44");
        wordsList.add(mw);

        mw = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_1, "z105.gif", R.string.Desc_z105, "D6_M1_Notas_45", "D6_M1_Reps_45", "D6_M1_Series_45", "D6_M1_Peso_46");
        wordsList.add(mw);

    }

    private void setUpBottomBanner() {
        // addTestDevice flags the given device id so that requests from that device are served as
        // test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // The listener is attached after loadAd is called, and its callbacks only call super, so
        // they add no behavior of their own.
        mBottomBanner.setAdListener(new AdListener(){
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
    public void onResume(){
        super.onResume();
        // The check covers a resume before any view has been created.
        if(mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause(){
        super.onPause();
        if(mBottomBanner != null) {
            // Pauses the banner while the fragment is not in the foreground; onResume resumes it.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // This is the fragment's onDestroy, not onDestroyView, so a banner replaced earlier was
        // already destroyed in onCreateView and this call handles the last one.
        super.onDestroy();
        if(mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }



}
