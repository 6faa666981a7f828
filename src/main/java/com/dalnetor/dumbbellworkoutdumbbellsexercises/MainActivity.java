/*
 * Builds the home screen as an expandable list from one static table, in which each Entry names
 * its section, what a tap opens and the string ids joined into its label. onCreate walks the table
 * once per section and fills the adapter's texts and the shown lists in step, so a tapped group
 * and child index lead straight back to their Entry. open then either starts an activity, starts
 * the intent built by TabsActivity from the entry's classes, or constructs DialogClases8. The
 * options menu is chosen by whether any of three subscription flags is set, and a welcome dialog
 * appears on first launch only.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo1.Rutinas.R2M1Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo1.Rutinas.R3M1Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo1.Rutinas.R4M1Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo1.Rutinas.R5M1Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo2.Rutinas.R6M2Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo2.Rutinas.R7M2Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo4.Rutinas.R2M4Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo4.Rutinas.R3M4Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo6.Rutinas.R6M6Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo6.Rutinas.R7M6Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo6.Rutinas.R8M6Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo6.Rutinas.R9M6Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo7.Rutinas.R1M7Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo7.Rutinas.R4M7Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo7.Rutinas.R5M7Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo7.Rutinas.R8M7Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo7.Rutinas.R9M7Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo7.Rutinas.R10M7Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo8.Rutinas.R2M8Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo8.Rutinas.R3M8Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo8.Rutinas.R6M8Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo8.Rutinas.R7M8Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R2.Rutinas.Rutina2R2Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R2.Rutinas.Rutina2R3Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R2.Rutinas.Rutina2R4Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R2.Rutinas.Rutina2R5Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R2.Rutinas.Rutina2R6Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R2.Rutinas.Rutina2R7Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R2.Rutinas.Rutina2R8Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R2.Rutinas.Rutina2R9Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R3.Rutinas.Rutina3R1Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R3.Rutinas.Rutina3R8Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R3.Rutinas.Rutina3R9Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R3.Rutinas.Rutina3R10Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R4.Rutinas.Rutina4R1Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R4.Rutinas.Rutina4R4Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R4.Rutinas.Rutina4R5Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R4.Rutinas.Rutina4R10Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R5.Rutinas.Rutina5R2Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R5.Rutinas.Rutina5R3Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R5.Rutinas.Rutina5R8Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R5.Rutinas.Rutina5R9Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R6.Rutinas.Rutina6R1Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R6.Rutinas.Rutina6R2Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R6.Rutinas.Rutina6R3Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R6.Rutinas.Rutina6R10Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia1Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia3Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia5Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia6Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia11Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia13Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia14Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia15Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia17Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia18Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia19Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia21Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia22Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia26Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia27Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia30Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia1Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia6Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia7Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia10Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia11Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia13Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia14Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia15Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia17Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia18Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia19Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia21Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia22Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia23Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia25Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia26Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia27Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R10.Dias.R4Dia29Activityy;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.MiRutinaHomeFragment;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.Ejercicio2Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.Ejercicio3Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.Ejercicio4Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.Ejercicio5Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.Ejercicio6Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.Ejercicio7Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.Ejercicio8Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.Ejercicio9Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.ClsB.Clases5.nivel_2.Clase5ActivityNivel_2;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8.DialogClases8;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.IntroSlider.PrefManager;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.B.FragmentSuplementoB_E;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.B.FragmentSuplementoB_F;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.C.FragmentSuplementoC_A;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.C.FragmentSuplementoC_B;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.C.FragmentSuplementoC_C;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.C.FragmentSuplementoC_D;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.D.FragmentSuplementoD_A;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.D.FragmentSuplementoD_B;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.D.FragmentSuplementoD_C;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.D.FragmentSuplementoD_D;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.E.FragmentSuplementoE_A;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.E.FragmentSuplementoE_B;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.F.FragmentSuplementoF_A;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.F.FragmentSuplementoF_B;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.G.FragmentSuplementoG_A;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.G.FragmentSuplementoG_B;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.H.FragmentSuplementoH_A;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.H.FragmentSuplementoH_B;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.H.FragmentSuplementoH_C;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.L.FragmentSuplementoL_A;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.L.FragmentSuplementoL_B;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.L.FragmentSuplementoL_C;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.M.FragmentSuplementoM_A;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.M.FragmentSuplementoM_B;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.T.FragmentSuplementoT_A;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.T.FragmentSuplementoT_B;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.T.FragmentSuplementoT_C;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.T.FragmentSuplementoT_D;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.U.FragmentSuplementoU_A;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.U.FragmentSuplementoU_B;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.V.FragmentSuplementoV_A;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.V.FragmentSuplementoV_B;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.W.FragmentSuplementoW_A;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.W.FragmentSuplementoW_B;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.W.FragmentSuplementoW_C;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.X.FragmentSuplementoX_A;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.X.FragmentSuplementoX_B;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.ZA.FragmentSuplementoZA_A;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.ZA.FragmentSuplementoZA_B;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.ZA.FragmentSuplementoZA_C;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.ZB.FragmentSuplementoZB_A;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.ZB.FragmentSuplementoZB_B;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The home screen: every part of the app, one section each, from the table below.
 */
