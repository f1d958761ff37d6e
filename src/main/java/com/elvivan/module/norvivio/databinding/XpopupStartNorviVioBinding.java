/*
 * Holds typed references to the photo source popup's views, inflated from xpopup_start_hair_paint.
 * The inflate overloads inflate the layout without attaching it, add it to a parent only on
 * request, and then hand the root to bind. bind finds the picture, the camera and gallery buttons
 * and the close button in that order. It returns a holder built on a ConstraintLayout root, or
 * throws and names the first id it could not find.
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
import com.elvivan.module.norvivio.R;

/**
 * Typed handle to xpopup_start_hair_paint. The popup that asks for a photo: from the camera or the gallery.
 */
public final class XpopupStartNorviVioBinding implements ViewBinding {
  /**
   * The popup's root, taken from the view given to bind and cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.hair_paint_image, so the layout must keep that id for this field.
   */
  @NonNull
  public final AppCompatImageView norviVioImage;

  @NonNull
  public final AppCompatTextView startCamera;

  @NonNull
  public final AppCompatTextView startGallery;

  @NonNull
  public final AppCompatImageView xpopupClose;

  private XpopupStartNorviVioBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView norviVioImage, @NonNull AppCompatTextView startCamera,
      @NonNull AppCompatTextView startGallery, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.norviVioImage = norviVioImage;
    this.startCamera = startCamera;
    this.startGallery = startGallery;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupStartNorviVioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are dropped, and the popup's container
    // supplies the params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupStartNorviVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, and only
    // when asked.
    View root = inflater.inflate(R.layout.xpopup_start_hair_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupStartNorviVioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before it searches, so a break reports the view that failed. For
    // example, if start_gallery is missing, both earlier lookups succeed and the message names
    // start_gallery.
    missingId: {
      id = R.id.hair_paint_image;
      AppCompatImageView norviVioImage = ViewBindings.findChildViewById(rootView, id);
      if (norviVioImage == null) {
        break missingId;
      }

      id = R.id.start_camera;
      AppCompatTextView startCamera = ViewBindings.findChildViewById(rootView, id);
      if (startCamera == null) {
        break missingId;
      }

      id = R.id.start_gallery;
      AppCompatTextView startGallery = ViewBindings.findChildViewById(rootView, id);
      if (startGallery == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Reached only when all four children exist. The cast still fails if the root is not a
      // ConstraintLayout.
      return new XpopupStartNorviVioBinding((ConstraintLayout) rootView, norviVioImage, startCamera,
          startGallery, xpopupClose);
    }
    // The message uses the resource name instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
