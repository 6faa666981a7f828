package com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Datos;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;

/** The classes' settings: voice ("voz") and whistle ("pito"), in the default preferences. */
public class UserSettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
