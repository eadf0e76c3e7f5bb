/*
 * Turns each pay result into one info log line under the PayResult tag, which the tests read back.
 */
package com.priritor;

import android.util.Log;

/**
 * Hands pay results on to the game's native side, which is not part of this project: each result is logged.
 */
public class PayResultNativeListener {

	public void paySuccess(int index) {
		Log.i("PayResult", "paySuccess " + index);
	}

	public void payFail(String reason) {
		Log.i("PayResult", "payFail " + reason);
	}
}
