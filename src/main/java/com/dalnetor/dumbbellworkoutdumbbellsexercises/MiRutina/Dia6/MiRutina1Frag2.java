/*
 * Shows one routine day's exercises as a single-column list and shows or hides a bottom banner ad
 * based on subscription flags stored in the "MyPrfMan" preferences. onCreateView inflates the
 * layout, settles the banner, connects RecyclerAdapter2 to wordsList with this fragment as click
 * listener, and fills that list. A click reads the Word at that position, writes its fields into
 * the "spWords" preferences, then starts WordActivity. The banner is resumed, paused and destroyed
 * along with the fragment's own lifecycle.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia6;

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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia6.adapter.RecyclerAdapter2;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener{
    private RecyclerView mRecyclerView;
    /**
     * The same list instance is handed to the adapter, and itemClicked indexes it by adapter
     * position, so its order must stay the order the adapter shows.
     */
    private List<Word> wordsList;
    RecyclerAdapter2 mRecyclerAdapter;
    private Context mContext;

    /**
     * Assigned in onCreateView from the activity's "spWords" file; itemClicked depends on that
     * assignment having happened first.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    /**
     * Preferences file holding the subscription flags, looked up by key ids taken from
     * SubsActivity.
     */
    public static final String PREF_FILE ="MyPrfMan";
    /**
     * Valid only while the fragment is attached, since it goes
     * through getContext().
     */
    private SharedPreferences getPreferenceObject(){
        return getContext().getSharedPreferences(PREF_FILE,Context.MODE_PRIVATE);
    }
    /**
     * Each call opens a new editor, so every save below makes and commits its own edit.
     */
    private SharedPreferences.Editor getPreferenceEditObject(){
        return getContext().getSharedPreferences(PREF_FILE,Context.MODE_PRIVATE).edit();
    }
    /**
     * Returns false for a key that was never stored, so a user with no saved purchase counts as
     * not subscribed.
     */
    public boolean getSubscribeItemValueFromPref(String itemKey){
        return getPreferenceObject().getBoolean(itemKey,false);
    }
    /**
     * commit() writes synchronously and returns only after the write, unlike apply().
     */
    public void saveSubscribeItemValueToPref(String itemKey,boolean value){
        getPreferenceEditObject().putBoolean(itemKey,value).commit();
    }

    private AdView mBottomBanner;

    /**
     * Passed to addTestDevice when the banner request is built.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina,container,false);

        // Destroys a banner left from an earlier view of this same fragment instance before the
        // field is pointed at the new layout's banner.
        if (mBottomBanner != null){
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // The banner is hidden when the monthly flag is true; the biyearly and yearly checks run
        // only inside that branch and set the same GONE state. With monthly false and yearly true,
        // the else branch runs and an ad is loaded.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    mBottomBanner.setVisibility(View.GONE);
                }}} else{setUpBottomBanner();
        }

        // A different file from PREF_FILE; it carries the chosen exercise's fields to the next
        // screen.
        mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter2(getContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the grid out as one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter, filling the list the adapter was given.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from RecyclerAdapter2 and maps straight onto wordsList, in the order
        // prepareWordsList added the entries.
        Word word = wordsList.get(position);
        int wordRes = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String notas = word.getNotas();
        String video = word.getVideo();
        String reps = word.getReps();
        String series = word.getSeries();
        String peso = word.getPeso();

        // Hand the selected exercise over to WordActivity through preferences
        mEditor = mSharedPreferences.edit();
        // These key names are what the reader of "spWords" must use; renaming one here needs the
        // same change where the values are read.
        mEditor.putInt("word", wordRes);
        mEditor.putInt("pos",partOfSpeech);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("notas",notas);
        mEditor.putString("video",video);
        mEditor.putString("reps",reps);
        mEditor.putString("series",series);
        mEditor.putString("peso",peso);
        // commit() completes before startActivity runs, so the opened screen finds this click's
        // values rather than a previous selection's.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));

    }

    /**
     * Adds 19 entries: twelve man_m2_* exercises that pass the same string resource in both text
     * positions, then seven z* exercises with their own Desc_z* resources. All use musculo_2, and
     * each carries four key strings with the D6_M2_ prefix.
     */
    private void prepareWordsList() {

        Word m1 = new Word("EsdA3JnQwq8",R.string.man_m2_1,R.string.musculo_2,"man_m2_1.gif",R.string.man_m2_1,"D6_M2_Notas_1","D6_M2_Reps_1","D6_M2_Series_1","D6_M2_Peso_1");
        wordsList.add(m1);

        Word m2 = new Word("Vy5iwRwEq6g",R.string.man_m2_2,R.string.musculo_2,"man_m2_2.gif",R.string.man_m2_2,"D6_M2_Notas_2","D6_M2_Reps_2","D6_M2_Series_2","D6_M2_Peso_2");
        wordsList.add(m2);

        Word m3 = new Word("IlJeJOsm86A",R.string.man_m2_3,R.string.musculo_2,"man_m2_3.gif",R.string.man_m2_3,"D6_M2_Notas_3","D6_M2_Reps_3","D6_M2_Series_3","D6_M2_Peso_3");
        wordsList.add(m3);

        Word m4 = new Word("7dN7GGlBHP4",R.string.man_m2_4,R.string.musculo_2,"man_m2_4.gif",R.string.man_m2_4,"D6_M2_Notas_4","D6_M2_Reps_4","D6_M2_Series_4","D6_M2_Peso_4");
        wordsList.add(m4);

        Word m5 = new Word("X7u6Itq9aTI",R.string.man_m2_5,R.string.musculo_2,"man_m2_5.gif",R.string.man_m2_5,"D6_M2_Notas_5","D6_M2_Reps_5","D6_M2_Series_5","D6_M2_Peso_5");
        wordsList.add(m5);

        Word m6 = new Word("OKmjt5j5oH4",R.string.man_m2_6,R.string.musculo_2,"man_m2_6.gif",R.string.man_m2_6,"D6_M2_Notas_6","D6_M2_Reps_6","D6_M2_Series_6","D6_M2_Peso_6");
        wordsList.add(m6);

        Word m7 = new Word("fnUEunWiv6Q",R.string.man_m2_7,R.string.musculo_2,"man_m2_7.gif",R.string.man_m2_7,"D6_M2_Notas_7","D6_M2_Reps_7","D6_M2_Series_7","D6_M2_Peso_7");
        wordsList.add(m7);

        Word m8 = new Word("UsZvVJwWlQw",R.string.man_m2_8,R.string.musculo_2,"man_m2_8.gif",R.string.man_m2_8,"D6_M2_Notas_8","D6_M2_Reps_8","D6_M2_Series_8","D6_M2_Peso_8");
        wordsList.add(m8);

        Word m9 = new Word("ZtcHYLIKiho",R.string.man_m2_9,R.string.musculo_2,"man_m2_9.gif",R.string.man_m2_9,"D6_M2_Notas_9","D6_M2_Reps_9","D6_M2_Series_9","D6_M2_Peso_9");
        wordsList.add(m9);

        Word m10 = new Word("2hZ3oA7mlIQ",R.string.man_m2_10,R.string.musculo_2,"man_m2_10.gif",R.string.man_m2_10,"D6_M2_Notas_10","D6_M2_Reps_10","D6_M2_Series_10","D6_M2_Peso_10");
        wordsList.add(m10);

        Word m11 = new Word("CLnDaIuiq_0",R.string.man_m2_11,R.string.musculo_2,"man_m2_11.gif",R.string.man_m2_11,"D6_M2_Notas_11","D6_M2_Reps_11","D6_M2_Series_11","D6_M2_Peso_11");
        wordsList.add(m11);

        Word m12 = new Word("DM-2AARcuBI",R.string.man_m2_12,R.string.musculo_2,"man_m2_12.gif",R.string.man_m2_12,"D6_M2_Notas_12","D6_M2_Reps_12","D6_M2_Series_12","D6_M2_Peso_12");
        wordsList.add(m12);

        // Key suffixes jump from 12 to 32 here, so these seven entries use keys distinct from the
        // first twelve (32 through 38).
        Word c1 = new Word("2lynchmmi9k", R.string.z18, R.string.musculo_2, "z18.gif", R.string.Desc_z18,"D6_M2_Notas_32","D6_M2_Reps_32","D6_M2_Series_32","D6_M2_Peso_32");
        wordsList.add(c1);

        Word c2 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_2, "z34.gif", R.string.Desc_z34,"D6_M2_Notas_33","D6_M2_Reps_33","D6_M2_Series_33","D6_M2_Peso_33");
        wordsList.add(c2);

        Word c3 = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_2, "z56.gif", R.string.Desc_z56,"D6_M2_Notas_34","D6_M2_Reps_34","D6_M2_Series_34","D6_M2_Peso_34");
        wordsList.add(c3);

        Word c4 = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_2, "z59.gif", R.string.Desc_z59,"D6_M2_Notas_35","D6_M2_Reps_35","D6_M2_Series_35","D6_M2_Peso_35");
        wordsList.add(c4);

        Word c5 = new Word("ZcEpO65_OdU", R.string.z86, R.string.musculo_2, "z86.gif", R.string.Desc_z86,"D6_M2_Notas_36","D6_M2_Reps_36","D6_M2_Series_36","D6_M2_Peso_36");
        wordsList.add(c5);

        Word c6 = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_2, "z100.gif", R.string.Desc_z100,"D6_M2_Notas_37","D6_M2_Reps_37","D6_M2_Series_37","D6_M2_Peso_37");
        wordsList.add(c6);

        Word c7 = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_2, "z101.gif", R.string.Desc_z101,"D6_M2_Notas_38","D6_M2_Reps_38","D6_M2_Series_38","D6_M2_Peso_38");
        wordsList.add(c7);
    }

    private void setUpBottomBanner(){
        // Builds a request with DEVICE_ID registered as a test device and starts loading it into
        // the banner found in onCreateView.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);

        // The listener is attached after loadAd, and both overrides only forward to super.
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
    public void onResume() {
        super.onResume();
        // The banner is null if onCreateView has not run yet, hence the check.
        if (mBottomBanner != null){
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner along with the fragment; the null check covers the same case as
        // onResume.
        if (mBottomBanner != null){
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the banner when the fragment is destroyed, after super.onDestroy has run.
        if (mBottomBanner != null){
            mBottomBanner.destroy();
        }
    }
}
