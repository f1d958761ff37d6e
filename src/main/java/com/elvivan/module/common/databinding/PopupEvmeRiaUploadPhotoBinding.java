/*
 * Wraps one inflated photo-upload layout so callers reach its five child views through typed final
 * fields instead of repeated id lookups. Either inflate overload creates the views and hands the
 * root to bind. bind resolves every child in a fixed order and either returns a fully populated
 * instance or throws, naming the first id it could not find. The binding holds nothing but these
 * references, so each inflated tree needs its own instance.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Typed handle to popup_photo_singing_upload_photo. EvmeRiaUploadPhotoPopup: close, gallery and camera, or the gallery alone.
 */
public final class PopupEvmeRiaUploadPhotoBinding implements ViewBinding {
  /**
   * Private and assigned once in the constructor; getRoot is the only way callers reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final TextView startCamera;

  @NonNull
  public final LinearLayout startCameraGroup;

  @NonNull
  public final TextView startGallery;

  @NonNull
  public final TextView startGallery1;

  /**
   * Private, so bind is the sole way to build an instance, and each argument has already passed
   * its null check there.
   */
  private PopupEvmeRiaUploadPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView popupClose, @NonNull TextView startCamera, @NonNull LinearLayout startCameraGroup, @NonNull TextView startGallery, @NonNull TextView startGallery1) {
    this.rootView = rootView;
    this.popupClose = popupClose;
    this.startCamera = startCamera;
    this.startCameraGroup = startCameraGroup;
    this.startGallery = startGallery;
    this.startGallery1 = startGallery1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEvmeRiaUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created with no container layout parameters
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEvmeRiaUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater take layout parameters from parent without
    // attaching, so root stays the layout's own top view rather than parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.popup_photo_singing_upload_photo, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent, or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEvmeRiaUploadPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in declaration order and each one first stores its id. If popup_close is found
    // but start_camera is not, the exception names start_camera and the remaining three views are
    // never searched.
    missingId: {
      id = R.id.popup_close;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.start_camera;
      TextView startCamera = ViewBindings.findChildViewById(rootView, id);
      if (startCamera == null) {
        break missingId;
      }

      id = R.id.start_camera_group;
      LinearLayout startCameraGroup = ViewBindings.findChildViewById(rootView, id);
      if (startCameraGroup == null) {
        break missingId;
      }

      id = R.id.start_gallery;
      TextView startGallery = ViewBindings.findChildViewById(rootView, id);
      if (startGallery == null) {
        break missingId;
      }

      id = R.id.start_gallery1;
      TextView startGallery1 = ViewBindings.findChildViewById(rootView, id);
      if (startGallery1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException even though all five children were found.
      return new PopupEvmeRiaUploadPhotoBinding((LinearLayout) rootView, popupClose, startCamera, startCameraGroup, startGallery, startGallery1);
    }
    // Reached only through a break; id is turned into its resource name so the message shows a
    // readable id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
