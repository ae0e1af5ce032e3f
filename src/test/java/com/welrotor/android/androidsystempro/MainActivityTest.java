/*
 * Checks that the launcher's buttons carry the expected text and that each opens its job. GPS and
 * Tweaker should fill the container, and the other buttons should start activities that can be
 * built. tap() is shared with GPSTest, which reaches the GPS picker through it. A second test
 * checks that SearchActivity is declared and opens.
 */
package com.welrotor.android.androidsystempro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.welrotor.android.androidsystempro.FontsInstaller.FontsInstaller;
import com.welrotor.android.androidsystempro.databackup.BackupActivity;
import com.welrotor.android.androidsystempro.fileexplorer.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Opens the launcher and taps one of its buttons, as a user does. */
	static MainActivity tap(int buttonId) {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(buttonId).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void launcherShowsItsButtonsAndEachOpensItsScreen() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("GPS NTP servers", ((Button) activity.findViewById(R.id.gps)).getText().toString());
		assertEquals("Data backup", ((Button) activity.findViewById(R.id.databackup)).getText().toString());

		// Each screen is found by one of its own views inside the container.
		View container = tap(R.id.gps).findViewById(R.id.container);
		assertNotNull(container.findViewById(R.id.europe));
		container = tap(R.id.tweaker).findViewById(R.id.container);
		assertNotNull(container.findViewById(R.id.wscan));

		int[] buttons = { R.id.propbackup, R.id.fontsinstaller, R.id.databackup };
		Class<?>[] screens = { PropBackup.class, FontsInstaller.class, BackupActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			Intent started = shadowOf(tap(buttons[i])).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			// Building the started screen from its intent checks that it opens without throwing.
			Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup();
		}
	}

	@Test
	public void searchActivityIsDeclaredAndOpens() throws Exception {
		Activity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
		// getActivityInfo throws NameNotFoundException when the activity is not in the manifest,
		// so this call is the declaration check.
		assertNotNull(activity.getPackageManager().getActivityInfo(new ComponentName(activity, SearchActivity.class), 0));
	}
}
