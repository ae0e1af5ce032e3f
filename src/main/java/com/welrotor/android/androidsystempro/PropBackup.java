/*
 * Backs up or restores three system files (build.prop, hosts and apns-conf.xml) by copying them
 * between the system and a folder on external storage, with each shell command run through su.
 * onCreate wires the build.prop checkboxes so they exclude each other, greys out any restore box
 * whose backup copy is missing, and then installs the proceed handler. On a click, that handler
 * runs each checked operation in a fixed order: build.prop backup, then its restore, then the same
 * pair for hosts and then for the APN file. Each command array starts its own su process via
 * RunAsRoot.
 */
package com.welrotor.android.androidsystempro;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

public class PropBackup extends Activity{
	private Button mProceed;
	private CheckBox mBackupBuildProp;
	private CheckBox mRestoreBuildProp;
	private CheckBox mBackupHost;
	private CheckBox mRestoreHost;
	private CheckBox mBackupApn;
	private CheckBox mRestoreApn;
	/**
	 * Each command is held in an array because RunAsRoot writes every element as its own line to
	 * one shell; here each array holds a single line.
	 */
	final String[] mountrw = {"mount -o remount,rw /system"};
	final String[] mkdir = {"mkdir /sdcard/androidsystempro"};
	/**
	 * These File objects are only used for existence checks, which run with the app's own view of
	 * /sdcard rather than through su.
	 */
	File mDir = new File("/sdcard/androidsystempro/");
	File mBuildPropFile = new File("/sdcard/androidsystempro/build.prop");
	File mHostFile = new File("/sdcard/androidsystempro/hosts");
	File mApnFile = new File("/sdcard/androidsystempro/apns-conf.xml");
	final String[] backupBuildProp = {"cp -r /system/build.prop /sdcard/androidsystempro/build.prop"};
	final String[] backupHost = {"cp -r /etc/hosts /sdcard/androidsystempro/hosts"};
	final String[] backupApn = {"cp -r /etc/apns-conf.xml /sdcard/androidsystempro/apns-conf.xml"};
	final String[] restoreBuildProp = {"cp -r /sdcard/androidsystempro/build.prop /system/build.prop"};
	final String[] restoreHost = {"cp -r /sdcard/androidsystempro/hosts /etc/hosts"};
	final String[] restoreApn = {"cp -r /sdcard/androidsystempro/apns-conf.xml /etc/apns-conf.xml"};
	/**
	 * Joined by &&, so chown runs only if chmod succeeds; the result is mode 644 (owner
	 * read-write, others read) with owner and group 0.
	 */
	final String[] setBuildPropPerm = {"chmod 644 /system/build.prop && chown 0:0 /system/build.prop"};
	final String[] setHostPerm = {"chmod 644 /etc/hosts && chown 0:0 /etc/hosts"};
	final String[] setApnPerm = {"chmod 644 /etc/apns-conf.xml && chown 0:0 /etc/apns-conf.xml"};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Starts su and closes its input at once, so the shell reads end of input and exits
			// without running a command; a failure is only printed.
			Runtime.getRuntime().exec("su").getOutputStream().close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		setContentView(R.layout.propbackup);
		setTitle(getResources().getText(R.string.app_name));

