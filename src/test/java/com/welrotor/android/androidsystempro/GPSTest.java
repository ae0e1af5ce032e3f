/*
 * Opens the GPS picker from the launcher and taps continents and countries. The checks cover the
 * toast, the commands sent through SuLog and the flags stored in shared preferences. Each tap is
 * expected to mount, delete the old NTP_SERVER lines from gps.conf and append the chosen pool.
 * Reopening the picker must show the stored picks as checked.
 */
package com.welrotor.android.androidsystempro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GPSTest {
	/**
	 * Expected sed command that removes the existing NTP_SERVER lines from gps.conf before a new
	 * one is appended.
	 */
	private static final String DELETE = "sed -i '/NTP_SERVER*/d' /system/etc/gps.conf";

	/**
	 * For example, pool("de.pool.ntp.org") gives echo 'NTP_SERVER=de.pool.ntp.org' >>
	 * /system/etc/gps.conf.
	 */
	private static String pool(String host) {
		return "echo 'NTP_SERVER=" + host + "' >> /system/etc/gps.conf";
	}

	@Before
	public void clearLog() {
		SuLog.clear();
	}

	@Test
	public void continentTapSavesOnlyItsFlagAndSendsItsPool() {
		MainActivity activity = MainActivityTest.tap(R.id.gps);
		activity.findViewById(R.id.europe).performClick();
		activity.findViewById(R.id.asia).performClick();

		assertEquals("NTP Server set to ASIA", ShadowToast.getTextOfLatestToast());
		// The commands are expected three per tap, in tap order, so two taps give six.
		SuLog.assertSent(SuLog.MOUNT, DELETE, pool("europe.pool.ntp.org"), SuLog.MOUNT, DELETE, pool("asia.pool.ntp.org"));
		SharedPreferences continents = activity.getSharedPreferences("continents", Context.MODE_PRIVATE);
		assertTrue(continents.getBoolean("asiack", false));
		// get(other) must equal Boolean.FALSE: the other continents' flags are expected to be
		// stored as false, not left out.
		for (String other : new String[] { "europeck", "oceaniack", "namericack", "samericack", "africack" })
			assertEquals(other, Boolean.FALSE, continents.getAll().get(other));

		// Opened again, the picker shows the saved pick.
		assertTrue(((RadioButton) MainActivityTest.tap(R.id.gps).findViewById(R.id.asia)).isChecked());
	}

	@Test
	public void countryTapSavesItsOwnFlagAndSendsItsPool() {
		MainActivity activity = MainActivityTest.tap(R.id.gps);
		int[] countries = { R.id.germany, R.id.austria, R.id.switzerland, R.id.taiwan };
		for (int country : countries)
			activity.findViewById(country).performClick();

		// Only the last of the four taps shows in the latest toast.
		assertEquals("NTP Server set to TAIWAN", ShadowToast.getTextOfLatestToast());
		List<String> sent = new ArrayList<String>();
		for (String host : new String[] { "de", "at", "ch", "tw" }) {
			sent.add(SuLog.MOUNT);
			sent.add(DELETE);
			sent.add(pool(host + ".pool.ntp.org"));
		}
		SuLog.assertSent(sent.toArray(new String[0]));
		// Each country is expected to have its own preferences file, checked here for Germany
		// under "dec".
		assertTrue(activity.getSharedPreferences("dec", Context.MODE_PRIVATE).getBoolean("dec", false));

		// A fresh launcher and picker must show all four countries checked, since each keeps its
		// own flag.
		activity = MainActivityTest.tap(R.id.gps);
		for (int country : countries)
			assertTrue(((RadioButton) activity.findViewById(country)).isChecked());
	}
}
