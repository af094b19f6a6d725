/*
 * Gives the favorite table's column names, which FavoriteHelper uses to build the table. The
 * strings equal ResultsItem's JSON keys, so both use the same names for each field.
 */
package com.blog.movie.provider;

/**
 * Columns of the favorite table; COLUMN_ID is the movie's TMDB id and the key.
 */
public class FavColumns {
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_BACKDROP = "backdrop_path";
    public static final String COLUMN_POSTER = "poster_path";
    public static final String COLUMN_RELEASE_DATE = "release_date";
    public static final String COLUMN_VOTE = "vote_average";
    public static final String COLUMN_OVERVIEW = "overview";
}
