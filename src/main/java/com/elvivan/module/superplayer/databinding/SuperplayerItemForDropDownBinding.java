/*
 * Gives typed access to the drop-down item layout, whose root view is a single TextView. inflate
 * loads the layout, optionally adds it to a parent, and hands it to bind, which wraps the root
 * directly without any child lookup.
 */
package com.elvivan.module.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.superplayer.R;

public final class SuperplayerItemForDropDownBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  public SuperplayerItemForDropDownBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static SuperplayerItemForDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerItemForDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect through the explicit addView below, not through the inflater, so
    // a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.superplayer_item_for_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerItemForDropDownBinding bind(@NonNull View rootView) {
    // The explicit check runs despite the annotation, so a caller passing null fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SuperplayerItemForDropDownBinding((TextView) rootView);
  }
}
