/*
 * Wraps R.layout.item_my_works_tab, whose root is a single AppCompatTextView, so rootView and
 * tabText are the same object. Both inflate overloads inflate the layout and pass it to bind. bind
 * does no child lookup, only a null check and a cast.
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

public final class ItemMyWorksTabBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tabText;

  public ItemMyWorksTabBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWorksTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWorksTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_works_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWorksTabBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException that names rootView, even though the
    // parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView fails with ClassCastException. There are no child
    // ids to search for.
    AppCompatTextView tabText = (AppCompatTextView) rootView;

    return new ItemMyWorksTabBinding((AppCompatTextView) rootView, tabText);
  }
}
