/*
 * Runs a payment-style flow that ends in an interstitial ad rather than a charge. getInstance
 * lazily creates one shared PayManager, and init must run first to store the activity, create the
 * result listener and set up the interstitial. order records the index and then, on the UI thread,
 * reports failure through payResult before showing the ad, loading it first when needed.
 * getMobileType stands apart and maps the SIM's identifiers to a carrier number.
 */
package com.priritor;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PayManager {

	private static PayManager mPayManager;

	private PayResultNativeListener mPayResultListener;

	/**
	 * Set by each order call; paySuccess receives it, so it always reflects the most recent
	 * request.
	 */
	private int mPayIndex = 0;
	
	private InterstitialAd interstitial;
	
	private Activity mAct;

	public static PayManager getInstance() {
		if (mPayManager == null) {
			mPayManager = new PayManager();
		}

		return mPayManager;
	}
	
	public void init(Activity act){
		mAct = act;
		mPayResultListener = new PayResultNativeListener();
		
		//admob interstitialad id
		interstitial = new InterstitialAd(mAct);
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID"); 
		
	}
	
	private void showAdmobAd(){
		try{
			// A loaded ad is shown at once; otherwise a load starts and the listener set below
			// shows the ad when loading finishes.
			if(interstitial.isLoaded()){
				interstitial.show();
			}else{
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitial.loadAd(adRequest);

				AdListener adListener = new AdListener(){
					@Override
					public void onAdLoaded(){
						super.onAdLoaded();
						interstitial.show();
					}
				};
				interstitial.setAdListener(adListener);
			}
		}catch(Exception e){
			Log.i("exp",e.toString());	
		}		
	}
	
	
	/**
	 * 支付
	 * 
	 */
	public void order(int index) {
		mPayIndex = index;
		
		mAct.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				// Failure is reported with a null reason before any ad appears, so payFail always
				// receives null here.
				payResult(false,null);
				showAdmobAd();
								
			}
			
		});
		
	}

	public void payResult(boolean isSuccess, String reason){
		if (isSuccess) {
			mPayResultListener.paySuccess(mPayIndex);
		}else{
			mPayResultListener.payFail(reason);
		}
	}

	/**
	 * 获取移动设备类型
	 * 
	 * @return mobile type (1: ChinaMobile, 2: ChinaUnicom, 3: ChinaTelecom)
	 */
	public static int getMobileType(Context context) {
		String IMSI;
		// Stays -1 when no identifier is available or none matches a listed prefix.
		int iMNC = -1;
		TelephonyManager telManager = (TelephonyManager) context
				.getSystemService(context.TELEPHONY_SERVICE);

		// get IMSI code
		IMSI = telManager.getSubscriberId();

		// For example, a subscriber ID starting with 46001 yields 2.
		if (IMSI != null) {
			// 46000, 46002 and 46007 : ChinaMobile
			// 46001 : ChinaUnicom
			// 46003 : ChinaTelecom
			if (IMSI.startsWith("46000") || IMSI.startsWith("46002")
					|| IMSI.startsWith("46007")) {
				iMNC = 1; // ChinaMobile
			} else if (IMSI.startsWith("46001")) {
				iMNC = 2; // ChinaUnicom
			} else if (IMSI.startsWith("46003")) {
				iMNC = 3; // ChinaTelecom
			}
		}else {
            // Used only when no subscriber ID is available; these codes are compared whole, except
            // 46007, which is matched as a prefix.
            String Provider_Code = telManager.getSimOperator();

            if ((Provider_Code != null)) {
                if (Provider_Code.equals("46000") || Provider_Code.equals("46002")
                        || Provider_Code.startsWith("46007")) {
                	iMNC = 1; // ChinaMobile
                } else if (Provider_Code.equals("46001")) {
                	iMNC = 2; // ChinaUnicom
                } else if (Provider_Code.equals("46003")) {
                	iMNC = 3; // ChinaTelecom
                }
              }
        }

		return iMNC;

	}

	
}
