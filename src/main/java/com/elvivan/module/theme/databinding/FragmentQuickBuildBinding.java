/*
 * Gives typed access to the six required children of the fragment_quick_build layout, among them a
 * SlidingTabLayout and a ViewPager2. Callers get an instance through inflate, which creates an
 * unattached tree and may add it to a parent, or through bind on an existing tree. bind checks
 * each id in declaration order and builds the binding once all six are present; otherwise it
 * throws, naming the first missing id. The fields hold the live views of the tree, so changes made
 * through them show on screen directly.
 */
package com.elvivan.module.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.theme.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class FragmentQuickBuildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerPic;

  /**
   * The tab layout and viewPager2 are only held side by side; nothing in this class links tabs to
   * pages, so that is left to the caller.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final AppCompatTextView startMyCreate;

  @NonNull
  public final AppCompatTextView startMyOneKeyVideo;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentQuickBuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerPic, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull AppCompatTextView startMyCreate, @NonNull AppCompatTextView startMyOneKeyVideo,
      @NonNull ConstraintLayout titleLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bannerPic = bannerPic;
    this.slidingTabLayout = slidingTabLayout;
    this.startMyCreate = startMyCreate;
    this.startMyOneKeyVideo = startMyOneKeyVideo;
    this.titleLayout = titleLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params apply to the
    // root, while the addView below stays optional and needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_quick_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickBuildBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // Breaking out of this block skips the return and reaches the throw, so a partly filled
    // binding is never produced.
    missingId: {
      id = R.id.banner_pic;
      AppCompatImageView bannerPic = ViewBindings.findChildViewById(rootView, id);
      if (bannerPic == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.start_my_create;
      AppCompatTextView startMyCreate = ViewBindings.findChildViewById(rootView, id);
      if (startMyCreate == null) {
        break missingId;
      }

      id = R.id.start_my_one_key_video;
      AppCompatTextView startMyOneKeyVideo = ViewBindings.findChildViewById(rootView, id);
      if (startMyOneKeyVideo == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; the six
      // found views are passed in field order.
      return new FragmentQuickBuildBinding((ConstraintLayout) rootView, bannerPic, slidingTabLayout,
          startMyCreate, startMyOneKeyVideo, titleLayout, viewPager2);
    }
    // E.g. a tree lacking start_my_create, with banner_pic and sliding_tab_layout present, yields
    // a message ending in ":id/start_my_create".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
