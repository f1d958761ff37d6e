/*
 * Binds a LinearLayout root to a camera PreviewView, an ImageView for the captured picture and a
 * TextView button. bind finds the views once, in the order preview_view, photo_image, take_photo.
 * The fields are final, so the same view objects are returned for the binding's whole life.
 * inflate creates the tree, and bind checks and wraps it.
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
 * Typed handle to activity_face_verification. FaceVerificationActivity: the oval camera preview, the picture taken and the take button.
 */
public final class ActivityFaceVerificationBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The PreviewView comes from the androidx camera view library; this class only stores the
   * reference.
   */
  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final android.widget.ImageView photoImage;

  @NonNull
  public final android.widget.TextView takePhoto;

  /**
   * Receives views that bind has already checked are non-null.
   */
  private ActivityFaceVerificationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.camera.view.PreviewView previewView, @NonNull android.widget.ImageView photoImage, @NonNull android.widget.TextView takePhoto) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.photoImage = photoImage;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached from parent. parent only informs layout params, and the
    // addView below is what attaches it.
    View root = inflater.inflate(R.layout.activity_face_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.preview_view;
      // The search covers only rootView's children, so a preview_view id elsewhere in the window
      // is not found.
      androidx.camera.view.PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.photo_image;
      android.widget.ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.take_photo;
      android.widget.TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      return new ActivityFaceVerificationBinding((android.widget.LinearLayout) rootView, previewView, photoImage, takePhoto);
    }
    // getResourceName turns the int id into a readable name ending in, for example, id/take_photo
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
