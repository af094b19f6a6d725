/*
 * Adds nothing to ModelNowPlaying, so upcoming answers are read through its results list.
 */
package com.blog.movie.model;

public class ModelUpcoming extends ModelNowPlaying {
}