public class MainActivity extends AppCompatActivity {

    /** One entry of the home list: its section, what a tap opens and the strings of its text. */
    static final class Entry {
        /**
         * Index into SECTIONS, and so the group the entry is listed under; the table uses only the
         * named constants 0 to 6.
         */
        final int section;
        /**
         * Activity class started on tap, or DialogClases8 for the one entry that open treats
         * specially; it is null when tabs is given.
         */
        final Class<?> screen;
        /**
         * Classes handed to TabsActivity on tap; this is null when screen is given, and every
         * table entry sets exactly one of screen and tabs.
         */
        final Class<?>[] tabs;
        /**
         * String ids that text() resolves and joins into the row label in this order; a single id
         * gives a label with no separator.
         */
        final int[] text;

        /**
         * Form for entries that open a single class; the trailing varargs let an entry carry one
         * or more label ids.
         */
        Entry(int section, Class<?> screen, int... text) {
            this(section, screen, null, text);
        }

        /**
         * Form for entries with tabs; Java picks it over the other form by the static type of the
         * second argument, Class array against Class.
         */
        Entry(int section, Class<?>[] tabs, int... text) {
            this(section, null, tabs, text);
        }

        /**
         * Shared body of both forms; it stores the arrays as given, and each varargs call builds a
         * fresh text array, so no two entries share one.
         */
        private Entry(int section, Class<?> screen, Class<?>[] tabs, int[] text) {
            this.section = section;
            this.screen = screen;
            this.tabs = tabs;
            this.text = text;
        }
    }

    /**
     * Group titles in display order: group s of the list is section s, so the constants below must
     * keep matching these positions.
     */
    static final int[] SECTIONS = {R.string.section_mi_rutina, R.string.section_muscles, R.string.section_routines,
            R.string.section_days, R.string.section_exercises, R.string.section_classes, R.string.section_supplements};
    /**
     * Each constant is the index of its title in SECTIONS; for example, DAYS = 3 picks
     * section_days, the fourth group.
     */
    static final int MI_RUTINA = 0, MUSCLES = 1, ROUTINES = 2, DAYS = 3, EXERCISES = 4, CLASSES = 5, SUPPLEMENTS = 6;

