// Stand-in for the store's billing service, which cannot be reached here. It owns nothing and
// every purchase comes back unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public class BillingClient {

    public interface PurchaseListener {
        void onPurchaseResult(String productId, boolean paid);
    }

    public BillingClient(Context context) {
    }

    /** No subscription is ever owned. */
    public boolean isOwned(String productId) {
        return false;
    }

    /** The purchase is not completed: the listener hears that the product stays unpaid. */
    public void launchBillingFlow(Activity activity, String productId, PurchaseListener listener) {
        listener.onPurchaseResult(productId, false);
    }
}
