/*
 * Binds the custom-style input popup, a ConstraintLayout root with a start-rewrite text view and a
 * style edit text, to typed fields. Both inflate overloads end in bind. bind checks that each
 * required child exists before building the instance, so a returned binding never holds a null
 * view.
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

public final class XpopupStyleCustomInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView startRewriteButton;

  @NonNull
  public final AppCompatEditText styleInput;

  public XpopupStyleCustomInputBinding(@NonNull ConstraintLayout rootView,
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
  public static XpopupStyleCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupStyleCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attachment happens below when requested, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_style_custom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupStyleCustomInputBinding bind(@NonNull View rootView) {
    int id;
    // If start_rewrite is absent, the block exits before style_input is looked up, so only the
    // first missing view is ever reported.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new XpopupStyleCustomInputBinding((ConstraintLayout) rootView, startRewriteButton,
          styleInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
