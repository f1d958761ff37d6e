/*
 * Binds the video playback layout to typed references for its close image, save control and video
 * view. inflate loads the layout resource and hands the root to bind. bind resolves each child by
 * ID and either builds the object or throws, naming the first missing ID.
 */
package com.elvivan.module.beltara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.beltara.R;
import com.elvivan.module.common.widget.VideoView;

public final class ActivityBeltaRaVideoPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pageFinish;

  /**
   * Held as plain View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View saveVideo;

  @NonNull
  public final VideoView videoPlayer;

  public ActivityBeltaRaVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pageFinish, @NonNull View saveVideo,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.pageFinish = pageFinish;
    this.saveVideo = saveVideo;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeltaRaVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeltaRaVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds to the parent afterwards, so bind receives the layout's
    // own root. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_ai_music_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeltaRaVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order page_finish, save_video, video_player. If save_video is missing, id
    // holds it at the break and the message names it, leaving video_player unchecked.
    missingId: {
      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.save_video;
      View saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityBeltaRaVideoPlayBinding((ConstraintLayout) rootView, pageFinish, saveVideo,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
