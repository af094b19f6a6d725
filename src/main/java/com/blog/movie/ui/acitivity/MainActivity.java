/*
 * Shows a list of movies fetched from TMDB. onCreate binds the views, wires all three buttons to
 * one click handler, builds the API once and asks for now playing. Each button hands its Retrofit
 * call to load, which enqueues it. On a successful answer, load replaces the adapter's whole list
 * with the page's results. The bound T extends ModelNowPlaying lets now playing, upcoming and
 * search answers share one callback, since each model inherits getResults.
 */
package com.blog.movie.ui.acitivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.blog.movie.adapter.AdapterMovie;
import com.blog.movie.helper.CONSTANT;
import com.blog.movie.helper.MyFunction;
import com.blog.movie.model.ModelNowPlaying;
import com.blog.movie.network.API;
import com.blog.movie.network.ApiClient;
import com.blogbasbas.movie.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: lists now playing on start, then upcoming or a search on its buttons.
 */
public class MainActivity extends MyFunction implements View.OnClickListener {
    @BindView(R.id.et_search)
    EditText et_search;
    @BindViews({R.id.btn_search, R.id.btn_now_playing, R.id.btn_upcoming})
    List<Button> buttons;
    @BindView(R.id.rv_movie)
    RecyclerView rv_movie;

    private API api;
    private AdapterMovie adapter = new AdapterMovie();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come before setLayoutManager and the button loop: rv_movie and buttons stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this);
        rv_movie.setLayoutManager(new LinearLayoutManager(this));
        rv_movie.setAdapter(adapter);
        for (Button button : buttons) {
            button.setOnClickListener(this);
        }
        // Built once here, so later clicks reuse the same client and the base URL set before
        // start.
        api = ApiClient.getApi();
        load(api.getDataNowPlayingMovie(CONSTANT.language));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                // The box's text is sent as typed; MainActivityTest shows "star wars" going out as
                // query=star%20wars.
                load(api.getDataSearchMovie(et_search.getText().toString(), CONSTANT.language));
                break;
            case R.id.btn_upcoming:
                load(api.getDataUpcomingMovie(CONSTANT.language));
                break;
            // btn_now_playing lands here, and so would any other view given to onClick.
            default:
                load(api.getDataNowPlayingMovie(CONSTANT.language));
        }
    }

    // A failed call leaves the list as it was and tells the user.
    private <T extends ModelNowPlaying> void load(Call<T> call) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A non-2xx status, such as 401, arrives here rather than in onFailure and only
                // shows its code. onFailure covers calls that got no HTTP answer at all.
                if (response.isSuccessful()) {
                    adapter.replaceAll(response.body().getResults());
                } else {
                    pesan("Error " + response.code());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                pesan("Error: " + t.getMessage());
            }
        });
    }
}
