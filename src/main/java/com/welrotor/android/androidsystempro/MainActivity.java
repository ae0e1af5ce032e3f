/*
 * Shows the launcher layout and sends each button's click to its job. GPS and Tweaker are shown as
 * fragments swapped into the container of this screen. Prop backup, Fonts installer and Data
 * backup each start their own activity.
 */
package com.welrotor.android.androidsystempro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.welrotor.android.androidsystempro.FontsInstaller.FontsInstaller;
import com.welrotor.android.androidsystempro.databackup.BackupActivity;

/**
 * The launcher: GPS and Tweaker show in the container below the buttons, the other jobs open
 * their own screens.
 */
public class MainActivity extends SherlockFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	}

	//Click actions
	public void ButtonOnClick(View v) {
		switch (v.getId()) {
		case R.id.gps:
			// replace() swaps out whatever fragment the container held, so GPS and Tweaker never
			// show together. Nothing is added to the back stack, so Back leaves the launcher
			// instead of undoing the swap.
			getSupportFragmentManager().beginTransaction().replace(R.id.container, new GPS()).commit();
			break;
		case R.id.tweaker:
			getSupportFragmentManager().beginTransaction().replace(R.id.container, new Tweaker()).commit();
			break;
		case R.id.propbackup:
			startActivity(new Intent(this, PropBackup.class));
			break;
		case R.id.fontsinstaller:
			startActivity(new Intent(this, FontsInstaller.class));
			break;
		case R.id.databackup:
			startActivity(new Intent(this, BackupActivity.class));
			break;
		}
	}
}
