/*
 * Matches the extensions that none of the wrapped filters match, which inverts a set of
 * FilenameExtFilter instances.
 */
package com.welrotor.android.androidsystempro.fileexplorer;

import java.util.Arrays;
import java.util.HashSet;

public class FilenameOtherExtFilter extends FilenameExtFilter 
{
	private HashSet<FilenameExtFilter> mExts = new HashSet<FilenameExtFilter>();
	
	public FilenameOtherExtFilter(FilenameExtFilter[] exts) 
	{
		super(null);
		mExts.addAll(Arrays.asList(exts));
	}

	@Override
	public boolean contains(String ext) 
	{
		// A match by any wrapped filter rejects the extension, so an empty set accepts every
		// extension.
		for (FilenameExtFilter f : mExts)
		{
			if (f.contains(ext))
				return false;
		}
		
		return true;
	}
}
