// Stand-in for the ad SDK's ad listener, not the real SDK.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}
}
