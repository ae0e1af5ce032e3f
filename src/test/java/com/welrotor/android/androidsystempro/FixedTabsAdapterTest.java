/*
 * Checks the titles of the tabs FixedTabsAdapter builds as ViewPagerTabButtons for positions 0 and
 * 1. A position past them is expected to give a button with empty text rather than an exception.
 */
package com.welrotor.android.androidsystempro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.astuetz.viewpager.extensions.ViewPagerTabButton;
import com.welrotor.android.androidsystempro.appbackup.FixedTabsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FixedTabsAdapterTest {
	@Test
	public void tabsReadBackupAndRestoreAndAPositionPastThemHasNoTitle() {
		FixedTabsAdapter adapter = new FixedTabsAdapter(Robolectric.buildActivity(Activity.class).setup().get());
		assertEquals("BACKUP", ((ViewPagerTabButton) adapter.getView(0)).getText().toString());
		assertEquals("RESTORE", ((ViewPagerTabButton) adapter.getView(1)).getText().toString());
		// Position 2 is past both tabs; the test expects an empty title there.
		assertEquals("", ((ViewPagerTabButton) adapter.getView(2)).getText().toString());
	}
}
