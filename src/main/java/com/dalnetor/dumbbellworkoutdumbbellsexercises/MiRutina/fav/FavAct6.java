/*
 * Fills TabsActivity with the Dia6 package's six fragments. FavAct adds the toolbar title from
 * R.string.dia6 and the six muscle tab titles. Because tabs() and title() are both overridden, no
 * intent extras are read.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.fav;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia6.MiRutina1Frag1;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia6.MiRutina1Frag2;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia6.MiRutina1Frag3;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia6.MiRutina1Frag4;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia6.MiRutina1Frag5;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia6.MiRutina1Frag6;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;

/** Day 6 of my routine. */
public class FavAct6 extends FavAct {

    public FavAct6() {
        super(R.string.dia6);
    }

    @Override
    protected Class<?>[] tabs() {
        // Every day has classes with these same names, so only the imports pick Dia6. The tab at
        // position i takes FavAct's titles()[i].
        return new Class<?>[]{MiRutina1Frag1.class, MiRutina1Frag2.class, MiRutina1Frag3.class, MiRutina1Frag4.class, MiRutina1Frag5.class, MiRutina1Frag6.class};
    }
}
