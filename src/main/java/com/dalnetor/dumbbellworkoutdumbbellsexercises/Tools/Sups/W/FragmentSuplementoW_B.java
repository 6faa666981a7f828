/*
 * Shows one supplement text in a shared layout, with a bottom banner ad that loads only when the
 * stored monthly subscription flag is false. onCreateView inflates the view and sets the text. It
 * then reads flags from the MyPrfMan preferences and either hides the banner or calls
 * setUpBottomBanner. The banner is kept in a field so that onResume, onPause and onDestroy can
 * pass the fragment lifecycle on to it.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.W;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

public class FragmentSuplementoW_B extends Fragment {

    public interface OnFragmentInteractionListener {

    }

    /**
     * Subscription flags are stored here as booleans keyed by product id, and any code that opens
     * this name reads the same flags.
     */
    public static final String PREF_FILE="MyPrfMan";
    public static final String DEVICE_ID="TEST_DEVICE_ID_PLACEHOLDER";
    private AdView mBottomBanner;

    public FragmentSuplementoW_B() {

    }

    /**
     * Needs the fragment to be attached, since getContext() returns null before attach and after
     * detach.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        return getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit();
    }

    /**
     * Ids that were never saved read as false, so the banner shows until a flag is stored as true.
     */
    public boolean getSubscribeItemValueFromPref(String productId) {
        SharedPreferences pref = getPreferenceObject();
        return pref.getBoolean(productId, false);
    }

    public void saveSubscribeItemValueToPref(String productId, boolean newValue) {
        SharedPreferences.Editor editor = getPreferenceEditObject();
        editor.putBoolean(productId, newValue);
        editor.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragmento_proteina, container, false);
        TextView texto=rootView.findViewById(R.id.Texto);
        // Picks the supplement text. The layout itself is the same one the other supplement
        // fragments inflate.
        texto.setText(R.string.suplemento23_2);
        // When the view is rebuilt while this instance lives on, as on return from the back stack,
        // the old banner is destroyed before the field points to the new one.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
        mBottomBanner = rootView.findViewById(R.id.av_bottom_banner);
        // Only the monthly flag decides. If it is true, the banner is hidden, and the nested
        // biyearly and yearly checks set GONE again. If it is false, an ad loads whatever the
        // other two flags hold.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            setUpBottomBanner();
        }

        return rootView;
    }

    private void setUpBottomBanner() {
        final AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd. Both callbacks are empty, so load and close
        // events change nothing here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null)
            mBottomBanner.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null)
            mBottomBanner.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner of the latest view. Earlier ones were released in onCreateView.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }
}
