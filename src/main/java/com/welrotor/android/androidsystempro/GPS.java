/*
 * Lets a rooted device choose the NTP server written into /system/etc/gps.conf, either a
 * continent-wide pool or a per-country pool. onCreateView first checks for root, busybox and su
 * access and shows either the picker or a status layout. On the picker, each radio button gets its
 * checked state from SharedPreferences and a click listener. The listener commits the new state,
 * shows a toast, then calls RunAsRoot three times: remount /system read-write, delete the existing
 * NTP_SERVER lines, append the chosen one. RunAsRoot feeds its commands into a new su process and
 * waits for it to end, so the three calls run strictly in order.
 */
package com.welrotor.android.androidsystempro;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;
import com.stericson.RootTools.RootTools;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Declares no fields. Every button, command array and preference handle is a local of
 * onCreateView, captured by the anonymous click listeners. Only SharedPreferences and gps.conf
 * itself keep state beyond one inflated view.
 */
public class GPS extends SherlockFragment {
    
	/**
	 * Shows the picker layout only when root, busybox and su access are all present; otherwise it
	 * hands back the root status layout. The lookups, preference reads and listeners below run
	 * against the picker layout alone.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
       	// Only one of the two inflate branches below sets this. The picker branch goes on to wire
       	// listeners; the status branch returns early.
       	View v;
      	
		// Cleared when root or busybox is missing. Besides choosing the layout, it decides whether
		// the status label is set to FOUND.
		boolean isPhoneConfigSupported = true;

		// Kept apart from device support, so a device with root and busybox that refuses su still
		// gets the status layout, but with its label marked.
		boolean isRootAccessGiven = true;
        try{
        	// Busybox is checked only when root is available, so a device without root is never
        	// asked about busybox. Either failure clears the same flag.
        	if (!RootTools.isRootAvailable()) {
        		isPhoneConfigSupported = false;
        	} else if (!RootTools.isBusyboxAvailable()) {
        		isPhoneConfigSupported = false;
        	}
        	// This check runs whether or not the two above passed. It is the call that asks for su
        	// access.
        	if (!RootTools.isAccessGiven()) {
        		isRootAccessGiven = false;
        	}       
        } catch(Exception e){
        	// The exception is printed and not rethrown. The layout choice below then uses
        	// whatever the two flags hold at that point.
        	e.printStackTrace();
        }
        
        // Both flags must hold. Example: root and busybox present but su refused gives true &&
        // false, so the status layout is inflated.
        if (isPhoneConfigSupported && isRootAccessGiven){
	        v = inflater.inflate(R.layout.gps, container, false);
        } else {
			// The status layout is inflated in place of the picker, and the method returns before
			// any listener or preference code runs.
			v = inflater.inflate(R.layout.root_status, container, false);
			// Only device support shows on the status layout. With root and busybox present but
			// access refused, lblIsRooted turns green and reads FOUND; otherwise the layout's own
			// text stays.
			if (isPhoneConfigSupported){
    			TextView busyboxstatus = (TextView) v.findViewById(R.id.lblIsRooted);
    			busyboxstatus.setText("FOUND");
    			busyboxstatus.setTextColor(Color.GREEN);
        	}
			// The status layout holds none of the picker's buttons, so it is handed back here.
			return v;
		}
		// Every button below is looked up in the picker layout.
		final RadioButton europe = (RadioButton) v.findViewById(R.id.europe);
		final RadioButton asia = (RadioButton) v.findViewById(R.id.asia);
		final RadioButton oceania = (RadioButton) v.findViewById(R.id.oceania);
		final RadioButton namerica = (RadioButton) v.findViewById(R.id.namerica);
		final RadioButton samerica = (RadioButton) v.findViewById(R.id.samerica);
		final RadioButton africa = (RadioButton) v.findViewById(R.id.africa);

		// Country buttons. Each one is paired below with its own preference key and its own
		// command pair; the pairing lives only in the listeners, not in the button names.
		final RadioButton austria = (RadioButton) v.findViewById(R.id.austria);
		final RadioButton belgium = (RadioButton) v.findViewById(R.id.belgium);
		final RadioButton belarus = (RadioButton) v.findViewById(R.id.belarus);
		final RadioButton bosnia = (RadioButton) v.findViewById(R.id.bosniaandherzegovina);
		final RadioButton bulgaria = (RadioButton) v.findViewById(R.id.bulgaria);
		final RadioButton croatia = (RadioButton) v.findViewById(R.id.croatia);
		final RadioButton czechrepublic = (RadioButton) v.findViewById(R.id.czechrepublic);
		final RadioButton denmark = (RadioButton) v.findViewById(R.id.denmark);
		final RadioButton estonia = (RadioButton) v.findViewById(R.id.estonia);
		final RadioButton finland = (RadioButton) v.findViewById(R.id.finland);
		final RadioButton france = (RadioButton) v.findViewById(R.id.france);
		final RadioButton germany = (RadioButton) v.findViewById(R.id.germany);
		final RadioButton greece = (RadioButton) v.findViewById(R.id.greece);
		final RadioButton hungary = (RadioButton) v.findViewById(R.id.hungary);
		final RadioButton ireland = (RadioButton) v.findViewById(R.id.ireland);
		final RadioButton italy = (RadioButton) v.findViewById(R.id.italy);
		final RadioButton latvia = (RadioButton) v.findViewById(R.id.latvia);
		final RadioButton lithuania = (RadioButton) v.findViewById(R.id.lithuania);
		final RadioButton luxembourg = (RadioButton) v.findViewById(R.id.luxembourg);
		final RadioButton macedonia = (RadioButton) v.findViewById(R.id.macedonia);
		final RadioButton moldova = (RadioButton) v.findViewById(R.id.moldova);
		final RadioButton netherlands = (RadioButton) v.findViewById(R.id.netherlands);
		final RadioButton norway = (RadioButton) v.findViewById(R.id.norway);
		final RadioButton poland = (RadioButton) v.findViewById(R.id.poland);
		final RadioButton portugal = (RadioButton) v.findViewById(R.id.portugal);
		final RadioButton serbia = (RadioButton) v.findViewById(R.id.serbia);
		final RadioButton romania = (RadioButton) v.findViewById(R.id.romania);
		final RadioButton russia = (RadioButton) v.findViewById(R.id.russia);
		final RadioButton slovakia = (RadioButton) v.findViewById(R.id.slovakia);
		final RadioButton spain = (RadioButton) v.findViewById(R.id.spain);
		final RadioButton sweden = (RadioButton) v.findViewById(R.id.sweden);
		final RadioButton slovenia = (RadioButton) v.findViewById(R.id.slovenia);
		final RadioButton switzerland = (RadioButton) v.findViewById(R.id.switzerland);
		final RadioButton ukraine = (RadioButton) v.findViewById(R.id.ukraine);
		final RadioButton uk = (RadioButton) v.findViewById(R.id.uk);
		final RadioButton yugoslavia = (RadioButton) v.findViewById(R.id.yugoslavia);
		
		// These buttons are paired below with the per-country pairs from ph onward, such as ph,
		// my, tr, sg, in and hk.
		final RadioButton bangladesh = (RadioButton) v.findViewById(R.id.bangladesh);
		final RadioButton cambodia = (RadioButton) v.findViewById(R.id.cambodia);
		final RadioButton china = (RadioButton) v.findViewById(R.id.china);
		final RadioButton hongkong = (RadioButton) v.findViewById(R.id.hongkong);
		final RadioButton india = (RadioButton) v.findViewById(R.id.india);
		final RadioButton indonesia = (RadioButton) v.findViewById(R.id.indonesia);
		final RadioButton iran = (RadioButton) v.findViewById(R.id.iran);
		final RadioButton israel = (RadioButton) v.findViewById(R.id.israel);
		final RadioButton japan = (RadioButton) v.findViewById(R.id.japan);
		final RadioButton korea = (RadioButton) v.findViewById(R.id.korea);
		final RadioButton kyrgyzstan = (RadioButton) v.findViewById(R.id.kyrgyzstan);
		final RadioButton malaysia = (RadioButton) v.findViewById(R.id.malaysia);
		final RadioButton oman = (RadioButton) v.findViewById(R.id.oman);
		final RadioButton pakistan = (RadioButton) v.findViewById(R.id.pakistan);
		final RadioButton philippines = (RadioButton) v.findViewById(R.id.philippines);
		final RadioButton qatar = (RadioButton) v.findViewById(R.id.qatar);
		final RadioButton arabia = (RadioButton) v.findViewById(R.id.arabia);
		final RadioButton singapore = (RadioButton) v.findViewById(R.id.singapore);
		final RadioButton srilanka = (RadioButton) v.findViewById(R.id.srilanka);
		final RadioButton taiwan = (RadioButton) v.findViewById(R.id.taiwan);
		final RadioButton thailandia = (RadioButton) v.findViewById(R.id.thailand);
		final RadioButton turkey = (RadioButton) v.findViewById(R.id.turkey);
		final RadioButton emirati = (RadioButton) v.findViewById(R.id.emirati);
		final RadioButton uzbekistan = (RadioButton) v.findViewById(R.id.uzbekistan);
		final RadioButton vietnam = (RadioButton) v.findViewById(R.id.vietnam);
		
		// The Oceania and American buttons follow the same pattern; their pools run from ca
		// through ve in the arrays below.
		final RadioButton australia = (RadioButton) v.findViewById(R.id.australia);
		final RadioButton caledonia = (RadioButton) v.findViewById(R.id.caledonia);
		final RadioButton newzealand = (RadioButton) v.findViewById(R.id.newzealand);
		final RadioButton bahamas = (RadioButton) v.findViewById(R.id.bahamas);
		final RadioButton panama = (RadioButton) v.findViewById(R.id.panama);
		final RadioButton canada = (RadioButton) v.findViewById(R.id.canada);
		final RadioButton costarica = (RadioButton) v.findViewById(R.id.costarica);
		final RadioButton elsalvador = (RadioButton) v.findViewById(R.id.elsalvador);
		final RadioButton guatemala = (RadioButton) v.findViewById(R.id.guatemala);
		final RadioButton mexico = (RadioButton) v.findViewById(R.id.mexico);
		final RadioButton usa = (RadioButton) v.findViewById(R.id.usa);
		final RadioButton argentina = (RadioButton) v.findViewById(R.id.argentina);
		final RadioButton brazil = (RadioButton) v.findViewById(R.id.brazil);
		final RadioButton chile = (RadioButton) v.findViewById(R.id.chile);
		final RadioButton venezuela = (RadioButton) v.findViewById(R.id.venezuela);
		
		// The four African buttons pair with the tz, za, ao and mg arrays and keys.
		final RadioButton angola = (RadioButton) v.findViewById(R.id.angola);
		final RadioButton madagascar = (RadioButton) v.findViewById(R.id.madagascar);
		final RadioButton southafrica = (RadioButton) v.findViewById(R.id.southafrica);
		final RadioButton tanzania = (RadioButton) v.findViewById(R.id.tanzania);
		
		// Every listener shares this array and runs it first on each click, so the sed and echo
		// that follow can write to /system/etc/gps.conf on the /system mount.
		String[] mountrw = new String[] { "mount -o remount,rw /system"};
		
		// Every array whose name ends in 1 holds this same command. sed -i edits in place and
		// deletes each line matching NTP_SERVE followed by any number of R, so any NTP_SERVER line
		// already there, from the stock file or an earlier click, goes before the new one is
		// added.
		String[] europe1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		// Every array whose name ends in 2 appends one NTP_SERVER=host line. The order matters:
		// running it after its sed partner leaves one such line. Run the other way round, sed
		// would delete the line just written.
		String[] europe2 = new String[] {"echo 'NTP_SERVER=europe.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// Worked example: a file holding NTP_SERVER=x becomes one whose only NTP_SERVER line is
		// NTP_SERVER=asia.pool.ntp.org once asia1 and then asia2 succeed.
		String[] asia1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] asia2 = new String[] {"echo 'NTP_SERVER=asia.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] oceania1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] oceania2 = new String[] {"echo 'NTP_SERVER=oceania.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// The two American pools use hyphenated host names, north-america and south-america,
		// unlike the other continents.
		String[] namerica1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] namerica2 = new String[] {"echo 'NTP_SERVER=north-america.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] samerica1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] samerica2 = new String[] {"echo 'NTP_SERVER=south-america.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] africa1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] africa2 = new String[] {"echo 'NTP_SERVER=africa.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// From here the pairs are per country, and the host is the country pool. For example, the
		// Austria listener runs at2, which writes at.pool.ntp.org.
		String[] at1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] at2 = new String[] {"echo 'NTP_SERVER=at.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// The Switzerland button runs the ch pair, and the Germany button runs the de pair below.
		String[] ch1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] ch2 = new String[] {"echo 'NTP_SERVER=ch.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] de1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] de2 = new String[] {"echo 'NTP_SERVER=de.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] dk1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] dk2 = new String[] {"echo 'NTP_SERVER=dk.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// The Spain button runs the es pair. The names of the button and the arrays differ; only
		// the listener links them.
		String[] es1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] es2 = new String[] {"echo 'NTP_SERVER=es.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] fr1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] fr2 = new String[] {"echo 'NTP_SERVER=fr.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] it1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] it2 = new String[] {"echo 'NTP_SERVER=it.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] lu1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] lu2 = new String[] {"echo 'NTP_SERVER=lu.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] nl1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] nl2 = new String[] {"echo 'NTP_SERVER=nl.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] no1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] no2 = new String[] {"echo 'NTP_SERVER=no.pool.ntp.org' >> /system/etc/gps.conf"};
				
		String[] pl1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] pl2 = new String[] {"echo 'NTP_SERVER=pl.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] se1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] se2 = new String[] {"echo 'NTP_SERVER=se.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] si1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] si2 = new String[] {"echo 'NTP_SERVER=si.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// The uk pair runs from the UK button and writes the uk pool host as given.
		String[] uk1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] uk2 = new String[] {"echo 'NTP_SERVER=uk.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] fi1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] fi2 = new String[] {"echo 'NTP_SERVER=fi.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] ie1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] ie2 = new String[] {"echo 'NTP_SERVER=ie.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] ru1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] ru2 = new String[] {"echo 'NTP_SERVER=ru.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] be1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] be2 = new String[] {"echo 'NTP_SERVER=be.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] pt1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] pt2 = new String[] {"echo 'NTP_SERVER=pt.pool.ntp.org' >> /system/etc/gps.conf"};

		String[] gr1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] gr2 = new String[] {"echo 'NTP_SERVER=gr.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] hu1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] hu2 = new String[] {"echo 'NTP_SERVER=hu.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] bg1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] bg2 = new String[] {"echo 'NTP_SERVER=bg.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] ro1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] ro2 = new String[] {"echo 'NTP_SERVER=ro.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] cz1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] cz2 = new String[] {"echo 'NTP_SERVER=cz.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// The yugoslavia button runs this pair, which writes the yu pool host exactly as given.
		String[] yu1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] yu2 = new String[] {"echo 'NTP_SERVER=yu.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] ee1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] ee2 = new String[] {"echo 'NTP_SERVER=ee.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// The Belarus listener runs the by pair and the Ukraine listener runs the ua pair below.
		String[] by1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] by2 = new String[] {"echo 'NTP_SERVER=by.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] sk1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] sk2 = new String[] {"echo 'NTP_SERVER=sk.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] ua1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] ua2 = new String[] {"echo 'NTP_SERVER=ua.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] lt1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] lt2 = new String[] {"echo 'NTP_SERVER=lt.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] mk1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] mk2 = new String[] {"echo 'NTP_SERVER=mk.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] md1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] md2 = new String[] {"echo 'NTP_SERVER=md.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] lv1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] lv2 = new String[] {"echo 'NTP_SERVER=lv.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// The Croatia, Serbia and Bosnia buttons run the hr, rs and ba pairs respectively.
		String[] hr1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] hr2 = new String[] {"echo 'NTP_SERVER=hr.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] rs1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] rs2 = new String[] {"echo 'NTP_SERVER=rs.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] ba1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] ba2 = new String[] {"echo 'NTP_SERVER=ba.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// From ph onward the pairs serve the Asian buttons, in the same order as their listeners
		// further down.
		String[] ph1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] ph2 = new String[] {"echo 'NTP_SERVER=ph.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] my1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] my2 = new String[] {"echo 'NTP_SERVER=my.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] tr1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] tr2 = new String[] {"echo 'NTP_SERVER=tr.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] sg1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] sg2 = new String[] {"echo 'NTP_SERVER=sg.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] in1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] in2 = new String[] {"echo 'NTP_SERVER=in.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] hk1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] hk2 = new String[] {"echo 'NTP_SERVER=hk.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// The emirati button runs the ae pair, and the korea button runs the kr pair.
		String[] ae1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] ae2 = new String[] {"echo 'NTP_SERVER=ae.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] jp1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] jp2 = new String[] {"echo 'NTP_SERVER=jp.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] bd1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] bd2 = new String[] {"echo 'NTP_SERVER=bd.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] il1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] il2 = new String[] {"echo 'NTP_SERVER=il.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] kr1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] kr2 = new String[] {"echo 'NTP_SERVER=kr.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// The thailandia button runs the th pair.
		String[] th1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] th2 = new String[] {"echo 'NTP_SERVER=th.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] ir1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] ir2 = new String[] {"echo 'NTP_SERVER=ir.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] tw1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] tw2 = new String[] {"echo 'NTP_SERVER=tw.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] cn1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] cn2 = new String[] {"echo 'NTP_SERVER=cn.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] id1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] id2 = new String[] {"echo 'NTP_SERVER=id.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] vn1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] vn2 = new String[] {"echo 'NTP_SERVER=vn.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] pk1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] pk2 = new String[] {"echo 'NTP_SERVER=pk.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] om1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] om2 = new String[] {"echo 'NTP_SERVER=om.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] uz1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] uz2 = new String[] {"echo 'NTP_SERVER=uz.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] lk1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] lk2 = new String[] {"echo 'NTP_SERVER=lk.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] kg1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] kg2 = new String[] {"echo 'NTP_SERVER=kg.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] kh1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] kh2 = new String[] {"echo 'NTP_SERVER=kh.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] qa1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] qa2 = new String[] {"echo 'NTP_SERVER=qa.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// The arabia button runs the sa pair.
		String[] sa1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] sa2 = new String[] {"echo 'NTP_SERVER=sa.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// From ca onward the pairs serve the Oceania and American buttons.
		String[] ca1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] ca2 = new String[] {"echo 'NTP_SERVER=ca.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] au1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] au2 = new String[] {"echo 'NTP_SERVER=au.pool.ntp.org' >> /system/etc/gps.conf"};

		String[] nz1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] nz2 = new String[] {"echo 'NTP_SERVER=nz.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// The caledonia button runs the nc pair.
		String[] nc1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] nc2 = new String[] {"echo 'NTP_SERVER=nc.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] us1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] us2 = new String[] {"echo 'NTP_SERVER=us.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] mx1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] mx2 = new String[] {"echo 'NTP_SERVER=mx.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] gt1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] gt2 = new String[] {"echo 'NTP_SERVER=gt.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] pa1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] pa2 = new String[] {"echo 'NTP_SERVER=pa.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] bs1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] bs2 = new String[] {"echo 'NTP_SERVER=bs.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] cr1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] cr2 = new String[] {"echo 'NTP_SERVER=cr.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] sv1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] sv2 = new String[] {"echo 'NTP_SERVER=sv.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] br1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] br2 = new String[] {"echo 'NTP_SERVER=br.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] cl1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] cl2 = new String[] {"echo 'NTP_SERVER=cl.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] ar1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] ar2 = new String[] {"echo 'NTP_SERVER=ar.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] ve1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] ve2 = new String[] {"echo 'NTP_SERVER=ve.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// The last four pairs serve the African buttons. The southafrica button runs the za pair.
		String[] tz1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] tz2 = new String[] {"echo 'NTP_SERVER=tz.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] za1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] za2 = new String[] {"echo 'NTP_SERVER=za.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] ao1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] ao2 = new String[] {"echo 'NTP_SERVER=ao.pool.ntp.org' >> /system/etc/gps.conf"};
		
		String[] mg1 = new String[] {"sed -i '/NTP_SERVER*/d' /system/etc/gps.conf"};
		String[] mg2 = new String[] {"echo 'NTP_SERVER=mg.pool.ntp.org' >> /system/etc/gps.conf"};
		
