/*
 * Binds the superplayer_vod_view layout to typed fields for seven required children: a
 * TXCloudVideoView, a TXSubtitleView, three player views, a DynamicWatermarkView and a
 * LinearLayout. inflate builds the tree and passes it to bind, which finds each child and then
 * constructs the binding in one call. Any missing child stops bind with an exception naming its
 * id.
 */
package com.elvivan.module.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.superplayer.R;
import com.elvivan.module.superplayer.ui.player.FloatPlayer;
import com.elvivan.module.superplayer.ui.player.FullScreenPlayer;
import com.elvivan.module.superplayer.ui.player.WindowPlayer;
import com.elvivan.module.superplayer.ui.view.DynamicWatermarkView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.rtmp.ui.TXSubtitleView;

/**
 * All references are final and fixed at construction.
 */
public final class SuperplayerVodViewBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the root to that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView cloudVideoView;

  @NonNull
  public final FloatPlayer floatPlayer;

  @NonNull
  public final FullScreenPlayer fullScreenPlayer;

  @NonNull
  public final WindowPlayer windowPlayer;

  @NonNull
  public final DynamicWatermarkView dynamicWatermarkView;

  @NonNull
  public final LinearLayout dynamicWatermarkLayout;

  @NonNull
  public final TXSubtitleView subtitleView;

  /**
   * subtitleView comes second here because it is the first one looked up in bind. Its field is
   * declared last, so parameter order and field order differ.
   */
  public SuperplayerVodViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TXSubtitleView subtitleView, @NonNull TXCloudVideoView cloudVideoView,
      @NonNull FloatPlayer floatPlayer, @NonNull FullScreenPlayer fullScreenPlayer,
      @NonNull WindowPlayer windowPlayer, @NonNull DynamicWatermarkView dynamicWatermarkView,
      @NonNull LinearLayout dynamicWatermarkLayout) {
    this.rootView = rootView;
    this.cloudVideoView = cloudVideoView;
    this.floatPlayer = floatPlayer;
    this.fullScreenPlayer = fullScreenPlayer;
    this.windowPlayer = windowPlayer;
    this.dynamicWatermarkView = dynamicWatermarkView;
    this.dynamicWatermarkLayout = dynamicWatermarkLayout;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when requested, is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.superplayer_vod_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root attached.
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and stops at the first one that is missing.
    int id;
    // After a break, id holds the id whose lookup returned null, and that id is used for the error
    // message.
    missingId: {
      // The first missing id in this order wins. With both subtitle_view and
      // superplayer_dynamic_watermark absent, only subtitle_view is named.
      id = R.id.subtitle_view;
      TXSubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.superplayer_cloud_video_view;
      TXCloudVideoView cloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (cloudVideoView == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_float;
      FloatPlayer floatPlayer = ViewBindings.findChildViewById(rootView, id);
      if (floatPlayer == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_large;
      FullScreenPlayer fullScreenPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenPlayer == null) {
        break missingId;
      }

      id = R.id.superplayer_controller_small;
      WindowPlayer windowPlayer = ViewBindings.findChildViewById(rootView, id);
      if (windowPlayer == null) {
        break missingId;
      }

      id = R.id.superplayer_dynamic_watermark;
      DynamicWatermarkView dynamicWatermarkView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicWatermarkView == null) {
        break missingId;
      }

      id = R.id.superplayer_dynamic_watermark_layout;
      LinearLayout dynamicWatermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicWatermarkLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new SuperplayerVodViewBinding((RelativeLayout) rootView, subtitleView, cloudVideoView,
          floatPlayer, fullScreenPlayer, windowPlayer, dynamicWatermarkView, dynamicWatermarkLayout);
    }
    // Turns the numeric id into its full resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
