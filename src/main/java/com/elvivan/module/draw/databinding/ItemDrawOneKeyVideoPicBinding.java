/*
 * Wraps item_draw_one_key_video_pic, a ConstraintLayout root with a RoundImageView for the picture
 * and an AppCompatImageView mark. inflate creates the tree and hands it to bind. bind looks up
 * pic_image, then pic_selected. Once both are found, they are stored in final fields. Otherwise
 * bind throws NullPointerException naming the first one missing.
 */
package com.elvivan.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import me.charity.core.frame.RoundImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.draw.R;

/**
 * Binding for item_draw_one_key_video_pic. One drawn picture offered for the video, with its selected mark.
 */
public final class ItemDrawOneKeyVideoPicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView picImage;

  /**
   * Only the reference is held here; showing or hiding the mark is left to whoever uses the
   * binding.
   */
  @NonNull
  public final AppCompatImageView picSelected;

  public ItemDrawOneKeyVideoPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView picImage,
      @NonNull AppCompatImageView picSelected) {
    this.rootView = rootView;
    this.picImage = picImage;
    this.picSelected = picSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawOneKeyVideoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawOneKeyVideoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only gives the root layout params; the inflater is always told not to attach.
    View root = inflater.inflate(R.layout.item_draw_one_key_video_pic, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, which addView is called on.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawOneKeyVideoPicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. If pic_image is absent, the error names pic_image
    // and pic_selected is never searched.
    missingId: {
      id = R.id.pic_image;
      RoundImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.pic_selected;
      AppCompatImageView picSelected = ViewBindings.findChildViewById(rootView, id);
      if (picSelected == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a tree whose root is not a ConstraintLayout.
      return new ItemDrawOneKeyVideoPicBinding((ConstraintLayout) rootView, picImage, picSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
