/*
 * Binds the views of the item_one_key_video_custom_dubbing layout to final fields: an avatar
 * image, a name text, a play view and the ConstraintLayout root. Callers either inflate the layout
 * through one of the inflate overloads, which always finish in bind, or pass an already inflated
 * root to bind directly. bind looks up each required child by id in a fixed order and throws on
 * the first one that is absent, so a returned binding never has a null field.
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

public final class ItemOneKeyVideoCustomDubbingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView dubbingAvatar;

  @NonNull
  public final AppCompatTextView dubbingName;

  @NonNull
  public final View dubbingPlay;

  /**
   * Same object as rootView; bind casts the one root view into both fields.
   */
  @NonNull
  public final ConstraintLayout rootView1;

  public ItemOneKeyVideoCustomDubbingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView dubbingAvatar, @NonNull AppCompatTextView dubbingName,
      @NonNull View dubbingPlay, @NonNull ConstraintLayout rootView1) {
    this.rootView = rootView;
    this.dubbingAvatar = dubbingAvatar;
    this.dubbingName = dubbingName;
    this.dubbingPlay = dubbingPlay;
    this.rootView1 = rootView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneKeyVideoCustomDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneKeyVideoCustomDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root get its layout params from that parent, while passing
    // false here leaves the adding to the explicit addView below.
    View root = inflater.inflate(R.layout.item_one_key_video_custom_dubbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneKeyVideoCustomDubbingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with that child's id.
    int id;
    missingId: {
      id = R.id.dubbing_avatar;
      RoundImageView dubbingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dubbingAvatar == null) {
        break missingId;
      }

      id = R.id.dubbing_name;
      AppCompatTextView dubbingName = ViewBindings.findChildViewById(rootView, id);
      if (dubbingName == null) {
        break missingId;
      }

      id = R.id.dubbing_play;
      View dubbingPlay = ViewBindings.findChildViewById(rootView, id);
      if (dubbingPlay == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new ItemOneKeyVideoCustomDubbingBinding((ConstraintLayout) rootView, dubbingAvatar,
          dubbingName, dubbingPlay, rootView1);
    }
    // id still holds the last id tried, so if dubbing_name is missing the message names
    // dubbing_name even though dubbing_avatar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
