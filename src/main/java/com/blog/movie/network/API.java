/*
 * Retrofit endpoints for TMDB's upcoming, now-playing and movie-search lists. Each path is
 * resolved against the client's base URL, and each @Query argument becomes a query-string value
 * such as ?query=...&language=....
 */
package com.blog.movie.network;

import com.blog.movie.model.ModelNowPlaying;
import com.blog.movie.model.ModelSearch;
import com.blog.movie.model.ModelUpcoming;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface API {
    @GET("movie/upcoming")
    Call<ModelUpcoming> getDataUpcomingMovie(@Query("language") String language);

    @GET("movie/now_playing")
    Call<ModelNowPlaying> getDataNowPlayingMovie(@Query("language") String language);

    @GET("search/movie")
    Call<ModelSearch> getDataSearchMovie(@Query("query") String query, @Query("language") String language);
}
