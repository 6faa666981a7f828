/*
 * Shows a fixed list of exercise entries in a single-column RecyclerView, with a bottom ad banner
 * that is hidden when any of three subscription flags is stored as true. onCreateView inflates the
 * layout, decides on the banner, wires the adapter with this fragment as its click listener, and
 * then fills the list. A tap hands the chosen entry to the next screen by writing its fields into
 * the "spWords" preferences file and then starting WordActivity, so the shared preferences carry
 * the data, not the Intent. The lifecycle overrides pass resume, pause and destroy on to the
 * banner.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia7.adapter.RecyclerAdapter4;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's ClickListener so that taps reach itemClicked; the listener is
 * registered in onCreateView after the adapter is built.
 */
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter4.ClickListener {

    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner and read nowhere else in this
     * class.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * Name of the private preferences file that holds the subscription flags, kept apart from the
     * "spWords" file used to pass a tapped entry.
     */
    public static final String PREF_FILE= "MyPrfMan";
    /**
     * getContext() is only non-null while the fragment is
     * attached, so these helpers must not be called before attach or after detach.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }
    /**
     * Looks the file up again rather than reusing getPreferenceObject, so it has the same attach
     * requirement as that helper.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }
    /**
     * A missing key reads as false, so a device with no stored subscription counts as not
     * subscribed and gets the banner.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }
    /**
     * commit writes synchronously and returns whether the write succeeded; that result is dropped
     * here.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }


    /**
     * Assigned only in onCreateView, which is why every lifecycle override checks it for null
     * before use.
     */
    private AdView mBottomBanner;

        private Context mContext;
        /**
         * Points at the "spWords" file; it is set in onCreateView and read by itemClicked, so a
         * click can only be handled once the view has been created.
         */
        private SharedPreferences mSharedPreferences;
        /**
         * Replaced with a new editor on every click, so it carries nothing from one click to the
         * next.
         */
        private SharedPreferences.Editor mEditor;
        RecyclerAdapter4 mRecyclerAdapter;
        private RecyclerView mRecyclerView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false );

            // Subscribers don't get the ad banner
            if (mBottomBanner != null) {
                // When the view is created again, the banner from the previous view is released
                // here before the field is pointed at the new one.
                mBottomBanner.destroy();
            }
            mBottomBanner = view.findViewById(R.id.av_bottom_banner);
            // Any one of the three flags being true is enough to hide the banner. In that case no
            // ad request is made, but the field still holds the view, so the pause, resume and
            // destroy calls below still reach it.
            if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                    || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                    || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
            } else {
                setUpBottomBanner();
            }

            // Uses the host activity to open "spWords"; the same file name is what ties this
            // screen to the one started in itemClicked.
            mSharedPreferences = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
            // A new list on every view creation, so rebuilding the view refills it from scratch
            // instead of adding a second copy of every entry.
            wordsList = new ArrayList<>();
            mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter receives this same list object, and itemClicked relies on an adapter
        // position matching an index into wordsList.
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);
            // Declares that adapter content changes do not change the RecyclerView's own size,
            // which lets it skip a full relayout on such changes.
            mRecyclerView.setHasFixedSize(true);
            mRecyclerAdapter.setListener(this);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // A grid with a span count of 1 lays the items out as a single column.
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            mRecyclerView.setAdapter(mRecyclerAdapter);
            // The list is filled after setAdapter without any notify call. This happens inside
            // onCreateView, before the returned view has been attached and laid out.
            prepareWordsList();

            return view;
        }

        @Override
        public void itemClicked(View view, int position) {
            // position comes from the adapter; a value outside 0 to wordsList.size() - 1 throws
            // IndexOutOfBoundsException.
            Word word = wordsList.get(position);
                int mWord = word.getWord();
            int partOfSpeech = word.getPartOfSpeech();
            String mImage = word.getGif();
            int mTextos = word.getTexto();
            String mNotas = word.getNotas();
            String mVideos = word.getVideo();
            String mRepes = word.getReps();
            String mSer = word.getSeries();
            String mPesos = word.getPeso();

            // Every field of the tapped entry goes into "spWords" under fixed keys such as "word",
            // "pos" and "gif". Any reader must use the same names and types: int for word, pos and
            // texto, String for the rest.
            mEditor = this.mSharedPreferences.edit();
            mEditor.putInt("word", mWord);
            mEditor.putInt("pos", partOfSpeech);
            mEditor.putString("gif", mImage);
            mEditor.putInt("texto", mTextos);
            mEditor.putString("notas", mNotas);
            mEditor.putString("video", mVideos);
            mEditor.putString("reps", mRepes);
            mEditor.putString("series", mSer);
            mEditor.putString("peso", mPesos);
            // commit writes synchronously, so the write has finished before the next screen is
            // started below.
            mEditor.commit();
            // The Intent carries no extras; the entry reaches WordActivity only through the
            // preferences written above.
            Intent myIntent = new Intent(getContext(), WordActivity.class);
            startActivity(myIntent);
        }

        /**
         * Declared after the methods that use it, which makes no difference for an instance field.
         * It is created in onCreateView and only ever appended to by prepareWordsList.
         */
        private List<Word> wordsList;


        /**
         * Appends 55 entries in a fixed order, and that order is the index space itemClicked uses.
         * Each Word gets a string, several R.string ids, a gif file name and four key strings that
         * follow the pattern D7_M6_<field>_<n>, with the same n shared by all four keys of one
         * entry.
         */
        private void prepareWordsList() {

            Word word;

            // The first 13 entries pass the same man_m6_n resource as both the second and the
            // fifth argument, and their key suffixes run from 1 to 13.
            word = new Word("DtyfetOIaes", R.string.man_m6_1, R.string.musculo_6, "man_m6_1.gif", R.string.man_m6_1, "D7_M6_Notas_1", "D7_M6_Reps_1", "D7_M6_Series_1", "D7_M6_Peso_1");
            wordsList.add(word);

            word = new Word("upB97ldQdbM", R.string.man_m6_2, R.string.musculo_6, "man_m6_2.gif", R.string.man_m6_2, "D7_M6_Notas_2", "D7_M6_Reps_2", "D7_M6_Series_2", "D7_M6_Peso_2");
            wordsList.add(word);

            word = new Word("OARzmxR_B08", R.string.man_m6_3, R.string.musculo_6, "man_m6_3.gif", R.string.man_m6_3, "D7_M6_Notas_3", "D7_M6_Reps_3", "D7_M6_Series_3", "D7_M6_Peso_3");
            wordsList.add(word);

            word = new Word("U-Hzliwoxcs", R.string.man_m6_4, R.string.musculo_6, "man_m6_4.gif", R.string.man_m6_4, "D7_M6_Notas_4", "D7_M6_Reps_4", "D7_M6_Series_4", "D7_M6_Peso_4");
            wordsList.add(word);

            word = new Word("oDUJ_NeYJXw", R.string.man_m6_5, R.string.musculo_6, "man_m6_5.gif", R.string.man_m6_5, "D7_M6_Notas_5", "D7_M6_Reps_5", "D7_M6_Series_5", "D7_M6_Peso_5");
            wordsList.add(word);

            word = new Word("ydrrNlJvLlM", R.string.man_m6_6, R.string.musculo_6, "man_m6_6.gif", R.string.man_m6_6, "D7_M6_Notas_6", "D7_M6_Reps_6", "D7_M6_Series_6", "D7_M6_Peso_6");
            wordsList.add(word);

            word = new Word("AETP48Un85M", R.string.man_m6_7, R.string.musculo_6, "man_m6_7.gif", R.string.man_m6_7, "D7_M6_Notas_7", "D7_M6_Reps_7", "D7_M6_Series_7", "D7_M6_Peso_7");
            wordsList.add(word);

            word = new Word("YarHC7Evw_U", R.string.man_m6_8, R.string.musculo_6, "man_m6_8.gif", R.string.man_m6_8, "D7_M6_Notas_8", "D7_M6_Reps_8", "D7_M6_Series_8", "D7_M6_Peso_8");
            wordsList.add(word);

            word = new Word("AHwg8nLmpSs", R.string.man_m6_9, R.string.musculo_6, "man_m6_9.gif", R.string.man_m6_9, "D7_M6_Notas_9", "D7_M6_Reps_9", "D7_M6_Series_9", "D7_M6_Peso_9");
            wordsList.add(word);

            word = new Word("pBXi5pcnPpE", R.string.man_m6_10, R.string.musculo_6, "man_m6_10.gif", R.string.man_m6_10, "D7_M6_Notas_10", "D7_M6_Reps_10", "D7_M6_Series_10", "D7_M6_Peso_10");
            wordsList.add(word);

            word = new Word("ggwkkwhyINc", R.string.man_m6_11, R.string.musculo_6, "man_m6_11.gif", R.string.man_m6_11, "D7_M6_Notas_11", "D7_M6_Reps_11", "D7_M6_Series_11", "D7_M6_Peso_11");
            wordsList.add(word);

            word = new Word("HodQZ5XIU5Y", R.string.man_m6_12, R.string.musculo_6, "man_m6_12.gif", R.string.man_m6_12, "D7_M6_Notas_12", "D7_M6_Reps_12", "D7_M6_Series_12", "D7_M6_Peso_12");
            wordsList.add(word);

            word = new Word("eYD9KZj9yP8", R.string.man_m6_13, R.string.musculo_6, "man_m6_13.gif", R.string.man_m6_13, "D7_M6_Notas_13", "D7_M6_Reps_13", "D7_M6_Series_13", "D7_M6_Peso_13");
            wordsList.add(word);


            // From here on the entries use z-numbered resources, each paired with its own Desc_
            // text resource, and the key suffixes run from 15 to 56. For example, the z01 entry
            // uses the keys D7_M6_Notas_15 through D7_M6_Peso_15.
            word = new Word("qcRAk5ydfu0", R.string.z01, R.string.musculo_6, "z01.gif", R.string.Desc_z01, "D7_M6_Notas_15", "D7_M6_Reps_15", "D7_M6_Series_15", "D7_M6_Peso_15");
            wordsList.add(word);

            word = new Word("HPfyY8XATxo", R.string.z07, R.string.musculo_6, "z07.gif", R.string.Desc_z07, "D7_M6_Notas_16", "D7_M6_Reps_16", "D7_M6_Series_16", "D7_M6_Peso_16");
            wordsList.add(word);

            word = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_6, "z15.gif", R.string.Desc_z15, "D7_M6_Notas_17", "D7_M6_Reps_17", "D7_M6_Series_17", "D7_M6_Peso_17");
            wordsList.add(word);

            word = new Word("huQF5U68EGE", R.string.z19, R.string.musculo_6, "z19.gif", R.string.Desc_z19, "D7_M6_Notas_18", "D7_M6_Reps_18", "D7_M6_Series_18", "D7_M6_Peso_18");
            wordsList.add(word);

            word = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_6, "z22.gif", R.string.Desc_z22, "D7_M6_Notas_19", "D7_M6_Reps_19", "D7_M6_Series_19", "D7_M6_Peso_19");
            wordsList.add(word);

            word = new Word("PCZJbQdYpsI", R.string.z32, R.string.musculo_6, "z32.gif", R.string.Desc_z32, "D7_M6_Notas_20", "D7_M6_Reps_20", "D7_M6_Series_20", "D7_M6_Peso_20");
            wordsList.add(word);

            word = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_6, "z34.gif", R.string.Desc_z34, "D7_M6_Notas_21", "D7_M6_Reps_21", "D7_M6_Series_21", "D7_M6_Peso_21");
            wordsList.add(word);

            word = new Word("dfI5p6mjDFo", R.string.z41, R.string.musculo_6, "z41.gif", R.string.Desc_z41, "D7_M6_Notas_22", "D7_M6_Reps_22", "D7_M6_Series_22", "D7_M6_Peso_22");
            wordsList.add(word);

            word = new Word("KM56YRZ-RJ8", R.string.z42, R.string.musculo_6, "z42.gif", R.string.Desc_z42, "D7_M6_Notas_23", "D7_M6_Reps_23", "D7_M6_Series_23", "D7_M6_Peso_23");
            wordsList.add(word);

            word = new Word("4h8Kr1iYGqs", R.string.z43, R.string.musculo_6, "z43.gif", R.string.Desc_z43, "D7_M6_Notas_24", "D7_M6_Reps_24", "D7_M6_Series_24", "D7_M6_Peso_24");
            wordsList.add(word);

            word = new Word("47MsLuknI1w", R.string.z44, R.string.musculo_6, "z44.gif", R.string.Desc_z44, "D7_M6_Notas_25", "D7_M6_Reps_25", "D7_M6_Series_25", "D7_M6_Peso_25");
            wordsList.add(word);

            word = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_6, "z48.gif", R.string.Desc_z48, "D7_M6_Notas_26", "D7_M6_Reps_26", "D7_M6_Series_26", "D7_M6_Peso_26");
            wordsList.add(word);

            word = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_6, "z49.gif", R.string.Desc_z49, "D7_M6_Notas_27", "D7_M6_Reps_27", "D7_M6_Series_27", "D7_M6_Peso_27");
            wordsList.add(word);

            word = new Word("E0H8ps7zvb8", R.string.z52, R.string.musculo_6, "z52.gif", R.string.Desc_z52, "D7_M6_Notas_28", "D7_M6_Reps_28", "D7_M6_Series_28", "D7_M6_Peso_28");
            wordsList.add(word);

            word = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_6, "z53.gif", R.string.Desc_z53, "D7_M6_Notas_29", "D7_M6_Reps_29", "D7_M6_Series_29", "D7_M6_Peso_29");
            wordsList.add(word);

            word = new Word("8ZT4m47m0bU", R.string.z54, R.string.musculo_6, "z54.gif", R.string.Desc_z54, "D7_M6_Notas_30", "D7_M6_Reps_30", "D7_M6_Series_30", "D7_M6_Peso_30");
            wordsList.add(word);

            word = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_6, "z56.gif", R.string.Desc_z56, "D7_M6_Notas_31", "D7_M6_Reps_31", "D7_M6_Series_31", "D7_M6_Peso_31");
            wordsList.add(word);

            word = new Word("MqFVcLfKbnI", R.string.z57, R.string.musculo_6, "z57.gif", R.string.Desc_z57, "D7_M6_Notas_32", "D7_M6_Reps_32", "D7_M6_Series_32", "D7_M6_Peso_32");
            wordsList.add(word);

            word = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_6, "z59.gif", R.string.Desc_z59, "D7_M6_Notas_33", "D7_M6_Reps_33", "D7_M6_Series_33", "D7_M6_Peso_33");
            wordsList.add(word);

            word = new Word("dfI5p6mjDFo", R.string.z60, R.string.musculo_6, "z60.gif", R.string.Desc_z60, "D7_M6_Notas_34", "D7_M6_Reps_34", "D7_M6_Series_34", "D7_M6_Peso_34");
            wordsList.add(word);

            word = new Word("KM56YRZ-RJ8", R.string.z61, R.string.musculo_6, "z61.gif", R.string.Desc_z61, "D7_M6_Notas_35", "D7_M6_Reps_35", "D7_M6_Series_35", "D7_M6_Peso_35");
            wordsList.add(word);

            word = new Word("W-whbDygCLM", R.string.z63, R.string.musculo_6, "z63.gif", R.string.Desc_z63, "D7_M6_Notas_36", "D7_M6_Reps_36", "D7_M6_Series_36", "D7_M6_Peso_36");
            wordsList.add(word);

            word = new Word("kJTcAzsC1Go", R.string.z64, R.string.musculo_6, "z64.gif", R.string.Desc_z64, "D7_M6_Notas_37", "D7_M6_Reps_37", "D7_M6_Series_37", "D7_M6_Peso_37");
            wordsList.add(word);

            word = new Word("CfPpScpPQVc", R.string.z73, R.string.musculo_6, "z73.gif", R.string.Desc_z73, "D7_M6_Notas_38", "D7_M6_Reps_38", "D7_M6_Series_38", "D7_M6_Peso_38");
            wordsList.add(word);

            word = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_6, "z75.gif", R.string.Desc_z75, "D7_M6_Notas_39", "D7_M6_Reps_39", "D7_M6_Series_39", "D7_M6_Peso_39");
            wordsList.add(word);

            word = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_6, "z79.gif", R.string.Desc_z79, "D7_M6_Notas_40", "D7_M6_Reps_40", "D7_M6_Series_40", "D7_M6_Peso_40");
            wordsList.add(word);

            word = new Word("gRpViqO-H6M", R.string.z83, R.string.musculo_6, "z83.gif", R.string.Desc_z83, "D7_M6_Notas_41", "D7_M6_Reps_41", "D7_M6_Series_41", "D7_M6_Peso_41");
            wordsList.add(word);

            word = new Word("-yK3pmNJ6eI", R.string.z92, R.string.musculo_6, "z92.gif", R.string.Desc_z92, "D7_M6_Notas_42", "D7_M6_Reps_42", "D7_M6_Series_42", "D7_M6_Peso_42");
            wordsList.add(word);

            word = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_6, "z93.gif", R.string.Desc_z93, "D7_M6_Notas_43", "D7_M6_Reps_43", "D7_M6_Series_43", "D7_M6_Peso_43");
            wordsList.add(word);

            word = new Word("CtCXpxIJpZs", R.string.z94, R.string.musculo_6, "z94.gif", R.string.Desc_z94, "D7_M6_Notas_44", "D7_M6_Reps_44", "D7_M6_Series_44", "D7_M6_Peso_44");
            wordsList.add(word);

            word = new Word("GvXwMoOGGiE", R.string.z95, R.string.musculo_6, "z95.gif", R.string.Desc_z95, "D7_M6_Notas_45", "D7_M6_Reps_45", "D7_M6_Series_45", "D7_M6_Peso_45");
            wordsList.add(word);

            word = new Word("R99ADR9aIxI", R.string.z96, R.string.musculo_6, "z96.gif", R.string.Desc_z96, "D7_M6_Notas_46", "D7_M6_Reps_46", "D7_M6_Series_46", "D7_M6_Peso_46");
            wordsList.add(word);

            word = new Word("gcFTKTqT-1Y", R.string.z97, R.string.musculo_6, "z97.gif", R.string.Desc_z97, "D7_M6_Notas_47", "D7_M6_Reps_47", "D7_M6_Series_47", "D7_M6_Peso_47");
            wordsList.add(word);

            word = new Word("sMMFQFeQhh8", R.string.z98, R.string.musculo_6, "z98.gif", R.string.Desc_z98, "D7_M6_Notas_48", "D7_M6_Reps_48", "D7_M6_Series_48", "D7_M6_Peso_48");
            wordsList.add(word);

            word = new Word("eEH107-AsGI", R.string.z99, R.string.musculo_6, "z99.gif", R.string.Desc_z99, "D7_M6_Notas_49", "D7_M6_Reps_49", "D7_M6_Series_49", "D7_M6_Peso_49");
            wordsList.add(word);

            word = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_6, "z100.gif", R.string.Desc_z100, "D7_M6_Notas_50", "D7_M6_Reps_50", "D7_M6_Series_50", "D7_M6_Peso_50");
            wordsList.add(word);

            word = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_6, "z101.gif", R.string.Desc_z101, "D7_M6_Notas_51", "D7_M6_Reps_51", "D7_M6_Series_51", "D7_M6_Peso_51");
            wordsList.add(word);

            word = new Word("qWGC6RQJqGk", R.string.z102, R.string.musculo_6, "z102.gif", R.string.Desc_z102, "D7_M6_Notas_52", "D7_M6_Reps_52", "D7_M6_Series_52", "D7_M6_Peso_52");
            wordsList.add(word);

            word = new Word("DILcloQLjns", R.string.z103, R.string.musculo_6, "z103.gif", R.string.Desc_z103, "D7_M6_Notas_53", "D7_M6_Reps_53", "D7_M6_Series_53", "D7_M6_Peso_53");
            wordsList.add(word);

            word = new Word("ee5gWZl_jPw", R.string.z104, R.string.musculo_6, "z104.gif", R.string.Desc_z104, "D7_M6_Notas_54", "D7_M6_Reps_54", "D7_M6_Series_54", "D7_M6_Peso_54");
            wordsList.add(word);

            word = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_6, "z105.gif", R.string.Desc_z105, "D7_M6_Notas_55", "D7_M6_Reps_55", "D7_M6_Series_55", "D7_M6_Peso_55");
            wordsList.add(word);

            // Last entry; to add one, append it after this line with the next suffix, 57, so the
            // existing indexes and keys stay unchanged.
            word = new Word("iZVyrm-bR1Y", R.string.z106, R.string.musculo_6, "z106.gif", R.string.Desc_z106, "D7_M6_Notas_56", "D7_M6_Reps_56", "D7_M6_Series_56", "D7_M6_Peso_56");
            wordsList.add(word);


        }

        /**
         * Builds a request that registers DEVICE_ID through addTestDevice and starts loading an ad
         * into the banner. Runs only when no subscription flag is set.
         */
        private void setUpBottomBanner() {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(DEVICE_ID)
                    .build();
            mBottomBanner.loadAd(adRequest);
            // Both callbacks are empty, so load and close events arrive but trigger nothing; any
            // reaction to them belongs inside these methods.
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
            // Before onCreateView has run the field is null and nothing is resumed. For a
            // subscriber, the hidden banner is still resumed even though no ad was requested for
            // it.
            if (mBottomBanner != null) {
                mBottomBanner.resume();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            // Mirrors onResume, so every resume of the banner is matched by a pause while the
            // fragment is in use.
            if (mBottomBanner != null) {
                mBottomBanner.pause();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Released in onDestroy rather than onDestroyView, so between the two the field still
            // refers to the old view's banner; onCreateView destroys that banner first if a new
            // view is built in between.
            if (mBottomBanner != null) {
                mBottomBanner.destroy();
            }
        }



}
