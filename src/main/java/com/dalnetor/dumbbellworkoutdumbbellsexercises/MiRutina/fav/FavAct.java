package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.fav;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.TabsActivity;

/** A day of my routine: its six muscle lists as tabs, titled by the muscle each one shows. */
abstract class FavAct extends TabsActivity {
    private final int day;

    FavAct(int day) {
        this.day = day;
    }

    @Override
    protected int[] titles() {
        return new int[]{R.string.musculo_1, R.string.musculo_2, R.string.musculo_12, R.string.musculo_6, R.string.musculo_7, R.string.musculo_13};
    }

    @Override
    protected CharSequence title() {
        return getString(day);
    }
}
