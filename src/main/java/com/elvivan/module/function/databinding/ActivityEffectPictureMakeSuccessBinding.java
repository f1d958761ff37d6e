/*
 * Binds a LinearLayout root to the picture ImageView and the save TextView by looking each up by
 * id in a fixed order. The two inflate overloads create the tree and both delegate to bind, so
 * bind's checks apply whichever entry point is used. A caller may also pass an already inflated
 * view straight to bind.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to activity_effect_picture_make_success. EffectPictureMakeSuccessActivity: the finished effect picture and the save button.
 */
public final class ActivityEffectPictureMakeSuccessBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView photoStyleImage;

  @NonNull
  public final android.widget.TextView saveImage;

  private ActivityEffectPictureMakeSuccessBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView photoStyleImage, @NonNull android.widget.TextView saveImage) {
    this.rootView = rootView;
    this.photoStyleImage = photoStyleImage;
    this.saveImage = saveImage;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectPictureMakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectPictureMakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given. The parent only shapes the
    // layout params, and attachment happens in the next step on request.
    View root = inflater.inflate(R.layout.activity_effect_picture_make_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectPictureMakeSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step writes id before its lookup, so a break leaves id at the view that was missing.
    // photo_style_image is checked first, so if both views are absent only it is named.
    missingId: {
      id = R.id.photo_style_image;
      android.widget.ImageView photoStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (photoStyleImage == null) {
        break missingId;
      }

      id = R.id.save_image;
      android.widget.TextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      return new ActivityEffectPictureMakeSuccessBinding((android.widget.LinearLayout) rootView, photoStyleImage, saveImage);
    }
    // The message is built from the resource name. For example, it ends in id/save_image when only
    // the save view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
