/*
 * Binds the superplayer_vod_player_window layout to typed fields, so code can reach each of its
 * twenty-one required child views without looking them up again. Callers either inflate the layout
 * through one of the two inflate methods, or pass an already inflated tree to bind. Both paths end
 * in bind, which finds every child under the root and hands them all to the constructor in one
 * call. The resulting object holds only final references, so it stays tied to the one view tree it
 * was built from. A tree missing any required child makes bind throw instead of returning a partly
 * filled binding.
 */
package com.elvivan.module.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.superplayer.R;
import com.elvivan.module.superplayer.ui.view.PointSeekBar;
import com.elvivan.module.superplayer.ui.view.VideoProgressLayout;
import com.elvivan.module.superplayer.ui.view.VipWatchView;
import com.elvivan.module.superplayer.ui.view.VolumeBrightnessProgressLayout;

/**
 * Each field is assigned exactly once, in the constructor, and no method here reassigns it.
 */
public final class SuperplayerVodPlayerWindowBinding implements ViewBinding {
  /**
   * The top view of the tree. bind casts it to RelativeLayout, so the layout's root element must
   * be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final VolumeBrightnessProgressLayout gestureProgressLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final ProgressBar liveProgressBar;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView pipButton;

  @NonNull
  public final ImageView playNextButton;

  @NonNull
  public final ImageView resumeButton;

  @NonNull
  public final LinearLayout replayLayout;

  /**
   * Typed as LinearLayout but found under the id superplayer_rl_top. The layout must declare that
   * id on a LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final PointSeekBar progressSeekBar;

  @NonNull
  public final ImageView smallBackground;

  @NonNull
  public final ImageView smallWaterMark;

  @NonNull
  public final TextView backToLiveText;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VideoProgressLayout videoProgressLayout;

  @NonNull
  public final VipWatchView vipWatchView;

  /**
   * Parameters follow the lookup order in bind, not the field order. Many of them share the type
   * ImageView or TextView, so swapping two arguments would still compile but would put the wrong
   * views in those fields.
   */
  public SuperplayerVodPlayerWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverView, @NonNull VolumeBrightnessProgressLayout gestureProgressLayout,
      @NonNull ImageView ivBack, @NonNull ImageView fullscreenButton,
      @NonNull ImageView pauseButton, @NonNull ImageView pipButton,
      @NonNull ImageView playNextButton, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout replayLayout, @NonNull ProgressBar liveProgressBar,
      @NonNull ImageView resumeButton, @NonNull LinearLayout topLayout,
      @NonNull PointSeekBar progressSeekBar, @NonNull ImageView smallBackground,
      @NonNull ImageView smallWaterMark, @NonNull TextView backToLiveText,
      @NonNull TextView currentTimeText, @NonNull TextView durationText,
      @NonNull TextView titleText, @NonNull VideoProgressLayout videoProgressLayout,
      @NonNull VipWatchView vipWatchView) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.bottomLayout = bottomLayout;
    this.gestureProgressLayout = gestureProgressLayout;
    this.ivBack = ivBack;
    this.fullscreenButton = fullscreenButton;
    this.liveProgressBar = liveProgressBar;
    this.pauseButton = pauseButton;
    this.pipButton = pipButton;
    this.playNextButton = playNextButton;
    this.resumeButton = resumeButton;
    this.replayLayout = replayLayout;
    this.topLayout = topLayout;
    this.progressSeekBar = progressSeekBar;
    this.smallBackground = smallBackground;
    this.smallWaterMark = smallWaterMark;
    this.backToLiveText = backToLiveText;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.titleText = titleText;
    this.videoProgressLayout = videoProgressLayout;
    this.vipWatchView = vipWatchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view passed to bind, and it is the one a caller adds to a hierarchy when it
    // inflated without attaching.
    return rootView;
  }

  @NonNull
  public static SuperplayerVodPlayerWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodPlayerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot stays false, so attaching happens at most once, in the step below.
    View root = inflater.inflate(R.layout.superplayer_vod_player_window, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodPlayerWindowBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and stops at the first one that is missing.
    int id;
    // The labeled block sends every failed lookup to the same error path after it. Because id
    // always holds the id tried last, after a break it names the view that was not found.
    missingId: {
      // Lookups run in id-name order, and only the first missing child is reported. If both the
      // cover and title views are absent, the message names superplayer_cover_view.
      id = R.id.superplayer_cover_view;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.superplayer_gesture_progress;
      VolumeBrightnessProgressLayout gestureProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureProgressLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_fullscreen;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_pause;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_pip;
      ImageView pipButton = ViewBindings.findChildViewById(rootView, id);
      if (pipButton == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_play_next;
      ImageView playNextButton = ViewBindings.findChildViewById(rootView, id);
      if (playNextButton == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_replay;
      LinearLayout replayLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_pb_live;
      ProgressBar liveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (liveProgressBar == null) {
        break missingId;
      }

      id = R.id.superplayer_resume;
      ImageView resumeButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.superplayer_rl_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_seekbar_progress;
      PointSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.superplayer_small_iv_background;
      ImageView smallBackground = ViewBindings.findChildViewById(rootView, id);
      if (smallBackground == null) {
        break missingId;
      }

      id = R.id.superplayer_small_iv_water_mark;
      ImageView smallWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (smallWaterMark == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_back_to_live;
      TextView backToLiveText = ViewBindings.findChildViewById(rootView, id);
      if (backToLiveText == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_current;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.superplayer_video_progress_layout;
      VideoProgressLayout videoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_vip_watch_view;
      VipWatchView vipWatchView = ViewBindings.findChildViewById(rootView, id);
      if (vipWatchView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new SuperplayerVodPlayerWindowBinding((RelativeLayout) rootView, coverView,
          gestureProgressLayout, ivBack, fullscreenButton, pauseButton, pipButton,
          playNextButton, bottomLayout, replayLayout, liveProgressBar, resumeButton, topLayout,
          progressSeekBar, smallBackground, smallWaterMark, backToLiveText, currentTimeText,
          durationText, titleText, videoProgressLayout, vipWatchView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException even though nothing was dereferenced,
    // so code that catches by type must expect this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
