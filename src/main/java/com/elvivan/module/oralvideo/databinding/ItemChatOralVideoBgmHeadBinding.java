/*
 * Wraps the inflated item_chat_oral_video_bgm_head layout, whose one required child is the title
 * text. inflate passes the root to bind, which throws naming bgm_head_title if that view is absent
 * and otherwise returns the binding.
 */
package com.elvivan.module.oralvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.oralvideo.R;

/**
 * Typed handle to item_chat_oral_video_bgm_head. The music list header: no music.
 */
public final class ItemChatOralVideoBgmHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bgmHeadTitle;

  /**
   * Called only from bind once the title is found, so both fields are non-null.
   */
  private ItemChatOralVideoBgmHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView bgmHeadTitle) {
    this.rootView = rootView;
    this.bgmHeadTitle = bgmHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOralVideoBgmHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOralVideoBgmHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the header root as the returned view; the add to parent follows only when
    // requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_oral_video_bgm_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOralVideoBgmHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bgm_head_title;
      // Searches the views under rootView; rootView itself is not matched even if it carries the
      // id.
      TextView bgmHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgmHeadTitle == null) {
        break missingId;
      }

      return new ItemChatOralVideoBgmHeadBinding((LinearLayout) rootView, bgmHeadTitle);
    }
    // Gives the full resource name ending in id/bgm_head_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