		// One file, "continents", holds six booleans, one per continent. Each continent click
		// rewrites all six so that at most one of them stays true.
		final SharedPreferences continentspref = this.getActivity().getSharedPreferences("continents", Context.MODE_PRIVATE);
		
		// Each country opens its own preferences file, usually named like the one key it stores;
		// for example, file atc holds key atc. A country click writes only its own key, so several
		// countries and a continent can all be stored as checked, while gps.conf keeps only the
		// server written last.
		final SharedPreferences atp = this.getActivity().getSharedPreferences("atc", Context.MODE_PRIVATE);
		final SharedPreferences chp = this.getActivity().getSharedPreferences("chc", Context.MODE_PRIVATE);
		final SharedPreferences dep = this.getActivity().getSharedPreferences("dec", Context.MODE_PRIVATE);
		final SharedPreferences dkp = this.getActivity().getSharedPreferences("dkc", Context.MODE_PRIVATE);
		final SharedPreferences esp = this.getActivity().getSharedPreferences("esc", Context.MODE_PRIVATE);
		final SharedPreferences frp = this.getActivity().getSharedPreferences("frc", Context.MODE_PRIVATE);
		final SharedPreferences itp = this.getActivity().getSharedPreferences("itc", Context.MODE_PRIVATE);
		final SharedPreferences lup = this.getActivity().getSharedPreferences("luc", Context.MODE_PRIVATE);
		final SharedPreferences nlp = this.getActivity().getSharedPreferences("nlc", Context.MODE_PRIVATE);
		final SharedPreferences nop = this.getActivity().getSharedPreferences("noc", Context.MODE_PRIVATE);
		final SharedPreferences plp = this.getActivity().getSharedPreferences("plc", Context.MODE_PRIVATE);
		final SharedPreferences sep = this.getActivity().getSharedPreferences("sec", Context.MODE_PRIVATE);
		final SharedPreferences sip = this.getActivity().getSharedPreferences("sic", Context.MODE_PRIVATE);
		final SharedPreferences ukp = this.getActivity().getSharedPreferences("ukc", Context.MODE_PRIVATE);
		final SharedPreferences fip = this.getActivity().getSharedPreferences("fic", Context.MODE_PRIVATE);
		final SharedPreferences iep = this.getActivity().getSharedPreferences("iec", Context.MODE_PRIVATE);
		final SharedPreferences rup = this.getActivity().getSharedPreferences("ruc", Context.MODE_PRIVATE);
		final SharedPreferences bep = this.getActivity().getSharedPreferences("bec", Context.MODE_PRIVATE);
		final SharedPreferences ptp = this.getActivity().getSharedPreferences("ptc", Context.MODE_PRIVATE);
		final SharedPreferences grp = this.getActivity().getSharedPreferences("grc", Context.MODE_PRIVATE);
		final SharedPreferences hup = this.getActivity().getSharedPreferences("huc", Context.MODE_PRIVATE);
		final SharedPreferences bgp = this.getActivity().getSharedPreferences("bgc", Context.MODE_PRIVATE);
		final SharedPreferences rop = this.getActivity().getSharedPreferences("roc", Context.MODE_PRIVATE);
		final SharedPreferences czp = this.getActivity().getSharedPreferences("czc", Context.MODE_PRIVATE);
		final SharedPreferences yup = this.getActivity().getSharedPreferences("yuc", Context.MODE_PRIVATE);
		final SharedPreferences eep = this.getActivity().getSharedPreferences("eec", Context.MODE_PRIVATE);
		final SharedPreferences byp = this.getActivity().getSharedPreferences("byc", Context.MODE_PRIVATE);
		final SharedPreferences skp = this.getActivity().getSharedPreferences("skc", Context.MODE_PRIVATE);
		final SharedPreferences uap = this.getActivity().getSharedPreferences("uac", Context.MODE_PRIVATE);
		final SharedPreferences ltp = this.getActivity().getSharedPreferences("ltc", Context.MODE_PRIVATE);
		final SharedPreferences mkp = this.getActivity().getSharedPreferences("mkc", Context.MODE_PRIVATE);
		final SharedPreferences mdp = this.getActivity().getSharedPreferences("mdc", Context.MODE_PRIVATE);
		final SharedPreferences lvp = this.getActivity().getSharedPreferences("lvc", Context.MODE_PRIVATE);
		final SharedPreferences hrp = this.getActivity().getSharedPreferences("hrc", Context.MODE_PRIVATE);
		final SharedPreferences rsp = this.getActivity().getSharedPreferences("rsc", Context.MODE_PRIVATE);
		final SharedPreferences bap = this.getActivity().getSharedPreferences("bac", Context.MODE_PRIVATE);
		final SharedPreferences php = this.getActivity().getSharedPreferences("phc", Context.MODE_PRIVATE);
		final SharedPreferences myp = this.getActivity().getSharedPreferences("myc", Context.MODE_PRIVATE);
		final SharedPreferences trp = this.getActivity().getSharedPreferences("trc", Context.MODE_PRIVATE);
		final SharedPreferences sgp = this.getActivity().getSharedPreferences("sgc", Context.MODE_PRIVATE);
		final SharedPreferences inp = this.getActivity().getSharedPreferences("inc", Context.MODE_PRIVATE);
		final SharedPreferences hkp = this.getActivity().getSharedPreferences("hkc", Context.MODE_PRIVATE);
		final SharedPreferences aep = this.getActivity().getSharedPreferences("aec", Context.MODE_PRIVATE);
		final SharedPreferences jpp = this.getActivity().getSharedPreferences("jpc", Context.MODE_PRIVATE);
		final SharedPreferences bdp = this.getActivity().getSharedPreferences("bdc", Context.MODE_PRIVATE);
		final SharedPreferences ilp = this.getActivity().getSharedPreferences("ilc", Context.MODE_PRIVATE);
		final SharedPreferences krp = this.getActivity().getSharedPreferences("krc", Context.MODE_PRIVATE);
		final SharedPreferences thp = this.getActivity().getSharedPreferences("thc", Context.MODE_PRIVATE);
		final SharedPreferences irp = this.getActivity().getSharedPreferences("irc", Context.MODE_PRIVATE);
		final SharedPreferences twp = this.getActivity().getSharedPreferences("twc", Context.MODE_PRIVATE);
		final SharedPreferences cnp = this.getActivity().getSharedPreferences("cnc", Context.MODE_PRIVATE);
		final SharedPreferences idp = this.getActivity().getSharedPreferences("idc", Context.MODE_PRIVATE);
		final SharedPreferences vnp = this.getActivity().getSharedPreferences("vnc", Context.MODE_PRIVATE);
		final SharedPreferences pkp = this.getActivity().getSharedPreferences("phc", Context.MODE_PRIVATE);
		final SharedPreferences omp = this.getActivity().getSharedPreferences("omc", Context.MODE_PRIVATE);
		final SharedPreferences uzp = this.getActivity().getSharedPreferences("uzc", Context.MODE_PRIVATE);
		final SharedPreferences lkp = this.getActivity().getSharedPreferences("lkc", Context.MODE_PRIVATE);
		final SharedPreferences kgp = this.getActivity().getSharedPreferences("kgc", Context.MODE_PRIVATE);
		final SharedPreferences khp = this.getActivity().getSharedPreferences("khc", Context.MODE_PRIVATE);
		final SharedPreferences qap = this.getActivity().getSharedPreferences("qac", Context.MODE_PRIVATE);
		final SharedPreferences sap = this.getActivity().getSharedPreferences("sac", Context.MODE_PRIVATE);
		final SharedPreferences aup = this.getActivity().getSharedPreferences("auc", Context.MODE_PRIVATE);
		final SharedPreferences nzp = this.getActivity().getSharedPreferences("nzc", Context.MODE_PRIVATE);
		final SharedPreferences ncp = this.getActivity().getSharedPreferences("ncc", Context.MODE_PRIVATE);
		final SharedPreferences cap = this.getActivity().getSharedPreferences("cac", Context.MODE_PRIVATE);
		final SharedPreferences usp = this.getActivity().getSharedPreferences("usc", Context.MODE_PRIVATE);
		final SharedPreferences mxp = this.getActivity().getSharedPreferences("mxc", Context.MODE_PRIVATE);
		final SharedPreferences gtp = this.getActivity().getSharedPreferences("gtc", Context.MODE_PRIVATE);
		final SharedPreferences pap = this.getActivity().getSharedPreferences("pac", Context.MODE_PRIVATE);
		final SharedPreferences bsp = this.getActivity().getSharedPreferences("bsc", Context.MODE_PRIVATE);
		final SharedPreferences crp = this.getActivity().getSharedPreferences("crc", Context.MODE_PRIVATE);
		final SharedPreferences svp = this.getActivity().getSharedPreferences("svc", Context.MODE_PRIVATE);
		final SharedPreferences brp = this.getActivity().getSharedPreferences("brc", Context.MODE_PRIVATE);
		final SharedPreferences clp = this.getActivity().getSharedPreferences("clc", Context.MODE_PRIVATE);
		final SharedPreferences arp = this.getActivity().getSharedPreferences("arc", Context.MODE_PRIVATE);
		final SharedPreferences vep = this.getActivity().getSharedPreferences("vec", Context.MODE_PRIVATE);
		final SharedPreferences tzp = this.getActivity().getSharedPreferences("tzc", Context.MODE_PRIVATE);
		final SharedPreferences zap = this.getActivity().getSharedPreferences("zac", Context.MODE_PRIVATE);
		final SharedPreferences aop = this.getActivity().getSharedPreferences("aoc", Context.MODE_PRIVATE);
		final SharedPreferences mgp = this.getActivity().getSharedPreferences("mgc", Context.MODE_PRIVATE);
		
