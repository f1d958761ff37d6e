/*
 * Holds typed references to the xpopup_change_face_warning layout: a title, a message text, an
 * image and two text views, user_agree and user_disagree. Inflation always ends in bind, which
 * resolves the five children by id in a fixed order and builds the holder only when every one is
 * found. Callers set text and listeners through the final fields and place the tree with getRoot.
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

public final class XpopupChangeFaceWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final AppCompatTextView userAgree;

  @NonNull
  public final AppCompatTextView userDisagree;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView warningImage;

  public XpopupChangeFaceWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageContent, @NonNull AppCompatTextView userAgree,
      @NonNull AppCompatTextView userDisagree, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView warningImage) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.userAgree = userAgree;
    this.userDisagree = userDisagree;
    this.title = title;
    this.warningImage = warningImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, so bind gets the view that owns
    // the children; parent still supplies layout params.
    View root = inflater.inflate(R.layout.xpopup_change_face_warning, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a non-null parent; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceWarningBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // Order is message_content, user_agree, user_disagree, xpopup_title, xpopup_waring_image; if
      // user_agree is missing, the block ends at that check with id set to it, the last three are
      // never searched, and the message names user_agree.
      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.user_agree;
      AppCompatTextView userAgree = ViewBindings.findChildViewById(rootView, id);
      if (userAgree == null) {
        break missingId;
      }

      id = R.id.user_disagree;
      AppCompatTextView userDisagree = ViewBindings.findChildViewById(rootView, id);
      if (userDisagree == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The id must match this layout's name exactly as spelled; a view with any other id is not
      // found and bind throws.
      id = R.id.xpopup_waring_image;
      AppCompatImageView warningImage = ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      // The cast runs only after all five lookups pass; a root of another type throws
      // ClassCastException.
      return new XpopupChangeFaceWarningBinding((ConstraintLayout) rootView, messageContent,
          userAgree, userDisagree, title, warningImage);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
