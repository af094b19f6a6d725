/*
 * Fills MainActivity's bound view fields from a view tree and clears them again; ButterKnife.bind
 * finds this class by the target's name and calls its constructor. Each lookup fails with an
 * exception when the id is missing or the view has another type. unbind nulls the fields and may
 * run only once per binding.
 */
package com.blog.movie.ui.acitivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.blogbasbas.movie.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so ids anywhere in the content layout set before
    // binding are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_movie = Utils.findRequiredViewAsType(source, R.id.rv_movie, "field 'rv_movie'", RecyclerView.class);
    // The list keeps the order of the ids in @BindViews: search, now playing, then upcoming.
    target.buttons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'buttons'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_now_playing, "field 'buttons'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_upcoming, "field 'buttons'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.rv_movie = null;
    target.buttons = null;
  }
}
