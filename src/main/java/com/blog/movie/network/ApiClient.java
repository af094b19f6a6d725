/*
 * Builds the Retrofit API that MainActivity uses, on an OkHttp client whose interceptor rewrites
 * every outgoing URL. CONSTANT.BASE_URL is read at each getApi call, so MainActivityTest can point
 * it at its server before the activity starts.
 */
package com.blog.movie.network;

import com.blog.movie.helper.CONSTANT;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Creates API against CONSTANT.BASE_URL, adding CONSTANT.API_KEY as api_key to every call.
     */
    public static API getApi() {
        // Each call builds a fresh client and Retrofit; MainActivity calls this once, in onCreate.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // addQueryParameter appends after the call's own parameters, so a now playing
                // request ends in language=en-US&api_key=key.
                return chain.proceed(request.newBuilder()
                        .url(request.url().newBuilder().addQueryParameter("api_key", CONSTANT.API_KEY).build()).build());
            }
        }).build();
        return new Retrofit.Builder().baseUrl(CONSTANT.BASE_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(API.class);
    }
}
