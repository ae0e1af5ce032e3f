/*
 * Sets up a SimpleParser that reads word elements into the user dictionary provider.
 */
package com.welrotor.android.androidsystempro.databackup.parser;

import android.content.Context;
import android.provider.UserDictionary;

import com.welrotor.android.androidsystempro.R;

public class UserDictionaryParser extends SimpleParser
{		
	public final static String NAME = "userdictionary";
	public final static int NAMEID = R.string.userdictionary;
	
	public UserDictionaryParser(Context context, ImportTask parent)
	{
		// Apart from appid, the attribute list uses UserDictionary.Words constants: the two MIME
		// type constants, plus frequency, locale and word.
		super(context, "word", 
			  new String[] {"appid", 
			  				UserDictionary.Words.CONTENT_ITEM_TYPE, 
			  				UserDictionary.Words.CONTENT_TYPE,
			  				UserDictionary.Words.FREQUENCY,
			  				UserDictionary.Words.LOCALE,
			  				UserDictionary.Words.WORD},
			  UserDictionary.Words.CONTENT_URI, parent);
	}	
}
