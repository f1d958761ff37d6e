/*
 * Binds xpopup_immersive_preview_guide through its ConstraintLayout root alone, with no child
 * lookups. inflate creates the root and passes it to bind, which rejects null with
 * NullPointerException and otherwise casts and wraps it.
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

/**
 * Binding for R.layout.xpopup_immersive_preview_guide: the full-screen swipe guide, read through its
 * root only.
 */
public final class XpopupImmersivePreviewGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private XpopupImmersivePreviewGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupImmersivePreviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupImmersivePreviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.xpopup_immersive_preview_guide, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupImmersivePreviewGuideBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds, so without this check a
    // null root would yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The only failure left is ClassCastException, for a root that is not a ConstraintLayout.
    return new XpopupImmersivePreviewGuideBinding((ConstraintLayout) rootView);
  }
}
