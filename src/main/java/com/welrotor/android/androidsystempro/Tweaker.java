/*
 * Builds a screen of checkboxes, each of which edits property lines in /system/build.prop through
 * a root shell. onCreateView first probes for root, busybox and granted root access, and unless
 * all three pass it shows a status layout and stops there. Otherwise each box is restored from the
 * private "tweaker" preferences file. Its click handler saves the new state, then passes command
 * arrays to RunAsRoot in a fixed order: a read-write remount of /system, then sed deletions and
 * echo appends. RunAsRoot starts one su process per call and waits for it to exit, so each array
 * finishes before the next begins.
 */
package com.welrotor.android.androidsystempro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.stericson.RootTools.RootTools;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Declares no fields. All working state lives in locals of onCreateView, which the click listeners
 * capture as finals, plus the "tweaker" preferences file that survives between launches.
 */
public class Tweaker extends SherlockFragment {

	/**
	 * Returns either the status layout or the fully wired tweaker layout. Every command array and
	 * listener is created again each time the view is built, so nothing carries over from an
	 * earlier view except the saved preferences.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Both flags start true and are only ever cleared. If a RootTools probe throws, the catch
		// keeps whatever values were reached before the exception.
		boolean isPhoneConfigSupported = true;
		boolean isRootAccessGiven = true;
		try {
			// Busybox is probed only when root is present, and either failure clears the same
			// flag. The access probe that follows runs whatever this result was.
			if (!RootTools.isRootAvailable())
				isPhoneConfigSupported = false;
			else if (!RootTools.isBusyboxAvailable())
				isPhoneConfigSupported = false;
			// isAccessGiven runs even when root was not found, and only its own result decides
			// isRootAccessGiven.
			if (!RootTools.isAccessGiven())
				isRootAccessGiven = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
		View v;
		// The checkbox screen needs all three conditions: root, busybox and granted access. Every
		// other combination falls through to the status layout.
		if (isPhoneConfigSupported && isRootAccessGiven) {
			v = inflater.inflate(R.layout.tweaker, container, false);

		} else {
			v = inflater.inflate(R.layout.root_status, container, false);

			// This branch runs only when root and busybox were found but access was not given. The
			// label is turned into a green FOUND. When root or busybox is missing, the label keeps
			// the text the layout gives it.
			if (isPhoneConfigSupported) {
				TextView busyboxstatus = (TextView) v
						.findViewById(R.id.lblIsRooted);
				busyboxstatus.setText("FOUND");
				busyboxstatus.setTextColor(Color.GREEN);
			}
			// The status layout holds none of the checkboxes, so it is handed back here.
			return v;
		}

		
		// The lookups run against the tweaker layout.
		final CheckBox wscan = (CheckBox) v.findViewById(R.id.wscan);
		// findViewById returns null for an id that the tweaker layout lacks, and the setChecked
		// call made later on that box would then throw. Every id used here must therefore exist in
		// that layout.
		final CheckBox pmsleep = (CheckBox) v.findViewById(R.id.pmsleep);
		final CheckBox pcollapse = (CheckBox) v.findViewById(R.id.pcollapse);
		final CheckBox hwdebug = (CheckBox) v.findViewById(R.id.hwDebug);
		final CheckBox gputune = (CheckBox) v.findViewById(R.id.gputune);
		final CheckBox sysuihw = (CheckBox) v.findViewById(R.id.sysUiHw);
		final CheckBox impscroll = (CheckBox) v.findViewById(R.id.impscroll);
	     final CheckBox touchtuning = (CheckBox) v.findViewById(R.id.touchtuning);
	     final CheckBox maxevents = (CheckBox) v.findViewById(R.id.maxevents);
		final CheckBox qualcomm = (CheckBox) v.findViewById(R.id.qualcomm);
		final CheckBox hsxpa = (CheckBox) v.findViewById(R.id.hsxpa);
		final CheckBox hsdpa = (CheckBox) v.findViewById(R.id.hsdpa);
		final CheckBox hsupa = (CheckBox) v.findViewById(R.id.hsupa);
		final CheckBox gprs = (CheckBox) v.findViewById(R.id.gprs);
		final CheckBox hep = (CheckBox) v.findViewById(R.id.hep);
		final CheckBox dtm = (CheckBox) v.findViewById(R.id.dtm);
		final CheckBox a53 = (CheckBox) v.findViewById(R.id.a53);
		final CheckBox gp = (CheckBox) v.findViewById(R.id.gp);
		final CheckBox htcmask = (CheckBox) v.findViewById(R.id.htcmask);
		final CheckBox htcmask1 = (CheckBox) v.findViewById(R.id.htcmask1);
		final CheckBox agps = (CheckBox) v.findViewById(R.id.agps);
		final CheckBox gea3 = (CheckBox) v.findViewById(R.id.gea3);
		final CheckBox plmn = (CheckBox) v.findViewById(R.id.plmn);
		
		// Each of these nine boxes controls one net.tcp.buffersize property, one per network type.
		// All nine write the same six comma-separated numbers.
		final CheckBox dnetspeed = (CheckBox) v.findViewById(R.id.dnetspeed);
		final CheckBox wnetspeed = (CheckBox) v.findViewById(R.id.wnetspeed);
		final CheckBox unetspeed = (CheckBox) v.findViewById(R.id.unetspeed);
		final CheckBox gnetspeed = (CheckBox) v.findViewById(R.id.gnetspeed);
		final CheckBox enetspeed = (CheckBox) v.findViewById(R.id.enetspeed);
		final CheckBox lnetspeed = (CheckBox) v.findViewById(R.id.lnetspeed);
		final CheckBox evnetspeed = (CheckBox) v.findViewById(R.id.evnetspeed);
		final CheckBox hsnetspeed = (CheckBox) v.findViewById(R.id.hsnetspeed);
		final CheckBox hsdnetspeed = (CheckBox) v.findViewById(R.id.hsdnetspeed);

		// This remount is sent as its own RunAsRoot call at the start of every enable and disable
		// sequence, before any command touches /system/build.prop.
		final String[] mountrw = new String[] { "mount -o remount,rw /system" };
		
		// In a sed address, =* means zero or more equals signs and each dot matches any character.
		// The pattern therefore matches every line containing the key with any value. For example,
		// both wifi.supplicant_scan_interval=15 and wifi.supplicant_scan_interval=180 are deleted
		// before the new line is appended.
		final String[] enwscan1 = new String[] {"sed -i '/wifi.supplicant_scan_interval=*/d' /system/build.prop" };
		// Nearly every enable sequence follows the same three steps: delete the key's lines by
		// wildcard, append a ## marker line, append key=value. The marker is not deleted first, so
		// enabling twice leaves two marker lines and one value line.
		final String[] enwscan2 = new String[] {"echo '## Wifi scan interval Increased by Android System Pro ##' >> /system/build.prop" };
		final String[] enwscan3 = new String[] {"echo wifi.supplicant_scan_interval=180 >> /system/build.prop" };

		// Disabling deletes only the exact value this code appends, so a line with another
		// interval stays in the file. The marker sed removes every copy of the marker, because sed
		// d applies to all matching lines.
		final String[] diswscan1 = new String[] {"sed -i '/wifi.supplicant_scan_interval=180/d' /system/build.prop" };
		final String[] diswscan2 = new String[] {"sed -i '/## Wifi scan interval Increased by Android System Pro ##/d' /system/build.prop" };

