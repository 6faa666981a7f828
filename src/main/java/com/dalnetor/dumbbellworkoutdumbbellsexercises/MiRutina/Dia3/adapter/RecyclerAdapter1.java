/*
 * Subclass of RecyclerAdapter that adds nothing of its own; all behaviour comes from the base
 * class.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia3.adapter;

import android.content.Context;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.adapter.RecyclerAdapter;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.model.Word;

import java.util.List;

/** The exercises of day 3, list 1. */
public class RecyclerAdapter1 extends RecyclerAdapter {

    /**
     * Forwards both arguments unchanged to the superclass; the wildcard accepts a list of any Word
     * subtype.
     */
    public RecyclerAdapter1(Context context, List<? extends Word> words) {
        super(context, words);
    }
}
