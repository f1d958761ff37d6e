/*
 * Wraps one inflated layout in an object holding its ConstraintLayout root, two
 * AppCompatImageViews and two RoundImageViews. Either inflate overload inflates the layout and
 * passes the root to bind, which finds the four children by id and builds the holder, or throws if
 * any is absent. The fields are final, so a holder never changes the views it points to.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class LayoutMultipleFaceViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addFaceImage;

  @NonNull
  public final RoundImageView previewFaceImage;

  @NonNull
  public final AppCompatImageView removeFaceImage;

  @NonNull
  public final RoundImageView userFaceImage;

  public LayoutMultipleFaceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addFaceImage, @NonNull RoundImageView previewFaceImage,
      @NonNull AppCompatImageView removeFaceImage, @NonNull RoundImageView userFaceImage) {
    this.rootView = rootView;
    this.addFaceImage = addFaceImage;
    this.previewFaceImage = previewFaceImage;
    this.removeFaceImage = removeFaceImage;
    this.userFaceImage = userFaceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static LayoutMultipleFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipleFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below attaches the same way as letting the inflater do it,
    // while still yielding the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_multiple_face_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipleFaceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Four lookups in the order add, preview, remove, user; if the first three succeed and
    // user_face_image is missing, the break leaves id set to R.id.user_face_image for the message
    // below.
    missingId: {
      id = R.id.add_face_image;
      AppCompatImageView addFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (addFaceImage == null) {
        break missingId;
      }

      id = R.id.preview_face_image;
      RoundImageView previewFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (previewFaceImage == null) {
        break missingId;
      }

      id = R.id.remove_face_image;
      AppCompatImageView removeFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (removeFaceImage == null) {
        break missingId;
      }

      id = R.id.user_face_image;
      RoundImageView userFaceImage = ViewBindings.findChildViewById(rootView, id);
      if (userFaceImage == null) {
        break missingId;
      }

      return new LayoutMultipleFaceViewBinding((ConstraintLayout) rootView, addFaceImage,
          previewFaceImage, removeFaceImage, userFaceImage);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the exception text
    // shows the view's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
