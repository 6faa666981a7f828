// Stand-in for the Google Mobile Ads interstitial: fetches nothing, so it is never loaded and
// show() displays nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    /** Nothing was loaded, so nothing shows. */
    public void show() {
    }
}
