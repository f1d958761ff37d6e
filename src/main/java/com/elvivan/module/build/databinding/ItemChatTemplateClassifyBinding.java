/*
 * Gives typed access to the item_chat_template_classify layout: its ConstraintLayout root, a
 * LabelsView, a text input and a title. inflate builds the tree and passes it to bind, which
 * resolves the three children in order. bind throws on the first absent id, so any binding it
 * returns has every field set.
 */
package com.elvivan.module.build.databinding;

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

import com.donkingliang.labels.LabelsView;
import com.elvivan.module.build.R;

public final class ItemChatTemplateClassifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from the com.donkingliang.labels library; this class only holds the reference and sets
   * no labels on it.
   */
  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final AppCompatEditText templateContentInput;

  @NonNull
  public final AppCompatTextView templateTitle;

  public ItemChatTemplateClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView labelsView, @NonNull AppCompatEditText templateContentInput,
      @NonNull AppCompatTextView templateTitle) {
    this.rootView = rootView;
    this.labelsView = labelsView;
    this.templateContentInput = templateContentInput;
    this.templateTitle = templateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTemplateClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTemplateClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_template_classify, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTemplateClassifyBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the exception below, with id still naming the child that
    // was not found.
    missingId: {
      id = R.id.labels_view;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.template_content_input;
      AppCompatEditText templateContentInput = ViewBindings.findChildViewById(rootView, id);
      if (templateContentInput == null) {
        break missingId;
      }

      id = R.id.template_title;
      AppCompatTextView templateTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new ItemChatTemplateClassifyBinding((ConstraintLayout) rootView, labelsView,
          templateContentInput, templateTitle);
    }
    // Example: if labels_view and template_content_input are found but template_title is not, id
    // is R.id.template_title and the message ends with id/template_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
