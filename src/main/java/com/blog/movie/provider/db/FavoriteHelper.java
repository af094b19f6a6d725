/*
 * Creates and opens the movie.db SQLite file that holds the favorite table, with column names
 * taken from FavColumns. SQLiteOpenHelper runs onCreate only when the file is first made at
 * version 1. open hands FavoriteProvider the writable database and creates the file on first use.
 */
package com.blog.movie.provider.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blog.movie.provider.DBContract;

import static com.blog.movie.provider.FavColumns.*;

public class FavoriteHelper extends SQLiteOpenHelper {

    public FavoriteHelper(Context context) {
        super(context, "movie.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The INTEGER PRIMARY KEY id makes a second insert of the same movie fail, and REAL holds
        // votes such as 7.3.
        db.execSQL("CREATE TABLE " + DBContract.TABLE_FAVORITE + " (" + COLUMN_ID + " INTEGER PRIMARY KEY, "
                + COLUMN_TITLE + " TEXT, " + COLUMN_BACKDROP + " TEXT, " + COLUMN_POSTER + " TEXT, "
                + COLUMN_RELEASE_DATE + " TEXT, " + COLUMN_VOTE + " REAL, " + COLUMN_OVERVIEW + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema.
    }

    public SQLiteDatabase open() {
        return getWritableDatabase();
    }
}