		// The five enable triples differ only in the value they append. The index the user picks
		// in the dialog selects the triple, so choice 2 runs the deletion, the marker and
		// pm.sleep_mode=2.
		final String[] enpmsleep0=new String[] {"sed -i '/pm.sleep_mode=*/d' /system/build.prop"};
		final String[] enpmsleep01=new String[] {"echo '## PM Sleep Mode Enabled by Android System Pro ##' >> /system/build.prop"};
		final String[] enpmsleep02=new String[] {"echo pm.sleep_mode=0 >> /system/build.prop"};
		
		final String[] enpmsleep1=new String[] {"sed -i '/pm.sleep_mode=*/d' /system/build.prop"};
		final String[] enpmsleep11=new String[] {"echo '## PM Sleep Mode Enabled by Android System Pro ##' >> /system/build.prop"};
		final String[] enpmsleep12=new String[] {"echo pm.sleep_mode=1 >> /system/build.prop"};
		
		final String[] enpmsleep2=new String[] {"sed -i '/pm.sleep_mode=*/d' /system/build.prop"};
		final String[] enpmsleep21=new String[] {"echo '## PM Sleep Mode Enabled by Android System Pro ##' >> /system/build.prop"};
		final String[] enpmsleep22=new String[] {"echo pm.sleep_mode=2 >> /system/build.prop"};
		
		final String[] enpmsleep3=new String[] {"sed -i '/pm.sleep_mode=*/d' /system/build.prop"};
		final String[] enpmsleep31=new String[] {"echo '## PM Sleep Mode Enabled by Android System Pro ##' >> /system/build.prop"};
		final String[] enpmsleep32=new String[] {"echo pm.sleep_mode=3 >> /system/build.prop"};
		
		final String[] enpmsleep4=new String[] {"sed -i '/pm.sleep_mode=*/d' /system/build.prop"};
		final String[] enpmsleep41=new String[] {"echo '## PM Sleep Mode Enabled by Android System Pro ##' >> /system/build.prop"};
		final String[] enpmsleep42=new String[] {"echo pm.sleep_mode=4 >> /system/build.prop"};
		
		// This is the only disable sed that uses the wildcard pattern. The stored value may be any
		// of 0 to 4, so no single exact line would match all cases.
		final String[] dispmsleep1 = new String[] {"sed -i '/pm.sleep_mode=*/d' /system/build.prop"};
		final String[] dispmsleep2 = new String[] {"sed -i '/## PM Sleep Mode Enabled by Android System Pro ##/d' /system/build.prop"};
		
		// This appends ro.ril.disable.power.collapse=0. The matching disable deletes only that
		// exact =0 line, so a =1 line is left alone.
		final String[] enpcollapse1 = new String[] {"sed -i '/ro.ril.disable.power.collapse=*/d' /system/build.prop" };
		final String[] enpcollapse2 = new String[] {"echo '## Power Collapse Disabled by Android System Pro ##' >> /system/build.prop" };
		final String[] enpcollapse3 = new String[] {"echo ro.ril.disable.power.collapse=0 >> /system/build.prop" };
		
		final String[] dispcollapse1 = new String[] {"sed -i '/ro.ril.disable.power.collapse=0/d' /system/build.prop" };
		final String[] dispcollapse2 = new String[] {"sed -i '/## Power Collapse Disabled by Android System Pro ##/d' /system/build.prop" };
		
		// This appends debug.sf.hw=1. The hwdebug checkbox drives these arrays, but its state is
		// saved under the gpuck key.
		final String[] enhwdebug1 = new String[] {"sed -i '/debug.sf.hw=*/d' /system/build.prop" };
		final String[] enhwdebug2 = new String[] {"echo '## Rendering GPU Enabled by Android System Pro ##' >> /system/build.prop" };
		final String[] enhwdebug3 = new String[] {"echo debug.sf.hw=1 >> /system/build.prop" };

		final String[] dishwdebug1 = new String[] {"sed -i '/debug.sf.hw=1/d' /system/build.prop" };
		final String[] dishwdebug2 = new String[] {"sed -i '/## Rendering GPU Enabled by Android System Pro ##/d' /system/build.prop" };
		
		final String[] ensyshw1 = new String[] {"sed -i '/persist.sys.ui.hw=*/d' /system/build.prop" };
		final String[] ensyshw2 = new String[] {"echo '## Persist SYS HW Enabled by Android System Pro ##' >> /system/build.prop" };
		final String[] ensyshw3 = new String[] {"echo persist.sys.ui.hw=1 >> /system/build.prop" };

		final String[] dissyshw1 = new String[] {"sed -i '/persist.sys.ui.hw=1/d' /system/build.prop" };
		final String[] dissyshw2 = new String[] {"sed -i '/## Persist SYS HW Enabled by Android System Pro ##/d' /system/build.prop" };

		// Two keys are each deleted by wildcard, then one marker is appended, then two values: max
		// 12000 and min 8000. The three disable commands remove those two exact lines and the
		// marker.
		final String[] enimpscroll1 = new String[] {"sed -i '/ro.max.fling_velocity=*/d' /system/build.prop" };
		final String[] enimpscroll2 = new String[] {"sed -i '/ro.min.fling_velocity=*/d' /system/build.prop" };
		final String[] enimpscroll3 = new String[] {"echo '## Scrolling speed tweak enabled by Android System Pro ##' >> /system/build.prop" };
		final String[] enimpscroll4 = new String[] {"echo ro.max.fling_velocity=12000 >> /system/build.prop" };
		final String[] enimpscroll5 = new String[] {"echo ro.min.fling_velocity=8000 >> /system/build.prop" };
		
		final String[] disimpscroll1 = new String[] {"sed -i '/ro.max.fling_velocity=12000/d' /system/build.prop" };
		final String[] disimpscroll2 = new String[] {"sed -i '/ro.min.fling_velocity=8000/d' /system/build.prop" };
		final String[] disimpscroll3 = new String[] {"sed -i '/## Scrolling speed tweak enabled by Android System Pro ##/d' /system/build.prop" };

		// The enable and disable arrays spell the key identically, touch.presure.scale, which
		// keeps them paired. Changing the spelling in only one of them would leave lines behind on
		// disable.
		final String[] entouchtuning1 = new String[] {"sed -i '/touch.presure.scale=*/d' /system/build.prop" };
		final String[] entouchtuning2 = new String[] {"echo '## Touch tuned by Android System Pro ##' >> /system/build.prop" };
		final String[] entouchtuning3 = new String[] {"echo touch.presure.scale=0.001 >> /system/build.prop" };
		
		final String[] distouchtuning1 = new String[] {"sed -i '/touch.presure.scale=0.001/d' /system/build.prop" };
		final String[] distouchtuning2 = new String[] {"sed -i '/## Touch tuned by Android System Pro ##/d' /system/build.prop" };

		// This appends windowsmgr.max_events_per_sec=170. The disable step matches exactly 170, so
		// another value for the same key survives disable.
		final String[] enmaxevents1 = new String[] {"sed -i '/windowsmgr.max_events_per_sec=*/d' /system/build.prop" };
		final String[] enmaxevents2 = new String[] {"echo '## Max events per second increased by Android System Pro ##' >> /system/build.prop" };
		final String[] enmaxevents3 = new String[] {"echo windowsmgr.max_events_per_sec=170 >> /system/build.prop" };
		
		final String[] dismaxevents1 = new String[] {"sed -i '/windowsmgr.max_events_per_sec=170/d' /system/build.prop" };
		final String[] dismaxevents2 = new String[] {"sed -i '/## Max events per second increased by Android System Pro ##/d' /system/build.prop" };
		
