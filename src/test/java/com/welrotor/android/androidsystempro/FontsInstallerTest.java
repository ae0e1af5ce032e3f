/*
 * Drives the fonts installer screen under Robolectric: the opening disclaimer, typeface previews
 * on each font button, and the two install methods. After each action it checks the expected
 * command sequence through SuLog. The newest AlertDialog stands for whatever dialog the screen
 * showed last. Pressing Yes on the installed message should send a reboot, and pressing No should
 * not.
 */
package com.welrotor.android.androidsystempro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.welrotor.android.androidsystempro.FontsInstaller.FontsInstaller;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FontsInstallerTest {
	/**
	 * Install commands copy from this folder under the app's data directory and then remove it.
	 */
	private static final String ALEX = "/data/data/com.welrotor.android.androidsystempro/Alex/";
	private FontsInstaller activity;

	@Before
	public void open() {
		// The log is cleared before the activity is built, so commands from one test cannot leak
		// into the next.
		SuLog.clear();
		activity = Robolectric.buildActivity(FontsInstaller.class).setup().get();
	}

	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void opensWithTheDisclaimerAndShowsEachFontInItsTypeface() {
		assertEquals(activity.getText(R.string.attenction), shadowOf(dialog()).getTitle());
		assertEquals(activity.getText(R.string.font_message), shadowOf(dialog()).getMessage());
		ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.alex).getParent());
		// All 14 children of the alex button's parent are expected to be font buttons.
		assertEquals(14, buttons.getChildCount());
		for (int i = 0; i < buttons.getChildCount(); i++) {
			Typeface typeface = ((Button) buttons.getChildAt(i)).getTypeface();
			assertNotNull(typeface);
			// Each button must show a typeface of its own, not the default one.
			assertNotSame(Typeface.DEFAULT, typeface);
		}
	}

	@Test
	public void stockInstallsAsRobotoAndYesReboots() {
		activity.findViewById(R.id.alex).performClick();
		assertEquals(activity.getText(R.string.font_method), shadowOf(dialog()).getTitle());
		// Item 0 of the method list is the stock method, installed as Roboto-Regular. Item 1, in
		// the next test, installs as DroidSans.
		shadowOf(dialog()).clickOnItem(0);
		SuLog.assertSent(SuLog.MOUNT, "cp " + ALEX + "Alex.ttf /system/fonts/Roboto-Regular.ttf", "rm -r " + ALEX,
				"chmod 644 /system/fonts/Roboto-Reg* && chown 0:0 /system/fonts/Roboto-Reg*");

		assertEquals(activity.getText(R.string.font_installed), shadowOf(dialog()).getMessage());
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The reboot is expected only after the main looper is idled following the click.
		shadowOf(Looper.getMainLooper()).idle();
		SuLog.assertSent("reboot");
	}

	@Test
	public void aospInstallsAsDroidSansAndNoDoesNotReboot() {
		activity.findViewById(R.id.alex).performClick();
		shadowOf(dialog()).clickOnItem(1);
		SuLog.assertSent(SuLog.MOUNT, "cp " + ALEX + "Alex.ttf /system/fonts/DroidSans.ttf", "rm -r " + ALEX,
				"chmod 644 /system/fonts/DroidSans.ttf && chown 0:0 /system/fonts/DroidSans.ttf");

		dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The empty assertion expects that pressing No sends no reboot.
		SuLog.assertSent();
	}
}
