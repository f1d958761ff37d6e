/*
 * Holds typed references to the views of the item_reloading_video_preview layout: its top
 * ConstraintLayout, a VideoView, two image views, an XRecyclerView, two text views and an inner
 * title layout. Both inflate overloads create the layout detached and hand its top view to bind.
 * bind looks up the seven children by id and builds the binding only when every one is found;
 * otherwise it throws NullPointerException naming the first id that failed. getRoot returns the
 * same top view that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import com.elvivan.module.common.widget.VideoView;
import me.charity.core.frame.XRecyclerView;

/**
 * Holds the views of item_reloading_video_preview. contentLayout and rootView are the same
 * object, so changing one changes the other.
 */
public final class ItemReloadingVideoPreviewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot and used as the search root in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startChangeFace;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView videoCollection;

  @NonNull
  public final AppCompatTextView videoTitle;

  /**
   * Keeps the passed references as they are; bind is the path that looks each one up and refuses
   * to call this with a missing view.
   */
  public ItemReloadingVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull VideoView videoView,
      @NonNull AppCompatImageView pageFinish, @NonNull XRecyclerView recyclerView,
      @NonNull AppCompatTextView startChangeFace, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatImageView videoCollection, @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.videoView = videoView;
    this.pageFinish = pageFinish;
    this.recyclerView = recyclerView;
    this.startChangeFace = startChangeFace;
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
  public static ItemReloadingVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view is left detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReloadingVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root as the layout's own top view, which
    // bind needs; with true, LayoutInflater would return the parent instead. parent is still
    // passed so the top view's layout params are built for that parent.
    View root = inflater.inflate(R.layout.item_reloading_video_preview, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReloadingVideoPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break out of this block skips the construction and lands on the error code with id still
    // set to the lookup that failed; e.g. if video_view is found but page_finish is not, id equals
    // R.id.page_finish and the message names page_finish, and the later five lookups never run.
    missingId: {
      // contentLayout needs no lookup: it is the top view itself, cast, so a top view of another
      // type throws ClassCastException here before any search.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_change_face;
      AppCompatTextView startChangeFace = ViewBindings.findChildViewById(rootView, id);
      if (startChangeFace == null) {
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

      // Reached only when all seven lookups returned a view; the top view goes in twice, as
      // rootView and as contentLayout.
      return new ItemReloadingVideoPreviewBinding((ConstraintLayout) rootView, contentLayout,
          videoView, pageFinish, recyclerView, startChangeFace, titleLayout, videoCollection,
          videoTitle);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
