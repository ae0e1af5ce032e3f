package com.welrotor.android.androidsystempro.fileexplorer;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.HashSet;

/**
 * Accepts the files whose extension, taken after the last dot and lower-cased, contains() holds.
 */
public class FilenameExtFilter implements FilenameFilter 
{
	private HashSet<String> mExts = new HashSet<String>();

	public FilenameExtFilter(String[] exts) 
	{
		if (exts != null)
			mExts.addAll(Arrays.asList(exts));
	}

	public boolean contains(String ext) 
	{
		return mExts.contains(ext);
	}

	@Override
	public boolean accept(File dir, String filename) 
	{
		// The extension is lower-cased after the last dot: "b.MP3" gives mp3 and "a.tar.gz" gives
		// gz. A name with no dot checks the empty extension. Only lower-case entries in exts can
		// match.
		int dot = filename.lastIndexOf('.');
		return contains(dot < 0 ? "" : filename.substring(dot + 1).toLowerCase());
	}
}
