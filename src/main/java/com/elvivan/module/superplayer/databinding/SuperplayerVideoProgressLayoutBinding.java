/*
 * Binds the video progress overlay layout, exposing a thumbnail image, a progress bar and a time
 * text. bind looks up the three children in turn and throws a NullPointerException naming the
 * first missing ID. The root LinearLayout is stored twice, as rootView and as
 * superplayerLayoutProgressbar, so both fields refer to the same view.
 */
package com.elvivan.module.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.superplayer.R;

public final class SuperplayerVideoProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout superplayerLayoutProgressbar;

  @NonNull
  public final ProgressBar superplayerPbProgressBar;

  @NonNull
  public final TextView superplayerTvProgressTime;

  @NonNull
  public final ImageView superplayerIvProgressThumbnail;

  public SuperplayerVideoProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView superplayerIvProgressThumbnail,
      @NonNull LinearLayout superplayerLayoutProgressbar,
      @NonNull ProgressBar superplayerPbProgressBar,
      @NonNull TextView superplayerTvProgressTime) {
    this.rootView = rootView;
    this.superplayerLayoutProgressbar = superplayerLayoutProgressbar;
    this.superplayerPbProgressBar = superplayerPbProgressBar;
    this.superplayerTvProgressTime = superplayerTvProgressTime;
    this.superplayerIvProgressThumbnail = superplayerIvProgressThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, which needs a non-null parent; the inflater
    // itself is told never to attach.
    View root = inflater.inflate(R.layout.superplayer_video_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVideoProgressLayoutBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so the error path can name whichever child was absent.
    int id;
    missingId: {
      id = R.id.superplayer_iv_progress_thumbnail;
      // The thumbnail lookup comes first, so a layout missing every child reports
      // superplayer_iv_progress_thumbnail.
      ImageView superplayerIvProgressThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvProgressThumbnail == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself serves as the progress bar container. The
      // cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException even if later children are also missing.
      LinearLayout superplayerLayoutProgressbar = (LinearLayout) rootView;

      id = R.id.superplayer_pb_progress_bar;
      ProgressBar superplayerPbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPbProgressBar == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_progress_time;
      TextView superplayerTvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvProgressTime == null) {
        break missingId;
      }

      return new SuperplayerVideoProgressLayoutBinding(superplayerLayoutProgressbar,
          superplayerIvProgressThumbnail, superplayerLayoutProgressbar, superplayerPbProgressBar,
          superplayerTvProgressTime);
    }
    // For a layout without superplayer_tv_progress_time, id still holds that ID here and the
    // message ends in id/superplayer_tv_progress_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
