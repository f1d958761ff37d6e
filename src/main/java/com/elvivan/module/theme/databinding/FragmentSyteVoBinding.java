/*
 * Binds the views of the fragment_ai_creation layout, which this class inflates, to typed final
 * fields. inflate creates the tree and hands its root to bind. bind looks up six required children
 * in order, including the tab strip and the ViewPager2, then builds the binding or throws naming
 * the first absent id. It keeps only view references and configures nothing.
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

public final class FragmentSyteVoBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerPic;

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

  /**
   * Stores the views without checks; bind is what ensures none is null.
   */
  public FragmentSyteVoBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSyteVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyteVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_ai_creation without attaching, so the returned view is the layout's own
    // root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_ai_creation, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyteVoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still holding the missing view's id;
    // for example, a layout lacking view_pager2 passes the first five lookups and then fails,
    // reporting that name.
    missingId: {
      id = R.id.banner_pic;
      AppCompatImageView bannerPic = ViewBindings.findChildViewById(rootView, id);
      if (bannerPic == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      // The result is cast to SlidingTabLayout, so a view of another class under this id throws
      // ClassCastException instead of a missing-view error.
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

      // The root cast happens only after all six children were found.
      return new FragmentSyteVoBinding((ConstraintLayout) rootView, bannerPic, slidingTabLayout,
          startMyCreate, startMyOneKeyVideo, titleLayout, viewPager2);
    }
    // getResourceName turns the int id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
