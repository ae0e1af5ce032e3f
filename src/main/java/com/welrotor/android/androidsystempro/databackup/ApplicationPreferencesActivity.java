/*
 * Shows a settings screen whose entries are built from the backup XML preference resource when the
 * activity is created.
 */
package com.welrotor.android.androidsystempro.databackup;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.welrotor.android.androidsystempro.R;

public class ApplicationPreferencesActivity extends PreferenceActivity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.backup);
	}
}
