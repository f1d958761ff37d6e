/*
 * Holds typed references to the xpopup_change_face_experience_message layout: a close text view, a
 * RoundImageView and a start_member text view. Inflating hands the layout root to bind, which
 * finds the three children by id in order and builds the holder only if all exist, otherwise
 * throwing with the first missing id. getRoot gives the ConstraintLayout root for placing the
 * tree.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class XpopupChangeFaceExperienceMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final RoundImageView messageImage;

  @NonNull
  public final AppCompatTextView startMember;

  public XpopupChangeFaceExperienceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView close, @NonNull RoundImageView messageImage,
      @NonNull AppCompatTextView startMember) {
    this.rootView = rootView;
    this.close = close;
    this.messageImage = messageImage;
    this.startMember = startMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceExperienceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceExperienceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the call returns the layout root, not parent; parent only lets
    // the inflater make fitting layout params.
    View root = inflater.inflate(R.layout.xpopup_change_face_experience_message, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent makes this line throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceExperienceMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // This layout's close view uses popup_close, not the xpopup_close id the other bindings look
      // up, so the id must match this layout's own name.
      id = R.id.popup_close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.popup_message_image;
      // The lookup's result type is taken from the variable, so a view with this id that is not a
      // RoundImageView throws ClassCastException on assignment rather than returning null.
      RoundImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.start_member;
      AppCompatTextView startMember = ViewBindings.findChildViewById(rootView, id);
      if (startMember == null) {
        break missingId;
      }

      return new XpopupChangeFaceExperienceMessageBinding((ConstraintLayout) rootView, close,
          messageImage, startMember);
    }
    // id still holds the last id tried, so the message names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
