/*
 * On create, every stored flag is overwritten with the billing client's isOwned answer before the
 * buttons are labelled. A tap starts the purchase flow, and its callback stores the result and
 * relabels all three buttons. The preferences are the only state these steps share, so the labels
 * always show whatever was last saved.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.BillingClient;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;

/**
 * Offers the three subscriptions that remove the ads. The flag of each one, stored under its
 * product id in "MyPrfMan", is what every screen reads to hide its banner and pick its menu.
 */
public class SubsActivity extends AppCompatActivity {

    public static final String monthlyId = "remove_ads_monthly";
    public static final String biyearlyId = "remove_ads_6months";
    public static final String yearlyId = "remove_ads_yearly";
    public static final String PREF_FILE = "MyPrfMan";

    /**
     * These are parallel arrays: index i ties a product id to its button and its display name. All
     * three must keep the same length and order.
     */
    private static final String[] PRODUCTS = {monthlyId, biyearlyId, yearlyId};
    private static final int[] BUTTONS = {R.id.subs_monthly, R.id.subs_biyearly, R.id.subs_yearly};
    private static final int[] NAMES = {R.string.subs_monthly, R.string.subs_biyearly, R.string.subs_yearly};

    private BillingClient billingClient;

    private SharedPreferences getPreferenceObject() {
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }

    /**
     * Returns false for any product never stored, so a fresh install shows no subscription as
     * active.
     */
    public boolean getSubscribeItemValueFromPref(String productId) {
        return getPreferenceObject().getBoolean(productId, false);
    }

    public void saveSubscribeItemValueToPref(String productId, boolean value) {
        // commit writes synchronously, so the flag is saved before the labels are refreshed.
        getPreferenceObject().edit().putBoolean(productId, value).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subs);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.subs_title);

        // The store decides what is owned: each flag is stored as it answers.
        billingClient = new BillingClient(this);
        for (int i = 0; i < PRODUCTS.length; i++) {
            // Each pass gets its own final copy, so each button's lambda buys its own product
            // rather than the last one in the loop.
            final String productId = PRODUCTS[i];
            saveSubscribeItemValueToPref(productId, billingClient.isOwned(productId));
            findViewById(BUTTONS[i]).setOnClickListener(v -> buy(productId));
        }
        showState();
    }

    private void buy(String productId) {
        // The callback stores the flag under the id it is given, not under productId. A failed
        // purchase saves false and shows the not-bought message, and the buttons are still
        // relabelled.
        billingClient.launchBillingFlow(this, productId, (id, paid) -> {
            saveSubscribeItemValueToPref(id, paid);
            if (!paid) {
                ((TextView) findViewById(R.id.subs_status)).setText(R.string.subs_not_bought);
            }
            showState();
        });
    }

    private void showState() {
        for (int i = 0; i < PRODUCTS.length; i++) {
            // Example: with only yearlyId stored as true, the yearly button reads its name, then "
            // · ", then the active text; the other two show just their names.
            String name = getString(NAMES[i]);
            ((Button) findViewById(BUTTONS[i])).setText(getSubscribeItemValueFromPref(PRODUCTS[i])
                    ? name + " · " + getString(R.string.subs_active) : name);
        }
    }
}
