/*
 * Sets up a toolbar and a ViewPager whose pages are built from fragment classes. onCreate calls
 * the three hooks title(), tabs() and titles() once each, so a subclass can replace any of them.
 * The base versions read the title and the class names that intent() put into the intent.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Shows a list of fragments as swipeable tabs. The list comes with the intent, or from a subclass
 * that gives its own.
 */
public class TabsActivity extends AppCompatActivity {
    public static final String EXTRA_TABS = "tabs";
    public static final String EXTRA_TITLE = "title";

    /**
     * Each class is stored by name, as a String[] under EXTRA_TABS. The intent always targets
     * TabsActivity itself, so subclass overrides are not used on this path.
     */
    public static Intent intent(Context context, CharSequence title, Class<?>... tabs) {
        String[] names = new String[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            names[i] = tabs[i].getName();
        }
        return new Intent(context, TabsActivity.class).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_TABS, names);
    }

    /** The fragments shown as tabs, in order. */
    protected Class<?>[] tabs() {
        // Requires EXTRA_TABS: without it, names is null and names.length throws. An unknown class
        // name is rethrown as an IllegalArgumentException that wraps the lookup failure.
        String[] names = getIntent().getStringArrayExtra(EXTRA_TABS);
        Class<?>[] tabs = new Class<?>[names.length];
        try {
            for (int i = 0; i < names.length; i++) {
                tabs[i] = Class.forName(names[i]);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return tabs;
    }

    /** The tabs' titles as string ids; null numbers the tabs instead. */
    protected int[] titles() {
        return null;
    }

    protected CharSequence title() {
        return getIntent().getCharSequenceExtra(EXTRA_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title());

        // The hooks are read once and captured for the adapter, so they are not called again for
        // each page.
        final Class<?>[] tabs = tabs();
        final int[] titles = titles();
        ViewPager pager = findViewById(R.id.pager);
        // Only the page on screen is resumed; neighbouring pages that the pager keeps alive stay
        // started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Pages are built by class name through the fragment factory, which with the
                // default factory needs a public no-argument constructor.
                return getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), tabs[position].getName());
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Without titles, position 0 reads "1". With titles, the array needs an entry for
                // every tab position.
                return titles == null ? String.valueOf(position + 1) : getString(titles[position]);
            }
        });
    }
}
