/*
 * Holds one file entry's name, path, size, modified date, permissions and selection state in
 * public mutable fields.
 */
package com.welrotor.android.androidsystempro.fileexplorer;

public class FileInfo 
{
	public String fileName;
	public long fileSize;
	public long ModifiedDate;
	public boolean IsDir;
	public int Count;
	public String filePath;
	public boolean canRead;
	public boolean canWrite;
	public long dbId;
	public boolean isHidden;
	public boolean Selected;
}
