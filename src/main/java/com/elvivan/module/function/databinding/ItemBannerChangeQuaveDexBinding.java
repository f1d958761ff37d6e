/*
 * Wraps the item_banner_change_face_special layout, whose root is its only bound view. inflate
 * builds it, and bind casts the root to RoundImageView and hands that one object to the
 * constructor as both rootView and banner.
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

public final class ItemBannerChangeQuaveDexBinding implements ViewBinding {
  @NonNull
  public final RoundImageView rootView;

  /**
   * bind fills this with the same object as rootView, because the layout has no separate child to
   * look up.
   */
  @NonNull
  public final RoundImageView banner;

  public ItemBannerChangeQuaveDexBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerChangeQuaveDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerChangeQuaveDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only provides layout params and the call returns the inflated
    // RoundImageView itself rather than parent.
    View root = inflater.inflate(R.layout.item_banner_change_face_special, parent, false);
    // With this flag true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerChangeQuaveDexBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException at this cast.
    RoundImageView banner = (RoundImageView) rootView;

    return new ItemBannerChangeQuaveDexBinding(banner, banner);
  }
}
