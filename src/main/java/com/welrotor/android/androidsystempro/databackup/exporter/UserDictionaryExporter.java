/*
 * Sets up a SimpleExporter for user dictionary words under the name word. Like SettingsExporter,
 * it uses the three-argument constructor, which takes no condition.
 */
package com.welrotor.android.androidsystempro.databackup.exporter;

import android.provider.UserDictionary;

import com.welrotor.android.androidsystempro.R;

public class UserDictionaryExporter extends SimpleExporter
{		
	public final static String NAME = "userdictionary";
	public final static int NAMEID = R.string.userdictionary;
	public final static int ID = 4;

	public UserDictionaryExporter(ExportTask parent)
	{
		super("word", UserDictionary.Words.CONTENT_URI, parent);
	}	
}
