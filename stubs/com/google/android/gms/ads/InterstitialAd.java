// Stand-in for the ad SDK's interstitial ad, not the real SDK: a load finishes later on the main
// looper, and show() logs the ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

	private String mAdUnitId;

	private AdListener mAdListener;

	private boolean mLoaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void loadAd(AdRequest adRequest) {
		// Always succeeds on the next main-looper pass; the SDK fetches remotely and can fail.
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				mLoaded = true;
				if (mAdListener != null) {
					mAdListener.onAdLoaded();
				}
			}
		});
	}

	public void show() {
		Log.i("Ads", "show " + mAdUnitId);
		mLoaded = false;
	}
}
