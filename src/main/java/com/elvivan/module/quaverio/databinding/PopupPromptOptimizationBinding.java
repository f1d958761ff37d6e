/*
 * Holds typed references to the prompt optimization popup: a ConstraintLayout root with two
 * content texts, a close image, a regenerate text and an XNestedScrollView. inflate builds the
 * tree without attaching, adds it to the parent when asked, and passes the root to bind, which
 * looks up the five children in a fixed order and stops at the first absent one.
 */
package com.elvivan.module.quaverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.quaverio.R;

import me.charity.core.frame.XNestedScrollView;

public final class PopupPromptOptimizationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fillContent;

  @NonNull
  public final AppCompatTextView optimizationContent;

  @NonNull
  public final AppCompatImageView popupClose;

  @NonNull
  public final AppCompatTextView regenerate;

  @NonNull
  public final XNestedScrollView scrollView;

  public PopupPromptOptimizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fillContent, @NonNull AppCompatTextView optimizationContent,
      @NonNull AppCompatImageView popupClose, @NonNull AppCompatTextView regenerate,
      @NonNull XNestedScrollView scrollView) {
    this.rootView = rootView;
    this.fillContent = fillContent;
    this.optimizationContent = optimizationContent;
    this.popupClose = popupClose;
    this.regenerate = regenerate;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPromptOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPromptOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.popup_prompt_optimization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPromptOptimizationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run fill_content, optimization_content, popup_close, regenerate, scroll_view; if two
    // are missing, only the first in this order is reported, since break leaves the block at once.
    missingId: {
      id = R.id.fill_content;
      AppCompatTextView fillContent = ViewBindings.findChildViewById(rootView, id);
      if (fillContent == null) {
        break missingId;
      }

      id = R.id.optimization_content;
      AppCompatTextView optimizationContent = ViewBindings.findChildViewById(rootView, id);
      if (optimizationContent == null) {
        break missingId;
      }

      id = R.id.popup_close;
      AppCompatImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.regenerate;
      AppCompatTextView regenerate = ViewBindings.findChildViewById(rootView, id);
      if (regenerate == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // findChildViewById takes its return type from the variable, so a view with this id but
      // another class fails with ClassCastException rather than with the missing-view error.
      XNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new PopupPromptOptimizationBinding((ConstraintLayout) rootView, fillContent,
          optimizationContent, popupClose, regenerate, scrollView);
    }
    // getResourceName turns the failing id back into its package:type/entry name for the message;
    // the exception is a NullPointerException even though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
