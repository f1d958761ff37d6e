/*
 * Binds the inflated popup layout to a LinearLayout root and three child views looked up by id.
 * inflate builds the tree and passes it to bind, which returns an instance only when link_2_audio,
 * local_video and popup_close are all present; the first absent one stops bind with a
 * NullPointerException naming it.
 */
package com.elvivan.module.evmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to popup_ps_choose_template. PSChooseTemplatePopup: close, a voice link or a local video.
 */
public final class PopupPsChooseTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView link2Audio;

  @NonNull
  public final TextView localVideo;

  @NonNull
  public final ImageView popupClose;

  private PopupPsChooseTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView link2Audio, @NonNull TextView localVideo, @NonNull ImageView popupClose) {
    this.rootView = rootView;
    this.link2Audio = link2Audio;
    this.localVideo = localVideo;
    this.popupClose = popupClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPsChooseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPsChooseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent if one is given but is attached only by the addView
    // below, which runs when attachToParent is true and then needs parent non-null.
    View root = inflater.inflate(R.layout.popup_ps_choose_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPsChooseTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Looked up in the order of the fields; a view with this id that is not a TextView throws
      // ClassCastException here.
      id = R.id.link_2_audio;
      TextView link2Audio = ViewBindings.findChildViewById(rootView, id);
      if (link2Audio == null) {
        break missingId;
      }

      id = R.id.local_video;
      TextView localVideo = ViewBindings.findChildViewById(rootView, id);
      if (localVideo == null) {
        break missingId;
      }

      id = R.id.popup_close;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new PopupPsChooseTemplateBinding((LinearLayout) rootView, link2Audio, localVideo, popupClose);
    }
    // id still names the failed lookup when the block is left through break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
