/*
 * Sets up a SimpleExporter for call log entries under the name call. On API levels above 13 (14
 * and up) it passes the condition type!= 4, and otherwise null.
 */
package com.welrotor.android.androidsystempro.databackup.exporter;

import android.provider.CallLog;

import com.welrotor.android.androidsystempro.R;
import com.welrotor.android.androidsystempro.databackup.BackupActivity;

public class CallLogExporter extends SimpleExporter
{		
	public final static String NAME = "calllogs";
	public final static int NAMEID = R.string.calllogs;
	public final static int ID = 2;
		
	public CallLogExporter(ExportTask parent) 
	{
		super("call", CallLog.Calls.CONTENT_URI, BackupActivity.API_LEVEL > 13 ? "type!= 4" : null, parent);
	}
}
