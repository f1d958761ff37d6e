/*
 * Wraps one inflated item_chat_oral_video_bgm row with a typed field for its name text and its
 * play image. inflate hands the root to bind, which requires both ids and throws naming the first
 * absent one.
 */
package com.elvivan.module.oralvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.oralvideo.R;

/**
 * Typed handle to item_chat_oral_video_bgm. One music entry: name and play mark.
 */
public final class ItemChatOralVideoBgmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bgmName;

  @NonNull
  public final ImageView bgmPlay;

  private ItemChatOralVideoBgmBinding(@NonNull LinearLayout rootView, @NonNull TextView bgmName, @NonNull ImageView bgmPlay) {
    this.rootView = rootView;
    this.bgmName = bgmName;
    this.bgmPlay = bgmPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the row detached and without layout params from a parent; the three-argument overload
   * with attachToParent false gives it those params without adding the row.
   */
  @NonNull
  public static ItemChatOralVideoBgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOralVideoBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the row root is returned; it is added here only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_oral_video_bgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOralVideoBgmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // bgm_name is checked first, so with both ids absent the message names bgm_name.
    missingId: {
      id = R.id.bgm_name;
      TextView bgmName = ViewBindings.findChildViewById(rootView, id);
      if (bgmName == null) {
        break missingId;
      }

      id = R.id.bgm_play;
      ImageView bgmPlay = ViewBindings.findChildViewById(rootView, id);
      if (bgmPlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a LinearLayout.
      return new ItemChatOralVideoBgmBinding((LinearLayout) rootView, bgmName, bgmPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
