/*
 * Robolectric tests of the routine screens reached from the home list. One test follows a day
 * routine from its header and list to a row tap; that tap writes the chosen exercise to the
 * "spWords" preferences and starts the detail screen, whose video link and up arrow are then
 * checked. Another checks which exercise a muscle routine's first row stores. The last checks that
 * the toolbar menu offers the pro item only while no subscription flag is stored, and that sharing
 * starts a chooser.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.Datos.DetailRAct;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R1.Musculo1.Rutinas.R4M1Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R8.Dias.R2Dia17Activityy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RoutinesTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aRoutineListsItsExercisesAndATapShowsOneInDetail() {
        R2Dia17Activityy routine = Home.open(Home.tap(R2Dia17Activityy.class));
        assertEquals(routine.getString(R.string.rutina8), text(routine, R.id.t_level));
        assertEquals(routine.getString(R.string.dia17), ((Toolbar) routine.findViewById(R.id.toolbar)).getTitle().toString());
        assertNotNull(((ImageView) routine.findViewById(R.id.image)).getDrawable());
        RecyclerView list = routine.findViewById(R.id.reciclador);
        // The number printed in the header must match the adapter's row count; parseInt throws if
        // that text is not a plain integer.
        assertEquals(Integer.parseInt(text(routine, R.id.t_nEjercicios)), list.getAdapter().getItemCount());

        // Idling lays out the list so getChildAt(1), the second visible row, exists.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).performClick();
        SharedPreferences words = routine.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // "titulo" holds a string resource id as an int, so it is compared against R.string and
        // not against the text.
        assertEquals(R.string.man_m8_20, words.getInt("titulo", 0));
        assertEquals("4", words.getString("series_a", null));
        Intent next = shadowOf(routine).getNextStartedActivity();
        assertEquals(DetailRAct.class.getName(), next.getComponent().getClassName());

        DetailRAct detail = Home.open(next);
        assertEquals(detail.getString(R.string.man_m8_20), text(detail, R.id.detail_title));
        // The detail screen shows the stored values after these fixed labels.
        assertEquals("Reps: 15", text(detail, R.id.detail_reps));
        assertEquals("Series: 4", text(detail, R.id.detail_series));
        detail.findViewById(R.id.detail_video).performClick();
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://www.youtube.com/watch?v=nShd_9VIJBw", video.getDataString());
        // Home.up clicks each ImageButton in the toolbar, which includes the navigation arrow.
        Home.up(detail);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aMuscleRoutineRowShowsItsOwnExercise() {
        R4M1Activity routine = Home.open(Home.tap(R4M1Activity.class));
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) routine.findViewById(R.id.reciclador)).getChildAt(0).performClick();
        SharedPreferences words = routine.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        assertEquals(R.string.man_m1_4, words.getInt("titulo", 0));
        // The title and text keys share one resource id for this exercise.
        assertEquals(R.string.man_m1_4, words.getInt("texto", 0));
        assertEquals("man_m1_4.gif", words.getString("gif", null));
        assertEquals("LIIHDA4dnPM", words.getString("video", null));
    }

    @Test
    public void theMenuOffersProOnlyWithoutASubscriptionAndShares() {
        R2Dia17Activityy routine = Home.open(Home.tap(R2Dia17Activityy.class));
        Menu menu = ((Toolbar) routine.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(menu.findItem(R.id.action_versiongold));
        ShadowActivity shadow = shadowOf(routine);
        assertTrue(shadow.clickMenuItem(R.id.action_share));
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());

        // The flag goes into SubsActivity.PREF_FILE as a purchase would leave it, and the routine
        // opened next must reflect it in its menu.
        Home.subscribeMonthly();
        routine = Home.open(Home.tap(R2Dia17Activityy.class));
        menu = ((Toolbar) routine.findViewById(R.id.toolbar)).getMenu();
        assertNull(menu.findItem(R.id.action_versiongold));
        assertNotNull(menu.findItem(R.id.otrasapps));
    }
}
