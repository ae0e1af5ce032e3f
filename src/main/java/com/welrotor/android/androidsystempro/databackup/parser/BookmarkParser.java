/*
 * Sets up a SimpleParser that reads bookmark elements with six attributes, bookmark through
 * visits, into the browser bookmarks provider.
 */
package com.welrotor.android.androidsystempro.databackup.parser;

import android.content.Context;
import android.provider.Browser;

import com.welrotor.android.androidsystempro.R;

public class BookmarkParser extends SimpleParser
{		
	public final static String NAME = "bookmarks";
	public final static int NAMEID = R.string.bookmarks;
	
	public BookmarkParser(Context context, ImportTask parent)
	{
		// The last array holds the title, URL and bookmark columns, which are passed separately
		// from the attribute names.
		super(context, "bookmark", 
			  new String[] {"bookmark", "created", "date", "title", "url", "visits"},
			  Browser.BOOKMARKS_URI, parent,
			  new String[] {Browser.BookmarkColumns.TITLE,
							Browser.BookmarkColumns.URL,
							Browser.BookmarkColumns.BOOKMARK});		
	}
}
