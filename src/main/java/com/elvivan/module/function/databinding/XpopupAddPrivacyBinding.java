/*
 * Binds a popup layout's ConstraintLayout root and two AppCompatImageViews, found by id in bind
 * after inflate has built the tree. The returned holder keeps fixed references to those views; a
 * missing id makes bind throw instead.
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

public final class XpopupAddPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView privacyImage;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Assigns fields as given; unlike bind it checks neither the ids nor that the views share a
   * tree.
   */
  public XpopupAddPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView privacyImage, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.privacyImage = privacyImage;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAddPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAddPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout parameters here; the root stays detached until the
    // addView below.
    View root = inflater.inflate(R.layout.xpopup_add_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAddPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // privacy_image is looked up first, so if both children are absent the error names
    // privacy_image.
    missingId: {
      id = R.id.privacy_image;
      AppCompatImageView privacyImage = ViewBindings.findChildViewById(rootView, id);
      if (privacyImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Reached only after both lookups return views; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new XpopupAddPrivacyBinding((ConstraintLayout) rootView, privacyImage, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
