/*
 * Typed handle to the six child views of the voice settings popup: a role list, two labels, two
 * seek bars and a confirm text. inflate creates the layout and feeds its root to bind. bind
 * resolves each child by id and constructs the binding only when every lookup returned a view, so
 * the public fields stay non-null for the binding's whole life. Any absent child makes bind throw
 * NullPointerException instead of returning.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

/**
 * Typed handle to xpopup_voice_params_set_up: the voice settings popup.
 */
public final class XpopupVoiceParamsSetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView voiceRoleList;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final SeekBar volumeSeekBar;

  @NonNull
  public final TextView confirmButton;

  private XpopupVoiceParamsSetUpBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView voiceRoleList, @NonNull TextView speedText, @NonNull SeekBar speedSeekBar, @NonNull TextView volumeText, @NonNull SeekBar volumeSeekBar, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.voiceRoleList = voiceRoleList;
    this.speedText = speedText;
    this.speedSeekBar = speedSeekBar;
    this.volumeText = volumeText;
    this.volumeSeekBar = volumeSeekBar;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVoiceParamsSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVoiceParamsSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Inflating with false lets a non-null parent
    // contribute layout parameters, and the single addView below does the attaching. That addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_voice_params_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVoiceParamsSetUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Children are checked in declaration order, and the first failure ends the search. With
    // speed_seek_bar and confirm_button both missing, id still holds speed_seek_bar when the block
    // is left, so only that name is reported.
    missingId: {
      id = R.id.voice_role_list;
      RecyclerView voiceRoleList = ViewBindings.findChildViewById(rootView, id);
      if (voiceRoleList == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.speed_seek_bar;
      SeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.volume_seek_bar;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to LinearLayout here, so a layout with another
      // root type throws ClassCastException.
      return new XpopupVoiceParamsSetUpBinding((LinearLayout) rootView, voiceRoleList, speedText, speedSeekBar, volumeText, volumeSeekBar, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
