/*
 * Wraps the item_ad layout, whose root is itself the only bound view. inflate builds the view, and
 * bind casts the root to LinearLayoutCompat and stores that one object as both rootView and
 * vAdView.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

public final class ItemAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * bind passes the same cast root for this field and for rootView.
   */
  @NonNull
  public final LinearLayoutCompat vAdView;

  public ItemAdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat vAdView) {
    this.rootView = rootView;
    this.vAdView = vAdView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false applies parent's layout params while returning
    // the inflated view itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_ad, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    LinearLayoutCompat vAdView = (LinearLayoutCompat) rootView;

    return new ItemAdBinding(vAdView, vAdView);
  }
}
