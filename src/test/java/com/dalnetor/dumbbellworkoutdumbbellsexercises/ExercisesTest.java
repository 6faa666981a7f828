/*
 * Robolectric tests that move through exercise and routine screens as a user would. Each test
 * reaches a screen through Home.tap and Home.open, clicks a list row with tapRow to capture the
 * intent that row starts, and builds the named activity from that intent. They check three things:
 * typed values come back for their own exercise only, a routine day opens six muscle pages, and a
 * pager page rebuilt after leaving it drops its earlier banner's request.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.Ejercicio6Activity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.wordActivity.WordActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.fav.FavAct1;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.fav.FavAct3;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {

    /** Taps a row of a list and returns the intent the tap started. */
    private static Intent tapRow(Activity activity, RecyclerView list, int row) {
        // Running pending main-looper work lets the list lay out its rows first; getChildAt counts
        // only laid-out children and returns null for a row that is not there.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(row).performClick();
        // Each call takes the next started intent off the queue, or null if the tap started
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static ActivityController<WordActivity> word(Intent intent) {
        return Robolectric.buildActivity(WordActivity.class, intent).setup();
    }

    @Test
    public void anExerciseKeepsTheUsersOwnValues() {
        Ejercicio6Activity catalogue = Home.open(Home.tap(Ejercicio6Activity.class));
        RecyclerView cells = catalogue.findViewById(R.id.reciclador);
        assertEquals(13, cells.getAdapter().getItemCount());

        Intent second = tapRow(catalogue, cells, 1);
        ActivityController<WordActivity> screen = word(second);
        assertEquals(catalogue.getString(R.string.man_m6_2), text(screen.get(), R.id.detail_title));
        assertEquals(catalogue.getString(R.string.musculo_6), text(screen.get(), R.id.word_muscle));
        // Each field gets "v" plus its index, so a value that comes back in the wrong field fails
        // the check below.
        int[] fields = {R.id.word_notas, R.id.word_reps, R.id.word_series, R.id.word_peso};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) screen.get().findViewById(fields[i])).setText("v" + i);
        }
        // A full teardown means the next instance starts from new views, so the values it shows
        // cannot come from this instance's widgets.
        screen.pause().stop().destroy();

        WordActivity again = word(second).get();
        for (int i = 0; i < fields.length; i++) {
            assertEquals("v" + i, text(again, fields[i]));
        }
        // A different row must open with every field empty, which shows the values are kept per
        // exercise and not shared.
        WordActivity other = word(tapRow(catalogue, cells, 2)).get();
        assertEquals(catalogue.getString(R.string.man_m6_3), text(other, R.id.detail_title));
        for (int field : fields) {
            assertEquals("", text(other, field));
        }
    }

    @Test
    public void myRoutineOpensADayWithSixMusclesAndItsOwnValues() {
        TabsActivity home = Home.open(Home.tap(MainActivity.MI_RUTINA, 0));
        // Pages added by a FragmentPagerAdapter are tagged "android:switcher:" plus the pager id
        // and position; idling first commits that transaction so the lookup finds the page.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment days = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        RecyclerView cards = days.getView().findViewById(R.id.reciclador);
        assertEquals(7, cards.getAdapter().getItemCount());

        Intent day = tapRow(home, cards, 2);
        assertEquals(FavAct3.class.getName(), day.getComponent().getClassName());
        FavAct3 day3 = Home.open(day);
        ViewPager pager = day3.findViewById(R.id.pager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(day3.getString(R.string.musculo_2), pager.getAdapter().getPageTitle(1));

        shadowOf(Looper.getMainLooper()).idle();
        Fragment chest = day3.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        Intent exercise = tapRow(day3, chest.getView().findViewById(R.id.reciclador), 0);
        assertEquals(com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity.WordActivity.class.getName(),
                exercise.getComponent().getClassName());
        // The tap also leaves this exact value under "reps" in the day screen's "spWords"
        // preferences.
        assertEquals("D3_M1_Reps_1", day3.getSharedPreferences("spWords", Context.MODE_PRIVATE).getString("reps", null));
    }

    @Test
    public void aDayPageRebuiltReleasesItsEarlierBanner() {
        FavAct1 day1 = Robolectric.buildActivity(FavAct1.class).setup().get();
        ViewPager pager = day1.findViewById(R.id.pager);
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = day1.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":3");
        AdView banner = page.getView().findViewById(R.id.av_bottom_banner);
        assertNotNull(banner.getRequest());

        // Page 0 is outside page 3's default one-page offscreen range, so page 3 is torn down and
        // coming back builds a new view.
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        // AdView.destroy clears its request, so null on the old banner means it was destroyed when
        // its page was rebuilt.
        assertNull(banner.getRequest());
    }
}
