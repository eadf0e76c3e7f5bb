package com.priritor;

import android.app.Application;

import com.google.android.gms.ads.InterstitialAd;

public class candapp extends Application{

	  private InterstitialAd interstitial;
	  
	  /**
	   * Application subclass whose onCreate does nothing beyond the superclass's startup.
	   */
	  public void onCreate() {
		  super.onCreate();
	 }

	  
	}
