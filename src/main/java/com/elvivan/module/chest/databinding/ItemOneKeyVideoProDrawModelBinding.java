/*
 * Binds item_one_key_video_pro_draw_model, whose ConstraintLayout root also serves as the model
 * container and holds a name text view, a RoundImageView and a selected view. inflate builds the
 * tree and delegates to bind. bind takes the container from the root and looks up the three
 * children in order. If all are found it returns the binding; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.elvivan.module.chest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.chest.R;

import me.charity.core.frame.RoundImageView;

public final class ItemOneKeyVideoProDrawModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout modelContainer;

  @NonNull
  public final AppCompatTextView modelName;

  @NonNull
  public final RoundImageView modelPic;

  @NonNull
  public final View selectedView;

  public ItemOneKeyVideoProDrawModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout modelContainer, @NonNull AppCompatTextView modelName,
      @NonNull RoundImageView modelPic, @NonNull View selectedView) {
    this.rootView = rootView;
    this.modelContainer = modelContainer;
    this.modelName = modelName;
    this.modelPic = modelPic;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneKeyVideoProDrawModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneKeyVideoProDrawModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by addView below, so the result always wraps this layout's root.
    View root = inflater.inflate(R.layout.item_one_key_video_pro_draw_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneKeyVideoProDrawModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it comes from a cast rather than a child lookup.
      // Because the cast runs before any lookup, a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check.
      ConstraintLayout modelContainer = (ConstraintLayout) rootView;

      id = R.id.model_name;
      AppCompatTextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.model_pic;
      RoundImageView modelPic = ViewBindings.findChildViewById(rootView, id);
      if (modelPic == null) {
        break missingId;
      }

      id = R.id.selected_view;
      // Declared as plain View, so a view of any class with this id satisfies the lookup.
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      // rootView and modelContainer are passed as the same object.
      return new ItemOneKeyVideoProDrawModelBinding((ConstraintLayout) rootView, modelContainer,
          modelName, modelPic, selectedView);
    }
    // Reached only through a break, with id naming model_name, model_pic or selected_view,
    // whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
