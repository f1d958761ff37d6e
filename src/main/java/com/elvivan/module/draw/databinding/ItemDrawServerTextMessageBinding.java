/*
 * Binds the item_draw_server_text_message layout to typed fields: the root, a Lottie animation
 * view, two text views, a nested ConstraintLayout, a ConstraintLayout Group, a plain View and an
 * avatar image. The inflate overloads inflate the layout and hand its root to bind. bind looks up
 * seven required children in a fixed order and fails on the first one absent. Only when all seven
 * are found does it call the constructor, which keeps the references in final fields for callers
 * to read directly.
 */
package com.elvivan.module.draw.databinding;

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
import com.elvivan.module.draw.R;

import me.charity.core.frame.RoundImageView;

public final class ItemDrawServerTextMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieReceiving;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final Group receivingGroup;

  @NonNull
  public final View receivingLineView;

  @NonNull
  public final AppCompatTextView receivingText;

  @NonNull
  public final RoundImageView userAvatar;

  /**
   * Takes the references exactly as given. The two AppCompatTextView parameters and the two
   * ConstraintLayout-typed ones (the root and messageLayout) can be swapped without a compile
   * error, so the argument order must match the parameter order.
   */
  public ItemDrawServerTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieReceiving, @NonNull AppCompatTextView messageContent,
      @NonNull ConstraintLayout messageLayout, @NonNull Group receivingGroup,
      @NonNull View receivingLineView, @NonNull AppCompatTextView receivingText,
      @NonNull RoundImageView userAvatar) {
    this.rootView = rootView;
    this.lottieReceiving = lottieReceiving;
    this.messageContent = messageContent;
    this.messageLayout = messageLayout;
    this.receivingGroup = receivingGroup;
    this.receivingLineView = receivingLineView;
    this.receivingText = receivingText;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawServerTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawServerTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false to the inflater and calling
    // addView afterwards means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_draw_server_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawServerTextMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, from lottie_receiving to user_avatar.
      // That order decides which id the exception reports when more than one is absent.
      id = R.id.lottie_receiving;
      LottieAnimationView lottieReceiving = ViewBindings.findChildViewById(rootView, id);
      if (lottieReceiving == null) {
        break missingId;
      }

      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      // message_layout is a ConstraintLayout found under the root, not the root itself. The root
      // is supplied separately through the cast below.
      id = R.id.message_layout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      // A Group is looked up by id like any other view. It must be present in the inflated tree,
      // or bind fails just as it would for a visible child.
      id = R.id.receiving_group;
      Group receivingGroup = ViewBindings.findChildViewById(rootView, id);
      if (receivingGroup == null) {
        break missingId;
      }

      // receiving_line_view is typed as plain View, so any view class in the layout satisfies this
      // lookup.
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

      id = R.id.user_avatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // seven lookups succeed.
      return new ItemDrawServerTextMessageBinding((ConstraintLayout) rootView, lottieReceiving,
          messageContent, messageLayout, receivingGroup, receivingLineView, receivingText,
          userAvatar);
    }
    // Reached only by a break, with id still holding the lookup that returned null. That id is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
