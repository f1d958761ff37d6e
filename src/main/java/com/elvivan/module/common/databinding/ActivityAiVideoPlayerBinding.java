/*
 * Binds activity_ai_video_player to typed fields: a player view plus a title bar, a control group
 * and text views for delete, share, save and the video's text. bind collects all eight child views
 * before building the binding. A layout lacking any one of them therefore fails at bind time with
 * the missing id, not later with a null field. inflate and bind are the only ways to get an
 * instance, and the fields never change after construction.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elvivan.module.superplayer.SuperPlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

/**
 * Typed handle to activity_ai_video_player: the generated video player screen.
 */
public final class ActivityAiVideoPlayerBinding implements ViewBinding {
  /**
   * FrameLayout here, unlike the agreement and records screens, because bind casts this layout's
   * root to FrameLayout; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperPlayerView playerView;

  @NonNull
  public final LinearLayout controlGroup;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView pageFinish;

  @NonNull
  public final TextView delVideo;

  @NonNull
  public final TextView shareVideo;

  @NonNull
  public final TextView videoContent;

  @NonNull
  public final TextView saveVideo;

  private ActivityAiVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull SuperPlayerView playerView, @NonNull LinearLayout controlGroup, @NonNull LinearLayout titleBar, @NonNull ImageView pageFinish, @NonNull TextView delVideo, @NonNull TextView shareVideo, @NonNull TextView videoContent, @NonNull TextView saveVideo) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.controlGroup = controlGroup;
    this.titleBar = titleBar;
    this.pageFinish = pageFinish;
    this.delVideo = delVideo;
    this.shareVideo = shareVideo;
    this.videoContent = videoContent;
    this.saveVideo = saveVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's own layout
    // attributes have no parent to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // player_view is checked first; an absent id after it is reported only when player_view
      // itself is present.
      id = R.id.player_view;
      SuperPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.control_group;
      LinearLayout controlGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlGroup == null) {
        break missingId;
      }

      // title_bar is a LinearLayout here, while the records screen binds a RelativeLayout under
      // the same id; each binding types it from its own layout.
      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.page_finish;
      ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.del_video;
      TextView delVideo = ViewBindings.findChildViewById(rootView, id);
      if (delVideo == null) {
        break missingId;
      }

      id = R.id.share_video;
      TextView shareVideo = ViewBindings.findChildViewById(rootView, id);
      if (shareVideo == null) {
        break missingId;
      }

      id = R.id.video_content;
      TextView videoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoContent == null) {
        break missingId;
      }

      id = R.id.save_video;
      TextView saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast root must be a FrameLayout, or this
      // throws ClassCastException.
      return new ActivityAiVideoPlayerBinding((FrameLayout) rootView, playerView, controlGroup, titleBar, pageFinish, delVideo, shareVideo, videoContent, saveVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
