/*
 * Fills TabsActivity with the Dia3 package's six fragments. FavAct adds the toolbar title from
 * R.string.dia3 and the six muscle tab titles. Because tabs() and title() are both overridden, no
 * intent extras are read.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.fav;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia3.MiRutina1Frag1;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia3.MiRutina1Frag2;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia3.MiRutina1Frag3;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia3.MiRutina1Frag4;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia3.MiRutina1Frag5;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.Dia3.MiRutina1Frag6;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;

/** Day 3 of my routine. */
public class FavAct3 extends FavAct {

    public FavAct3() {
        super(R.string.dia3);
    }

    @Override
    protected Class<?>[] tabs() {
        // Every day has classes with these same names, so only the imports pick Dia3. The tab at
        // position i takes FavAct's titles()[i].
        return new Class<?>[]{MiRutina1Frag1.class, MiRutina1Frag2.class, MiRutina1Frag3.class, MiRutina1Frag4.class, MiRutina1Frag5.class, MiRutina1Frag6.class};
    }
}
