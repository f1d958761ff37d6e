/*
 * Binds the volume and brightness progress overlay: a LinearLayout root with a center icon and a
 * progress bar. bind finds the icon, reuses the root as the progress bar container, then finds the
 * progress bar, and throws NullPointerException naming the first ID it could not find.
 */
package com.elvivan.module.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.superplayer.R;

public final class SuperplayerVideoVolumeBrightnessProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout superplayerLayoutProgressbar;

  @NonNull
  public final ProgressBar superplayerPbProgressBar;

  /**
   * Holds the view with ID superplayer_iv_center, whatever the field name suggests.
   */
  @NonNull
  public final ImageView superplayerIvProgressThumbnail;

  public SuperplayerVideoVolumeBrightnessProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView superplayerIvProgressThumbnail,
      @NonNull LinearLayout superplayerLayoutProgressbar,
      @NonNull ProgressBar superplayerPbProgressBar) {
    this.rootView = rootView;
    this.superplayerLayoutProgressbar = superplayerLayoutProgressbar;
    this.superplayerPbProgressBar = superplayerPbProgressBar;
    this.superplayerIvProgressThumbnail = superplayerIvProgressThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView below does the attaching, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.superplayer_video_volume_brightness_progress_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, which the error path turns into a resource name.
    int id;
    missingId: {
      id = R.id.superplayer_iv_center;
      ImageView superplayerIvProgressThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvProgressThumbnail == null) {
        break missingId;
      }

      // The cast runs after the icon lookup succeeds, so a non-LinearLayout root that contains
      // superplayer_iv_center fails with ClassCastException before the progress bar is checked.
      LinearLayout superplayerLayoutProgressbar = (LinearLayout) rootView;

      id = R.id.superplayer_pb_progress_bar;
      ProgressBar superplayerPbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPbProgressBar == null) {
        break missingId;
      }

      return new SuperplayerVideoVolumeBrightnessProgressLayoutBinding(superplayerLayoutProgressbar,
          superplayerIvProgressThumbnail, superplayerLayoutProgressbar, superplayerPbProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
