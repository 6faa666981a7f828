/*
 * Inherits every behaviour of the shared RecyclerAdapter; the constructor only forwards the
 * context and the list, so what this list shows depends on the base class alone.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia7.adapter;

import android.content.Context;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.adapter.RecyclerAdapter;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.model.Word;

import java.util.List;

/** The exercises of day 7, list 5. */
public class RecyclerAdapter5 extends RecyclerAdapter {

    public RecyclerAdapter5(Context context, List<? extends Word> words) {
        super(context, words);
    }
}
