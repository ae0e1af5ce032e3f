/*
 * Sets up a SimpleParser that reads call elements with eight attributes into the call log
 * provider.
 */
package com.welrotor.android.androidsystempro.databackup.parser;

import android.content.Context;
import android.provider.CallLog;

import com.welrotor.android.androidsystempro.R;
import com.welrotor.android.androidsystempro.databackup.BackupActivity;

public class CallLogParser extends SimpleParser
{		
	public final static String NAME = "calllogs";
	public final static int NAMEID = R.string.calllogs;
	
	public CallLogParser(Context context, ImportTask parent)
	{
		// The column array is null. The final pair, TYPE with 4, uses the same API level test as
		// CallLogExporter and is passed only above level 13.
		super(context, "call",
			  new String[] {"name", "numberlabel", "numbertype", "date", "duration", "new", "number", "type"},
			  CallLog.Calls.CONTENT_URI, parent, null,
			  BackupActivity.API_LEVEL > 13 ? new String[] {CallLog.Calls.TYPE, "4"} : null);
	}
	
}