    /**
     * Order within each section is the order here, since onCreate keeps matches in table order.
     * For example, the MUSCLES entries start at R2M1Activity, so group 1 child 1 is R3M1Activity,
     * labelled with musculo_1 and rutinas3 joined. The supplement rows and the MI_RUTINA row carry
     * tab class arrays, and the DialogClases8 row is constructed rather than started. Adding a row
     * needs only a new line here, and its section constant decides its group.
     */
    static final Entry[] ENTRIES = {
            new Entry(MI_RUTINA, new Class<?>[]{MiRutinaHomeFragment.class}, R.string.section_mi_rutina),
            new Entry(MUSCLES, R2M1Activity.class, R.string.musculo_1, R.string.rutinas2),
            new Entry(MUSCLES, R3M1Activity.class, R.string.musculo_1, R.string.rutinas3),
            new Entry(MUSCLES, R4M1Activity.class, R.string.musculo_1, R.string.rutinas4),
            new Entry(MUSCLES, R5M1Activity.class, R.string.musculo_1, R.string.rutinas5),
            new Entry(MUSCLES, R6M2Activity.class, R.string.musculo_2, R.string.rutinas6),
            new Entry(MUSCLES, R7M2Activity.class, R.string.musculo_2, R.string.rutinas7),
            new Entry(MUSCLES, R2M4Activity.class, R.string.musculo_5, R.string.rutinas2),
            new Entry(MUSCLES, R3M4Activity.class, R.string.musculo_5, R.string.rutinas3),
            new Entry(MUSCLES, R6M6Activity.class, R.string.musculo_7, R.string.rutinas6),
            new Entry(MUSCLES, R7M6Activity.class, R.string.musculo_7, R.string.rutinas7),
            new Entry(MUSCLES, R8M6Activity.class, R.string.musculo_7, R.string.rutinas8),
            new Entry(MUSCLES, R9M6Activity.class, R.string.musculo_7, R.string.rutinas9),
            new Entry(MUSCLES, R1M7Activity.class, R.string.musculo_8, R.string.rutinas1),
            new Entry(MUSCLES, R4M7Activity.class, R.string.musculo_8, R.string.rutinas4),
            new Entry(MUSCLES, R5M7Activity.class, R.string.musculo_8, R.string.rutinas5),
            new Entry(MUSCLES, R8M7Activity.class, R.string.musculo_8, R.string.rutinas8),
            new Entry(MUSCLES, R9M7Activity.class, R.string.musculo_8, R.string.rutinas9),
            new Entry(MUSCLES, R10M7Activity.class, R.string.musculo_8, R.string.rutinas10),
            new Entry(MUSCLES, R2M8Activity.class, R.string.musculo_9, R.string.rutinas2),
            new Entry(MUSCLES, R3M8Activity.class, R.string.musculo_9, R.string.rutinas3),
            new Entry(MUSCLES, R6M8Activity.class, R.string.musculo_9, R.string.rutinas6),
            new Entry(MUSCLES, R7M8Activity.class, R.string.musculo_9, R.string.rutinas7),
            new Entry(ROUTINES, Rutina2R2Activity.class, R.string.rutina2, R.string.rutinas2),
            new Entry(ROUTINES, Rutina2R3Activity.class, R.string.rutina2, R.string.rutinas3),
            new Entry(ROUTINES, Rutina2R4Activity.class, R.string.rutina2, R.string.rutinas4),
            new Entry(ROUTINES, Rutina2R5Activity.class, R.string.rutina2, R.string.rutinas5),
            new Entry(ROUTINES, Rutina2R6Activity.class, R.string.rutina2, R.string.rutinas6),
            new Entry(ROUTINES, Rutina2R7Activity.class, R.string.rutina2, R.string.rutinas7),
            new Entry(ROUTINES, Rutina2R8Activity.class, R.string.rutina2, R.string.rutinas8),
            new Entry(ROUTINES, Rutina2R9Activity.class, R.string.rutina2, R.string.rutinas9),
            new Entry(ROUTINES, Rutina3R1Activity.class, R.string.rutina3, R.string.rutinas1),
            new Entry(ROUTINES, Rutina3R8Activity.class, R.string.rutina3, R.string.rutinas8),
            new Entry(ROUTINES, Rutina3R9Activity.class, R.string.rutina3, R.string.rutinas9),
            new Entry(ROUTINES, Rutina3R10Activity.class, R.string.rutina3, R.string.rutinas10),
            new Entry(ROUTINES, Rutina4R1Activity.class, R.string.rutina4, R.string.rutinas1),
            new Entry(ROUTINES, Rutina4R4Activity.class, R.string.rutina4, R.string.rutinas4),
            new Entry(ROUTINES, Rutina4R5Activity.class, R.string.rutina4, R.string.rutinas5),
            new Entry(ROUTINES, Rutina4R10Activity.class, R.string.rutina4, R.string.rutinas10),
            new Entry(ROUTINES, Rutina5R2Activity.class, R.string.rutina5, R.string.minutos_8),
            new Entry(ROUTINES, Rutina5R3Activity.class, R.string.rutina5, R.string.minutos_10),
            new Entry(ROUTINES, Rutina5R8Activity.class, R.string.rutina5, R.string.minutos_20),
            new Entry(ROUTINES, Rutina5R9Activity.class, R.string.rutina5, R.string.minutos_25),
            new Entry(ROUTINES, Rutina6R1Activity.class, R.string.minutos_8, R.string.rutinas1),
            new Entry(ROUTINES, Rutina6R2Activity.class, R.string.minutos_8, R.string.rutinas2),
            new Entry(ROUTINES, Rutina6R3Activity.class, R.string.minutos_10, R.string.rutinas3),
            new Entry(ROUTINES, Rutina6R10Activity.class, R.string.minutos_25, R.string.rutinas10),
            new Entry(DAYS, R2Dia1Activityy.class, R.string.rutina8, R.string.dia1),
            new Entry(DAYS, R2Dia3Activityy.class, R.string.rutina8, R.string.dia3),
            new Entry(DAYS, R2Dia5Activityy.class, R.string.rutina8, R.string.dia5),
            new Entry(DAYS, R2Dia6Activityy.class, R.string.rutina8, R.string.dia6),
            new Entry(DAYS, R2Dia11Activityy.class, R.string.rutina8, R.string.dia11),
            new Entry(DAYS, R2Dia13Activityy.class, R.string.rutina8, R.string.dia13),
            new Entry(DAYS, R2Dia14Activityy.class, R.string.rutina8, R.string.dia14),
            new Entry(DAYS, R2Dia15Activityy.class, R.string.rutina8, R.string.dia15),
            new Entry(DAYS, R2Dia17Activityy.class, R.string.rutina8, R.string.dia17),
            new Entry(DAYS, R2Dia18Activityy.class, R.string.rutina8, R.string.dia18),
            new Entry(DAYS, R2Dia19Activityy.class, R.string.rutina8, R.string.dia19),
            new Entry(DAYS, R2Dia21Activityy.class, R.string.rutina8, R.string.dia21),
            new Entry(DAYS, R2Dia22Activityy.class, R.string.rutina8, R.string.dia22),
            new Entry(DAYS, R2Dia26Activityy.class, R.string.rutina8, R.string.dia26),
            new Entry(DAYS, R2Dia27Activityy.class, R.string.rutina8, R.string.dia27),
            new Entry(DAYS, R2Dia30Activityy.class, R.string.rutina8, R.string.dia30),
            new Entry(DAYS, R4Dia1Activityy.class, R.string.rutina10, R.string.dia1),
            new Entry(DAYS, R4Dia6Activityy.class, R.string.rutina10, R.string.dia6),
            new Entry(DAYS, R4Dia7Activityy.class, R.string.rutina10, R.string.dia7),
            new Entry(DAYS, R4Dia10Activityy.class, R.string.rutina10, R.string.dia10),
            new Entry(DAYS, R4Dia11Activityy.class, R.string.rutina10, R.string.dia11),
            new Entry(DAYS, R4Dia13Activityy.class, R.string.rutina10, R.string.dia13),
            new Entry(DAYS, R4Dia14Activityy.class, R.string.rutina10, R.string.dia14),
            new Entry(DAYS, R4Dia15Activityy.class, R.string.rutina10, R.string.dia15),
            new Entry(DAYS, R4Dia17Activityy.class, R.string.rutina10, R.string.dia17),
            new Entry(DAYS, R4Dia18Activityy.class, R.string.rutina10, R.string.dia18),
            new Entry(DAYS, R4Dia19Activityy.class, R.string.rutina10, R.string.dia19),
            new Entry(DAYS, R4Dia21Activityy.class, R.string.rutina10, R.string.dia21),
            new Entry(DAYS, R4Dia22Activityy.class, R.string.rutina10, R.string.dia22),
            new Entry(DAYS, R4Dia23Activityy.class, R.string.rutina10, R.string.dia23),
            new Entry(DAYS, R4Dia25Activityy.class, R.string.rutina10, R.string.dia25),
            new Entry(DAYS, R4Dia26Activityy.class, R.string.rutina10, R.string.dia26),
            new Entry(DAYS, R4Dia27Activityy.class, R.string.rutina10, R.string.dia27),
            new Entry(DAYS, R4Dia29Activityy.class, R.string.rutina10, R.string.dia29),
            new Entry(EXERCISES, Ejercicio2Activity.class, R.string.musculo_2),
            new Entry(EXERCISES, Ejercicio3Activity.class, R.string.musculo_3),
            new Entry(EXERCISES, Ejercicio4Activity.class, R.string.musculo_4),
            new Entry(EXERCISES, Ejercicio5Activity.class, R.string.musculo_5),
            new Entry(EXERCISES, Ejercicio6Activity.class, R.string.musculo_6),
            new Entry(EXERCISES, Ejercicio7Activity.class, R.string.musculo_7),
            new Entry(EXERCISES, Ejercicio8Activity.class, R.string.musculo_8),
            new Entry(EXERCISES, Ejercicio9Activity.class, R.string.musculo_9),
            new Entry(CLASSES, Clase5ActivityNivel_2.class, R.string.TipoRutina2),
            new Entry(CLASSES, DialogClases8.class, R.string.class_8),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoB_E.class, FragmentSuplementoB_F.class}, R.string.suplemento2_5),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoC_A.class, FragmentSuplementoC_B.class, FragmentSuplementoC_C.class, FragmentSuplementoC_D.class}, R.string.suplemento3_1),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoD_A.class, FragmentSuplementoD_B.class, FragmentSuplementoD_C.class, FragmentSuplementoD_D.class}, R.string.suplemento4_1),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoE_A.class, FragmentSuplementoE_B.class}, R.string.suplemento5_1),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoF_A.class, FragmentSuplementoF_B.class}, R.string.suplemento6_1),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoG_A.class, FragmentSuplementoG_B.class}, R.string.suplemento7_1),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoH_A.class, FragmentSuplementoH_B.class, FragmentSuplementoH_C.class}, R.string.suplemento8_1),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoL_A.class, FragmentSuplementoL_B.class, FragmentSuplementoL_C.class}, R.string.suplemento12_1),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoM_A.class, FragmentSuplementoM_B.class}, R.string.suplemento13_1),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoT_A.class, FragmentSuplementoT_B.class, FragmentSuplementoT_C.class, FragmentSuplementoT_D.class}, R.string.suplemento20_1),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoU_A.class, FragmentSuplementoU_B.class}, R.string.suplemento21_1),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoV_A.class, FragmentSuplementoV_B.class}, R.string.suplemento22_1),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoW_A.class, FragmentSuplementoW_B.class, FragmentSuplementoW_C.class}, R.string.suplemento23_1),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoX_A.class, FragmentSuplementoX_B.class}, R.string.suplemento24_1),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoZA_A.class, FragmentSuplementoZA_B.class, FragmentSuplementoZA_C.class}, R.string.suplemento27_1),
            new Entry(SUPPLEMENTS, new Class<?>[]{FragmentSuplementoZB_A.class, FragmentSuplementoZB_B.class}, R.string.suplemento28_1),
    };

    /**
     * One list per section in SECTIONS order, each holding that group's entries in display order.
     * The child click handler indexes it by group and child, so it must line up exactly with the
     * adapter's children. It is filled once per activity instance in onCreate.
     */
    private final List<List<Entry>> shown = new ArrayList<>();

    /**
     * True when any of the three flags is set in the subscription preferences; each counts as
     * false when missing, and the file is read afresh on every call.
     */
    private boolean subscribed() {
        // File and key names are SubsActivity's constants, so this check follows any change to
        // those names there.
        SharedPreferences pref = getApplicationContext().getSharedPreferences(SubsActivity.PREF_FILE, MODE_PRIVATE);
        // Short-circuit: a later flag is read only while the earlier ones are false.
        return pref.getBoolean(SubsActivity.monthlyId, false)
                || pref.getBoolean(SubsActivity.biyearlyId, false)
                || pref.getBoolean(SubsActivity.yearlyId, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The toolbar becomes the action bar, so the options menu built below appears in it.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // One single-key map per group, and one list of such maps per group: the shapes
        // SimpleExpandableListAdapter reads.
        List<Map<String, String>> groups = new ArrayList<>();
        List<List<Map<String, String>>> children = new ArrayList<>();
        // Scans the whole table once for each section, 7 passes in all, so grouping goes by
        // section number rather than by table position.
        for (int s = 0; s < SECTIONS.length; s++) {
            // Entries of section s in table order, later stored in shown.
            List<Entry> entries = new ArrayList<>();
            // Row labels for the same entries, one map each, later handed to the adapter.
            List<Map<String, String>> texts = new ArrayList<>();
            // Entry and label are appended together, so entries.get(i) and texts.get(i) always
            // describe the same row.
            for (Entry e : ENTRIES) {
                // An entry with a section number outside 0 to 6 would match no pass and never be
                // listed.
                if (e.section == s) {
                    entries.add(e);
                    // The map holds only the text key, the one key the adapter is told to read
                    // below.
                    texts.add(Collections.singletonMap("text", text(e)));
                }
            }
            // Added for every section, even one with no entries, so index s in shown is always
            // group s.
            shown.add(entries);
            // Group titles are resolved once here, so they follow the configuration the activity
            // was created with.
            groups.add(Collections.singletonMap("text", getString(SECTIONS[s])));
            // children gets one list per section, matching groups and shown index for index.
            children.add(texts);
        }
        ExpandableListView list = findViewById(R.id.home_list);
        // from and to are parallel, so key i of from fills view i of to; here there is a single
        // pair.
        String[] from = {"text"};
        // android.R.id.text1 is the text view inside both platform layouts used below.
        int[] to = {android.R.id.text1};
        // Groups use the platform's expandable row layout and children the simple one-line layout,
        // and both read the text key into text1.
        list.setAdapter(new SimpleExpandableListAdapter(this,
                groups, android.R.layout.simple_expandable_list_item_1, from, to,
                children, android.R.layout.simple_list_item_1, from, to));
        // group and child are positions in the adapter's lists, which were built in step with
        // shown, so they pick the tapped Entry directly; for example, group 4 child 0 is
        // Ejercicio2Activity and group 5 child 1 is the DialogClases8 entry.
        list.setOnChildClickListener((parent, v, group, child, id) -> {
            open(shown.get(group).get(child));
            // Returning true tells the list the click was handled.
            return true;
        });

        // A PrefManager is made on every onCreate, so the check runs on each recreation but finds
        // the flag cleared after the first launch.
        PrefManager prefManager = new PrefManager(this);
        if (prefManager.isFirstTimeLaunch()) {
            // The OK button has no listener, so pressing it only dismisses the dialog.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.welcome_title)
                    .setMessage(R.string.welcome_text)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            // Cleared straight after show rather than on OK, since show does not wait for the
            // user; the dialog does not return even if dismissed another way.
            prefManager.setFirstTimeLaunch(false);
        }
    }

    /**
     * Resolves each id of the entry and joins the results; exercise rows carry one id and show
     * just the muscle name, while routine rows show two parts.
     */
    String text(Entry e) {
        // Parts keep the order of the ids in the entry, which is the order they were written in
        // the table.
        List<String> parts = new ArrayList<>();
        for (int id : e.text) {
            // Every id in the table must name a string resource, since getString throws for one
            // that does not exist.
            parts.add(getString(id));
        }
        // TextUtils.join puts the separator only between parts, so two ids give A · B and one id
        // gives A.
        return TextUtils.join(" · ", parts);
    }

    /**
     * Checks run in this order: first the DialogClases8 entry, though it has a screen class, then
     * entries with tabs, whose screen is null, and only then a plain activity start.
     */
    void open(Entry e) {
        // Identity comparison of Class objects; only the table's DialogClases8 entry matches.
        if (e.screen == DialogClases8.class) {
            // Only constructed here, with this activity as its context, and this class keeps no
            // reference to it.
            new DialogClases8(this);
        } else if (e.tabs != null) {
            // TabsActivity.intent receives the row's joined label and the entry's classes; for
            // example, the MI_RUTINA row passes one class, and the suplemento3_1 row passes four.
            startActivity(TabsActivity.intent(this, text(e), e.tabs));
        } else {
            // Every remaining entry carries an activity class, started with no extras; for
            // example, group 3 child 0 starts R2Dia1Activityy.
            startActivity(new Intent(this, e.screen));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource depends on subscription state when the menu is created, so a flag set
        // later shows only once the menu is created again.
        getMenuInflater().inflate(subscribed() ? R.menu.main_pro : R.menu.main, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items are told apart by id, checked one at a time, and each handled item returns true at
        // once.
        int id = item.getItemId();
        // Share sends the app's store address as plain text through a system chooser.
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // text/plain, so the chooser offers apps that accept text.
            sharingIntent.setType("text/plain");
            // The shared text is the store address alone, with no message around it.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            // The chooser shows even when the user has a default app for sharing.
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        // This item opens the subscription screen.
        if (id == R.id.action_versiongold) {
            startActivity(new Intent(this, SubsActivity.class));
            return true;
        }
        // This item opens the developer's store page in whatever app handles that address.
        if (id == R.id.otrasapps) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021")));
            return true;
        }
        // Any other item falls to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
