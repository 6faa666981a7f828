/*
 * Shows a one-column list of fifty exercise entries and passes the tapped entry to a detail screen
 * through shared preferences. onCreateView inflates the layout and reads three subscription flags
 * from the MyPrfMan preference file. If any flag is set it hides the bottom banner; otherwise it
 * loads an ad into it. It then wires a RecyclerAdapter5 to wordsList and fills that list. When the
 * adapter reports a tap through itemClicked, the chosen Word's fields are written to the spWords
 * preference file and WordActivity is started. The banner is paused, resumed and destroyed from
 * the fragment's own lifecycle callbacks.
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
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia1.Adapter.RecyclerAdapter5;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's ClickListener so that taps on list rows come back to itemClicked with
 * the row position.
 */
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter5.ClickListener
{
    private Context mContext;
    /**
     * Backing list for the adapter, filled once per onCreateView with 50 entries. A row position
     * is used directly as an index into it, so valid positions run from 0 to 49.
     */
    private List<Word> wordsList;
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned to a fresh editor on every tap in itemClicked. It is not reused between taps.
     */
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    /**
     * Receives the same list instance as wordsList, so items added to wordsList after construction
     * are the ones the adapter was given.
     */
    RecyclerAdapter5 mRecyclerAdapter;
    /**
     * Set only in onCreateView, which is why every lifecycle callback below checks it for null
     * first.
     */
    private AdView mBottomBanner;
    /**
     * Name of the preference file that holds the subscription booleans, keyed by the SubsActivity
     * id constants. It is separate from the spWords file used for the tapped item.
     */
    public static final String PREF_FILE = "MyPrfMan";
    private SharedPreferences getPreferenceObject() {
        // getContext() is null once the fragment is detached, so
        // these helpers work only while it is attached, as it is during onCreateView.
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }
    /**
     * Opens a new editor on each call, so a value put through one call's editor is unrelated to
     * any other call's editor.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref =
                getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }
    /**
     * A key that was never written reads as false. With no saved purchase data, the user counts as
     * not subscribed and the banner is loaded.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }
    public void saveSubscribeItemValueToPref(String key, boolean isSubscribed) {
        // commit writes synchronously, so the value is on disk before this method returns.
        getPreferenceEditObject().putBoolean(key, isSubscribed).commit();
    }

    /**
     * Passed to addTestDevice when the banner's ad request is built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * Order matters here: the banner decision needs an attached context for the preference
     * helpers, and the list is filled only after the adapter is attached to the RecyclerView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
    {
        //Inflamos el Layout
        View view=inflater.inflate(R.layout.activity_ejercicio_mirutina,container,false);

        // If onCreateView runs again for the same instance, the banner from the earlier view is
        // destroyed before the field is pointed at the one in the newly inflated layout.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        // Looked up from the freshly inflated view, so it belongs to this onCreateView call's
        // layout.
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        //---------check subscription status-----------------
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId))
        {
            // Any one of the three flags being true is enough. In that case the banner is hidden
            // and no ad request is built at all.
            mBottomBanner.setVisibility(View.GONE);
        }
            //---------------------BOTTOM BANNER ADS LOAD -------------------------------
        else
            {
                // Reached only when all three flags are false, including when none were ever
                // stored.
                setUpBottomBanner();
            }


        //Obtenemos el Shared Preference donde guardaremos el item pulsado
        mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);

        //Creamos e instanciamos el ArrayList de este Fragment
        wordsList=new ArrayList<>();

        //Obtenemos el RecyclerView
        mRecyclerView= view.findViewById(R.id.reciclador);

        //Creamos e instanciamos el Adaptador de este Fragment
        mRecyclerAdapter=new RecyclerAdapter5(getContext(),wordsList);
        // Tells the RecyclerView that its own size does not change when adapter contents change,
        // so item changes do not force a full relayout of the view itself.
        mRecyclerView.setHasFixedSize(true);
        //El metodo que nos devuelve que item se pulso "itemClicked()" lo recibira este Fragment
        mRecyclerAdapter.setListener(this);
        //Este será el estilo de animación que tendran los items
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //Usamos un GridLayoutManager de una sola columna
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        //Vinculamos el adaptador con la vista recicladora
        mRecyclerView.setAdapter(mRecyclerAdapter);
        //AHORA EJECUTAMOS EL METODO PARA RELLENAR EL ARRAYLIST
        prepareWordsList();
        // By this point wordsList holds all 50 entries, added after setAdapter into the list
        // instance the adapter was constructed with.
        return view;
    }
    //**********************************************************************************
    @Override
    public void itemClicked(View view, int position) {

        //Obtenemos el objeto Word pulsado
        Word word=wordsList.get(position);
        //Destripamos sus propiedades en sus variables correspondientes
        int word_Contenido=word.getWord();
        // Apart from reps, series and peso, each value below is copied one for one under a short
        // key in spWords. For example, tapping position 0 stores "man_m7_1.gif" under "gif".
        int part_Of_Speech=word.getPartOfSpeech();
        String gif_Name =word.getGif();
        int texto=word.getTexto();
        // For notas, reps, series and peso the stored value is a key name, not user data. Tapping
        // position 0 stores the string D1_M7_Notas_1 under "notas", leaving the lookup of the real
        // value to the reader.
        String notas=word.getNotas();
        String video=word.getVideo();
        String reps=word.getReps();
        String series=word.getSeries();
        String peso=word.getPeso();

        //Ahora guardaremos por separado los datos en el Shared Preference
        mEditor=mSharedPreferences.edit();

        // The key names "word", "pos", "gif", "texto", "notas", "video", "reps", "series" and
        // "peso" are what ties this fragment to whatever reads spWords. Renaming one here means
        // that reader looks up a key that is no longer written.
        mEditor.putInt("word",word_Contenido);
        mEditor.putInt("pos",part_Of_Speech);
        mEditor.putString("gif",gif_Name);
        mEditor.putInt("texto",texto);
        mEditor.putString("notas",notas);
        mEditor.putString("video",video);
        mEditor.putString("reps",reps);
        mEditor.putString("series",series);
        mEditor.putString("peso",peso);

        //Una vez guardado en el shared Preference llamaremos al otro Activity para que los recupere
        mEditor.commit();
        // Started only after the synchronous commit above has returned, so the nine values are
        // already written when the new activity is created.
        Intent intent =new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }
    //**********************************************************************************
    /*
    Este metodo rellena el ArrayList con los ejercicios de este Fragment:
    video, titulo, musculo, gif, descripcion y las claves de notas, repeticiones, series y peso
    */
    private void prepareWordsList() {

        // The four trailing strings follow the pattern D1_M7_Kind_n, where n is the list position
        // plus one. Entry 1 sits at index 0 and uses D1_M7_Peso_1. Entries 1 to 38 pass the same
        // string resource as both title and description.
        Word word = new Word("yqgVG9zGJmY",R.string.man_m7_1,R.string.musculo_7,"man_m7_1.gif", R.string.man_m7_1,"D1_M7_Notas_1",
                "D1_M7_Reps_1","D1_M7_Series_1", "D1_M7_Peso_1");
        // Entries are appended in display order, so the order of these add calls is the order of
        // the rows and the meaning of each click position.
        wordsList.add(word);
        word = new Word("_3nKEb8CSGs",R.string.man_m7_2,R.string.musculo_7, "man_m7_2.gif", R.string.man_m7_2,"D1_M7_Notas_2",
                "D1_M7_Reps_2","D1_M7_Series_2", "D1_M7_Peso_2");
        wordsList.add(word);
        word = new Word("7DwzwQRzE94",R.string.man_m7_3,R.string.musculo_7, "man_m7_3.gif", R.string.man_m7_3,"D1_M7_Notas_3",
                "D1_M7_Reps_3","D1_M7_Series_3", "D1_M7_Peso_3");
        wordsList.add(word);
        word = new Word("X-YRKOOHBUw",R.string.man_m7_4,R.string.musculo_7, "man_m7_4.gif", R.string.man_m7_4,"D1_M7_Notas_4",
                "D1_M7_Reps_4","D1_M7_Series_4", "D1_M7_Peso_4");
        wordsList.add(word);
        word = new Word("KkApch9gRe4",R.string.man_m7_5,R.string.musculo_7, "man_m7_5.gif", R.string.man_m7_5,"D1_M7_Notas_5",
                "D1_M7_Reps_5","D1_M7_Series_5", "D1_M7_Peso_5");
        wordsList.add(word);
        word = new Word("Trx-CvoWemA",R.string.man_m7_6,R.string.musculo_7, "man_m7_6.gif", R.string.man_m7_6,"D1_M7_Notas_6",
                "D1_M7_Reps_6","D1_M7_Series_6", "D1_M7_Peso_6");
        wordsList.add(word);
        word = new Word("bvKir2bya_U",R.string.man_m7_7,R.string.musculo_7, "man_m7_7.gif", R.string.man_m7_7,"D1_M7_Notas_7",
                "D1_M7_Reps_7","D1_M7_Series_7", "D1_M7_Peso_7");
        wordsList.add(word);
        word = new Word("eE6Cu6Hcucc",R.string.man_m7_8,R.string.musculo_7, "man_m7_8.gif", R.string.man_m7_8,"D1_M7_Notas_8",
                "D1_M7_Reps_8","D1_M7_Series_8", "D1_M7_Peso_8");
        wordsList.add(word);
        word = new Word("UsJaPqr7v4E",R.string.man_m7_9,R.string.musculo_7, "man_m7_9.gif", R.string.man_m7_9,"D1_M7_Notas_9",
                "D1_M7_Reps_9","D1_M7_Series_9", "D1_M7_Peso_9");
        wordsList.add(word);
        word = new Word("O3RNgQlnXtc",R.string.man_m7_10,R.string.musculo_7, "man_m7_10.gif", R.string.man_m7_10,"D1_M7_Notas_10",
                "D1_M7_Reps_10","D1_M7_Series_10", "D1_M7_Peso_10");
        wordsList.add(word);
        word = new Word("ha3olCNhpMc",R.string.man_m7_11,R.string.musculo_7, "man_m7_11.gif", R.string.man_m7_11,"D1_M7_Notas_11",
                "D1_M7_Reps_11","D1_M7_Series_11", "D1_M7_Peso_11");
        wordsList.add(word);
        word = new Word("tqOW2TESSzI",R.string.man_m7_12,R.string.musculo_7, "man_m7_12.gif", R.string.man_m7_12,"D1_M7_Notas_12",
                "D1_M7_Reps_12","D1_M7_Series_12", "D1_M7_Peso_12");
        wordsList.add(word);
        word = new Word("xuBpqFATwWo",R.string.man_m7_13,R.string.musculo_7, "man_m7_13.gif", R.string.man_m7_13,"D1_M7_Notas_13",
                "D1_M7_Reps_13","D1_M7_Series_13", "D1_M7_Peso_13");
        wordsList.add(word);
        word = new Word("x3Rbj9UgQLc",R.string.man_m7_14,R.string.musculo_7, "man_m7_14.gif", R.string.man_m7_14,"D1_M7_Notas_14",
                "D1_M7_Reps_14","D1_M7_Series_14", "D1_M7_Peso_14");
        wordsList.add(word);
        word = new Word("WjL79fO2YF4",R.string.man_m7_15,R.string.musculo_7, "man_m7_15.gif", R.string.man_m7_15,"D1_M7_Notas_15",
                "D1_M7_Reps_15","D1_M7_Series_15", "D1_M7_Peso_15");
        wordsList.add(word);
        word = new Word("6CIwDijVLuQ",R.string.man_m7_16,R.string.musculo_7, "man_m7_16.gif", R.string.man_m7_16,"D1_M7_Notas_16",
                "D1_M7_Reps_16","D1_M7_Series_16", "D1_M7_Peso_16");
        wordsList.add(word);
        word = new Word("WaVg7rCTT04",R.string.man_m7_17,R.string.musculo_7, "man_m7_17.gif", R.string.man_m7_17,"D1_M7_Notas_17",
                "D1_M7_Reps_17","D1_M7_Series_17", "D1_M7_Peso_17");
        wordsList.add(word);
        word = new Word("tTL2pVy9hiY",R.string.man_m7_18,R.string.musculo_7, "man_m7_18.gif", R.string.man_m7_18,"D1_M7_Notas_18",
                "D1_M7_Reps_18","D1_M7_Series_18", "D1_M7_Peso_18");
        wordsList.add(word);
        word = new Word("S94-Rjbr1qa",R.string.man_m7_19,R.string.musculo_7, "man_m7_19.gif", R.string.man_m7_19,"D1_M7_Notas_19",
                "D1_M7_Reps_19","D1_M7_Series_19", "D1_M7_Peso_19");
        wordsList.add(word);
        word = new Word("lFpFnrBpZWw",R.string.man_m7_20,R.string.musculo_7, "man_m7_20.gif", R.string.man_m7_20,"D1_M7_Notas_20",
                "D1_M7_Reps_20","D1_M7_Series_20", "D1_M7_Peso_20");
        wordsList.add(word);
        word = new Word("M5423gYBkpU",R.string.man_m7_21,R.string.musculo_7, "man_m7_21.gif", R.string.man_m7_21,"D1_M7_Notas_21",
                "D1_M7_Reps_21","D1_M7_Series_21", "D1_M7_Peso_21");
        wordsList.add(word);
        word = new Word("CoQBvYXcNzs",R.string.man_m7_22,R.string.musculo_7, "man_m7_22.gif", R.string.man_m7_22,"D1_M7_Notas_22",
                "D1_M7_Reps_22","D1_M7_Series_22", "D1_M7_Peso_22");
        wordsList.add(word);
        word = new Word("UdMloSzhbZc",R.string.man_m7_23,R.string.musculo_7, "man_m7_23.gif", R.string.man_m7_23,"D1_M7_Notas_23",
                "D1_M7_Reps_23","D1_M7_Series_23", "D1_M7_Peso_23");
        wordsList.add(word);
        word = new Word("msdFFXKj_Sw",R.string.man_m7_24,R.string.musculo_7, "man_m7_24.gif", R.string.man_m7_24,"D1_M7_Notas_24",
                "D1_M7_Reps_24","D1_M7_Series_24", "D1_M7_Peso_24");
        wordsList.add(word);
        word = new Word("lKKARzWTQAY",R.string.man_m7_25,R.string.musculo_7, "man_m7_25.gif", R.string.man_m7_25,"D1_M7_Notas_25",
                "D1_M7_Reps_25","D1_M7_Series_25", "D1_M7_Peso_25");
        wordsList.add(word);
        word = new Word("6LFmzQiTxvQ",R.string.man_m7_26,R.string.musculo_7, "man_m7_26.gif", R.string.man_m7_26,"D1_M7_Notas_26",
                "D1_M7_Reps_26","D1_M7_Series_26", "D1_M7_Peso_26");
        wordsList.add(word);
        word = new Word("p5p6BqfHg6c",R.string.man_m7_27,R.string.musculo_7, "man_m7_27.gif", R.string.man_m7_27,"D1_M7_Notas_27",
                "D1_M7_Reps_27","D1_M7_Series_27", "D1_M7_Peso_27");
        wordsList.add(word);
        word = new Word("SlhpgvxmHRc",R.string.man_m7_28,R.string.musculo_7, "man_m7_28.gif", R.string.man_m7_28,"D1_M7_Notas_28",
                "D1_M7_Reps_28","D1_M7_Series_28", "D1_M7_Peso_28");
        wordsList.add(word);
        word = new Word("a66ub9xeb40",R.string.man_m7_29,R.string.musculo_7, "man_m7_29.gif", R.string.man_m7_29,"D1_M7_Notas_29",
                "D1_M7_Reps_29","D1_M7_Series_29", "D1_M7_Peso_29");
        wordsList.add(word);
        word = new Word("6m0WZ5g9RyI",R.string.man_m7_30,R.string.musculo_7, "man_m7_30.gif", R.string.man_m7_30,"D1_M7_Notas_30",
                "D1_M7_Reps_30","D1_M7_Series_30", "D1_M7_Peso_30");
        wordsList.add(word);
        word = new Word("x05hmkmEVc8",R.string.man_m7_31,R.string.musculo_7, "man_m7_31.gif", R.string.man_m7_31,"D1_M7_Notas_31",
                "D1_M7_Reps_31","D1_M7_Series_31", "D1_M7_Peso_31");
        wordsList.add(word);
        word = new Word("GhXemyn83hc",R.string.man_m7_32,R.string.musculo_7, "man_m7_32.gif", R.string.man_m7_32,"D1_M7_Notas_32",
                "D1_M7_Reps_32","D1_M7_Series_32", "D1_M7_Peso_32");
        wordsList.add(word);
        word = new Word("CkCJOQhm2Ys",R.string.man_m7_33,R.string.musculo_7, "man_m7_33.gif", R.string.man_m7_33,"D1_M7_Notas_33",
                "D1_M7_Reps_33","D1_M7_Series_33", "D1_M7_Peso_33");
        wordsList.add(word);
        word = new Word("LyRT_si_a7k",R.string.man_m7_34,R.string.musculo_7, "man_m7_34.gif", R.string.man_m7_34,"D1_M7_Notas_34",
                "D1_M7_Reps_34","D1_M7_Series_34", "D1_M7_Peso_34");
        wordsList.add(word);
        word = new Word("UdeirqiOQUI",R.string.man_m7_35,R.string.musculo_7, "man_m7_35.gif", R.string.man_m7_35,"D1_M7_Notas_35",
                "D1_M7_Reps_35","D1_M7_Series_35", "D1_M7_Peso_35");
        wordsList.add(word);
        word = new Word("BgW36W-MOOU",R.string.man_m7_36,R.string.musculo_7, "man_m7_36.gif", R.string.man_m7_36,"D1_M7_Notas_36",
                "D1_M7_Reps_36","D1_M7_Series_36", "D1_M7_Peso_36");
        wordsList.add(word);
        word = new Word("QWzOxCKKL7M",R.string.man_m7_37,R.string.musculo_7, "man_m7_37.gif", R.string.man_m7_37,"D1_M7_Notas_37",
                "D1_M7_Reps_37","D1_M7_Series_37", "D1_M7_Peso_37");
        wordsList.add(word);
        word = new Word("OJ6o09ePM4s",R.string.man_m7_38,R.string.musculo_7, "man_m7_38.gif", R.string.man_m7_38,"D1_M7_Notas_38",
                "D1_M7_Reps_38","D1_M7_Series_38", "D1_M7_Peso_38");
        wordsList.add(word);
        // From entry 39 onward, the title and gif come from z-named resources and the description
        // is a separate Desc_ resource. The key suffixes still continue the 1 to 50 numbering.
        word = new Word("sNKyT22Drak",R.string.z02, R.string.musculo_7, "z02.gif", R.string.Desc_z02,"D1_M7_Notas_39",
                "D1_M7_Reps_39","D1_M7_Series_39", "D1_M7_Peso_39");
        wordsList.add(word);
        word = new Word("x08sjIS7Q-Y",R.string.z03, R.string.musculo_7, "z03.gif", R.string.Desc_z03,"D1_M7_Notas_40",
                "D1_M7_Reps_40","D1_M7_Series_40", "D1_M7_Peso_40");
        wordsList.add(word);
        word = new Word("OzBfHyk3uvc",R.string.z08, R.string.musculo_7, "z08.gif", R.string.Desc_z08,"D1_M7_Notas_41",
                "D1_M7_Reps_41","D1_M7_Series_41", "D1_M7_Peso_41");
        wordsList.add(word);
        word = new Word("SzlE8B9SV6U",R.string.z15, R.string.musculo_7, "z15.gif", R.string.Desc_z15,"D1_M7_Notas_42",
                "D1_M7_Reps_42","D1_M7_Series_42", "D1_M7_Peso_42");
        wordsList.add(word);
        word = new Word("8DfxDglAL5Y",R.string.z22, R.string.musculo_7, "z22.gif", R.string.Desc_z22,"D1_M7_Notas_43",
                "D1_M7_Reps_43","D1_M7_Series_43", "D1_M7_Peso_43");
        wordsList.add(word);
        word = new Word("3HQdnyGzHEU",R.string.z34, R.string.musculo_7, "z34.gif", R.string.Desc_z34,"D1_M7_Notas_44",
                "D1_M7_Reps_44","D1_M7_Series_44", "D1_M7_Peso_44");
        wordsList.add(word);
        word = new Word("rOk4p4_Rjdc",R.string.z88, R.string.musculo_7, "z88.gif", R.string.Desc_z88,"D1_M7_Notas_45",
                "D1_M7_Reps_45","D1_M7_Series_45", "D1_M7_Peso_45");
        wordsList.add(word);
        word = new Word("io7QFa_4zgk",R.string.z89, R.string.musculo_7, "z89.gif", R.string.Desc_z89,"D1_M7_Notas_46",
                "D1_M7_Reps_46","D1_M7_Series_46", "D1_M7_Peso_46");
        wordsList.add(word);
        word = new Word("z53Hkzkpvic",R.string.z91, R.string.musculo_7, "z91.gif", R.string.Desc_z91,"D1_M7_Notas_47",
                "D1_M7_Reps_47","D1_M7_Series_47", "D1_M7_Peso_47");
        wordsList.add(word);
        word = new Word("Q2eWSg5oHZw",R.string.z93, R.string.musculo_7, "z93.gif", R.string.Desc_z93,"D1_M7_Notas_48",
                "D1_M7_Reps_48","D1_M7_Series_48", "D1_M7_Peso_48");
        wordsList.add(word);
        word = new Word("zZxMxLtjVgI",R.string.z101, R.string.musculo_7, "z101.gif", R.string.Desc_z101,"D1_M7_Notas_49",
                "D1_M7_Reps_49","D1_M7_Series_49", "D1_M7_Peso_49");
        wordsList.add(word);
        word = new Word("Yas0kF33MVE",R.string.z105, R.string.musculo_7, "z105.gif", R.string.Desc_z105,"D1_M7_Notas_50",
                "D1_M7_Reps_50","D1_M7_Series_50", "D1_M7_Peso_50");
        // The fiftieth and last entry, at index 49, uses keys ending in _50. Adding or removing an
        // entry shifts the mapping between row positions and key suffixes only if the numbering is
        // kept in step.
        wordsList.add(word);

    }

    /**
     * Called only from onCreateView, and only when no subscription flag is set, after
     * mBottomBanner has been assigned from the new layout.
     */
    private void setUpBottomBanner()
    {
        // The request is built with DEVICE_ID registered through addTestDevice, then handed
        // straight to the banner to load.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd has already been called on the same banner.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }
    //***Check to resume ads if in case stopped
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner only if onCreateView has run and assigned it. On a subscribed user's
        // hidden banner this is still called, even though no ad was loaded.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    //***Check to pause ads if in case stopped
    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: pauses whatever banner the last onCreateView assigned, guarded for the
        // case where no view was ever created.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    //***Check to clear ads if in case stopped
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment itself is destroyed. Together with the check in
        // onCreateView, at most one banner held by this field is left undestroyed at any time.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
