/*
 * Robolectric tests drive PayManager through the launched MainActivity and read results back from
 * logs: pay results under the PayResult tag, and ad displays under Ads, written by the
 * InterstitialAd stub. getMobileType is checked against a shadowed TelephonyManager.
 */
package com.priritor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.zalrolor.BoonieBears0906.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

	private static String log(String tag, int i) {
		return ShadowLog.getLogsForTag(tag).get(i).msg;
	}

	@Test
	public void order() {
		Context app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof candapp);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		Robolectric.buildActivity(MainActivity.class, launch).setup();
		PayManager.getInstance().order(1);
		assertEquals("payFail null", log("PayResult", 0));
		// The ad is not shown synchronously: the stub's load finishes in a posted runnable, so the
		// Ads log stays empty until the main looper is idled.
		assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("show YOUR_AD_UNIT_ID", log("Ads", 0));
	}

	@Test
	public void payResult() {
		Robolectric.setupActivity(MainActivity.class);
		PayManager.getInstance().order(1);
		PayManager.getInstance().payResult(true, "ok");
		PayManager.getInstance().payResult(false, "no money");
		// Entry 0 is the immediate payFail null from order, so the two payResult calls land at 1
		// and 2. Success reports the index 1 that was given to order.
		assertEquals("paySuccess 1", log("PayResult", 1));
		assertEquals("payFail no money", log("PayResult", 2));
	}

	@Test
	public void getMobileType() {
		Context context = RuntimeEnvironment.getApplication();
		ShadowTelephonyManager tel = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
		String[] imsis = {"4600012", "4600112", "4600312", "3102612"};
		int[] types = {1, 2, 3, -1};
		for (int i = 0; i < imsis.length; i++) {
			tel.setSubscriberId(imsis[i]);
			assertEquals(imsis[i], types[i], PayManager.getMobileType(context));
		}
		// With no subscriber id, the type comes from the SIM operator. 460071 maps like 46000,
		// while 460011 gives -1 even though its first five digits match 46001.
		tel.setSubscriberId(null);
		String[] operators = {"46000", "460071", "46001", "46003", "460011"};
		int[] simTypes = {1, 1, 2, 3, -1};
		for (int i = 0; i < operators.length; i++) {
			tel.setSimOperator(operators[i]);
			assertEquals(operators[i], simTypes[i], PayManager.getMobileType(context));
		}
	}
}
