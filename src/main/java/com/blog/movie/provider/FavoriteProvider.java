/*
 * Serves the favorite table through a ContentProvider, opening the writable database via
 * FavoriteHelper on every call. query and delete ignore the caller's selection and arguments and
 * match only the id taken from the URI's last path segment, so CONTENT_URI/42 reads or removes
 * movie 42. insert ignores its URI and stores the given values as they are.
 */
package com.blog.movie.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.blog.movie.provider.db.FavoriteHelper;

/**
 * Favourite movies at DBContract.CONTENT_URI: insert there, query and delete at CONTENT_URI/<movie id>.
 */
public class FavoriteProvider extends ContentProvider {
    /**
     * A placeholder id bound through selection arguments, so the path segment is passed as a
     * value, never joined into the SQL text.
     */
    private static final String BY_ID = FavColumns.COLUMN_ID + " = ?";
    private FavoriteHelper favHelper;

    @Override
    public boolean onCreate() {
        favHelper = new FavoriteHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return favHelper.open().query(DBContract.TABLE_FAVORITE, projection, BY_ID, new String[]{uri.getLastPathSegment()}, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = favHelper.open().insert(DBContract.TABLE_FAVORITE, null, values);
        // SQLiteDatabase.insert returns -1 on error, such as an id already stored, and that gives
        // null. Otherwise the row id equals the INTEGER PRIMARY KEY id, so the URI is
        // CONTENT_URI/<movie id>.
        return id < 0 ? null : ContentUris.withAppendedId(DBContract.CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return favHelper.open().delete(DBContract.TABLE_FAVORITE, BY_ID, new String[]{uri.getLastPathSegment()});
    }

    /**
     * Always reports zero rows changed.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
