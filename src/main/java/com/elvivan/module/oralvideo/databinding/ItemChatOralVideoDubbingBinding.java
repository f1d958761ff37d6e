/*
 * Wraps one inflated voice item so callers reach its avatar, name and play views as typed fields
 * instead of repeated lookups. inflate builds the view tree and hands it to bind. bind resolves
 * the three child ids in a fixed order and throws on the first one missing. The root itself
 * doubles as the container field, so getRoot and dubbingContainer return the same view.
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
 * Typed handle to item_chat_oral_video_dubbing. One voice: picture, play mark, name; the root is the selectable container.
 */
public final class ItemChatOralVideoDubbingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dubbingAvatar;

  @NonNull
  public final LinearLayout dubbingContainer;

  @NonNull
  public final TextView dubbingName;

  @NonNull
  public final ImageView dubbingPlay;

  /**
   * Private: instances come only from bind, after every required view has been found.
   */
  private ItemChatOralVideoDubbingBinding(@NonNull LinearLayout rootView, @NonNull ImageView dubbingAvatar, @NonNull LinearLayout dubbingContainer, @NonNull TextView dubbingName, @NonNull ImageView dubbingPlay) {
    this.rootView = rootView;
    this.dubbingAvatar = dubbingAvatar;
    this.dubbingContainer = dubbingContainer;
    this.dubbingName = dubbingName;
    this.dubbingPlay = dubbingPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOralVideoDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOralVideoDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left to
    // the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_oral_video_dubbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOralVideoDubbingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dubbing_avatar;
      ImageView dubbingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (dubbingAvatar == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the container, which is the root
      // itself, is taken by casting; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout dubbingContainer = (LinearLayout) rootView;

      id = R.id.dubbing_name;
      TextView dubbingName = ViewBindings.findChildViewById(rootView, id);
      if (dubbingName == null) {
        break missingId;
      }

      id = R.id.dubbing_play;
      ImageView dubbingPlay = ViewBindings.findChildViewById(rootView, id);
      if (dubbingPlay == null) {
        break missingId;
      }

      return new ItemChatOralVideoDubbingBinding((LinearLayout) rootView, dubbingAvatar, dubbingContainer, dubbingName, dubbingPlay);
    }
    // For example, with dubbing_name absent, id still holds R.id.dubbing_name, so the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
