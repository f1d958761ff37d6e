/*
 * Binds the activity_hair_paint_edit layout: a title bar, the user picture and its enclosing
 * layout, the result image, two tab labels, a ViewPager2, and comparison and export controls.
 * inflate builds the tree and passes its root to bind. bind then resolves all eleven child views
 * or stops at the first missing ID. The resulting instance is immutable and holds direct
 * references to those views for as long as the tree lives.
 */
package com.elvivan.module.norvivio.databinding;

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

import com.hjq.bar.TitleBar;
import com.elvivan.module.norvivio.R;

public final class ActivityNorviVioEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addComparison;

  @NonNull
  public final AppCompatTextView exportImage;

  @NonNull
  public final AppCompatImageView norviVioPicture;

  @NonNull
  public final AppCompatTextView startComparison;

  @NonNull
  public final AppCompatImageView switchOriginalHairStyle;

  @NonNull
  public final AppCompatTextView tabHairColor;

  @NonNull
  public final AppCompatTextView tabHairStyle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatImageView userPicture;

  /**
   * A separate ConstraintLayout found beneath the root, so it is never the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout userPictureLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityNorviVioEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addComparison, @NonNull AppCompatTextView exportImage,
      @NonNull AppCompatImageView norviVioPicture, @NonNull AppCompatTextView startComparison,
      @NonNull AppCompatImageView switchOriginalHairStyle, @NonNull AppCompatTextView tabHairColor,
      @NonNull AppCompatTextView tabHairStyle, @NonNull TitleBar titleBar,
      @NonNull AppCompatImageView userPicture, @NonNull ConstraintLayout userPictureLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addComparison = addComparison;
    this.exportImage = exportImage;
    this.norviVioPicture = norviVioPicture;
    this.startComparison = startComparison;
    this.switchOriginalHairStyle = switchOriginalHairStyle;
    this.tabHairColor = tabHairColor;
    this.tabHairStyle = tabHairStyle;
    this.titleBar = titleBar;
    this.userPicture = userPicture;
    this.userPictureLayout = userPictureLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNorviVioEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNorviVioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below because inflating with attach true returns the parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_hair_paint_edit, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a parent; a null parent throws a NullPointerException
      // at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNorviVioEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that was
    // absent.
    missingId: {
      id = R.id.add_comparison;
      // The generic lookup casts to the declared type. A view with this ID but of another class
      // throws ClassCastException here instead of the missing-view error.
      AppCompatTextView addComparison = ViewBindings.findChildViewById(rootView, id);
      if (addComparison == null) {
        break missingId;
      }

      id = R.id.export_image;
      AppCompatTextView exportImage = ViewBindings.findChildViewById(rootView, id);
      if (exportImage == null) {
        break missingId;
      }

      id = R.id.hair_paint_picture;
      AppCompatImageView norviVioPicture = ViewBindings.findChildViewById(rootView, id);
      if (norviVioPicture == null) {
        break missingId;
      }

      // startComparison is filled from the start_comparison_activity ID. Renaming the field does
      // not change the lookup, and removing that ID from the layout makes bind throw.
      id = R.id.start_comparison_activity;
      AppCompatTextView startComparison = ViewBindings.findChildViewById(rootView, id);
      if (startComparison == null) {
        break missingId;
      }

      id = R.id.switch_original_hair_style;
      AppCompatImageView switchOriginalHairStyle = ViewBindings.findChildViewById(rootView, id);
      if (switchOriginalHairStyle == null) {
        break missingId;
      }

      id = R.id.tab_hair_color;
      AppCompatTextView tabHairColor = ViewBindings.findChildViewById(rootView, id);
      if (tabHairColor == null) {
        break missingId;
      }

      id = R.id.tab_hair_style;
      AppCompatTextView tabHairStyle = ViewBindings.findChildViewById(rootView, id);
      if (tabHairStyle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_picture;
      AppCompatImageView userPicture = ViewBindings.findChildViewById(rootView, id);
      if (userPicture == null) {
        break missingId;
      }

      id = R.id.user_picture_layout;
      // Looked up by ID like the other views, because only the root itself cannot be found through
      // findChildViewById.
      ConstraintLayout userPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPictureLayout == null) {
        break missingId;
      }

      // The viewPager field is filled from view_pager2. Other layouts may use the same ID name,
      // but the search covers only this root's subtree, so they never collide.
      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, and the cast fails if the top
      // element is not a ConstraintLayout.
      return new ActivityNorviVioEditBinding((ConstraintLayout) rootView, addComparison,
          exportImage, norviVioPicture, startComparison, switchOriginalHairStyle, tabHairColor,
          tabHairStyle, titleBar, userPicture, userPictureLayout, viewPager);
    }
    // Reports the first absent view by its resource name. Views after it in the sequence were not
    // searched, so more may be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
