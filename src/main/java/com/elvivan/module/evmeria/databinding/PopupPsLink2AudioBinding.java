/*
 * Gives typed access to one popup layout: a LinearLayout root and five children found by id.
 * inflate creates the tree and calls bind, which returns an instance only when every child exists
 * and otherwise throws NullPointerException naming the first missing id, so all fields are
 * non-null. linkInput is typed EditText, so its text can be read and changed through this binding.
 */
package com.elvivan.module.evmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to popup_ps_link_2_audio. PSLink2AudioPopup: close, the link with clear, the tutorial and start extracting.
 */
public final class PopupPsLink2AudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView link2AudioTutorial;

  @NonNull
  public final EditText linkInput;

  @NonNull
  public final ImageView linkInputClear;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final TextView startExtract;

  private PopupPsLink2AudioBinding(@NonNull LinearLayout rootView, @NonNull TextView link2AudioTutorial, @NonNull EditText linkInput, @NonNull ImageView linkInputClear, @NonNull ImageView popupClose, @NonNull TextView startExtract) {
    this.rootView = rootView;
    this.link2AudioTutorial = link2AudioTutorial;
    this.linkInput = linkInput;
    this.linkInputClear = linkInputClear;
    this.popupClose = popupClose;
    this.startExtract = startExtract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPsLink2AudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPsLink2AudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only decides the root's layout params; attachment is by addView below when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_ps_link_2_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPsLink2AudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order is link_2_audio_tutorial, link_input, link_input_clear, popup_close, start_extract;
      // if link_input and start_extract are both missing, the message names link_input.
      id = R.id.link_2_audio_tutorial;
      TextView link2AudioTutorial = ViewBindings.findChildViewById(rootView, id);
      if (link2AudioTutorial == null) {
        break missingId;
      }

      id = R.id.link_input;
      // Declared EditText, so a plain TextView under link_input throws ClassCastException at this
      // assignment.
      EditText linkInput = ViewBindings.findChildViewById(rootView, id);
      if (linkInput == null) {
        break missingId;
      }

      id = R.id.link_input_clear;
      ImageView linkInputClear = ViewBindings.findChildViewById(rootView, id);
      if (linkInputClear == null) {
        break missingId;
      }

      id = R.id.popup_close;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.start_extract;
      TextView startExtract = ViewBindings.findChildViewById(rootView, id);
      if (startExtract == null) {
        break missingId;
      }

      // The cast requires the popup's root to be a LinearLayout.
      return new PopupPsLink2AudioBinding((LinearLayout) rootView, link2AudioTutorial, linkInput, linkInputClear, popupClose, startExtract);
    }
    // Reached only by break; id holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
