/*
 * Holds typed references to the three image views of the home challenge layout plus its
 * FrameLayout root. inflate creates the tree and delegates to bind, which looks up close_view,
 * pay_button and picture_view in that order and throws on the first one absent.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

/**
 * Binding for the home challenge popup: the picture with a pay button and a close button.
 */
public final class PopupHomeChallengeBinding implements ViewBinding {
  /**
   * Unlike the bindings that keep their root private, this field is public and can be read
   * directly as well as through getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatImageView payButton;

  @NonNull
  public final AppCompatImageView pictureView;

  /**
   * Public, so code may build an instance from views it already holds without bind's lookups; the
   * NonNull annotations are not enforced here at runtime.
   */
  public PopupHomeChallengeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeView,
      @NonNull AppCompatImageView payButton,
      @NonNull AppCompatImageView pictureView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.payButton = payButton;
    this.pictureView = pictureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so root is the layout's own view; parent, when given, only supplies
    // layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.popup_home_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeChallengeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If close_view exists but pay_button does not, id still equals R.id.pay_button at the break
    // and picture_view is never searched.
    missingId: {
      id = R.id.close_view;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.pay_button;
      AppCompatImageView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.picture_view;
      AppCompatImageView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, or a ClassCastException follows.
      return new PopupHomeChallengeBinding((FrameLayout) rootView, closeView, payButton, pictureView);
    }
    // Only reachable through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
