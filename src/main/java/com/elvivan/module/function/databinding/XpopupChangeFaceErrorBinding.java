/*
 * Holds typed references to the four child views of the xpopup_change_face_error layout: the
 * message and title text, a close text view and an image. Inflating goes through bind, which finds
 * each child by id in a fixed order and builds the holder only when all are present; otherwise it
 * throws naming the first absent id. The fields are final, so a binding always points at the views
 * of the one tree it was built from.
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

public final class XpopupChangeFaceErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final AppCompatTextView title;

  public XpopupChangeFaceErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorMessage, @NonNull AppCompatTextView close,
      @NonNull AppCompatImageView errorImage, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.close = close;
    this.errorImage = errorImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned view is the layout root itself, and parent only
    // supplies layout params; attaching is done by hand below so bind still receives the root.
    View root = inflater.inflate(R.layout.xpopup_change_face_error, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // The search order is error_message, xpopup_close, xpopup_error_image, xpopup_title; if both
      // the close view and the title were absent, id would still hold xpopup_close when the block
      // ends, so only that name appears in the message.
      id = R.id.error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.xpopup_error_image;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new XpopupChangeFaceErrorBinding((ConstraintLayout) rootView, errorMessage, close,
          errorImage, title);
    }
    // getResourceName yields the full package:id/name form of the id, so the message shows which
    // layout child could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
