/*
 * Builds a fixed list of 66 Word entries, shows them in a one-column RecyclerView, and opens
 * WordActivity when one is tapped. Before it starts that activity, it copies the tapped entry's
 * nine fields into the "spWords" preferences. A bottom ad banner is hidden or loaded depending on
 * a boolean subscription flag in the "MyPrfMan" preferences. The fragment lifecycle callbacks pass
 * pause, resume and destroy on to that banner. onCreateView must run before a tap can be handled,
 * because it creates both the list and the preferences handle that itemClicked uses.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia5;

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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia5.adapter.RecyclerAdapter3;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its adapter's click listener: onCreateView registers it through setListener, and the
 * adapter passes back the row position that itemClicked uses to index wordsList.
 */
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter3.ClickListener {

    /**
     * Created in onCreateView over wordsList, which is the list itemClicked indexes by the
     * adapter's position, so both must refer to the same list.
     */
    RecyclerAdapter3 mRecyclerAdapter;
    private Context mContext;
    /**
     * Taken from the inflated layout on each onCreateView and null before the first one, which is
     * why onResume, onPause and onDestroy check it for null before use.
     */
    private AdView mBottomBanner;
    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so ad requests made on the
     * device with this id are served as test ads.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    /**
     * The "spWords" preferences, opened in onCreateView; itemClicked writes the tapped entry into
     * it, so a tap before onCreateView would fail on null.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private List<Word> wordsList;

    /**
     * Name of the preferences file that holds the subscription flags, which are boolean values
     * keyed by SubsActivity's item ids.
     */
    public static final String PREF_FILE = "MyPrfMan";

    /**
     * Opens the preferences again on each call and needs the fragment to be attached, because
     * getContext() returns null when it is not.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Each call creates a new editor, so any change must be committed on the editor this call
     * returned.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A key that was never saved reads as false, so a user with no stored subscription counts as
     * not subscribed and gets the banner.
     */
    public boolean getSubscribeItemValueFromPref(String subscribeItemName) {
        return getPreferenceObject().getBoolean(subscribeItemName, false);
    }

    /**
     * commit() writes synchronously, so a read through getSubscribeItemValueFromPref right after
     * this call already sees the new value.
     */
    public void saveSubscribeItemValueToPref(String subscribeItemName, boolean b) {
        getPreferenceEditObject().putBoolean(subscribeItemName, b).commit();
    }

    private RecyclerView mRecyclerView;

    public MiRutina1Frag3() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The last argument is false because the fragment manager attaches the returned view
        // itself; attaching it here as well would add it to the container twice.
        View v = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // When the view is rebuilt while the fragment instance survives, the banner from the
        // earlier view is destroyed before the field is overwritten, so it is not left loading ads
        // unseen.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = v.findViewById(R.id.av_bottom_banner);

        // Only the monthly flag selects the branch. If it is true, the banner is set to GONE and
        // no ad is requested. If it is false, setUpBottomBanner runs and the biyearly and yearly
        // flags are never read. For example, monthly=false and yearly=true still loads an ad.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            setUpBottomBanner();
        }

        // Opened through getActivity(), so the file it returns is the same app-wide "spWords" file
        // regardless of which fragment opens it.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh empty list on every onCreateView, so entries do not pile up when the view is
        // recreated; prepareWordsList fills it again each time.
        wordsList = new ArrayList<>();
        mRecyclerView = v.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter3(getContext(), wordsList);
        // Declares that content changes in the adapter do not change the RecyclerView's own size,
        // which lets it skip a full relayout on updates.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, so the adapter position and the index
        // in wordsList are one row apart.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter and fills wordsList without any notify call, so the rows appear
        // once the RecyclerView lays out the list it was given.
        prepareWordsList();

        return v;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the adapter. wordsList.get throws IndexOutOfBoundsException for any
        // value outside 0..size()-1, such as -1.
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeechId = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String posNotas = word.getNotas();
        String posVideo = word.getVideo();
        String posReps = word.getReps();
        String posSeries = word.getSeries();
        String posPeso = word.getPeso();

        // A new editor on each tap. The nine keys are fixed, so every tap overwrites the previous
        // entry's values and only the most recently tapped entry stays stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeechId);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("notas", posNotas);
        mEditor.putString("video", posVideo);
        mEditor.putString("reps", posReps);
        mEditor.putString("series", posSeries);
        mEditor.putString("peso", posPeso);
        // commit() writes synchronously rather than in the background, so the nine values are
        // already stored when WordActivity is started on the next lines.
        mEditor.commit();

        // No extras are put on the Intent; the chosen entry reaches the next screen only through
        // the "spWords" values written above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }


    /**
     * Adds 66 entries in display order, and that order fixes the position-to-entry mapping that
     * itemClicked relies on. The first 25 entries use string resources man_m3_1 to man_m3_25 and
     * labels numbered 1 to 25. The remaining 41 entries use z-prefixed resources with matching
     * Desc_ resources, and their labels are numbered 30 to 70. So label suffixes 26 to 29 never
     * occur, and a row's position is not its suffix minus one past index 24. For example, index 25
     * carries suffix 30. Every entry passes R.string.musculo_12 in the same argument slot.
     */
    private void prepareWordsList() {
        // Each call passes the same resource id twice, once in the third argument and once in the
        // sixth, while the z-entries further down use a separate Desc_ resource in the sixth.
        Word word = new Word("HApp2x3oACg", R.string.man_m3_1, R.string.musculo_12, "man_m3_1.gif", R.string.man_m3_1, "D5_M3_Notas_1", "D5_M3_Reps_1", "D5_M3_Series_1", "D5_M3_Peso_1");
        wordsList.add(word);

        word = new Word("6cD9NJJ4Xmg", R.string.man_m3_2, R.string.musculo_12, "man_m3_2.gif", R.string.man_m3_2, "D5_M3_Notas_2", "D5_M3_Reps_2", "D5_M3_Series_2", "D5_M3_Peso_2");
        wordsList.add(word);

        word = new Word("rPsBQRtNnH4", R.string.man_m3_3, R.string.musculo_12, "man_m3_3.gif", R.string.man_m3_3, "D5_M3_Notas_3", "D5_M3_Reps_3", "D5_M3_Series_3", "D5_M3_Peso_3");
        wordsList.add(word);

        word = new Word("hsMqF-tBVyM", R.string.man_m3_4, R.string.musculo_12, "man_m3_4.gif", R.string.man_m3_4, "D5_M3_Notas_4", "D5_M3_Reps_4", "D5_M3_Series_4", "D5_M3_Peso_4");
        wordsList.add(word);

        word = new Word("i4hJLPsjNgU", R.string.man_m3_5, R.string.musculo_12, "man_m3_5.gif", R.string.man_m3_5, "D5_M3_Notas_5", "D5_M3_Reps_5", "D5_M3_Series_5", "D5_M3_Peso_5");
        wordsList.add(word);

        word = new Word("L47_4VQyXho", R.string.man_m3_6, R.string.musculo_12, "man_m3_6.gif", R.string.man_m3_6, "D5_M3_Notas_6", "D5_M3_Reps_6", "D5_M3_Series_6", "D5_M3_Peso_6");
        wordsList.add(word);

        word = new Word("W3dWc1p_JFs", R.string.man_m3_7, R.string.musculo_12, "man_m3_7.gif", R.string.man_m3_7, "D5_M3_Notas_7", "D5_M3_Reps_7", "D5_M3_Series_7", "D5_M3_Peso_7");
        wordsList.add(word);

        word = new Word("P3wb6cCzHBI", R.string.man_m3_8, R.string.musculo_12, "man_m3_8.gif", R.string.man_m3_8, "D5_M3_Notas_8", "D5_M3_Reps_8", "D5_M3_Series_8", "D5_M3_Peso_8");
        wordsList.add(word);

        word = new Word("s1ITydKLGhA", R.string.man_m3_9, R.string.musculo_12, "man_m3_9.gif", R.string.man_m3_9, "D5_M3_Notas_9", "D5_M3_Reps_9", "D5_M3_Series_9", "D5_M3_Peso_9");
        wordsList.add(word);

        word = new Word("fPjRfkdWDZc", R.string.man_m3_10, R.string.musculo_12, "man_m3_10.gif", R.string.man_m3_10, "D5_M3_Notas_10", "D5_M3_Reps_10", "D5_M3_Series_10", "D5_M3_Peso_10");
        wordsList.add(word);

        word = new Word("HzSHOATeY6s", R.string.man_m3_11, R.string.musculo_12, "man_m3_11.gif", R.string.man_m3_11, "D5_M3_Notas_11", "D5_M3_Reps_11", "D5_M3_Series_11", "D5_M3_Peso_11");
        wordsList.add(word);

        word = new Word("8f2bA4XKaGY", R.string.man_m3_12, R.string.musculo_12, "man_m3_12.gif", R.string.man_m3_12, "D5_M3_Notas_12", "D5_M3_Reps_12", "D5_M3_Series_12", "D5_M3_Peso_12");
        wordsList.add(word);

        word = new Word("weYQ4-RgXjc", R.string.man_m3_13, R.string.musculo_12, "man_m3_13.gif", R.string.man_m3_13, "D5_M3_Notas_13", "D5_M3_Reps_13", "D5_M3_Series_13", "D5_M3_Peso_13");
        wordsList.add(word);

        word = new Word("Rx-TqzlmHvE", R.string.man_m3_14, R.string.musculo_12, "man_m3_14.gif", R.string.man_m3_14, "D5_M3_Notas_14", "D5_M3_Reps_14", "D5_M3_Series_14", "D5_M3_Peso_14");
        wordsList.add(word);

        word = new Word("Fw7hQr0gPs0", R.string.man_m3_15, R.string.musculo_12, "man_m3_15.gif", R.string.man_m3_15, "D5_M3_Notas_15", "D5_M3_Reps_15", "D5_M3_Series_15", "D5_M3_Peso_15");
        wordsList.add(word);

        word = new Word("Uh-FSTBcqJU", R.string.man_m3_16, R.string.musculo_12, "man_m3_16.gif", R.string.man_m3_16, "D5_M3_Notas_16", "D5_M3_Reps_16", "D5_M3_Series_16", "D5_M3_Peso_16");
        wordsList.add(word);

        word = new Word("gKvbj40q8Ro", R.string.man_m3_17, R.string.musculo_12, "man_m3_17.gif", R.string.man_m3_17, "D5_M3_Notas_17", "D5_M3_Reps_17", "D5_M3_Series_17", "D5_M3_Peso_17");
        wordsList.add(word);

        word = new Word("T7TWaIo9Oxs", R.string.man_m3_18, R.string.musculo_12, "man_m3_18.gif", R.string.man_m3_18, "D5_M3_Notas_18", "D5_M3_Reps_18", "D5_M3_Series_18", "D5_M3_Peso_18");
        wordsList.add(word);

        word = new Word("nh_IOBlX3cA", R.string.man_m3_19, R.string.musculo_12, "man_m3_19.gif", R.string.man_m3_19, "D5_M3_Notas_19", "D5_M3_Reps_19", "D5_M3_Series_19", "D5_M3_Peso_19");
        wordsList.add(word);

        word = new Word("I_9u5wKirlg", R.string.man_m3_20, R.string.musculo_12, "man_m3_20.gif", R.string.man_m3_20, "D5_M3_Notas_20", "D5_M3_Reps_20", "D5_M3_Series_20", "D5_M3_Peso_20");
        wordsList.add(word);

        word = new Word("v7aAWNSzuS8", R.string.man_m3_21, R.string.musculo_12, "man_m3_21.gif", R.string.man_m3_21, "D5_M3_Notas_21", "D5_M3_Reps_21", "D5_M3_Series_21", "D5_M3_Peso_21");
        wordsList.add(word);

        word = new Word("N2RsY3175lM", R.string.man_m3_22, R.string.musculo_12, "man_m3_22.gif", R.string.man_m3_22, "D5_M3_Notas_22", "D5_M3_Reps_22", "D5_M3_Series_22", "D5_M3_Peso_22");
        wordsList.add(word);

        word = new Word("LmwYTshp2I0", R.string.man_m3_23, R.string.musculo_12, "man_m3_23.gif", R.string.man_m3_23, "D5_M3_Notas_23", "D5_M3_Reps_23", "D5_M3_Series_23", "D5_M3_Peso_23");
        wordsList.add(word);

        word = new Word("89Qpzf1X1Oc", R.string.man_m3_24, R.string.musculo_12, "man_m3_24.gif", R.string.man_m3_24, "D5_M3_Notas_24", "D5_M3_Reps_24", "D5_M3_Series_24", "D5_M3_Peso_24");
        wordsList.add(word);

        word = new Word("J9K7aiY9dY0", R.string.man_m3_25, R.string.musculo_12, "man_m3_25.gif", R.string.man_m3_25, "D5_M3_Notas_25", "D5_M3_Reps_25", "D5_M3_Series_25", "D5_M3_Peso_25");
        wordsList.add(word);

        // From here on, the label suffix no longer equals index plus one: this entry is at index
        // 25 but carries suffix 30.
        word = new Word("Y7G1Vp_f314", R.string.z04, R.string.musculo_12, "z04.gif", R.string.Desc_z04, "D5_M3_Notas_30", "D5_M3_Reps_30", "D5_M3_Series_30", "D5_M3_Peso_30");
        wordsList.add(word);

        word = new Word("nRtDrd__ibI", R.string.z05, R.string.musculo_12, "z05.gif", R.string.Desc_z05, "D5_M3_Notas_31", "D5_M3_Reps_31", "D5_M3_Series_31", "D5_M3_Peso_31");
        wordsList.add(word);

        word = new Word("setxD5B4_Sk", R.string.z06, R.string.musculo_12, "z06.gif", R.string.Desc_z06, "D5_M3_Notas_32", "D5_M3_Reps_32", "D5_M3_Series_32", "D5_M3_Peso_32");
        wordsList.add(word);

        word = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_12, "z08.gif", R.string.Desc_z08, "D5_M3_Notas_33", "D5_M3_Reps_33", "D5_M3_Series_33", "D5_M3_Peso_33");
        wordsList.add(word);

        word = new Word("L-LGD9r77wg", R.string.z09, R.string.musculo_12, "z09.gif", R.string.Desc_z09, "D5_M3_Notas_34", "D5_M3_Reps_34", "D5_M3_Series_34", "D5_M3_Peso_34");
        wordsList.add(word);

        word = new Word("dCf5YExPDwE", R.string.z10, R.string.musculo_12, "z10.gif", R.string.Desc_z10, "D5_M3_Notas_35", "D5_M3_Reps_35", "D5_M3_Series_35", "D5_M3_Peso_35");
        wordsList.add(word);

        word = new Word("voRLqCVuFsA", R.string.z12, R.string.musculo_12, "z12.gif", R.string.Desc_z12, "D5_M3_Notas_36", "D5_M3_Reps_36", "D5_M3_Series_36", "D5_M3_Peso_36");
        wordsList.add(word);

        word = new Word("GdptS7IsEnQ", R.string.z13, R.string.musculo_12, "z13.gif", R.string.Desc_z13, "D5_M3_Notas_37", "D5_M3_Reps_37", "D5_M3_Series_37", "D5_M3_Peso_37");
        wordsList.add(word);

        word = new Word("mb20Un3wPSY", R.string.z14, R.string.musculo_12, "z14.gif", R.string.Desc_z14, "D5_M3_Notas_38", "D5_M3_Reps_38", "D5_M3_Series_38", "D5_M3_Peso_38");
        wordsList.add(word);

        word = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_12, "z15.gif", R.string.Desc_z15, "D5_M3_Notas_39", "D5_M3_Reps_39", "D5_M3_Series_39", "D5_M3_Peso_39");
        wordsList.add(word);

        word = new Word("Nevs3w-r_bs", R.string.z16, R.string.musculo_12, "z16.gif", R.string.Desc_z16, "D5_M3_Notas_40", "D5_M3_Reps_40", "D5_M3_Series_40", "D5_M3_Peso_40");
        wordsList.add(word);

        word = new Word("cGd6TOb4q1I", R.string.z20, R.string.musculo_12, "z20.gif", R.string.Desc_z20, "D5_M3_Notas_41", "D5_M3_Reps_41", "D5_M3_Series_41", "D5_M3_Peso_41");
        wordsList.add(word);

        word = new Word("R4repvKqAmw", R.string.z33, R.string.musculo_12, "z33.gif", R.string.Desc_z33, "D5_M3_Notas_42", "D5_M3_Reps_42", "D5_M3_Series_42", "D5_M3_Peso_42");
        wordsList.add(word);

        word = new Word("GzjEFH4ioqY", R.string.z39, R.string.musculo_12, "z39.gif", R.string.Desc_z39, "D5_M3_Notas_43", "D5_M3_Reps_43", "D5_M3_Series_43", "D5_M3_Peso_43");
        wordsList.add(word);

        word = new Word("Gd_n6VHpwJQ", R.string.z45, R.string.musculo_12, "z45.gif", R.string.Desc_z45, "D5_M3_Notas_44", "D5_M3_Reps_44", "D5_M3_Series_44", "D5_M3_Peso_44");
        wordsList.add(word);

        word = new Word("udBYUk9Hyro", R.string.z46, R.string.musculo_12, "z46.gif", R.string.Desc_z46, "D5_M3_Notas_45", "D5_M3_Reps_45", "D5_M3_Series_45", "D5_M3_Peso_45");
        wordsList.add(word);

        word = new Word("D7rwphgy1kY", R.string.z47, R.string.musculo_12, "z47.gif", R.string.Desc_z47, "D5_M3_Notas_46", "D5_M3_Reps_46", "D5_M3_Series_46", "D5_M3_Peso_46");
        wordsList.add(word);

        word = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_12, "z48.gif", R.string.Desc_z48, "D5_M3_Notas_47", "D5_M3_Reps_47", "D5_M3_Series_47", "D5_M3_Peso_47");
        wordsList.add(word);

        word = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_12, "z49.gif", R.string.Desc_z49, "D5_M3_Notas_48", "D5_M3_Reps_48", "D5_M3_Series_48", "D5_M3_Peso_48");
        wordsList.add(word);

        word = new Word("ZCYXlIwMCVw", R.string.z50, R.string.musculo_12, "z50.gif", R.string.Desc_z50, "D5_M3_Notas_49", "D5_M3_Reps_49", "D5_M3_Series_49", "D5_M3_Peso_49");
        wordsList.add(word);

        word = new Word("_GCwqq-gKc4", R.string.z51, R.string.musculo_12, "z51.gif", R.string.Desc_z51, "D5_M3_Notas_50", "D5_M3_Reps_50", "D5_M3_Series_50", "D5_M3_Peso_50");
        wordsList.add(word);

        word = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_12, "z53.gif", R.string.Desc_z53, "D5_M3_Notas_51", "D5_M3_Reps_51", "D5_M3_Series_51", "D5_M3_Peso_51");
        wordsList.add(word);

        word = new Word("8bOE-awwvdc", R.string.z62, R.string.musculo_12, "z62.gif", R.string.Desc_z62, "D5_M3_Notas_52", "D5_M3_Reps_52", "D5_M3_Series_52", "D5_M3_Peso_52");
        wordsList.add(word);

        word = new Word("BCW8kgr8D9c", R.string.z65, R.string.musculo_12, "z65.gif", R.string.Desc_z65, "D5_M3_Notas_53", "D5_M3_Reps_53", "D5_M3_Series_53", "D5_M3_Peso_53");
        wordsList.add(word);

        word = new Word("DAgKBDxyKpc", R.string.z66, R.string.musculo_12, "z66.gif", R.string.Desc_z66, "D5_M3_Notas_54", "D5_M3_Reps_54", "D5_M3_Series_54", "D5_M3_Peso_54");
        wordsList.add(word);

        word = new Word("mW9Pqq1JOgg", R.string.z67, R.string.musculo_12, "z67.gif", R.string.Desc_z67, "D5_M3_Notas_55", "D5_M3_Reps_55", "D5_M3_Series_55", "D5_M3_Peso_55");
        wordsList.add(word);

        word = new Word("ZOJA0dN1yUw", R.string.z68, R.string.musculo_12, "z68.gif", R.string.Desc_z68, "D5_M3_Notas_56", "D5_M3_Reps_56", "D5_M3_Series_56", "D5_M3_Peso_56");
        wordsList.add(word);

        word = new Word("KgbXYG50FC0", R.string.z69, R.string.musculo_12, "z69.gif", R.string.Desc_z69, "D5_M3_Notas_57", "D5_M3_Reps_57", "D5_M3_Series_57", "D5_M3_Peso_57");
        wordsList.add(word);

        word = new Word("loYlX3awwt0", R.string.z70, R.string.musculo_12, "z70.gif", R.string.Desc_z70, "D5_M3_Notas_58", "D5_M3_Reps_58", "D5_M3_Series_58", "D5_M3_Peso_58");
        wordsList.add(word);

        word = new Word("oJr-W97tVWc", R.string.z71, R.string.musculo_12, "z71.gif", R.string.Desc_z71, "D5_M3_Notas_59", "D5_M3_Reps_59", "D5_M3_Series_59", "D5_M3_Peso_59");
        wordsList.add(word);

        word = new Word("WG-n88Uwyls", R.string.z72, R.string.musculo_12, "z72.gif", R.string.Desc_z72, "D5_M3_Notas_60", "D5_M3_Reps_60", "D5_M3_Series_60", "D5_M3_Peso_60");
        wordsList.add(word);

        word = new Word("RbeZLKiAk50", R.string.z74, R.string.musculo_12, "z74.gif", R.string.Desc_z74, "D5_M3_Notas_61", "D5_M3_Reps_61", "D5_M3_Series_61", "D5_M3_Peso_61");
        wordsList.add(word);

        word = new Word("5P_54Ds7-D4", R.string.z76, R.string.musculo_12, "z76.gif", R.string.Desc_z76, "D5_M3_Notas_62", "D5_M3_Reps_62", "D5_M3_Series_62", "D5_M3_Peso_62");
        wordsList.add(word);

        word = new Word("1uZfCPPS5Hk", R.string.z77, R.string.musculo_12, "z77.gif", R.string.Desc_z77, "D5_M3_Notas_63", "D5_M3_Reps_63", "D5_M3_Series_63", "D5_M3_Peso_63");
        wordsList.add(word);

        word = new Word("P4JLDGwpY1w", R.string.z78, R.string.musculo_12, "z78.gif", R.string.Desc_z78, "D5_M3_Notas_64", "D5_M3_Reps_64", "D5_M3_Series_64", "D5_M3_Peso_64");
        wordsList.add(word);

        word = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_12, "z79.gif", R.string.Desc_z79, "D5_M3_Notas_65", "D5_M3_Reps_65", "D5_M3_Series_65", "D5_M3_Peso_65");
        wordsList.add(word);

        word = new Word("4uAg63GuC1I", R.string.z82, R.string.musculo_12, "z82.gif", R.string.Desc_z82, "D5_M3_Notas_66", "D5_M3_Reps_66", "D5_M3_Series_66", "D5_M3_Peso_66");
        wordsList.add(word);

        word = new Word("e84sxfF4Uv0", R.string.z84, R.string.musculo_12, "z84.gif", R.string.Desc_z84, "D5_M3_Notas_67", "D5_M3_Reps_67", "D5_M3_Series_67", "D5_M3_Peso_67");
        wordsList.add(word);

        word = new Word("zVGzY3E61rs", R.string.z85, R.string.musculo_12, "z85.gif", R.string.Desc_z85, "D5_M3_Notas_68", "D5_M3_Reps_68", "D5_M3_Series_68", "D5_M3_Peso_68");
        wordsList.add(word);

        word = new Word("C3TrNDt-qIY", R.string.z87, R.string.musculo_12, "z87.gif", R.string.Desc_z87, "D5_M3_Notas_69", "D5_M3_Reps_69", "D5_M3_Series_69", "D5_M3_Peso_69");
        wordsList.add(word);

        // This final entry is at index 65 with suffix 70, which makes wordsList.size() equal to 66
        // once the method returns.
        word = new Word("1N6IO0p89mQ", R.string.z90, R.string.musculo_12, "z90.gif", R.string.Desc_z90, "D5_M3_Notas_70", "D5_M3_Reps_70", "D5_M3_Series_70", "D5_M3_Peso_70");
        wordsList.add(word);


    }

    /**
     * Only reached from onCreateView when the monthly flag is false, after mBottomBanner has been
     * taken from the newly inflated view, so it is never called with a null banner.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // The listener below is attached after loadAd is called, so a load that completes before
        // setAdListener runs would not reach it; both callbacks are empty in any case.
        mBottomBanner.loadAd(adRequest);

        // Both overridden callbacks do nothing, so a loaded or closed ad changes no state in the
        // fragment.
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
        // The banner is null when the fragment resumes before onCreateView has ever run, so the
        // call is skipped in that case.
        if (mBottomBanner != null) {
            // Resuming the banner lets it carry on with ad work that pause() suspended in onPause.
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // Pausing the banner suspends its ad work while the fragment is not in the foreground;
            // onResume undoes this.
            mBottomBanner.pause();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field keeps its reference after destroy(). A banner already destroyed in
        // onCreateView was replaced there, so this destroys the latest banner the fragment
        // created.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
