/*
 * Gives typed access to the item_my_team_head layout: a LinearLayout root, an ImageView and three
 * TextViews. Both inflate overloads produce the tree and hand it to bind. Bind resolves the
 * children in a fixed order and stops at the first absent one. The private constructor runs only
 * with every view found.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to item_my_team_head. MyTeamListFragment's header: the user, the team's size and the invite button.
 */
public final class ItemMyTeamHeadBinding implements ViewBinding {
  /**
   * Kept private; exposed through getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView userAvatar;

  @NonNull
  public final android.widget.TextView userName;

  @NonNull
  public final android.widget.TextView totalText;

  @NonNull
  public final android.widget.TextView shareApp;

  private ItemMyTeamHeadBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView userAvatar, @NonNull android.widget.TextView userName, @NonNull android.widget.TextView totalText, @NonNull android.widget.TextView shareApp) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.totalText = totalText;
    this.shareApp = shareApp;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the header detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the explicit addView below requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_team_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order of lookups is user_avatar, user_name, total_text, share_app; if user_name and
      // share_app are both missing, the message names user_name.
      id = R.id.user_avatar;
      // Matches descendants of rootView only, never the root.
      android.widget.ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      android.widget.TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.total_text;
      android.widget.TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.share_app;
      android.widget.TextView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemMyTeamHeadBinding((android.widget.LinearLayout) rootView, userAvatar, userName, totalText, shareApp);
    }
    // Id holds the failed lookup at this point and becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
