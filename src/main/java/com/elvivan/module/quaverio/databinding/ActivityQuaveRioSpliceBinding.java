/*
 * Wraps the views of the activity_image_to_video_splice layout, exposing two PhotoView panes,
 * their selection marks and the title and action controls as final fields. The inflate overloads
 * build the view tree and pass its root to bind. bind checks eleven child ids in a fixed order and
 * constructs the binding only when all are present. The first id not found is reported in a
 * NullPointerException, and a root that is not a ConstraintLayout fails the cast before
 * construction. Fields are set once in the constructor and never reassigned.
 */
package com.elvivan.module.quaverio.databinding;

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

import com.elvivan.module.quaverio.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ActivityQuaveRioSpliceBinding implements ViewBinding {
  /**
   * The root of the inflated layout; getRoot returns this same ConstraintLayout, not
   * photoViewContainer.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Left and right panes share the PhotoView type and are told apart only by id, so the layout
   * must use left_photo_view and right_photo_view for the intended sides.
   */
  @NonNull
  public final PhotoView leftPhotoView;

  @NonNull
  public final AppCompatImageView leftPhotoViewSelected;

  @NonNull
  public final AppCompatImageView pageFinish;

  /**
   * A ConstraintLayout child found by id, separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout photoViewContainer;

  @NonNull
  public final AppCompatImageView replaceImage;

  @NonNull
  public final PhotoView rightPhotoView;

  @NonNull
  public final AppCompatImageView rightPhotoViewSelected;

  @NonNull
  public final AppCompatTextView spliceFinish;

  @NonNull
  public final AppCompatImageView swapPosition;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleName;

  /**
   * Assigns each argument to its field with no null or type checks; bind is the path that
   * guarantees every view exists.
   */
  public ActivityQuaveRioSpliceBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView leftPhotoView, @NonNull AppCompatImageView leftPhotoViewSelected,
      @NonNull AppCompatImageView pageFinish, @NonNull ConstraintLayout photoViewContainer,
      @NonNull AppCompatImageView replaceImage, @NonNull PhotoView rightPhotoView,
      @NonNull AppCompatImageView rightPhotoViewSelected, @NonNull AppCompatTextView spliceFinish,
      @NonNull AppCompatImageView swapPosition, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView titleName) {
    this.rootView = rootView;
    this.leftPhotoView = leftPhotoView;
    this.leftPhotoViewSelected = leftPhotoViewSelected;
    this.pageFinish = pageFinish;
    this.photoViewContainer = photoViewContainer;
    this.replaceImage = replaceImage;
    this.rightPhotoView = rightPhotoView;
    this.rightPhotoViewSelected = rightPhotoViewSelected;
    this.spliceFinish = spliceFinish;
    this.swapPosition = swapPosition;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuaveRioSpliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuaveRioSpliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater create layout params; attaching is done
    // separately below. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_image_to_video_splice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a tree built by inflate gets the same eleven checks as one
    // passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityQuaveRioSpliceBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    // Lookups run from left_photo_view to title_name; id is set before each search, so a null
    // result breaks out with id still naming that view. If both right_photo_view and title_name
    // are absent, only right_photo_view is reported.
    missingId: {
      id = R.id.left_photo_view;
      PhotoView leftPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (leftPhotoView == null) {
        break missingId;
      }

      id = R.id.left_photo_view_selected;
      // Each lookup result is cast to the variable's type on assignment, so a view of a different
      // class under this id throws ClassCastException instead of breaking out.
      AppCompatImageView leftPhotoViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (leftPhotoViewSelected == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.photo_view_container;
      ConstraintLayout photoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoViewContainer == null) {
        break missingId;
      }

      id = R.id.replace_image;
      AppCompatImageView replaceImage = ViewBindings.findChildViewById(rootView, id);
      if (replaceImage == null) {
        break missingId;
      }

      id = R.id.right_photo_view;
      PhotoView rightPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (rightPhotoView == null) {
        break missingId;
      }

      id = R.id.right_photo_view_selected;
      AppCompatImageView rightPhotoViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (rightPhotoViewSelected == null) {
        break missingId;
      }

      id = R.id.splice_finish;
      AppCompatTextView spliceFinish = ViewBindings.findChildViewById(rootView, id);
      if (spliceFinish == null) {
        break missingId;
      }

      id = R.id.swap_position;
      AppCompatImageView swapPosition = ViewBindings.findChildViewById(rootView, id);
      if (swapPosition == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the ConstraintLayout cast on the root can
      // still throw ClassCastException here.
      return new ActivityQuaveRioSpliceBinding((ConstraintLayout) rootView, leftPhotoView,
          leftPhotoViewSelected, pageFinish, photoViewContainer, replaceImage, rightPhotoView,
          rightPhotoViewSelected, spliceFinish, swapPosition, titleLayout, titleName);
    }
    // Builds the message from the full resource name, e.g. ending in id/swap_position, for
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
