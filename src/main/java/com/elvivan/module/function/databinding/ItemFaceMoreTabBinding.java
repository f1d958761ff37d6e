/*
 * Wraps the item_face_more_tab layout, whose root is its single bound view. inflate builds it, and
 * bind casts the root to AppCompatTextView and passes that one object as both rootView and tab.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

public final class ItemFaceMoreTabBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * bind fills this with the same object as rootView, because the root is the text view itself.
   */
  @NonNull
  public final AppCompatTextView tab;

  public ItemFaceMoreTabBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only supplies layout params and the inflated text view, not
    // parent, is returned to bind.
    View root = inflater.inflate(R.layout.item_face_more_tab, parent, false);
    // Passing true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceMoreTabBinding bind(@NonNull View rootView) {
    // A null root stops here with the message rootView instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException at this cast.
    AppCompatTextView tab = (AppCompatTextView) rootView;

    return new ItemFaceMoreTabBinding(tab, tab);
  }
}
