/*
 * Presents a single string resource in a shared layout and adds a banner ad when the stored
 * monthly flag is not set. Flags come from the "MyPrfMan" preferences file via the helper methods;
 * onCreateView reads them, then hides the banner or lets setUpBottomBanner request an ad. The
 * later lifecycle callbacks forward to the same banner.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.C;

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

public class FragmentSuplementoC_C extends Fragment {
    /**
     * Updated in each onCreateView and null until then.
     */
    private AdView mBottomBanner;
    /**
     * Shared by name with the other fragments here, so a flag saved through any of them is read by
     * all.
     */
    public static final String PREF_FILE = "MyPrfMan";


    /**
     * The file is private, and every "MyPrfMan" fragment shares this file. getContext() is null
     * while detached.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref;
        pref = getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A flag that was never saved reads as false, which leaves the banner showing.
     */
    public boolean getSubscribeItemValueFromPref(String item) {
        return getPreferenceObject().getBoolean(item, false);
    }
    public void saveSubscribeItemValueToPref(String item, boolean value) {
        getPreferenceEditObject().putBoolean(item, value).commit();
    }
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    public interface OnFragmentInteractionListener {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmento_proteina, container, false);
        TextView txt = view.findViewById(R.id.Texto);
        txt.setText(R.string.suplemento3_3);
        // Keeps two banners from staying alive when onCreateView runs again for this instance.
        if (mBottomBanner!= null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Trace: monthly false, biyearly true and yearly true still go to the else branch and load
        // an ad; monthly true alone is enough to hide it.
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
        return view;
    }
    private void setUpBottomBanner() {

        // Each request carries DEVICE_ID as a test device.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(request);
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
        if (mBottomBanner!= null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner!= null) {
            // Pause and resume pair on whatever banner the latest view set, hidden or not.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if (mBottomBanner!= null) {
            mBottomBanner.destroy();
        }
    }

}
