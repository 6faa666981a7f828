package com.dalnetor.dumbbellworkoutdumbbellsexercises;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the home screen as a user does: a tap on an entry, and what it starts. */
final class Home {
    private Home() {
    }

    /** Taps the entry at (section, child) of a new home screen and returns the intent it started. */
    static Intent tap(int section, int child) {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        ExpandableListView list = home.findViewById(R.id.home_list);
        list.expandGroup(section);
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(section, child));
        list.performItemClick(null, flat, 0);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Taps the home entry that opens the given screen and returns the intent it started. */
    static Intent tap(Class<?> screen) {
        int child = 0;
        for (MainActivity.Entry e : MainActivity.ENTRIES) {
            if (e.screen == screen) {
                return tap(e.section, child);
            }
            if (e.section == sectionOf(screen)) {
                child++;
            }
        }
        throw new AssertionError(screen + " is not on the home screen");
    }

    private static int sectionOf(Class<?> screen) {
        for (MainActivity.Entry e : MainActivity.ENTRIES) {
            if (e.screen == screen) {
                return e.section;
            }
        }
        return -1;
    }

    /** Opens the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the toolbar's up arrow. */
    static void up(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /** Stores the monthly subscription flag, as a completed purchase would. */
    static void subscribeMonthly() {
        RuntimeEnvironment.getApplication().getSharedPreferences(SubsActivity.PREF_FILE, Context.MODE_PRIVATE)
                .edit().putBoolean(SubsActivity.monthlyId, true).commit();
    }
}
