/*
 * Stores and reads one boolean in a private preferences file that records whether the app is
 * launching for the first time.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.IntroSlider;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    /**
     * The value 0 is the same as Context.MODE_PRIVATE.
     */
    int PRIVATE_MODE = 0;
    private static final String PREF_NAME = "dumbbellexercisesdumbbellsworkoutwelcome";
    private static final String IS_FIRST_TIME_LAUNCH = "dumbbellexercisesdumbbellsworkoutIsFirstTimeLaunch";

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;

    public PrefManager(Context context){
        _context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is created here and reused by every setFirstTimeLaunch call.
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime){
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch(){
        // Returns true until setFirstTimeLaunch has stored a value.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
