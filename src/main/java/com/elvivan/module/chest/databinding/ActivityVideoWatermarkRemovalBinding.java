/*
 * Binds the activity_video_watermark_removal layout to seven typed views: a SuperPlayerView, an
 * input field, a Group and several text views. inflate builds the view tree detached, optionally
 * adds it to parent and passes the root to bind. bind resolves each child by ID in a fixed order
 * and either returns a fully populated instance or throws, naming the first ID it could not find.
 * The fields are final and set once by the constructor.
 */
package com.elvivan.module.chest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.chest.R;
import com.elvivan.module.superplayer.SuperPlayerView;

public final class ActivityVideoWatermarkRemovalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView clearVideoLinkText;

  @NonNull
  public final AppCompatTextView oneKeyRemoveText;

  @NonNull
  public final AppCompatTextView removeSuccessTip;

  @NonNull
  public final AppCompatTextView saveVideoText;

  @NonNull
  public final Group videoGroup;

  @NonNull
  public final AppCompatEditText videoLinkInput;

  /**
   * Typed as SuperPlayerView, so the layout element with ID video_player must be that class or a
   * subclass. Otherwise the generic lookup in bind fails with a ClassCastException at the
   * assignment.
   */
  @NonNull
  public final SuperPlayerView videoPlayer;

  public ActivityVideoWatermarkRemovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clearVideoLinkText, @NonNull AppCompatTextView oneKeyRemoveText,
      @NonNull AppCompatTextView removeSuccessTip, @NonNull AppCompatTextView saveVideoText,
      @NonNull Group videoGroup, @NonNull AppCompatEditText videoLinkInput,
      @NonNull SuperPlayerView videoPlayer) {
    this.rootView = rootView;
    this.clearVideoLinkText = clearVideoLinkText;
    this.oneKeyRemoveText = oneKeyRemoveText;
    this.removeSuccessTip = removeSuccessTip;
    this.saveVideoText = saveVideoText;
    this.videoGroup = videoGroup;
    this.videoLinkInput = videoLinkInput;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWatermarkRemovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWatermarkRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself. Attaching happens through
    // addView below only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_watermark_removal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWatermarkRemovalBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      // This is the same ID as the clear-link view in the summary layout, bound here under the
      // field clearVideoLinkText.
      id = R.id.copy_clear_video_link;
      AppCompatTextView clearVideoLinkText = ViewBindings.findChildViewById(rootView, id);
      if (clearVideoLinkText == null) {
        break missingId;
      }

      id = R.id.one_key_remove;
      AppCompatTextView oneKeyRemoveText = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyRemoveText == null) {
        break missingId;
      }

      id = R.id.remove_success_tip;
      AppCompatTextView removeSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (removeSuccessTip == null) {
        break missingId;
      }

      id = R.id.save_video;
      AppCompatTextView saveVideoText = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoText == null) {
        break missingId;
      }

      id = R.id.video_group;
      Group videoGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R.id.video_link_input;
      AppCompatEditText videoLinkInput = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkInput == null) {
        break missingId;
      }

      id = R.id.video_player;
      SuperPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityVideoWatermarkRemovalBinding((ConstraintLayout) rootView,
          clearVideoLinkText, oneKeyRemoveText, removeSuccessTip, saveVideoText, videoGroup,
          videoLinkInput, videoPlayer);
    }
    // Example: if the first five views are found but video_link_input is not, id still holds
    // R.id.video_link_input. The thrown message then ends with its resource name, in the
    // package:id/video_link_input form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
