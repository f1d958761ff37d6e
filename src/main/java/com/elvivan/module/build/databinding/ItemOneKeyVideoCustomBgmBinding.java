/*
 * Binds the item_one_key_video_custom_bgm layout, exposing a name text and a play image under a
 * ConstraintLayout root. inflate inflates the tree and calls bind, which requires both children.
 * bind throws NullPointerException naming the first one it cannot find.
 */
package com.elvivan.module.build.databinding;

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

import com.elvivan.module.build.R;

public final class ItemOneKeyVideoCustomBgmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bgmName;

  @NonNull
  public final AppCompatImageView bgmPlay;

  public ItemOneKeyVideoCustomBgmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bgmName, @NonNull AppCompatImageView bgmPlay) {
    this.rootView = rootView;
    this.bgmName = bgmName;
    this.bgmPlay = bgmPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneKeyVideoCustomBgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneKeyVideoCustomBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens only through the explicit addView when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_one_key_video_custom_bgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneKeyVideoCustomBgmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets both lookups share one error path after it instead of repeating the
    // exception code.
    missingId: {
      id = R.id.bgm_name;
      AppCompatTextView bgmName = ViewBindings.findChildViewById(rootView, id);
      if (bgmName == null) {
        break missingId;
      }

      id = R.id.bgm_play;
      AppCompatImageView bgmPlay = ViewBindings.findChildViewById(rootView, id);
      if (bgmPlay == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemOneKeyVideoCustomBgmBinding((ConstraintLayout) rootView, bgmName, bgmPlay);
    }
    // Example: bgm_name found but bgm_play missing leaves id at R.id.bgm_play, so the message
    // names bgm_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