		// A missing key reads as false, so on first launch no continent shows checked. Both
		// branches call setChecked, so the shown state always matches the stored value.
		boolean europeck = continentspref.getBoolean("europeck", false);
		if (europeck == true){
			europe.setChecked(true);
		} else {
			europe.setChecked(false);
		}
		// The listener reads the button after the click has taken effect. On the checked path it
		// commits all six continent keys in one editor, shows the toast, then runs the commands.
		// The toast appears before any command runs, so it shows even if su cannot be started.
		europe.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (europe.isChecked()) {
					SharedPreferences.Editor editor = continentspref.edit();
					//UNCHECK ALL OTHERS
					editor.putBoolean("samericack", false);
					editor.putBoolean("namericack", false);
					editor.putBoolean("africack", false);
					editor.putBoolean("oceaniack", false);
					editor.putBoolean("europeck", true);
					editor.putBoolean("asiack", false);
					// commit writes synchronously, so the stored choice is saved before the root
					// commands start and survives if they fail.
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to EUROPE", Toast.LENGTH_SHORT);
					toast.show();
	    			// Each RunAsRoot call starts its own su process and waits for it, so the
	    			// remount ends before sed runs and sed ends before echo. An IOException from
	    			// any call skips the calls after it.
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(europe1);
						RunAsRoot(europe2);
					} catch (IOException e) {
						// Failures are only printed. The preference already says europe, so the
						// button shows checked next time even if gps.conf was not changed.
						e.printStackTrace();
					}
				} else {
					// Only the europe key is cleared here. The other five continent keys keep
					// their values, and gps.conf is left as it is.
					SharedPreferences.Editor editor = continentspref.edit();
					editor.putBoolean("europeck", false);
					editor.commit();
	    		}
	    	}
		});
		
		// Restores Asia from key asiack in the shared continents file, defaulting to false.
		boolean asiack = continentspref.getBoolean("asiack", false);
		if (asiack == true){
			asia.setChecked(true);
		} else {
			asia.setChecked(false);
		}
		// A checked click sets asiack true and the other five false in one commit, then writes
		// NTP_SERVER=asia.pool.ntp.org through mountrw, asia1 and asia2.
		asia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (asia.isChecked()) {
					SharedPreferences.Editor editor = continentspref.edit();
					//UNCHECK ALL OTHERS
					editor.putBoolean("samericack", false);
					editor.putBoolean("namericack", false);
					editor.putBoolean("africack", false);
					editor.putBoolean("oceaniack", false);
					editor.putBoolean("europeck", false);
					editor.putBoolean("asiack", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to ASIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(asia1);
						RunAsRoot(asia2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					// Unchecking clears asiack alone and runs no command, so the last server
					// written stays in gps.conf.
					SharedPreferences.Editor editor = continentspref.edit();
					editor.putBoolean("asiack", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Restores Oceania from key oceaniack, defaulting to false.
		boolean oceaniack = continentspref.getBoolean("oceaniack", false);
		if (oceaniack == true){
			oceania.setChecked(true);
		} else {
			oceania.setChecked(false);
		}
		// On a checked click, oceaniack becomes the only true continent key and the commands end
		// with NTP_SERVER=oceania.pool.ntp.org in gps.conf.
		oceania.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (oceania.isChecked()) {
					SharedPreferences.Editor editor = continentspref.edit();
					//UNCHECK ALL OTHERS
					editor.putBoolean("samericack", false);
					editor.putBoolean("namericack", false);
					editor.putBoolean("africack", false);
					editor.putBoolean("oceaniack", true);
					editor.putBoolean("europeck", false);
					editor.putBoolean("asiack", false);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to OCEANIA", Toast.LENGTH_SHORT);
					toast.show();
	    			// Same three-step order as the other listeners. If the remount throws, sed and
	    			// echo are never attempted.
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(oceania1);
						RunAsRoot(oceania2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = continentspref.edit();
					editor.putBoolean("oceaniack", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Restores North America from key namericack, defaulting to false.
		boolean namericack = continentspref.getBoolean("namericack", false);
		if (namericack == true){
			namerica.setChecked(true);
		} else {
			namerica.setChecked(false);
		}
		// A checked click stores namericack as the only true continent key and runs namerica1 then
		// namerica2, which write the north-america pool host.
		namerica.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (namerica.isChecked()) {
					SharedPreferences.Editor editor = continentspref.edit();
					//UNCHECK ALL OTHERS
					editor.putBoolean("samericack", false);
					editor.putBoolean("namericack", true);
					editor.putBoolean("africack", false);
					editor.putBoolean("oceaniack", false);
					editor.putBoolean("europeck", false);
					editor.putBoolean("asiack", false);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to NORTH-AMERICA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(namerica1);
						RunAsRoot(namerica2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					// Only namericack is cleared. A country key set earlier is untouched because
					// it lives in another file.
					SharedPreferences.Editor editor = continentspref.edit();
					editor.putBoolean("namericack", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Restores South America from key samericack, defaulting to false.
		boolean samericack = continentspref.getBoolean("samericack", false);
		if (samericack == true){
			samerica.setChecked(true);
		} else {
			samerica.setChecked(false);
		}
		// A checked click makes samericack the only true continent key and appends
		// NTP_SERVER=south-america.pool.ntp.org after the sed removal.
		samerica.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (samerica.isChecked()) {
					SharedPreferences.Editor editor = continentspref.edit();
					//UNCHECK ALL OTHERS
					editor.putBoolean("samericack", true);
					editor.putBoolean("namericack", false);
					editor.putBoolean("africack", false);
					editor.putBoolean("oceaniack", false);
					editor.putBoolean("europeck", false);
					editor.putBoolean("asiack", false);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to SOUTH-AMERICA", Toast.LENGTH_SHORT);
					toast.show();
	    			// The three calls share one try, so the first IOException ends the sequence.
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(samerica1);
						RunAsRoot(samerica2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = continentspref.edit();
					editor.putBoolean("samericack", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Restores Africa from key africack, defaulting to false.
		boolean africack = continentspref.getBoolean("africack", false);
		if (africack == true){
			africa.setChecked(true);
		} else {
			africa.setChecked(false);
		}
		// A checked click makes africack the only true continent key and runs mountrw, africa1 and
		// africa2 in that order.
		africa.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (africa.isChecked()) {
					SharedPreferences.Editor editor = continentspref.edit();
					//UNCHECK ALL OTHERS
					editor.putBoolean("samericack", false);
					editor.putBoolean("namericack", false);
					editor.putBoolean("africack", true);
					editor.putBoolean("oceaniack", false);
					editor.putBoolean("europeck", false);
					editor.putBoolean("asiack", false);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to AFRICA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(africa1);
						RunAsRoot(africa2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					// Clearing africack leaves the other continent keys as they were.
					SharedPreferences.Editor editor = continentspref.edit();
					editor.putBoolean("africack", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Austria uses key atc in its own file, defaulting to false. Unlike the continent
		// listeners, a click here writes only this key, so a continent or country chosen earlier
		// stays stored as checked.
		boolean atc = atp.getBoolean("atc", false);
		if (atc == true){
			austria.setChecked(true);
		} else {
			austria.setChecked(false);
		}
		// Worked example: with Europe chosen earlier, clicking Austria leaves europeck true and
		// sets atc true. After mountrw, at1 and at2, the only NTP_SERVER line in gps.conf is
		// NTP_SERVER=at.pool.ntp.org.
		austria.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (austria.isChecked()) {
					SharedPreferences.Editor editor = atp.edit();
					editor.putBoolean("atc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to AUSTRIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(at1);
						RunAsRoot(at2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					// Unchecking clears atc only. gps.conf is not restored to an earlier server.
					SharedPreferences.Editor editor = atp.edit();
					editor.putBoolean("atc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Switzerland uses key chc in file chc, defaulting to false.
		boolean chc = chp.getBoolean("chc", false);
		if (chc == true){
			switzerland.setChecked(true);
		} else {
			switzerland.setChecked(false);
		}
		// A checked click commits chc, then runs mountrw, ch1 and ch2, leaving
		// NTP_SERVER=ch.pool.ntp.org as the only server line.
		switzerland.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (switzerland.isChecked()) {
					SharedPreferences.Editor editor = chp.edit();
					editor.putBoolean("chc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to SWITZERLAND", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(ch1);
						RunAsRoot(ch2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = chp.edit();
					editor.putBoolean("chc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Germany uses key dec in file dec; a missing key shows the button unchecked.
		boolean dec = dep.getBoolean("dec", false);
		if (dec == true){
			germany.setChecked(true);
		} else {
			germany.setChecked(false);
		}
		// A checked click commits dec and writes the de pool host through de1 and de2, after the
		// remount.
		germany.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (germany.isChecked()) {
					SharedPreferences.Editor editor = dep.edit();
					editor.putBoolean("dec", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to GERMANY", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(de1);
						RunAsRoot(de2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = dep.edit();
					editor.putBoolean("dec", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Denmark uses key dkc in file dkc, defaulting to false.
		boolean dkc = dkp.getBoolean("dkc", false);
		if (dkc == true){
			denmark.setChecked(true);
		} else {
			denmark.setChecked(false);
		}
		// Commits dkc before the commands run, so the stored state reflects the click even if su
		// fails.
		denmark.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (denmark.isChecked()) {
					SharedPreferences.Editor editor = dkp.edit();
					editor.putBoolean("dkc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to DENMARK", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						// sed first clears every earlier server line, so switching, for example,
						// from Germany to Denmark leaves only NTP_SERVER=dk.pool.ntp.org.
						RunAsRoot(dk1);
						RunAsRoot(dk2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = dkp.edit();
					editor.putBoolean("dkc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Spain uses key esc in file esc, defaulting to false.
		boolean esc = esp.getBoolean("esc", false);
		if (esc == true){
			spain.setChecked(true);
		} else {
			spain.setChecked(false);
		}
		// A checked click commits esc, shows the toast, then runs mountrw, es1 and es2.
		spain.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (spain.isChecked()) {
					SharedPreferences.Editor editor = esp.edit();
					editor.putBoolean("esc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to SPAIN", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(es1);
						RunAsRoot(es2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = esp.edit();
					editor.putBoolean("esc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// France uses key frc in file frc, defaulting to false.
		boolean frc = frp.getBoolean("frc", false);
		if (frc == true){
			france.setChecked(true);
		} else {
			france.setChecked(false);
		}
		// A checked click ends with NTP_SERVER=fr.pool.ntp.org appended after the sed removal, if
		// all three calls succeed.
		france.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (france.isChecked()) {
					SharedPreferences.Editor editor = frp.edit();
					editor.putBoolean("frc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to FRANCE", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(fr1);
						RunAsRoot(fr2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = frp.edit();
					editor.putBoolean("frc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Italy uses key itc in file itc, defaulting to false.
		boolean itc = itp.getBoolean("itc", false);
		if (itc == true){
			italy.setChecked(true);
		} else {
			italy.setChecked(false);
		}
		// A checked click commits itc and runs it1 and it2 after the remount. An IOException at
		// any step is printed, and the remaining steps are skipped.
		italy.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (italy.isChecked()) {
					SharedPreferences.Editor editor = itp.edit();
					editor.putBoolean("itc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to ITALY", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(it1);
						RunAsRoot(it2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = itp.edit();
					editor.putBoolean("itc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Luxembourg uses key luc in file luc, defaulting to false.
		boolean luc = lup.getBoolean("luc", false);
		if (luc == true){
			luxembourg.setChecked(true);
		} else {
			luxembourg.setChecked(false);
		}
		// A checked click writes the lu pool host. Any continent key stays as it was, because only
		// luc is written.
		luxembourg.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (luxembourg.isChecked()) {
					SharedPreferences.Editor editor = lup.edit();
					editor.putBoolean("luc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to LUXEMBOURG", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(lu1);
						RunAsRoot(lu2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = lup.edit();
					editor.putBoolean("luc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Netherlands uses key nlc in file nlc, defaulting to false.
		boolean nlc = nlp.getBoolean("nlc", false);
		if (nlc == true){
			netherlands.setChecked(true);
		} else {
			netherlands.setChecked(false);
		}
		// A checked click commits nlc and runs mountrw, nl1 and nl2, each in its own su process.
		netherlands.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (netherlands.isChecked()) {
					SharedPreferences.Editor editor = nlp.edit();
					editor.putBoolean("nlc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to NETHERLANDS", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(nl1);
						RunAsRoot(nl2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = nlp.edit();
					editor.putBoolean("nlc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Norway uses key noc in file noc, defaulting to false.
		boolean noc = nop.getBoolean("noc", false);
		if (noc == true){
			norway.setChecked(true);
		} else {
			norway.setChecked(false);
		}
		// A checked click ends with NTP_SERVER=no.pool.ntp.org as the only server line.
		norway.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (norway.isChecked()) {
					SharedPreferences.Editor editor = nop.edit();
					editor.putBoolean("noc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to NORWAY", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(no1);
						RunAsRoot(no2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = nop.edit();
					editor.putBoolean("noc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Poland uses key plc in file plc, defaulting to false.
		boolean plc = plp.getBoolean("plc", false);
		if (plc == true){
			poland.setChecked(true);
		} else {
			poland.setChecked(false);
		}
		// A checked click commits plc, then runs pl1 and pl2 after the remount.
		poland.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (poland.isChecked()) {
					SharedPreferences.Editor editor = plp.edit();
					editor.putBoolean("plc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to POLAND", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(pl1);
						RunAsRoot(pl2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = plp.edit();
					editor.putBoolean("plc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Sweden uses key sec in file sec, defaulting to false.
		boolean sec = sep.getBoolean("sec", false);
		if (sec == true){
			sweden.setChecked(true);
		} else {
			sweden.setChecked(false);
		}
		// A checked click writes the se pool host. Clearing the button later changes only sec.
		sweden.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (sweden.isChecked()) {
					SharedPreferences.Editor editor = sep.edit();
					editor.putBoolean("sec", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to SWEDEN", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(se1);
						RunAsRoot(se2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = sep.edit();
					editor.putBoolean("sec", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Slovenia uses key sic in file sic, defaulting to false.
		boolean sic = sip.getBoolean("sic", false);
		if (sic == true){
			slovenia.setChecked(true);
		} else {
			slovenia.setChecked(false);
		}
		// A checked click commits sic and runs si1 then si2, so the removal comes before the
		// append.
		slovenia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (slovenia.isChecked()) {
					SharedPreferences.Editor editor = sip.edit();
					editor.putBoolean("sic", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to SLOVENIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(si1);
						RunAsRoot(si2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = sip.edit();
					editor.putBoolean("sic", false);
					editor.commit();
	       		}
	    	}
		});
		
		// The UK button uses key ukc in file ukc, defaulting to false.
		boolean ukc = ukp.getBoolean("ukc", false);
		if (ukc == true){
			uk.setChecked(true);
		} else {
			uk.setChecked(false);
		}
		// A checked click commits ukc and appends NTP_SERVER=uk.pool.ntp.org after sed removes the
		// earlier lines.
		uk.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (uk.isChecked()) {
					SharedPreferences.Editor editor = ukp.edit();
					editor.putBoolean("ukc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to UNITED KINGDOM", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(uk1);
						RunAsRoot(uk2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = ukp.edit();
					editor.putBoolean("ukc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Finland uses key fic in file fic, defaulting to false.
		boolean fic = fip.getBoolean("fic", false);
		if (fic == true){
			finland.setChecked(true);
		} else {
			finland.setChecked(false);
		}
		// A checked click runs mountrw, fi1 and fi2. If su cannot start, the toast has already
		// been shown and fic is already true.
		finland.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (finland.isChecked()) {
					SharedPreferences.Editor editor = fip.edit();
					editor.putBoolean("fic", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to FINLAND", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(fi1);
						RunAsRoot(fi2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = fip.edit();
					editor.putBoolean("fic", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Ireland uses key iec in file iec, defaulting to false.
		boolean iec = iep.getBoolean("iec", false);
		if (iec == true){
			ireland.setChecked(true);
		} else {
			ireland.setChecked(false);
		}
		// A checked click commits iec and writes the ie pool host.
		ireland.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (ireland.isChecked()) {
					SharedPreferences.Editor editor = iep.edit();
					editor.putBoolean("iec", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to IRELAND", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(ie1);
						RunAsRoot(ie2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = iep.edit();
					editor.putBoolean("iec", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Russia uses key ruc in file ruc, defaulting to false.
		boolean ruc = rup.getBoolean("ruc", false);
		if (ruc == true){
			russia.setChecked(true);
		} else {
			russia.setChecked(false);
		}
		// A checked click commits ruc and ends with NTP_SERVER=ru.pool.ntp.org in gps.conf.
		russia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (russia.isChecked()) {
					SharedPreferences.Editor editor = rup.edit();
					editor.putBoolean("ruc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to RUSSIAN FEDERATION", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(ru1);
						RunAsRoot(ru2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = rup.edit();
					editor.putBoolean("ruc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Belgium uses key bec in file bec, defaulting to false.
		boolean bec = bep.getBoolean("bec", false);
		if (bec == true){
			belgium.setChecked(true);
		} else {
			belgium.setChecked(false);
		}
		// A checked click commits bec, then runs be1 and be2 after the remount.
		belgium.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (belgium.isChecked()) {
					SharedPreferences.Editor editor = bep.edit();
					editor.putBoolean("bec", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to BELGIUM", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(be1);
						RunAsRoot(be2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = bep.edit();
					editor.putBoolean("bec", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Portugal uses key ptc in file ptc, defaulting to false.
		boolean ptc = ptp.getBoolean("ptc", false);
		if (ptc == true){
			portugal.setChecked(true);
		} else {
			portugal.setChecked(false);
		}
		// A checked click writes the pt pool host after sed removes any earlier server line.
		portugal.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (portugal.isChecked()) {
					SharedPreferences.Editor editor = ptp.edit();
					editor.putBoolean("ptc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to PORTUGAL", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(pt1);
						RunAsRoot(pt2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = ptp.edit();
					editor.putBoolean("ptc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Greece uses key grc in file grc, defaulting to false.
		boolean grc = grp.getBoolean("grc", false);
		if (grc == true){
			greece.setChecked(true);
		} else {
			greece.setChecked(false);
		}
		// A checked click commits grc and runs mountrw, gr1 and gr2 in order.
		greece.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (greece.isChecked()) {
					SharedPreferences.Editor editor = grp.edit();
					editor.putBoolean("grc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to GREECE", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(gr1);
						RunAsRoot(gr2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = grp.edit();
					editor.putBoolean("grc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Hungary uses key huc in file huc, defaulting to false.
		boolean huc = hup.getBoolean("huc", false);
		if (huc == true){
			hungary.setChecked(true);
		} else {
			hungary.setChecked(false);
		}
		// A checked click ends with NTP_SERVER=hu.pool.ntp.org as the only server line.
		hungary.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (hungary.isChecked()) {
					SharedPreferences.Editor editor = hup.edit();
					editor.putBoolean("huc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to HUNGARY", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(hu1);
						RunAsRoot(hu2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = hup.edit();
					editor.putBoolean("huc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Bulgaria uses key bgc in file bgc, defaulting to false.
		boolean bgc = bgp.getBoolean("bgc", false);
		if (bgc == true){
			bulgaria.setChecked(true);
		} else {
			bulgaria.setChecked(false);
		}
		// A checked click commits bgc, then runs bg1 and bg2.
		bulgaria.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (bulgaria.isChecked()) {
					SharedPreferences.Editor editor = bgp.edit();
					editor.putBoolean("bgc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to BULGARIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(bg1);
						RunAsRoot(bg2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = bgp.edit();
					editor.putBoolean("bgc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Romania uses key roc in file roc, defaulting to false.
		boolean roc = rop.getBoolean("roc", false);
		if (roc == true){
			romania.setChecked(true);
		} else {
			romania.setChecked(false);
		}
		// A checked click writes the ro pool host. Only roc changes in preferences.
		romania.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (romania.isChecked()) {
					SharedPreferences.Editor editor = rop.edit();
					editor.putBoolean("roc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to ROMANIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(ro1);
						RunAsRoot(ro2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = rop.edit();
					editor.putBoolean("roc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Czech Republic uses key czc in file czc, defaulting to false.
		boolean czc = czp.getBoolean("czc", false);
		if (czc == true){
			czechrepublic.setChecked(true);
		} else {
			czechrepublic.setChecked(false);
		}
		// A checked click commits czc and runs cz1 and cz2 after the remount.
		czechrepublic.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (czechrepublic.isChecked()) {
					SharedPreferences.Editor editor = czp.edit();
					editor.putBoolean("czc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to CZECH REPUBLIC", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(cz1);
						RunAsRoot(cz2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = czp.edit();
					editor.putBoolean("czc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// The yugoslavia button uses key yuc in file yuc, defaulting to false.
		boolean yuc = yup.getBoolean("yuc", false);
		if (yuc == true){
			yugoslavia.setChecked(true);
		} else {
			yugoslavia.setChecked(false);
		}
		// A checked click appends the yu host exactly as written in yu2.
		yugoslavia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (yugoslavia.isChecked()) {
					SharedPreferences.Editor editor = yup.edit();
					editor.putBoolean("yuc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to YUGOSLAVIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(yu1);
						RunAsRoot(yu2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = yup.edit();
					editor.putBoolean("yuc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Estonia uses key eec in file eec, defaulting to false.
		boolean eec = eep.getBoolean("eec", false);
		if (eec == true){
			estonia.setChecked(true);
		} else {
			estonia.setChecked(false);
		}
		// A checked click commits eec and ends with NTP_SERVER=ee.pool.ntp.org in gps.conf.
		estonia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (estonia.isChecked()) {
					SharedPreferences.Editor editor = eep.edit();
					editor.putBoolean("eec", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to ESTONIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(ee1);
						RunAsRoot(ee2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = eep.edit();
					editor.putBoolean("eec", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Belarus uses key byc in file byc, defaulting to false.
		boolean byc = byp.getBoolean("byc", false);
		if (byc == true){
			belarus.setChecked(true);
		} else {
			belarus.setChecked(false);
		}
		// A checked click runs by1 and by2, removing the earlier server lines and then appending
		// the by host.
		belarus.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (belarus.isChecked()) {
					SharedPreferences.Editor editor = byp.edit();
					editor.putBoolean("byc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to BELARUS", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(by1);
						RunAsRoot(by2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = byp.edit();
					editor.putBoolean("byc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Slovakia uses key skc in file skc, defaulting to false.
		boolean skc = skp.getBoolean("skc", false);
		if (skc == true){
			slovakia.setChecked(true);
		} else {
			slovakia.setChecked(false);
		}
		// A checked click commits skc, then runs mountrw, sk1 and sk2.
		slovakia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (slovakia.isChecked()) {
					SharedPreferences.Editor editor = skp.edit();
					editor.putBoolean("skc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to SLOVAKIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(sk1);
						RunAsRoot(sk2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = skp.edit();
					editor.putBoolean("skc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Ukraine uses key uac in file uac, defaulting to false.
		boolean uac = uap.getBoolean("uac", false);
		if (uac == true){
			ukraine.setChecked(true);
		} else {
			ukraine.setChecked(false);
		}
		// A checked click writes the ua pool host through ua1 and ua2.
		ukraine.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (ukraine.isChecked()) {
					SharedPreferences.Editor editor = uap.edit();
					editor.putBoolean("uac", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to UKRAINE", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(ua1);
						RunAsRoot(ua2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = uap.edit();
					editor.putBoolean("uac", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Lithuania uses key ltc in file ltc, defaulting to false.
		boolean ltc = ltp.getBoolean("ltc", false);
		if (ltc == true){
			lithuania.setChecked(true);
		} else {
			lithuania.setChecked(false);
		}
		// A checked click commits ltc and ends with NTP_SERVER=lt.pool.ntp.org as the only server
		// line.
		lithuania.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (lithuania.isChecked()) {
					SharedPreferences.Editor editor = ltp.edit();
					editor.putBoolean("ltc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to LITHUANIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(lt1);
						RunAsRoot(lt2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = ltp.edit();
					editor.putBoolean("ltc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Macedonia uses key mkc in file mkc, defaulting to false.
		boolean mkc = mkp.getBoolean("mkc", false);
		if (mkc == true){
			macedonia.setChecked(true);
		} else {
			macedonia.setChecked(false);
		}
		// A checked click commits mkc and runs mk1 then mk2 after the remount.
		macedonia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (macedonia.isChecked()) {
					SharedPreferences.Editor editor = mkp.edit();
					editor.putBoolean("mkc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to MACEDONIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(mk1);
						RunAsRoot(mk2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = mkp.edit();
					editor.putBoolean("mkc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Moldova uses key mdc in file mdc, defaulting to false.
		boolean mdc = mdp.getBoolean("mdc", false);
		if (mdc == true){
			moldova.setChecked(true);
		} else {
			moldova.setChecked(false);
		}
		// A checked click writes the md pool host. Unchecking clears mdc only.
		moldova.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (moldova.isChecked()) {
					SharedPreferences.Editor editor = mdp.edit();
					editor.putBoolean("mdc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to MOLDOVA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(md1);
						RunAsRoot(md2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = mdp.edit();
					editor.putBoolean("mdc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Latvia uses key lvc in file lvc, defaulting to false.
		boolean lvc = lvp.getBoolean("lvc", false);
		if (lvc == true){
			latvia.setChecked(true);
		} else {
			latvia.setChecked(false);
		}
		// A checked click commits lvc and runs mountrw, lv1 and lv2.
		latvia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (latvia.isChecked()) {
					SharedPreferences.Editor editor = lvp.edit();
					editor.putBoolean("lvc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to LATVIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(lv1);
						RunAsRoot(lv2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = lvp.edit();
					editor.putBoolean("lvc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Croatia uses key hrc in file hrc, defaulting to false.
		boolean hrc = hrp.getBoolean("hrc", false);
		if (hrc == true){
			croatia.setChecked(true);
		} else {
			croatia.setChecked(false);
		}
		// A checked click ends with NTP_SERVER=hr.pool.ntp.org in gps.conf.
		croatia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (croatia.isChecked()) {
					SharedPreferences.Editor editor = hrp.edit();
					editor.putBoolean("hrc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to CROATIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(hr1);
						RunAsRoot(hr2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = hrp.edit();
					editor.putBoolean("hrc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Serbia uses key rsc in file rsc, defaulting to false.
		boolean rsc = rsp.getBoolean("rsc", false);
		if (rsc == true){
			serbia.setChecked(true);
		} else {
			serbia.setChecked(false);
		}
		// A checked click commits rsc, then runs rs1 and rs2 after the remount.
		serbia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (serbia.isChecked()) {
					SharedPreferences.Editor editor = rsp.edit();
					editor.putBoolean("rsc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to REPUBLIC OF SERBIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(rs1);
						RunAsRoot(rs2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = rsp.edit();
					editor.putBoolean("rsc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Bosnia uses key bac in file bac, defaulting to false.
		boolean bac = bap.getBoolean("bac", false);
		if (bac == true){
			bosnia.setChecked(true);
		} else {
			bosnia.setChecked(false);
		}
		// A checked click writes the ba pool host through ba1 and ba2.
		bosnia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (bosnia.isChecked()) {
					SharedPreferences.Editor editor = bap.edit();
					editor.putBoolean("bac", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to BOSNIA AND HERZEGOVINA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(ba1);
						RunAsRoot(ba2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = bap.edit();
					editor.putBoolean("bac", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Philippines uses key phc, defaulting to false. This is the first of the Asian buttons.
		boolean phc = php.getBoolean("phc", false);
		if (phc == true){
			philippines.setChecked(true);
		} else {
			philippines.setChecked(false);
		}
		// A checked click commits phc and ends with NTP_SERVER=ph.pool.ntp.org as the only server
		// line.
		philippines.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (philippines.isChecked()) {
					SharedPreferences.Editor editor = php.edit();
					editor.putBoolean("phc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to PHILIPPINES", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(ph1);
						RunAsRoot(ph2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = php.edit();
					editor.putBoolean("phc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Malaysia uses key myc in file myc, defaulting to false.
		boolean myc = myp.getBoolean("myc", false);
		if (myc == true){
			malaysia.setChecked(true);
		} else {
			malaysia.setChecked(false);
		}
		// A checked click commits myc, then runs my1 and my2.
		malaysia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (malaysia.isChecked()) {
					SharedPreferences.Editor editor = myp.edit();
					editor.putBoolean("myc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to MALAYSIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(my1);
						RunAsRoot(my2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = myp.edit();
					editor.putBoolean("myc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Turkey uses key trc in file trc, defaulting to false.
		boolean trc = trp.getBoolean("trc", false);
		if (trc == true){
			turkey.setChecked(true);
		} else {
			turkey.setChecked(false);
		}
		// A checked click writes the tr pool host after the remount and the sed removal.
		turkey.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (turkey.isChecked()) {
					SharedPreferences.Editor editor = trp.edit();
					editor.putBoolean("trc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to TURKEY", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(tr1);
						RunAsRoot(tr2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = trp.edit();
					editor.putBoolean("trc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Singapore uses key sgc in file sgc, defaulting to false.
		boolean sgc = sgp.getBoolean("sgc", false);
		if (sgc == true){
			singapore.setChecked(true);
		} else {
			singapore.setChecked(false);
		}
		// A checked click commits sgc and runs mountrw, sg1 and sg2 in order.
		singapore.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (singapore.isChecked()) {
					SharedPreferences.Editor editor = sgp.edit();
					editor.putBoolean("sgc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to SINGAPORE", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(sg1);
						RunAsRoot(sg2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = sgp.edit();
					editor.putBoolean("sgc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// India uses key inc in file inc, defaulting to false.
		boolean inc = inp.getBoolean("inc", false);
		if (inc == true){
			india.setChecked(true);
		} else {
			india.setChecked(false);
		}
		// A checked click ends with NTP_SERVER=in.pool.ntp.org in gps.conf.
		india.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (india.isChecked()) {
					SharedPreferences.Editor editor = inp.edit();
					editor.putBoolean("inc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to INDIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(in1);
						RunAsRoot(in2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = inp.edit();
					editor.putBoolean("inc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Hong Kong uses key hkc in file hkc, defaulting to false.
		boolean hkc = hkp.getBoolean("hkc", false);
		if (hkc == true){
			hongkong.setChecked(true);
		} else {
			hongkong.setChecked(false);
		}
		// A checked click commits hkc, then runs hk1 and hk2.
		hongkong.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (hongkong.isChecked()) {
					SharedPreferences.Editor editor = hkp.edit();
					editor.putBoolean("hkc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to HONG KONG", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(hk1);
						RunAsRoot(hk2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = hkp.edit();
					editor.putBoolean("hkc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// The emirati button uses key aec in file aec, defaulting to false.
		boolean aec = aep.getBoolean("aec", false);
		if (aec == true){
			emirati.setChecked(true);
		} else {
			emirati.setChecked(false);
		}
		// A checked click writes the ae pool host through ae1 and ae2.
		emirati.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (emirati.isChecked()) {
					SharedPreferences.Editor editor = aep.edit();
					editor.putBoolean("aec", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to UNITED ARAB EMIRATES", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(ae1);
						RunAsRoot(ae2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = aep.edit();
					editor.putBoolean("aec", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Japan uses key jpc in file jpc, defaulting to false.
		boolean jpc = jpp.getBoolean("jpc", false);
		if (jpc == true){
			japan.setChecked(true);
		} else {
			japan.setChecked(false);
		}
		// A checked click commits jpc and ends with NTP_SERVER=jp.pool.ntp.org as the only server
		// line.
		japan.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (japan.isChecked()) {
					SharedPreferences.Editor editor = jpp.edit();
					editor.putBoolean("jpc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to JAPAN", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(jp1);
						RunAsRoot(jp2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = jpp.edit();
					editor.putBoolean("jpc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Bangladesh uses key bdc in file bdc, defaulting to false.
		boolean bdc = bdp.getBoolean("bdc", false);
		if (bdc == true){
			bangladesh.setChecked(true);
		} else {
			bangladesh.setChecked(false);
		}
		// A checked click commits bdc and runs bd1 and bd2 after the remount.
		bangladesh.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (bangladesh.isChecked()) {
					SharedPreferences.Editor editor = bdp.edit();
					editor.putBoolean("bdc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to BANGLADESH", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(bd1);
						RunAsRoot(bd2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = bdp.edit();
					editor.putBoolean("bdc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Israel uses key ilc in file ilc, defaulting to false.
		boolean ilc = ilp.getBoolean("ilc", false);
		if (ilc == true){
			israel.setChecked(true);
		} else {
			israel.setChecked(false);
		}
		// A checked click writes the il pool host. Only ilc changes in preferences.
		israel.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (israel.isChecked()) {
					SharedPreferences.Editor editor = ilp.edit();
					editor.putBoolean("ilc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to ISRAEL", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(il1);
						RunAsRoot(il2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = ilp.edit();
					editor.putBoolean("ilc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// The korea button uses key krc in file krc, defaulting to false.
		boolean krc = krp.getBoolean("krc", false);
		if (krc == true){
			korea.setChecked(true);
		} else {
			korea.setChecked(false);
		}
		// A checked click commits krc and runs mountrw, kr1 and kr2.
		korea.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (korea.isChecked()) {
					SharedPreferences.Editor editor = krp.edit();
					editor.putBoolean("krc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to KOREA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(kr1);
						RunAsRoot(kr2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = krp.edit();
					editor.putBoolean("krc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// The thailandia button uses key thc in file thc, defaulting to false.
		boolean thc = thp.getBoolean("thc", false);
		if (thc == true){
			thailandia.setChecked(true);
		} else {
			thailandia.setChecked(false);
		}
		// A checked click ends with NTP_SERVER=th.pool.ntp.org in gps.conf.
		thailandia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (thailandia.isChecked()) {
					SharedPreferences.Editor editor = thp.edit();
					editor.putBoolean("thc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to THAILAND", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(th1);
						RunAsRoot(th2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = thp.edit();
					editor.putBoolean("thc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Iran uses key irc in file irc, defaulting to false.
		boolean irc = irp.getBoolean("irc", false);
		if (irc == true){
			iran.setChecked(true);
		} else {
			iran.setChecked(false);
		}
		// A checked click commits irc, then runs ir1 and ir2.
		iran.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (iran.isChecked()) {
					SharedPreferences.Editor editor = irp.edit();
					editor.putBoolean("irc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to IRAN", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(ir1);
						RunAsRoot(ir2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = irp.edit();
					editor.putBoolean("irc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Taiwan uses key twc in file twc, defaulting to false.
		boolean twc = twp.getBoolean("twc", false);
		if (twc == true){
			taiwan.setChecked(true);
		} else {
			taiwan.setChecked(false);
		}
		// A checked click writes the tw pool host after sed removes the earlier lines.
		taiwan.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (taiwan.isChecked()) {
					SharedPreferences.Editor editor = twp.edit();
					editor.putBoolean("twc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to TAIWAN", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(tw1);
						RunAsRoot(tw2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = twp.edit();
					editor.putBoolean("twc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// China uses key cnc in file cnc, defaulting to false.
		boolean cnc = cnp.getBoolean("cnc", false);
		if (cnc == true){
			china.setChecked(true);
		} else {
			china.setChecked(false);
		}
		// A checked click commits cnc and runs mountrw, cn1 and cn2 in order.
		china.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (china.isChecked()) {
					SharedPreferences.Editor editor = cnp.edit();
					editor.putBoolean("cnc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to CHINA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(cn1);
						RunAsRoot(cn2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = cnp.edit();
					editor.putBoolean("cnc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Indonesia uses key idc in file idc, defaulting to false.
		boolean idc = idp.getBoolean("idc", false);
		if (idc == true){
			indonesia.setChecked(true);
		} else {
			indonesia.setChecked(false);
		}
		// A checked click ends with NTP_SERVER=id.pool.ntp.org as the only server line.
		indonesia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (indonesia.isChecked()) {
					SharedPreferences.Editor editor = idp.edit();
					editor.putBoolean("idc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to INDONESIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(id1);
						RunAsRoot(id2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = idp.edit();
					editor.putBoolean("idc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Vietnam uses key vnc in file vnc, defaulting to false.
		boolean vnc = vnp.getBoolean("vnc", false);
		if (vnc == true){
			vietnam.setChecked(true);
		} else {
			vietnam.setChecked(false);
		}
		// A checked click commits vnc, then runs vn1 and vn2.
		vietnam.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (vietnam.isChecked()) {
					SharedPreferences.Editor editor = vnp.edit();
					editor.putBoolean("vnc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to VIETNAM", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(vn1);
						RunAsRoot(vn2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = vnp.edit();
					editor.putBoolean("vnc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Pakistan reads key pkc through pkp, defaulting to false.
		boolean pkc = pkp.getBoolean("pkc", false);
		if (pkc == true){
			pakistan.setChecked(true);
		} else {
			pakistan.setChecked(false);
		}
		// A checked click writes key pkc through pkp and appends the pk pool host after the
		// remount and removal.
		pakistan.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (pakistan.isChecked()) {
					SharedPreferences.Editor editor = pkp.edit();
					editor.putBoolean("pkc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to PAKISTAN", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(pk1);
						RunAsRoot(pk2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = pkp.edit();
					editor.putBoolean("pkc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Oman uses key omc in file omc, defaulting to false.
		boolean omc = omp.getBoolean("omc", false);
		if (omc == true){
			oman.setChecked(true);
		} else {
			oman.setChecked(false);
		}
		// A checked click commits omc and runs om1 and om2.
		oman.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (oman.isChecked()) {
					SharedPreferences.Editor editor = omp.edit();
					editor.putBoolean("omc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to OMAN", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(om1);
						RunAsRoot(om2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = omp.edit();
					editor.putBoolean("omc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Uzbekistan uses key uzc in file uzc, defaulting to false.
		boolean uzc = uzp.getBoolean("uzc", false);
		if (uzc == true){
			uzbekistan.setChecked(true);
		} else {
			uzbekistan.setChecked(false);
		}
		// A checked click ends with NTP_SERVER=uz.pool.ntp.org in gps.conf.
		uzbekistan.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (uzbekistan.isChecked()) {
					SharedPreferences.Editor editor = uzp.edit();
					editor.putBoolean("uzc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to UZBEKISTAN", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(uz1);
						RunAsRoot(uz2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = uzp.edit();
					editor.putBoolean("uzc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Sri Lanka uses key lkc in file lkc, defaulting to false.
		boolean lkc = lkp.getBoolean("lkc", false);
		if (lkc == true){
			srilanka.setChecked(true);
		} else {
			srilanka.setChecked(false);
		}
		// A checked click commits lkc, then runs lk1 and lk2 after the remount.
		srilanka.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (srilanka.isChecked()) {
					SharedPreferences.Editor editor = lkp.edit();
					editor.putBoolean("lkc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to SRI LANKA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(lk1);
						RunAsRoot(lk2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = lkp.edit();
					editor.putBoolean("lkc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Kyrgyzstan uses key kgc in file kgc, defaulting to false.
		boolean kgc = kgp.getBoolean("kgc", false);
		if (kgc == true){
			kyrgyzstan.setChecked(true);
		} else {
			kyrgyzstan.setChecked(false);
		}
		// A checked click writes the kg pool host through kg1 and kg2.
		kyrgyzstan.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (kyrgyzstan.isChecked()) {
					SharedPreferences.Editor editor = kgp.edit();
					editor.putBoolean("kgc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to KYRGYZSTAN", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(kg1);
						RunAsRoot(kg2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = kgp.edit();
					editor.putBoolean("kgc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Cambodia uses key khc in file khc, defaulting to false.
		boolean khc = khp.getBoolean("khc", false);
		if (khc == true){
			cambodia.setChecked(true);
		} else {
			cambodia.setChecked(false);
		}
		// A checked click commits khc and runs mountrw, kh1 and kh2.
		cambodia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (cambodia.isChecked()) {
					SharedPreferences.Editor editor = khp.edit();
					editor.putBoolean("khc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to CAMBODIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(kh1);
						RunAsRoot(kh2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = khp.edit();
					editor.putBoolean("khc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Qatar uses key qac in file qac, defaulting to false.
		boolean qac = qap.getBoolean("qac", false);
		if (qac == true){
			qatar.setChecked(true);
		} else {
			qatar.setChecked(false);
		}
		// A checked click ends with NTP_SERVER=qa.pool.ntp.org as the only server line.
		qatar.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (qatar.isChecked()) {
					SharedPreferences.Editor editor = qap.edit();
					editor.putBoolean("qac", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to QATAR", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(qa1);
						RunAsRoot(qa2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = qap.edit();
					editor.putBoolean("qac", false);
					editor.commit();
	       		}
	    	}
		});
		
		// The arabia button uses key sac in file sac, defaulting to false.
		boolean sac = sap.getBoolean("sac", false);
		if (sac == true){
			arabia.setChecked(true);
		} else {
			arabia.setChecked(false);
		}
		// A checked click commits sac, then runs sa1 and sa2.
		arabia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (arabia.isChecked()) {
					SharedPreferences.Editor editor = sap.edit();
					editor.putBoolean("sac", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to SAUDI ARABIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(sa1);
						RunAsRoot(sa2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = sap.edit();
					editor.putBoolean("sac", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Australia uses key auc in file auc, defaulting to false. This is the first of the
		// Oceania buttons.
		boolean auc = aup.getBoolean("auc", false);
		if (auc == true){
			australia.setChecked(true);
		} else {
			australia.setChecked(false);
		}
		// A checked click writes the au pool host. The oceaniack continent key is not touched.
		australia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (australia.isChecked()) {
					SharedPreferences.Editor editor = aup.edit();
					editor.putBoolean("auc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to AUSTRALIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(au1);
						RunAsRoot(au2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = aup.edit();
					editor.putBoolean("auc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// New Zealand uses key nzc in file nzc, defaulting to false.
		boolean nzc = nzp.getBoolean("nzc", false);
		if (nzc == true){
			newzealand.setChecked(true);
		} else {
			newzealand.setChecked(false);
		}
		// A checked click commits nzc and runs nz1 and nz2 after the remount.
		newzealand.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (newzealand.isChecked()) {
					SharedPreferences.Editor editor = nzp.edit();
					editor.putBoolean("nzc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to NEW ZEALAND", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(nz1);
						RunAsRoot(nz2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = nzp.edit();
					editor.putBoolean("nzc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// The caledonia button uses key ncc in file ncc, defaulting to false.
		boolean ncc = ncp.getBoolean("ncc", false);
		if (ncc == true){
			caledonia.setChecked(true);
		} else {
			caledonia.setChecked(false);
		}
		// A checked click ends with NTP_SERVER=nc.pool.ntp.org in gps.conf.
		caledonia.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (caledonia.isChecked()) {
					SharedPreferences.Editor editor = ncp.edit();
					editor.putBoolean("ncc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to NEW CALEDONIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(nc1);
						RunAsRoot(nc2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = ncp.edit();
					editor.putBoolean("ncc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Canada uses key cac in file cac, defaulting to false.
		boolean cac = cap.getBoolean("cac", false);
		if (cac == true){
			canada.setChecked(true);
		} else {
			canada.setChecked(false);
		}
		// A checked click commits cac, then runs mountrw, ca1 and ca2.
		canada.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (canada.isChecked()) {
					SharedPreferences.Editor editor = cap.edit();
					editor.putBoolean("cac", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to CANADA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(ca1);
						RunAsRoot(ca2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = cap.edit();
					editor.putBoolean("cac", false);
					editor.commit();
	       		}
	    	}
		});
		
		
		// USA uses key usc in file usc, defaulting to false.
		boolean usc = usp.getBoolean("usc", false);
		if (usc == true){
			usa.setChecked(true);
		} else {
			usa.setChecked(false);
		}
		// A checked click writes the us pool host through us1 and us2.
		usa.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (usa.isChecked()) {
					SharedPreferences.Editor editor = usp.edit();
					editor.putBoolean("usc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to UNITED STATES", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(us1);
						RunAsRoot(us2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = usp.edit();
					editor.putBoolean("usc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Mexico uses key mxc in file mxc, defaulting to false.
		boolean mxc = mxp.getBoolean("mxc", false);
		if (mxc == true){
			mexico.setChecked(true);
		} else {
			mexico.setChecked(false);
		}
		// A checked click commits mxc and ends with NTP_SERVER=mx.pool.ntp.org as the only server
		// line.
		mexico.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (mexico.isChecked()) {
					SharedPreferences.Editor editor = mxp.edit();
					editor.putBoolean("mxc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to MEXICO", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(mx1);
						RunAsRoot(mx2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = mxp.edit();
					editor.putBoolean("mxc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Guatemala uses key gtc in file gtc, defaulting to false.
		boolean gtc = gtp.getBoolean("gtc", false);
		if (gtc == true){
			guatemala.setChecked(true);
		} else {
			guatemala.setChecked(false);
		}
		// A checked click commits gtc, then runs gt1 and gt2.
		guatemala.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (guatemala.isChecked()) {
					SharedPreferences.Editor editor = gtp.edit();
					editor.putBoolean("gtc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to GUATEMALA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(gt1);
						RunAsRoot(gt2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = gtp.edit();
					editor.putBoolean("gtc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Panama uses key pac in file pac, defaulting to false.
		boolean pac = pap.getBoolean("pac", false);
		if (pac == true){
			panama.setChecked(true);
		} else {
			panama.setChecked(false);
		}
		// A checked click writes the pa pool host after the remount and removal.
		panama.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (panama.isChecked()) {
					SharedPreferences.Editor editor = pap.edit();
					editor.putBoolean("pac", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to PANAMA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(pa1);
						RunAsRoot(pa2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = pap.edit();
					editor.putBoolean("pac", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Bahamas uses key bsc in file bsc, defaulting to false.
		boolean bsc = bsp.getBoolean("bsc", false);
		if (bsc == true){
			bahamas.setChecked(true);
		} else {
			bahamas.setChecked(false);
		}
		// A checked click commits bsc and runs mountrw, bs1 and bs2.
		bahamas.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (bahamas.isChecked()) {
					SharedPreferences.Editor editor = bsp.edit();
					editor.putBoolean("bsc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to BAHAMAS", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(bs1);
						RunAsRoot(bs2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = bsp.edit();
					editor.putBoolean("bsc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Costa Rica uses key crc in file crc, defaulting to false.
		boolean crc = crp.getBoolean("crc", false);
		if (crc == true){
			costarica.setChecked(true);
		} else {
			costarica.setChecked(false);
		}
		// A checked click ends with NTP_SERVER=cr.pool.ntp.org in gps.conf.
		costarica.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (costarica.isChecked()) {
					SharedPreferences.Editor editor = crp.edit();
					editor.putBoolean("crc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to COSTA RICA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(cr1);
						RunAsRoot(cr2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = crp.edit();
					editor.putBoolean("crc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// El Salvador uses key svc in file svc, defaulting to false.
		boolean svc = svp.getBoolean("svc", false);
		if (svc == true){
			elsalvador.setChecked(true);
		} else {
			elsalvador.setChecked(false);
		}
		// A checked click commits svc, then runs sv1 and sv2.
		elsalvador.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (elsalvador.isChecked()) {
					SharedPreferences.Editor editor = svp.edit();
					editor.putBoolean("svc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to EL SALVADOR", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(sv1);
						RunAsRoot(sv2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = svp.edit();
					editor.putBoolean("svc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Brazil uses key brc in file brc, defaulting to false.
		boolean brc = brp.getBoolean("brc", false);
		if (brc == true){
			brazil.setChecked(true);
		} else {
			brazil.setChecked(false);
		}
		// A checked click writes the br pool host through br1 and br2.
		brazil.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (brazil.isChecked()) {
					SharedPreferences.Editor editor = brp.edit();
					editor.putBoolean("brc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to BRAZIL", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(br1);
						RunAsRoot(br2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = brp.edit();
					editor.putBoolean("brc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Chile uses key clc in file clc, defaulting to false.
		boolean clc = clp.getBoolean("clc", false);
		if (clc == true){
			chile.setChecked(true);
		} else {
			chile.setChecked(false);
		}
		// A checked click commits clc and runs cl1 and cl2 after the remount.
		chile.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (chile.isChecked()) {
					SharedPreferences.Editor editor = clp.edit();
					editor.putBoolean("clc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to CHILE", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(cl1);
						RunAsRoot(cl2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = clp.edit();
					editor.putBoolean("clc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Argentina uses key arc in file arc, defaulting to false.
		boolean arc = arp.getBoolean("arc", false);
		if (arc == true){
			argentina.setChecked(true);
		} else {
			argentina.setChecked(false);
		}
		// A checked click ends with NTP_SERVER=ar.pool.ntp.org as the only server line.
		argentina.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (argentina.isChecked()) {
					SharedPreferences.Editor editor = arp.edit();
					editor.putBoolean("arc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to ARGENTINA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(ar1);
						RunAsRoot(ar2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = arp.edit();
					editor.putBoolean("arc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Venezuela uses key vec in file vec, defaulting to false.
		boolean vec = vep.getBoolean("vec", false);
		if (vec == true){
			venezuela.setChecked(true);
		} else {
			venezuela.setChecked(false);
		}
		// A checked click commits vec, then runs mountrw, ve1 and ve2.
		venezuela.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (venezuela.isChecked()) {
					SharedPreferences.Editor editor = vep.edit();
					editor.putBoolean("vec", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to VENEZUELA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(ve1);
						RunAsRoot(ve2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = vep.edit();
					editor.putBoolean("vec", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Tanzania uses key tzc in file tzc, defaulting to false. This is the first of the African
		// buttons.
		boolean tzc = tzp.getBoolean("tzc", false);
		if (tzc == true){
			tanzania.setChecked(true);
		} else {
			tanzania.setChecked(false);
		}
		// A checked click writes the tz pool host. The africack continent key is not touched.
		tanzania.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (tanzania.isChecked()) {
					SharedPreferences.Editor editor = tzp.edit();
					editor.putBoolean("tzc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to TANZANIA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(tz1);
						RunAsRoot(tz2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = tzp.edit();
					editor.putBoolean("tzc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// The southafrica button uses key zac in file zac, defaulting to false.
		boolean zac = zap.getBoolean("zac", false);
		if (zac == true){
			southafrica.setChecked(true);
		} else {
			southafrica.setChecked(false);
		}
		// A checked click commits zac and runs za1 and za2 after the remount.
		southafrica.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (southafrica.isChecked()) {
					SharedPreferences.Editor editor = zap.edit();
					editor.putBoolean("zac", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to SOUTH AFRICA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(za1);
						RunAsRoot(za2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = zap.edit();
					editor.putBoolean("zac", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Angola uses key aoc in file aoc, defaulting to false.
		boolean aoc = aop.getBoolean("aoc", false);
		if (aoc == true){
			angola.setChecked(true);
		} else {
			angola.setChecked(false);
		}
		// A checked click ends with NTP_SERVER=ao.pool.ntp.org in gps.conf.
		angola.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (angola.isChecked()) {
					SharedPreferences.Editor editor = aop.edit();
					editor.putBoolean("aoc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to ANGOLA", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(ao1);
						RunAsRoot(ao2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = aop.edit();
					editor.putBoolean("aoc", false);
					editor.commit();
	       		}
	    	}
		});
		
		// Madagascar uses key mgc in file mgc, defaulting to false. This is the last button wired
		// before the picker is returned.
		boolean mgc = mgp.getBoolean("mgc", false);
		if (mgc == true){
			madagascar.setChecked(true);
		} else {
			madagascar.setChecked(false);
		}
		// A checked click commits mgc, then runs mountrw, mg1 and mg2. As in every listener above,
		// an IOException is printed and the stored state stays as committed.
		madagascar.setOnClickListener(new RadioButton.OnClickListener(){		
			public void onClick(View v){		
				if (madagascar.isChecked()) {
					SharedPreferences.Editor editor = mgp.edit();
					editor.putBoolean("mgc", true);
					editor.commit();
					Toast toast = Toast.makeText(v.getContext(), "NTP Server set to MADAGASCAR", Toast.LENGTH_SHORT);
					toast.show();
	    			try {
						RunAsRoot(mountrw);
						RunAsRoot(mg1);
						RunAsRoot(mg2);
					} catch (IOException e) {
						e.printStackTrace();
					}
	       		} else {
					SharedPreferences.Editor editor = mgp.edit();
					editor.putBoolean("mgc", false);
					editor.commit();
	       		}
	    	}
		});	
        // Returns the picker layout.
        return v;
	}
	
	// Feeds the commands to a su shell, then exits it
	public void RunAsRoot(String[] cmds) throws IOException{
		// Starts su with no arguments. The commands reach it through its standard input rather
		// than its argument list, so all entries of cmds run in one root shell.
		Process p = Runtime.getRuntime().exec("su"); 
		// DataOutputStream.writeBytes keeps only the low eight bits of each char. That is enough
		// for the ASCII commands built in onCreateView.
		DataOutputStream os = new DataOutputStream(p.getOutputStream());
		// Each command ends with a newline so the shell reads it as its own line. With an empty
		// cmds array, only exit is sent.
		for(String tmpCmd : cmds){ 
			os.writeBytes(tmpCmd+"\n"); 
		} 
		// exit ends the shell once the commands above have been read, so the waitFor below can
		// return.
		os.writeBytes("exit\n");  
		// close pushes the buffered bytes to su. The method then waits for the process to finish,
		// so the next call starts only after these commands have run; its exit status is not
		// checked.
		os.close();
		// The wait is what orders successive calls. In the listeners, sed starts only after the
		// remount shell has ended.
		try {
			p.waitFor();
		} catch (InterruptedException e) {
			// Wrapping the interrupt in IOException lets the listeners' single catch of
			// IOException handle it as well.
			throw new IOException(e);
		} finally {
			// destroy runs on both paths, so no su process outlives this call, including when the
			// wait was interrupted.
			p.destroy();
		}
	}
}
