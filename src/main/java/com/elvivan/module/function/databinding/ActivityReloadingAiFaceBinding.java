/*
 * Binds the layout for this screen: a ConstraintLayout root with a plain View, four image views
 * and a ViewPager2 under it. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks the six children up in a fixed order inside a labeled block, jumps out on the first
 * one missing, and throws with that id's resource name; only a full set reaches the private
 * constructor.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.function.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing which
 * layout this is.
 */
public final class ActivityReloadingAiFaceBinding implements ViewBinding {
  /**
   * Private here, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a caller needing anything more specific must cast it.
   */
  @NonNull
  public final View airMirrorView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatImageView tabPictureFace;

  @NonNull
  public final AppCompatImageView tabPictureSinging;

  @NonNull
  public final AppCompatImageView tabVideoFace;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityReloadingAiFaceBinding(@NonNull ConstraintLayout rootView, @NonNull View airMirrorView, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatImageView tabPictureFace, @NonNull AppCompatImageView tabPictureSinging, @NonNull AppCompatImageView tabVideoFace, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.airMirrorView = airMirrorView;
    this.pageFinish = pageFinish;
    this.tabPictureFace = tabPictureFace;
    this.tabPictureSinging = tabPictureSinging;
    this.tabVideoFace = tabVideoFace;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReloadingAiFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment; the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloadingAiFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens below so that bind always
    // gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_reloading_ai_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloadingAiFaceBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup just failed, which the throw after the block reads.
    int id;
    missingId: {
      id = R.id.air_mirror_view;
      // findChildViewById searches below the root and not the root itself, so a view carrying this
      // id on the root would not count.
      View airMirrorView = ViewBindings.findChildViewById(rootView, id);
      if (airMirrorView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.tab_picture_face;
      AppCompatImageView tabPictureFace = ViewBindings.findChildViewById(rootView, id);
      if (tabPictureFace == null) {
        break missingId;
      }

      id = R.id.tab_picture_singing;
      AppCompatImageView tabPictureSinging = ViewBindings.findChildViewById(rootView, id);
      if (tabPictureSinging == null) {
        break missingId;
      }

      id = R.id.tab_video_face;
      AppCompatImageView tabVideoFace = ViewBindings.findChildViewById(rootView, id);
      if (tabVideoFace == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; code after the block therefore runs only on
      // failure.
      return new ActivityReloadingAiFaceBinding((ConstraintLayout) rootView, airMirrorView, pageFinish, tabPictureFace, tabPictureSinging, tabVideoFace, viewPager);
    }
    // If tab_picture_face is missing, air_mirror_view and page_finish are found, id becomes
    // tab_picture_face, the break lands here, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
