/*
 * Shows another supplement text page in the same group, with a bottom banner ad hidden for users
 * whose stored subscription flag is set. onCreateView inflates the shared layout and fills its
 * text view from a string resource. It then reads boolean flags from the app's private preference
 * file to choose between loading an ad and hiding the banner. Resume, pause and destroy are passed
 * to the banner field only while it is non-null, so the ad is untouched until onCreateView has
 * assigned it.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.ZB;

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

public class FragmentSuplementoZB_B extends Fragment {

    /**
     * Every fragment shown uses this name, so they all share one set of subscription flags.
     */
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Passed to AdRequest.Builder.addTestDevice whenever a banner request is built.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    /**
     * Null before onCreateView runs, then replaced each time a new view is inflated.
     */
    private AdView mBottomBanner;

    public FragmentSuplementoZB_B() {
        // Required empty public constructor
    }

    private SharedPreferences getPreferenceObject() {
        // The file is private to the app. getContext() is null when detached, so call this only
        // while attached.
        return getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        // Opens the same file and mode as getPreferenceObject, so saved flags are the ones later
        // reads return.
        SharedPreferences pref = getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    public boolean getSubscribeItemValueFromPref(String sItemName) {
        SharedPreferences pref = getPreferenceObject();
        // An unwritten key reads as false, so a user with no stored flag gets the ad.
        return pref.getBoolean(sItemName, false);
    }

    public void saveSubscribeItemValueToPref(String pName, boolean pValue) {
        SharedPreferences.Editor edit = getPreferenceEditObject();
        // commit persists synchronously, so the new value is readable as soon as this call
        // returns.
        edit.putBoolean(pName, pValue).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragmento_proteina, container, false);
        TextView textView1 = view.findViewById(R.id.Texto);
        // This resource is the only difference from the sibling fragments that share this layout.
        textView1.setText(R.string.suplemento28_2);


           /* AD BANNER CODE */
        if (mBottomBanner != null) {
            // Frees the AdView belonging to a previous view before the field moves to the banner
            // in the new view.
            mBottomBanner.destroy();
        }
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);

        /* Ad show/hide based on user purchase of base plan or not. */
        if (!getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            // Only the monthly flag decides whether an ad loads; while it is false, the other two
            // keys are never consulted.
            setUpBottomBanner();
        }
        else {
            // With the banner already hidden here, the nested checks can only set GONE again.
            mBottomBanner.setVisibility(View.GONE);
            /* Ad show/hide based on user purchase of base plan or not. */
            if (!getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
            }
            else {
                mBottomBanner.setVisibility(View.GONE);
                /* Ad show/hide based on user purchase of base plan or not. */
                if (!getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                }
                else {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        }

        return view;
    }

    /*
     * Generate ad request which will load Ad
     */
    private void setUpBottomBanner() {

        String deviceId = DEVICE_ID;
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(deviceId)
                .build();

        // The listener set next has empty callbacks, so ad events trigger nothing in this page.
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

        if (mBottomBanner != null) {
            // Restarts the ad work stopped during onPause.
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

        // Skipped if no view was ever created, since the field is then still null.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

    public interface OnFragmentInteractionListener {
    }

}
