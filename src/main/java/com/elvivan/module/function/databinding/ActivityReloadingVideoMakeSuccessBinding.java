/*
 * Binds the video result layout: a ConstraintLayout root holding a LinearLayout, three image
 * views, five text views and a VideoView. The inflate overloads inflate the layout and pass the
 * root to bind, which looks the ten children up in a fixed order inside a labeled block. The first
 * lookup that returns null ends the block, and the method throws with that id's resource name;
 * only a complete set reaches the private constructor. Every public field is therefore non-null
 * once a caller holds an instance.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

/**
 * Binding for R.layout.activity_reloading_video_make_success: the finished swap video on its player with cover and watermark, back, the save / call show / wallpaper buttons and the two remake buttons.
 */
public final class ActivityReloadingVideoMakeSuccessBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout child bound in its own right; the text views are separate fields, and nothing
   * here links them to it.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView pageFinish;

  /**
   * All five text fields share the type AppCompatTextView, so the field name is the only way to
   * tell them apart when wiring listeners.
   */
  @NonNull
  public final AppCompatTextView remakeCallShow;

  @NonNull
  public final AppCompatTextView remakeWallPager;

  /**
   * Despite the name, a text view, like the other four action fields.
   */
  @NonNull
  public final AppCompatTextView saveVideo;

  @NonNull
  public final AppCompatTextView setCallShow;

  @NonNull
  public final AppCompatTextView setWallPager;

  /**
   * Assigned from a generic lookup, so the view under video_view must be this VideoView type or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final AppCompatImageView videoWatermark;

  /**
   * Eleven arguments with many of the same type; the order here must match the call in bind,
   * because swapping two text views would compile and bind the wrong ones.
   */
  private ActivityReloadingVideoMakeSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionLayout, @NonNull AppCompatImageView coverImage, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView remakeCallShow, @NonNull AppCompatTextView remakeWallPager, @NonNull AppCompatTextView saveVideo, @NonNull AppCompatTextView setCallShow, @NonNull AppCompatTextView setWallPager, @NonNull VideoView videoView, @NonNull AppCompatImageView videoWatermark) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.coverImage = coverImage;
    this.pageFinish = pageFinish;
    this.remakeCallShow = remakeCallShow;
    this.remakeWallPager = remakeWallPager;
    this.saveVideo = saveVideo;
    this.setCallShow = setCallShow;
    this.setWallPager = setWallPager;
    this.videoView = videoView;
    this.videoWatermark = videoWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReloadingVideoMakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloadingVideoMakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only on request; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_reloading_video_make_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloadingVideoMakeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups share one throw after this block: each null breaks out with id still set to
    // the view just searched for.
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.cover_image;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.remake_call_show;
      AppCompatTextView remakeCallShow = ViewBindings.findChildViewById(rootView, id);
      if (remakeCallShow == null) {
        break missingId;
      }

      id = R.id.remake_wall_pager;
      AppCompatTextView remakeWallPager = ViewBindings.findChildViewById(rootView, id);
      if (remakeWallPager == null) {
        break missingId;
      }

      id = R.id.save_video;
      AppCompatTextView saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.set_call_show;
      AppCompatTextView setCallShow = ViewBindings.findChildViewById(rootView, id);
      if (setCallShow == null) {
        break missingId;
      }

      id = R.id.set_wall_pager;
      AppCompatTextView setWallPager = ViewBindings.findChildViewById(rootView, id);
      if (setWallPager == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so this id must be on a view below the root.
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_watermark;
      AppCompatImageView videoWatermark = ViewBindings.findChildViewById(rootView, id);
      if (videoWatermark == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast then requires a ConstraintLayout root.
      return new ActivityReloadingVideoMakeSuccessBinding((ConstraintLayout) rootView, actionLayout, coverImage, pageFinish, remakeCallShow, remakeWallPager, saveVideo, setCallShow, setWallPager, videoView, videoWatermark);
    }
    // If set_call_show is missing, the six lookups before it succeed, id is set to set_call_show,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
