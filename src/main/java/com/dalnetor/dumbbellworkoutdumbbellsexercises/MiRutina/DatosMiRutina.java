/*
 * Holds the static list of routine days, where each entry pairs a string resource ID for the name
 * with a drawable resource ID for the image.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;

import java.util.ArrayList;
import java.util.List;

public class DatosMiRutina {
    /**
     * Filled once by the static block below, and its order sets the row positions that the adapter
     * maps to screens.
     */
    public static final List<DatosMiRutina> MYRUTINA = new ArrayList<>();
    private int nombre;
    private int imagen;

    public int getNombre() {
        return nombre;
    }

    public int getImagen() {
        return imagen;
    }



    public DatosMiRutina(int nombre, int imagen) {
        this.nombre = nombre;
        this.imagen = imagen;
    }

    static {
        // Adds seven entries at positions 0 to 6, with day 1 first, so the list is complete before
        // any adapter reads it.
        MYRUTINA.add(new DatosMiRutina(R.string.dia1, R.drawable.dia1));
        MYRUTINA.add(new DatosMiRutina(R.string.dia2, R.drawable.dia2));
        MYRUTINA.add(new DatosMiRutina(R.string.dia3, R.drawable.dia3));
        MYRUTINA.add(new DatosMiRutina(R.string.dia4, R.drawable.dia4));
        MYRUTINA.add(new DatosMiRutina(R.string.dia5, R.drawable.dia5));
        MYRUTINA.add(new DatosMiRutina(R.string.dia6, R.drawable.dia6));
        MYRUTINA.add(new DatosMiRutina(R.string.dia7, R.drawable.dia7));

    }
}
