/*
 * Adds nothing to ModelNowPlaying, so search answers are read through its results list.
 */
package com.blog.movie.model;

public class ModelSearch extends ModelNowPlaying {
}
