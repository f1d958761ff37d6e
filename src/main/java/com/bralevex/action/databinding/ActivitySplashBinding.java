/*
 * Binds the splash layout, exposing five direct views and two nested bindings for the included
 * agreement and retain layouts, all as non-null final fields. inflate delegates to bind, which
 * resolves each id under the root in order. For the two includes, bind finds the included root
 * view and passes it to that layout's own bind, inside the same call. A missing direct view ends
 * binding with a NullPointerException naming it, and any exception from a nested bind propagates
 * out unchanged.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

/**
 * Typed handle to activity_splash: the animated splash picture, the foreground picture and
 * progress bar shown after it, the splash ad's container, and the two included overlays
 * (agreement and retain).
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout adContainerLayout;

  /**
   * Built by LayoutSplashAgreementBinding.bind on the view with id layout_agreement, not by
   * inflating that layout separately.
   */
  @NonNull
  public final LayoutSplashAgreementBinding layoutAgreement;

  @NonNull
  public final LayoutSplashRetainBinding layoutRetain;

  @NonNull
  public final AppCompatImageView splashDynamicPic;

  @NonNull
  public final AppCompatImageView splashForegroundPic;

  @NonNull
  public final ProgressBar splashProgressBar;

  /**
   * Takes ready-made nested bindings; nothing here checks that they belong to this root.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout adContainerLayout,
      @NonNull LayoutSplashAgreementBinding layoutAgreement,
      @NonNull LayoutSplashRetainBinding layoutRetain, @NonNull AppCompatImageView splashDynamicPic,
      @NonNull AppCompatImageView splashForegroundPic, @NonNull ProgressBar splashProgressBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adContainerLayout = adContainerLayout;
    this.layoutAgreement = layoutAgreement;
    this.layoutRetain = layoutRetain;
    this.splashDynamicPic = splashDynamicPic;
    this.splashForegroundPic = splashForegroundPic;
    this.splashProgressBar = splashProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; attaching to parent, if requested, is
    // done by hand next.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, so with ad_container and splash_progress_bar both missing,
    // ad_container is the one reported.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_container_layout;
      ConstraintLayout adContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adContainerLayout == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      View layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind surfaces ahead of
      // a missing splash_dynamic_pic or any later view.
      LayoutSplashAgreementBinding binding_layoutAgreement = LayoutSplashAgreementBinding.bind(layoutAgreement);

      id = R.id.layout_retain;
      View layoutRetain = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetain == null) {
        break missingId;
      }
      // Same pattern as the agreement include: the view found for layout_retain is handed to the
      // nested binding's bind.
      LayoutSplashRetainBinding binding_layoutRetain = LayoutSplashRetainBinding.bind(layoutRetain);

      id = R.id.splash_dynamic_pic;
      AppCompatImageView splashDynamicPic = ViewBindings.findChildViewById(rootView, id);
      if (splashDynamicPic == null) {
        break missingId;
      }

      id = R.id.splash_foreground_pic;
      AppCompatImageView splashForegroundPic = ViewBindings.findChildViewById(rootView, id);
      if (splashForegroundPic == null) {
        break missingId;
      }

      id = R.id.splash_progress_bar;
      ProgressBar splashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (splashProgressBar == null) {
        break missingId;
      }

      // Reached once all seven lookups and both nested binds have returned; the root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adContainer, adContainerLayout,
          binding_layoutAgreement,
          binding_layoutRetain, splashDynamicPic, splashForegroundPic, splashProgressBar);
    }
    // Only ids from this layout's own checks reach here, converted to package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
