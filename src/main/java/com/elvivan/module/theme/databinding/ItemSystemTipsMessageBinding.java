/*
 * Wraps R.layout.item_system_tips_message, whose root is a single AppCompatTextView, so getRoot
 * and tipsText return the same view. The inflate overloads inflate the layout, optionally add it
 * to the parent, and end in bind, which only null-checks and casts the root.
 */
package com.elvivan.module.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.theme.R;

public final class ItemSystemTipsMessageBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tipsText;

  public ItemSystemTipsMessageBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tipsText) {
    this.rootView = rootView;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemTipsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemTipsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system_tips_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemTipsMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search because the root is the text view itself. A root of another type
    // throws ClassCastException.
    AppCompatTextView tipsText = (AppCompatTextView) rootView;

    return new ItemSystemTipsMessageBinding((AppCompatTextView) rootView, tipsText);
  }
}
