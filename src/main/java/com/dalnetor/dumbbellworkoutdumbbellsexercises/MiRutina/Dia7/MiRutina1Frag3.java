/*
 * Shows a fixed list of 66 Word entries in a one-column RecyclerView and, unless a stored monthly
 * subscription flag is true, loads a bottom banner ad. onCreateView inflates the layout and reads
 * the flags from the "MyPrfMan" preferences to choose between hiding the banner and loading an ad.
 * It then builds the list with prepareWordsList and hands it to RecyclerAdapter3, with this
 * fragment as click listener. A tap reaches itemClicked, which copies the chosen Word's fields
 * into the "spWords" preferences under fixed keys and then starts WordActivity. The banner field
 * follows the fragment's resume, pause and destroy callbacks.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia7.adapter.RecyclerAdapter3;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Este es el fragmento en el que se muestra la lista de ejercicios
 *
 */

public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter3.ClickListener{

    /**
     * Built in onCreateView around wordsList, so the adapter only exists after the view has been
     * created.
     */
    RecyclerAdapter3 mRecyclerAdapter;
    /**
     * Holds the Word objects in display order; itemClicked uses a tapped position as a direct
     * index into it, so that order must match what the adapter shows.
     */
    private List<Word> wordsList;
    /**
     * Found by id in the inflated layout each time onCreateView runs.
     */
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Points at the "spWords" file, opened in onCreateView through getActivity(); itemClicked
     * writes the selected item here.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned to a fresh editor on every click in itemClicked; the subscription helpers use
     * their own local editor instead.
     */
    private SharedPreferences.Editor mEditor;

    ////////////    Prefrence Manager    ///////////////

    public static final String PREF_FILE = "MyPrfMan";
    /**
     * getContext() is null while the fragment is detached, so this
     * and the other preference helpers must only run between onAttach and onDetach, or they throw
     * a NullPointerException.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Returns a new Editor on each call, so every write batch starts empty and is only persisted
     * by its own commit or apply.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit();
    }

    /**
     * Reads a boolean under the given key from "MyPrfMan"; onCreateView passes the subscription
     * ids from SubsActivity as keys.
     */
    public boolean getSubscribeItemValueFromPref(String passedItemSKU) {
        SharedPreferences mPrefs = getPreferenceObject();
        boolean defaultValue = false;
        // A key that was never written reads as false, so a missing entry counts as not
        // subscribed.
        boolean isSubscribedValue = mPrefs.getBoolean(passedItemSKU, defaultValue);
        return isSubscribedValue;
    }

    /**
     * Stores the flag under the given key, overwriting any earlier value for that key; nothing in
     * this class calls it.
     */
    public void saveSubscribeItemValueToPref(String passedItemSKU, boolean isSubscribedValue)  {
        SharedPreferences.Editor mEditor = getPreferenceEditObject();
        // commit writes synchronously on the calling thread and returns whether it succeeded; that
        // result is ignored here.
        mEditor.putBoolean(passedItemSKU, isSubscribedValue).commit();
    }

    ////////////    Prefrence Manager    ///////////////

    private AdView mBottomBanner;
    /**
     * Passed to AdRequest.Builder.addTestDevice for every request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    /**
     * Runs each time the fragment's view is created, so the banner and list set-up below run again
     * after the view is rebuilt.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        ////////////    Prefrence Manager    ///////////////

        if (mBottomBanner != null) {
            // If an earlier view had already set the field, that old banner is destroyed before
            // the field is pointed at the new one, so it does not keep running.
            mBottomBanner.destroy();
        }
        // Assigned before any flag is checked, because both branches below use this view.
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        // Only this flag decides between the two outcomes: true hides the banner, false loads an
        // ad.
        boolean subscribed_monthly = getSubscribeItemValueFromPref(SubsActivity.monthlyId);

        // For example, with the monthly key stored as true the banner is set to GONE and no ad
        // request is made; the biyearly and yearly reads below only run in this case.
        if(subscribed_monthly){
            mBottomBanner.setVisibility(View.GONE);
            // Reached only when the monthly flag is true, and the banner is already GONE by then.
            boolean subscribed_biyearly = getSubscribeItemValueFromPref(SubsActivity.biyearlyId);

            if (subscribed_biyearly){
                mBottomBanner.setVisibility(View.GONE);
                boolean subscribed_yearly = getSubscribeItemValueFromPref(SubsActivity.yearlyId);

                if (subscribed_yearly){
                    mBottomBanner.setVisibility(View.GONE);
                }

            }

        }else{
            // With the monthly key absent or false, the banner stays visible and an ad is
            // requested, whatever the other two flags hold.
            setUpBottomBanner();
        }

        ////////////   End Prefrence Manager ///////////////





        ////////////    Proceso normal    ///////////////

        mSharedPreferences = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // Created empty and passed to the adapter before prepareWordsList fills it.
        wordsList = new ArrayList<Word>();

        // Looked up in the same layout that holds the banner.
        mRecyclerView =  view.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter3(getContext(),wordsList);

        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it can skip a full layout pass on such changes.
        mRecyclerView.setHasFixedSize(true);
        // Registers this fragment as the adapter's RecyclerAdapter3.ClickListener, so the adapter
        // can route item taps to itemClicked.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one column, so the grid lays items out like a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills wordsList after the adapter has been attached to the RecyclerView.
        prepareWordsList();

        return view;
    }

    /**
     * Called with the tapped view and its adapter position; the position is used as an index into
     * wordsList.
     */
    @Override
    public void itemClicked(View view, int position) {

        // A position outside 0 to 65 throws IndexOutOfBoundsException, since the list holds
        // exactly 66 entries.
        Word objWord = wordsList.get(position);
        // word, partOfSpeech and texto are read as ints, the other six fields as strings, matching
        // the putInt and putString calls below.
        int word = objWord.getWord();
        int partOfSpeech = objWord.getPartOfSpeech();
        String gif = objWord.getGif();
        int texto = objWord.getTexto();
        String notas = objWord.getNotas();
        String video = objWord.getVideo();
        String reps = objWord.getReps();
        String series = objWord.getSeries();
        String peso = objWord.getPeso();

        //Save the data related to selected word in shared preferences//
        mEditor = mSharedPreferences.edit();

        // Each click writes the same nine keys, so the file keeps only the most recent selection,
        // for example the values from position 3 replace those from an earlier tap on position 0.
        mEditor.putInt("word",word);
        mEditor.putInt("pos",partOfSpeech);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("notas", notas);
        mEditor.putString("video",video);
        mEditor.putString("reps",reps);
        mEditor.putString("series",series);
        mEditor.putString("peso",peso);
        // commit is synchronous, so all nine values are written before startActivity runs on the
        // next line.
        mEditor.commit();

        //After data is saved open the new activity and display the data on that page//
        Intent newActivity = new Intent(getContext(),WordActivity.class);
        // Starts WordActivity with a plain Intent that carries no extras; the selected item's data
        // travels only through the "spWords" entries above.
        startActivity(newActivity);

    }


    //Se añaden los objetos Word a la lista//
    private void prepareWordsList() {

        // Each entry takes a string, two string resources, a gif file name, a third string
        // resource and four strings; the first 25 entries reuse R.string.man_m3_N as both the
        // first and third resource, and every entry uses R.string.musculo_12 as the second.
        Word objWord = new Word("HApp2x3oACg",
                R.string.man_m3_1, R.string.musculo_12 ,
                "man_m3_1.gif",
                R.string.man_m3_1,
                "D7_M3_Notas_1", "D7_M3_Reps_1","D7_M3_Series_1", "D7_M3_Peso_1");
        // Items are appended in order, so this first entry sits at index 0 and is the one
        // itemClicked reads for position 0.
        wordsList.add(objWord);

        // The gif name repeats the resource name with a ".gif" suffix, here man_m3_2; the same
        // pattern holds for every entry in this method.
        objWord = new Word("6cD9NJJ4Xmg",
                R.string.man_m3_2, R.string.musculo_12 ,
                "man_m3_2.gif", R.string.man_m3_2,
                "D7_M3_Notas_2", "D7_M3_Reps_2","D7_M3_Series_2","D7_M3_Peso_2");
        wordsList.add(objWord);

        objWord = new Word("rPsBQRtNnH4",
                R.string.man_m3_3, R.string.musculo_12 ,
                "man_m3_3.gif",
                R.string.man_m3_3,
                "D7_M3_Notas_3", "D7_M3_Reps_3","D7_M3_Series_3", "D7_M3_Peso_3");
        // The last four strings follow the pattern D7_M3_<field>_<n>, with n equal to the entry's
        // number in this first block.
        wordsList.add(objWord);


        objWord = new Word("hsMqF-tBVyM",
                R.string.man_m3_4, R.string.musculo_12 ,
                "man_m3_4.gif",
                R.string.man_m3_4,
                "D7_M3_Notas_4", "D7_M3_Reps_4","D7_M3_Series_4", "D7_M3_Peso_4");
        // The first block runs from n = 1 to n = 25, giving indices 0 to 24.
        wordsList.add(objWord);

        objWord = new Word("i4hJLPsjNgU",
                R.string.man_m3_5, R.string.musculo_12 ,
                "man_m3_5.gif",
                R.string.man_m3_5,
                "D7_M3_Notas_5", "D7_M3_Reps_5","D7_M3_Series_5", "D7_M3_Peso_5");
        wordsList.add(objWord);

        objWord = new Word("L47_4VQyXho",
                R.string.man_m3_6, R.string.musculo_12 ,
                "man_m3_6.gif",
                R.string.man_m3_6,
                "D7_M3_Notas_6", "D7_M3_Reps_6","D7_M3_Series_6", "D7_M3_Peso_6");
        wordsList.add(objWord);

        objWord = new Word("W3dWc1p_JFs",
                R.string.man_m3_7, R.string.musculo_12 ,
                "man_m3_7.gif", R.string.man_m3_7,
                "D7_M3_Notas_7", "D7_M3_Reps_7","D7_M3_Series_7","D7_M3_Peso_7");
        wordsList.add(objWord);

        objWord = new Word("P3wb6cCzHBI",
                R.string.man_m3_8, R.string.musculo_12 ,
                "man_m3_8.gif",
                R.string.man_m3_8,
                "D7_M3_Notas_8", "D7_M3_Reps_8","D7_M3_Series_8", "D7_M3_Peso_8");
        wordsList.add(objWord);

        objWord = new Word("s1ITydKLGhA",
                R.string.man_m3_9, R.string.musculo_12 ,
                "man_m3_9.gif",
                R.string.man_m3_9,
                "D7_M3_Notas_9", "D7_M3_Reps_9","D7_M3_Series_9","D7_M3_Peso_9");
        wordsList.add(objWord);

        objWord = new Word("fPjRfkdWDZc",
                R.string.man_m3_10, R.string.musculo_12 ,
                "man_m3_10.gif",
                R.string.man_m3_10,
                "D7_M3_Notas_10", "D7_M3_Reps_10","D7_M3_Series_10","D7_M3_Peso_10");
        // Tenth entry of the first block, at index 9.
        wordsList.add(objWord);

        objWord = new Word("HzSHOATeY6s",
                R.string.man_m3_11, R.string.musculo_12 ,
                "man_m3_11.gif",
                R.string.man_m3_11,
                "D7_M3_Notas_11", "D7_M3_Reps_11","D7_M3_Series_11","D7_M3_Peso_11");
        wordsList.add(objWord);

        objWord = new Word("8f2bA4XKaGY",
                R.string.man_m3_12, R.string.musculo_12 ,
                "man_m3_12.gif",
                R.string.man_m3_12,
                "D7_M3_Notas_12", "D7_M3_Reps_12","D7_M3_Series_12","D7_M3_Peso_12");
        wordsList.add(objWord);

        objWord = new Word("weYQ4-RgXjc",
                R.string.man_m3_13, R.string.musculo_12 ,
                "man_m3_13.gif",
                R.string.man_m3_13,
                "D7_M3_Notas_13", "D7_M3_Reps_13","D7_M3_Series_13","D7_M3_Peso_13");
        wordsList.add(objWord);

        objWord = new Word("Rx-TqzlmHvE",
                R.string.man_m3_14, R.string.musculo_12 ,
                "man_m3_14.gif",
                R.string.man_m3_14,
                "D7_M3_Notas_14", "D7_M3_Reps_14","D7_M3_Series_14","D7_M3_Peso_14");
        wordsList.add(objWord);

        objWord = new Word("Fw7hQr0gPs0",
                R.string.man_m3_15, R.string.musculo_12 ,
                "man_m3_15.gif",
                R.string.man_m3_15,
                "D7_M3_Notas_15", "D7_M3_Reps_15","D7_M3_Series_15","D7_M3_Peso_15");
        // Fifteenth entry of the first block, at index 14.
        wordsList.add(objWord);

        objWord = new Word("Uh-FSTBcqJU",
                R.string.man_m3_16, R.string.musculo_12 ,
                "man_m3_16.gif",
                R.string.man_m3_16,
                "D7_M3_Notas_16", "D7_M3_Reps_16","D7_M3_Series_16","D7_M3_Peso_16");
        wordsList.add(objWord);

        objWord = new Word("gKvbj40q8Ro",
                R.string.man_m3_17, R.string.musculo_12 ,
                "man_m3_17.gif",
                R.string.man_m3_17,
                "D7_M3_Notas_17", "D7_M3_Reps_17","D7_M3_Series_17","D7_M3_Peso_17");
        wordsList.add(objWord);

        objWord = new Word("T7TWaIo9Oxs",
                R.string.man_m3_18, R.string.musculo_12 ,
                "man_m3_18.gif",
                R.string.man_m3_18,
                "D7_M3_Notas_18", "D7_M3_Reps_18","D7_M3_Series_18","D7_M3_Peso_18");
        wordsList.add(objWord);

        objWord = new Word("nh_IOBlX3cA",
                R.string.man_m3_19, R.string.musculo_12 ,
                "man_m3_19.gif",
                R.string.man_m3_19,
                "D7_M3_Notas_19", "D7_M3_Reps_19","D7_M3_Series_19","D7_M3_Peso_19");
        wordsList.add(objWord);

        objWord = new Word("I_9u5wKirlg",
                R.string.man_m3_20, R.string.musculo_12 ,
                "man_m3_20.gif",
                R.string.man_m3_20,
                "D7_M3_Notas_20", "D7_M3_Reps_20","D7_M3_Series_20","D7_M3_Peso_20");
        // Twentieth entry of the first block, at index 19.
        wordsList.add(objWord);

        objWord = new Word("v7aAWNSzuS8",
                R.string.man_m3_21, R.string.musculo_12 ,
                "man_m3_21.gif",
                R.string.man_m3_21,
                "D7_M3_Notas_21", "D7_M3_Reps_21","D7_M3_Series_21","D7_M3_Peso_21");
        wordsList.add(objWord);

        objWord = new Word("N2RsY3175lM",
                R.string.man_m3_22, R.string.musculo_12 ,
                "man_m3_22.gif",
                R.string.man_m3_22,
                "D7_M3_Notas_22", "D7_M3_Reps_22","D7_M3_Series_22","D7_M3_Peso_22");
        wordsList.add(objWord);

        objWord = new Word("LmwYTshp2I0",
                R.string.man_m3_23, R.string.musculo_12 ,
                "man_m3_23.gif",
                R.string.man_m3_23,
                "D7_M3_Notas_23", "D7_M3_Reps_23","D7_M3_Series_23","D7_M3_Peso_23");
        wordsList.add(objWord);

        objWord = new Word("89Qpzf1X1Oc",
                R.string.man_m3_24, R.string.musculo_12 ,
                "man_m3_24.gif",
                R.string.man_m3_24,
                "D7_M3_Notas_24", "D7_M3_Reps_24","D7_M3_Series_24","D7_M3_Peso_24");
        wordsList.add(objWord);

        objWord = new Word("J9K7aiY9dY0",
                R.string.man_m3_25, R.string.musculo_12 ,
                "man_m3_25.gif",
                R.string.man_m3_25,
                "D7_M3_Notas_25", "D7_M3_Reps_25","D7_M3_Series_25","D7_M3_Peso_25");
        // Last entry of the first block, at index 24.
        wordsList.add(objWord);

        // Entries from here on switch to R.string.zNN for the first resource and R.string.Desc_zNN
        // for the third, and their trailing strings continue at n = 30 rather than 26, so index 25
        // carries "D7_M3_Notas_30".
        objWord = new Word("Y7G1Vp_f314",
                R.string.z04, R.string.musculo_12 ,
                "z04.gif",
                R.string.Desc_z04,
                "D7_M3_Notas_30", "D7_M3_Reps_30","D7_M3_Series_30","D7_M3_Peso_30");
        // Indices in the second block relate to n by n = index + 5, so this entry at index 25 has
        // n = 30.
        wordsList.add(objWord);

        objWord = new Word("nRtDrd__ibI",
                R.string.z05, R.string.musculo_12 ,
                "z05.gif",
                R.string.Desc_z05,
                "D7_M3_Notas_31", "D7_M3_Reps_31","D7_M3_Series_31","D7_M3_Peso_31");
        // Index 26, n = 31; the zNN numbers in this block skip values (z04, z05, z06, z08 and so
        // on), while n rises by one per entry.
        wordsList.add(objWord);

        objWord = new Word("setxD5B4_Sk",
                R.string.z06, R.string.musculo_12 ,
                "z06.gif",
                R.string.Desc_z06,
                "D7_M3_Notas_32", "D7_M3_Reps_32","D7_M3_Series_32","D7_M3_Peso_32");
        wordsList.add(objWord);

        objWord = new Word("OzBfHyk3uvc",
                R.string.z08, R.string.musculo_12 ,
                "z08.gif",
                R.string.Desc_z08,
                "D7_M3_Notas_33", "D7_M3_Reps_33","D7_M3_Series_33","D7_M3_Peso_33");
        wordsList.add(objWord);

        objWord = new Word("L-LGD9r77wg",
                R.string.z09, R.string.musculo_12 ,
                "z09.gif",
                R.string.Desc_z09,
                "D7_M3_Notas_34", "D7_M3_Reps_34","D7_M3_Series_34","D7_M3_Peso_34");
        wordsList.add(objWord);

        objWord = new Word("dCf5YExPDwE",
                R.string.z10, R.string.musculo_12,
                "z10.gif",
                R.string.Desc_z10,
                "D7_M3_Notas_35", "D7_M3_Reps_35","D7_M3_Series_35","D7_M3_Peso_35");
        // Index 30, n = 35.
        wordsList.add(objWord);

        objWord = new Word("voRLqCVuFsA",
                R.string.z12, R.string.musculo_12 ,
                "z12.gif",
                R.string.Desc_z12,
                "D7_M3_Notas_36", "D7_M3_Reps_36","D7_M3_Series_36","D7_M3_Peso_36");
        wordsList.add(objWord);

        objWord = new Word("GdptS7IsEnQ",
                R.string.z13, R.string.musculo_12 ,
                "z13.gif",
                R.string.Desc_z13,
                "D7_M3_Notas_37", "D7_M3_Reps_37","D7_M3_Series_37","D7_M3_Peso_37");
        wordsList.add(objWord);

        objWord = new Word("mb20Un3wPSY",
                R.string.z14, R.string.musculo_12 ,
                "z14.gif",
                R.string.Desc_z14,
                "D7_M3_Notas_38", "D7_M3_Reps_38","D7_M3_Series_38","D7_M3_Peso_38");
        wordsList.add(objWord);

        objWord = new Word("SzlE8B9SV6U",
                R.string.z15, R.string.musculo_12 ,
                "z15.gif",
                R.string.Desc_z15,
                "D7_M3_Notas_39", "D7_M3_Reps_39","D7_M3_Series_39","D7_M3_Peso_39");
        wordsList.add(objWord);

        objWord = new Word("Nevs3w-r_bs",
                R.string.z16, R.string.musculo_12 ,
                "z16.gif",
                R.string.Desc_z16,
                "D7_M3_Notas_40", "D7_M3_Reps_40","D7_M3_Series_40","D7_M3_Peso_40");
        // Index 35, n = 40.
        wordsList.add(objWord);

        objWord = new Word("cGd6TOb4q1I",
                R.string.z20, R.string.musculo_12 ,
                "z20.gif",
                R.string.Desc_z20,
                "D7_M3_Notas_41", "D7_M3_Reps_41","D7_M3_Series_41","D7_M3_Peso_41");
        wordsList.add(objWord);

        objWord = new Word("R4repvKqAmw",
                R.string.z33, R.string.musculo_12 ,
                "z33.gif",
                R.string.Desc_z33,
                "D7_M3_Notas_42", "D7_M3_Reps_42","D7_M3_Series_42","D7_M3_Peso_42");
        wordsList.add(objWord);

        objWord = new Word("GzjEFH4ioqY",
                R.string.z39, R.string.musculo_12 ,
                "z39.gif",
                R.string.Desc_z39,
                "D7_M3_Notas_43", "D7_M3_Reps_43","D7_M3_Series_43","D7_M3_Peso_43");
        wordsList.add(objWord);

        objWord = new Word("Gd_n6VHpwJQ",
                R.string.z45, R.string.musculo_12 ,
                "z45.gif",
                R.string.Desc_z45,
                "D7_M3_Notas_44", "D7_M3_Reps_44","D7_M3_Series_44","D7_M3_Peso_44");
        wordsList.add(objWord);

        objWord = new Word("udBYUk9Hyro",
                R.string.z46, R.string.musculo_12 ,
                "z46.gif",
                R.string.Desc_z46,
                "D7_M3_Notas_45", "D7_M3_Reps_45","D7_M3_Series_45","D7_M3_Peso_45");
        // Index 40, n = 45.
        wordsList.add(objWord);

        objWord = new Word("D7rwphgy1kY",
                R.string.z47, R.string.musculo_12 ,
                "z47.gif",
                R.string.Desc_z47,
                "D7_M3_Notas_46", "D7_M3_Reps_46","D7_M3_Series_46","D7_M3_Peso_46");
        wordsList.add(objWord);

        objWord = new Word("8BLeDR1QCwc",
                R.string.z48, R.string.musculo_12 ,
                "z48.gif",
                R.string.Desc_z48,
                "D7_M3_Notas_47", "D7_M3_Reps_47","D7_M3_Series_47","D7_M3_Peso_47");
        wordsList.add(objWord);

        objWord = new Word("P7nsub4t6AE",
                R.string.z49, R.string.musculo_12 ,
                "z49.gif",
                R.string.Desc_z49,
                "D7_M3_Notas_48", "D7_M3_Reps_48","D7_M3_Series_48","D7_M3_Peso_48");
        wordsList.add(objWord);

        objWord = new Word("ZCYXlIwMCVw",
                R.string.z50, R.string.musculo_12 ,
                "z50.gif",
                R.string.Desc_z50,
                "D7_M3_Notas_49", "D7_M3_Reps_49","D7_M3_Series_49","D7_M3_Peso_49");
        wordsList.add(objWord);

        objWord = new Word("_GCwqq-gKc4",
                R.string.z51, R.string.musculo_12 ,
                "z51.gif",
                R.string.Desc_z51,
                "D7_M3_Notas_50", "D7_M3_Reps_50","D7_M3_Series_50","D7_M3_Peso_50");
        // Index 45, n = 50.
        wordsList.add(objWord);

        objWord = new Word("aKRixbyS1wE",
                R.string.z53, R.string.musculo_12 ,
                "z53.gif",
                R.string.Desc_z53,
                "D7_M3_Notas_51", "D7_M3_Reps_51","D7_M3_Series_51","D7_M3_Peso_51");
        wordsList.add(objWord);

        objWord = new Word("8bOE-awwvdc",
                R.string.z62, R.string.musculo_12 ,
                "z62.gif",
                R.string.Desc_z62,
                "D7_M3_Notas_52", "D7_M3_Reps_52","D7_M3_Series_52","D7_M3_Peso_52");
        wordsList.add(objWord);

        objWord = new Word("BCW8kgr8D9c",
                R.string.z65, R.string.musculo_12 ,
                "z65.gif",
                R.string.Desc_z65,
                "D7_M3_Notas_53", "D7_M3_Reps_53","D7_M3_Series_53","D7_M3_Peso_53");
        wordsList.add(objWord);

        objWord = new Word("DAgKBDxyKpc",
                R.string.z66, R.string.musculo_12 ,
                "z66.gif",
                R.string.Desc_z66,
                "D7_M3_Notas_54", "D7_M3_Reps_54","D7_M3_Series_54","D7_M3_Peso_54");
        wordsList.add(objWord);

        objWord = new Word("mW9Pqq1JOgg",
                R.string.z67, R.string.musculo_12 ,
                "z67.gif",
                R.string.Desc_z67,
                "D7_M3_Notas_55", "D7_M3_Reps_55","D7_M3_Series_55","D7_M3_Peso_55");
        // Index 50, n = 55.
        wordsList.add(objWord);

        objWord = new Word("ZOJA0dN1yUw",
                R.string.z68, R.string.musculo_12 ,
                "z68.gif",
                R.string.Desc_z68,
                "D7_M3_Notas_56", "D7_M3_Reps_56","D7_M3_Series_56","D7_M3_Peso_56");
        wordsList.add(objWord);

        objWord = new Word("KgbXYG50FC0",
                R.string.z69, R.string.musculo_12 ,
                "z69.gif",
                R.string.Desc_z69,
                "D7_M3_Notas_57", "D7_M3_Reps_57","D7_M3_Series_57","D7_M3_Peso_57");
        wordsList.add(objWord);

        objWord = new Word("loYlX3awwt0",
                R.string.z70, R.string.musculo_12 ,
                "z70.gif",
                R.string.Desc_z70,
                "D7_M3_Notas_58", "D7_M3_Reps_58","D7_M3_Series_58","D7_M3_Peso_58");
        wordsList.add(objWord);

        objWord = new Word("oJr-W97tVWc",
                R.string.z71, R.string.musculo_12 ,
                "z71.gif",
                R.string.Desc_z71,
                "D7_M3_Notas_59", "D7_M3_Reps_59","D7_M3_Series_59","D7_M3_Peso_59");
        wordsList.add(objWord);

        objWord = new Word("WG-n88Uwyls",
                R.string.z72, R.string.musculo_12 ,
                "z72.gif",
                R.string.Desc_z72,
                "D7_M3_Notas_60", "D7_M3_Reps_60","D7_M3_Series_60","D7_M3_Peso_60");
        // Index 55, n = 60.
        wordsList.add(objWord);

        objWord = new Word("RbeZLKiAk50",
                R.string.z74, R.string.musculo_12 ,
                "z74.gif",
                R.string.Desc_z74,
                "D7_M3_Notas_61", "D7_M3_Reps_61","D7_M3_Series_61","D7_M3_Peso_61");
        wordsList.add(objWord);

        objWord = new Word("5P_54Ds7-D4",
                R.string.z76, R.string.musculo_12 ,
                "z76.gif",
                R.string.Desc_z76,
                "D7_M3_Notas_62", "D7_M3_Reps_62","D7_M3_Series_62","D7_M3_Peso_62");
        wordsList.add(objWord);

        objWord = new Word("1uZfCPPS5Hk",
                R.string.z77, R.string.musculo_12 ,
                "z77.gif",
                R.string.Desc_z77,
                "D7_M3_Notas_63", "D7_M3_Reps_63","D7_M3_Series_63","D7_M3_Peso_63");
        wordsList.add(objWord);

        objWord = new Word("P4JLDGwpY1w",
                R.string.z78, R.string.musculo_12 ,
                "z78.gif",
                R.string.Desc_z78,
                "D7_M3_Notas_64", "D7_M3_Reps_64","D7_M3_Series_64","D7_M3_Peso_64");
        wordsList.add(objWord);

        objWord = new Word("p4_2zLcvmLY",
                R.string.z79, R.string.musculo_12 ,
                "z79.gif",
                R.string.Desc_z79,
                "D7_M3_Notas_65", "D7_M3_Reps_65","D7_M3_Series_65","D7_M3_Peso_65");
        // Index 60, n = 65.
        wordsList.add(objWord);

        objWord = new Word("4uAg63GuC1I",
                R.string.z82, R.string.musculo_12 ,
                "z82.gif",
                R.string.Desc_z82,
                "D7_M3_Notas_66", "D7_M3_Reps_66","D7_M3_Series_66","D7_M3_Peso_66");
        wordsList.add(objWord);

        objWord = new Word("e84sxfF4Uv0",
                R.string.z84, R.string.musculo_12 ,
                "z84.gif",
                R.string.Desc_z84,
                "D7_M3_Notas_67", "D7_M3_Reps_67","D7_M3_Series_67","D7_M3_Peso_67");
        wordsList.add(objWord);

        objWord = new Word("zVGzY3E61rs",
                R.string.z85, R.string.musculo_12 ,
                "z85.gif",
                R.string.Desc_z85,
                "D7_M3_Notas_68", "D7_M3_Reps_68","D7_M3_Series_68","D7_M3_Peso_68");
        wordsList.add(objWord);

        objWord = new Word("C3TrNDt-qIY",
                R.string.z87, R.string.musculo_12 ,
                "z87.gif",
                R.string.Desc_z87,
                "D7_M3_Notas_69", "D7_M3_Reps_69","D7_M3_Series_69","D7_M3_Peso_69");
        wordsList.add(objWord);

        objWord = new Word("1N6IO0p89mQ",
                R.string.z90, R.string.musculo_12 ,
                "z90.gif",
                R.string.Desc_z90,
                "D7_M3_Notas_70", "D7_M3_Reps_70","D7_M3_Series_70","D7_M3_Peso_70");
        // Final entry, at index 65 with n = 70, bringing the list to 25 + 41 = 66 items.
        wordsList.add(objWord);

    }

    /**
     * Called only from onCreateView when the monthly flag is false, after mBottomBanner has been
     * assigned from the current view.
     */
    private void setUpBottomBanner() {
        // The request is built once per call and registers DEVICE_ID through addTestDevice before
        // build().
        final AdRequest request_bottom = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // Starts loading into the banner view; the listener below is set after this call.
        mBottomBanner.loadAd(request_bottom);

        // Both callbacks have empty bodies, so a load or a close changes nothing in this fragment.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Forwards the resume to the banner so a paused ad view picks up again.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The field is set only in onCreateView, and findViewById returns null if the layout lacks
        // the id, so the call is guarded.
        if(mBottomBanner != null){
            // Runs even when the banner was set to GONE and never asked for an ad.
            mBottomBanner.resume();
        }
    }

    /**
     * Mirrors onResume, pausing the banner whenever the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();

        // Same null guard as onResume, since the field may never have been set.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        // The banner reference outlives the view hierarchy, so the last ad is released when the
        // fragment itself is destroyed.
        super.onDestroy();

        // Guarded because onCreateView may never have run.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
