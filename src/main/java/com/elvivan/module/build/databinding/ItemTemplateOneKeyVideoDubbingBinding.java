/*
 * Binds the views of the item_template_one_key_video_dubbing layout to final fields: an avatar
 * image, a name text, a play view and the ConstraintLayout root, which is stored twice. inflate
 * builds the root from the layout resource and hands it to bind, and bind can also wrap a root
 * inflated elsewhere. Children are resolved by id in avatar, name, play order, and the first one
 * not found aborts the whole bind with an exception naming it.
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

public final class ItemTemplateOneKeyVideoDubbingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView dubbingAvatar;

  @NonNull
  public final AppCompatTextView dubbingName;

  @NonNull
  public final View dubbingPlay;

  /**
   * Holds the same root as rootView, filled from one cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootView1;

  public ItemTemplateOneKeyVideoDubbingBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTemplateOneKeyVideoDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateOneKeyVideoDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_one_key_video_dubbing, parent, false);
    // Attachment happens only here, after inflating with false, so the view is added to parent at
    // most once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateOneKeyVideoDubbingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with that child's id.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so the error path below knows which lookup
      // failed.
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

      // This line is reached only once all three children are found; the cast throws
      // ClassCastException for a root of another type.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new ItemTemplateOneKeyVideoDubbingBinding((ConstraintLayout) rootView, dubbingAvatar,
          dubbingName, dubbingPlay, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
