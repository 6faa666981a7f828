/*
 * Runs the class 8 list at 20 seconds each, which is 160 seconds of exercise over eight.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8.n1;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8.C8Act;

/** Class 8, level 1: 20 seconds an exercise. */
public class C8ActN1 extends C8Act {

    @Override
    protected int seconds() {
        return 20;
    }
}
