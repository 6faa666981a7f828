/*
 * Robolectric checks on the supplements screens opened from the home list. A supplement shows its
 * texts as pager tabs. Its bottom banner is visible with an ad request until a monthly
 * subscription flag is stored, after which it is gone.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupplementsTest {

    /**
     * Idling commits pending fragment transactions, so the page fragment exists under the pager
     * adapter's "android:switcher:" tag before the lookup.
     */
    private static Fragment tab(TabsActivity tabs, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return tabs.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    private static String text(Fragment fragment) {
        return ((TextView) fragment.getView().findViewById(R.id.Texto)).getText().toString();
    }

    @Test
    public void aSupplementOpensItsTextsAsTabs() {
        TabsActivity tabs = Home.open(Home.tap(MainActivity.SUPPLEMENTS, 1));
        ViewPager pager = tabs.findViewById(R.id.pager);
        // The second supplement has four tabs, and its first text is suplemento3_1.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(tabs.getString(R.string.suplemento3_1), text(tab(tabs, 0)));

        pager.setCurrentItem(1);
        assertEquals(tabs.getString(R.string.suplemento3_2), text(tab(tabs, 1)));
    }

    @Test
    public void theBannerShowsWithoutASubscriptionOnly() {
        View banner = tab(Home.open(Home.tap(MainActivity.SUPPLEMENTS, 0)), 0).getView().findViewById(R.id.av_bottom_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(((AdView) banner).getRequest());

        // The second screen opens after the flag is stored, and its banner must be GONE.
        Home.subscribeMonthly();
        banner = tab(Home.open(Home.tap(MainActivity.SUPPLEMENTS, 0)), 0).getView().findViewById(R.id.av_bottom_banner);
        assertEquals(View.GONE, banner.getVisibility());
    }
}
