/*
 * Binds the item_call_show_picture_preview layout to typed fields. inflate creates the tree and
 * hands its root to bind. bind resolves nine child views by ID in a fixed order and casts the root
 * to ConstraintLayout only after all of them are found. Any absent ID ends the lookup and raises a
 * NullPointerException that names that ID, so no partly filled binding is built. The constructor
 * only stores what it is given; bind is the path that makes sure each field refers to a view
 * inside rootView.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

/**
 * 来电秀图片预览页布局
 */
public final class ItemCallShowPicturePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImageView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView setCallShow;

  @NonNull
  public final AppCompatTextView startChangeFace;

  /**
   * This is a ConstraintLayout Group helper, not a drawn view. A visibility set on it is applied
   * to the views it references in this layout.
   */
  @NonNull
  public final Group startChangeFaceGroup;

  @NonNull
  public final AppCompatTextView startChangeFaceTag;

  /**
   * A nested ConstraintLayout found by ID below the root, a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView videoCollection;

  @NonNull
  public final AppCompatTextView videoTitle;

  public ItemCallShowPicturePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemImageView, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView setCallShow, @NonNull AppCompatTextView startChangeFace,
      @NonNull Group startChangeFaceGroup, @NonNull AppCompatTextView startChangeFaceTag,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatImageView videoCollection,
      @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.pageFinish = pageFinish;
    this.setCallShow = setCallShow;
    this.startChangeFace = startChangeFace;
    this.startChangeFaceGroup = startChangeFaceGroup;
    this.startChangeFaceTag = startChangeFaceTag;
    this.titleLayout = titleLayout;
    this.videoCollection = videoCollection;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallShowPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallShowPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false applies parent's layout params and returns
    // the inflated ConstraintLayout, not parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.item_call_show_picture_preview, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallShowPicturePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id naming the first missing view.
    // The order is item_image_view, page_finish, set_call_show, start_change_face,
    // start_change_face_group, start_change_face_tag, title_layout, video_collection, video_title.
    // If both page_finish and title_layout are absent, only page_finish is reported.
    missingId: {
      id = R.id.item_image_view;
      AppCompatImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.set_call_show;
      AppCompatTextView setCallShow = ViewBindings.findChildViewById(rootView, id);
      if (setCallShow == null) {
        break missingId;
      }

      id = R.id.start_change_face;
      AppCompatTextView startChangeFace = ViewBindings.findChildViewById(rootView, id);
      if (startChangeFace == null) {
        break missingId;
      }

      id = R.id.start_change_face_group;
      // findChildViewById is generic and takes its type from this variable, so an ID that belongs
      // to a view of another class fails with ClassCastException at this assignment.
      Group startChangeFaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (startChangeFaceGroup == null) {
        break missingId;
      }

      id = R.id.start_change_face_tag;
      AppCompatTextView startChangeFaceTag = ViewBindings.findChildViewById(rootView, id);
      if (startChangeFaceTag == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_collection;
      AppCompatImageView videoCollection = ViewBindings.findChildViewById(rootView, id);
      if (videoCollection == null) {
        break missingId;
      }

      id = R.id.video_title;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemCallShowPicturePreviewBinding((ConstraintLayout) rootView, itemImageView,
          pageFinish, setCallShow, startChangeFace, startChangeFaceGroup, startChangeFaceTag,
          titleLayout, videoCollection, videoTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
