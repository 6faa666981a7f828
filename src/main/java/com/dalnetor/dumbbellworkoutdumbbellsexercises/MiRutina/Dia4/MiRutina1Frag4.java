/*
 * Shows a fixed list of exercises for one routine day in a single-column RecyclerView, and opens a
 * detail screen when one is tapped. onCreateView inflates the layout, then reads subscription
 * flags from the "MyPrfMan" preferences to decide whether to hide the bottom banner or load an ad
 * into it. It then wires the adapter with this fragment as its click listener and fills wordsList
 * through prepareWordsList. On a tap, itemClicked copies the chosen Word's fields into the
 * separate "spWords" preferences and only then starts WordActivity, so the hand-off goes through
 * stored preferences rather than Intent extras. The banner's pause, resume and destroy calls
 * follow the fragment's own lifecycle callbacks.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia4.adapter.RecyclerAdapter4;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RecyclerAdapter4.ClickListener so the adapter can report taps back through
 * itemClicked; onCreateView registers this fragment with the adapter through setListener.
 */
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter4.ClickListener {

    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner, so the device with this id
     * is served test ads instead of live ones.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * Looked up again from each newly inflated view, so it always refers to the list inside the
     * view most recently returned by onCreateView.
     */
    private RecyclerView mRecyclerView;
    /**
     * Created anew in every onCreateView from the current context and the freshly created
     * wordsList.
     */
    RecyclerAdapter4 mRecyclerAdapter;
    /**
     * Backing list for the rows; itemClicked indexes it with the adapter's position, so the rows
     * shown and this list must keep the same order. It is recreated empty on each onCreateView
     * before being refilled, so rebuilding the view does not add the exercises twice.
     */
    private List<Word> wordsList;

    private SharedPreferences mSharedPreferences;
    /**
     * Only used inside itemClicked, where a new editor is taken from mSharedPreferences for every
     * tap.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    //banner ads
    private AdView mBottomBanner;

    /**
     * Name of the preferences file that holds one boolean per subscription id; it is a different
     * file from "spWords", which holds the last tapped exercise.
     */
    public static final String PREF_FILE = "MyPrfMan";

    // get share preferences object
    private SharedPreferences getPreferenceObject() {
        // getContext() is non-null only while the fragment is attached, so
        // call this from onCreateView or later.
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    // get prefs editable object
    private SharedPreferences.Editor getPreferenceEditObject() {
        // Each call opens a new Editor, and its changes are stored only once commit or apply is
        // called on that same editor, which saveSubscribeItemValueToPref does in a single chain.
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A key that has never been written reads as false, so a user with no stored flag counts as
     * not subscribed and gets the banner ad.
     */
    public boolean getSubscribeItemValueFromPref(String SUBSCRIBED_ITEM){
        //SubscribeItem = Subscribe item id
        return getPreferenceObject().getBoolean(SUBSCRIBED_ITEM, false);
    }

    /**
     * commit writes the change on the calling thread before returning, so the flag is persisted by
     * the time this method ends.
     */
    public void saveSubscribeItemValueToPref(String SUBSCRIBED_ITEM, boolean value){
        //SubscribeItem = Subscribe item id
        getPreferenceEditObject().putBoolean(SUBSCRIBED_ITEM, value).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        //banner ad
        if (mBottomBanner != null) {
            // The fragment instance and its fields can outlive its view, so onCreateView may run
            // again while an AdView from the previous view is still held; destroying it releases
            // that banner before the field is pointed at the new layout's one.
            mBottomBanner.destroy();
        }
        // Must run before the subscription check, which either hides this view or loads an ad into
        // it.
        mBottomBanner = v.findViewById(R.id.av_bottom_banner);

        //Saber si el suario esta suscribido
        boolean monthlysubs = getSubscribeItemValueFromPref(SubsActivity.monthlyId);
        // The monthly flag alone decides whether an ad is requested. When it is false,
        // setUpBottomBanner runs whatever the biyearly and yearly flags hold. When it is true, the
        // banner is set to GONE, and the nested checks can only set GONE again, so it stays
        // hidden.
        if (monthlysubs)  {
            //no mostrar el banner
            mBottomBanner.setVisibility(View.GONE);

            boolean biyearlysubs = getSubscribeItemValueFromPref(SubsActivity.biyearlyId);
            if (biyearlysubs){
                //entonces tampoco mostrar
                mBottomBanner.setVisibility(View.GONE);

                boolean yearlysubs = getSubscribeItemValueFromPref(SubsActivity.yearlyId);
                if (yearlysubs) {
                    mBottomBanner.setVisibility(View.GONE);
                }

            }

        } else {
            // Visibility is not changed on this path, so the banner keeps the visibility it has in
            // the layout while its ad loads.
            setUpBottomBanner();
        }


        // getActivity() is non-null here because the fragment is attached while onCreateView runs;
        // this "spWords" file receives the details of the tapped exercise in itemClicked.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();

        // R.id.reciclador must exist in activity_ejercicio_mirutina, or findViewById returns null
        // and the setup calls below throw.
        mRecyclerView = v.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter4(getContext(), wordsList);
        // Declares that the RecyclerView's own size does not depend on the adapter's contents,
        // letting it skip measuring itself again when items change.
        mRecyclerView.setHasFixedSize(true);
        //Asociar el RecyclerView con la escucha y el ClickListener
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 puts one item in each row, so the grid lays out as a plain vertical
        // list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after setAdapter but before the view is returned, so the exercises are in
        // wordsList when the fragment's view is first shown.
        prepareWordsList();

        return v;
    }

    /**
     * Receives the adapter position of the tapped row and hands that row's data to WordActivity
     * through the "spWords" preferences.
     */
    @Override
    public void itemClicked(View view, int position) {

        // The position is used directly as an index into wordsList; a position outside 0 to size-1
        // would throw IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int wordbefore = word.getWord();
        int posbefore = word.getPartOfSpeech();
        String gifbefore = word.getGif();
        int textobefore = word.getTexto();
        String notasbefore = word.getNotas();
        String videobefore = word.getVideo();
        String repsbefore = word.getReps();
        String seriesbefore = word.getSeries();
        String pesobefore = word.getPeso();



        // Editamos SharedPreferences
        mEditor = mSharedPreferences.edit();
        // These nine keys are what the next screen can read from "spWords"; each tap overwrites
        // every one of them, so only the most recently tapped exercise is kept.
        mEditor.putInt("word", wordbefore);
        mEditor.putInt("pos", posbefore);
        mEditor.putString("gif", gifbefore);
        mEditor.putInt("texto", textobefore);
        mEditor.putString("notas", notasbefore);
        mEditor.putString("video", videobefore);
        mEditor.putString("reps", repsbefore);
        mEditor.putString("series", seriesbefore);
        mEditor.putString("peso", pesobefore);

        // commit rather than apply, so the write has finished before startActivity starts the next
        // screen.
        mEditor.commit();

        // Abrir WordActivity
        startActivity(new Intent(getContext(), WordActivity.class));
    }


        // Method to prepare words list.
    private void prepareWordsList() {

        // The order of these adds is the order of the rows, and therefore the position mapping
        // that itemClicked relies on. Each Word receives a string, three R.string ids, a gif file
        // name and four "D4_M6_" strings, all passed straight to its constructor. In the first
        // thirteen entries the second and fifth arguments are the same resource.
        Word word59 = new Word("DtyfetOIaes", R.string.man_m6_1, R.string.musculo_6,"man_m6_1.gif",R.string.man_m6_1,"D4_M6_Notas_1", "D4_M6_Reps_1","D4_M6_Series_1","D4_M6_Peso_1");
        wordsList.add(word59);

        Word word60 = new Word("upB97ldQdbM", R.string.man_m6_2, R.string.musculo_6,"man_m6_2.gif",R.string.man_m6_2,"D4_M6_Notas_2","D4_M6_Reps_2","D4_M6_Series_2","D4_M6_Peso_2");
        wordsList.add(word60);

        Word word61 = new Word("OARzmxR_B08", R.string.man_m6_3, R.string.musculo_6,"man_m6_3.gif",R.string.man_m6_3,"D4_M6_Notas_3","D4_M6_Reps_3","D4_M6_Series_3","D4_M6_Peso_3");
        wordsList.add(word61);

        Word word62 = new Word("U-Hzliwoxcs", R.string.man_m6_4, R.string.musculo_6,"man_m6_4.gif",R.string.man_m6_4,"D4_M6_Notas_4","D4_M6_Reps_4","D4_M6_Series_4","D4_M6_Peso_4");
        wordsList.add(word62);

        Word word63 = new Word("oDUJ_NeYJXw", R.string.man_m6_5, R.string.musculo_6,"man_m6_5.gif",R.string.man_m6_5,"D4_M6_Notas_5","D4_M6_Reps_5","D4_M6_Series_5","D4_M6_Peso_5");
        wordsList.add(word63);

        Word word64 = new Word("ydrrNlJvLlM", R.string.man_m6_6, R.string.musculo_6,"man_m6_6.gif",R.string.man_m6_6,"D4_M6_Notas_6","D4_M6_Reps_6","D4_M6_Series_6","D4_M6_Peso_6");
        wordsList.add(word64);


        Word word65 = new Word("AETP48Un85M", R.string.man_m6_7, R.string.musculo_6,"man_m6_7.gif",R.string.man_m6_7,"D4_M6_Notas_7","D4_M6_Reps_7","D4_M6_Series_7","D4_M6_Peso_7");
        wordsList.add(word65);

        Word word66 = new Word("YarHC7Evw_U", R.string.man_m6_8, R.string.musculo_6,"man_m6_8.gif",R.string.man_m6_8,"D4_M6_Notas_8","D4_M6_Reps_8","D4_M6_Series_8","D4_M6_Peso_8");
        wordsList.add(word66);

        Word word67 = new Word("AHwg8nLmpSs", R.string.man_m6_9, R.string.musculo_6,"man_m6_9.gif",R.string.man_m6_9,"D4_M6_Notas_9","D4_M6_Reps_9","D4_M6_Series_9","D4_M6_Peso_9");
        wordsList.add(word67);

        Word word68 = new Word("pBXi5pcnPpE", R.string.man_m6_10, R.string.musculo_6,"man_m6_10.gif",R.string.man_m6_10,"D4_M6_Notas_10","D4_M6_Reps_10","D4_M6_Series_10","D4_M6_Peso_10");
        wordsList.add(word68);

        Word word69 = new Word("ggwkkwhyINc", R.string.man_m6_11, R.string.musculo_6,"man_m6_11.gif",R.string.man_m6_11,"D4_M6_Notas_11","D4_M6_Reps_11","D4_M6_Series_11","D4_M6_Peso_11");
        wordsList.add(word69);

        Word word70 = new Word("HodQZ5XIU5Y", R.string.man_m6_12, R.string.musculo_6,"man_m6_12.gif",R.string.man_m6_12,"D4_M6_Notas_12","D4_M6_Reps_12","D4_M6_Series_12","D4_M6_Peso_12");
        wordsList.add(word70);

        Word word71 = new Word("eYD9KZj9yP8", R.string.man_m6_13, R.string.musculo_6,"man_m6_13.gif",R.string.man_m6_13,"D4_M6_Notas_13","D4_M6_Reps_13","D4_M6_Series_13","D4_M6_Peso_13");
        wordsList.add(word71);


        // From here the entries pass a separate Desc_ resource as the fifth argument, and the gif
        // name matches the resource names, for example z01.gif with R.string.z01 and
        // R.string.Desc_z01.
        Word word73 = new Word("qcRAk5ydfu0", R.string.z01, R.string.musculo_6,"z01.gif",R.string.Desc_z01,"D4_M6_Notas_15","D4_M6_Reps_15","D4_M6_Series_15","D4_M6_Peso_15");
        wordsList.add(word73);

        Word word74 = new Word("HPfyY8XATxo", R.string.z07, R.string.musculo_6,"z07.gif",R.string.Desc_z07,"D4_M6_Notas_16","D4_M6_Reps_16","D4_M6_Series_16","D4_M6_Peso_16");
        wordsList.add(word74);

        Word word75 = new Word("SzlE8B9SV6U", R.string.z15, R.string.musculo_6,"z15.gif",R.string.Desc_z15,"D4_M6_Notas_17","D4_M6_Reps_17","D4_M6_Series_17","D4_M6_Peso_17");
        wordsList.add(word75);

        Word word76 = new Word("huQF5U68EGE", R.string.z19, R.string.musculo_6,"z19.gif",R.string.Desc_z19,"D4_M6_Notas_18","D4_M6_Reps_18","D4_M6_Series_18","D4_M6_Peso_18");
        wordsList.add(word76);

        Word word77 = new Word("8DfxDglAL5Y", R.string.z22, R.string.musculo_6,"z22.gif",R.string.Desc_z22,"D4_M6_Notas_19","D4_M6_Reps_19","D4_M6_Series_19","D4_M6_Peso_19");
        wordsList.add(word77);

        Word word78 = new Word("PCZJbQdYpsI", R.string.z32, R.string.musculo_6,"z32.gif",R.string.Desc_z32,"D4_M6_Notas_20","D4_M6_Reps_20","D4_M6_Series_20","D4_M6_Peso_20");
        wordsList.add(word78);

        Word word87 = new Word("3HQdnyGzHEU", R.string.z34, R.string.musculo_6,"z34.gif",R.string.Desc_z34,"D4_M6_Notas_21","D4_M6_Reps_21","D4_M6_Series_21","D4_M6_Peso_21");
        wordsList.add(word87);

        Word word88 = new Word("dfI5p6mjDFo", R.string.z41, R.string.musculo_6,"z41.gif",R.string.Desc_z41,"D4_M6_Notas_22","D4_M6_Reps_22","D4_M6_Series_22","D4_M6_Peso_22");
        wordsList.add(word88);

        Word word89 = new Word("KM56YRZ-RJ8", R.string.z42, R.string.musculo_6,"z42.gif",R.string.Desc_z42,"D4_M6_Notas_23","D4_M6_Reps_23","D4_M6_Series_23","D4_M6_Peso_23");
        wordsList.add(word89);

        Word word79 = new Word("4h8Kr1iYGqs", R.string.z43, R.string.musculo_6,"z43.gif",R.string.Desc_z43,"D4_M6_Notas_24","D4_M6_Reps_24","D4_M6_Series_24","D4_M6_Peso_24");
        wordsList.add(word79);

        Word word80 = new Word("47MsLuknI1w", R.string.z44, R.string.musculo_6,"z44.gif",R.string.Desc_z44,"D4_M6_Notas_25","D4_M6_Reps_25","D4_M6_Series_25","D4_M6_Peso_25");
        wordsList.add(word80);

        Word word81 = new Word("8BLeDR1QCwc", R.string.z48, R.string.musculo_6,"z48.gif",R.string.Desc_z48,"D4_M6_Notas_26","D4_M6_Reps_26","D4_M6_Series_26","D4_M6_Peso_26");
        wordsList.add(word81);

        Word word82 = new Word("P7nsub4t6AE", R.string.z49, R.string.musculo_6,"z49.gif",R.string.Desc_z49,"D4_M6_Notas_27","D4_M6_Reps_27","D4_M6_Series_27","D4_M6_Peso_27");
        wordsList.add(word82);

        Word word83 = new Word("E0H8ps7zvb8", R.string.z52, R.string.musculo_6,"z52.gif",R.string.Desc_z52,"D4_M6_Notas_28","D4_M6_Reps_28","D4_M6_Series_28","D4_M6_Peso_28");
        wordsList.add(word83);

        Word word122 = new Word("aKRixbyS1wE", R.string.z53, R.string.musculo_6,"z53.gif",R.string.Desc_z53,"D4_M6_Notas_29","D4_M6_Reps_29","D4_M6_Series_29","D4_M6_Peso_29");
        wordsList.add(word122);

        Word word84 = new Word("8ZT4m47m0bU", R.string.z54, R.string.musculo_6,"z54.gif",R.string.Desc_z54,"D4_M6_Notas_30","D4_M6_Reps_30","D4_M6_Series_30","D4_M6_Peso_30");
        wordsList.add(word84);

        Word word85 = new Word("PefclAK8zFk", R.string.z56, R.string.musculo_6,"z56.gif",R.string.Desc_z56,"D4_M6_Notas_31","D4_M6_Reps_31","D4_M6_Series_31","D4_M6_Peso_31");
        wordsList.add(word85);

        Word word86 = new Word("MqFVcLfKbnI", R.string.z57, R.string.musculo_6,"z57.gif",R.string.Desc_z57,"D4_M6_Notas_32","D4_M6_Reps_32","D4_M6_Series_32","D4_M6_Peso_32");
        wordsList.add(word86);

        Word word90 = new Word("diViHOkOZyg", R.string.z59, R.string.musculo_6,"z59.gif",R.string.Desc_z59,"D4_M6_Notas_33","D4_M6_Reps_33","D4_M6_Series_33","D4_M6_Peso_33");
        wordsList.add(word90);

        Word word97 = new Word("dfI5p6mjDFo", R.string.z60, R.string.musculo_6,"z60.gif",R.string.Desc_z60,"D4_M6_Notas_34","D4_M6_Reps_34","D4_M6_Series_34","D4_M6_Peso_34");
        wordsList.add(word97);

        Word word98 = new Word("KM56YRZ-RJ8", R.string.z61, R.string.musculo_6,"z61.gif",R.string.Desc_z61,"D4_M6_Notas_35","D4_M6_Reps_35","D4_M6_Series_35","D4_M6_Peso_35");
        wordsList.add(word98);

        Word word104 = new Word("W-whbDygCLM", R.string.z63, R.string.musculo_6,"z63.gif",R.string.Desc_z63,"D4_M6_Notas_36","D4_M6_Reps_36","D4_M6_Series_36","D4_M6_Peso_36");
        wordsList.add(word104);

        Word word108 = new Word("kJTcAzsC1Go", R.string.z64, R.string.musculo_6,"z64.gif",R.string.Desc_z64,"D4_M6_Notas_37","D4_M6_Reps_37","D4_M6_Series_37","D4_M6_Peso_37");
        wordsList.add(word108);

        Word word84v2 = new Word("CfPpScpPQVc", R.string.z73, R.string.musculo_6,"z73.gif",R.string.Desc_z73,"D4_M6_Notas_38","D4_M6_Reps_38","D4_M6_Series_38","D4_M6_Peso_38");
        wordsList.add(word84v2);

        Word word106v1 = new Word("sFNgGBd9M7w", R.string.z75, R.string.musculo_6,"z75.gif",R.string.Desc_z75,"D4_M6_Notas_39","D4_M6_Reps_39","D4_M6_Series_39","D4_M6_Peso_39");
        wordsList.add(word106v1);

        Word word117 = new Word("p4_2zLcvmLY", R.string.z79, R.string.musculo_6,"z79.gif",R.string.Desc_z79,"D4_M6_Notas_40","D4_M6_Reps_40","D4_M6_Series_40","D4_M6_Peso_40");
        wordsList.add(word117);

        Word word118 = new Word("gRpViqO-H6M", R.string.z83, R.string.musculo_6,"z83.gif",R.string.Desc_z83,"D4_M6_Notas_41","D4_M6_Reps_41","D4_M6_Series_41","D4_M6_Peso_41");
        wordsList.add(word118);

        Word word119 = new Word("-yK3pmNJ6eI", R.string.z92, R.string.musculo_6,"z92.gif",R.string.Desc_z92,"D4_M6_Notas_42","D4_M6_Reps_42","D4_M6_Series_42","D4_M6_Peso_42");
        wordsList.add(word119);

        Word word120 = new Word("Q2eWSg5oHZw", R.string.z93, R.string.musculo_6,"z93.gif",R.string.Desc_z93,"D4_M6_Notas_43","D4_M6_Reps_43","D4_M6_Series_43","D4_M6_Peso_43");
        wordsList.add(word120);

        Word word121 = new Word("CtCXpxIJpZs", R.string.z94, R.string.musculo_6,"z94.gif",R.string.Desc_z94,"D4_M6_Notas_44","D4_M6_Reps_44","D4_M6_Series_44","D4_M6_Peso_44");
        wordsList.add(word121);

        Word word123 = new Word("GvXwMoOGGiE", R.string.z95, R.string.musculo_6,"z95.gif",R.string.Desc_z95,"D4_M6_Notas_45","D4_M6_Reps_45","D4_M6_Series_45","D4_M6_Peso_45");
        wordsList.add(word123);

        Word word124 = new Word("R99ADR9aIxI", R.string.z96, R.string.musculo_6,"z96.gif",R.string.Desc_z96,"D4_M6_Notas_46","D4_M6_Reps_46","D4_M6_Series_46","D4_M6_Peso_46");
        wordsList.add(word124);

        Word word88v1 = new Word("gcFTKTqT-1Y", R.string.z97, R.string.musculo_6,"z97.gif",R.string.Desc_z97,"D4_M6_Notas_47","D4_M6_Reps_47","D4_M6_Series_47","D4_M6_Peso_47");
        wordsList.add(word88v1);

        Word word89v1 = new Word("sMMFQFeQhh8", R.string.z98, R.string.musculo_6,"z98.gif",R.string.Desc_z98,"D4_M6_Notas_48","D4_M6_Reps_48","D4_M6_Series_48","D4_M6_Peso_48");
        wordsList.add(word89v1);

        Word word125 = new Word("eEH107-AsGI", R.string.z99, R.string.musculo_6,"z99.gif",R.string.Desc_z99,"D4_M6_Notas_49","D4_M6_Reps_49","D4_M6_Series_49","D4_M6_Peso_49");
        wordsList.add(word125);

        Word word126 = new Word("v_vhmbfQRcE", R.string.z100, R.string.musculo_6,"z100.gif",R.string.Desc_z100,"D4_M6_Notas_50","D4_M6_Reps_50","D4_M6_Series_50","D4_M6_Peso_50");
        wordsList.add(word126);

        Word word127 = new Word("zZxMxLtjVgI", R.string.z101, R.string.musculo_6,"z101.gif",R.string.Desc_z101,"D4_M6_Notas_51","D4_M6_Reps_51","D4_M6_Series_51","D4_M6_Peso_51");
        wordsList.add(word127);

        Word word128 = new Word("qWGC6RQJqGk", R.string.z102, R.string.musculo_6,"z102.gif",R.string.Desc_z102,"D4_M6_Notas_52","D4_M6_Reps_52","D4_M6_Series_52","D4_M6_Peso_52");
        wordsList.add(word128);

        Word word129 = new Word("DILcloQLjns", R.string.z103, R.string.musculo_6,"z103.gif",R.string.Desc_z103,"D4_M6_Notas_53","D4_M6_Reps_53","D4_M6_Series_53","D4_M6_Peso_53");
        wordsList.add(word129);

        Word word130 = new Word("ee5gWZl_jPw", R.string.z104, R.string.musculo_6,"z104.gif",R.string.Desc_z104,"D4_M6_Notas_54","D4_M6_Reps_54","D4_M6_Series_54","D4_M6_Peso_54");
        wordsList.add(word130);

        Word word131 = new Word("Yas0kF33MVE", R.string.z105, R.string.musculo_6,"z105.gif",R.string.Desc_z105,"D4_M6_Notas_55","D4_M6_Reps_55","D4_M6_Series_55","D4_M6_Peso_55");
        wordsList.add(word131);

        Word word125v1 = new Word("iZVyrm-bR1Y", R.string.z106, R.string.musculo_6,"z106.gif",R.string.Desc_z106,"D4_M6_Notas_56","D4_M6_Reps_56","D4_M6_Series_56","D4_M6_Peso_56");
        wordsList.add(word125v1);
    }

    /**
     * Reached only from onCreateView when the monthly subscription flag is false, after
     * mBottomBanner has been found in the new view.
     */
    private void setUpBottomBanner() {
        // 1: Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // 2: Add the ad request to the ad view.
        mBottomBanner.loadAd(adRequest);
        // 3: Set a listener for the banner's ad events.
        mBottomBanner.setAdListener(new AdListener(){
            // Both ad callbacks are empty, so a load or close event changes nothing in the
            // fragment or the list.
            @Override
            public void onAdLoaded() {

            }

            // Nothing happens when the user returns from an ad, so the fragment keeps its current
            // state.
            @Override
            public void onAdClosed() {

            }
        });
    }


    /**
     * Forwarding resume and pause lets the AdView restart or stop its ad activity together with
     * the fragment; the null checks cover the time before onCreateView has assigned mBottomBanner.
     */
    @Override
    public void onResume() {
        super.onResume();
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

    /** Called when the fragment is destroyed. */
    @Override
    public void onDestroy() {
        // Destroys only the banner from the latest view; banners from earlier views were already
        // destroyed when onCreateView replaced them.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }



}
