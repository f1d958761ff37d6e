/*
 * Wraps the item_call_show_manage layout, whose root is the single bound view. inflate builds it,
 * and bind casts the root to RoundImageView and passes that one object as both rootView and image.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class ItemCallShowManageBinding implements ViewBinding {
  @NonNull
  public final RoundImageView rootView;

  /**
   * bind sets this to the same object as rootView, because the root is the image itself.
   */
  @NonNull
  public final RoundImageView image;

  public ItemCallShowManageBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallShowManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallShowManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only lends layout params and the returned view is the
    // inflated image rather than parent.
    View root = inflater.inflate(R.layout.item_call_show_manage, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallShowManageBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RoundImageView throws ClassCastException here.
    RoundImageView image = (RoundImageView) rootView;

    return new ItemCallShowManageBinding(image, image);
  }
}
