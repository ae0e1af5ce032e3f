/*
 * Replaces a rooted device's system font with one of fourteen fonts bundled as app assets.
 * onCreate shows a disclaimer, starts su once, and gives each button the typeface from its
 * matching asset, so the list previews the fonts. A tap goes through ButtonOnClick to one Install
 * method. That method copies the font's asset folder into the app's data directory through
 * writeFont and copyFile, then asks whether to overwrite Roboto-Regular.ttf or DroidSans.ttf. The
 * chosen branch runs remount, copy, cleanup and permission commands, each in its own root shell
 * through RunAsRoot, and ends with a dialog offering a reboot.
 */
package com.welrotor.android.androidsystempro.FontsInstaller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.welrotor.android.androidsystempro.R;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The activity keeps no state between taps other than the two command arrays. Each Install call
 * builds its own commands and dialog, so two font taps in a row each copy files again and each
 * open their own chooser.
 */
public class FontsInstaller extends Activity {
    
	//Mount & Reboot commands
	final String mountrw[] = {"mount -o remount,rw /system"};
	/**
	 * Both are one-element arrays because RunAsRoot takes a list of shell lines. The remount makes
	 * /system writable so the later cp, chmod and chown can change it. The reboot array is used
	 * only by the yes button of RebootDialog.
	 */
	final String reboot[] = {"reboot"};	
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise they find no
        // views.
        setContentView(R.layout.fontsinstaller);
        
        //Disclaimer dialog
        StartUpDialog();
        
        //Get Root Permission
        try {
			// Starts a shell once so that the su prompt appears when the screen opens. Its input is
			// closed at once, so it ends; every install opens its own shell through RunAsRoot.
			Runtime.getRuntime().exec("su").getOutputStream().close();
		} catch (IOException e) {
			e.printStackTrace();
		}
        
