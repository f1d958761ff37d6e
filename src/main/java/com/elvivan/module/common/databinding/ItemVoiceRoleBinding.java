/*
 * Binds item_voice_role, a LinearLayout row with an avatar image, a checked image, an unchecked
 * view and a name text. inflate produces the tree and passes it to bind, which finds the four
 * children in order. bind either returns a full binding or throws a NullPointerException naming
 * the first absent id.
 */
package com.elvivan.module.common.databinding;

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

import com.bralevex.action.R;

/**
 * Typed handle to item_voice_role: a voice role.
 */
public final class ItemVoiceRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView roleAvatar;

  @NonNull
  public final ImageView roleCheckImage;

  /**
   * Declared as a plain View, so any view class under role_uncheck_view is accepted by bind.
   */
  @NonNull
  public final View roleUncheckView;

  @NonNull
  public final TextView roleName;

  /**
   * Only bind constructs instances, so all four child fields are non-null.
   */
  private ItemVoiceRoleBinding(@NonNull LinearLayout rootView, @NonNull ImageView roleAvatar, @NonNull ImageView roleCheckImage, @NonNull View roleUncheckView, @NonNull TextView roleName) {
    this.rootView = rootView;
    this.roleAvatar = roleAvatar;
    this.roleCheckImage = roleCheckImage;
    this.roleUncheckView = roleUncheckView;
    this.roleName = roleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below through addView, so
    // that bind receives the LinearLayout root.
    View root = inflater.inflate(R.layout.item_voice_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRoleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A failed lookup breaks out with id set to that view's resource id.
    missingId: {
      id = R.id.role_avatar;
      ImageView roleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roleAvatar == null) {
        break missingId;
      }

      id = R.id.role_check_image;
      ImageView roleCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (roleCheckImage == null) {
        break missingId;
      }

      id = R.id.role_uncheck_view;
      View roleUncheckView = ViewBindings.findChildViewById(rootView, id);
      if (roleUncheckView == null) {
        break missingId;
      }

      id = R.id.role_name;
      TextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemVoiceRoleBinding((LinearLayout) rootView, roleAvatar, roleCheckImage, roleUncheckView, roleName);
    }
    // Example: a row lacking role_name but holding the other three views reports the
    // package:id/role_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
