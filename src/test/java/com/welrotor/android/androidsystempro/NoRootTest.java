package com.welrotor.android.androidsystempro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs in its own surefire execution, with a PATH that holds no su: a phone without root.
 */
@RunWith(RobolectricTestRunner.class)
public class NoRootTest {
	@Test
	public void gpsAndTweakerShowTheRootStatusScreen() {
		// Each pair is a tab to tap and a view that only its rooted screen shows; without su, that
		// view must be absent.
		int[][] screens = { { R.id.gps, R.id.europe }, { R.id.tweaker, R.id.wscan } };
		for (int[] screen : screens) {
			View container = MainActivityTest.tap(screen[0]).findViewById(R.id.container);
			// With no su on PATH, the root status label reads "NOT FOUND".
			assertEquals("NOT FOUND", ((TextView) container.findViewById(R.id.lblIsRooted)).getText().toString());
			assertNull(container.findViewById(screen[1]));
		}
	}
}
