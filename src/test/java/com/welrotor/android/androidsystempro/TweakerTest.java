/*
 * Opens the tweaker screen through MainActivityTest.tap. It checks that toggling a tweak saves its
 * state in the tweaker preferences and sends the matching build.prop edits to su, as recorded by
 * SuLog.
 */
package com.welrotor.android.androidsystempro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TweakerTest {

	@Before
	public void clearLog() {
		// Starting from an empty log keeps earlier tests' su lines out of assertSent.
		SuLog.clear();
	}

	@Test
	public void checkingSavesAndSendsTheTweakAndUncheckingTakesItOut() {
		MainActivity activity = MainActivityTest.tap(R.id.tweaker);
		activity.findViewById(R.id.wscan).performClick();
		SharedPreferences tweaker = activity.getSharedPreferences("tweaker", Context.MODE_PRIVATE);
		assertTrue(tweaker.getBoolean("wscanck", false));
		// Enabling first deletes any old interval line, then appends a marker comment and the
		// value 180.
		SuLog.assertSent(SuLog.MOUNT,
				"sed -i '/wifi.supplicant_scan_interval=*/d' /system/build.prop",
				"echo '## Wifi scan interval Increased by Android System Pro ##' >> /system/build.prop",
				"echo wifi.supplicant_scan_interval=180 >> /system/build.prop");

		// Opened again, the box shows the saved state; unchecking it sends the disable lines.
		CheckBox wscan = (CheckBox) MainActivityTest.tap(R.id.tweaker).findViewById(R.id.wscan);
		// A second tap rebuilds the screen, and the box comes back ticked from the saved wscanck.
		assertTrue(wscan.isChecked());
		wscan.performClick();
		// A default of true makes this fail unless false was actually written.
		assertFalse(tweaker.getBoolean("wscanck", true));
		SuLog.assertSent(SuLog.MOUNT, "sed -i '/wifi.supplicant_scan_interval=180/d' /system/build.prop",
				"sed -i '/## Wifi scan interval Increased by Android System Pro ##/d' /system/build.prop");
	}

	@Test
	public void sleepModeAsksTheLevelAndSendsIt() {
		MainActivity activity = MainActivityTest.tap(R.id.tweaker);
		activity.findViewById(R.id.pmsleep).performClick();
		// Item index 3 comes out as pm.sleep_mode=3 in the appended line.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
		SuLog.assertSent(SuLog.MOUNT, "sed -i '/pm.sleep_mode=*/d' /system/build.prop",
				"echo '## PM Sleep Mode Enabled by Android System Pro ##' >> /system/build.prop",
				"echo pm.sleep_mode=3 >> /system/build.prop");
	}
}
