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
    /**
     * TMDB's v3 API, and the api_key sent with every call; point them at another server or key here.
     */
    public static String BASE_URL="https://api.themoviedb.org/3/";
    public static String API_KEY="";

}
