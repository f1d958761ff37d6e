/*
 * Binds R.layout.item_my_ai_chat_create to a holder with a ConstraintLayout root, two image views
 * and two text views. The inflate overloads build the view tree and hand it to bind. bind resolves
 * copy_message_content, del_message_content, message_content and message_title in that order, and
 * the first one not found ends it with a NullPointerException carrying its resource name. Every
 * field is final and set once in the constructor, so the holder keeps the views that were found at
 * bind time.
 */
package com.elvivan.module.theme.databinding;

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

import com.elvivan.module.theme.R;

public final class ItemMyAiChatCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView copyMessageContent;

  @NonNull
  public final AppCompatImageView delMessageContent;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final AppCompatTextView messageTitle;

  public ItemMyAiChatCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView copyMessageContent,
      @NonNull AppCompatImageView delMessageContent,
      @NonNull AppCompatTextView messageContent,
      @NonNull AppCompatTextView messageTitle) {
    this.rootView = rootView;
    this.copyMessageContent = copyMessageContent;
    this.delMessageContent = delMessageContent;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAiChatCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The returned root is detached, and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAiChatCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_ai_chat_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAiChatCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.copy_message_content;
      AppCompatImageView copyMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (copyMessageContent == null) {
        break missingId;
      }

      id = R.id.del_message_content;
      AppCompatImageView delMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (delMessageContent == null) {
        break missingId;
      }

      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_title;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // Reaching this return means all four lookups returned non-null, which meets the @NonNull
      // contract on every field.
      return new ItemMyAiChatCreateBinding((ConstraintLayout) rootView, copyMessageContent,
          delMessageContent, messageContent, messageTitle);
    }
    // For example, if only del_message_content is absent, id holds R.id.del_message_content, and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
