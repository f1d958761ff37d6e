/*
 * Holds typed references to the storyboard-edit popup views: a ConstraintLayout root with a text
 * view, an editable input, a next-step text view and a close image. The inflate overloads inflate
 * the layout and hand the result to bind. bind finds the four children in a fixed order and either
 * returns a populated instance or throws, naming the first absent ID. Callers keep the returned
 * object and reach the views through its final fields.
 */
package com.elvivan.module.chest.databinding;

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

import com.elvivan.module.chest.R;
import com.noober.background.view.BLEditText;

public final class XpopupContentStoryboardEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentEmsView;

  @NonNull
  public final BLEditText storyboardInput;

  @NonNull
  public final AppCompatTextView startNextStepView;

  @NonNull
  public final AppCompatImageView closeButton;

  public XpopupContentStoryboardEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentEmsView, @NonNull BLEditText storyboardInput,
      @NonNull AppCompatTextView startNextStepView, @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.contentEmsView = contentEmsView;
    this.storyboardInput = storyboardInput;
    this.startNextStepView = startNextStepView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupContentStoryboardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupContentStoryboardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here. Attachment is done separately below,
    // so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.xpopup_content_storyboard_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupContentStoryboardEditBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order, and each break leaves id set to the view that failed. So a
    // layout lacking both start_next_step and xpopup_close reports start_next_step.
    missingId: {
      id = R.id.content_ems;
      AppCompatTextView contentEmsView = ViewBindings.findChildViewById(rootView, id);
      if (contentEmsView == null) {
        break missingId;
      }

      id = R.id.content_storyboard_input;
      BLEditText storyboardInput = ViewBindings.findChildViewById(rootView, id);
      if (storyboardInput == null) {
        break missingId;
      }

      id = R.id.start_next_step;
      AppCompatTextView startNextStepView = ViewBindings.findChildViewById(rootView, id);
      if (startNextStepView == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new XpopupContentStoryboardEditBinding((ConstraintLayout) rootView, contentEmsView,
          storyboardInput, startNextStepView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
