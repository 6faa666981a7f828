/*
 * Shows one string resource in a shared layout, followed by a banner ad unless the stored monthly
 * subscription flag is true. The helpers read and write booleans in the application-wide
 * "MyPrfMan" preferences, which onCreateView checks before either hiding the banner or calling
 * setUpBottomBanner. The field set there is what the resume, pause and destroy callbacks act on.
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

public class FragmentSuplementoC_D extends Fragment {
    /**
     * Starts null and is replaced each time a view is created.
     */
    private AdView mBottomBanner;
    public static final String PREF_FILE = "MyPrfMan";


    /**
     * The file is private. All fragments using "MyPrfMan" share one file through the application
     * context. getContext() is null when detached.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Goes through getContext() as the reader does, so it throws a NullPointerException when the
     * fragment is detached.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref;
        pref = getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Defaults to false when the key is absent.
     */
    public boolean getSubscribeItemValueFromPref(String item) {
        return getPreferenceObject().getBoolean(item, false);
    }
    public void saveSubscribeItemValueToPref(String item, boolean value) {
        // commit persists synchronously and returns only after the write.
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
        txt.setText(R.string.suplemento3_4);
        // The fragment can outlive its view, so a banner from an older view is destroyed before
        // the new one is looked up.
        if (mBottomBanner!= null) {
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        // Only this outer check chooses the path: monthly true hides the banner and requests
        // nothing, while monthly false loads an ad no matter what biyearly and yearly hold.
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
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if (mBottomBanner!= null) {
            // Releases the banner last assigned when the fragment itself is destroyed.
            mBottomBanner.destroy();
        }
    }

}