		//Define Fonts
		String adarkwedding = "ADarkWedding/ADarkWedding.ttf";
		// Each path is relative to the assets root and names a font file inside a folder of the
		// same name. The Install methods copy that same folder and file, so the names here and
		// there must match.
		String alex = "Alex/Alex.ttf";
		String anna = "Anna/Anna.ttf";
		String azbuka06 = "Azbuka06/Azbuka06.ttf";
		String bedizen = "Bedizen/Bedizen.ttf";
		String bender = "Bender/Bender.ttf";
		String catharsisrequiem = "CatharsisRequiem/CatharsisRequiem.ttf";
		String dustimo = "Dustimo/Dustimo.ttf";
		String evilgenius = "EvilGenius/EvilGenius.ttf";
		String gradogradoonf = "GradoGradooNF/GradoGradooNF.ttf";
		String grenadier = "Grenadier/Grenadier.ttf";
		String ihatecomicsans = "IHateComicSans/IHateComicSans.ttf";
		// Here the file name differs from its folder, which is why InstallOriginalRoboto copies
		// Roboto-Regular.ttf and not a file named after the folder.
		String robotoregular = "OriginalRoboto/Roboto-Regular.ttf";
		String trancetnormal = "TrancetNormal/TrancetNormal.ttf";
		
		
		//Define buttons
		Button mADarkWedding = (Button) findViewById(R.id.adarkwedding);
		// findViewById returns null for an id missing from the fontsinstaller layout, and the
		// setTypeface call below would then fail with a NullPointerException.
		Button mAlex = (Button) findViewById(R.id.alex);
		Button mAnna = (Button) findViewById(R.id.anna);
		Button mAzbuka06 = (Button) findViewById(R.id.azbuka06);
		Button mBedizen = (Button) findViewById(R.id.bedizen);
		Button mBender = (Button) findViewById(R.id.bender);
		Button mCatharsisRequiem = (Button) findViewById(R.id.catharsisrequiem);
		Button mDustimo = (Button) findViewById(R.id.dustimo);
		Button mEvilGenius = (Button) findViewById(R.id.evilgenius);
		Button mGradoGradooNF = (Button) findViewById(R.id.gradogradoonf);
		Button mGrenadier = (Button) findViewById(R.id.grenadier);
		Button mIHateComicSans = (Button) findViewById(R.id.ihatecomicsans);
		Button mRobotoRegular = (Button) findViewById(R.id.originalroboto);
		Button mTrancetNormal = (Button) findViewById(R.id.trancetNormal);
		
		
		//Declare Typefaces
		Typeface Tadarkwedding = Typeface.createFromAsset(getAssets(), adarkwedding);
		// Each preview font is read straight from the APK assets, not from /system. A missing or
		// unreadable asset makes createFromAsset throw, which stops onCreate.
		Typeface Talex = Typeface.createFromAsset(getAssets(), alex);
		Typeface Tanna = Typeface.createFromAsset(getAssets(), anna);
		Typeface Tazbuka06 = Typeface.createFromAsset(getAssets(), azbuka06);
		Typeface Tbedizen = Typeface.createFromAsset(getAssets(), bedizen);
		Typeface Tbender = Typeface.createFromAsset(getAssets(), bender);
		Typeface Tcatharsisrequiem = Typeface.createFromAsset(getAssets(), catharsisrequiem);
		Typeface Tdustimo = Typeface.createFromAsset(getAssets(), dustimo);
		Typeface Tevilgenius = Typeface.createFromAsset(getAssets(), evilgenius);
		Typeface Tgradogradoonf = Typeface.createFromAsset(getAssets(), gradogradoonf);
		Typeface Tgrenadier = Typeface.createFromAsset(getAssets(), grenadier);
		Typeface Tihatecomicsans = Typeface.createFromAsset(getAssets(), ihatecomicsans);
		Typeface Toriginalroboto = Typeface.createFromAsset(getAssets(), robotoregular);
		Typeface Ttrancetnormal = Typeface.createFromAsset(getAssets(), trancetnormal);

		
	    //Set Typefaces to Buttons  
		mADarkWedding.setTypeface(Tadarkwedding);
		// Setting each button's typeface makes the button label itself show the font it would
		// install.
		mAlex.setTypeface(Talex);
		mAnna.setTypeface(Tanna);
		mAzbuka06.setTypeface(Tazbuka06);
		mBedizen.setTypeface(Tbedizen);
		mBender.setTypeface(Tbender);
		mCatharsisRequiem.setTypeface(Tcatharsisrequiem);
		mDustimo.setTypeface(Tdustimo);
		mEvilGenius.setTypeface(Tevilgenius);
		mGradoGradooNF.setTypeface(Tgradogradoonf);
		mGrenadier.setTypeface(Tgrenadier);
		mIHateComicSans.setTypeface(Tihatecomicsans);
		mRobotoRegular.setTypeface(Toriginalroboto);
		mTrancetNormal.setTypeface(Ttrancetnormal);

    }
    
    //Click actions
	public void ButtonOnClick(View v) {
	        // Dispatches on the id of the tapped view. A view whose id has no case matches
	        // nothing, and no action is taken. Each case only calls its Install method, which does
	        // the copy and opens the chooser.
	        switch(v.getId()) {
	        case R.id.originalroboto: 
	        	InstallOriginalRoboto();
	        	break;
	        case R.id.adarkwedding: 
	        	InstallADarkWedding();
	        	break;
	        case R.id.alex:
	        	InstallAlex();
	        	break;
	        case R.id.anna:
	        	InstallAnna();
	        	break;
	        case R.id.azbuka06:
	        	InstallAzbuka06();
	        	break;
	        case R.id.bedizen:
	        	InstallBedizen();
	        	break;
	        case R.id.bender:
	        	InstallBender();
	        	break;
	        case R.id.catharsisrequiem:
	        	InstallCatharsisRequiem();
	        	break;
	        case R.id.dustimo:
	        	InstallDustimo();
	        	break;
	        case R.id.evilgenius:
	        	InstallEvilGenius();
	        	break;
	        case R.id.gradogradoonf:
	        	InstallGradoGradooNF();
	        	break;
	        case R.id.grenadier:
	        	InstallGrenadier();
	        	break;
	        case R.id.ihatecomicsans:
	        	InstallIHateComicSans();
	        	break;
	        case R.id.trancetNormal:
	        	InstallTrancetNormal();
	        	break;
	        
	        }
	}
	
	/**
	 * Runs when the font's button is tapped. The asset folder is copied into app data at once,
	 * before the user picks a target, so the later cp reads a file that already exists. The two
	 * branches differ only in the destination file and the permission helper.
	 */
	private void InstallADarkWedding() {
        // Index 0 is the first entry shown and index 1 the second. onClick below receives that
        // index as choice.
        final String[] items = {"\nStock ROM:\n\nTouchWiz, Sense, etc.\n", "\nAOSP ROM:\n\nCyanogenMod, MIUI, etc.\n"};
  		
		// Copies the asset folder ADarkWedding into /data/data/<package>/ADarkWedding, which gives
		// the cp commands below a real file to read.
		writeFont("ADarkWedding");
		
  		// The source path spells out the package directory by hand. It must match the directory
  		// writeFont builds from getPackageName(), or cp finds no file.
  		final String mInstallStock[] = {"cp /data/data/com.welrotor.android.androidsystempro/ADarkWedding/ADarkWedding.ttf /system/fonts/Roboto-Regular.ttf"};
  		// Same source, different destination: DroidSans.ttf instead of Roboto-Regular.ttf.
  		final String mInstallAosp[] = {"cp /data/data/com.welrotor.android.androidsystempro/ADarkWedding/ADarkWedding.ttf /system/fonts/DroidSans.ttf"};
  	    // rm -r removes both the copied font and the folder writeFont created for it.
  	    final String mCleanup[] = {"rm -r /data/data/com.welrotor.android.androidsystempro/ADarkWedding/"};
  	    
  		// Built with this activity as context. show() below returns at once, so this method ends
  		// before the user picks an entry.
  		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
  		myAlertDialog.setTitle(R.string.font_method);
        myAlertDialog.setItems(items, new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface d, int choice) {
        			// Only indexes 0 and 1 are handled, matching the two list entries.
        			if (choice == 0) {
	        			try {
	        				// Remount, copy and cleanup each run in their own shell, one after
	        				// the other. An IOException here only means "su" could not be
	        				// started, not that a command failed.
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallStock);
							RunAsRoot(mCleanup);
							// This runs once the copy has ended, and only if su could be
							// started. It relies on /system still being mounted read-write from
							// the earlier remount.
							setStockPerm();
							// The reboot prompt appears once the commands have completed.
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			} else if (choice == 1) {
	        			// Same four steps as the stock branch, except that the copy targets
	        			// DroidSans.ttf and the permission step fixes that file.
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallAosp);
							RunAsRoot(mCleanup);
							// The chmod and chown apply to DroidSans.ttf only, the file the copy
							// in this branch just wrote.
							setAOSPPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			}
           }
        });
        // Nothing is written to /system until a list entry is tapped.
        myAlertDialog.show();
	}    
	
	/**
	 * Same flow as InstallADarkWedding, using the Alex folder. The name given to writeFont, the
	 * folder in the cp source and the folder removed by the cleanup must all be the same.
	 */
	private void InstallAlex() {
        final String[] items = {"\nStock ROM:\n\nTouchWiz, Sense, etc.\n", "\nAOSP ROM:\n\nCyanogenMod, MIUI, etc.\n"};
		
		writeFont("Alex");
		
  		final String mInstallStock[] = {"cp /data/data/com.welrotor.android.androidsystempro/Alex/Alex.ttf /system/fonts/Roboto-Regular.ttf"};
  		final String mInstallAosp[] = {"cp /data/data/com.welrotor.android.androidsystempro/Alex/Alex.ttf /system/fonts/DroidSans.ttf"};
  	    final String mCleanup[] = {"rm -r /data/data/com.welrotor.android.androidsystempro/Alex/"};
  	    
  		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
  		myAlertDialog.setTitle(R.string.font_method);
        myAlertDialog.setItems(items, new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface d, int choice) {
        			if (choice == 0) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallStock);
							RunAsRoot(mCleanup);
							setStockPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			} else if (choice == 1) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallAosp);
							RunAsRoot(mCleanup);
							setAOSPPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			}
           }
        });
        myAlertDialog.show();
	}
	
	/**
	 * Copies the Anna asset folder, then lets the user pick a target. Choice 0 overwrites
	 * Roboto-Regular.ttf and choice 1 overwrites DroidSans.ttf.
	 */
	private void InstallAnna() {
        final String[] items = {"\nStock ROM:\n\nTouchWiz, Sense, etc.\n", "\nAOSP ROM:\n\nCyanogenMod, MIUI, etc.\n"};
		
		writeFont("Anna");
		
  		final String mInstallStock[] = {"cp /data/data/com.welrotor.android.androidsystempro/Anna/Anna.ttf /system/fonts/Roboto-Regular.ttf"};
  		final String mInstallAosp[] = {"cp /data/data/com.welrotor.android.androidsystempro/Anna/Anna.ttf /system/fonts/DroidSans.ttf"};
  	    final String mCleanup[] = {"rm -r /data/data/com.welrotor.android.androidsystempro/Anna/"};
  	    
  		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
  		myAlertDialog.setTitle(R.string.font_method);
        myAlertDialog.setItems(items, new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface d, int choice) {
        			if (choice == 0) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallStock);
							RunAsRoot(mCleanup);
							setStockPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			} else if (choice == 1) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallAosp);
							RunAsRoot(mCleanup);
							setAOSPPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			}
           }
        });
        myAlertDialog.show();
	}
	
	/**
	 * Same flow for Azbuka06. The file is copied under the system file name, not its own, so no
	 * Azbuka06.ttf appears in /system/fonts.
	 */
	private void InstallAzbuka06() {
        final String[] items = {"\nStock ROM:\n\nTouchWiz, Sense, etc.\n", "\nAOSP ROM:\n\nCyanogenMod, MIUI, etc.\n"};

		writeFont("Azbuka06");
		
  		final String mInstallStock[] = {"cp /data/data/com.welrotor.android.androidsystempro/Azbuka06/Azbuka06.ttf /system/fonts/Roboto-Regular.ttf"};
  		final String mInstallAosp[] = {"cp /data/data/com.welrotor.android.androidsystempro/Azbuka06/Azbuka06.ttf /system/fonts/DroidSans.ttf"};
  	    final String mCleanup[] = {"rm -r /data/data/com.welrotor.android.androidsystempro/Azbuka06/"};
  	    
  		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
  		myAlertDialog.setTitle(R.string.font_method);
        myAlertDialog.setItems(items, new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface d, int choice) {
        			if (choice == 0) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallStock);
							RunAsRoot(mCleanup);
							setStockPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			} else if (choice == 1) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallAosp);
							RunAsRoot(mCleanup);
							setAOSPPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			}
           }
        });
        myAlertDialog.show();
	}
	
	/**
	 * If the user closes the chooser without picking, onClick never runs, and the Bedizen folder
	 * copied by writeFont stays in app data.
	 */
	private void InstallBedizen() {
        final String[] items = {"\nStock ROM:\n\nTouchWiz, Sense, etc.\n", "\nAOSP ROM:\n\nCyanogenMod, MIUI, etc.\n"};
		
		writeFont("Bedizen");
		
  		final String mInstallStock[] = {"cp /data/data/com.welrotor.android.androidsystempro/Bedizen/Bedizen.ttf /system/fonts/Roboto-Regular.ttf"};
  		final String mInstallAosp[] = {"cp /data/data/com.welrotor.android.androidsystempro/Bedizen/Bedizen.ttf /system/fonts/DroidSans.ttf"};
  	    final String mCleanup[] = {"rm -r /data/data/com.welrotor.android.androidsystempro/Bedizen/"};
  	    
  		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
  		myAlertDialog.setTitle(R.string.font_method);
        myAlertDialog.setItems(items, new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface d, int choice) {
        			if (choice == 0) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallStock);
							RunAsRoot(mCleanup);
							setStockPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			} else if (choice == 1) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallAosp);
							RunAsRoot(mCleanup);
							setAOSPPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			}
           }
        });
        myAlertDialog.show();
	}
	
	/**
	 * These commands run on the UI thread, and RunAsRoot waits for each shell to finish. The
	 * screen therefore does not respond until remount, copy, cleanup and chmod have all completed.
	 */
	private void InstallBender() {
        final String[] items = {"\nStock ROM:\n\nTouchWiz, Sense, etc.\n", "\nAOSP ROM:\n\nCyanogenMod, MIUI, etc.\n"};
		
		writeFont("Bender");
		
  		final String mInstallStock[] = {"cp /data/data/com.welrotor.android.androidsystempro/Bender/Bender.ttf /system/fonts/Roboto-Regular.ttf"};
  		final String mInstallAosp[] = {"cp /data/data/com.welrotor.android.androidsystempro/Bender/Bender.ttf /system/fonts/DroidSans.ttf"};
  	    final String mCleanup[] = {"rm -r /data/data/com.welrotor.android.androidsystempro/Bender/"};
  	    
  		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
  		myAlertDialog.setTitle(R.string.font_method);
        myAlertDialog.setItems(items, new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface d, int choice) {
        			if (choice == 0) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallStock);
							RunAsRoot(mCleanup);
							setStockPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			} else if (choice == 1) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallAosp);
							RunAsRoot(mCleanup);
							setAOSPPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			}
           }
        });
        myAlertDialog.show();
	}
	
	/**
	 * The cleanup removes the whole CatharsisRequiem folder with rm -r, so a later tap on this
	 * button copies it from assets again through writeFont.
	 */
	private void InstallCatharsisRequiem() {
        final String[] items = {"\nStock ROM:\n\nTouchWiz, Sense, etc.\n", "\nAOSP ROM:\n\nCyanogenMod, MIUI, etc.\n"};
		
		writeFont("CatharsisRequiem");
		
  		final String mInstallStock[] = {"cp /data/data/com.welrotor.android.androidsystempro/CatharsisRequiem/CatharsisRequiem.ttf /system/fonts/Roboto-Regular.ttf"};
  		final String mInstallAosp[] = {"cp /data/data/com.welrotor.android.androidsystempro/CatharsisRequiem/CatharsisRequiem.ttf /system/fonts/DroidSans.ttf"};
  	    final String mCleanup[] = {"rm -r /data/data/com.welrotor.android.androidsystempro/CatharsisRequiem/"};
  	    
  		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
  		myAlertDialog.setTitle(R.string.font_method);
        myAlertDialog.setItems(items, new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface d, int choice) {
        			if (choice == 0) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallStock);
							RunAsRoot(mCleanup);
							setStockPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			} else if (choice == 1) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallAosp);
							RunAsRoot(mCleanup);
							setAOSPPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			}
           }
        });
        myAlertDialog.show();
	}
	
	/**
	 * Order inside each branch matters: the cleanup must follow the copy, since rm -r deletes the
	 * source file that cp reads.
	 */
	private void InstallDustimo() {
        final String[] items = {"\nStock ROM:\n\nTouchWiz, Sense, etc.\n", "\nAOSP ROM:\n\nCyanogenMod, MIUI, etc.\n"};
		
		writeFont("Dustimo");
		
  		final String mInstallStock[] = {"cp /data/data/com.welrotor.android.androidsystempro/Dustimo/Dustimo.ttf /system/fonts/Roboto-Regular.ttf"};
  		final String mInstallAosp[] = {"cp /data/data/com.welrotor.android.androidsystempro/Dustimo/Dustimo.ttf /system/fonts/DroidSans.ttf"};
  	    final String mCleanup[] = {"rm -r /data/data/com.welrotor.android.androidsystempro/Dustimo/"};
  	    
  		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
  		myAlertDialog.setTitle(R.string.font_method);
        myAlertDialog.setItems(items, new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface d, int choice) {
        			if (choice == 0) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallStock);
							RunAsRoot(mCleanup);
							setStockPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			} else if (choice == 1) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallAosp);
							RunAsRoot(mCleanup);
							setAOSPPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			}
           }
        });
        myAlertDialog.show();
	}
	
	/**
	 * An IOException from any RunAsRoot call skips the rest of the branch, including the reboot
	 * prompt. The exception is only printed.
	 */
	private void InstallEvilGenius() {
        final String[] items = {"\nStock ROM:\n\nTouchWiz, Sense, etc.\n", "\nAOSP ROM:\n\nCyanogenMod, MIUI, etc.\n"};
		
		writeFont("EvilGenius");
		
  		final String mInstallStock[] = {"cp /data/data/com.welrotor.android.androidsystempro/EvilGenius/EvilGenius.ttf /system/fonts/Roboto-Regular.ttf"};
  		final String mInstallAosp[] = {"cp /data/data/com.welrotor.android.androidsystempro/EvilGenius/EvilGenius.ttf /system/fonts/DroidSans.ttf"};
  	    final String mCleanup[] = {"rm -r /data/data/com.welrotor.android.androidsystempro/EvilGenius/"};
  	    
  		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
  		myAlertDialog.setTitle(R.string.font_method);
        myAlertDialog.setItems(items, new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface d, int choice) {
        			if (choice == 0) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallStock);
							RunAsRoot(mCleanup);
							setStockPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			} else if (choice == 1) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallAosp);
							RunAsRoot(mCleanup);
							setAOSPPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			}
           }
        });
        myAlertDialog.show();
	}
	
	/**
	 * cp replaces the existing target file, so the font it held before is gone. Nothing in this
	 * activity keeps a copy of it.
	 */
	private void InstallGradoGradooNF() {
        final String[] items = {"\nStock ROM:\n\nTouchWiz, Sense, etc.\n", "\nAOSP ROM:\n\nCyanogenMod, MIUI, etc.\n"};
		
		writeFont("GradoGradooNF");
		
  		final String mInstallStock[] = {"cp /data/data/com.welrotor.android.androidsystempro/GradoGradooNF/GradoGradooNF.ttf /system/fonts/Roboto-Regular.ttf"};
  		final String mInstallAosp[] = {"cp /data/data/com.welrotor.android.androidsystempro/GradoGradooNF/GradoGradooNF.ttf /system/fonts/DroidSans.ttf"};
  	    final String mCleanup[] = {"rm -r /data/data/com.welrotor.android.androidsystempro/GradoGradooNF/"};
  	    
  		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
  		myAlertDialog.setTitle(R.string.font_method);
        myAlertDialog.setItems(items, new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface d, int choice) {
        			if (choice == 0) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallStock);
							RunAsRoot(mCleanup);
							setStockPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			} else if (choice == 1) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallAosp);
							RunAsRoot(mCleanup);
							setAOSPPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			}
           }
        });
        myAlertDialog.show();
	}
	
	/**
	 * Same flow for Grenadier. The chooser title comes from the font_method string resource, and
	 * the entries are the same two-item list every Install method uses.
	 */
	private void InstallGrenadier() {
        final String[] items = {"\nStock ROM:\n\nTouchWiz, Sense, etc.\n", "\nAOSP ROM:\n\nCyanogenMod, MIUI, etc.\n"};
		
		writeFont("Grenadier");
		
  		final String mInstallStock[] = {"cp /data/data/com.welrotor.android.androidsystempro/Grenadier/Grenadier.ttf /system/fonts/Roboto-Regular.ttf"};
  		final String mInstallAosp[] = {"cp /data/data/com.welrotor.android.androidsystempro/Grenadier/Grenadier.ttf /system/fonts/DroidSans.ttf"};
  	    final String mCleanup[] = {"rm -r /data/data/com.welrotor.android.androidsystempro/Grenadier/"};
  	    
  		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
  		myAlertDialog.setTitle(R.string.font_method);
        myAlertDialog.setItems(items, new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface d, int choice) {
        			if (choice == 0) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallStock);
							RunAsRoot(mCleanup);
							setStockPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			} else if (choice == 1) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallAosp);
							RunAsRoot(mCleanup);
							setAOSPPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			}
           }
        });
        myAlertDialog.show();
	}
	
	/**
	 * Copies and installs IHateComicSans the same way. Its cleanup path ends in a slash, which rm
	 * -r treats as the directory itself.
	 */
	private void InstallIHateComicSans() {
        final String[] items = {"\nStock ROM:\n\nTouchWiz, Sense, etc.\n", "\nAOSP ROM:\n\nCyanogenMod, MIUI, etc.\n"};
		
		writeFont("IHateComicSans");
		
  		final String mInstallStock[] = {"cp /data/data/com.welrotor.android.androidsystempro/IHateComicSans/IHateComicSans.ttf /system/fonts/Roboto-Regular.ttf"};
  		final String mInstallAosp[] = {"cp /data/data/com.welrotor.android.androidsystempro/IHateComicSans/IHateComicSans.ttf /system/fonts/DroidSans.ttf"};
  	    final String mCleanup[] = {"rm -r /data/data/com.welrotor.android.androidsystempro/IHateComicSans/"};

  		
  		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
  		myAlertDialog.setTitle(R.string.font_method);
        myAlertDialog.setItems(items, new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface d, int choice) {
        			if (choice == 0) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallStock);
							RunAsRoot(mCleanup);
							setStockPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			} else if (choice == 1) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallAosp);
							RunAsRoot(mCleanup);
							setAOSPPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			}
           }
        });
        myAlertDialog.show();
	}
	
	/**
	 * Installs the bundled Roboto-Regular.ttf. Unlike the other fonts, the file inside this asset
	 * folder is not named after the folder, so the cp source ends in Roboto-Regular.ttf.
	 */
	private void InstallOriginalRoboto() {
        final String[] items = {"\nStock ROM:\n\nTouchWiz, Sense, etc.\n", "\nAOSP ROM:\n\nCyanogenMod, MIUI, etc.\n"};  
		
		writeFont("OriginalRoboto");
		
  		final String mInstallStock[] = {"cp /data/data/com.welrotor.android.androidsystempro/OriginalRoboto/Roboto-Regular.ttf /system/fonts/Roboto-Regular.ttf"};
  		final String mInstallAosp[] = {"cp /data/data/com.welrotor.android.androidsystempro/OriginalRoboto/Roboto-Regular.ttf /system/fonts/DroidSans.ttf"};
  	    final String mCleanup[] = {"rm -r /data/data/com.welrotor.android.androidsystempro/OriginalRoboto/"};
  	    
  		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
  		myAlertDialog.setTitle(R.string.font_method);
        myAlertDialog.setItems(items, new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface d, int choice) {
        			if (choice == 0) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallStock);
							RunAsRoot(mCleanup);
							setStockPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			} else if (choice == 1) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallAosp);
							RunAsRoot(mCleanup);
							setAOSPPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			}
           }
        });
        myAlertDialog.show();
	}
	
	/**
	 * Same flow for TrancetNormal. Its button id is trancetNormal with a capital N, and the switch
	 * case and the findViewById call in onCreate use that same spelling.
	 */
	private void InstallTrancetNormal() {
        final String[] items = {"\nStock ROM:\n\nTouchWiz, Sense, etc.\n", "\nAOSP ROM:\n\nCyanogenMod, MIUI, etc.\n"};  
		
		writeFont("TrancetNormal");
		
  		final String mInstallStock[] = {"cp /data/data/com.welrotor.android.androidsystempro/TrancetNormal/TrancetNormal.ttf /system/fonts/Roboto-Regular.ttf"};
  		final String mInstallAosp[] = {"cp /data/data/com.welrotor.android.androidsystempro/TrancetNormal/TrancetNormal.ttf /system/fonts/DroidSans.ttf"};
  	    final String mCleanup[] = {"rm -r /data/data/com.welrotor.android.androidsystempro/TrancetNormal/"};
  	    
  		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
  		myAlertDialog.setTitle(R.string.font_method);
        myAlertDialog.setItems(items, new DialogInterface.OnClickListener() {
        	public void onClick(DialogInterface d, int choice) {
        			if (choice == 0) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallStock);
							RunAsRoot(mCleanup);
							setStockPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			} else if (choice == 1) {
	        			try {
	        				RunAsRoot(mountrw);
							RunAsRoot(mInstallAosp);
							RunAsRoot(mCleanup);
							setAOSPPerm();
							RebootDialog();
						} catch (IOException e) {
							e.printStackTrace();
						}
        			}
           }
        });
        myAlertDialog.show();
	}
	
	/**
	 * Runs after the stock copy to make the new file readable by all and owned by root. Mode 644
	 * means owner read-write (6), group read (4) and others read (4).
	 */
	private void setStockPerm() {
  		// The glob Roboto-Reg* matches Roboto-Regular.ttf and any other file in /system/fonts
  		// whose name starts that way. The && runs chown only if chmod exits with status 0.
  		final String[] setperm = {"chmod 644 /system/fonts/Roboto-Reg* && chown 0:0 /system/fonts/Roboto-Reg*"};
	        try {
				// Errors are only printed here. A failure does not stop the reboot prompt that the
				// caller shows next.
				RunAsRoot(setperm);
			} catch (IOException e) {
				e.printStackTrace();
			}
		
	}
	/**
	 * Same as setStockPerm, but it names DroidSans.ttf exactly, with no glob, so only that one
	 * file changes.
	 */
	private void setAOSPPerm() {
  		final String[] setperm = {"chmod 644 /system/fonts/DroidSans.ttf && chown 0:0 /system/fonts/DroidSans.ttf"};
	        try {
				RunAsRoot(setperm);
			} catch (IOException e) {
				e.printStackTrace();
			}
		
	}
	/**
	 * Offers a reboot once a font is installed. The yes button runs the reboot command in a root
	 * shell, and the no button only closes the dialog.
	 */
	private void RebootDialog() {
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
        myAlertDialog.setTitle(R.string.done);
        myAlertDialog.setMessage(R.string.font_installed);        
        
        // This is the only place in the activity that uses the reboot field.
        myAlertDialog.setPositiveButton(R.string.yes,
        	    new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
    	        try {
					RunAsRoot(reboot);
				} catch (IOException e) {
					e.printStackTrace();
				}
            }
        });
        myAlertDialog.setNegativeButton(R.string.no,
        		new DialogInterface.OnClickListener() {
            // Empty listener: the dialog button dismisses the dialog by itself. The new font stays
            // on disk without a reboot.
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        myAlertDialog.show();
	}	
	/**
	 * Shows the disclaimer from font_message with a single acknowledge button. show() does not
	 * wait, so onCreate goes on to the su call and the button setup while the disclaimer is
	 * visible.
	 */
	private void StartUpDialog() {
        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
        myAlertDialog.setTitle(R.string.attenction);
        myAlertDialog.setMessage(R.string.font_message);
        myAlertDialog.setPositiveButton(R.string.gotit,
        	    new DialogInterface.OnClickListener() {
            // Nothing to do on acknowledge; the button only dismisses the dialog.
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        myAlertDialog.show();
	}
	
	//Font installer
	private void writeFont(String path) {
		AssetManager assets = this.getAssets();
		try {    	
			// AssetManager.list returns the entries under path, and a file has none, so an empty
			// result is copied as a file. For example, writeFont("Alex") lists ["Alex.ttf"],
			// creates the Alex directory, then calls writeFont("Alex/Alex.ttf"), which lists
			// nothing and is copied. A path that does not exist in assets also lists empty, so it
			// reaches copyFile, where the open fails and is logged.
			String[] assets1 = assets.list(path);
			if (assets1.length == 0) {
				copyFile(path);
			} else {
				// Mirrors the asset path under the app's data directory, for example
				// /data/data/<package>/Alex.
				String fullPath = "/data/data/" + this.getPackageName() + "/" + path;
				File dir = new File(fullPath);
				// mkdir creates only the last directory level. Its parents already exist because
				// the recursion creates each level before it descends into it.
				if (!dir.exists())
					dir.mkdir();
				// Recurses once per entry, so nested folders are copied depth-first and keep the
				// same relative layout.
				for (int i = 0; i < assets1.length; ++i) {
					writeFont(path + "/" + assets1[i]);
				}
			}
		} catch (IOException ex) {
			// Failures are logged and swallowed. The Install method still shows its chooser, and a
			// missing file only shows up when cp runs.
			Log.e("tag", "I/O Exception", ex);
		}
	}
	/**
	 * Copies one asset byte for byte to the same relative path under the app's data directory.
	 */
	private void copyFile(String filename) {
		AssetManager assets = this.getAssets();
		
		try {
			InputStream in = assets.open(filename);
			// The target's parent directory must already exist, and writeFont creates it before it
			// calls this method.
			String newFileName = "/data/data/" + this.getPackageName() + "/" + filename;
			OutputStream out = new FileOutputStream(newFileName);
	
			// The copy moves at most 1024 bytes per read. For example, a 2500-byte font takes
			// reads of 1024, 1024 and 452 bytes, and the next read returns -1.
			byte[] buffer = new byte[1024];
			int read;
			// read returns the number of bytes it actually filled, and write uses that count, so
			// the last partial chunk is not padded.
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			in.close();
			out.flush();
			out.close();
		}catch (Exception e) {
			// Any exception, including a missing asset, ends up here. Only its message is logged,
			// and the caller carries on.
			Log.e("tag", e.getMessage());
		}
	}

	/**
	 * Opens a new root shell for each call and pipes the commands in one per line, then "exit". It
	 * waits for the shell to finish but does not read its output or exit code, so the caller
	 * returns once the commands have run. Two calls in a row run one after the other.
	 */
	public void RunAsRoot(String[] cmds) throws IOException{
		// exec throws IOException if su cannot be started. The install branches treat that as the
		// signal to stop.
		Process p = Runtime.getRuntime().exec("su");
		DataOutputStream os = new DataOutputStream(p.getOutputStream());
		for (String tmpCmd : cmds) {
			// Each array element becomes one shell line, so a string that holds && or a glob is
			// parsed by the shell, not by Java.
			os.writeBytes(tmpCmd+"\n");
		}
		// exit ends the shell after the last command, and closing the stream gives it end of
		// input, so waitFor can return.
		os.writeBytes("exit\n");  
		os.close();
		try {
			p.waitFor();
		} catch (InterruptedException e) {
			// An interrupt is rethrown as IOException, so callers handle a single exception type.
			throw new IOException(e);
		} finally {
			// destroy runs whether waitFor returns normally or is interrupted, and releases the
			// process either way.
			p.destroy();
		}
	}
}
