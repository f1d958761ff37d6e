/*
 * inflate builds the row from the layout and passes it to bind. bind looks up all nine children in
 * declaration order and either constructs the holder with each one set or throws naming the first
 * id that is absent. Fields are final and set only by the private constructor, so a holder never
 * has a missing view.
 */
package com.elvivan.module.deepseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.deepseek.R;

/** Typed handle to item_deep_seek_server_message: avatar, thinking status and its collapsible text, the answer, the progress and the copy menu. */
public final class ItemDeepSeekServerMessageBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final AppCompatTextView thinkingStatusTip;

  @NonNull
  public final AppCompatImageView thinkingContentExpand;

  /**
   * The container and the text inside it are bound separately, and bind requires each id to exist.
   * findChildViewById matches the inner text at any depth below the root.
   */
  @NonNull
  public final LinearLayout thinkingContentLayout;

  @NonNull
  public final AppCompatTextView thinkingContent;

  @NonNull
  public final AppCompatTextView messageContent;

  /**
   * A view of another class at this id makes bind throw ClassCastException when it is assigned.
   */
  @NonNull
  public final ProgressBar thinkingProgress;

  @NonNull
  public final LinearLayout messageMenuGroup;

  @NonNull
  public final AppCompatTextView copyMessage;

  private ItemDeepSeekServerMessageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView userAvatar, @NonNull AppCompatTextView thinkingStatusTip, @NonNull AppCompatImageView thinkingContentExpand, @NonNull LinearLayout thinkingContentLayout, @NonNull AppCompatTextView thinkingContent, @NonNull AppCompatTextView messageContent, @NonNull ProgressBar thinkingProgress, @NonNull LinearLayout messageMenuGroup, @NonNull AppCompatTextView copyMessage) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.thinkingStatusTip = thinkingStatusTip;
    this.thinkingContentExpand = thinkingContentExpand;
    this.thinkingContentLayout = thinkingContentLayout;
    this.thinkingContent = thinkingContent;
    this.messageContent = messageContent;
    this.thinkingProgress = thinkingProgress;
    this.messageMenuGroup = messageMenuGroup;
    this.copyMessage = copyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeepSeekServerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the row gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeepSeekServerMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by the addView below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_deep_seek_server_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeepSeekServerMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if copy_message alone is missing, eight lookups succeed and are discarded, and id
    // holds R.id.copy_message. The thrown message then ends with its package:id/copy_message name.
    missingId: {
      id = R.id.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.thinking_status_tip;
      AppCompatTextView thinkingStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (thinkingStatusTip == null) {
        break missingId;
      }

      id = R.id.thinking_content_expand;
      AppCompatImageView thinkingContentExpand = ViewBindings.findChildViewById(rootView, id);
      if (thinkingContentExpand == null) {
        break missingId;
      }

      id = R.id.thinking_content_layout;
      LinearLayout thinkingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (thinkingContentLayout == null) {
        break missingId;
      }

      id = R.id.thinking_content;
      AppCompatTextView thinkingContent = ViewBindings.findChildViewById(rootView, id);
      if (thinkingContent == null) {
        break missingId;
      }

      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.thinking_progress;
      ProgressBar thinkingProgress = ViewBindings.findChildViewById(rootView, id);
      if (thinkingProgress == null) {
        break missingId;
      }

      id = R.id.message_menu_group;
      LinearLayout messageMenuGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageMenuGroup == null) {
        break missingId;
      }

      id = R.id.copy_message;
      AppCompatTextView copyMessage = ViewBindings.findChildViewById(rootView, id);
      if (copyMessage == null) {
        break missingId;
      }

      // Construction happens only after every lookup has returned a view, so all fields of the
      // result are non-null.
      return new ItemDeepSeekServerMessageBinding((LinearLayout) rootView, userAvatar, thinkingStatusTip, thinkingContentExpand, thinkingContentLayout, thinkingContent, messageContent, thinkingProgress, messageMenuGroup, copyMessage);
    }
    // Reached only through a break, with id still holding the last looked-up id, the one that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
