/*
 * Maps the view tree of layout activity_copy_extraction onto six typed child fields plus the root.
 * inflate builds the tree from the resource and delegates to bind. bind looks each child up below
 * the root and either returns a filled binding or throws, naming the first absent view. All fields
 * are final and set once in the constructor, so a binding stays tied to the tree it was built
 * from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.chest.R;

public final class ActivityCopyExtractionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView copyClearVideoLink;

  @NonNull
  public final AppCompatTextView oneKeyExtract;

  @NonNull
  public final AppCompatTextView uploadPicture;

  @NonNull
  public final AppCompatTextView uploadVideo;

  @NonNull
  public final AppCompatEditText videoLinkInput;

  /**
   * A nested ConstraintLayout found below the root; though it shares the root's type, it is a
   * different view from rootView.
   */
  @NonNull
  public final ConstraintLayout videoLinkLayout;

  public ActivityCopyExtractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView copyClearVideoLink, @NonNull AppCompatTextView oneKeyExtract,
      @NonNull AppCompatTextView uploadPicture, @NonNull AppCompatTextView uploadVideo,
      @NonNull AppCompatEditText videoLinkInput, @NonNull ConstraintLayout videoLinkLayout) {
    this.rootView = rootView;
    this.copyClearVideoLink = copyClearVideoLink;
    this.oneKeyExtract = oneKeyExtract;
    this.uploadPicture = uploadPicture;
    this.uploadVideo = uploadVideo;
    this.videoLinkInput = videoLinkInput;
    this.videoLinkLayout = videoLinkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater builds no layout params for the root, so its layout width and
   * height attributes take effect only once a container adds it.
   */
  @NonNull
  public static ActivityCopyExtractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_copy_extraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyExtractionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The six lookups run in field order and stop at the first gap: if both upload_picture and
    // video_link_layout are absent, only upload_picture is reported, and the next run reveals the
    // other.
    missingId: {
      id = R.id.copy_clear_video_link;
      AppCompatTextView copyClearVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (copyClearVideoLink == null) {
        break missingId;
      }

      id = R.id.one_key_extract;
      AppCompatTextView oneKeyExtract = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyExtract == null) {
        break missingId;
      }

      id = R.id.upload_picture;
      AppCompatTextView uploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicture == null) {
        break missingId;
      }

      id = R.id.upload_video;
      AppCompatTextView uploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideo == null) {
        break missingId;
      }

      id = R.id.video_link_input;
      AppCompatEditText videoLinkInput = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkInput == null) {
        break missingId;
      }

      id = R.id.video_link_layout;
      ConstraintLayout videoLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkLayout == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityCopyExtractionBinding((ConstraintLayout) rootView, copyClearVideoLink,
          oneKeyExtract, uploadPicture, uploadVideo, videoLinkInput, videoLinkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
