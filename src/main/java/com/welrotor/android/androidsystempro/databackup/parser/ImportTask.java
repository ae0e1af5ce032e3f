/*
 * Runs the restore on a background thread: each given ID picks a parser and reads NAME.xml from
 * the same folder the backup wrote to. Every kind adds one line to the report: how many rows it
 * restored, that the file is missing, or the error text. It never creates the folder or any file.
 * onPostExecute passes the report to the backup screen.
 */
package com.welrotor.android.androidsystempro.databackup.parser;

import android.os.AsyncTask;

import com.welrotor.android.androidsystempro.databackup.BackupActivity;
import com.welrotor.android.androidsystempro.databackup.exporter.BookmarkExporter;
import com.welrotor.android.androidsystempro.databackup.exporter.CallLogExporter;
import com.welrotor.android.androidsystempro.databackup.exporter.SettingsExporter;
import com.welrotor.android.androidsystempro.databackup.exporter.UserDictionaryExporter;

import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;

/**
 * Restores the kinds whose exporter IDs it is given from folder/NAME.xml, off the main thread,
 * and shows on the backup screen what each did, or that its backup file is missing.
 */
public class ImportTask extends AsyncTask<Integer, Void, String> 
{
	private BackupActivity mActivity;
	private File mFolder;

	public ImportTask(BackupActivity activity, File folder)
	{
		mActivity = activity;
		mFolder = folder;
	}

	@Override
	protected String doInBackground(Integer... ids)
	{
		StringBuilder result = new StringBuilder();
		for (int id : ids) {
			SimpleParser parser;
			String name;
			int nameId;
			switch (id) {
			case BookmarkExporter.ID:
				// The parsers are keyed by the exporter IDs, so one ID names the same kind on
				// backup and on restore.
				parser = new BookmarkParser(mActivity, this);
				name = BookmarkParser.NAME;
				nameId = BookmarkParser.NAMEID;
				break;
			case CallLogExporter.ID:
				parser = new CallLogParser(mActivity, this);
				name = CallLogParser.NAME;
				nameId = CallLogParser.NAMEID;
				break;
			case UserDictionaryExporter.ID:
				parser = new UserDictionaryParser(mActivity, this);
				name = UserDictionaryParser.NAME;
				nameId = UserDictionaryParser.NAMEID;
				break;
			case SettingsExporter.ID:
				parser = new SettingsParser(mActivity, this);
				name = SettingsParser.NAME;
				nameId = SettingsParser.NAMEID;
				break;
			default:
				continue;
			}
			File file = new File(mFolder, name + ".xml");
			result.append(mActivity.getString(nameId)).append(": ");
			// Checking first turns a missing file into a readable line that includes the path,
			// instead of an exception message. Nothing is created, so the folder stays as it was.
			if (!file.exists()) {
				result.append("no backup file ").append(file).append('\n');
				continue;
			}
			try {
				// The count covers rows inserted or updated. Elements left out, or skipped because
				// a matching row exists, are not counted, so it can be less than the number of
				// elements in the file.
				result.append(parser.parse(file)).append(" restored\n");
			} catch (IOException e) {
				result.append(e.getMessage()).append('\n');
			} catch (XmlPullParserException e) {
				result.append(e.getMessage()).append('\n');
			}
		}
		return result.toString();
	}

	@Override
	protected void onPostExecute(String result)
	{
		mActivity.showResult(result);
	}
}
