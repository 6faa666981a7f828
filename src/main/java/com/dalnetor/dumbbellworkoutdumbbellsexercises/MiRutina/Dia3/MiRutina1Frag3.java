/*
 * Shows a one-column list of 66 fixed exercise entries for this routine day, with a bottom banner
 * ad that is hidden when any of three subscription flags is stored as true. onCreateView inflates
 * the layout, decides whether to show the ad, then builds the list and passes that same list
 * object to RecyclerAdapter3, which reports taps back through itemClicked. A tap copies the chosen
 * Word's nine fields into the "spWords" preferences, committed synchronously, and then starts
 * WordActivity, so the selection reaches the next screen through preferences rather than Intent
 * extras. The banner follows the fragment's lifecycle: it is resumed, paused and destroyed with
 * the fragment, and an older banner is destroyed when a new view replaces it.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia3;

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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia3.adapter.RecyclerAdapter3;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself with the adapter as the tap listener, so the adapter's positions are turned
 * back into entries of wordsList by itemClicked.
 */
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter3.ClickListener {

    private Context mContext;
    /**
     * Built in onCreateView over the same list instance as wordsList, so a position the adapter
     * reports indexes directly into that list.
     */
    RecyclerAdapter3 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Filled only by prepareWordsList; the order of additions is the order of rows and of the
     * positions passed to itemClicked.
     */
    private List<Word> wordsList;

    //SharedPreference holding the selected exercise for WordActivity
    private SharedPreferences mSharedPreferences;
    /**
     * Assigned a fresh editor on each tap in itemClicked and committed there; nothing else in this
     * class writes through it.
     */
    private SharedPreferences.Editor mEditor;
    //Preference file with the subscription info used to show/hide Ads
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Null until the first onCreateView, which is why each lifecycle callback below checks it
     * before use.
     */
    private AdView mBottomBanner;
    /**
     * Passed to addTestDevice in setUpBottomBanner so that the device with this id is treated as a
     * test device by the ad request.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    //Function to return SharedPreference object
    private SharedPreferences getPreferenceObject() {
        // getContext() is null once the fragment is detached,
        // so this and the helpers below must only run while it is attached.
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    //Method to return SharedPreference Editor object
    private SharedPreferences.Editor getPreferenceEditObject() {
        // Reads the same "MyPrfMan" file as getPreferenceObject; each call creates a new editor,
        // so changes are only kept if the caller commits or applies that editor.
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    //Method where we'll read stored value from SharedPreference
    //key argument will be used to determine which value to read
    //default value is false which means when user opens app for first time, then
    //it is assumed that not a single product is purchased yet so all the values are false
    public boolean getSubscribeItemValueFromPref(String key) {
        // A key that was never written reads as false, so a fresh install counts as having no
        // subscription and the banner is shown.
        return getPreferenceObject().getBoolean(key, false);
    }

    //Method used to save subscribe item's value in SharedPreference
    //item argument is the subscribe item and value the subscribe item's value
    public void saveSubscribeItemValueToPref(String item, boolean value) {
        // commit writes to disk before returning, so a read of the same key right after this call
        // already sees the new value.
        getPreferenceEditObject().putBoolean(item, value).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view itself; the
        // container only supplies layout parameters.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // When the fragment's view is rebuilt, this instance still holds the banner from the
        // previous view; destroying it first releases that ad before the field is pointed at the
        // new one.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        // The banner must be looked up before the subscription check, because both branches below
        // use it.
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        //Hide the Ad if any subscription is active
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            // GONE also frees the banner's space in the layout; the banner is still kept in the
            // field, so the lifecycle callbacks keep calling resume, pause and destroy on it even
            // though no ad was requested.
            mBottomBanner.setVisibility(View.GONE);
        } else {
            // Else show the Ad
            setUpBottomBanner();
        }

        //SharedPreference to retrieve saved stuff
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        //Words List
        wordsList = new ArrayList<>();

        //Initialise Views and RecyclerAdapter
        mRecyclerView = view.findViewById(R.id.reciclador);
        // Because the adapter holds this list reference and not a copy, the entries added by
        // prepareWordsList below become its rows without passing the list again.
        mRecyclerAdapter = new RecyclerAdapter3(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true); //Setting to true as changing content of a list/grid won't
                                                //affect size of parent
        mRecyclerAdapter.setListener(this);
        // The listener and animator are set before setAdapter; the single-span GridLayoutManager
        // set next lays the rows out as one column.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        //list Layout Manager
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        //Construct Content
        mRecyclerView.setAdapter(mRecyclerAdapter); //Set the adapter as content for the recyclerView
        // The list is filled after setAdapter but within the same onCreateView call, before the
        // view is returned and first laid out, so the first layout pass already counts all 66
        // entries.
        prepareWordsList();

        // The returned view holds the banner and the list set up above; the fragment manager
        // attaches it to the container.
        return view;

    }

    /**
     * Called by RecyclerAdapter3 when a row is tapped; position is a row index into wordsList,
     * from 0 to 65 with the current contents.
     */
    @Override
    public void itemClicked(View view, int position) { //Clicking On List Item Will Open WordActivity
        // Looks the tap up in the fragment's own list; for example position 0 gives the first
        // man_m3 entry and position 25 gives the z04 entry.
        Word word = wordsList.get(position);

        // The int fields come from the int resource arguments given to the Word constructor, and
        // the String fields come from its string arguments.
        int wrd = word.getWord();
        int pos = word.getPartOfSpeech();
        String gif = word.getGif();
        int txt = word.getTexto();
        String nota = word.getNotas();
        String vid = word.getVideo();
        String reps = word.getReps();
        String ser = word.getSeries();
        String pes = word.getPeso();



        //putInt data with keys
        mEditor = mSharedPreferences.edit();
        // These key names must match the names used by whatever reads "spWords"; each tap
        // overwrites all nine keys, so the file only holds the most recent selection.
        mEditor.putInt("word", wrd);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", txt);
        mEditor.putString("notas", nota);
        mEditor.putString("video", vid);
        mEditor.putString("reps", reps);
        mEditor.putString("series", ser);
        mEditor.putString("peso", pes);
        // commit, not apply, so the values are on disk before WordActivity starts and reads them.
        mEditor.commit();

        // No extras are added; the new activity gets the selected exercise only from the "spWords"
        // values committed just above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Builds the fixed list in display order: 25 man_m3 entries at positions 0 to 24, then 41 z
     * entries at positions 25 to 65, all sharing R.string.musculo_12 as their third argument.
     */
    private void prepareWordsList() {


            // In the man_m3 entries the second and fifth arguments are the same string resource,
            // and the last four strings end in the entry's number from 1 to 25.
            Word word = new Word("HApp2x3oACg", R.string.man_m3_1, R.string.musculo_12, "man_m3_1.gif", R.string.man_m3_1,
                    "D3_M3_Notas_1", "D3_M3_Reps_1", "D3_M3_Series_1", "D3_M3_Peso_1");
            // Each add appends at the end, so the position of an entry is the number of entries
            // added before it.
            wordsList.add(word);

            word = new Word("6cD9NJJ4Xmg", R.string.man_m3_2, R.string.musculo_12, "man_m3_2.gif", R.string.man_m3_2,
                    "D3_M3_Notas_2", "D3_M3_Reps_2", "D3_M3_Series_2", "D3_M3_Peso_2");
            wordsList.add(word);

            word = new Word("rPsBQRtNnH4", R.string.man_m3_3, R.string.musculo_12, "man_m3_3.gif", R.string.man_m3_3,
                    "D3_M3_Notas_3", "D3_M3_Reps_3", "D3_M3_Series_3", "D3_M3_Peso_3");
            wordsList.add(word);

            word = new Word("hsMqF-tBVyM", R.string.man_m3_4, R.string.musculo_12, "man_m3_4.gif", R.string.man_m3_4,
                    "D3_M3_Notas_4", "D3_M3_Reps_4", "D3_M3_Series_4", "D3_M3_Peso_4");
            wordsList.add(word);

            word = new Word("i4hJLPsjNgU", R.string.man_m3_5, R.string.musculo_12, "man_m3_5.gif", R.string.man_m3_5,
                    "D3_M3_Notas_5", "D3_M3_Reps_5", "D3_M3_Series_5", "D3_M3_Peso_5");
            wordsList.add(word);

            word = new Word("L47_4VQyXho", R.string.man_m3_6, R.string.musculo_12, "man_m3_6.gif", R.string.man_m3_6,
                    "D3_M3_Notas_6", "D3_M3_Reps_6", "D3_M3_Series_6", "D3_M3_Peso_6");
            wordsList.add(word);

            word = new Word("W3dWc1p_JFs", R.string.man_m3_7, R.string.musculo_12, "man_m3_7.gif", R.string.man_m3_7,
                    "D3_M3_Notas_7", "D3_M3_Reps_7", "D3_M3_Series_7", "D3_M3_Peso_7");
            wordsList.add(word);

            word = new Word("P3wb6cCzHBI", R.string.man_m3_8, R.string.musculo_12, "man_m3_8.gif", R.string.man_m3_8,
                    "D3_M3_Notas_8", "D3_M3_Reps_8", "D3_M3_Series_8", "D3_M3_Peso_8");
            wordsList.add(word);

            word = new Word("s1ITydKLGhA", R.string.man_m3_9, R.string.musculo_12, "man_m3_9.gif", R.string.man_m3_9,
                    "D3_M3_Notas_9", "D3_M3_Reps_9", "D3_M3_Series_9", "D3_M3_Peso_9");
            wordsList.add(word);

            word = new Word("fPjRfkdWDZc", R.string.man_m3_10, R.string.musculo_12, "man_m3_10.gif", R.string.man_m3_10,
                    "D3_M3_Notas_10", "D3_M3_Reps_10", "D3_M3_Series_10", "D3_M3_Peso_10");
            wordsList.add(word);

            word = new Word("HzSHOATeY6s", R.string.man_m3_11, R.string.musculo_12, "man_m3_11.gif", R.string.man_m3_11,
                    "D3_M3_Notas_11", "D3_M3_Reps_11", "D3_M3_Series_11", "D3_M3_Peso_11");
            wordsList.add(word);

            word = new Word("8f2bA4XKaGY", R.string.man_m3_12, R.string.musculo_12, "man_m3_12.gif", R.string.man_m3_12,
                    "D3_M3_Notas_12", "D3_M3_Reps_12", "D3_M3_Series_12", "D3_M3_Peso_12");
            wordsList.add(word);

            word = new Word("weYQ4-RgXjc", R.string.man_m3_13, R.string.musculo_12, "man_m3_13.gif", R.string.man_m3_13,
                    "D3_M3_Notas_13", "D3_M3_Reps_13", "D3_M3_Series_13", "D3_M3_Peso_13");
            wordsList.add(word);

            word = new Word("Rx-TqzlmHvE", R.string.man_m3_14, R.string.musculo_12, "man_m3_14.gif", R.string.man_m3_14,
                    "D3_M3_Notas_14", "D3_M3_Reps_14", "D3_M3_Series_14", "D3_M3_Peso_14");
            wordsList.add(word);

            word = new Word("Fw7hQr0gPs0", R.string.man_m3_15, R.string.musculo_12, "man_m3_15.gif", R.string.man_m3_15,
                    "D3_M3_Notas_15", "D3_M3_Reps_15", "D3_M3_Series_15", "D3_M3_Peso_15");
            wordsList.add(word);

            word = new Word("Uh-FSTBcqJU", R.string.man_m3_16, R.string.musculo_12, "man_m3_16.gif", R.string.man_m3_16,
                    "D3_M3_Notas_16", "D3_M3_Reps_16", "D3_M3_Series_16", "D3_M3_Peso_16");
            wordsList.add(word);

            word = new Word("gKvbj40q8Ro", R.string.man_m3_17, R.string.musculo_12, "man_m3_17.gif", R.string.man_m3_17,
                    "D3_M3_Notas_17", "D3_M3_Reps_17", "D3_M3_Series_17", "D3_M3_Peso_17");
            wordsList.add(word);

            word = new Word("T7TWaIo9Oxs", R.string.man_m3_18, R.string.musculo_12, "man_m3_18.gif", R.string.man_m3_18,
                    "D3_M3_Notas_18", "D3_M3_Reps_18", "D3_M3_Series_18", "D3_M3_Peso_18");
            wordsList.add(word);

            word = new Word("nh_IOBlX3cA", R.string.man_m3_19, R.string.musculo_12, "man_m3_19.gif", R.string.man_m3_19,
                    "D3_M3_Notas_19", "D3_M3_Reps_19", "D3_M3_Series_19", "D3_M3_Peso_19");
            wordsList.add(word);

            word = new Word("I_9u5wKirlg", R.string.man_m3_20, R.string.musculo_12, "man_m3_20.gif", R.string.man_m3_20,
                    "D3_M3_Notas_20", "D3_M3_Reps_20", "D3_M3_Series_20", "D3_M3_Peso_20");
            wordsList.add(word);

            word = new Word("v7aAWNSzuS8", R.string.man_m3_21, R.string.musculo_12, "man_m3_21.gif", R.string.man_m3_21,
                    "D3_M3_Notas_21", "D3_M3_Reps_21", "D3_M3_Series_21", "D3_M3_Peso_21");
            wordsList.add(word);

            word = new Word("N2RsY3175lM", R.string.man_m3_22, R.string.musculo_12, "man_m3_22.gif", R.string.man_m3_22,
                    "D3_M3_Notas_22", "D3_M3_Reps_22", "D3_M3_Series_22", "D3_M3_Peso_22");
            wordsList.add(word);

            word = new Word("LmwYTshp2I0", R.string.man_m3_23, R.string.musculo_12, "man_m3_23.gif", R.string.man_m3_23,
                    "D3_M3_Notas_23", "D3_M3_Reps_23", "D3_M3_Series_23", "D3_M3_Peso_23");
            wordsList.add(word);

            word = new Word("89Qpzf1X1Oc", R.string.man_m3_24, R.string.musculo_12, "man_m3_24.gif", R.string.man_m3_24,
                    "D3_M3_Notas_24", "D3_M3_Reps_24", "D3_M3_Series_24", "D3_M3_Peso_24");
            wordsList.add(word);

            word = new Word("J9K7aiY9dY0", R.string.man_m3_25, R.string.musculo_12, "man_m3_25.gif", R.string.man_m3_25,
                    "D3_M3_Notas_25", "D3_M3_Reps_25", "D3_M3_Series_25", "D3_M3_Peso_25");
            wordsList.add(word);

            // From here on the fifth argument is a separate Desc_ resource, and the string
            // suffixes run from 30 to 70 rather than following the list position; for example this
            // z04 entry sits at position 25 but uses suffix 30.
            word = new Word("Y7G1Vp_f314", R.string.z04, R.string.musculo_12, "z04.gif", R.string.Desc_z04,
                    "D3_M3_Notas_30", "D3_M3_Reps_30", "D3_M3_Series_30", "D3_M3_Peso_30");
            // Every entry in this method reuses the single local variable, which is reassigned
            // before each add, so each list slot holds a different Word object.
            wordsList.add(word);

            word = new Word("nRtDrd__ibI", R.string.z05, R.string.musculo_12, "z05.gif", R.string.Desc_z05,
                    "D3_M3_Notas_31", "D3_M3_Reps_31", "D3_M3_Series_31", "D3_M3_Peso_31");
            wordsList.add(word);

            word = new Word("setxD5B4_Sk", R.string.z06, R.string.musculo_12, "z06.gif", R.string.Desc_z06,
                    "D3_M3_Notas_32", "D3_M3_Reps_32", "D3_M3_Series_32", "D3_M3_Peso_32");
            wordsList.add(word);

            word = new Word("OzBfHyk3uvc", R.string.z08, R.string.musculo_12, "z08.gif", R.string.Desc_z08,
                    "D3_M3_Notas_33", "D3_M3_Reps_33", "D3_M3_Series_33", "D3_M3_Peso_33");
            wordsList.add(word);

            word = new Word("L-LGD9r77wg", R.string.z09, R.string.musculo_12, "z09.gif", R.string.Desc_z09,
                    "D3_M3_Notas_34", "D3_M3_Reps_34", "D3_M3_Series_34", "D3_M3_Peso_34");
            wordsList.add(word);

            word = new Word("dCf5YExPDwE", R.string.z10, R.string.musculo_12, "z10.gif", R.string.Desc_z10,
                    "D3_M3_Notas_35", "D3_M3_Reps_35", "D3_M3_Series_35", "D3_M3_Peso_35");
            wordsList.add(word);

            word = new Word("voRLqCVuFsA", R.string.z12, R.string.musculo_12, "z12.gif", R.string.Desc_z12,
                    "D3_M3_Notas_36", "D3_M3_Reps_36", "D3_M3_Series_36", "D3_M3_Peso_36");
            wordsList.add(word);

            word = new Word("GdptS7IsEnQ", R.string.z13, R.string.musculo_12, "z13.gif", R.string.Desc_z13,
                    "D3_M3_Notas_37", "D3_M3_Reps_37", "D3_M3_Series_37", "D3_M3_Peso_37");
            wordsList.add(word);

            word = new Word("mb20Un3wPSY", R.string.z14, R.string.musculo_12, "z14.gif", R.string.Desc_z14,
                    "D3_M3_Notas_38", "D3_M3_Reps_38", "D3_M3_Series_38", "D3_M3_Peso_38");
            wordsList.add(word);

            word = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_12, "z15.gif", R.string.Desc_z15,
                    "D3_M3_Notas_39", "D3_M3_Reps_39", "D3_M3_Series_39", "D3_M3_Peso_39");
            wordsList.add(word);

            word = new Word("Nevs3w-r_bs", R.string.z16, R.string.musculo_12, "z16.gif", R.string.Desc_z16,
                    "D3_M3_Notas_40", "D3_M3_Reps_40", "D3_M3_Series_40", "D3_M3_Peso_40");
            wordsList.add(word);

            word = new Word("cGd6TOb4q1I", R.string.z20, R.string.musculo_12, "z20.gif", R.string.Desc_z20,
                    "D3_M3_Notas_41", "D3_M3_Reps_41", "D3_M3_Series_41", "D3_M3_Peso_41");
            wordsList.add(word);

            word = new Word("R4repvKqAmw", R.string.z33, R.string.musculo_12, "z33.gif", R.string.Desc_z33,
                    "D3_M3_Notas_42", "D3_M3_Reps_42", "D3_M3_Series_42", "D3_M3_Peso_42");
            wordsList.add(word);

            word = new Word("GzjEFH4ioqY", R.string.z39, R.string.musculo_12, "z39.gif", R.string.Desc_z39,
                    "D3_M3_Notas_43", "D3_M3_Reps_43", "D3_M3_Series_43", "D3_M3_Peso_43");
            wordsList.add(word);

            word = new Word("Gd_n6VHpwJQ", R.string.z45, R.string.musculo_12, "z45.gif", R.string.Desc_z45,
                    "D3_M3_Notas_44", "D3_M3_Reps_44", "D3_M3_Series_44", "D3_M3_Peso_44");
            wordsList.add(word);

            word = new Word("udBYUk9Hyro", R.string.z46, R.string.musculo_12, "z46.gif", R.string.Desc_z46,
                    "D3_M3_Notas_45", "D3_M3_Reps_45", "D3_M3_Series_45", "D3_M3_Peso_45");
            wordsList.add(word);

            word = new Word("D7rwphgy1kY", R.string.z47, R.string.musculo_12, "z47.gif", R.string.Desc_z47,
                    "D3_M3_Notas_46", "D3_M3_Reps_46", "D3_M3_Series_46", "D3_M3_Peso_46");
            wordsList.add(word);

            word = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_12, "z48.gif", R.string.Desc_z48,
                    "D3_M3_Notas_47", "D3_M3_Reps_47", "D3_M3_Series_47", "D3_M3_Peso_47");
            wordsList.add(word);

            word = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_12, "z49.gif", R.string.Desc_z49,
                    "D3_M3_Notas_48", "D3_M3_Reps_48", "D3_M3_Series_48", "D3_M3_Peso_48");
            wordsList.add(word);

            word = new Word("ZCYXlIwMCVw", R.string.z50, R.string.musculo_12, "z50.gif", R.string.Desc_z50,
                    "D3_M3_Notas_49", "D3_M3_Reps_49", "D3_M3_Series_49", "D3_M3_Peso_49");
            wordsList.add(word);

            word = new Word("_GCwqq-gKc4", R.string.z51, R.string.musculo_12, "z51.gif", R.string.Desc_z51,
                    "D3_M3_Notas_50", "D3_M3_Reps_50", "D3_M3_Series_50", "D3_M3_Peso_50");
            wordsList.add(word);

            word = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_12, "z53.gif", R.string.Desc_z53,
                    "D3_M3_Notas_51", "D3_M3_Reps_51", "D3_M3_Series_51", "D3_M3_Peso_51");
            wordsList.add(word);

            word = new Word("8bOE-awwvdc", R.string.z62, R.string.musculo_12, "z62.gif", R.string.Desc_z62,
                    "D3_M3_Notas_52", "D3_M3_Reps_52", "D3_M3_Series_52", "D3_M3_Peso_52");
            wordsList.add(word);

            word = new Word("BCW8kgr8D9c", R.string.z65, R.string.musculo_12, "z65.gif", R.string.Desc_z65,
                    "D3_M3_Notas_53", "D3_M3_Reps_53", "D3_M3_Series_53", "D3_M3_Peso_53");
            wordsList.add(word);

            word = new Word("DAgKBDxyKpc", R.string.z66, R.string.musculo_12, "z66.gif", R.string.Desc_z66,
                    "D3_M3_Notas_54", "D3_M3_Reps_54", "D3_M3_Series_54", "D3_M3_Peso_54");
            wordsList.add(word);

            word = new Word("mW9Pqq1JOgg", R.string.z67, R.string.musculo_12, "z67.gif", R.string.Desc_z67,
                    "D3_M3_Notas_55", "D3_M3_Reps_55", "D3_M3_Series_55", "D3_M3_Peso_55");
            wordsList.add(word);

            word = new Word("ZOJA0dN1yUw", R.string.z68, R.string.musculo_12, "z68.gif", R.string.Desc_z68,
                    "D3_M3_Notas_56", "D3_M3_Reps_56", "D3_M3_Series_56", "D3_M3_Peso_56");
            wordsList.add(word);

            word = new Word("KgbXYG50FC0", R.string.z69, R.string.musculo_12, "z69.gif", R.string.Desc_z69,
                    "D3_M3_Notas_57", "D3_M3_Reps_57", "D3_M3_Series_57", "D3_M3_Peso_57");
            wordsList.add(word);

            word = new Word("loYlX3awwt0", R.string.z70, R.string.musculo_12, "z70.gif", R.string.Desc_z70,
                    "D3_M3_Notas_58", "D3_M3_Reps_58", "D3_M3_Series_58", "D3_M3_Peso_58");
            wordsList.add(word);

            word = new Word("oJr-W97tVWc", R.string.z71, R.string.musculo_12, "z71.gif", R.string.Desc_z71,
                    "D3_M3_Notas_59", "D3_M3_Reps_59", "D3_M3_Series_59", "D3_M3_Peso_59");
            wordsList.add(word);

            word = new Word("WG-n88Uwyls", R.string.z72, R.string.musculo_12, "z72.gif", R.string.Desc_z72,
                    "D3_M3_Notas_60", "D3_M3_Reps_60", "D3_M3_Series_60", "D3_M3_Peso_60");
            wordsList.add(word);

            word = new Word("RbeZLKiAk50", R.string.z74, R.string.musculo_12, "z74.gif", R.string.Desc_z74,
                    "D3_M3_Notas_61", "D3_M3_Reps_61", "D3_M3_Series_61", "D3_M3_Peso_61");
            wordsList.add(word);

            word = new Word("5P_54Ds7-D4", R.string.z76, R.string.musculo_12, "z76.gif", R.string.Desc_z76,
                    "D3_M3_Notas_62", "D3_M3_Reps_62", "D3_M3_Series_62", "D3_M3_Peso_62");
            wordsList.add(word);

            word = new Word("1uZfCPPS5Hk", R.string.z77, R.string.musculo_12, "z77.gif", R.string.Desc_z77,
                    "D3_M3_Notas_63", "D3_M3_Reps_63", "D3_M3_Series_63", "D3_M3_Peso_63");
            wordsList.add(word);

            word = new Word("P4JLDGwpY1w", R.string.z78, R.string.musculo_12, "z78.gif", R.string.Desc_z78,
                    "D3_M3_Notas_64", "D3_M3_Reps_64", "D3_M3_Series_64", "D3_M3_Peso_64");
            wordsList.add(word);

            word = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_12, "z79.gif", R.string.Desc_z79,
                    "D3_M3_Notas_65", "D3_M3_Reps_65", "D3_M3_Series_65", "D3_M3_Peso_65");
            wordsList.add(word);

            word = new Word("4uAg63GuC1I", R.string.z82, R.string.musculo_12, "z82.gif", R.string.Desc_z82,
                    "D3_M3_Notas_66", "D3_M3_Reps_66", "D3_M3_Series_66", "D3_M3_Peso_66");
            wordsList.add(word);

            word = new Word("e84sxfF4Uv0", R.string.z84, R.string.musculo_12, "z84.gif", R.string.Desc_z84,
                    "D3_M3_Notas_67", "D3_M3_Reps_67", "D3_M3_Series_67", "D3_M3_Peso_67");
            wordsList.add(word);

            word = new Word("zVGzY3E61rs", R.string.z85, R.string.musculo_12, "z85.gif", R.string.Desc_z85,
                    "D3_M3_Notas_68", "D3_M3_Reps_68", "D3_M3_Series_68", "D3_M3_Peso_68");
            wordsList.add(word);

            word = new Word("C3TrNDt-qIY", R.string.z87, R.string.musculo_12, "z87.gif", R.string.Desc_z87,
                    "D3_M3_Notas_69", "D3_M3_Reps_69", "D3_M3_Series_69", "D3_M3_Peso_69");
            wordsList.add(word);

            // This z90 entry, with suffix 70, is the last one added, at position 65.
            word = new Word("1N6IO0p89mQ", R.string.z90, R.string.musculo_12, "z90.gif", R.string.Desc_z90,
                    "D3_M3_Notas_70", "D3_M3_Reps_70", "D3_M3_Series_70", "D3_M3_Peso_70");
            // The list ends at 66 entries; adding or removing an entry here shifts the position of
            // every entry after it.
            wordsList.add(word);

        }

        /**
         * Builds a request with the test device registered and starts loading it into the banner;
         * it is called only when none of the three subscription flags is true.
         */
        private void setUpBottomBanner()

        {

            //Initialize Ads
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(DEVICE_ID)
                    .build();

            // loadAd starts the request and returns at once; the result arrives later through the
            // banner's listener.
            mBottomBanner.loadAd(adRequest);

            // The listener is attached after loadAd has already been called, and both overrides
            // below only pass the event on to AdListener's own handler.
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

        /**
         * Forwards the fragment's resume to the banner so that a paused ad starts again once the
         * fragment is visible.
         */
        @Override
        public void onResume () {
            super.onResume();

            // The banner is null if no view has been created yet, so resume is only called on a
            // banner set by onCreateView.
            if (mBottomBanner != null) {
                mBottomBanner.resume();
            }
        }

        /**
         * Forwards the pause to the banner whenever the fragment leaves the foreground, whether or
         * not an ad was loaded.
         */
        @Override
        public void onPause () {
            super.onPause();


            if (mBottomBanner != null) {
                mBottomBanner.pause();
            }
        }

        /**
         * Releases the banner from the most recent view when the fragment itself is destroyed; a
         * banner from an earlier view was already destroyed in onCreateView.
         */
        @Override
        public void onDestroy () {
            super.onDestroy();


            // The field keeps pointing at the destroyed banner after this call, so it must not be
            // used again.
            if (mBottomBanner != null) {
                mBottomBanner.destroy();
            }

        }


        }
