/*
 * Holds typed references to the xpopup_change_face_failed layout: a close text view, an image and
 * a title text view. Each inflate overload inflates that layout and passes the root to bind, which
 * resolves the children by id in a fixed order and builds the holder only when all three are
 * found. A missing child ends bind with a NullPointerException naming its id.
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

public final class XpopupChangeFaceFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final AppCompatImageView failedImage;

  @NonNull
  public final AppCompatTextView title;

  public XpopupChangeFaceFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView close, @NonNull AppCompatImageView failedImage,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.failedImage = failedImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind expects; parent is still passed so the
    // root gets layout params for that parent.
    View root = inflater.inflate(R.layout.xpopup_change_face_failed, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // Lookups run close, failed image, title; if only the title were absent, the first two would
      // be found and id would be xpopup_title when the block ends.
      id = R.id.xpopup_close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.xpopup_failed_image;
      AppCompatImageView failedImage = ViewBindings.findChildViewById(rootView, id);
      if (failedImage == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast comes after every lookup, so it throws ClassCastException only when all children
      // exist but the root is not a ConstraintLayout.
      return new XpopupChangeFaceFailedBinding((ConstraintLayout) rootView, close, failedImage,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
