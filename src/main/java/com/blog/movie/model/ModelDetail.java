package com.blog.movie.model;

/**
 * The type of DetailActivity's apiCall; nothing reads a member of it.
 */
public class ModelDetail {
}
