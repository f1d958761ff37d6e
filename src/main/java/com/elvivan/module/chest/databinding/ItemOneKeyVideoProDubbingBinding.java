/*
 * Binds item_one_key_video_pro_dubbing, a ConstraintLayout root that also serves as dubbing_root.
 * It holds an avatar RoundImageView, a name text view and a play view. inflate builds the tree and
 * bind looks up the three children in order, then takes the root as dubbingRoot. Any missing child
 * stops binding with a NullPointerException naming it.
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

public final class ItemOneKeyVideoProDubbingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView dubbingAvatar;

  @NonNull
  public final AppCompatTextView dubbingName;

  /**
   * Kept as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View dubbingPlay;

  @NonNull
  public final ConstraintLayout dubbingRoot;

  public ItemOneKeyVideoProDubbingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView dubbingAvatar, @NonNull AppCompatTextView dubbingName,
      @NonNull View dubbingPlay, @NonNull ConstraintLayout dubbingRoot) {
    this.rootView = rootView;
    this.dubbingAvatar = dubbingAvatar;
    this.dubbingName = dubbingName;
    this.dubbingPlay = dubbingPlay;
    this.dubbingRoot = dubbingRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneKeyVideoProDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneKeyVideoProDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params; attachment is a separate step below.
    View root = inflater.inflate(R.layout.item_one_key_video_pro_dubbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneKeyVideoProDubbingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports whichever of dubbing_avatar, dubbing_name
    // or dubbing_play failed first.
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

      // dubbingRoot is the root itself, so it comes from a cast, not a child lookup. Here the cast
      // runs after the lookups, so missing children are reported before any wrong root type would
      // surface.
      ConstraintLayout dubbingRoot = (ConstraintLayout) rootView;

      // rootView and dubbingRoot are passed as the same object.
      return new ItemOneKeyVideoProDubbingBinding((ConstraintLayout) rootView, dubbingAvatar,
          dubbingName, dubbingPlay, dubbingRoot);
    }
    // Converts the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
