/*
 * Sets up a SimpleParser that reads setting elements with name and value attributes into system
 * settings, passing the NAME column array and true.
 */
package com.welrotor.android.androidsystempro.databackup.parser;

import android.content.Context;
import android.provider.Settings;

import com.welrotor.android.androidsystempro.R;

public class SettingsParser extends SimpleParser
{		
	public final static String NAME = "settings";
	public final static int NAMEID = R.string.settings;
	
	public SettingsParser(Context context, ImportTask parent)
	{
		super(context, "setting", new String[] {"name", "value"}, 
				Settings.System.CONTENT_URI, parent, new String[] {Settings.NameValueTable.NAME}, true);
	}
}
