/*
 * Launcher activity whose only job is handing itself to the PayManager singleton when created.
 */
package com.zalrolor.BoonieBears0906;

import android.app.Activity;
import android.os.Bundle;

import com.priritor.PayManager;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PayManager.getInstance().init(this);
	}
}
