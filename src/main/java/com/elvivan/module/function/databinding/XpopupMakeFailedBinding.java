/*
 * Holds typed references to the xpopup_make_failed layout's top ConstraintLayout, its retry text
 * view and its failure image. The inflate overloads create the layout detached and pass its top
 * view to bind. bind looks up the two children by id in a fixed order and builds the binding only
 * when both are found; otherwise it throws NullPointerException naming the id that failed.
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

/**
 * Binding for R.layout.xpopup_make_failed. The failure picture and the retry button are set once in the
 * constructor and are never null.
 */
public final class XpopupMakeFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView retryView;

  @NonNull
  public final AppCompatImageView makeFailedImage;

  public XpopupMakeFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView retryView, @NonNull AppCompatImageView makeFailedImage) {
    this.rootView = rootView;
    this.retryView = retryView;
    this.makeFailedImage = makeFailedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMakeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the top view is returned detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMakeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view, which bind needs; LayoutInflater would
    // otherwise return parent. With attachToParent true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.xpopup_make_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMakeFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A break leaves id at the lookup that failed: if retry_view is absent, the message names
    // retry_view and make_failed_image is never searched.
    missingId: {
      id = R.id.retry_view;
      AppCompatTextView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.make_failed_image;
      AppCompatImageView makeFailedImage = ViewBindings.findChildViewById(rootView, id);
      if (makeFailedImage == null) {
        break missingId;
      }

      // The top view is cast without a check; a layout whose top view is not a ConstraintLayout
      // throws ClassCastException here.
      return new XpopupMakeFailedBinding((ConstraintLayout) rootView, retryView, makeFailedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
