/*
 * Binds the style-migrate input popup to typed fields. It reads the same two IDs as the
 * custom-style input binding, start_rewrite and style_input, but from its own layout resource.
 * inflate creates that layout and passes it to bind. bind looks up both children under the root
 * and either returns the filled instance or throws for the first one missing.
 */
package com.elvivan.module.chest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.chest.R;

public final class XpopupStyleMigrateInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView startRewriteButton;

  @NonNull
  public final AppCompatEditText styleInput;

  public XpopupStyleMigrateInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView startRewriteButton, @NonNull AppCompatEditText styleInput) {
    this.rootView = rootView;
    this.startRewriteButton = startRewriteButton;
    this.styleInput = styleInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupStyleMigrateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupStyleMigrateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is what distinguishes this class from the custom-style binding, since
    // the ID lookups in bind are identical.
    View root = inflater.inflate(R.layout.xpopup_style_migrate_input, parent, false);
    // addView is called on parent only when attachToParent is true, so parent may be null only
    // when it is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupStyleMigrateInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.start_rewrite;
      AppCompatTextView startRewriteButton = ViewBindings.findChildViewById(rootView, id);
      if (startRewriteButton == null) {
        break missingId;
      }

      id = R.id.style_input;
      AppCompatEditText styleInput = ViewBindings.findChildViewById(rootView, id);
      if (styleInput == null) {
        break missingId;
      }

      return new XpopupStyleMigrateInputBinding((ConstraintLayout) rootView, startRewriteButton,
          styleInput);
    }
    // Reached only through a break, at which point id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
