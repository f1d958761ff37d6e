/*
 * Binds the more-options popup layout, exposing its playback-speed radio buttons and group, its
 * mirror and accelerate switches, its audio and light seek bars, and two LinearLayout containers
 * as final fields. inflate loads the layout, optionally attaches it, then bind resolves all eleven
 * children in a fixed order and constructs the binding only if every one is present. Callers keep
 * the binding and reach each control through its field once bind returns.
 */
package com.elvivan.module.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.superplayer.R;

public final class SuperplayerMorePopupViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final Switch mirrorSwitch;

  @NonNull
  public final RadioButton speed125Button;

  @NonNull
  public final RadioButton speed15Button;

  @NonNull
  public final RadioButton speed1Button;

  @NonNull
  public final RadioGroup speedGroup;

  @NonNull
  public final RadioButton speed2Button;

  @NonNull
  public final Switch superplayerSwitchAccelerate;

  @NonNull
  public final SeekBar lightSeekBar;

  @NonNull
  public final LinearLayout mirrorLayout;

  @NonNull
  public final LinearLayout speedLayout;

  /**
   * Parameter order differs from field declaration order: layouts, then the four speed buttons,
   * the group, the seek bars and the switches. Callers must follow this order, because several
   * parameters share a type and a swap would still compile.
   */
  public SuperplayerMorePopupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mirrorLayout, @NonNull LinearLayout speedLayout,
      @NonNull RadioButton speed1Button, @NonNull RadioButton speed125Button,
      @NonNull RadioButton speed15Button, @NonNull RadioButton speed2Button,
      @NonNull RadioGroup speedGroup, @NonNull SeekBar audioSeekBar,
      @NonNull SeekBar lightSeekBar, @NonNull Switch superplayerSwitchAccelerate,
      @NonNull Switch mirrorSwitch) {
    this.rootView = rootView;
    this.audioSeekBar = audioSeekBar;
    this.mirrorSwitch = mirrorSwitch;
    this.speed125Button = speed125Button;
    this.speed15Button = speed15Button;
    this.speed1Button = speed1Button;
    this.speedGroup = speedGroup;
    this.speed2Button = speed2Button;
    this.superplayerSwitchAccelerate = superplayerSwitchAccelerate;
    this.lightSeekBar = lightSeekBar;
    this.mirrorLayout = mirrorLayout;
    this.speedLayout = speedLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerMorePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerMorePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.superplayer_more_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerMorePopupViewBinding bind(@NonNull View rootView) {
    // id tracks the ID of the lookup in progress, so after any break it identifies the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first missing ID
      // stops the chain, so a layout missing both speed1 and the mirror switch reports only
      // superplayer_rb_speed1.
      id = R.id.superplayer_ll_mirror;
      LinearLayout mirrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mirrorLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_speed;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_rb_speed1;
      RadioButton speed1Button = ViewBindings.findChildViewById(rootView, id);
      if (speed1Button == null) {
        break missingId;
      }

      id = R.id.superplayer_rb_speed125;
      RadioButton speed125Button = ViewBindings.findChildViewById(rootView, id);
      if (speed125Button == null) {
        break missingId;
      }

      id = R.id.superplayer_rb_speed15;
      RadioButton speed15Button = ViewBindings.findChildViewById(rootView, id);
      if (speed15Button == null) {
        break missingId;
      }

      id = R.id.superplayer_rb_speed2;
      RadioButton speed2Button = ViewBindings.findChildViewById(rootView, id);
      if (speed2Button == null) {
        break missingId;
      }

      id = R.id.superplayer_rg;
      // The RadioGroup is looked up on its own, and each speed button above was found by searching
      // from rootView rather than from this group.
      RadioGroup speedGroup = ViewBindings.findChildViewById(rootView, id);
      if (speedGroup == null) {
        break missingId;
      }

      id = R.id.superplayer_sb_audio;
      SeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.superplayer_sb_light;
      SeekBar lightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lightSeekBar == null) {
        break missingId;
      }

      id = R.id.superplayer_switch_accelerate;
      Switch superplayerSwitchAccelerate = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSwitchAccelerate == null) {
        break missingId;
      }

      id = R.id.superplayer_switch_mirror;
      Switch mirrorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mirrorSwitch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new SuperplayerMorePopupViewBinding((RelativeLayout) rootView, mirrorLayout,
              speedLayout, speed1Button, speed125Button, speed15Button, speed2Button, speedGroup,
              audioSeekBar, lightSeekBar, superplayerSwitchAccelerate, mirrorSwitch);
    }
    // getResourceName returns the package:type/entry form, so a missing audio seek bar gives a
    // message ending in id/superplayer_sb_audio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
