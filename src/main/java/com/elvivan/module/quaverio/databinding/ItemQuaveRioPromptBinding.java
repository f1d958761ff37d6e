/*
 * Wraps the prompt item layout, whose root view is itself the single AppCompatTextView, so
 * rootView and textView always hold the same object. Both inflate overloads end in bind, which
 * casts the root and builds the binding.
 */
package com.elvivan.module.quaverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.quaverio.R;

public final class ItemQuaveRioPromptBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  public ItemQuaveRioPromptBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuaveRioPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuaveRioPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new view rather than the parent,
    // so bind always gets the layout root; attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_image_to_video_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuaveRioPromptBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here; a root that is not an AppCompatTextView fails at this cast
    // with ClassCastException.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new ItemQuaveRioPromptBinding((AppCompatTextView) rootView, textView);
  }
}
