/*
 * Binds a popup layout to two AppCompatImageViews and an AppCompatTextView under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which finds the three
 * children by id and returns a holder only when all exist, otherwise throwing with the earliest
 * missing id. getRoot exposes the root for display.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupChangeFaceByRewardVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView rewardVideoImage;

  @NonNull
  public final AppCompatTextView startChange;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Stores the given views as they are; bind is the route that checks each one was present.
   */
  public XpopupChangeFaceByRewardVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView rewardVideoImage, @NonNull AppCompatTextView startChange,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.rewardVideoImage = rewardVideoImage;
    this.startChange = startChange;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceByRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches because false is passed; attachToParent decides whether addView
   * runs, and a non-null parent is needed then.
   */
  @NonNull
  public static XpopupChangeFaceByRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_change_face_by_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceByRewardVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is reward_video_image, start_change, xpopup_close; with start_change absent the
    // block exits after two lookups and xpopup_close is never searched.
    missingId: {
      id = R.id.reward_video_image;
      AppCompatImageView rewardVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoImage == null) {
        break missingId;
      }

      id = R.id.start_change;
      AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
      if (startChange == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      return new XpopupChangeFaceByRewardVideoBinding((ConstraintLayout) rootView, rewardVideoImage,
          startChange, xpopupClose);
    }
    // Builds the message from the resource name of the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
