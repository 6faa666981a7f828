/*
 * Displays a second supplement text with an AdMob banner under it, loading an ad only when the
 * "MyPrfMan" preference for SubsActivity.monthlyId is false or missing. onCreateView drives the
 * flow: inflate, set the text, replace any earlier banner, then either hide the banner or call
 * setUpBottomBanner. onResume, onPause and onDestroy forward to the banner when the field is set.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Tools.Sups.G;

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

public class FragmentSuplementoG_B extends Fragment {

	/**
	 * Replaced on each onCreateView; before the first one it is null.
	 */
	private AdView mBottomBanner;

	public FragmentSuplementoG_B() {
		// Obligatorio de constructor público vació
	}

	private SharedPreferences getPreferenceObject() {
		// Depends on getContext(), which returns null when the fragment is detached.
		return getContext().getApplicationContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
	}

	private SharedPreferences.Editor getPreferenceEditObject() {
		SharedPreferences pref = getContext().getApplicationContext().getSharedPreferences(PREF_FILE,Context.MODE_PRIVATE);
		return pref.edit();
	}

	public boolean getSubscribeItemValueFromPref(String key){
		return getPreferenceObject().getBoolean(key, false);
	}
	public void saveSubscribeItemValueToPref(String key, boolean value){
		getPreferenceEditObject().putBoolean(key, value).commit();
	}
	public static final String PREF_FILE = "MyPrfMan";

	// Sobremodificar al método onCreateView, el cual se ejecuta automáticamente después del
	// onCreate. Es este método se Infla el layout del fragment.
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		View vista = inflater.inflate(R.layout.fragmento_proteina, container, false);
		TextView texto = vista.findViewById(R.id.Texto);
		texto.setText(R.string.suplemento7_2);
		// Releases a banner left from an earlier view of this fragment before the new one is
		// looked up.
		if (mBottomBanner != null) {
			mBottomBanner.destroy();
		}
		mBottomBanner = vista.findViewById(R.id.av_bottom_banner);
		// Only the monthly flag decides whether the banner is hidden or loaded.
		if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
			mBottomBanner.setVisibility(View.GONE);
			if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
				mBottomBanner.setVisibility(View.GONE);
				if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
					mBottomBanner.setVisibility(View.GONE);
				}
			}
		} else {
			// Reached for a false or absent monthly flag, regardless of the biyearly and yearly
			// flags.
			setUpBottomBanner();
		}
		return vista;
	}

	public static final String DEVICE_ID= "899ABEC6DA55F3824DEA401D5FBA9793";
	private void setUpBottomBanner(){
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
		mBottomBanner.loadAd(adRequest);
		// Both callbacks are empty, so load and close events have no effect here.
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
		if (mBottomBanner != null) {
			mBottomBanner.resume();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pausing the banner stops its work while the fragment is not in the foreground.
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
