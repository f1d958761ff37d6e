/*
 * Wraps the item_add_screenshot layout, whose root is the single bound view. inflate creates it,
 * and bind casts that root to AppCompatImageView and passes the one object as both rootView and
 * screenshot.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

public final class ItemAddScreenshotBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  /**
   * Set by bind to the same object as rootView, because the layout root is the image itself.
   */
  @NonNull
  public final AppCompatImageView screenshot;

  public ItemAddScreenshotBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView screenshot) {
    this.rootView = rootView;
    this.screenshot = screenshot;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only supplies layout params and the returned view is the
    // inflated image, not parent.
    View root = inflater.inflate(R.layout.item_add_screenshot, parent, false);
    // Passing true with a null parent fails, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddScreenshotBinding bind(@NonNull View rootView) {
    // A null root stops here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatImageView throws ClassCastException here.
    AppCompatImageView screenshot = (AppCompatImageView) rootView;

    return new ItemAddScreenshotBinding(screenshot, screenshot);
  }
}
