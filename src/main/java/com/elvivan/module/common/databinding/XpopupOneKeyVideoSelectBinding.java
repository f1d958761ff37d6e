/*
 * Holds the xpopup_one_key_video_select layout's three AppCompatImageView children and its
 * LinearLayoutCompat root. Unlike the private-constructor bindings here, both the constructor and
 * rootView are public, so a binding can also be built from views the caller already has, bypassing
 * bind's lookups. The usual path is inflate then bind, which finds start_ai_draw, start_ai_video
 * and start_quick_build in that order and throws on the first absent one.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

/**
 * Binding for the one-key video popup: one picture button per mode.
 */
public final class XpopupOneKeyVideoSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView startAiDraw;

  @NonNull
  public final AppCompatImageView startAiVideo;

  @NonNull
  public final AppCompatImageView startQuickBuild;

  public XpopupOneKeyVideoSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView startAiDraw,
      @NonNull AppCompatImageView startAiVideo,
      @NonNull AppCompatImageView startQuickBuild) {
    this.rootView = rootView;
    this.startAiDraw = startAiDraw;
    this.startAiVideo = startAiVideo;
    this.startQuickBuild = startQuickBuild;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupOneKeyVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupOneKeyVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects. Attaching, if asked, is a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.xpopup_one_key_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupOneKeyVideoSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.start_ai_draw;
      AppCompatImageView startAiDraw = ViewBindings.findChildViewById(rootView, id);
      if (startAiDraw == null) {
        break missingId;
      }

      id = R.id.start_ai_video;
      AppCompatImageView startAiVideo = ViewBindings.findChildViewById(rootView, id);
      if (startAiVideo == null) {
        break missingId;
      }

      id = R.id.start_quick_build;
      AppCompatImageView startQuickBuild = ViewBindings.findChildViewById(rootView, id);
      if (startQuickBuild == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new XpopupOneKeyVideoSelectBinding((LinearLayoutCompat) rootView, startAiDraw, startAiVideo, startQuickBuild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
