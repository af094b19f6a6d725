/*
 * Shows one movie passed in as JSON and lets the user add it to or remove it from favorites.
 * onCreate binds the views, sets up the toolbar, parses the MOVIE_ITEM extra into itemMovie and
 * then fills the screen. getData first asks the favorites content provider whether a row exists
 * for the movie's id, which sets the favorite flag and the icon. Tapping the icon inserts or
 * deletes that row through the ContentResolver and then flips the flag.
 */
package com.blog.movie.ui.acitivity;

import android.content.ContentValues;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.blog.movie.helper.CONSTANT;
import com.blog.movie.helper.MyFunction;
import com.blog.movie.model.ModelDetail;
import com.blog.movie.model.ResultsItem;
import com.blog.movie.provider.DBContract;
import com.blog.movie.provider.FavColumns;
import com.blog.movie.provider.db.FavoriteHelper;
import com.blogbasbas.movie.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;

public class DetailActivity extends MyFunction {
    @BindViews({R.id.image_star1, R.id.image_star2, R.id.image_star3, R.id.image_star4, R.id.image_star5})
    List<ImageView> img_vote_movie;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.tv_title_movie)
    TextView tv_title_movie;
    @BindView(R.id.tv_release_date)
    TextView tv_release_date;
    @BindView(R.id.tv_vote)
    TextView tv_vote;
    @BindView(R.id.tv_genres_movie)
    TextView tv_genres_movie;
    @BindView(R.id.tv_overview)
    TextView tv_overview;
    @BindView(R.id.img_backdrop_movie)
    ImageView img_backdrop_movie;
    @BindView(R.id.img_poster)
    ImageView img_poster;
    @BindView(R.id.iv_favorite)
    ImageView iv_favorite;

    private Call<ModelDetail> apiCall;
    private Gson data = new Gson();

    private ResultsItem itemMovie;
    double userRating;
    int integerPart;
    /**
     * True when the favorites provider holds a row for this movie. The click handler and
     * favoriteMovie both read it.
     */
    private Boolean favorite = false;

    private FavoriteHelper favHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // setSupportActionBar has to run first, or getSupportActionBar returns null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A transparent expanded title hides the title while the toolbar is expanded, so it shows
        // only once collapsed.
        collapsing_toolbar.setExpandedTitleColor(getResources().getColor(android.R.color.transparent));

        String getData = getIntent().getStringExtra(CONSTANT.MOVIE_ITEM);
        // The caller must supply this extra, as AdapterMovie does. If it is absent, Gson returns
        // null and getData fails on itemMovie.
        itemMovie = data.fromJson(getData, ResultsItem.class);
        getData();

        iv_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is changed according to the current state before the flag is flipped,
                // and the icon is then redrawn to match.
                if (DetailActivity.this.favorite) {
                    FavoriteRemoveMovie();
                } else {
                    SaveFavoriteMovie();
                }
                DetailActivity.this.favorite = !DetailActivity.this.favorite;
                favoriteMovie();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a call that was never started and a helper that was never created.
        if (apiCall != null) apiCall.cancel();
        if (favHelper != null) favHelper.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void getData() {
        // Runs first so the favorite icon reflects the stored state before the rest of the screen
        // is filled.
        loadDataTOSQLite();
        getSupportActionBar().setTitle(itemMovie.getTitle());
        tv_title_movie.setText(itemMovie.getTitle());

        // Both images use the w154 size, and the placeholder drawable is shown if a load fails.
        Picasso.with(this).load("http://image.tmdb.org/t/p/" + "w154" + itemMovie.getBackdropPath()).error(R.drawable.imgplaceholder).into(img_backdrop_movie);
        Picasso.with(this).load("http://image.tmdb.org/t/p/" + "w154" + itemMovie.getPosterPath()).error(R.drawable.imgplaceholder).into(img_poster);
        tv_release_date.setText(itemMovie.getReleaseDate());
        tv_vote.setText(String.valueOf(itemMovie.getVoteAverage()));
        tv_overview.setText(itemMovie.getOverview());

        rating();


    }

    private void loadDataTOSQLite() {
        favHelper = new FavoriteHelper(this);
        favHelper.open();
        // Queries the item URI CONTENT_URI/<id>, the same form FavoriteRemoveMovie deletes. Any
        // returned row marks the movie as a favorite, while a null cursor leaves it unmarked.
        Cursor cursorFav = getContentResolver().query(Uri.parse(DBContract.CONTENT_URI + "/" + itemMovie.getId()), null, null, null, null);
        if (cursorFav != null) {
            if (cursorFav.moveToFirst()) {
                favorite = true;
            }
            cursorFav.close();
        }
        favoriteMovie();

    }

    private void SaveFavoriteMovie() {

        ContentValues values = new ContentValues();
        values.put(FavColumns.COLUMN_ID, itemMovie.getId());
        values.put(FavColumns.COLUMN_TITLE, itemMovie.getTitle());
        values.put(FavColumns.COLUMN_BACKDROP, itemMovie.getBackdropPath());
        values.put(FavColumns.COLUMN_POSTER, itemMovie.getPosterPath());
        values.put(FavColumns.COLUMN_RELEASE_DATE, itemMovie.getReleaseDate());
        values.put(FavColumns.COLUMN_VOTE, itemMovie.getVoteAverage());
        values.put(FavColumns.COLUMN_OVERVIEW, itemMovie.getOverview());

        // Inserts one row holding the fields copied above, keyed by the movie id, and pesan then
        // confirms with a Toast.
        getContentResolver().insert(DBContract.CONTENT_URI, values);
        pesan("Add Movie");


    }

    private void FavoriteRemoveMovie() {
        getContentResolver().delete(Uri.parse(DBContract.CONTENT_URI + "/" + itemMovie.getId()), null, null);
        pesan("Remove Movie");

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    // The vote average is out of 10; it is shown as up to five stars, with a half star when the remainder rounds up.
    private void rating() {
        // An average of 7.3 gives 3.65, so stars 0 to 2 are filled, and because round(3.65) is 4,
        // star 3 gets a half. An average of 10 gives 5.0, which fills all five with no half, so
        // index 5 is never reached for averages from 0 to 10.
        userRating = itemMovie.getVoteAverage() / 2;
        integerPart = (int) userRating;

        for (int i = 0; i < integerPart; i++) {
            img_vote_movie.get(i).setImageResource(R.drawable.ic_star_black);
        }
        if (Math.round(userRating) > integerPart) {
            img_vote_movie.get(integerPart).setImageResource(R.drawable.ic_star_half_black_24dp);
        }
    }

    private void favoriteMovie() {
        // Shows a filled star for a favorite and an outlined star otherwise.
        if (favorite) {
            iv_favorite.setImageResource(R.drawable.ic_star_black);
        } else {
            iv_favorite.setImageResource(R.drawable.ic_star_border_black_24dp);
        }
    }
}
