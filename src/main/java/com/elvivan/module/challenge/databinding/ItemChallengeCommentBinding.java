/*
 * Binds one comment row from item_challenge_comment: a LinearLayout root with the avatar image and
 * two text views. inflate creates the row and delegates to bind. bind resolves user_avatar, name
 * and message in turn and, unless all three exist, throws with the name of the first missing id
 * instead of returning.
 */
package com.elvivan.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to item_challenge_comment. One participant comment: avatar, masked phone number and the words.
 */
public final class ItemChallengeCommentBinding implements ViewBinding {
  /**
   * Typed LinearLayout here, unlike the FrameLayout roots of the other bindings, so getRoot
   * returns a LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView userAvatar;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView message;

  private ItemChallengeCommentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView userAvatar, @NonNull android.widget.TextView name, @NonNull android.widget.TextView message) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.name = name;
    this.message = message;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // For a standalone row: with no parent nothing is attached and the root's layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.user_avatar;
      // user_avatar is checked first, so a layout holding none of the three views reports
      // user_avatar.
      android.widget.ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      android.widget.TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.message;
      android.widget.TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ItemChallengeCommentBinding((android.widget.LinearLayout) rootView, userAvatar, name, message);
    }
    // Only reached through a break, so id always holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
