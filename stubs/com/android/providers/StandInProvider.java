/*
 * Stand-in for the phone's own content providers (browser, call_log, settings, user_dictionary),
 * which are a device's: wherever the app runs here, one instance is registered for each of those
 * authorities. It keeps its rows in an in-memory SQLite database, a table for each uri's first
 * path segment, with a TEXT column for each value that it is given.
 */
package com.android.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.HashSet;

public class StandInProvider extends ContentProvider {
	private SQLiteDatabase mDb;

	@Override
	public boolean onCreate() {
		return true;
	}

	// The database is made on first use, so that an app run that never reaches it leaves none open.
	private SQLiteDatabase db() {
		if (mDb == null)
			mDb = SQLiteDatabase.create(null);
		return mDb;
	}

	private String table(Uri uri) {
		return uri.getPathSegments().get(0);
	}

	private boolean exists(String table) {
		Cursor c = db().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] { table });
		boolean exists = c.getCount() > 0;
		c.close();
		return exists;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		if (!exists(table(uri)))
			return new MatrixCursor(projection != null ? projection : new String[] { "_id" });
		return db().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		String table = table(uri);
		db().execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
		HashSet<String> columns = new HashSet<String>();
		Cursor c = db().rawQuery("PRAGMA table_info(\"" + table + "\")", null);
		while (c.moveToNext())
			columns.add(c.getString(c.getColumnIndex("name")));
		c.close();
		for (String column : values.keySet()) {
			if (!columns.contains(column))
				db().execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + column + "\" TEXT");
		}
		return ContentUris.withAppendedId(uri, db().insert(table, null, values));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return exists(table(uri)) ? db().update(table(uri), values, selection, selectionArgs) : 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return exists(table(uri)) ? db().delete(table(uri), selection, selectionArgs) : 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