		// Three keys are cleared before the marker. Both composition keys receive c2d and
		// performance tuning receives 1. The four disable commands remove those three exact lines
		// and then the marker.
		final String[] engputune1 = new String[] {"sed -i '/debug.composition.type=*/d' /system/build.prop" };
		final String[] engputune2 = new String[] {"sed -i '/debug.performance.tuning=*/d' /system/build.prop" };
		final String[] engputune3 = new String[] {"sed -i '/persist.sys.composition.type=*/d' /system/build.prop" };
		final String[] engputune4 = new String[] {"echo '## GPU Tuned by Android System Pro ##' >> /system/build.prop" };
		final String[] engputune5 = new String[] {"echo debug.composition.type=c2d >> /system/build.prop" };
		final String[] engputune6 = new String[] {"echo debug.performance.tuning=1 >> /system/build.prop" };
		final String[] engputune7 = new String[] {"echo persist.sys.composition.type=c2d >> /system/build.prop" };
			
		final String[] disgputune1 = new String[] {"sed -i '/debug.composition.type=c2d/d' /system/build.prop" };
		final String[] disgputune2 = new String[] {"sed -i '/debug.performance.tuning=1/d' /system/build.prop" };
		final String[] disgputune3 = new String[] {"sed -i '/persist.sys.composition.type=c2d/d' /system/build.prop" };
		final String[] disgputune4 = new String[] {"sed -i '/## GPU Tuned by Android System Pro ##/d' /system/build.prop" };

		// Four keys are deleted by wildcard, then one marker is appended, then two lines set to 1
		// and two set to true. That makes nine commands, each run as its own su process, so
		// enabling this box starts ten processes counting the remount.
		final String[] enqualcomm1 = new String[] {"sed -i '/debug.qctwa.statusbar=*/d' /system/build.prop" };
		final String[] enqualcomm2 = new String[] {"sed -i '/debug.qctwa.preservebuf=*/d' /system/build.prop" };
		final String[] enqualcomm3 = new String[] {"sed -i '/debug.qc.hardware=*/d' /system/build.prop" };
		final String[] enqualcomm4 = new String[] {"sed -i '/com.qc.hardware=*/d' /system/build.prop" };
		final String[] enqualcomm5 = new String[] {"echo '## Qualcomm Tuned by Android System Pro ##' >> /system/build.prop" };
		final String[] enqualcomm6 = new String[] {"echo debug.qctwa.statusbar=1 >> /system/build.prop" };
		final String[] enqualcomm7 = new String[] {"echo debug.qctwa.preservebuf=1 >> /system/build.prop" };
		final String[] enqualcomm8 = new String[] {"echo debug.qc.hardware=true >> /system/build.prop" };
		final String[] enqualcomm9 = new String[] {"echo com.qc.hardware=true >> /system/build.prop" };
		
		final String[] diqualcomm1 = new String[] {"sed -i '/debug.qctwa.statusbar=1/d' /system/build.prop" };
		final String[] diqualcomm2 = new String[] {"sed -i '/debug.qctwa.preservebuf=1/d' /system/build.prop" };
		final String[] diqualcomm3 = new String[] {"sed -i '/debug.qc.hardware=true/d' /system/build.prop" };
		final String[] diqualcomm4 = new String[] {"sed -i '/com.qc.hardware=true/d' /system/build.prop" };
		final String[] diqualcomm5 = new String[] {"sed -i '/## Qualcomm Tuned by Android System Pro ##/d' /system/build.prop" };

