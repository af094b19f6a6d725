/*
 * Names the provider authority and the favorite table, and joins them into the content URI the
 * provider's callers address.
 */
package com.blog.movie.provider;

import android.net.Uri;

public class DBContract {
    public static final String AUTHORITY = "com.blogbasbas.movie";
    public static final String TABLE_FAVORITE = "favorite";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_FAVORITE);
}
