/*
 * Wraps the item_more_creation_template layout, giving typed fields for a description text, a name
 * text and a RoundImageView. inflate creates the tree and hands it to bind. bind checks the
 * children in the order desc, name, pic and fails fast on the first missing one. The fields never
 * change after construction.
 */
package com.elvivan.module.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.build.R;

import me.charity.core.frame.RoundImageView;

public final class ItemMoreCreationTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView creationDesc;

  @NonNull
  public final AppCompatTextView creationName;

  /**
   * RoundImageView comes from me.charity.core.frame, so this field exposes that class's API rather
   * than a plain image view.
   */
  @NonNull
  public final RoundImageView creationPic;

  public ItemMoreCreationTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView creationDesc, @NonNull AppCompatTextView creationName,
      @NonNull RoundImageView creationPic) {
    this.rootView = rootView;
    this.creationDesc = creationDesc;
    this.creationName = creationName;
    this.creationPic = creationPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreCreationTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreCreationTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it, so the root gets layout params
    // of the parent's type; it is attached only by the addView below.
    View root = inflater.inflate(R.layout.item_more_creation_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreCreationTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several ids are missing the first one in that
    // order is the one reported.
    missingId: {
      id = R.id.creation_desc;
      AppCompatTextView creationDesc = ViewBindings.findChildViewById(rootView, id);
      if (creationDesc == null) {
        break missingId;
      }

      id = R.id.creation_name;
      AppCompatTextView creationName = ViewBindings.findChildViewById(rootView, id);
      if (creationName == null) {
        break missingId;
      }

      id = R.id.creation_pic;
      RoundImageView creationPic = ViewBindings.findChildViewById(rootView, id);
      if (creationPic == null) {
        break missingId;
      }

      // Reached only if all three lookups returned non-null; the root must be a ConstraintLayout
      // or the cast throws.
      return new ItemMoreCreationTemplateBinding((ConstraintLayout) rootView, creationDesc,
          creationName, creationPic);
    }
    // Example: if creation_desc is absent, the block is left at the first check with id equal to
    // R.id.creation_desc, so later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
