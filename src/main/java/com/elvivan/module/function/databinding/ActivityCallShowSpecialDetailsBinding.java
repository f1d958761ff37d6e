/*
 * Binds the views of the special-details layout: a LinearLayout root plus six children, namely the
 * collapsing toolbar, list, refresh layout, cover image, status bar view and title bar. inflate
 * creates the tree and passes its root to bind. bind looks up every id and throws a
 * NullPointerException naming the first one missing. The private constructor then stores all
 * references in final fields.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.elvivan.module.function.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import me.charity.core.frame.XCollapsingToolbarLayout;
import me.charity.core.frame.XRecyclerView;

/** View binding of layout/activity_call_show_special_details.xml. */
public final class ActivityCallShowSpecialDetailsBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind takes it from the caller rather than looking it up.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView specialCover;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reached only from bind, so every argument has passed the null check.
   */
  private ActivityCallShowSpecialDetailsBinding(@NonNull LinearLayout rootView, @NonNull XCollapsingToolbarLayout collapsingToolbar, @NonNull XRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView specialCover, @NonNull View statusBarView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.specialCover = specialCover;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallShowSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallShowSpecialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand means the returned root is always the
    // layout's own root view, not the parent.
    View root = inflater.inflate(R.layout.activity_call_show_special_details, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true; the view is added with the layout
      // params worked out during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallShowSpecialDetailsBinding bind(@NonNull View rootView) {
    // Checks run in this order, so when several ids are missing, the message names
    // collapsing_toolbar first.
    XCollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
    if (collapsingToolbar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.collapsing_toolbar)));
    }
    // The type comes from the assignment, so a view under this id that is not an XRecyclerView
    // fails with ClassCastException here rather than later.
    XRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
    }
    SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
    if (smartRefreshLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.smart_refresh_layout)));
    }
    AppCompatImageView specialCover = rootView.findViewById(R.id.special_cover);
    if (specialCover == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.special_cover)));
    }
    View statusBarView = rootView.findViewById(R.id.status_bar_view);
    if (statusBarView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status_bar_view)));
    }
    TitleBar titleBar = rootView.findViewById(R.id.title_bar);
    if (titleBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_bar)));
    }
    // Fails with ClassCastException unless the view passed to bind is the layout's LinearLayout
    // root.
    return new ActivityCallShowSpecialDetailsBinding((LinearLayout) rootView, collapsingToolbar, recyclerView, smartRefreshLayout, specialCover, statusBarView, titleBar);
  }
}
