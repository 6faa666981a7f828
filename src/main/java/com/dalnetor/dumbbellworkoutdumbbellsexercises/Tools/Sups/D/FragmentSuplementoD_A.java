/*
 * Shows the supplement text suplemento4_1 in the shared fragmento_proteina layout and decides
 * whether the bottom banner ad is shown. onCreateView inflates the view, then reads three
 * subscription flags from the private preference file PREF_FILE. If any flag is set it hides the
 * banner; otherwise it calls setUpBottomBanner to request an ad. The AdView stays in a field so
 * the fragment's pause, resume and destroy callbacks can be passed on to it.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.D;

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

public class FragmentSuplementoD_A extends Fragment {

    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Passed to the ad request builder as a test device id and used nowhere else.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    private AdView mBottomBanner;

    /**
     * Goes through getContext, so this may only be called while the fragment is attached.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE); //0 - for private mode
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE); //0 - for private mode
        return pref.edit();
    }

    public boolean getSubscribeItemValueFromPref(final String key) {
        // A key that was never stored reads as false, so with no saved flag the user counts as
        // unsubscribed.
        return getPreferenceObject().getBoolean(key, false);
    }

    public void saveSubscribeItemValueToPref(final String key, final boolean value) {
        // commit writes before it returns, so a read made right afterwards sees the new value.
        getPreferenceEditObject().putBoolean(key, value).commit();
    }

    public FragmentSuplementoD_A() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragmento_proteina, container, false);

        TextView texto = view.findViewById(R.id.Texto);
        texto.setText(R.string.suplemento4_1);

        /**Banner Ad**/
        if (mBottomBanner != null) {
            // The fragment can outlive its view, so the field may still hold the banner from an
            // earlier inflation; that banner is destroyed before the field is replaced.
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        boolean m = getSubscribeItemValueFromPref(SubsActivity.monthlyId);
        boolean b = getSubscribeItemValueFromPref(SubsActivity.biyearlyId);
        boolean y = getSubscribeItemValueFromPref(SubsActivity.yearlyId);

        // One true flag is enough to hide the banner. Example: m false, b true, y false takes the
        // second branch, sets GONE and sends no ad request.
        if (m) {
            mBottomBanner.setVisibility(View.GONE);
        } else {
            if (b) {
                mBottomBanner.setVisibility(View.GONE);
            } else {
                if (y) {
                    mBottomBanner.setVisibility(View.GONE);
                } else {
                    setUpBottomBanner();
                }
            }
        }
        return view;
    }

    private void setUpBottomBanner() {
        //Banner Ad
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so a loaded or closed ad does nothing in this fragment.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {

            }
        });
    }

    /**Banners Ads**/

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is set on every onCreateView, even when the banner is hidden, so it is null
        // only if no view was ever created.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            // The banner pauses and resumes together with the fragment.
            mBottomBanner.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    public interface OnFragmentInteractionListener {
    }
}
