package com.welrotor.android.androidsystempro.databackup.parser;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Restores the elements named tag of a backup file into its uri, each with those of its fields
 * that the element has.
 */
public class SimpleParser 
{
	private Context mContext;
	private String mTag;
	private String[] mFields;
	private Uri mUri;
	// A row whose values in these columns a present row already has is not inserted again.
	private String[] mCheckColumns;
	// A (column, value) pair: a row holding that value in that column is left out.
	private String[] mLeaveOut;
	// With check columns, true updates the present row instead of skipping the new one.
	private boolean mUpdate;

	public SimpleParser(Context context, String tag, String[] fields, Uri uri, ImportTask parent)
	{
		this(context, tag, fields, uri, parent, null, null, false);
	}

	public SimpleParser(Context context, String tag, String[] fields, Uri uri, ImportTask parent, String[] checkColumns)
	{
		this(context, tag, fields, uri, parent, checkColumns, null, false);
	}

	public SimpleParser(Context context, String tag, String[] fields, Uri uri, ImportTask parent, String[] checkColumns, String[] leaveOut)
	{
		this(context, tag, fields, uri, parent, checkColumns, leaveOut, false);
	}

	public SimpleParser(Context context, String tag, String[] fields, Uri uri, ImportTask parent, String[] checkColumns, boolean update)
	{
		this(context, tag, fields, uri, parent, checkColumns, null, update);
	}

	private SimpleParser(Context context, String tag, String[] fields, Uri uri, ImportTask parent, String[] checkColumns, String[] leaveOut, boolean update)
	{
		mContext = context;
		mTag = tag;
		mFields = fields;
		mUri = uri;
		mCheckColumns = checkColumns;
		mLeaveOut = leaveOut;
		mUpdate = update;
	}

	/**
	 * Reads file and gives back how many rows it inserted or updated.
	 */
	public int parse(File file) throws IOException, XmlPullParserException
	{
		ContentResolver resolver = mContext.getContentResolver();
		FileInputStream in = new FileInputStream(file);
		int count = 0;
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			// Every start tag named tag counts, at any depth; the root element and all other tags
			// are passed over.
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG || !mTag.equals(parser.getName()))
					continue;
				ContentValues values = new ContentValues();
				// Only the listed fields are read. Any other attribute in the file is dropped.
				for (String field : mFields) {
					String value = parser.getAttributeValue(null, field);
					if (value != null)
						values.put(field, value);
				}
				// The leave-out column must be among the fields. Otherwise values lacks it and
				// nothing is ever left out.
				if (mLeaveOut != null && mLeaveOut[1].equals(values.getAsString(mLeaveOut[0])))
					continue;
				if (mCheckColumns != null) {
					// Builds e.g. name=? with [screen_brightness]. A check column the element
					// lacks becomes IS NULL, since =? never matches null.
					StringBuilder selection = new StringBuilder();
					ArrayList<String> args = new ArrayList<String>();
					for (String column : mCheckColumns) {
						if (selection.length() > 0)
							selection.append(" AND ");
						String value = values.getAsString(column);
						if (value == null) {
							selection.append(column).append(" IS NULL");
						} else {
							selection.append(column).append("=?");
							args.add(value);
						}
					}
					String[] selectionArgs = args.toArray(new String[args.size()]);
					Cursor cursor = resolver.query(mUri, null, selection.toString(), selectionArgs, null);
					// The cursor closes before the write, so none stays open across elements.
					boolean present = cursor.getCount() > 0;
					cursor.close();
					if (present) {
						// update writes to every row matching the check but counts once. Without
						// update, the element is skipped and not counted.
						if (mUpdate) {
							resolver.update(mUri, values, selection.toString(), selectionArgs);
							count++;
						}
						continue;
					}
				}
				resolver.insert(mUri, values);
				count++;
			}
		} finally {
			// The file closes even when a bad document throws midway; rows already written stay.
			in.close();
		}
		return count;
	}
}
