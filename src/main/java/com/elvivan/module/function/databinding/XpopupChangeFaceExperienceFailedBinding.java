/*
 * Holds typed references to the xpopup_change_face_experience_failed layout: the replace_photo and
 * start_home text views and an image. Both inflate overloads inflate that layout and pass the root
 * to bind, which resolves the three children by id in order and builds the holder only if all are
 * found. If any child is absent it throws a NullPointerException naming the first id that failed.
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

public final class XpopupChangeFaceExperienceFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView replacePhoto;

  @NonNull
  public final AppCompatTextView startHome;

  @NonNull
  public final AppCompatImageView failedImage;

  public XpopupChangeFaceExperienceFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView replacePhoto, @NonNull AppCompatTextView startHome,
      @NonNull AppCompatImageView failedImage) {
    this.rootView = rootView;
    this.replacePhoto = replacePhoto;
    this.startHome = startHome;
    this.failedImage = failedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceExperienceFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceExperienceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; the parent argument only shapes the
    // root's layout params before bind runs.
    View root = inflater.inflate(R.layout.xpopup_change_face_experience_failed, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceExperienceFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // For example, if replace_photo is absent the block ends here with id still set to it, and
      // start_home and the image are never searched.
      id = R.id.replace_photo;
      AppCompatTextView replacePhoto = ViewBindings.findChildViewById(rootView, id);
      if (replacePhoto == null) {
        break missingId;
      }

      id = R.id.start_home;
      AppCompatTextView startHome = ViewBindings.findChildViewById(rootView, id);
      if (startHome == null) {
        break missingId;
      }

      // The same failed-image id is used by the xpopup_change_face_failed binding; lookups stay
      // within the root given to bind, so the two layouts do not interfere.
      id = R.id.xpopup_failed_image;
      AppCompatImageView failedImage = ViewBindings.findChildViewById(rootView, id);
      if (failedImage == null) {
        break missingId;
      }

      // Only reached once all three lookups return non-null; a root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new XpopupChangeFaceExperienceFailedBinding((ConstraintLayout) rootView, replacePhoto,
          startHome, failedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
