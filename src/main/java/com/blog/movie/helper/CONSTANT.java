package com.blog.movie.helper;

public class CONSTANT{

    /**
     * Passed as the language query parameter.
     */
    public static final String language = "en-US";
    public static String MOVIE_TITLE="movie_title";
    /**
     * Intent extra key for a movie's JSON; sender and receiver must match.
     */
    public static String MOVIE_ITEM="movie_item";

}
