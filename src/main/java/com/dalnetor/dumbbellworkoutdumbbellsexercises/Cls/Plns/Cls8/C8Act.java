/*
 * Gives the shared timed workout the class 8 list. The level subclasses only set seconds, so a
 * level that left seconds alone would run at the parent's 35.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.ClsB.Clases5.nivel_2.workouts.MainActivity1;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;

/** Class 8: its eight exercises, timed as the level says. */
public abstract class C8Act extends MainActivity1 {

    @Override
    protected int[] exercises() {
        return new int[]{R.string.man_m1_1, R.string.man_m2_1, R.string.man_m3_1, R.string.man_m6_1,
                R.string.man_m7_1, R.string.man_m8_1, R.string.man_m9_1, R.string.man_m1_2};
    }
}
