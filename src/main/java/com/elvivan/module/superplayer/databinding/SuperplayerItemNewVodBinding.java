/*
 * Binds the new VOD item layout: a RelativeLayout root holding an image and two text views,
 * exposed as final fields. inflate creates the layout and delegates to bind, which looks up each
 * child by ID and builds the binding only when all three are found.
 */
package com.elvivan.module.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.superplayer.R;

public final class SuperplayerItemNewVodBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView superplayerIv;

  @NonNull
  public final TextView superplayerTv;

  @NonNull
  public final TextView superplayerTvDuration;

  public SuperplayerItemNewVodBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView superplayerIv, @NonNull TextView superplayerTv,
      @NonNull TextView superplayerTvDuration) {
    this.rootView = rootView;
    this.superplayerIv = superplayerIv;
    this.superplayerTv = superplayerTv;
    this.superplayerTvDuration = superplayerTvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerItemNewVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerItemNewVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.superplayer_item_new_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerItemNewVodBinding bind(@NonNull View rootView) {
    // id holds the ID of the last lookup attempted, so after a break it names the view that was
    // missing.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path, and because lookups run in order only the first missing view is reported.
    missingId: {
      id = R.id.superplayer_iv;
      ImageView superplayerIv = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIv == null) {
        break missingId;
      }

      id = R.id.superplayer_tv;
      TextView superplayerTv = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTv == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_duration;
      TextView superplayerTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvDuration == null) {
        break missingId;
      }

      return new SuperplayerItemNewVodBinding((RelativeLayout) rootView, superplayerIv,
          superplayerTv, superplayerTvDuration);
    }
    // getResourceName gives the package:type/entry form, so a layout without superplayer_tv yields
    // a message ending in id/superplayer_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
