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
        final int section;
        final Class<?> screen;
        final Class<?>[] tabs;
        final int[] text;

        Entry(int section, Class<?> screen, int... text) {
            this(section, screen, null, text);
        }

        Entry(int section, Class<?>[] tabs, int... text) {
            this(section, null, tabs, text);
        }

        private Entry(int section, Class<?> screen, Class<?>[] tabs, int[] text) {
            this.section = section;
            this.screen = screen;
            this.tabs = tabs;
            this.text = text;
        }
    }

    static final int[] SECTIONS = {R.string.section_supplements};
    static final int SUPPLEMENTS = 0;

    static final Entry[] ENTRIES = {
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

    private final List<List<Entry>> shown = new ArrayList<>();

    private boolean subscribed() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(SubsActivity.PREF_FILE, 0);
        return pref.getBoolean(SubsActivity.monthlyId, false)
                || pref.getBoolean(SubsActivity.biyearlyId, false)
                || pref.getBoolean(SubsActivity.yearlyId, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        List<Map<String, String>> groups = new ArrayList<>();
        List<List<Map<String, String>>> children = new ArrayList<>();
        for (int s = 0; s < SECTIONS.length; s++) {
            List<Entry> entries = new ArrayList<>();
            List<Map<String, String>> texts = new ArrayList<>();
            for (Entry e : ENTRIES) {
                if (e.section == s) {
                    entries.add(e);
                    texts.add(Collections.singletonMap("text", text(e)));
                }
            }
            shown.add(entries);
            groups.add(Collections.singletonMap("text", getString(SECTIONS[s])));
            children.add(texts);
        }
        ExpandableListView list = findViewById(R.id.home_list);
        String[] from = {"text"};
        int[] to = {android.R.id.text1};
        list.setAdapter(new SimpleExpandableListAdapter(this,
                groups, android.R.layout.simple_expandable_list_item_1, from, to,
                children, android.R.layout.simple_list_item_1, from, to));
        list.setOnChildClickListener((parent, v, group, child, id) -> {
            open(shown.get(group).get(child));
            return true;
        });

        PrefManager prefManager = new PrefManager(this);
        if (prefManager.isFirstTimeLaunch()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.welcome_title)
                    .setMessage(R.string.welcome_text)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            prefManager.setFirstTimeLaunch(false);
        }
    }

    String text(Entry e) {
        List<String> parts = new ArrayList<>();
        for (int id : e.text) {
            parts.add(getString(id));
        }
        return TextUtils.join(" · ", parts);
    }

    void open(Entry e) {
        if (e.tabs != null) {
            startActivity(TabsActivity.intent(this, text(e), e.tabs));
        } else {
            startActivity(new Intent(this, e.screen));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(subscribed() ? R.menu.main_pro : R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return true;
        }
        if (id == R.id.action_versiongold) {
            startActivity(new Intent(this, SubsActivity.class));
            return true;
        }
        if (id == R.id.otrasapps) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021")));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
