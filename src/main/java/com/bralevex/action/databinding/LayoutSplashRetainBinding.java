/*
 * Inflates or wraps the retain overlay and keeps typed references to its ConstraintLayout root and
 * six children: agree-and-use and exit texts, a background, title and content texts, and the
 * group. bind checks every child in a fixed order before constructing, so a returned binding never
 * holds a null view. A missing child ends bind with an exception naming that id.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

/**
 * Typed handle to layout_splash_retain, the overlay shown after the terms are declined.
 * splashRetainGroup shows or hides all of its views at once.
 */
public final class LayoutSplashRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreeAndUse;

  @NonNull
  public final AppCompatTextView exitApp;

  /**
   * Typed as a plain View, so any view class may serve as the background.
   */
  @NonNull
  public final View retainBg;

  @NonNull
  public final AppCompatTextView retainContent;

  @NonNull
  public final AppCompatTextView retainTitle;

  @NonNull
  public final Group splashRetainGroup;

  /**
   * Accepts views as given; the presence checks live in bind, so direct callers must supply all
   * six themselves.
   */
  public LayoutSplashRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreeAndUse, @NonNull AppCompatTextView exitApp,
      @NonNull View retainBg, @NonNull AppCompatTextView retainContent,
      @NonNull AppCompatTextView retainTitle, @NonNull Group splashRetainGroup) {
    this.rootView = rootView;
    this.agreeAndUse = agreeAndUse;
    this.exitApp = exitApp;
    this.retainBg = retainBg;
    this.retainContent = retainContent;
    this.retainTitle = retainTitle;
    this.splashRetainGroup = splashRetainGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added with addView, so bind receives the overlay root
    // rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.layout_splash_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashRetainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run agree_and_use, exit_app, retain_bg, retain_content, retain_title, then
    // splash_retain_group. If exit_app and retain_title are both missing, the exception names
    // exit_app only.
    missingId: {
      id = R.id.agree_and_use;
      AppCompatTextView agreeAndUse = ViewBindings.findChildViewById(rootView, id);
      if (agreeAndUse == null) {
        break missingId;
      }

      id = R.id.exit_app;
      AppCompatTextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.retain_bg;
      View retainBg = ViewBindings.findChildViewById(rootView, id);
      if (retainBg == null) {
        break missingId;
      }

      id = R.id.retain_content;
      AppCompatTextView retainContent = ViewBindings.findChildViewById(rootView, id);
      if (retainContent == null) {
        break missingId;
      }

      id = R.id.retain_title;
      AppCompatTextView retainTitle = ViewBindings.findChildViewById(rootView, id);
      if (retainTitle == null) {
        break missingId;
      }

      id = R.id.splash_retain_group;
      // The group must be declared inside this layout with its id; otherwise bind fails even when
      // every visible view is present.
      Group splashRetainGroup = ViewBindings.findChildViewById(rootView, id);
      if (splashRetainGroup == null) {
        break missingId;
      }

      // The cast fixes the root type; a layout whose root is not a ConstraintLayout fails with
      // ClassCastException.
      return new LayoutSplashRetainBinding((ConstraintLayout) rootView, agreeAndUse, exitApp,
          retainBg, retainContent, retainTitle, splashRetainGroup);
    }
    // The resource name of the last id tried becomes the message, so the first absent child is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
