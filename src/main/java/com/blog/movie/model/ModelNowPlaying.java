/*
 * Carries the results list Gson fills from one page response; MainActivity's load reads only that
 * list.
 */
package com.blog.movie.model;

import java.util.List;

/**
 * A page of movies as TMDB answers it; upcoming and search answer the same page.
 */
public class ModelNowPlaying {
    private List<ResultsItem> results;

    public List<ResultsItem> getResults() {
        return results;
    }
}
