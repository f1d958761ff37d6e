/*
 * Wraps the hot splash ad layout as a binding holding the outer ad container and the FrameLayout
 * inside it as non-null fields. inflate delegates to bind, which checks both ids. bind constructs
 * the binding only when both views exist, and otherwise throws with the missing id's name.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

/**
 * Typed handle to activity_hot_splash_ad. splashContainer, inside adContainerLayout, receives
 * the rendered splash ad.
 */
public final class ActivityHotSplashAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adContainerLayout;

  @NonNull
  public final FrameLayout splashContainer;

  public ActivityHotSplashAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adContainerLayout, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.adContainerLayout = adContainerLayout;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds to parent if asked, so the returned view is the layout
    // root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_hot_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotSplashAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // ad_container_layout is checked first, so it is the one reported when both views are missing.
    missingId: {
      id = R.id.ad_container_layout;
      ConstraintLayout adContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adContainerLayout == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type throws ClassCastException on
      // this cast.
      return new ActivityHotSplashAdBinding((ConstraintLayout) rootView, adContainerLayout,
          splashContainer);
    }
    // getResourceName turns the failed id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
