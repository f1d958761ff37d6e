/*
 * Binds the views of the activity_hair_paint_camera layout to typed final fields, so an activity
 * can reach the camera PreviewView, the two images and the four controls without repeated lookups.
 * An instance comes either from inflate, which builds the layout and then calls bind, or from bind
 * on a tree that is already inflated. The constructor sets every field once, so one instance
 * always describes exactly one inflated tree.
 */
package com.elvivan.module.norvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.norvivio.R;

public final class ActivityNorviVioCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final AppCompatImageView norviVioCameraFaceStrokeImage;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final AppCompatTextView retakePhoto;

  @NonNull
  public final AppCompatTextView startGallery;

  @NonNull
  public final AppCompatTextView switchCamera;

  /**
   * Held as a plain View, so callers get only View methods, such as click listeners, unless they
   * cast it.
   */
  @NonNull
  public final View takePhoto;

  public ActivityNorviVioCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreviewView,
      @NonNull AppCompatImageView norviVioCameraFaceStrokeImage,
      @NonNull AppCompatImageView previewImage, @NonNull AppCompatTextView retakePhoto,
      @NonNull AppCompatTextView startGallery, @NonNull AppCompatTextView switchCamera,
      @NonNull View takePhoto) {
    this.rootView = rootView;
    this.cameraPreviewView = cameraPreviewView;
    this.norviVioCameraFaceStrokeImage = norviVioCameraFaceStrokeImage;
    this.previewImage = previewImage;
    this.retakePhoto = retakePhoto;
    this.startGallery = startGallery;
    this.switchCamera = switchCamera;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNorviVioCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes have no container to resolve against,
    // and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNorviVioCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. With attachToParent true, LayoutInflater would return the
    // parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_hair_paint_camera, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null parent with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNorviVioCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id holding the
    // first missing view in declaration order, and later views are never checked.
    missingId: {
      id = R.id.camera_preview_view;
      // findChildViewById searches only beneath rootView and returns null when rootView is not a
      // ViewGroup, so every view must be a descendant of the root.
      PreviewView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.hair_paint_camera_face_stroke_image;
      AppCompatImageView norviVioCameraFaceStrokeImage = ViewBindings.findChildViewById(rootView, id);
      if (norviVioCameraFaceStrokeImage == null) {
        break missingId;
      }

      id = R.id.preview_image;
      AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.retake_photo;
      AppCompatTextView retakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (retakePhoto == null) {
        break missingId;
      }

      id = R.id.start_gallery;
      AppCompatTextView startGallery = ViewBindings.findChildViewById(rootView, id);
      if (startGallery == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      AppCompatTextView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.take_photo;
      View takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // This is reached only after all seven views were found. The cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActivityNorviVioCameraBinding((ConstraintLayout) rootView, cameraPreviewView,
          norviVioCameraFaceStrokeImage, previewImage, retakePhoto, startGallery, switchCamera,
          takePhoto);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the error names the
    // missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
