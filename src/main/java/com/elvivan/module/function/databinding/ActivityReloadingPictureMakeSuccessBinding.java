/*
 * Binds the picture result layout: a ConstraintLayout root with three image views and one text
 * view. The inflate overloads inflate the layout and pass the root to bind, which finds the four
 * children in a fixed order and throws on the first one missing, naming its resource. An instance
 * is built only after every lookup has succeeded.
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
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

/**
 * Binding for R.layout.activity_reloading_picture_make_success: the swap picture, its watermark, back and save.
 */
public final class ActivityReloadingPictureMakeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView faceImage;

  @NonNull
  public final AppCompatImageView pageFinish;

  /**
   * Typed as AppCompatTextView, not an image view, so text setters apply to it.
   */
  @NonNull
  public final AppCompatTextView saveImage;

  @NonNull
  public final AppCompatImageView watermarkImage;

  private ActivityReloadingPictureMakeSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView faceImage, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView saveImage, @NonNull AppCompatImageView watermarkImage) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.pageFinish = pageFinish;
    this.saveImage = saveImage;
    this.watermarkImage = watermarkImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReloadingPictureMakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloadingPictureMakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it; addView below is called only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_reloading_picture_make_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloadingPictureMakeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and jump past the return; id then holds that view's id.
    missingId: {
      id = R.id.face_image;
      AppCompatImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.save_image;
      AppCompatTextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.watermark_image;
      AppCompatImageView watermarkImage = ViewBindings.findChildViewById(rootView, id);
      if (watermarkImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new ActivityReloadingPictureMakeSuccessBinding((ConstraintLayout) rootView, faceImage, pageFinish, saveImage, watermarkImage);
    }
    // With watermark_image missing, three lookups succeed and the message ends with
    // watermark_image's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
