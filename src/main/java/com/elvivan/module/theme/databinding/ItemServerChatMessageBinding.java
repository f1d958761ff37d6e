/*
 * Binds R.layout.item_server_chat_message to a holder of twelve child views under a
 * ConstraintLayout root: a Lottie animation, six text views, a nested ConstraintLayout, two
 * constraint Groups, a plain View and a RoundImageView. inflate produces the tree and hands it to
 * bind. bind checks each id in a fixed order and throws a NullPointerException with the resource
 * name of the first absent one. Only when all twelve are present does it cast the root and build
 * the holder, so every field is non-null after construction.
 */
package com.elvivan.module.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.theme.R;

import me.charity.core.frame.RoundImageView;

public final class ItemServerChatMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieReceiving;

  @NonNull
  public final AppCompatTextView messageCollection;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final AppCompatTextView messageCopy;

  @NonNull
  public final ConstraintLayout messageLayout;

  /**
   * A Group is a ConstraintHelper. Changing its visibility inside a ConstraintLayout applies to
   * the views it references, and those views are bound separately here.
   */
  @NonNull
  public final Group messageMenuGroup;

  @NonNull
  public final Group receivingGroup;

  /**
   * This field is typed as a plain View, so any view class under receiving_line_view is accepted
   * without a cast failure.
   */
  @NonNull
  public final View receivingLineView;

  @NonNull
  public final AppCompatTextView receivingText;

  @NonNull
  public final AppCompatTextView stopReceivingMessage;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final AppCompatTextView voicePlay;

  public ItemServerChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieReceiving,
      @NonNull AppCompatTextView messageCollection, @NonNull AppCompatTextView messageContent,
      @NonNull AppCompatTextView messageCopy, @NonNull ConstraintLayout messageLayout,
      @NonNull Group messageMenuGroup, @NonNull Group receivingGroup,
      @NonNull View receivingLineView, @NonNull AppCompatTextView receivingText,
      @NonNull AppCompatTextView stopReceivingMessage, @NonNull RoundImageView userAvatar,
      @NonNull AppCompatTextView voicePlay) {
    this.rootView = rootView;
    this.lottieReceiving = lottieReceiving;
    this.messageCollection = messageCollection;
    this.messageContent = messageContent;
    this.messageCopy = messageCopy;
    this.messageLayout = messageLayout;
    this.messageMenuGroup = messageMenuGroup;
    this.receivingGroup = receivingGroup;
    this.receivingLineView = receivingLineView;
    this.receivingText = receivingText;
    this.stopReceivingMessage = stopReceivingMessage;
    this.userAvatar = userAvatar;
    this.voicePlay = voicePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The inflater returns the layout root, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.item_server_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerChatMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lottie_receiving;
      // The order of these lookups decides which id is reported when several are missing:
      // lottie_receiving is checked first and voice_play last.
      LottieAnimationView lottieReceiving = ViewBindings.findChildViewById(rootView, id);
      if (lottieReceiving == null) {
        break missingId;
      }

      id = R.id.message_collection;
      AppCompatTextView messageCollection = ViewBindings.findChildViewById(rootView, id);
      if (messageCollection == null) {
        break missingId;
      }

      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_copy;
      AppCompatTextView messageCopy = ViewBindings.findChildViewById(rootView, id);
      if (messageCopy == null) {
        break missingId;
      }

      id = R.id.message_layout;
      // Lookups search the whole subtree below the root, not only its direct children, so views
      // nested inside message_layout can still be found.
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_menu_group;
      Group messageMenuGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageMenuGroup == null) {
        break missingId;
      }

      id = R.id.receiving_group;
      Group receivingGroup = ViewBindings.findChildViewById(rootView, id);
      if (receivingGroup == null) {
        break missingId;
      }

      id = R.id.receiving_line_view;
      View receivingLineView = ViewBindings.findChildViewById(rootView, id);
      if (receivingLineView == null) {
        break missingId;
      }

      id = R.id.receiving_text;
      AppCompatTextView receivingText = ViewBindings.findChildViewById(rootView, id);
      if (receivingText == null) {
        break missingId;
      }

      id = R.id.stop_receiving_message;
      AppCompatTextView stopReceivingMessage = ViewBindings.findChildViewById(rootView, id);
      if (stopReceivingMessage == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // A view of a class other than RoundImageView under user_avatar fails with
      // ClassCastException rather than the missing-id message.
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.voice_play;
      AppCompatTextView voicePlay = ViewBindings.findChildViewById(rootView, id);
      if (voicePlay == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several parameters share
      // the AppCompatTextView type, so swapping two of them would still compile.
      return new ItemServerChatMessageBinding((ConstraintLayout) rootView, lottieReceiving,
          messageCollection, messageContent, messageCopy, messageLayout, messageMenuGroup,
          receivingGroup, receivingLineView, receivingText, stopReceivingMessage, userAvatar,
          voicePlay);
    }
    // id holds whichever assignment ran last before the break. For example, it is R.id.user_avatar
    // when everything up to stop_receiving_message was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
