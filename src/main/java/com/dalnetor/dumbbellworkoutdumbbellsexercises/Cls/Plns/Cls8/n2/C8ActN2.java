/*
 * Runs the class 8 list at 30 seconds each, which is 240 seconds of exercise over eight.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8.n2;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8.C8Act;

/** Class 8, level 2: 30 seconds an exercise. */
public class C8ActN2 extends C8Act {

    @Override
    protected int seconds() {
        return 30;
    }
}
