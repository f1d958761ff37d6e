/*
 * Binds one rule row from item_challenge_desc, a LinearLayout holding an index text and a content
 * text. bind finds index then content below the given root and returns the binding only when both
 * exist; otherwise it throws naming the first one missing. The inflate overloads just create the
 * row and feed its root to bind.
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
 * Typed handle to item_challenge_desc. One rule of the challenge: its number and text.
 */
public final class ItemChallengeDescBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView index;

  @NonNull
  public final android.widget.TextView content;

  private ItemChallengeDescBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView index, @NonNull android.widget.TextView content) {
    this.rootView = rootView;
    this.index = index;
    this.content = content;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root goes to bind; with attach true here the inflater would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_challenge_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeDescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.index;
      android.widget.TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.content;
      android.widget.TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ItemChallengeDescBinding((android.widget.LinearLayout) rootView, index, content);
    }
    // Example: a row with index but no content ends here with id set to R.id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
