/*
 * Wraps the xpopup_share layout. inflate builds the view tree, and bind finds four children
 * beneath the root and then builds the binding. pushContainer is not looked up by id; it is the
 * root view itself, so rootView and pushContainer always refer to the same object. All fields are
 * final and are set once in the constructor.
 */
package com.elvivan.module.function.databinding;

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

import com.elvivan.module.function.R;

public final class XpopupShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView friendsCircleButton;

  /**
   * This is the same object as rootView, as bind shows, so changes made through either field
   * affect the one root view.
   */
  @NonNull
  public final ConstraintLayout pushContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView weChatButton;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView friendsCircleButton, @NonNull ConstraintLayout pushContainer,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView weChatButton,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.friendsCircleButton = friendsCircleButton;
    this.pushContainer = pushContainer;
    this.titleText = titleText;
    this.weChatButton = weChatButton;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the inflated root itself, which is what bind
    // expects; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.xpopup_share, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.share_friends_circle;
      AppCompatTextView friendsCircleButton = ViewBindings.findChildViewById(rootView, id);
      if (friendsCircleButton == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never break; the cast throws ClassCastException
      // instead if the root is not a ConstraintLayout.
      ConstraintLayout pushContainer = (ConstraintLayout) rootView;

      // If share_friends_circle was found but share_title is absent, id now holds R.id.share_title
      // and the exception names it.
      id = R.id.share_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.share_we_chat;
      AppCompatTextView weChatButton = ViewBindings.findChildViewById(rootView, id);
      if (weChatButton == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      return new XpopupShareBinding((ConstraintLayout) rootView, friendsCircleButton, pushContainer,
          titleText, weChatButton, xpopupClose);
    }
    // id still holds the last id assigned before the break, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
