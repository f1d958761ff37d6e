/*
 * Binds a two-image reminder layout under a LinearLayout root. Either inflate overload ends in
 * bind, which looks up remind_image and then close_button. It returns a binding only when both
 * exist; otherwise it throws with the missing id's resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to xpopup_chat_vip_open_remind: the reminder picture that leads to the VIP centre
 * and the close button under it.
 */
public final class XpopupChatVipOpenRemindBinding implements ViewBinding {
  /**
   * Private; handed out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView remindImage;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Private; only bind supplies the two image views, after both lookups succeed.
   */
  private XpopupChatVipOpenRemindBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView remindImage, @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.remindImage = remindImage;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChatVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChatVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's top view; parent, if given, supplies layout
    // parameters and is attached to only when requested.
    View root = inflater.inflate(R.layout.xpopup_chat_vip_open_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChatVipOpenRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If remind_image is absent, the break happens before close_button is searched, so only the
    // first missing id is reported.
    missingId: {
      id = R.id.remind_image;
      AppCompatImageView remindImage = ViewBindings.findChildViewById(rootView, id);
      if (remindImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new XpopupChatVipOpenRemindBinding((LinearLayout) rootView, remindImage, closeButton);
    }
    // Turns the stored int id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