		// This appends ro.ril.hsxpa=3 after clearing any ro.ril.hsxpa line.
		final String[] enhsxpa1 = new String[] {"sed -i '/ro.ril.hsxpa=*/d' /system/build.prop" };
		final String[] enhsxpa2 = new String[] {"echo '## HSXPA Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] enhsxpa3 = new String[] {"echo ro.ril.hsxpa=3 >> /system/build.prop" };

		// Disabling does more than remove the tweak: it deletes the =3 line and appends
		// ro.ril.hsxpa=1, then removes the marker. After a disable the file holds a =1 line with
		// no marker, and disabling twice leaves two =1 lines. Both are cleared again by the
		// wildcard on the next enable.
		final String[] dishsxpa1 = new String[] {"sed -i '/ro.ril.hsxpa=3/d' /system/build.prop" };
		final String[] dishsxpa2 = new String[] {"echo ro.ril.hsxpa=1 >> /system/build.prop" };
		final String[] dishsxpa3 = new String[] {"sed -i '/## HSXPA Tweaked by Android System Pro ##/d' /system/build.prop" };
		
		// The wildcard matches lines containing ro.ril.hsdpa.category. The
		// net.tcp.buffersize.hsdpa line does not contain that text, so the two tweaks do not
		// delete each other's lines.
		final String[] enhsdpa1 = new String[] {"sed -i '/ro.ril.hsdpa.category=*/d' /system/build.prop" };
		final String[] enhsdpa2 = new String[] {"echo '## HSDPA Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] enhsdpa3 = new String[] {"echo ro.ril.hsdpa.category=12 >> /system/build.prop" };

		final String[] dishsdpa1 = new String[] {"sed -i '/ro.ril.hsdpa.category=12/d' /system/build.prop" };
		final String[] dishsdpa2 = new String[] {"sed -i '/## HSDPA Tweaked by Android System Pro ##/d' /system/build.prop" };
		
		final String[] enhsupa1 = new String[] {"sed -i '/ro.ril.hsupa.category=*/d' /system/build.prop" };
		final String[] enhsupa2 = new String[] {"echo '## HSUPA Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] enhsupa3 = new String[] {"echo ro.ril.hsupa.category=5 >> /system/build.prop" };
		
		final String[] dishsupa1 = new String[] {"sed -i '/ro.ril.hsupa.category=5/d' /system/build.prop" };
		final String[] dishsupa2 = new String[] {"sed -i '/## HSUPA Tweaked by Android System Pro ##/d' /system/build.prop" };

		// This appends ro.ril.gprsclass=10. Its disable is exact-match, like the other single-key
		// radio tweaks that follow.
		final String[] engprs1 = new String[] {"sed -i '/ro.ril.gprsclass=*/d' /system/build.prop" };
		final String[] engprs2 = new String[] {"echo '## GPRS Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] engprs3 = new String[] {"echo ro.ril.gprsclass=10 >> /system/build.prop" };

		final String[] disgprs1 = new String[] {"sed -i '/ro.ril.gprsclass=10/d' /system/build.prop" };
		final String[] disgprs2 = new String[] {"sed -i '/## GPRS Tweaked by Android System Pro ##/d' /system/build.prop" };
	
		final String[] enhep1 = new String[] {"sed -i '/ro.ril.hep=*/d' /system/build.prop" };
		final String[] enhep2 = new String[] {"echo '## HEP Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] enhep3 = new String[] {"echo ro.ril.hep=1 >> /system/build.prop" };
		
		final String[] dishep1 = new String[] {"sed -i '/ro.ril.hep=1/d' /system/build.prop" };
		final String[] dishep2 = new String[] {"sed -i '/## HEP Tweaked by Android System Pro ##/d' /system/build.prop" };
		
		final String[] endtm1 = new String[] {"sed -i '/ro.ril.enable.dtm=*/d' /system/build.prop" };
		final String[] endtm2 = new String[] {"echo '## DTM Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] endtm3 = new String[] {"echo ro.ril.enable.dtm=1 >> /system/build.prop" };

		final String[] disdtm1 = new String[] {"sed -i '/ro.ril.enable.dtm=1/d' /system/build.prop" };
		final String[] disdtm2 = new String[] {"sed -i '/## DTM Tweaked by Android System Pro ##/d' /system/build.prop" };

		final String[] ena531 = new String[] {"sed -i '/ro.ril.enable.a53=*/d' /system/build.prop" };
		final String[] ena532 = new String[] {"echo '## A53 Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] ena533 = new String[] {"echo ro.ril.enable.a53=1 >> /system/build.prop" };

		final String[] disa531 = new String[] {"sed -i '/ro.ril.enable.a53=1/d' /system/build.prop" };
		final String[] disa532 = new String[] {"sed -i '/## A53 Tweaked by Android System Pro ##/d' /system/build.prop" };

		final String[] engp1 = new String[] {"sed -i '/ro.ril.enable.3g.prefix=*/d' /system/build.prop" };
		final String[] engp2 = new String[] {"echo '## 3G Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] engp3 = new String[] {"echo ro.ril.enable.3g.prefix=1 >> /system/build.prop" };

		final String[] disgp1 = new String[] {"sed -i '/ro.ril.enable.3g.prefix=1/d' /system/build.prop" };
		final String[] disgp2 = new String[] {"sed -i '/## 3G Tweaked by Android System Pro ##/d' /system/build.prop" };
	
		// This wildcard matches any line containing ro.ril.htcmaskw1, and that includes
		// ro.ril.htcmaskw1.bitmask lines. Enabling this box therefore also deletes a bitmask line
		// written by the htcmask1 box.
		final String[] enhtcmask1 = new String[] {"sed -i '/ro.ril.htcmaskw1=*/d' /system/build.prop" };
		final String[] enhtcmask2 = new String[] {"echo '## HTCMASKW1 Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] enhtcmask3 = new String[] {"echo ro.ril.htcmaskw1=14449 >> /system/build.prop" };

		final String[] dishtcmask1 = new String[] {"sed -i '/ro.ril.htcmaskw1=14449/d' /system/build.prop" };
		final String[] dishtcmask2 = new String[] {"sed -i '/## HTCMASKW1 Tweaked by Android System Pro ##/d' /system/build.prop" };
	
		// This key extends the one above, so its lines are also hit by the htcmask enable
		// deletion. Its own wildcard only reaches lines that carry the .bitmask suffix.
		final String[] enhtcmask11 = new String[] {"sed -i '/ro.ril.htcmaskw1.bitmask=*/d' /system/build.prop" };
		final String[] enhtcmask12 = new String[] {"echo '## HTCMASKW1 Bitmask Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] enhtcmask13 = new String[] {"echo ro.ril.htcmaskw1.bitmask=4294967295 >> /system/build.prop" };

		final String[] dishtcmask11 = new String[] {"sed -i '/ro.ril.htcmaskw1.bitmask=4294967295/d' /system/build.prop" };
		final String[] dishtcmask12 = new String[] {"sed -i '/## HTCMASKW1 Bitmask Tweaked by Android System Pro ##/d' /system/build.prop" };
	
		// Two keys are cleared, then the marker, then mode=2 and feature=1 are appended, giving
		// five commands after the remount.
		final String[] enagps1 = new String[] {"sed -i '/ro.ril.def.agps.mode=*/d' /system/build.prop" };
		final String[] enagps2 = new String[] {"sed -i '/ro.ril.def.agps.feature=*/d' /system/build.prop" };
		final String[] enagps3 = new String[] {"echo '## AGPS Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] enagps4 = new String[] {"echo ro.ril.def.agps.mode=2 >> /system/build.prop" };
		final String[] enagps5 = new String[] {"echo ro.ril.def.agps.feature=1 >> /system/build.prop" };

		final String[] disagps1 = new String[] {"sed -i '/ro.ril.def.agps.feature=1/d' /system/build.prop" };
		final String[] disagps2 = new String[] {"sed -i '/ro.ril.def.agps.mode=2/d' /system/build.prop" };
		final String[] disagps3 = new String[] {"sed -i '/## AGPS Tweaked by Android System Pro ##/d' /system/build.prop" };

		final String[] engea31 = new String[] {"sed -i '/ro.ril.enable.gea3=*/d' /system/build.prop" };
		final String[] engea32 = new String[] {"echo '## GEA3 Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] engea33 = new String[] {"echo ro.ril.enable.gea3=1 >> /system/build.prop" };

		final String[] disgea31 = new String[] {"sed -i '/ro.ril.enable.gea3=1/d' /system/build.prop" };
		final String[] disgea32 = new String[] {"sed -i '/## GEA3 Tweaked by Android System Pro ##/d' /system/build.prop" };

		// The value is a comma-separated list. Commas are literal in a sed address, so the
		// exact-match disable pattern finds the whole list as written.
		final String[] enplmn1 = new String[] {"sed -i '/ro.ril.enable.fd.plmn.prefix=*/d' /system/build.prop" };
		final String[] enplmn2 = new String[] {"echo '## PLMN Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] enplmn3 = new String[] {"echo ro.ril.enable.fd.plmn.prefix=23402,23410,23411 >> /system/build.prop" };

		final String[] displmn1 = new String[] {"sed -i '/ro.ril.enable.fd.plmn.prefix=23402,23410,23411/d' /system/build.prop" };
		final String[] displmn2 = new String[] {"sed -i '/## PLMN Tweaked by Android System Pro ##/d' /system/build.prop" };

		// The six numbers appear in both the echo and the disable sed pattern. Editing the value
		// for a network means editing both strings, or disable will no longer find the line.
		final String[] endnetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.default=*/d' /system/build.prop" };
		final String[] endnetspeed2 = new String[] {"echo '## Default Net Speed Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] endnetspeed3 = new String[] {"echo net.tcp.buffersize.default=4096,87380,256960,4096,16384,256960 >> /system/build.prop" };

		final String[] disdnetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.default=4096,87380,256960,4096,16384,256960/d' /system/build.prop" };
		final String[] disdnetspeed2 = new String[] {"sed -i '/## Default Net Speed Tweaked by Android System Pro ##/d' /system/build.prop" };
	
		final String[] enwnetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.wifi=*/d' /system/build.prop" };
		final String[] enwnetspeed2 = new String[] {"echo '## Wifi Net Speed Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] enwnetspeed3 = new String[] {"echo net.tcp.buffersize.wifi=4096,87380,256960,4096,16384,256960 >> /system/build.prop" };

		final String[] diswnetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.wifi=4096,87380,256960,4096,16384,256960/d' /system/build.prop" };
		final String[] diswnetspeed2 = new String[] {"sed -i '/## Wifi Net Speed Tweaked by Android System Pro ##/d' /system/build.prop" };

		final String[] enunetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.umts=*/d' /system/build.prop" };
		final String[] enunetspeed2 = new String[] {"echo '## UMTS Net Speed Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] enunetspeed3 = new String[] {"echo net.tcp.buffersize.umts=4096,87380,256960,4096,16384,256960 >> /system/build.prop" };

		final String[] disunetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.umts=4096,87380,256960,4096,16384,256960/d' /system/build.prop" };
		final String[] disunetspeed2 = new String[] {"sed -i '/## UMTS Net Speed Tweaked by Android System Pro ##/d' /system/build.prop" };

		final String[] engnetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.gprs=*/d' /system/build.prop" };
		final String[] engnetspeed2 = new String[] {"echo '## GPRS Net Speed Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] engnetspeed3 = new String[] {"echo net.tcp.buffersize.gprs=4096,87380,256960,4096,16384,256960 >> /system/build.prop" };

		final String[] disgnetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.gprs=4096,87380,256960,4096,16384,256960/d' /system/build.prop" };
		final String[] disgnetspeed2 = new String[] {"sed -i '/## GPRS Net Speed Tweaked by Android System Pro ##/d' /system/build.prop" };

		final String[] enenetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.edge=*/d' /system/build.prop" };
		final String[] enenetspeed2 = new String[] {"echo '## EDGE Net Speed Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] enenetspeed3 = new String[] {"echo net.tcp.buffersize.edge=4096,87380,256960,4096,16384,256960 >> /system/build.prop" };

		final String[] disenetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.edge=4096,87380,256960,4096,16384,256960/d' /system/build.prop" };
		final String[] disenetspeed2 = new String[] {"sed -i '/## EDGE Net Speed Tweaked by Android System Pro ##/d' /system/build.prop" };

		final String[] enlnetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.lte=*/d' /system/build.prop" };
		final String[] enlnetspeed2 = new String[] {"echo '## LTE Net Speed Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] enlnetspeed3 = new String[] {"echo net.tcp.buffersize.lte=4096,87380,256960,4096,16384,256960 >> /system/build.prop" };

		final String[] dislnetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.lte=4096,87380,256960,4096,16384,256960/d' /system/build.prop" };
		final String[] dislnetspeed2 = new String[] {"sed -i '/## LTE Net Speed Tweaked by Android System Pro ##/d' /system/build.prop" };

		final String[] enevnetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.evdo_b=*/d' /system/build.prop" };
		final String[] enevnetspeed2 = new String[] {"echo '## EVDO_B Net Speed Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] enevnetspeed3 = new String[] {"echo net.tcp.buffersize.evdo_b=4096,87380,256960,4096,16384,256960 >> /system/build.prop" };

		final String[] disevnetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.evdo_b=4096,87380,256960,4096,16384,256960/d' /system/build.prop" };
		final String[] disevnetspeed2 = new String[] {"sed -i '/## EVDO_B Net Speed Tweaked by Android System Pro ##/d' /system/build.prop" };

		final String[] enhsnetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.hspa=*/d' /system/build.prop" };
		final String[] enhsnetspeed2 = new String[] {"echo '## HSPA Net Speed Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] enhsnetspeed3 = new String[] {"echo net.tcp.buffersize.hspa=4096,87380,256960,4096,16384,256960 >> /system/build.prop" };

		final String[] dishsnetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.hspa=4096,87380,256960,4096,16384,256960/d' /system/build.prop" };
		final String[] dishsnetspeed2 = new String[] {"sed -i '/## HSPA Net Speed Tweaked by Android System Pro ##/d' /system/build.prop" };

		// The hsdpa and hspa keys do not contain one another, so neither wildcard deletion removes
		// the other's line.
		final String[] enhsdnetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.hsdpa=*/d' /system/build.prop" };
		final String[] enhsdnetspeed2 = new String[] {"echo '## HSDPA Net Speed Tweaked by Android System Pro ##' >> /system/build.prop" };
		final String[] enhsdnetspeed3 = new String[] {"echo net.tcp.buffersize.hsdpa=4096,87380,256960,4096,16384,256960 >> /system/build.prop" };

		final String[] dishsdnetspeed1 = new String[] {"sed -i '/net.tcp.buffersize.hsdpa=4096,87380,256960,4096,16384,256960/d' /system/build.prop" };
		final String[] dishsdnetspeed2 = new String[] {"sed -i '/## HSDPA Net Speed Tweaked by Android System Pro ##/d' /system/build.prop" };

		// Each key ending in "ck" stores the last state the user set for one checkbox. The boxes
		// show these saved values, not what build.prop currently contains.
		final SharedPreferences tweaker = getActivity().getSharedPreferences("tweaker", Context.MODE_PRIVATE);
		
		// An absent key reads as false, so every box starts unchecked on first launch. setChecked
		// does not fire an OnClickListener, so restoring a box runs no commands.
		final boolean wscanck = tweaker.getBoolean("wscanck", false);
		if (wscanck) { // State of the check box
			wscan.setChecked(true);
		} else {
			wscan.setChecked(false);
		}
		// A CheckBox toggles itself before its OnClickListener runs, so isChecked already reports
		// the state the user just chose.
		wscan.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (wscan.isChecked()) { // State of the check box
					// The preference is committed before any root command runs. It records the
					// user's choice even if RunAsRoot throws partway through.
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("wscanck", true);
					editor.commit();
					// All four calls share one try block, so an IOException from one skips the
					// rest. For example, if starting su fails on the remount, none of the three
					// edits run.
					try {
						// RunAsRoot waits for its su process to exit, and this listener runs on
						// the thread that delivered the click. The click handling therefore lasts
						// until all four processes have finished one after another.
						RunAsRoot(mountrw);
						RunAsRoot(enwscan1);
						RunAsRoot(enwscan2);
						RunAsRoot(enwscan3);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("wscanck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						// The exact-value deletion runs before the marker deletion. The two
						// commands touch different lines, so their order does not change the final
						// file.
						RunAsRoot(diswscan1);
						RunAsRoot(diswscan2);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
				}

			}
		});	
		
		// Only a boolean is stored for this box. The chosen sleep mode value is not saved, so the
		// screen cannot show which of the five was picked.
		final boolean pmsleepck = tweaker.getBoolean("pmsleepck", false);
		if (pmsleepck) { // State of the check box
			pmsleep.setChecked(true);
		} else {
			pmsleep.setChecked(false);
		}
		// Checking the box opens a choice dialog before anything is written. Unchecking removes
		// the setting at once.
		pmsleep.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (pmsleep.isChecked()) { // State of the check box
					// The true state is committed here, before the user picks any item in the
					// dialog.
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("pmsleepck", true);
					editor.commit();
					// Each item's position equals the pm.sleep_mode value that gets written, 0 to
					// 4. The text after the newline is the description shown in the list.
					final String items[] = {"0 - Collapse\nsuspend the CPU","1 - Collapse\nwill totally power off the cpu","2 - Sleep\ncpu is still on, but put into low power mode (registers are still saved)","3 - Slow Clock and Wait for Interrupt\nlowered frequency and voltage","4 - Wait for interrupt\nno change in cpu clock or voltage"}; 
					// The dialog is built from the clicked view's context, which is the checkbox's
					// own context.
					AlertDialog.Builder ab=new AlertDialog.Builder(v.getContext()); 
					ab.setTitle("Make your choice"); 
					// A list dialog built with setItems passes the tapped position as choice and
					// closes after the tap.
					ab.setItems(items, new DialogInterface.OnClickListener() { 
						public void onClick(DialogInterface d,int choice) { 
							// Each of the five branches tests one index, so exactly one of them
							// runs per selection. Backing out of the dialog calls none of them,
							// and build.prop stays as it was.
							if (choice==0)
								try {
									RunAsRoot(mountrw);
									// All five deletion arrays are the same wildcard sed, so the
									// earlier value is removed whichever it was. For example,
									// switching from 4 to 1 deletes pm.sleep_mode=4 and then
									// appends pm.sleep_mode=1.
									RunAsRoot(enpmsleep0);
									// A marker is appended on every choice without removing the
									// earlier one, so picking a value three times leaves three
									// marker lines. The disable path's marker sed removes them
									// all.
									RunAsRoot(enpmsleep01);
									RunAsRoot(enpmsleep02);
								} catch (IOException e) {
									e.printStackTrace();
								} 
							else if (choice==1)
								try {
									RunAsRoot(mountrw);
									RunAsRoot(enpmsleep1);
									RunAsRoot(enpmsleep11);
									RunAsRoot(enpmsleep12);
								} catch (IOException e) {
									e.printStackTrace();
								} 
							else if (choice==2)
								try {
									RunAsRoot(mountrw);
									RunAsRoot(enpmsleep2);
									RunAsRoot(enpmsleep21);
									RunAsRoot(enpmsleep22);
								} catch (IOException e) {
									e.printStackTrace();
								} 
							else if (choice==3)
								try {
									RunAsRoot(mountrw);
									RunAsRoot(enpmsleep3);
									RunAsRoot(enpmsleep31);
									RunAsRoot(enpmsleep32);
								} catch (IOException e) {
									e.printStackTrace();
								} 
							else if (choice==4)
								try {
									RunAsRoot(mountrw);
									RunAsRoot(enpmsleep4);
									RunAsRoot(enpmsleep41);
									RunAsRoot(enpmsleep42);
								} catch (IOException e) {
									e.printStackTrace();
								} 
								
						} 
					}); ab.show(); 
				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("pmsleepck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						// The wildcard deletion clears whichever of the five values is present,
						// along with any other line containing pm.sleep_mode.
						RunAsRoot(dispmsleep1);
						RunAsRoot(dispmsleep2);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
				}
			}
		});
		
		final boolean pcollapseck = tweaker.getBoolean("pcollapseck", false);
		if (pcollapseck) { // State of the check box
			pcollapse.setChecked(true);
		} else {
			pcollapse.setChecked(false);
		}
		pcollapse.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Enabling appends ro.ril.disable.power.collapse=0 after the wildcard deletion.
				// Disabling removes only that =0 line and the marker.
				if (pcollapse.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("pcollapseck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enpcollapse1);
						RunAsRoot(enpcollapse2);
						RunAsRoot(enpcollapse3);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("pcollapseck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(dispcollapse1);
						RunAsRoot(dispcollapse2);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
			}
		});


		// The hwdebug box stores its state under gpuck, not under a name taken from the view. The
		// restore and both puts use that key, so all three must change together.
		final boolean gpuck = tweaker.getBoolean("gpuck", false);
		if (gpuck) { // State of the check box
			hwdebug.setChecked(true);
		} else {
			hwdebug.setChecked(false);
		}
		
		hwdebug.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (hwdebug.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("gpuck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enhwdebug1);
						RunAsRoot(enhwdebug2);
						RunAsRoot(enhwdebug3);
					} catch (IOException e1) {
						e1.printStackTrace();
					}

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("gpuck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(dishwdebug1);
						RunAsRoot(dishwdebug2);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
				}

			}
		});	

		// The qualcomm box stores its state under qcommck. The enable branch runs nine commands
		// and the disable branch five, each after the remount.
		final boolean qcommck = tweaker.getBoolean("qcommck", false);
		if (qcommck) { // State of the check box
			qualcomm.setChecked(true);
		} else {
			qualcomm.setChecked(false);
		}
		qualcomm.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (qualcomm.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("qcommck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						// The four wildcard deletions run before the marker and the four appends,
						// so no old line for these keys remains beside the new ones.
						RunAsRoot(enqualcomm1);
						RunAsRoot(enqualcomm2);
						RunAsRoot(enqualcomm3);
						RunAsRoot(enqualcomm4);
						RunAsRoot(enqualcomm5);
						RunAsRoot(enqualcomm6);
						RunAsRoot(enqualcomm7);
						RunAsRoot(enqualcomm8);
						RunAsRoot(enqualcomm9);
					} catch (IOException e1) {
						e1.printStackTrace();
					}

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("qcommck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(diqualcomm1);
						RunAsRoot(diqualcomm2);
						RunAsRoot(diqualcomm3);
						RunAsRoot(diqualcomm4);
						RunAsRoot(diqualcomm5);
						
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
				}

			}
		});	
		
		// The gputune box uses the gputuneck key. It is a different key from the hwdebug box's
		// gpuck, so the two boxes keep separate states.
		final boolean gputuneck = tweaker.getBoolean("gputuneck", false);
		if (gputuneck) { // State of the check box
			gputune.setChecked(true);
		} else {
			gputune.setChecked(false);
		}
		gputune.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (gputune.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("gputuneck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(engputune1);
						RunAsRoot(engputune2);
						RunAsRoot(engputune3);
						RunAsRoot(engputune4);
						RunAsRoot(engputune5);
						RunAsRoot(engputune6);
						RunAsRoot(engputune7);
					} catch (IOException e1) {
						e1.printStackTrace();
					}

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("gputuneck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(disgputune1);
						RunAsRoot(disgputune2);
						RunAsRoot(disgputune3);
						RunAsRoot(disgputune4);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
				}

			}
		});		
		
		// The sysuihw box stores its state under syshwck.
		final boolean syshwck = tweaker.getBoolean("syshwck", false);
		if (syshwck) { // State of the check box
			sysuihw.setChecked(true);
		} else {
			sysuihw.setChecked(false);
		}
		sysuihw.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (sysuihw.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("syshwck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(ensyshw1);
						RunAsRoot(ensyshw2);
						RunAsRoot(ensyshw3);

					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("syshwck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(dissyshw1);
						RunAsRoot(dissyshw2);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}

			}
		});

		// Enabling runs six su processes: the remount, two wildcard deletions, the marker and the
		// two fling velocity lines.
		final boolean impscrollck = tweaker.getBoolean("impscrollck", false);
		if (impscrollck) { // State of the check box
			impscroll.setChecked(true);
		} else {
			impscroll.setChecked(false);
		}
		impscroll.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (impscroll.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("impscrollck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						// The max and min deletions both run before any append, so neither fresh
						// line is caught by the other key's wildcard.
						RunAsRoot(enimpscroll1);
						RunAsRoot(enimpscroll2);
						RunAsRoot(enimpscroll3);
						RunAsRoot(enimpscroll4);
						RunAsRoot(enimpscroll5);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("impscrollck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(disimpscroll1);
						RunAsRoot(disimpscroll2);
						RunAsRoot(disimpscroll3);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}

			}
		});
		// This box follows the same restore, save and run flow. Its commands write and remove
		// touch.presure.scale=0.001.
		final boolean touchtuningck = tweaker.getBoolean("touchtuningck", false);
		if (touchtuningck) { // State of the check box
			touchtuning.setChecked(true);
		} else {
			touchtuning.setChecked(false);
		}
		touchtuning.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (touchtuning.isChecked()) { 
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("touchtuningck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(entouchtuning1);
						RunAsRoot(entouchtuning2);
						RunAsRoot(entouchtuning3);
					} catch (IOException e) {
						e.printStackTrace();
					} 

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("touchtuningck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(distouchtuning1);
						RunAsRoot(distouchtuning2);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 
					
				}

			}
		});	
		
		
		// Enabling appends windowsmgr.max_events_per_sec=170. Disabling removes only that exact
		// line and the marker.
		final boolean maxeventsck = tweaker.getBoolean("maxeventsck", false);
		if (maxeventsck) { // State of the check box
			maxevents.setChecked(true);
		} else {
			maxevents.setChecked(false);
		}
		maxevents.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (maxevents.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("maxeventsck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enmaxevents1);
						RunAsRoot(enmaxevents2);
						RunAsRoot(enmaxevents3);
					} catch (IOException e1) {
						e1.printStackTrace();
					}

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("maxeventsck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(dismaxevents1);
						RunAsRoot(dismaxevents2);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
				}

			}
		});	
		
		
		
		// Unlike the other boxes, unchecking this one does not leave its key absent: the disable
		// sequence appends ro.ril.hsxpa=1.
		final boolean hsxpack = tweaker.getBoolean("hsxpack", false);
		if (hsxpack) { // State of the check box
			hsxpa.setChecked(true);
		} else {
			hsxpa.setChecked(false);
		}
		hsxpa.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (hsxpa.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("hsxpack", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enhsxpa1);
						RunAsRoot(enhsxpa2);
						RunAsRoot(enhsxpa3);
					} catch (IOException e1) {
						e1.printStackTrace();
					}

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("hsxpack", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						// The =3 line is removed before =1 is appended. The sed matches only =3,
						// so the new =1 line is not affected by it.
						RunAsRoot(dishsxpa1);
						RunAsRoot(dishsxpa2);
						RunAsRoot(dishsxpa3);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
				}
			}
		});
	
		// This box follows the same flow, with ro.ril.hsdpa.category=12 as the value written and
		// removed.
		final boolean hsdpack = tweaker.getBoolean("hsdpack", false);
		if (hsdpack) { // State of the check box
			hsdpa.setChecked(true);
		} else {
			hsdpa.setChecked(false);
		}
		hsdpa.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (hsdpa.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("hsdpack", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enhsdpa1);
						RunAsRoot(enhsdpa2);
						RunAsRoot(enhsdpa3);
					} catch (IOException e1) {
						e1.printStackTrace();
					}

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("hsdpack", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(dishsdpa1);
						RunAsRoot(dishsdpa2);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
				}
			}
		});
		
