/*
 * Shows one routine day's exercises as a one-column list, with a bottom ad banner that is hidden
 * when any subscription flag is stored in the "MyPrfMan" preferences. onCreateView inflates the
 * layout, decides whether the banner shows, builds a fixed list of Word entries and binds it to
 * the RecyclerView through RecyclerAdapter2. A tap calls itemClicked, which copies the tapped
 * entry's fields into the "spWords" preferences and then starts WordActivity. The fields are
 * committed before the activity starts, so that screen reads the tapped entry. The banner's
 * resume, pause and destroy follow the fragment's lifecycle.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia2;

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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia2.adapter.RecyclerAdapter2;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter calls itemClicked with a position that is used as an index into wordsList, so the
 * adapter must show entries in the list's order.
 */
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {

    /**
     * Passed to addTestDevice in setUpBottomBanner, which tells the ads library to serve test ads
     * to the matching device.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    private AdView mBottomBanner;
    private Context mContext;
    RecyclerAdapter2 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Holds only the subscription flags keyed by the SubsActivity ids, apart from the "spWords"
     * file that carries the selected exercise.
     */
    public static final String PREF_FILE = "MyPrfMan";
    private SharedPreferences getPreferenceObject() {

        // getContext() is null once the fragment is detached,
        // so call this only while attached.
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }
    /**
     * Each call builds a fresh editor on the same file, so edits from one call never carry over to
     * the next.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {

        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }
    /**
     * A key that was never stored reads as false, so a device with no saved flags counts as
     * unsubscribed and gets the banner.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }
    /**
     * commit writes synchronously and returns a success flag, which is ignored here.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        //BANNER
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

        // Preferences read by WordActivity for the selected exercise
        mSharedPreferences = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // A new list on every onCreateView keeps entries from piling up when the view is rebuilt.
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one item per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter but still inside onCreateView, before the RecyclerView's first
        // layout.
        prepareWordsList();
        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // Throws IndexOutOfBoundsException if the position is outside the list's range.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String url = word.getGif();
        int texto = word.getTexto();
        String notas = word.getNotas();
        String video = word.getVideo();
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();


        // Each field goes under a fixed key; WordActivity depends on these exact key names, so
        // renaming one here breaks that screen.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", url);
        mEditor.putInt("texto", texto);
        mEditor.putString("notas", notas);
        mEditor.putString("video", video);
        mEditor.putString("reps", reps);
        mEditor.putString("series", series);
        mEditor.putString("peso", peso);

        // commit finishes the write before startActivity runs, so WordActivity sees this entry's
        // values and not those of the entry tapped before it.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Adds nineteen entries, all with R.string.musculo_2 as the third argument. In the first
     * twelve the title resource is passed again as the fifth argument. In the last seven a
     * matching Desc_ resource takes that place, and the numbers in their key strings run from 32
     * to 38 instead of 13 to 19. Changing the order here changes which entry a tapped position
     * selects.
     */
    private void prepareWordsList() {

        Word word = new Word("EsdA3JnQwq8", R.string.man_m2_1, R.string.musculo_2, "man_m2_1.gif", R.string.man_m2_1, "D2_M2_Notas_1", "D2_M2_Reps_1", "D2_M2_Series_1", "D2_M2_Peso_1");
        wordsList.add(word);

        word = new Word("Vy5iwRwEq6g", R.string.man_m2_2, R.string.musculo_2, "man_m2_2.gif", R.string.man_m2_2, "D2_M2_Notas_2", "D2_M2_Reps_2", "D2_M2_Series_2", "D2_M2_Peso_2");
        wordsList.add(word);

        word = new Word("IlJeJOsm86A", R.string.man_m2_3, R.string.musculo_2, "man_m2_3.gif", R.string.man_m2_3, "D2_M2_Notas_3", "D2_M2_Reps_3", "D2_M2_Series_3", "D2_M2_Peso_3");
        wordsList.add(word);

        word = new Word("7dN7GGlBHP4", R.string.man_m2_4, R.string.musculo_2, "man_m2_4.gif", R.string.man_m2_4, "D2_M2_Notas_4", "D2_M2_Reps_4", "D2_M2_Series_4", "D2_M2_Peso_4");
        wordsList.add(word);

        word = new Word("X7u6Itq9aTI", R.string.man_m2_5, R.string.musculo_2, "man_m2_5.gif", R.string.man_m2_5, "D2_M2_Notas_5", "D2_M2_Reps_5", "D2_M2_Series_5", "D2_M2_Peso_5");
        wordsList.add(word);

        word = new Word("OKmjt5j5oH4", R.string.man_m2_6, R.string.musculo_2, "man_m2_6.gif", R.string.man_m2_6, "D2_M2_Notas_6", "D2_M2_Reps_6", "D2_M2_Series_6", "D2_M2_Peso_6");
        wordsList.add(word);

        word = new Word("fnUEunWiv6Q", R.string.man_m2_7, R.string.musculo_2, "man_m2_7.gif", R.string.man_m2_7, "D2_M2_Notas_7", "D2_M2_Reps_7", "D2_M2_Series_7", "D2_M2_Peso_7");
        wordsList.add(word);

        word = new Word("UsZvVJwWlQw", R.string.man_m2_8, R.string.musculo_2, "man_m2_8.gif", R.string.man_m2_8, "D2_M2_Notas_8", "D2_M2_Reps_8", "D2_M2_Series_8", "D2_M2_Peso_8");
        wordsList.add(word);

        word = new Word("ZtcHYLIKiho", R.string.man_m2_9, R.string.musculo_2, "man_m2_9.gif", R.string.man_m2_9, "D2_M2_Notas_9", "D2_M2_Reps_9", "D2_M2_Series_9", "D2_M2_Peso_9");
        wordsList.add(word);

        word = new Word("2hZ3oA7mlIQ", R.string.man_m2_10, R.string.musculo_2, "man_m2_10.gif", R.string.man_m2_10, "D2_M2_Notas_10", "D2_M2_Reps_10", "D2_M2_Series_10", "D2_M2_Peso_10");
        wordsList.add(word);

        word = new Word("CLnDaIuiq_0", R.string.man_m2_11, R.string.musculo_2, "man_m2_11.gif", R.string.man_m2_11, "D2_M2_Notas_11", "D2_M2_Reps_11", "D2_M2_Series_11", "D2_M2_Peso_11");
        wordsList.add(word);

        word = new Word("DM-2AARcuBI", R.string.man_m2_12, R.string.musculo_2, "man_m2_12.gif", R.string.man_m2_12, "D2_M2_Notas_12", "D2_M2_Reps_12", "D2_M2_Series_12", "D2_M2_Peso_12");
        wordsList.add(word);

        word = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_2, "z18.gif", R.string.Desc_z18, "D2_M2_Notas_32", "D2_M2_Reps_32", "D2_M2_Series_32", "D2_M2_Peso_32");
        wordsList.add(word);

        word = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_2, "z34.gif", R.string.Desc_z34, "D2_M2_Notas_33", "D2_M2_Reps_33", "D2_M2_Series_33", "D2_M2_Peso_33");
        wordsList.add(word);

        word = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_2, "z56.gif", R.string.Desc_z56, "D2_M2_Notas_34", "D2_M2_Reps_34", "D2_M2_Series_34", "D2_M2_Peso_34");
        wordsList.add(word);

        word = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_2, "z59.gif", R.string.Desc_z59, "D2_M2_Notas_35", "D2_M2_Reps_35", "D2_M2_Series_35", "D2_M2_Peso_35");
        wordsList.add(word);

        word = new Word("ZcEpO65_OdU", R.string.z86, R.string.musculo_2, "z86.gif", R.string.Desc_z86, "D2_M2_Notas_36", "D2_M2_Reps_36", "D2_M2_Series_36", "D2_M2_Peso_36");
        wordsList.add(word);

        word = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_2, "z100.gif", R.string.Desc_z100, "D2_M2_Notas_37", "D2_M2_Reps_37", "D2_M2_Series_37", "D2_M2_Peso_37");
        wordsList.add(word);

        word = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_2, "z101.gif", R.string.Desc_z101, "D2_M2_Notas_38", "D2_M2_Reps_38", "D2_M2_Series_38", "D2_M2_Peso_38");
        wordsList.add(word);

    }
    private void setUpBottomBanner() {
        // Built fresh on each call; DEVICE_ID is the only device registered for test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so nothing reacts when the ad loads or closes. The listener is
        // set after loadAd is called.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is assigned in both branches of onCreateView, so a banner hidden by a
        // subscription is still resumed and paused here.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released in onDestroy rather than when the view is destroyed, so a rebuilt
        // view relies on the destroy call in onCreateView to free the previous banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }

    }

}
