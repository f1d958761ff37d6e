/*
 * Binds one item layout to a LinearLayout root and three typed children. inflate builds the item
 * and calls bind, which looks up each child by id and constructs the object only when all three
 * exist, so its fields are never null.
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
 * Typed handle to item_ps_song_template. PSSongTemplateAdapter: a song template's cover, name and check mark.
 */
public final class ItemPsSongTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView templateCheckbox;

  @NonNull
  public final TextView templateName;

  @NonNull
  public final ImageView templatePic;

  private ItemPsSongTemplateBinding(@NonNull LinearLayout rootView, @NonNull ImageView templateCheckbox, @NonNull TextView templateName, @NonNull ImageView templatePic) {
    this.rootView = rootView;
    this.templateCheckbox = templateCheckbox;
    this.templateName = templateName;
    this.templatePic = templatePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPsSongTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params for that parent while
   * leaving attachment to the caller; true adds it to parent at once and needs parent non-null.
   */
  @NonNull
  public static ItemPsSongTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ps_song_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPsSongTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked in the order template_checkbox, template_name, template_pic; the first absent one
      // is named in the exception.
      id = R.id.template_checkbox;
      ImageView templateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (templateCheckbox == null) {
        break missingId;
      }

      id = R.id.template_name;
      TextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.template_pic;
      ImageView templatePic = ViewBindings.findChildViewById(rootView, id);
      if (templatePic == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPsSongTemplateBinding((LinearLayout) rootView, templateCheckbox, templateName, templatePic);
    }
    // id holds the failed lookup, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
