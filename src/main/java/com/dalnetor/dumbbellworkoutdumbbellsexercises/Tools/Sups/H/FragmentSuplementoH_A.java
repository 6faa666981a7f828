/*
 * Renders a supplement description in a fragment and manages an AdMob banner beneath it according
 * to purchase flags stored in the "MyPrfMan" preferences. When onCreateView runs it inflates the
 * layout, sets the text and releases any earlier banner. It then hides the new banner if the
 * monthly flag is true, or otherwise calls setUpBottomBanner. The banner is later resumed, paused
 * and destroyed alongside the fragment through the lifecycle overrides.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.H;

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

public class FragmentSuplementoH_A extends Fragment {

    private AdView mBottomBanner;

    public FragmentSuplementoH_A() {
        // Obligatorio de constructor público vació
    }

    /**
     * Opens the preferences through the application context in private mode, so only this app
     * reads them.
     */
    private SharedPreferences getPreferenceObject() {
        return getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getContext().getApplicationContext().getSharedPreferences(PREF_FILE,Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * Returns false for a key that was never saved.
     */
    public boolean getSubscribeItemValueFromPref(String key){
        return getPreferenceObject().getBoolean(key, false);
    }
    public void saveSubscribeItemValueToPref(String key, boolean value){
        getPreferenceEditObject().putBoolean(key, value).commit();
    }
    /**
     * The same file name appears in each of these fragments, so they all read one store.
     */
    public static final String PREF_FILE = "MyPrfMan";

    // Sobremodificar al método onCreateView, el cual se ejecuta automáticamente después del
    // onCreate. Es este método se Infla el layout del fragment.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View vista = inflater.inflate(R.layout.fragmento_proteina, container, false);
        TextView texto = vista.findViewById(R.id.Texto);
		texto.setText(R.string.suplemento8_1);
		// Guards against reusing a banner from a previous view when the fragment instance outlives
		// it.
		if (mBottomBanner != null) {
			mBottomBanner.destroy();
		}
		mBottomBanner = vista.findViewById(R.id.av_bottom_banner);
        // Only the monthly flag decides whether the banner is hidden or loaded.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            // Example: monthly true and biyearly false leave the banner GONE, and no ad is
            // requested.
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
		return vista;
    }

    public static final String DEVICE_ID= "899ABEC6DA55F3824DEA401D5FBA9793";
    private void setUpBottomBanner(){
        // DEVICE_ID is registered as a test device, so that device gets test ads instead of live
        // ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd and its callbacks are empty.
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
        // Resumes the banner paused in onPause.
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
