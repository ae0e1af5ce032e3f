/*
 * Runs the backup on a background thread: each given ID picks an exporter and a file name, and the
 * exporter writes that kind's rows to NAME.xml in the folder. Every kind adds one line to the
 * report, either its row count or the error text. onPostExecute passes the report to the backup
 * screen. The exporters reach the content resolver through getContext(), which returns the
 * activity.
 */
package com.welrotor.android.androidsystempro.databackup.exporter;

import android.content.Context;
import android.os.AsyncTask;

import com.welrotor.android.androidsystempro.databackup.BackupActivity;

import java.io.File;
import java.io.IOException;

/**
 * Backs up the kinds whose exporter IDs it is given to folder/NAME.xml, off the main thread, and
 * shows on the backup screen how many rows each had.
 */
public class ExportTask extends AsyncTask<Integer, Void, String> 
{
	private BackupActivity mActivity;
	private File mFolder;

	public ExportTask(BackupActivity activity, File folder)
	{
		mActivity = activity;
		mFolder = folder;
	}

	public Context getContext()
	{
		return mActivity;
	}

	@Override
	protected String doInBackground(Integer... ids)
	{
		StringBuilder result = new StringBuilder();
		// mkdirs also creates any missing parents, and its result is not checked. If the folder
		// still cannot be made, opening the output file throws an IOException, which is caught for
		// that kind alone.
		mFolder.mkdirs();
		for (int id : ids) {
			SimpleExporter exporter;
			String name;
			int nameId;
			switch (id) {
			case BookmarkExporter.ID:
				exporter = new BookmarkExporter(this);
				name = BookmarkExporter.NAME;
				nameId = BookmarkExporter.NAMEID;
				break;
			case CallLogExporter.ID:
				exporter = new CallLogExporter(this);
				name = CallLogExporter.NAME;
				nameId = CallLogExporter.NAMEID;
				break;
			case UserDictionaryExporter.ID:
				exporter = new UserDictionaryExporter(this);
				name = UserDictionaryExporter.NAME;
				nameId = UserDictionaryExporter.NAMEID;
				break;
			case SettingsExporter.ID:
				exporter = new SettingsExporter(this);
				name = SettingsExporter.NAME;
				nameId = SettingsExporter.NAMEID;
				break;
			default:
				// An unknown ID is skipped without adding a line to the report.
				continue;
			}
			result.append(mActivity.getString(nameId)).append(": ");
			// Catching the error inside the loop means one failing kind only gets its message, for
			// example "Call logs: <message>", and the remaining kinds still run.
			try {
				result.append(exporter.export(new File(mFolder, name + ".xml"))).append(" backed up\n");
			} catch (IOException e) {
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
