/*
 * Wraps the inflated activity_chat_oral_video_start layout with typed, final fields for its five
 * id'd child views, which the private constructor sets once. Both inflate overloads end in bind.
 * bind looks the five ids up in order and throws naming the first one not found, so a returned
 * binding always has every field set.
 */
package com.elvivan.module.oralvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.oralvideo.R;

/**
 * Typed handle to activity_chat_oral_video_start. The talking-video intro: a preview video, close,
 * task records and start making.
 */
public final class ActivityChatOralVideoStartBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView startMake;

  @NonNull
  public final AppCompatTextView taskRecords;

  /**
   * titleBar is typed plain View, so any view type with the title_bar id binds.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final VideoView videoView;

  private ActivityChatOralVideoStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView startMake,
      @NonNull AppCompatTextView taskRecords, @NonNull View titleBar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.pageFinish = pageFinish;
    this.startMake = startMake;
    this.taskRecords = taskRecords;
    this.titleBar = titleBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatOralVideoStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatOralVideoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the layout root, not parent; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_chat_oral_video_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatOralVideoStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run page_finish, start_make, task_records, title_bar, video_view. If start_make and
    // video_view are both absent, id still holds start_make when the block is left, so start_make
    // is reported.
    missingId: {
      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.start_make;
      AppCompatTextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.task_records;
      AppCompatTextView taskRecords = ViewBindings.findChildViewById(rootView, id);
      if (taskRecords == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout root is of another type,
      // even after every child was found.
      return new ActivityChatOralVideoStartBinding((ConstraintLayout) rootView, pageFinish, startMake,
          taskRecords, titleBar, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
