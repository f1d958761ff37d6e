/*
 * Binds the item_one_key_video_custom_draw_model layout, exposing a name text, a RoundImageView
 * and a selection view. inflate builds the tree and passes it to bind. bind checks the three
 * children by id and throws naming the first one missing. The itemLayout field is not a lookup but
 * the root itself, so it and rootView are always the same object in any binding that bind returns.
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

public final class ItemOneKeyVideoCustomDrawModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * In bindings from bind this is the root object itself, not a separate child, so it can never be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView modelName;

  @NonNull
  public final RoundImageView modelPic;

  /**
   * Held only as a plain View; any selection styling on it is applied by code outside this class.
   */
  @NonNull
  public final View selectedView;

  public ItemOneKeyVideoCustomDrawModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatTextView modelName,
      @NonNull RoundImageView modelPic, @NonNull View selectedView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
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
  public static ItemOneKeyVideoCustomDrawModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneKeyVideoCustomDrawModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_one_key_video_custom_draw_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneKeyVideoCustomDrawModelBinding bind(@NonNull View rootView) {
    int id;
    // The cast of rootView to ConstraintLayout happens inside this block before any lookup, so a
    // root of another type throws ClassCastException before any id is checked.
    missingId: {
      // The root view doubles as the item layout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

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
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two constructor arguments refer to the same
      // view.
      return new ItemOneKeyVideoCustomDrawModelBinding((ConstraintLayout) rootView, itemLayout,
          modelName, modelPic, selectedView);
    }
    // Example: if model_name and model_pic exist but selected_view does not, id is
    // R.id.selected_view and the message ends with id/selected_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
