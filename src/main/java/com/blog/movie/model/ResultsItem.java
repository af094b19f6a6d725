/*
 * Holds one movie that Gson fills from an element of a page's results array, and that
 * MainActivityTest reads back from the detail intent's JSON extra. @SerializedName maps the
 * snake_case keys onto camelCase fields. With no setters, only Gson or the default constructor
 * sets values, and the getters return them unchanged.
 */
package com.blog.movie.model;

import com.google.gson.annotations.SerializedName;

/**
 * One movie as TMDB's JSON gives it; Gson writes it back under the same names.
 */
public class ResultsItem {
    /**
     * Gson leaves a field at its default when its key is absent: for example, MainActivityTest's
     * page JSON has no poster_path, so getPosterPath is null there, and a missing id would read as
     * 0.
     */
    private int id;
    private String title;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("vote_average")
    private double voteAverage;
    private String overview;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public double getVoteAverage() {
        return voteAverage;
    }

    public String getOverview() {
        return overview;
    }
}
