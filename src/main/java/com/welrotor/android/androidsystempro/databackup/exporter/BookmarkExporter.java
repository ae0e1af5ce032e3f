/*
 * Sets up a SimpleExporter for the browser bookmarks provider with the element name bookmark and
 * the condition string bookmark=1.
 */
package com.welrotor.android.androidsystempro.databackup.exporter;

import android.provider.Browser;

import com.welrotor.android.androidsystempro.R;

public class BookmarkExporter extends SimpleExporter 
{		
	public final static String NAME = "bookmarks";
	public final static int NAMEID = R.string.bookmarks;
	public final static int ID = 1;

	public BookmarkExporter(ExportTask parent)
	{
		super("bookmark", Browser.BOOKMARKS_URI, "bookmark=1", parent);
	}
	
}
