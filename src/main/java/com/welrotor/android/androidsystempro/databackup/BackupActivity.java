/*
 * Lets the user tick which kinds of phone data to back up or restore, and runs the matching
 * background task on a folder kept in the default shared preferences. onCreate labels the check
 * boxes with each exporter's name string and seeds the folder preference if it is absent. A click
 * reads that folder afresh and turns the ticked boxes into exporter ID constants. ExportTask or
 * ImportTask then does the work and hands its text back through showResult.
 */
package com.welrotor.android.androidsystempro.databackup;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welrotor.android.androidsystempro.R;
import com.welrotor.android.androidsystempro.databackup.exporter.BookmarkExporter;
import com.welrotor.android.androidsystempro.databackup.exporter.CallLogExporter;
import com.welrotor.android.androidsystempro.databackup.exporter.ExportTask;
import com.welrotor.android.androidsystempro.databackup.exporter.SettingsExporter;
import com.welrotor.android.androidsystempro.databackup.exporter.UserDictionaryExporter;
import com.welrotor.android.androidsystempro.databackup.parser.ImportTask;

import java.io.File;
import java.util.ArrayList;

public class BackupActivity extends Activity 
{
	public final static int API_LEVEL = Build.VERSION.SDK_INT;
	// The key of the backup folder's preference in R.xml.backup.
	public final static String FOLDER = "folder";

	private CheckBox mBookmarks;
	private CheckBox mCallLogs;
	private CheckBox mSettings;
	private CheckBox mUserDictionary;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.databackup);
		// The labels use the same NAMEID strings that both tasks put in front of each result line,
		// so a box and its report line always read alike.
		mBookmarks = (CheckBox) findViewById(R.id.bookmarks);
		mBookmarks.setText(BookmarkExporter.NAMEID);
		mCallLogs = (CheckBox) findViewById(R.id.calllogs);
		mCallLogs.setText(CallLogExporter.NAMEID);
		mSettings = (CheckBox) findViewById(R.id.settings);
		mSettings.setText(SettingsExporter.NAMEID);
		mUserDictionary = (CheckBox) findViewById(R.id.userdictionary);
		mUserDictionary.setText(UserDictionaryExporter.NAMEID);

		// Until the preferences screen changes it, the backup folder lies under external storage.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The folder is written only when the key is missing, so a folder set on the preferences
		// screen survives later launches. commit() writes at once, so the click handler can count
		// on the key being there.
		if (!prefs.contains(FOLDER))
			prefs.edit().putString(FOLDER, new File(Environment.getExternalStorageDirectory(), "androidsystempro").getPath()).commit();
	}

	//Click actions
	public void ButtonOnClick(View v) 
	{
		// The folder is read on every click, so a change made on the preferences screen applies
		// without reopening this screen.
		File folder = new File(PreferenceManager.getDefaultSharedPreferences(this).getString(FOLDER, null));
		switch (v.getId()) {
		case R.id.backup:
			// With no box ticked the array is empty and the task shows an empty status text.
			new ExportTask(this, folder).execute(chosenIds());
			break;
		case R.id.restore:
			new ImportTask(this, folder).execute(chosenIds());
			break;
		case R.id.preferences:
			startActivity(new Intent(this, ApplicationPreferencesActivity.class));
			break;
		}
	}

	// The exporters' ID constants of the checked kinds; both tasks pick their kinds by them.
	private Integer[] chosenIds() 
	{
		ArrayList<Integer> ids = new ArrayList<Integer>();
		if (mBookmarks.isChecked())
			ids.add(BookmarkExporter.ID);
		if (mCallLogs.isChecked())
			ids.add(CallLogExporter.ID);
		if (mSettings.isChecked())
			ids.add(SettingsExporter.ID);
		if (mUserDictionary.isChecked())
			ids.add(UserDictionaryExporter.ID);
		// The IDs always come out in the order bookmarks, call logs, settings, user dictionary,
		// and both tasks report the kinds in that order.
		return ids.toArray(new Integer[ids.size()]);
	}

	/**
	 * Both tasks call this from onPostExecute, so it runs on the main thread.
	 */
	public void showResult(String result) 
	{
		((TextView) findViewById(R.id.status)).setText(result);
	}
}
