/*
 * Subclass of RecyclerAdapter that adds nothing of its own; all behaviour comes from the base
 * class.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia4.adapter;

import android.content.Context;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.adapter.RecyclerAdapter;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.model.Word;

import java.util.List;

/** The exercises of day 4, list 2. */
public class RecyclerAdapter2 extends RecyclerAdapter {

    /**
     * Forwards both arguments unchanged to the superclass; the wildcard accepts a list of any Word
     * subtype.
     */
    public RecyclerAdapter2(Context context, List<? extends Word> words) {
        super(context, words);
    }
}
