/*
 * Runs the class 8 list at 40 seconds each, which is 320 seconds of exercise over eight.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8.n3;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8.C8Act;

/** Class 8, level 3: 40 seconds an exercise. */
public class C8ActN3 extends C8Act {

    @Override
    protected int seconds() {
        return 40;
    }
}
