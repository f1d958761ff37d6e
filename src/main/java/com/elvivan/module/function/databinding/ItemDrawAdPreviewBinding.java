/*
 * Wraps the item_draw_ad_preview layout, whose root is the only bound view. inflate builds it, and
 * bind casts the root to FrameLayout and passes that one object as both rootView and adLayout.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

public final class ItemDrawAdPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind sets this to the same FrameLayout as rootView, because the layout has no separate child
   * to find.
   */
  @NonNull
  public final FrameLayout adLayout;

  public ItemDrawAdPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawAdPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawAdPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only lends layout params and the returned view is the
    // inflated FrameLayout rather than parent.
    View root = inflater.inflate(R.layout.item_draw_ad_preview, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawAdPreviewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    FrameLayout adLayout = (FrameLayout) rootView;

    return new ItemDrawAdPreviewBinding(adLayout, adLayout);
  }
}
