/*
 * Sets up a SimpleExporter for the system settings table under the name setting, using the
 * constructor that takes no condition argument.
 */
package com.welrotor.android.androidsystempro.databackup.exporter;

import android.provider.Settings;

import com.welrotor.android.androidsystempro.R;

public class SettingsExporter extends SimpleExporter 
{		
	public final static String NAME = "settings";
	public final static int NAMEID = R.string.settings;
	public final static int ID = 6;
	
	public SettingsExporter(ExportTask parent)
	{
		super("setting", Settings.System.CONTENT_URI, parent);
	}
}
