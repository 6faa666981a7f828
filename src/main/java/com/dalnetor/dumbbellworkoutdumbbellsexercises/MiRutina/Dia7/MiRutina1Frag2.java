/*
 * Shows one workout day's exercise list as a single-column RecyclerView built from hard-coded Word
 * entries, with a bottom banner ad unless a stored subscription flag is set. onCreateView inflates
 * the layout and decides on the banner from booleans in the "MyPrfMan" preferences file. It then
 * builds the adapter over wordsList, registers this fragment as its click listener, and fills the
 * list. A click copies the chosen Word's fields into the "spWords" preferences under fixed keys
 * and starts WordActivity with a bare Intent, so that file is the only handoff between the two
 * screens. The banner's pause, resume and destroy calls follow the fragment's lifecycle.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia7;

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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia7.adapter.RecyclerAdapter2;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter calls back into itemClicked with the adapter position of the tapped row.
 */
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {

    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * Name of the private preferences file holding subscription booleans, keyed by the
     * SubsActivity product ids.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Null until onCreateView assigns it, which is why every lifecycle method checks for null
     * before using it.
     */
    private AdView mBottomBanner;

    /**
     * Points at the "spWords" file, assigned in onCreateView and written in itemClicked.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Context mContext;
    /**
     * The same list object is handed to the adapter, and click positions index into it.
     */
    private List<Word> wordsList;
    RecyclerAdapter2 mRecyclerAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Looks the file up on every call instead of caching it, so getContext() must be non-null,
     * meaning the fragment must be attached.
     */
    private SharedPreferences getPreferenceObject() {
        return this.getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Returns a new editor on each call, so each put must be committed on the editor it came from.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref =
                this.getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A key that was never saved reads as false, so an unknown subscription counts as not
     * subscribed and the banner is shown.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * commit writes synchronously; its boolean success result is dropped.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // If this instance builds its view again, the old banner is destroyed before the field is
        // pointed at the new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);

        // Only the monthly flag picks the branch: when it is true the banner is hidden, and the
        // biyearly and yearly checks are reached only then. For example, monthly false and yearly
        // true still runs setUpBottomBanner and loads an ad.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else setUpBottomBanner();

        // Uses getActivity(), so this also needs the fragment to be attached to an activity.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList();
        mRecyclerView = rootView.findViewById(R.id.reciclador);

        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays out one item per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Called after the adapter is set, filling the list the adapter already holds.
        prepareWordsList();
        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {

        // The position is used directly as an index, so the adapter must show the items in
        // wordsList order.
        Word word = wordsList.get(position);
        int wordRes = word.getWord();
        int posRes = word.getPartOfSpeech();
        String urlRes = word.getGif();
        int textoRes = word.getTexto();
        String notasRes = word.getNotas();
        String videoRes = word.getVideo();
        String repsRes = word.getReps();
        String seriesRes = word.getSeries();
        String pesoRes = word.getPeso();

        // Agregamos (put) los datos del Objecto Word en nuestras SharedPreferences
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordRes);
        mEditor.putInt("pos", posRes);
        mEditor.putString("gif", urlRes);
        mEditor.putInt("texto",textoRes);
        mEditor.putString("notas", notasRes);
        mEditor.putString("video", videoRes);
        mEditor.putString("reps", repsRes);
        mEditor.putString("series", seriesRes);
        mEditor.putString("peso", pesoRes);
        // commit returns after the write, so the values are stored before WordActivity is started.
        mEditor.commit();

        // The Intent carries no extras; the target screen gets its data only through the "spWords"
        // file.
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);

    }

    /**
     * Insertion order fixes each item's position: 19 entries, positions 0 to 18. For example,
     * position 12 is the thirteenth entry, the one built with R.string.z18. The preference key
     * strings follow D7_M2_<field>_n with n from 1 to 12, then 32 to 38 for the last seven
     * entries.
     */
    private void prepareWordsList() {
        Word word = new Word("EsdA3JnQwq8", R.string.man_m2_1, R.string.musculo_2, "man_m2_1.gif", R.string.man_m2_1, "D7_M2_Notas_1", "D7_M2_Reps_1", "D7_M2_Series_1", "D7_M2_Peso_1");
        wordsList.add(word);

        word = new Word("Vy5iwRwEq6g", R.string.man_m2_2, R.string.musculo_2, "man_m2_2.gif", R.string.man_m2_2, "D7_M2_Notas_2", "D7_M2_Reps_2", "D7_M2_Series_2", "D7_M2_Peso_2");
        wordsList.add(word);

        word = new Word("IlJeJOsm86A", R.string.man_m2_3, R.string.musculo_2, "man_m2_3.gif", R.string.man_m2_3, "D7_M2_Notas_3", "D7_M2_Reps_3", "D7_M2_Series_3", "D7_M2_Peso_3");
        wordsList.add(word);

        word = new Word("7dN7GGlBHP4", R.string.man_m2_4, R.string.musculo_2, "man_m2_4.gif", R.string.man_m2_4, "D7_M2_Notas_4", "D7_M2_Reps_4", "D7_M2_Series_4", "D7_M2_Peso_4");
        wordsList.add(word);

        word = new Word("X7u6Itq9aTI", R.string.man_m2_5, R.string.musculo_2, "man_m2_5.gif", R.string.man_m2_5, "D7_M2_Notas_5", "D7_M2_Reps_5", "D7_M2_Series_5", "D7_M2_Peso_5");
        wordsList.add(word);

        word = new Word("OKmjt5j5oH4", R.string.man_m2_6, R.string.musculo_2, "man_m2_6.gif", R.string.man_m2_6, "D7_M2_Notas_6", "D7_M2_Reps_6", "D7_M2_Series_6", "D7_M2_Peso_6");
        wordsList.add(word);

        word = new Word("fnUEunWiv6Q", R.string.man_m2_7, R.string.musculo_2, "man_m2_7.gif", R.string.man_m2_7, "D7_M2_Notas_7", "D7_M2_Reps_7", "D7_M2_Series_7", "D7_M2_Peso_7");
        wordsList.add(word);

        word = new Word("UsZvVJwWlQw", R.string.man_m2_8, R.string.musculo_2, "man_m2_8.gif", R.string.man_m2_8, "D7_M2_Notas_8", "D7_M2_Reps_8", "D7_M2_Series_8", "D7_M2_Peso_8");
        wordsList.add(word);

        word = new Word("ZtcHYLIKiho", R.string.man_m2_9, R.string.musculo_2, "man_m2_9.gif", R.string.man_m2_9, "D7_M2_Notas_9", "D7_M2_Reps_9", "D7_M2_Series_9", "D7_M2_Peso_9");
        wordsList.add(word);

        word = new Word("2hZ3oA7mlIQ", R.string.man_m2_10, R.string.musculo_2, "man_m2_10.gif", R.string.man_m2_10, "D7_M2_Notas_10", "D7_M2_Reps_10", "D7_M2_Series_10", "D7_M2_Peso_10");
        wordsList.add(word);

        word = new Word("CLnDaIuiq_0", R.string.man_m2_11, R.string.musculo_2, "man_m2_11.gif", R.string.man_m2_11, "D7_M2_Notas_11", "D7_M2_Reps_11", "D7_M2_Series_11", "D7_M2_Peso_11");
        wordsList.add(word);

        word = new Word("DM-2AARcuBI", R.string.man_m2_12, R.string.musculo_2, "man_m2_12.gif", R.string.man_m2_12, "D7_M2_Notas_12", "D7_M2_Reps_12", "D7_M2_Series_12", "D7_M2_Peso_12");
        wordsList.add(word);

        word = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_2, "z18.gif", R.string.Desc_z18, "D7_M2_Notas_32", "D7_M2_Reps_32", "D7_M2_Series_32", "D7_M2_Peso_32");
        wordsList.add(word);

        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_2, "z34.gif", R.string.Desc_z34, "D7_M2_Notas_33", "D7_M2_Reps_33", "D7_M2_Series_33", "D7_M2_Peso_33");
        wordsList.add(word);

        word = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_2, "z56.gif", R.string.Desc_z56, "D7_M2_Notas_34", "D7_M2_Reps_34", "D7_M2_Series_34", "D7_M2_Peso_34");
        wordsList.add(word);

        word = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_2, "z59.gif", R.string.Desc_z59, "D7_M2_Notas_35", "D7_M2_Reps_35", "D7_M2_Series_35", "D7_M2_Peso_35");
        wordsList.add(word);

        word = new Word("ZcEpO65_OdU", R.string.z86, R.string.musculo_2, "z86.gif", R.string.Desc_z86, "D7_M2_Notas_36", "D7_M2_Reps_36", "D7_M2_Series_36", "D7_M2_Peso_36");
        wordsList.add(word);

        word = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_2, "z100.gif", R.string.Desc_z100, "D7_M2_Notas_37", "D7_M2_Reps_37", "D7_M2_Series_37", "D7_M2_Peso_37");
        wordsList.add(word);

        word = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_2, "z101.gif", R.string.Desc_z101, "D7_M2_Notas_38", "D7_M2_Reps_38", "D7_M2_Series_38", "D7_M2_Peso_38");
        wordsList.add(word);
    }

    /**
     * Builds a request with DEVICE_ID registered as a test device and starts loading, then
     * attaches a listener whose callbacks do nothing.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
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
        // Forwards the host's resume to the banner so it can restart its work.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner while the fragment is paused lets it stop its work until onResume.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources when the fragment itself is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
