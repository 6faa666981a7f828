/*
 * Fills a supplement page with one string resource and shows a bottom banner ad only when no
 * subscription flag is stored. onCreateView inflates the shared layout, looks up the text and
 * banner views, and reads the monthly, biyearly and yearly keys from the preferences file. When
 * every flag is false, setUpBottomBanner sends an ad request; otherwise the banner is set to GONE.
 * The later lifecycle callbacks act on whichever banner onCreateView last stored.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.U;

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

/**
 * A simple {@link Fragment} subclass.
 * Shows a supplement text and, for users without a subscription, a bottom ad banner.
 */
public class FragmentSuplementoU_B extends Fragment {


    /**
     * Must name the same preferences file the subscription flags are written to.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Registered through addTestDevice on each request; the value is a hashed id, not a readable
     * device name.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    private AdView mBottomBanner;

    /**
     * Uses the application context, not the activity, so the handle does not depend on the hosting
     * screen; MODE_PRIVATE limits the file to this app.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }
    public boolean getSubscribeItemValueFromPref(String key) {
        SharedPreferences pref = getPreferenceObject();
        return pref.getBoolean(key, false);
    }
    /**
     * Writes through a fresh editor; commit() blocks until the value is on disk.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferenceEditObject();
        editor.putBoolean(key, value).commit();
    }

    public FragmentSuplementoU_B() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragmento_proteina, container, false);
        TextView Protein= view.findViewById(R.id.Texto);

        Protein.setText(R.string.suplemento21_2);

        // On a second view creation the old banner is released before it is overwritten.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        // Keys are read with a default of false, so a missing key never hides the banner on its
        // own.
        if(getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else
            setUpBottomBanner();


        return view;
    }

    private void setUpBottomBanner() {

        // Runs only after mBottomBanner was assigned from the layout, so the layout must contain
        // av_bottom_banner.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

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

        // Skipped while no view, and so no banner, exists yet.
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

        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    public interface OnFragmentInteractionListener {
    }

}
