/*
 * Wraps the processing popup layout, a ConstraintLayout containing an animation view and a message
 * text view, in an object with one final field per view. inflate produces the view tree and
 * delegates to bind. bind resolves both children by ID and fails fast with a NullPointerException
 * naming the first one it cannot find.
 */
package com.elvivan.module.chest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.chest.R;

public final class XpopupProcessingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView waitingAnimation;

  @NonNull
  public final AppCompatTextView messageContent;

  public XpopupProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView waitingAnimation, @NonNull AppCompatTextView messageContent) {
    this.rootView = rootView;
    this.waitingAnimation = waitingAnimation;
    this.messageContent = messageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies correct layout params. addView then
    // attaches only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupProcessingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_waiting;
      // findChildViewById searches beneath rootView rather than rootView itself, so the root can
      // never satisfy one of these IDs.
      LottieAnimationView waitingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (waitingAnimation == null) {
        break missingId;
      }

      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      return new XpopupProcessingBinding((ConstraintLayout) rootView, waitingAnimation,
          messageContent);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the view's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
