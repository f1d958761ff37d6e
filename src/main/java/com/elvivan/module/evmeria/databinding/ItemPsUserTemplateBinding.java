/*
 * Wraps one item layout as a LinearLayout root with five typed children: two text views and three
 * image views. inflate creates the item and calls bind; bind looks each child up by id, stops at
 * the first one not found by throwing NullPointerException with its resource name, and otherwise
 * calls the private constructor, so every field is non-null.
 */
package com.elvivan.module.evmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to item_ps_user_template. PSUserTemplateAdapter: play, the template's number and length, delete or the check mark.
 */
public final class ItemPsUserTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView myTemplateCheckbox;

  @NonNull
  public final ImageView myTemplateDel;

  @NonNull
  public final ImageView startPlay;

  @NonNull
  public final TextView templateId;

  /**
   * Private: only bind, after all five lookups succeed, creates instances.
   */
  private ItemPsUserTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView duration, @NonNull ImageView myTemplateCheckbox, @NonNull ImageView myTemplateDel, @NonNull ImageView startPlay, @NonNull TextView templateId) {
    this.rootView = rootView;
    this.duration = duration;
    this.myTemplateCheckbox = myTemplateCheckbox;
    this.myTemplateDel = myTemplateDel;
    this.startPlay = startPlay;
    this.templateId = templateId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPsUserTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPsUserTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attachment is done separately
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ps_user_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPsUserTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order is duration, my_template_checkbox, my_template_del, start_play, template_id; with
      // duration and template_id both missing, only duration is reported.
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.my_template_checkbox;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // rather than yielding null.
      ImageView myTemplateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateCheckbox == null) {
        break missingId;
      }

      id = R.id.my_template_del;
      ImageView myTemplateDel = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateDel == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.template_id;
      TextView templateId = ViewBindings.findChildViewById(rootView, id);
      if (templateId == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the item's root is a LinearLayout.
      return new ItemPsUserTemplateBinding((LinearLayout) rootView, duration, myTemplateCheckbox, myTemplateDel, startPlay, templateId);
    }
    // Only reached via break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
