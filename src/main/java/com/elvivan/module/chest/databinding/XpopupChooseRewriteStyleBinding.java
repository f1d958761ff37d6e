/*
 * Binds the choose-rewrite-style popup layout, a LinearLayoutCompat root holding two
 * ConstraintLayout options, to typed final fields. Both inflate overloads end in bind. Callers may
 * also pass an already inflated view straight to bind. The returned object exposes the root and
 * both option views without further lookups.
 */
package com.elvivan.module.chest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.chest.R;

public final class XpopupChooseRewriteStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout styleCustomLayout;

  @NonNull
  public final ConstraintLayout styleMigrateLayout;

  public XpopupChooseRewriteStyleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout styleCustomLayout, @NonNull ConstraintLayout styleMigrateLayout) {
    this.rootView = rootView;
    this.styleCustomLayout = styleCustomLayout;
    this.styleMigrateLayout = styleMigrateLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChooseRewriteStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChooseRewriteStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it.
    // Attaching happens below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_choose_rewrite_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChooseRewriteStyleBinding bind(@NonNull View rootView) {
    int id;
    // id holds the most recently looked-up ID, so a failed lookup's break leaves it naming the
    // first missing view. For example, if style_custom is found but style_migrate is not, the
    // exception names style_migrate.
    missingId: {
      id = R.id.style_custom;
      ConstraintLayout styleCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (styleCustomLayout == null) {
        break missingId;
      }

      id = R.id.style_migrate;
      ConstraintLayout styleMigrateLayout = ViewBindings.findChildViewById(rootView, id);
      if (styleMigrateLayout == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayoutCompat. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new XpopupChooseRewriteStyleBinding((LinearLayoutCompat) rootView, styleCustomLayout,
          styleMigrateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
