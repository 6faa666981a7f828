/*
 * Robolectric checks on the home screen and the subscription screen. The home list must show every
 * section with at least one entry, and the welcome dialog must appear on a first launch but not on
 * the next. Tapping the buy buttons must leave each subscription flag off and show the not-bought
 * status.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAndListsItsSections() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ExpandableListView list = activity.findViewById(R.id.home_list);
        assertEquals(MainActivity.SECTIONS.length, list.getExpandableListAdapter().getGroupCount());
        for (int s = 0; s < MainActivity.SECTIONS.length; s++) {
            assertTrue(list.getExpandableListAdapter().getChildrenCount(s) > 0);
        }
    }

    @Test
    public void welcomeShowsOnTheFirstLaunchOnly() {
        // Robolectric gives each test a fresh application, so this launch counts as the first one.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome instanceof AlertDialog && welcome.isShowing());
        welcome.dismiss();
        first.pause().stop().destroy();

        Robolectric.setupActivity(MainActivity.class);
        // With no new dialog the latest one is still the dismissed welcome, which reads false; a
        // new welcome would read true.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aBuyLeavesEverySubscriptionOffAndSaysSo() {
        SubsActivity activity = Robolectric.setupActivity(SubsActivity.class);
        activity.findViewById(R.id.subs_monthly).performClick();
        activity.findViewById(R.id.subs_yearly).performClick();
        // BillingClient.launchBillingFlow reports every purchase as unpaid, so no flag may be set
        // after either tap.
        for (String id : new String[]{SubsActivity.monthlyId, SubsActivity.biyearlyId, SubsActivity.yearlyId}) {
            assertFalse(activity.getSubscribeItemValueFromPref(id));
        }
        assertEquals(activity.getString(R.string.subs_not_bought),
                ((TextView) activity.findViewById(R.id.subs_status)).getText().toString());
    }
}
