/*
 * Wraps the xpopup_unlock_call_show_bubble layout; its binding keeps only the ConstraintLayout
 * root and looks up no children.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

public final class XpopupUnlockCallShowBubbleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public XpopupUnlockCallShowBubbleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUnlockCallShowBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUnlockCallShowBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the layout's own root is returned; attaching, when asked for,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_unlock_call_show_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUnlockCallShowBubbleBinding bind(@NonNull View rootView) {
    // bind checks only for a null root; with no children to find, it never fails on a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new XpopupUnlockCallShowBubbleBinding((ConstraintLayout) rootView);
  }
}
