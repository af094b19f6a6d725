/*
 * Fills AdapterMovie.MyHolderView's four view fields from one inflated list_item row and clears
 * them again in unbind. ButterKnife.bind in the holder's constructor creates it. Each lookup is
 * required, so a missing id or a wrong view type fails at once with a message naming the field.
 */
package com.blog.movie.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.blogbasbas.movie.R;

public class AdapterMovie$MyHolderView_ViewBinding implements Unbinder {
  private AdapterMovie.MyHolderView target;

  @UiThread
  public AdapterMovie$MyHolderView_ViewBinding(AdapterMovie.MyHolderView target, View source) {
    this.target = target;

    target.img_poster = Utils.findRequiredViewAsType(source, R.id.img_poster, "field 'img_poster'", ImageView.class);
    // The holder field tv_title_movie is found under the layout id tv_title, not under an id of
    // its own name.
    target.tv_title_movie = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title_movie'", TextView.class);
    target.fav_card = Utils.findRequiredViewAsType(source, R.id.fav_card, "field 'fav_card'", CardView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMovie.MyHolderView target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_poster = null;
    target.tv_title_movie = null;
    target.fav_card = null;
    target.tv_release_date = null;
  }
}
