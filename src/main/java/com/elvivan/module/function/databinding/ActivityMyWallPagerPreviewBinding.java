/*
 * Wraps the inflated wallpaper preview layout, holding its ConstraintLayout root and six child
 * views found by id. Callers can use one of the two inflate overloads, which inflate the layout
 * and pass its root to bind, or call bind directly on a view tree they already have. bind checks
 * each required view before the private constructor runs, so an instance exists only when all
 * seven references are non-null.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

/** View binding of layout/activity_my_wall_pager_preview.xml. */
public final class ActivityMyWallPagerPreviewBinding implements ViewBinding {
  /**
   * rootView is public here and is also returned by getRoot, so callers may read either one and
   * get the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView remake;

  @NonNull
  public final AppCompatTextView setWallPager;

  /**
   * Private, so bind is the only way to build an instance; it stores the references unchecked and
   * relies on bind having rejected nulls.
   */
  private ActivityMyWallPagerPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView timeText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView remake, @NonNull AppCompatTextView setWallPager) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.pageFinish = pageFinish;
    this.timeText = timeText;
    this.dateText = dateText;
    this.remake = remake;
    this.setWallPager = setWallPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWallPagerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWallPagerPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand lets the parent supply layout params while this
    // method decides on attachment. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_wall_pager_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWallPagerPreviewBinding bind(@NonNull View rootView) {
    // findViewById also matches the root itself. Each lookup throws at once, so the first id
    // missing in this order (video_view, page_finish, time_text, date_text, remake,
    // set_wall_pager) is the one named; a layout lacking time_text fails after two lookups
    // succeed, and the message carries the resource name of time_text.
    VideoView videoView = rootView.findViewById(R.id.video_view);
    if (videoView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.video_view)));
    }
    AppCompatImageView pageFinish = rootView.findViewById(R.id.page_finish);
    if (pageFinish == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.page_finish)));
    }
    AppCompatTextView timeText = rootView.findViewById(R.id.time_text);
    if (timeText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.time_text)));
    }
    AppCompatTextView dateText = rootView.findViewById(R.id.date_text);
    if (dateText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.date_text)));
    }
    AppCompatTextView remake = rootView.findViewById(R.id.remake);
    if (remake == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.remake)));
    }
    AppCompatTextView setWallPager = rootView.findViewById(R.id.set_wall_pager);
    if (setWallPager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.set_wall_pager)));
    }
    // The cast requires the layout's root to be a ConstraintLayout; any other root type fails here
    // with ClassCastException even when all six children were found.
    return new ActivityMyWallPagerPreviewBinding((ConstraintLayout) rootView, videoView, pageFinish, timeText, dateText, remake, setWallPager);
  }
}
