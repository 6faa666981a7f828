/*
 * Shows the supplement text suplemento6_2 in the fragmento_proteina layout, above a bottom AdView.
 * When the view is created, three subscription flags in the MyPrfMan preference file decide the
 * banner: any true flag hides it, and three false flags lead to an ad being loaded. The banner is
 * stored in a field that the resume, pause and destroy callbacks use, and that lets a rebuilt view
 * destroy the banner it replaces.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.F;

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

public class FragmentSuplementoF_B extends Fragment {

    /**
     * These supplement fragments share this file name and therefore share the same flags.
     */
    public static final String PREF_FILE = "MyPrfMan";
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";
    private AdView mBottomBanner;


    private SharedPreferences getPreferenceObject() {
        // getContext() is null once detached, so call only while attached.
        return getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        return pref.edit();
    }

    public boolean getSubscribeItemValueFromPref(String item) {
        // The false default makes an unset key count as not subscribed.
        return getPreferenceObject().getBoolean(item, false);
    }

    public void saveSubscribeItemValueToPref(String item, boolean value) {
        // commit returns only after the value has been written to disk.
        getPreferenceEditObject().putBoolean(item, value).commit();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragmento_proteina, container, false);

        // Obtener instancia de layout.
        TextView mSupT = v.findViewById(R.id.Texto);
        mSupT.setText(R.string.suplemento6_2);

        // If the fragment builds its view again, the old AdView is still referenced here and is
        // destroyed before the new one is assigned.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
        mBottomBanner = v.findViewById(R.id.av_bottom_banner);
        // The first true flag ends the check. For example, a true biyearly flag hides the banner
        // without reading the yearly key.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)
                || getSubscribeItemValueFromPref(SubsActivity.biyearlyId)
                || getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            // GONE drops the banner from the layout entirely.
            mBottomBanner.setVisibility(View.GONE);
        } else {
            setUpBottomBanner();
        }

        return v;
    }

    private void setUpBottomBanner() {
        // addTestDevice marks DEVICE_ID as a test device for this request.
        AdRequest runRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        // This uses the AdView that onCreateView has just stored in the field, so it cannot run
        // before that assignment.
        mBottomBanner.loadAd(runRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // The field is null until the view exists, and this check and the ones below skip the
        // banner call in that case.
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
        // This is called whether the banner loaded an ad or was only hidden.
        if (mBottomBanner != null)
            mBottomBanner.destroy();
    }


    public interface OnFragmentInteractionListener {

    }
}