		// The listeners are set before fileTest, which may then grey out restore boxes whose
		// backup copies are missing.
		buildPropBackup();
		buildPropRestore();
		fileTest();
		proceed();

	}
	
	/**
	 * setClickable(false) stops taps but does not uncheck a box; the grey text is the only visible
	 * sign that it is disabled.
	 */
	private void fileTest(){
		mRestoreBuildProp = (CheckBox) findViewById(R.id.restoreBuildprop);
		mRestoreHost = (CheckBox) findViewById(R.id.restoreHost);
		mRestoreApn = (CheckBox) findViewById(R.id.restoreApn);
		if(!mBuildPropFile.exists()) {
			mRestoreBuildProp.setClickable(false);
			mRestoreBuildProp.setTextColor(getResources().getColor(R.color.gray));
		}
		if(!mHostFile.exists()) {
			mRestoreHost.setClickable(false);
			mRestoreHost.setTextColor(getResources().getColor(R.color.gray));
		}
		if(!mApnFile.exists()) {
			mRestoreApn.setClickable(false);
			mRestoreApn.setTextColor(getResources().getColor(R.color.gray));
		}
	}
    private void proceed() {
		mBackupBuildProp = (CheckBox) findViewById(R.id.backupBuildprop);
		mBackupHost = (CheckBox) findViewById(R.id.backupHost);
		mBackupApn = (CheckBox) findViewById(R.id.backupApn);
		mRestoreBuildProp = (CheckBox) findViewById(R.id.restoreBuildprop);
		mRestoreHost = (CheckBox) findViewById(R.id.restoreHost);
		mRestoreApn = (CheckBox) findViewById(R.id.restoreApn);
		mProceed = (Button) findViewById(R.id.proceed);
		mProceed.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The toast appears whenever RunAsRoot returns without an IOException, because the
				// shell's exit status is never read.
				if(mBackupBuildProp.isChecked()){
					try {
						RunAsRoot(mountrw);
						if(!mDir.exists() || !mDir.isDirectory()) {
							RunAsRoot(mkdir);
						}
						RunAsRoot(backupBuildProp);
						// A backup copy now exists, so the matching restore box is enabled and the
						// backup box unchecked, which stops a second click from copying again.
						mRestoreBuildProp.setClickable(true);
						mRestoreBuildProp.setTextColor(getResources().getColor(R.color.black));
						mBackupBuildProp.setChecked(false);
						Toast.makeText(getApplicationContext(), R.string.build_prop_backuped, Toast.LENGTH_LONG).show();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// For build.prop the two listeners keep backup and restore from both being
				// checked. For hosts and APN both can be checked: the backup runs first, then the
				// restore copies that same fresh copy straight back.
				if(mRestoreBuildProp.isChecked()){
					try {
						RunAsRoot(mountrw);
						RunAsRoot(restoreBuildProp);
						// The copied file gets mode 644 and root ownership again after it is
						// written back.
						RunAsRoot(setBuildPropPerm);
						Toast.makeText(getApplicationContext(), R.string.build_prop_restored, Toast.LENGTH_LONG).show();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if(mBackupHost.isChecked()){
					try {
						RunAsRoot(mountrw);
						if(!mDir.exists() || !mDir.isDirectory()) {
							RunAsRoot(mkdir);
						}
						RunAsRoot(backupHost);
						mRestoreHost.setClickable(true);
						mRestoreHost.setTextColor(getResources().getColor(R.color.black));
						mBackupHost.setChecked(false);
						Toast.makeText(getApplicationContext(), R.string.hosts_backuped, Toast.LENGTH_LONG).show();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if(mRestoreHost.isChecked()){
					try {
						RunAsRoot(mountrw);
						RunAsRoot(restoreHost);
						RunAsRoot(setHostPerm);
						Toast.makeText(getApplicationContext(), R.string.hosts_restored, Toast.LENGTH_LONG).show();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if(mBackupApn.isChecked()){
					try {
						RunAsRoot(mountrw);
						if(!mDir.exists() || !mDir.isDirectory()) {
							RunAsRoot(mkdir);
						}
						RunAsRoot(backupApn);
						mRestoreApn.setClickable(true);
						mRestoreApn.setTextColor(getResources().getColor(R.color.black));
						mBackupApn.setChecked(false);
						Toast.makeText(getApplicationContext(), R.string.apn_backuped, Toast.LENGTH_LONG).show();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if(mRestoreApn.isChecked()){
					try {
						RunAsRoot(mountrw);
						RunAsRoot(restoreApn);
						RunAsRoot(setApnPerm);
						Toast.makeText(getApplicationContext(), R.string.apn_restored, Toast.LENGTH_LONG).show();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		});
    }
    /**
     * Checking backup greys out restore; unchecking enables restore again only if a build.prop
     * backup file already exists.
     */
    public void buildPropBackup() {
		mBackupBuildProp = (CheckBox) findViewById(R.id.backupBuildprop);
		mRestoreBuildProp = (CheckBox) findViewById(R.id.restoreBuildprop);
    	mBackupBuildProp.setOnClickListener(new View.OnClickListener() {
			/**
			 * Disable Restore Build.prop on checking backup build.prop
			 */
			public void onClick(View v) {
				if(((CheckBox) v).isChecked()){
					mRestoreBuildProp.setClickable(false);
					mRestoreBuildProp.setTextColor(getResources().getColor(R.color.gray));
				} else if(mBuildPropFile.exists()) {
					mRestoreBuildProp.setClickable(true);
					mRestoreBuildProp.setTextColor(getResources().getColor(R.color.black));
				}
			}
		});
    }
    /**
     * Unchecking restore always enables backup again, since a backup needs no existing copy.
     */
    public void buildPropRestore() {
		mBackupBuildProp = (CheckBox) findViewById(R.id.backupBuildprop);
		mRestoreBuildProp = (CheckBox) findViewById(R.id.restoreBuildprop);
    	mRestoreBuildProp.setOnClickListener(new View.OnClickListener() {
    		/**
			 * Disable Backup Build.prop on checking restore build.prop
			 */
			public void onClick(View v) {
				if(((CheckBox) v).isChecked()){
					mBackupBuildProp.setClickable(false);
					mBackupBuildProp.setTextColor(getResources().getColor(R.color.gray));
				} else {
					mBackupBuildProp.setClickable(true);
					mBackupBuildProp.setTextColor(getResources().getColor(R.color.black));
				}		
			}
		});
    }
	/**
	 * Writes the given commands to a new su shell, followed by exit, and waits for the shell to end.
	 */
	public void RunAsRoot(String[] cmds) throws IOException{
	    // A new su process is started on each call, so nothing carries over between calls,
	    // including the remount and directory state the shell may have held.
	    Process p = Runtime.getRuntime().exec("su");
	    DataOutputStream os = new DataOutputStream(p.getOutputStream());
	    for (String tmpCmd : cmds) {
	        os.writeBytes(tmpCmd + "\n");
	    }
	    // The trailing exit ends the shell, and close flushes the commands and sends end of input;
	    // without them waitFor could block forever.
	    os.writeBytes("exit\n");
	    os.close();
	    try {
	        // This blocks the calling thread until the shell ends, which is the UI thread when
	        // called from onClick; an interrupt is rethrown as IOException, and destroy always
	        // runs.
	        p.waitFor();
	    } catch (InterruptedException e) {
	        throw new IOException(e);
	    } finally {
	        p.destroy();
	    }
	}
}