		// This box follows the same flow, with ro.ril.hsupa.category=5 as the value written and
		// removed.
		final boolean hsupack = tweaker.getBoolean("hsupack", false);
		if (hsupack) { // State of the check box
			hsupa.setChecked(true);
		} else {
			hsupa.setChecked(false);
		}
		hsupa.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (hsupa.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("hsupack", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enhsupa1);
						RunAsRoot(enhsupa2);
						RunAsRoot(enhsupa3);
					} catch (IOException e1) {
						e1.printStackTrace();
					}

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("hsupack", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(dishsupa1);
						RunAsRoot(dishsupa2);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
				}
			}
		});

		// The gprs box stores under gprsck. That key is separate from gnetspeedck, which belongs
		// to the GPRS buffer-size box further down.
		final boolean gprsck = tweaker.getBoolean("gprsck", false);
		if (gprsck) { // State of the check box
			gprs.setChecked(true);
		} else {
			gprs.setChecked(false);
		}
		gprs.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (gprs.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("gprsck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(engprs1);
						RunAsRoot(engprs2);
						RunAsRoot(engprs3);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("gprsck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(disgprs1);
						RunAsRoot(disgprs2);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}

			}
		});
		
		// This box follows the same flow, writing ro.ril.hep=1.
		final boolean hepck = tweaker.getBoolean("hepck", false);
		if (hepck) { // State of the check box
			hep.setChecked(true);
		} else {
			hep.setChecked(false);
		}
		hep.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (hep.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("hepck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enhep1);
						RunAsRoot(enhep2);
						RunAsRoot(enhep3);
					} catch (IOException e1) {
						e1.printStackTrace();
					}

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("hepck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(dishep1);
						RunAsRoot(dishep2);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
				}

			}
		});	
		
		// This box follows the same flow, writing ro.ril.enable.dtm=1.
		final boolean dtmck = tweaker.getBoolean("dtmck", false);
		if (dtmck) { // State of the check box
			dtm.setChecked(true);
		} else {
			dtm.setChecked(false);
		}
		dtm.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (dtm.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("dtmck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(endtm1);
						RunAsRoot(endtm2);
						RunAsRoot(endtm3);
					} catch (IOException e1) {
						e1.printStackTrace();
					}

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("dtmck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(disdtm1);
						RunAsRoot(disdtm2);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
				}

			}
		});
		
	    // This key says a52 but belongs to the a53 box; renaming it would make existing installs
	    // read false.
	    final boolean a52ck = tweaker.getBoolean("a52ck", false);
		if (a52ck) { // State of the check box
			a53.setChecked(true);
		} else {
			a53.setChecked(false);
		}
		a53.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (a53.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("a52ck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(ena531);
						RunAsRoot(ena532);
						RunAsRoot(ena533);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("a52ck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(disa531);
						RunAsRoot(disa532);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}

			}
		});
		
		// The gp box writes ro.ril.enable.3g.prefix=1 and stores its state under gpck.
		final boolean gpck = tweaker.getBoolean("gpck", false);
		if (gpck) { // State of the check box
			gp.setChecked(true);
		} else {
			gp.setChecked(false);
		}
		gp.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (gp.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("gpck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(engp1);
						RunAsRoot(engp2);
						RunAsRoot(engp3);
					} catch (IOException e1) {
						e1.printStackTrace();
					}

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("gpck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(disgp1);
						RunAsRoot(disgp2);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
				}

			}
		});
        
		// Enabling this box can remove the bitmask line that the htcmask1 box writes, through the
		// wildcard deletion in enhtcmask1. Disabling it removes only ro.ril.htcmaskw1=14449 and
		// its marker.
		final boolean htcmaskck = tweaker.getBoolean("htcmaskck", false);
		if (htcmaskck) { // State of the check box
			htcmask.setChecked(true);
		} else {
			htcmask.setChecked(false);
		}
		htcmask.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (htcmask.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("htcmaskck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enhtcmask1);
						RunAsRoot(enhtcmask2);
						RunAsRoot(enhtcmask3);
					} catch (IOException e1) {
						e1.printStackTrace();
					}

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("htcmaskck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(dishtcmask1);
						RunAsRoot(dishtcmask2);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
				}

			}
		});
		
        // This box writes ro.ril.htcmaskw1.bitmask=4294967295. Its wildcard deletion does not
        // reach plain ro.ril.htcmaskw1 lines, because those lack the .bitmask suffix.
        final boolean htcmask1ck = tweaker.getBoolean("htcmask1ck", false);
		if (htcmask1ck) { // State of the check box
			htcmask1.setChecked(true);
		} else {
			htcmask1.setChecked(false);
		}
		htcmask1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (htcmask1.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("htcmask1ck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enhtcmask11);
						RunAsRoot(enhtcmask12);
						RunAsRoot(enhtcmask13);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("htcmask1ck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(dishtcmask11);
						RunAsRoot(dishtcmask12);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 
				}

			}
		});
		
		final boolean agpsck = tweaker.getBoolean("agpsck", false);
		if (agpsck) { // State of the check box
			agps.setChecked(true);
		} else {
			agps.setChecked(false);
		}
		agps.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (agps.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("agpsck", true);
					editor.commit();
					try {
						// Six su processes run in order: the remount, two wildcard deletions, the
						// marker, mode=2 and feature=1.
						RunAsRoot(mountrw);
						RunAsRoot(enagps1);
						RunAsRoot(enagps2);
						RunAsRoot(enagps3);
						RunAsRoot(enagps4);
						RunAsRoot(enagps5);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("agpsck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						// Feature is removed before mode. Each sed deletes only its own exact
						// line, so the order does not change the result.
						RunAsRoot(disagps1);
						RunAsRoot(disagps2);
						RunAsRoot(disagps3);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 
					
				}

			}
		});
	
		// This box follows the same flow, writing ro.ril.enable.gea3=1.
		final boolean gea3ck = tweaker.getBoolean("gea3ck", false);
		if (gea3ck) { // State of the check box
			gea3.setChecked(true);
		} else {
			gea3.setChecked(false);
		}
		gea3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (gea3.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("gea3ck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(engea31);
						RunAsRoot(engea32);
						RunAsRoot(engea33);
					} catch (IOException e1) {
						e1.printStackTrace();
					}

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("gea3ck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(disgea31);
						RunAsRoot(disgea32);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
				}

			}
		});
		
		// This box follows the same flow, writing the three-entry prefix list on enable and
		// removing that exact list on disable.
		final boolean plmnck = tweaker.getBoolean("plmnck", false);
		if (plmnck) { // State of the check box
			plmn.setChecked(true);
		} else {
			plmn.setChecked(false);
		}
		plmn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (plmn.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("plmnck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enplmn1);
						RunAsRoot(enplmn2);
						RunAsRoot(enplmn3);
					} catch (IOException e1) {
						e1.printStackTrace();
					}

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("plmnck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(displmn1);
						RunAsRoot(displmn2);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					
				}

			}
		});		
		
		// The default buffer box follows the same flow. Its disable pattern repeats the six
		// numbers, so a line hand-edited to different numbers survives disable but is removed by
		// the next enable's wildcard.
		final boolean dnetspeedck = tweaker.getBoolean("dnetspeedck", false);
		if (dnetspeedck) { // State of the check box
			dnetspeed.setChecked(true);
		} else {
			dnetspeed.setChecked(false);
		}
		dnetspeed.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (dnetspeed.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("dnetspeedck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(endnetspeed1);
						RunAsRoot(endnetspeed2);
						RunAsRoot(endnetspeed3);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("dnetspeedck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(disdnetspeed1);
						RunAsRoot(disdnetspeed2);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 
					
				}

			}
		});	

		// The wifi buffer box follows the same flow under the wnetspeedck key. It is unrelated to
		// the wscan box's wifi.supplicant_scan_interval.
		final boolean wnetspeedck = tweaker.getBoolean("wnetspeedck", false);
		if (wnetspeedck) { // State of the check box
			wnetspeed.setChecked(true);
		} else {
			wnetspeed.setChecked(false);
		}
		wnetspeed.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (wnetspeed.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("wnetspeedck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enwnetspeed1);
						RunAsRoot(enwnetspeed2);
						RunAsRoot(enwnetspeed3);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("wnetspeedck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(diswnetspeed1);
						RunAsRoot(diswnetspeed2);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 
					
				}

			}
		});

		// The UMTS buffer box follows the same flow under the unetspeedck key.
		final boolean unetspeedck = tweaker.getBoolean("unetspeedck", false);
		if (unetspeedck) { // State of the check box
			unetspeed.setChecked(true);
		} else {
			unetspeed.setChecked(false);
		}
		unetspeed.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (unetspeed.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("unetspeedck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enunetspeed1);
						RunAsRoot(enunetspeed2);
						RunAsRoot(enunetspeed3);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("unetspeedck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(disunetspeed1);
						RunAsRoot(disunetspeed2);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 
					
				}

			}
		});

		// The GPRS buffer box writes net.tcp.buffersize.gprs. That key does not contain
		// ro.ril.gprsclass, so the gprs box's deletions do not touch it, and this box's deletions
		// do not touch the gprs box's line.
		final boolean gnetspeedck = tweaker.getBoolean("gnetspeedck", false);
		if (gnetspeedck) { // State of the check box
			gnetspeed.setChecked(true);
		} else {
			gnetspeed.setChecked(false);
		}
		gnetspeed.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (gnetspeed.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("gnetspeedck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(engnetspeed1);
						RunAsRoot(engnetspeed2);
						RunAsRoot(engnetspeed3);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("gnetspeedck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(disgnetspeed1);
						RunAsRoot(disgnetspeed2);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 
					
				}

			}
		});

		// The EDGE buffer box follows the same flow under the enetspeedck key.
		final boolean enetspeedck = tweaker.getBoolean("enetspeedck", false);
		if (enetspeedck) { // State of the check box
			enetspeed.setChecked(true);
		} else {
			enetspeed.setChecked(false);
		}
		enetspeed.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (enetspeed.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("enetspeedck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enenetspeed1);
						RunAsRoot(enenetspeed2);
						RunAsRoot(enenetspeed3);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("enetspeedck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(disenetspeed1);
						RunAsRoot(disenetspeed2);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 
					
				}

			}
		});

		// The LTE buffer box follows the same flow under the lnetspeedck key.
		final boolean lnetspeedck = tweaker.getBoolean("lnetspeedck", false);
		if (lnetspeedck) { // State of the check box
			lnetspeed.setChecked(true);
		} else {
			lnetspeed.setChecked(false);
		}
		lnetspeed.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (lnetspeed.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("lnetspeedck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enlnetspeed1);
						RunAsRoot(enlnetspeed2);
						RunAsRoot(enlnetspeed3);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("lnetspeedck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(dislnetspeed1);
						RunAsRoot(dislnetspeed2);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 
					
				}

			}
		});
		
		// The EVDO_B buffer box follows the same flow under the evnetspeedck key.
		final boolean evnetspeedck = tweaker.getBoolean("evnetspeedck", false);
		if (evnetspeedck) { // State of the check box
			evnetspeed.setChecked(true);
		} else {
			evnetspeed.setChecked(false);
		}
		evnetspeed.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (evnetspeed.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("evnetspeedck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enevnetspeed1);
						RunAsRoot(enevnetspeed2);
						RunAsRoot(enevnetspeed3);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("evnetspeedck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(disevnetspeed1);
						RunAsRoot(disevnetspeed2);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 
					
				}

			}
		});

		// The HSPA buffer box follows the same flow under the hsnetspeedck key.
		final boolean hsnetspeedck = tweaker.getBoolean("hsnetspeedck", false);
		if (hsnetspeedck) { // State of the check box
			hsnetspeed.setChecked(true);
		} else {
			hsnetspeed.setChecked(false);
		}
		hsnetspeed.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (hsnetspeed.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("hsnetspeedck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enhsnetspeed1);
						RunAsRoot(enhsnetspeed2);
						RunAsRoot(enhsnetspeed3);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("hsnetspeedck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(dishsnetspeed1);
						RunAsRoot(dishsnetspeed2);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 
					
				}

			}
		});	
		
		// The HSDPA buffer box follows the same flow under the hsdnetspeedck key.
		final boolean hsdnetspeedck = tweaker.getBoolean("hsdnetspeedck", false);
		if (hsdnetspeedck) { // State of the check box
			hsdnetspeed.setChecked(true);
		} else {
			hsdnetspeed.setChecked(false);
		}
		hsdnetspeed.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (hsdnetspeed.isChecked()) { // State of the check box
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("hsdnetspeedck", true);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(enhsdnetspeed1);
						RunAsRoot(enhsdnetspeed2);
						RunAsRoot(enhsdnetspeed3);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 

				} else {
					SharedPreferences.Editor editor = tweaker.edit();
					editor.putBoolean("hsdnetspeedck", false);
					editor.commit();
					try {
						RunAsRoot(mountrw);
						RunAsRoot(dishsdnetspeed1);
						RunAsRoot(dishsdnetspeed2);
					} catch (IOException e1) {
						e1.printStackTrace();
					} 
					
				}

			}
		});	
		
		// Only the tweaker layout reaches this return, with every checkbox restored and its
		// listener attached.
		return v;
	}

	// Writes the given commands to a new su shell, then exits it
	public void RunAsRoot(String[] cmds) throws IOException {
		// Each call starts a new su process, so commands sent in separate calls share no shell
		// state such as variables or the working directory.
		Process p = Runtime.getRuntime().exec("su");
		DataOutputStream os = new DataOutputStream(p.getOutputStream());
		// Each command is followed by a newline so the shell reads it as one line. A command
		// string that held its own newline would run as two commands.
		for (String tmpCmd : cmds)
			os.writeBytes(tmpCmd + "\n");

		// Without the trailing exit, the su shell would keep waiting for more input and never
		// terminate. The commands run in the order written, one per line, and the call returns
		// once the shell has ended, so the next call's commands run after these.
		os.writeBytes("exit\n");
		// Closing the stream flushes the written bytes and closes su's standard input.
		os.close();
		try {
			// The exit value from waitFor is not read. A sed or echo that fails inside the shell
			// therefore raises nothing here. Only a failure to start su or write to it, or an
			// interrupt, reaches the caller.
			p.waitFor();
		} catch (InterruptedException e) {
			// An interrupt while waiting is wrapped in an IOException, so each caller's single
			// IOException catch handles it too.
			throw new IOException(e);
		} finally {
			// destroy runs whether waitFor returned normally or was interrupted, so an interrupt
			// does not leave the su process running.
			p.destroy();
		}
	}

}
