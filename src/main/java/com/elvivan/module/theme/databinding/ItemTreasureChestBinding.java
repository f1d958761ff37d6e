/*
 * Binds the item_treasure_chest layout, whose root is a single RoundImageView, so callers get that
 * view as both the root and chestImage. The inflate overloads create the view and pass it to bind,
 * which only casts it.
 */
package com.elvivan.module.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.theme.R;

import me.charity.core.frame.RoundImageView;

public final class ItemTreasureChestBinding implements ViewBinding {
  @NonNull
  public final RoundImageView rootView;

  @NonNull
  public final RoundImageView chestImage;

  public ItemTreasureChestBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView chestImage) {
    this.rootView = rootView;
    this.chestImage = chestImage;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so the parent only supplies layout params. Adding the view to
    // the parent happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_treasure_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureChestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the chest image, so both fields hold the same object. A layout whose root
    // is not a RoundImageView fails here with a ClassCastException.
    RoundImageView chestImage = (RoundImageView) rootView;

    return new ItemTreasureChestBinding((RoundImageView) rootView, chestImage);
  }
}
