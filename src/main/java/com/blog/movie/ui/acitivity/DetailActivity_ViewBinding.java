/*
 * Fills DetailActivity's view fields from its layout and clears them in unbind. The one-argument
 * constructor searches the activity window's decor view, so the layout must already be set when
 * ButterKnife.bind(this) runs, as DetailActivity's onCreate does. Every lookup is required and
 * fails at once, naming the field, if an id is missing or the view has a different type.
 */
package com.blog.movie.ui.acitivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.blogbasbas.movie.R;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // Uses the whole window as the search root, so ids anywhere in the content view are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title_movie = Utils.findRequiredViewAsType(source, R.id.tv_title_movie, "field 'tv_title_movie'", TextView.class);
    target.img_backdrop_movie = Utils.findRequiredViewAsType(source, R.id.img_backdrop_movie, "field 'img_backdrop_movie'", ImageView.class);
    target.img_poster = Utils.findRequiredViewAsType(source, R.id.img_poster, "field 'img_poster'", ImageView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_vote = Utils.findRequiredViewAsType(source, R.id.tv_vote, "field 'tv_vote'", TextView.class);
    target.tv_genres_movie = Utils.findRequiredViewAsType(source, R.id.tv_genres_movie, "field 'tv_genres_movie'", TextView.class);
    target.tv_overview = Utils.findRequiredViewAsType(source, R.id.tv_overview, "field 'tv_overview'", TextView.class);
    target.iv_favorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'iv_favorite'", ImageView.class);
    // The five stars are kept in order from star1 to star5, so rating() reaches star i+1 at index
    // i. The list has exactly five entries.
    target.img_vote_movie = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.image_star1, "field 'img_vote_movie'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_star2, "field 'img_vote_movie'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_star3, "field 'img_vote_movie'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_star4, "field 'img_vote_movie'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_star5, "field 'img_vote_movie'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. After this, any use of them
    // throws a NullPointerException.
    target.collapsing_toolbar = null;
    target.toolbar = null;
    target.tv_title_movie = null;
    target.img_backdrop_movie = null;
    target.img_poster = null;
    target.tv_release_date = null;
    target.tv_vote = null;
    target.tv_genres_movie = null;
    target.tv_overview = null;
    target.iv_favorite = null;
    target.img_vote_movie = null;
  }
}
