/*
 * Binds the item_reloading_special layout, holding its root ConstraintLayout, a RoundImageView and
 * an image view. inflate creates the tree and passes its root to bind. bind resolves face_image,
 * then label_special. It throws with the missing id if either lookup returns null.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class ItemReloadingSpecialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView faceImage;

  @NonNull
  public final AppCompatImageView labelSpecial;

  public ItemReloadingSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView faceImage, @NonNull AppCompatImageView labelSpecial) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.labelSpecial = labelSpecial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReloadingSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReloadingSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here rather than by the inflater; it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reloading_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReloadingSpecialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out with id set to that view's id; with face_image present and
    // label_special absent, the message names label_special.
    missingId: {
      id = R.id.face_image;
      RoundImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.label_special;
      AppCompatImageView labelSpecial = ViewBindings.findChildViewById(rootView, id);
      if (labelSpecial == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemReloadingSpecialBinding((ConstraintLayout) rootView, faceImage, labelSpecial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
