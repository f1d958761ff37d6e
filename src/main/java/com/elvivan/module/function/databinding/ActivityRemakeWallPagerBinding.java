/*
 * Wraps the activity_remake_wall_pager view tree so callers reach its ConstraintLayout root,
 * VideoView, image view, RecyclerView and text view through final fields. Either inflate overload
 * creates the tree from the layout resource and hands it to bind. Bind finds each child by id and
 * builds the binding only when none is missing. A tree inflated by other code can be passed to
 * bind directly.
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
import androidx.recyclerview.widget.RecyclerView;
import com.elvivan.module.common.widget.VideoView;
import androidx.viewbinding.ViewBinding;
import com.elvivan.module.function.R;

/** View binding of layout/activity_remake_wall_pager.xml. */
public final class ActivityRemakeWallPagerBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startMakeWallPager;

  private ActivityRemakeWallPagerBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull AppCompatImageView pageFinish, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView startMakeWallPager) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.pageFinish = pageFinish;
    this.recyclerView = recyclerView;
    this.startMakeWallPager = startMakeWallPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemakeWallPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemakeWallPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; the false flag
    // keeps the root detached until the explicit addView, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remake_wall_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemakeWallPagerBinding bind(@NonNull View rootView) {
    // Lookups go in the order video_view, page_finish, recycler_view, start_make_wall_pager. The
    // first one that returns null throws, and later ids are not checked.
    VideoView videoView = rootView.findViewById(R.id.video_view);
    if (videoView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.video_view)));
    }
    AppCompatImageView pageFinish = rootView.findViewById(R.id.page_finish);
    if (pageFinish == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.page_finish)));
    }
    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
    }
    AppCompatTextView startMakeWallPager = rootView.findViewById(R.id.start_make_wall_pager);
    if (startMakeWallPager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.start_make_wall_pager)));
    }
    // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout.
    return new ActivityRemakeWallPagerBinding((ConstraintLayout) rootView, videoView, pageFinish, recyclerView, startMakeWallPager);
  }
}
