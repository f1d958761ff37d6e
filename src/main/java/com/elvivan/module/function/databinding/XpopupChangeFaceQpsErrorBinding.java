/*
 * Holds typed references to the xpopup_change_face_qps_error layout: one image and a close text
 * view. Inflating passes the layout root to bind, which looks up the image first and then the
 * close view, building the holder only if both are found. Otherwise it throws a
 * NullPointerException whose message names the first id that was missing.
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

public final class XpopupChangeFaceQpsErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView qpsErrorImage;

  @NonNull
  public final AppCompatTextView close;

  public XpopupChangeFaceQpsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView qpsErrorImage, @NonNull AppCompatTextView close) {
    this.rootView = rootView;
    this.qpsErrorImage = qpsErrorImage;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceQpsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceQpsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself; parent is used only to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.xpopup_change_face_qps_error, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceQpsErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // Unlike the other bindings here, the image is looked up before the close view, so a layout
      // missing both reports qps_error_image.
      id = R.id.qps_error_image;
      AppCompatImageView qpsErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (qpsErrorImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new XpopupChangeFaceQpsErrorBinding((ConstraintLayout) rootView, qpsErrorImage, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
