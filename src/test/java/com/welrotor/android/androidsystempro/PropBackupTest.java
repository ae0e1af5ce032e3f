/*
 * Drives the PropBackup screen under Robolectric. It ticks backup and restore check boxes, presses
 * proceed, and checks which boxes are greyed, the su lines that SuLog recorded and the latest
 * toast. Each test starts from an empty su log and a freshly set-up activity, so no lines or box
 * states carry over between tests.
 */
package com.welrotor.android.androidsystempro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PropBackupTest {
	private PropBackup activity;

	@Before
	public void open() {
		// Deleting the log first means assertSent sees only this test's lines.
		SuLog.clear();
		activity = Robolectric.buildActivity(PropBackup.class).setup().get();
	}

	private CheckBox box(int id) {
		return (CheckBox) activity.findViewById(id);
	}

	/**
	 * A greyed box is both unclickable and has gray text, while an enabled one is clickable with
	 * black text, so both properties are checked together.
	 */
	private void assertGreyed(CheckBox box, boolean greyed) {
		assertEquals(!greyed, box.isClickable());
		assertEquals(activity.getResources().getColor(greyed ? R.color.gray : R.color.black), box.getCurrentTextColor());
	}

	@Test
	public void restoreBoxesAreGreyedWhileTheirBackupFilesAreMissing() {
		assertGreyed(box(R.id.restoreBuildprop), true);
		assertGreyed(box(R.id.restoreHost), true);
		assertGreyed(box(R.id.restoreApn), true);
		assertGreyed(box(R.id.backupHost), false);
	}

	@Test
	public void buildPropBackupAndRestoreGreyEachOther() throws Exception {
		// A build.prop backup exists.
		activity.mBuildPropFile = File.createTempFile("build", ".prop");
		activity.mBuildPropFile.deleteOnExit();
		// The restore box starts greyed, so it is enabled by hand. Each performClick then toggles
		// the tick, and a ticked box greys its partner until it is unticked.
		box(R.id.restoreBuildprop).setClickable(true);
		box(R.id.backupBuildprop).performClick();
		assertGreyed(box(R.id.restoreBuildprop), true);
		box(R.id.backupBuildprop).performClick();
		assertGreyed(box(R.id.restoreBuildprop), false);

		box(R.id.restoreBuildprop).performClick();
		assertGreyed(box(R.id.backupBuildprop), true);
		box(R.id.restoreBuildprop).performClick();
		assertGreyed(box(R.id.backupBuildprop), false);
	}

	@Test
	public void proceedWithBackupsCopiesEachTickedFileInTurnAndEnablesItsRestore() {
		box(R.id.backupHost).performClick();
		box(R.id.backupApn).performClick();
		// Each ticked backup is sent as its own remount, mkdir and cp trio, with hosts before the
		// APN list.
		activity.findViewById(R.id.proceed).performClick();
		SuLog.assertSent(SuLog.MOUNT, "mkdir /sdcard/androidsystempro", "cp -r /etc/hosts /sdcard/androidsystempro/hosts",
				SuLog.MOUNT, "mkdir /sdcard/androidsystempro", "cp -r /etc/apns-conf.xml /sdcard/androidsystempro/apns-conf.xml");
		assertGreyed(box(R.id.restoreHost), false);
		assertGreyed(box(R.id.restoreApn), false);
		assertFalse(box(R.id.backupHost).isChecked());
		assertFalse(box(R.id.backupApn).isChecked());
		// Only the last file's toast is left as the latest.
		assertEquals("APN list backed up", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void proceedWithARestoreCopiesTheFileBackAndSetsItsPermissions() {
		// setChecked ticks the greyed box directly, with no backup file and no click.
		box(R.id.restoreBuildprop).setChecked(true);
		activity.findViewById(R.id.proceed).performClick();
		SuLog.assertSent(SuLog.MOUNT, "cp -r /sdcard/androidsystempro/build.prop /system/build.prop",
				"chmod 644 /system/build.prop && chown 0:0 /system/build.prop");
		assertEquals("build.prop restored", ShadowToast.getTextOfLatestToast());
	}
}
