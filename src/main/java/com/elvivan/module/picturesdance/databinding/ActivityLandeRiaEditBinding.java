/*
 * Wraps the inflated picture-dance edit screen so the activity reaches its title bar, video area,
 * blur panel, coin texts and start button as typed fields. inflate builds the tree and gives it to
 * bind. bind looks up ten child ids in a fixed order and builds the wrapper only when all are
 * found. A missing view ends binding with a NullPointerException naming the first absent id, so
 * layout and binding must change together.
 */
package com.elvivan.module.picturesdance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to activity_lande_ria_edit. LandeRiaEditActivity: title bar with close and task records, the template's video with a play mark, coin balance, start button; blurred panel.
 */
public final class ActivityLandeRiaEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout titleBar;

  @NonNull
  public final android.widget.ImageView pageFinish;

  @NonNull
  public final android.widget.TextView taskRecords;

  @NonNull
  public final android.widget.FrameLayout blurTarget;

  @NonNull
  public final com.elvivan.module.common.widget.VideoView videoPlayer;

  @NonNull
  public final android.widget.ImageView startPlayVideo;

  @NonNull
  public final eightbitlab.com.blurview.BlurView blurView;

  @NonNull
  public final android.widget.TextView creationCoin;

  @NonNull
  public final android.widget.TextView creationCoinDesc;

  @NonNull
  public final android.widget.TextView startCreate;

  /**
   * Private: bind is the only path, so every field is non-null once an instance exists.
   */
  private ActivityLandeRiaEditBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout titleBar, @NonNull android.widget.ImageView pageFinish, @NonNull android.widget.TextView taskRecords, @NonNull android.widget.FrameLayout blurTarget, @NonNull com.elvivan.module.common.widget.VideoView videoPlayer, @NonNull android.widget.ImageView startPlayVideo, @NonNull eightbitlab.com.blurview.BlurView blurView, @NonNull android.widget.TextView creationCoin, @NonNull android.widget.TextView creationCoinDesc, @NonNull android.widget.TextView startCreate) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.pageFinish = pageFinish;
    this.taskRecords = taskRecords;
    this.blurTarget = blurTarget;
    this.videoPlayer = videoPlayer;
    this.startPlayVideo = startPlayVideo;
    this.blurView = blurView;
    this.creationCoin = creationCoin;
    this.creationCoinDesc = creationCoinDesc;
    this.startCreate = startCreate;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandeRiaEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandeRiaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout and ids come from com.bralevex.action.R. The parent only supplies layout params, and
    // attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lande_ria_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandeRiaEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run top to bottom: if both task_records and start_create are absent, the message
    // names task_records because it breaks out first.
    missingId: {
      id = R.id.title_bar;
      android.widget.LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.page_finish;
      android.widget.ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.task_records;
      android.widget.TextView taskRecords = ViewBindings.findChildViewById(rootView, id);
      if (taskRecords == null) {
        break missingId;
      }

      id = R.id.blur_target;
      android.widget.FrameLayout blurTarget = ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The lookup returns whatever type the variable declares, so a video_player element of
      // another class fails at this assignment with ClassCastException rather than at the null
      // check.
      com.elvivan.module.common.widget.VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.start_play_video;
      android.widget.ImageView startPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (startPlayVideo == null) {
        break missingId;
      }

      id = R.id.blur_view;
      eightbitlab.com.blurview.BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.creation_coin;
      android.widget.TextView creationCoin = ViewBindings.findChildViewById(rootView, id);
      if (creationCoin == null) {
        break missingId;
      }

      id = R.id.creation_coin_desc;
      android.widget.TextView creationCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (creationCoinDesc == null) {
        break missingId;
      }

      id = R.id.start_create;
      android.widget.TextView startCreate = ViewBindings.findChildViewById(rootView, id);
      if (startCreate == null) {
        break missingId;
      }

      // Only the root is cast, not looked up; a root that is not a LinearLayout fails here.
      return new ActivityLandeRiaEditBinding((android.widget.LinearLayout) rootView, titleBar, pageFinish, taskRecords, blurTarget, videoPlayer, startPlayVideo, blurView, creationCoin, creationCoinDesc, startCreate);
    }
    // Reached only by a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
