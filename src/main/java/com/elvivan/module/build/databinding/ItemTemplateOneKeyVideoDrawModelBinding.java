/*
 * Binds the views of the item_template_one_key_video_draw_model layout: a name text, a picture, a
 * selection view and the layout root. Both inflate overloads route through bind, which resolves
 * the children by id in order and fails on the first one that is absent. Unlike the dubbing item
 * bindings, modelItemLayout is not looked up as a child; it is the root view itself.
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

public final class ItemTemplateOneKeyVideoDrawModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout modelItemLayout;

  @NonNull
  public final AppCompatTextView modelName;

  @NonNull
  public final RoundImageView modelPic;

  @NonNull
  public final View selectedView;

  public ItemTemplateOneKeyVideoDrawModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout modelItemLayout, @NonNull AppCompatTextView modelName,
      @NonNull RoundImageView modelPic, @NonNull View selectedView) {
    this.rootView = rootView;
    this.modelItemLayout = modelItemLayout;
    this.modelName = modelName;
    this.modelPic = modelPic;
    this.selectedView = selectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  public static ItemTemplateOneKeyVideoDrawModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateOneKeyVideoDrawModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_one_key_video_draw_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateOneKeyVideoDrawModelBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with that child's id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing view error.
      ConstraintLayout modelItemLayout = (ConstraintLayout) rootView;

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

      return new ItemTemplateOneKeyVideoDrawModelBinding((ConstraintLayout) rootView,
          modelItemLayout, modelName, modelPic, selectedView);
    }
    // getResourceName turns the failing id into its full resource name; for example, it gives the
    // model_pic entry when the picture is absent but model_name was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
