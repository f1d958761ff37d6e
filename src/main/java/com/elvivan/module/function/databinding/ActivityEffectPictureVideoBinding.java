/*
 * Holds a ConstraintLayout root plus three children: the back image, the start text and the common
 * VideoView. bind resolves them in the order page_finish, start_change, video_view and builds the
 * binding only when all three are found. Otherwise it throws a NullPointerException naming the
 * first one absent. The inflate overloads exist to produce the tree that bind checks.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Typed handle to activity_effect_picture_video. EffectPictureVideoActivity: the effect's sample video, the back button and the start button.
 */
public final class ActivityEffectPictureVideoBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView pageFinish;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView startChange;

  /**
   * The type comes from the common module's widget package. A view with this id but of another
   * type makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final com.elvivan.module.common.widget.VideoView videoView;

  private ActivityEffectPictureVideoBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView pageFinish, @NonNull androidx.appcompat.widget.AppCompatTextView startChange, @NonNull com.elvivan.module.common.widget.VideoView videoView) {
    this.rootView = rootView;
    this.pageFinish = pageFinish;
    this.startChange = startChange;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectPictureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its XML attributes and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectPictureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_effect_picture_video, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectPictureVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The block either returns or breaks; the code after it runs only on a failed lookup. Example:
    // page_finish and start_change are found but video_view is missing, so id equals
    // R.id.video_view and the message names video_view.
    missingId: {
      id = R.id.page_finish;
      androidx.appcompat.widget.AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.start_change;
      androidx.appcompat.widget.AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
      if (startChange == null) {
        break missingId;
      }

      id = R.id.video_view;
      com.elvivan.module.common.widget.VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityEffectPictureVideoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, pageFinish, startChange, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
