/*
 * Builds the second supplement text page: it inflates a layout, shows one string resource, and
 * displays a bottom ad banner only when the monthly subscription flag in shared preferences is not
 * set. onCreateView reads the flag through the preference helpers and either hides the banner or
 * requests an ad. onResume, onPause and onDestroy then forward the lifecycle to that banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.T;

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

public class FragmentSuplementoT_B extends Fragment {

    /**
     * This file name is shared with the other fragments in this package, so all of them see the
     * same subscription flags.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Stays null until onCreateView assigns it, so the lifecycle overrides test it first.
     */
    private AdView mBottomBanner;

    /**
     * The file is private; getContext() is non-null only while the fragment is attached.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false for a missing key, which leads onCreateView to load an ad.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        SharedPreferences prefs = getPreferenceObject();
        return prefs.getBoolean(key, false);
    }

    public void saveSubscribeItemValueToPref(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferenceEditObject();
        // commit() blocks until the write finishes, and its success result is discarded.
        editor.putBoolean(key, value).commit();
    }

    public FragmentSuplementoT_B() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View vista = inflater.inflate(R.layout.fragmento_proteina, container,
                false);
        TextView txtDetalle = vista.findViewById(R.id.Texto);

        // When the view is recreated on a surviving fragment instance, the earlier banner is
        // destroyed before being replaced.
        if (null != mBottomBanner) {
            mBottomBanner.destroy();
        }
        mBottomBanner = vista.findViewById(R.id.av_bottom_banner);

        // The banner's fate depends only on the monthly flag. When it is false, the ad is
        // requested regardless of the other two flags. When it is true, every nested branch keeps
        // the banner hidden.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            setUpBottomBanner();
        }

        // The text does not depend on the banner logic, so setting it last changes nothing shown.
        txtDetalle.setText(R.string.suplemento20_2);
        return vista;
    }

    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    private void setUpBottomBanner() {
        AdRequest adRequest =
                new AdRequest
                        .Builder()
                        .addTestDevice(DEVICE_ID)
                        .build();
        mBottomBanner.loadAd(adRequest);
        // With empty callbacks, finished loads and closed ads cause no action.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {}
        });
    }

    @Override
    public void onResume(){
        super.onResume();
        if (null != mBottomBanner) {
            mBottomBanner.resume();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mBottomBanner) {
            mBottomBanner.pause();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mBottomBanner) {
            mBottomBanner.destroy();

        }
    }

    public interface OnFragmentInteractionListener {
    }

}
