/*
 * Binds one step row from item_challenge_step: a FrameLayout root holding challenge_step_pic. The
 * inflate overloads create the row and pass its root to bind. bind finds the picture below that
 * root and returns the binding, or throws naming challenge_step_pic if it is absent.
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
 * Typed handle to item_challenge_step. One step picture of how the challenge goes.
 */
public final class ItemChallengeStepBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * Non-null for the life of the binding, since bind never constructs one without it.
   */
  @NonNull
  public final android.widget.ImageView challengeStepPic;

  private ItemChallengeStepBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView challengeStepPic) {
    this.rootView = rootView;
    this.challengeStepPic = challengeStepPic;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller is left to add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeStepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.challenge_step_pic;
      android.widget.ImageView challengeStepPic = ViewBindings.findChildViewById(rootView, id);
      if (challengeStepPic == null) {
        break missingId;
      }

      return new ItemChallengeStepBinding((android.widget.FrameLayout) rootView, challengeStepPic);
    }
    // With a single lookup, id can only be R.id.challenge_step_pic at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
