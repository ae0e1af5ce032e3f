package com.welrotor.android.androidsystempro;

import android.app.Application;

import com.android.providers.StandInProvider;

import org.robolectric.Robolectric;

/**
 * The application wherever the app runs here (tests and start): it registers the stand-in for
 * the phone's content providers under their four authorities.
 */
public class StandInApplication extends Application {
	@Override
	public void onCreate() {
		// The base Application must finish creating before the providers are registered.
		super.onCreate();
		// Without these registrations, the app's queries to these authorities would find no
		// provider.
		for (String authority : new String[] { "browser", "call_log", "settings", "user_dictionary" })
			Robolectric.setupContentProvider(StandInProvider.class, authority);
	}
}
