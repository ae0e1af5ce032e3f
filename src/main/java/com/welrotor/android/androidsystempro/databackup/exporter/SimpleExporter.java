package com.welrotor.android.androidsystempro.databackup.exporter;

import android.database.Cursor;
import android.net.Uri;
import android.util.Xml;

import org.xmlpull.v1.XmlSerializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the rows that its uri and selection give as XML: one element named tag per row, with
 * the row's non-null columns as attributes.
 */
public class SimpleExporter 
{
	private String mTag;
	private Uri mUri;
	private String mSelection;
	private ExportTask mParent;

	public SimpleExporter(String tag, Uri uri, String selection, ExportTask parent)
	{
		mTag = tag;
		mUri = uri;
		mSelection = selection;
		mParent = parent;
	}

	public SimpleExporter(String tag, Uri uri, ExportTask parent)
	{
		this(tag, uri, null, parent);
	}

	/**
	 * Writes the rows to file and gives back how many there were.
	 */
	public int export(File file) throws IOException
	{
		// A null projection takes every column; the selection, if any, narrows the rows.
		Cursor cursor = mParent.getContext().getContentResolver().query(mUri, null, mSelection, null, null);
		FileOutputStream out = new FileOutputStream(file);
		int count = 0;
		try {
			XmlSerializer serializer = Xml.newSerializer();
			serializer.setOutput(out, "UTF-8");
			serializer.startDocument("UTF-8", true);
			// The root is the tag with an s added, e.g. tag call gives <calls><call .../></calls>.
			serializer.startTag(null, mTag + "s");
			while (cursor.moveToNext()) {
				serializer.startTag(null, mTag);
				for (int i = 0; i < cursor.getColumnCount(); i++) {
					// Null columns get no attribute, so a restore leaves them unset. Other values
					// are written as strings.
					if (!cursor.isNull(i))
						serializer.attribute(null, cursor.getColumnName(i), cursor.getString(i));
				}
				serializer.endTag(null, mTag);
				count++;
			}
			serializer.endTag(null, mTag + "s");
			serializer.endDocument();
		} finally {
			// Both close even when writing fails, and the count is returned only after a complete
			// document.
			cursor.close();
			out.close();
		}
		return count;
	}
}
