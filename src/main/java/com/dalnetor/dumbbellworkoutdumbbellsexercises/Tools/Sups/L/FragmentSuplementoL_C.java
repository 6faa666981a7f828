/*
 * Shows one supplement text in the shared protein layout, with a bottom banner ad that is loaded
 * only when the stored monthly flag is false. onCreateView sets the text, binds the banner into
 * mBottomBanner and reads the flag from the private preferences file PREF_FILE, using SubsActivity
 * keys. The lifecycle callbacks forward resume, pause and destroy to the bound banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.L;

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

public class FragmentSuplementoL_C extends Fragment {

    /**
     * Holds the banner of the latest view; null until onCreateView runs once.
     */
    private AdView mBottomBanner;

    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    /* Preference keys and Preference file names */
    public static final String PREF_FILE = "MyPrfMan";

    /**
     * Needs an attached fragment, because getContext() is null otherwise. MODE_PRIVATE keeps the file
     * private to the app.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Opens the same file as getPreferenceObject and returns a new editor; edits take effect only
     * on commit or apply.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false for an absent key, so a device without a stored flag gets the ad.
     */
    public boolean getSubscribeItemValueFromPref(String key) {
        return getPreferenceObject().getBoolean(key, false);
    }

    public void saveSubscribeItemValueToPref(String key, boolean value) {
        // commit writes synchronously before returning.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    public FragmentSuplementoL_C() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_proteina, container, false);
        TextView Ejercicio = view.findViewById(R.id.Texto);
        Ejercicio.setText(R.string.suplemento12_3);

        // A rebuilt view for a surviving fragment first destroys the earlier banner, then rebinds
        // the field to the new layout's banner.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        // Subscribers get no banner; everyone else gets an ad loaded
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)){
            mBottomBanner.setVisibility(View.GONE);
            // The monthly key alone decides the branch; these inner checks only run when it is
            // true and set GONE once more.
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)){
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)){
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            setUpBottomBanner();
        }

        return view;
    }

    private void setUpBottomBanner() {
        // The request is rebuilt per view creation and marks the device in DEVICE_ID as a test
        // device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdClosed() {}
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while no banner is bound.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called on fragment destruction, not view destruction, so a banner from a discarded view
        // is kept until the next onCreateView or this call.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    public interface OnFragmentInteractionListener {
    }

}
