/*
 * A fragment that shows a fixed, one-column list of dumbbell exercises and a bottom ad banner
 * unless a subscription flag is stored. onCreateView checks three subscription booleans in the
 * "MyPrfMan" preference file to choose between hiding the banner and loading an ad. It then binds
 * RecyclerAdapter2 to wordsList and fills that list. A tap arrives through itemClicked, which
 * copies the chosen exercise into the "spWords" preference file and opens WordActivity. The
 * lifecycle callbacks pass pause, resume and destroy on to the banner.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia1.Adapter.RecyclerAdapter2;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener{

    /**
     * Built over the same list instance as wordsList, so an adapter position indexes straight into
     * wordsList in itemClicked.
     */
    RecyclerAdapter2 mRecyclerAdapter;

    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private AdView mBottomBanner;
    private Context mContext;

    /**
     * Passed to the ad request builder as a test device ID when the banner is loaded.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * Needs an attached fragment, because getContext() supplies the preference file; it is called
     * from onCreateView, which runs while attached.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    // Editor for the subscription preference file
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    public static final String PREF_FILE = "MyPrfMan";

    /**
     * A key that was never written reads as false, so a fresh install counts as not subscribed and
     * shows the banner.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * commit() writes synchronously and returns only after the value is stored.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // The fragment instance can outlive its view, so a banner from an earlier view is
        // destroyed before the field is pointed at the new layout's banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        // Any active subscription hides the banner
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            mBottomBanner.setVisibility(View.GONE);
        } else {
            setUpBottomBanner();
        }

        // Assigned here, before any tap can reach itemClicked, which needs this file for its
        // editor.
        mSharedPreferences = getActivity().getSharedPreferences("spWords",
                Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the items out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // Runs after setAdapter but before the view is returned and laid out. The adapter
        // therefore reads the filled list on its first layout without a change notification.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the adapter, whose data is this list. For example, position 3
        // selects the fourth entry added, word9.
        Word mWord = wordsList.get(position);
        int word = mWord.getWord();
        int pos = mWord.getPartOfSpeech();
        String gif = mWord.getGif();
        int texto = mWord.getTexto();
        String notas = mWord.getNotas();
        String video = mWord.getVideo();
        String reps = mWord.getReps();
        String series = mWord.getSeries();
        String peso = mWord.getPeso();

        // Only the most recently tapped exercise is kept, because each tap overwrites the same
        // nine keys.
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
        // commit() rather than a deferred write means all nine values are stored before
        // WordActivity is started below.
        mEditor.commit();

        // No extras are attached, so WordActivity gets the selection only through the "spWords"
        // preferences written above.
        Intent wordDetailedIntent = new Intent(getContext(),
                WordActivity.class);
        startActivity(wordDetailedIntent);
    }

    private void prepareWordsList() {

        // Every entry passes R.string.musculo_2 as its third argument.
        Word word1 = new Word("EsdA3JnQwq8", R.string.man_m2_1, R.string.musculo_2, "man_m2_1.gif", R.string.man_m2_1, "D1_M2_Notas_1", "D1_M2_Reps_1", "D1_M2_Series_1", "D1_M2_Peso_1");
        wordsList.add(word1);

        Word word2 = new Word("Vy5iwRwEq6g", R.string.man_m2_2, R.string.musculo_2, "man_m2_2.gif", R.string.man_m2_2, "D1_M2_Notas_2", "D1_M2_Reps_2", "D1_M2_Series_2", "D1_M2_Peso_2");
        wordsList.add(word2);

        Word word3 = new Word("IlJeJOsm86A", R.string.man_m2_3, R.string.musculo_2, "man_m2_3.gif", R.string.man_m2_3, "D1_M2_Notas_3", "D1_M2_Reps_3", "D1_M2_Series_3", "D1_M2_Peso_3");
        wordsList.add(word3);

        // Added fourth despite its name, so list order and adapter positions follow the add calls,
        // not the variable numbers.
        Word word9 = new Word("7dN7GGlBHP4", R.string.man_m2_4, R.string.musculo_2, "man_m2_4.gif", R.string.man_m2_4, "D1_M2_Notas_4", "D1_M2_Reps_4", "D1_M2_Series_4", "D1_M2_Peso_4");
        wordsList.add(word9);

        Word word4 = new Word("X7u6Itq9aTI", R.string.man_m2_5, R.string.musculo_2, "man_m2_5.gif", R.string.man_m2_5, "D1_M2_Notas_5", "D1_M2_Reps_5", "D1_M2_Series_5", "D1_M2_Peso_5");
        wordsList.add(word4);

        Word word5 = new Word("OKmjt5j5oH4", R.string.man_m2_6, R.string.musculo_2, "man_m2_6.gif", R.string.man_m2_6, "D1_M2_Notas_6", "D1_M2_Reps_6", "D1_M2_Series_6", "D1_M2_Peso_6");
        wordsList.add(word5);

        Word word6 = new Word("fnUEunWiv6Q", R.string.man_m2_7, R.string.musculo_2, "man_m2_7.gif", R.string.man_m2_7, "D1_M2_Notas_7", "D1_M2_Reps_7", "D1_M2_Series_7", "D1_M2_Peso_7");
        wordsList.add(word6);

        Word word7 = new Word("UsZvVJwWlQw", R.string.man_m2_8, R.string.musculo_2, "man_m2_8.gif", R.string.man_m2_8, "D1_M2_Notas_8", "D1_M2_Reps_8", "D1_M2_Series_8", "D1_M2_Peso_8");
        wordsList.add(word7);

        Word word8 = new Word("ZtcHYLIKiho", R.string.man_m2_9, R.string.musculo_2, "man_m2_9.gif", R.string.man_m2_9, "D1_M2_Notas_9", "D1_M2_Reps_9", "D1_M2_Series_9", "D1_M2_Peso_9");
        wordsList.add(word8);

        Word word10 = new Word("2hZ3oA7mlIQ", R.string.man_m2_10, R.string.musculo_2, "man_m2_10.gif", R.string.man_m2_10, "D1_M2_Notas_10", "D1_M2_Reps_10", "D1_M2_Series_10", "D1_M2_Peso_10");
        wordsList.add(word10);

        Word word11 = new Word("CLnDaIuiq_0", R.string.man_m2_11, R.string.musculo_2, "man_m2_11.gif", R.string.man_m2_11, "D1_M2_Notas_11", "D1_M2_Reps_11", "D1_M2_Series_11", "D1_M2_Peso_11");
        wordsList.add(word11);

        Word word12 = new Word("DM-2AARcuBI", R.string.man_m2_12, R.string.musculo_2, "man_m2_12.gif", R.string.man_m2_12, "D1_M2_Notas_12", "D1_M2_Reps_12", "D1_M2_Series_12", "D1_M2_Peso_12");
        wordsList.add(word12);

        // The first twelve entries pass the same string resource twice, while the last seven pass
        // a separate Desc_ resource. The suffixes of the last seven string keys jump from 12 to 32
        // through 38, so no two entries share a key suffix.
        Word word13 = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_2, "z18.gif", R.string.Desc_z18, "D1_M2_Notas_32", "D1_M2_Reps_32", "D1_M2_Series_32", "D1_M2_Peso_32");
        wordsList.add(word13);

        Word word14 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_2, "z34.gif", R.string.Desc_z34, "D1_M2_Notas_33", "D1_M2_Reps_33", "D1_M2_Series_33", "D1_M2_Peso_33");
        wordsList.add(word14);

        Word word15 = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_2, "z56.gif", R.string.Desc_z56, "D1_M2_Notas_34", "D1_M2_Reps_34", "D1_M2_Series_34", "D1_M2_Peso_34");
        wordsList.add(word15);

        Word word16 = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_2, "z59.gif", R.string.Desc_z59, "D1_M2_Notas_35", "D1_M2_Reps_35", "D1_M2_Series_35", "D1_M2_Peso_35");
        wordsList.add(word16);

        Word word17 = new Word("ZcEpO65_OdU", R.string.z86, R.string.musculo_2, "z86.gif", R.string.Desc_z86, "D1_M2_Notas_36", "D1_M2_Reps_36", "D1_M2_Series_36", "D1_M2_Peso_36");
        wordsList.add(word17);

        Word word18 = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_2, "z100.gif", R.string.Desc_z100, "D1_M2_Notas_37", "D1_M2_Reps_37", "D1_M2_Series_37", "D1_M2_Peso_37");
        wordsList.add(word18);

        Word word19 = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_2, "z101.gif", R.string.Desc_z101, "D1_M2_Notas_38", "D1_M2_Reps_38", "D1_M2_Series_38", "D1_M2_Peso_38");
        wordsList.add(word19);

    }

    private void setUpBottomBanner() {
        // Built fresh on each call, so every new view requests its own ad.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so loading or closing an ad changes nothing in the fragment.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}
            @Override
            public void onAdClosed() {}
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // mBottomBanner is set in onCreateView, which precedes onResume, but the null check still
        // guards a fragment whose view was never created. A banner hidden for subscribers is still
        // resumed here, though no ad was loaded into it.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses the banner whenever the fragment pauses, mirroring onResume, even when it was
        // hidden.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the banner held by the last created view; earlier banners were already
        // destroyed in onCreateView.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
