/*
 * Drives the data-backup screen under Robolectric the way a user would: tick boxes, press Backup
 * or Restore, then read the status line. Each test seeds the providers through the activity's
 * content resolver. It then checks the report text and the rows left behind. Together the tests
 * cover a round trip of all four kinds, the folder preference, duplicate skipping, left-out call
 * types, setting updates and missing backup files.
 */
package com.welrotor.android.androidsystempro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.provider.Browser;
import android.provider.CallLog;
import android.provider.Settings;
import android.provider.UserDictionary;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welrotor.android.androidsystempro.databackup.ApplicationPreferencesActivity;
import com.welrotor.android.androidsystempro.databackup.BackupActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBackupTest {
	/**
	 * KINDS and URIS are parallel: index i holds a check box and its provider in the order the
	 * tasks report, so URIS[0] is bookmarks and URIS[2] system settings.
	 */
	private static final int[] KINDS = { R.id.bookmarks, R.id.calllogs, R.id.settings, R.id.userdictionary };
	private static final Uri[] URIS = { Browser.BOOKMARKS_URI, CallLog.Calls.CONTENT_URI, Settings.System.CONTENT_URI,
			UserDictionary.Words.CONTENT_URI };

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private BackupActivity activity;
	private ContentResolver resolver;

	@Before
	public void open() {
		// setup() runs onCreate, which seeds the folder preference that backupFile reads.
		activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
		resolver = activity.getContentResolver();
	}

	/**
	 * Arguments come as name/value pairs; an odd count throws ArrayIndexOutOfBoundsException on
	 * pairs[i + 1].
	 */
	private static ContentValues values(String... pairs) {
		ContentValues values = new ContentValues();
		for (int i = 0; i < pairs.length; i += 2)
			values.put(pairs[i], pairs[i + 1]);
		return values;
	}

	/** The given columns of each row, in insertion order. */
	private List<String> rows(Uri uri, String... columns) {
		List<String> rows = new ArrayList<String>();
		// Sorting by _id gives insertion order. Each row becomes "column=value " with a trailing
		// space, so one column reads like "type=1 ".
		Cursor c = resolver.query(uri, columns, null, null, "_id");
		while (c.moveToNext()) {
			StringBuilder row = new StringBuilder();
			for (int i = 0; i < columns.length; i++)
				row.append(columns[i]).append('=').append(c.getString(i)).append(' ');
			rows.add(row.toString());
		}
		c.close();
		return rows;
	}

	/** Checks the given kinds alone, presses the button and waits until the task shows its result. */
	private String press(int button, int... kinds) throws InterruptedException {
		for (int kind : KINDS)
			((CheckBox) activity.findViewById(kind)).setChecked(false);
		for (int kind : kinds)
			((CheckBox) activity.findViewById(kind)).setChecked(true);
		TextView status = (TextView) activity.findViewById(R.id.status);
		// Clearing the status first lets an empty text mean the task has not reported yet.
		status.setText("");
		activity.findViewById(button).performClick();
		// This waits at most 200 × 50 ms = 10 s. Idling the main looper runs the onPostExecute the
		// task posted. A task whose report is empty also keeps the text empty, so the wait would
		// run the full 10 s.
		for (int i = 0; i < 200 && status.getText().length() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return status.getText().toString();
	}

	private File backupFile(String name) {
		// This uses the same folder preference and NAME.xml naming as the tasks, so paths match
		// the ones in their reports.
		return new File(PreferenceManager.getDefaultSharedPreferences(activity).getString(BackupActivity.FOLDER, null), name + ".xml");
	}

	@Test
	public void eachKindIsBackedUpAndRestored() throws Exception {
		resolver.insert(URIS[0], values("title", "Example", "url", "http://example.com/", "bookmark", "1", "created", "5", "visits", "2"));
		// This row has bookmark "0", and the expected report counts only one bookmark, so it is
		// not backed up.
		resolver.insert(URIS[0], values("title", "Visited", "url", "http://visited.example/", "bookmark", "0"));
		resolver.insert(URIS[1], values("number", "555-0100", "name", "Ann", "type", "1", "date", "7", "duration", "60", "new", "0"));
		resolver.insert(URIS[2], values("name", "screen_brightness", "value", "100"));
		resolver.insert(URIS[3], values("word", "robolectric", "frequency", "250", "locale", "en_US", "appid", "0"));
		String[][] columns = { { "title", "url", "bookmark", "created", "visits" }, { "number", "name", "type", "date", "duration", "new" },
				{ "name", "value" }, { "word", "frequency", "locale", "appid" } };
		List<List<String>> before = new ArrayList<List<String>>();
		for (int i = 0; i < URIS.length; i++)
			before.add(rows(URIS[i], columns[i]));

		// The lines follow the check box order in chosenIds, not the order of the tasks' switch.
		assertEquals("Bookmarks: 1 backed up\nCall logs: 1 backed up\nSystem settings: 1 backed up\nUser dictionary: 1 backed up\n",
				press(R.id.backup, KINDS));
		for (Uri uri : URIS)
			resolver.delete(uri, null, null);
		assertEquals("Bookmarks: 1 restored\nCall logs: 1 restored\nSystem settings: 1 restored\nUser dictionary: 1 restored\n",
				press(R.id.restore, KINDS));

		// Index 1 is the "Visited" row, which was never backed up, so it must be absent after the
		// restore.
		before.get(0).remove(1);
		for (int i = 0; i < URIS.length; i++)
			assertEquals(before.get(i), rows(URIS[i], columns[i]));
	}

	@Test
	public void preferencesScreenSetsTheFolderThatBackupUses() throws Exception {
		activity.findViewById(R.id.preferences).performClick();
		// A started activity is only recorded, not opened, so the preferences screen is built from
		// that intent by hand.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ApplicationPreferencesActivity.class.getName(), started.getComponent().getClassName());
		PreferenceActivity preferences = Robolectric.buildActivity(ApplicationPreferencesActivity.class, started).setup().get();
		EditTextPreference folder = (EditTextPreference) preferences.findPreference(BackupActivity.FOLDER);
		// The default comes from onCreate's seed under external storage.
		assertTrue(folder.getText().startsWith(Environment.getExternalStorageDirectory().getPath()));
		// Setting the text stores it under the FOLDER key. The next click reads that key, so the
		// backup lands in the temporary folder.
		folder.setText(tmp.getRoot().getPath());

		press(R.id.backup, R.id.settings);
		assertTrue(new File(tmp.getRoot(), "settings.xml").exists());
	}

	@Test
	public void aBookmarkAlreadyPresentIsNotAddedTwice() throws Exception {
		resolver.insert(URIS[0], values("title", "Example", "url", "http://example.com/", "bookmark", "1"));
		press(R.id.backup, R.id.bookmarks);
		// The same bookmark is still present, so the restore inserts nothing and counts zero.
		assertEquals("Bookmarks: 0 restored\n", press(R.id.restore, R.id.bookmarks));
		assertEquals(1, rows(URIS[0], "url").size());
	}

	@Test
	public void aCallOfTypeFourIsNeitherBackedUpNorRestored() throws Exception {
		resolver.insert(URIS[1], values("number", "555-0100", "type", "1"));
		resolver.insert(URIS[1], values("number", "555-0199", "type", "4"));
		assertEquals("Call logs: 1 backed up\n", press(R.id.backup, R.id.calllogs));

		resolver.delete(URIS[1], null, null);
		// The file is written by hand with both calls, so the restore itself must drop type 4 and
		// not just rely on the backup having left it out.
		FileWriter writer = new FileWriter(backupFile("calllogs"));
		writer.write("<calls><call number=\"555-0100\" type=\"1\" /><call number=\"555-0199\" type=\"4\" /></calls>");
		writer.close();
		assertEquals("Call logs: 1 restored\n", press(R.id.restore, R.id.calllogs));
		assertEquals(1, rows(URIS[1], "type").size());
		assertEquals("type=1 ", rows(URIS[1], "type").get(0));
	}

	@Test
	public void aSettingPresentWithAnotherValueIsUpdated() throws Exception {
		resolver.insert(URIS[2], values("name", "screen_brightness", "value", "100"));
		press(R.id.backup, R.id.settings);
		// Only the value changes. The restore must find the row by name and write 100 back,
		// reporting 1 and not adding a second row.
		resolver.update(URIS[2], values("value", "20"), "name=?", new String[] { "screen_brightness" });

		assertEquals("System settings: 1 restored\n", press(R.id.restore, R.id.settings));
		assertEquals(1, rows(URIS[2], "value").size());
		assertEquals("value=100 ", rows(URIS[2], "value").get(0));
	}

	@Test
	public void restoringWithNoBackupFileReportsIt() throws Exception {
		String status = press(R.id.restore, R.id.bookmarks, R.id.userdictionary);
		assertEquals("Bookmarks: no backup file " + backupFile("bookmarks") + "\nUser dictionary: no backup file "
				+ backupFile("userdictionary") + "\n", status);
		// A restore never creates the backup file or its folder.
		assertFalse(backupFile("bookmarks").exists());
	}
}
