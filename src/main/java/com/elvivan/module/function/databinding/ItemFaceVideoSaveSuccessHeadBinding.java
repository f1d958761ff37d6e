/*
 * Binds the item_face_video_save_success_head layout to a LinearLayout root, two VideoViews and
 * two LottieAnimationViews. Inflating goes through bind, which looks up the four children in order
 * inside a labeled block. The first null breaks to a shared throw naming that id. The constructor
 * runs only with all four views in hand.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

/**
 * Binding for R.layout.item_face_video_save_success_head: the list header: the call-show and wallpaper sample videos, each with its start button.
 */
public final class ItemFaceVideoSaveSuccessHeadBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView callShowVideoView;

  @NonNull
  public final LottieAnimationView startMakeCallShow;

  @NonNull
  public final LottieAnimationView startMakeWallPager;

  @NonNull
  public final VideoView wallPagerVideoView;

  private ItemFaceVideoSaveSuccessHeadBinding(@NonNull LinearLayout rootView, @NonNull VideoView callShowVideoView, @NonNull LottieAnimationView startMakeCallShow, @NonNull LottieAnimationView startMakeWallPager, @NonNull VideoView wallPagerVideoView) {
    this.rootView = rootView;
    this.callShowVideoView = callShowVideoView;
    this.startMakeCallShow = startMakeCallShow;
    this.startMakeWallPager = startMakeWallPager;
    this.wallPagerVideoView = wallPagerVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceVideoSaveSuccessHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached header with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceVideoSaveSuccessHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent shapes layout params only; inside a list the adapter
    // normally attaches the view, and passing true here needs a non-null parent.
    View root = inflater.inflate(R.layout.item_face_video_save_success_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceVideoSaveSuccessHeadBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that could not be found.
    int id;
    missingId: {
      id = R.id.call_show_video_view;
      // findChildViewById looks only below rootView.
      VideoView callShowVideoView = ViewBindings.findChildViewById(rootView, id);
      if (callShowVideoView == null) {
        break missingId;
      }

      id = R.id.start_make_call_show;
      LottieAnimationView startMakeCallShow = ViewBindings.findChildViewById(rootView, id);
      if (startMakeCallShow == null) {
        break missingId;
      }

      // For example, if the call-show views are found but start_make_wall_pager is not, id equals
      // R.id.start_make_wall_pager at the break and wall_pager_video_view is never checked.
      id = R.id.start_make_wall_pager;
      LottieAnimationView startMakeWallPager = ViewBindings.findChildViewById(rootView, id);
      if (startMakeWallPager == null) {
        break missingId;
      }

      id = R.id.wall_pager_video_view;
      VideoView wallPagerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (wallPagerVideoView == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the cast requires a LinearLayout root.
      return new ItemFaceVideoSaveSuccessHeadBinding((LinearLayout) rootView, callShowVideoView, startMakeCallShow, startMakeWallPager, wallPagerVideoView);
    }
    // Every missing view ends here; the id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
