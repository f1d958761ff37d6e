/*
 * Turns one inflated layout into an object holding its root and fifteen child views as final typed
 * fields. inflate creates the view tree and passes its root to bind; bind finds each child by id,
 * stopping at the first one absent, and only when all are found calls the private constructor. An
 * instance therefore never holds a null field, and getRoot hands back the same root that bind
 * received. A layout whose root or children have other types, or lack an id, fails inside bind
 * rather than later at use.
 */
package com.elvivan.module.evmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;
import com.elvivan.module.common.widget.VideoView;
import eightbitlab.com.blurview.BlurView;

/**
 * Typed handle to activity_ps_photo_singing_edit. EvmeRiaEditActivity: the bar, the template's video, song templates, my templates, coins and the photo button.
 */
public final class ActivityPsEvmeRiaEditBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns it and it has no public field of
   * its own.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView creationCoin;

  @NonNull
  public final TextView creationCoinDesc;

  @NonNull
  public final TextView customSongTemplate;

  @NonNull
  public final BlurView layoutContent;

  @NonNull
  public final RecyclerView myTemplateList;

  @NonNull
  public final ImageView pageFinish;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView songTemplateList;

  @NonNull
  public final TextView startGallery;

  @NonNull
  public final ImageView startPlayVideo;

  @NonNull
  public final TextView taskRecords;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final LinearLayout userTemplateLayout;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final TextView viewAllMyTemplate;

  /**
   * Private, so an instance comes only from bind, after every argument has been checked for null.
   */
  private ActivityPsEvmeRiaEditBinding(@NonNull FrameLayout rootView, @NonNull TextView creationCoin, @NonNull TextView creationCoinDesc, @NonNull TextView customSongTemplate, @NonNull BlurView layoutContent, @NonNull RecyclerView myTemplateList, @NonNull ImageView pageFinish, @NonNull FrameLayout rootLayout, @NonNull RecyclerView songTemplateList, @NonNull TextView startGallery, @NonNull ImageView startPlayVideo, @NonNull TextView taskRecords, @NonNull FrameLayout topBar, @NonNull LinearLayout userTemplateLayout, @NonNull VideoView videoPlayer, @NonNull TextView viewAllMyTemplate) {
    this.rootView = rootView;
    this.creationCoin = creationCoin;
    this.creationCoinDesc = creationCoinDesc;
    this.customSongTemplate = customSongTemplate;
    this.layoutContent = layoutContent;
    this.myTemplateList = myTemplateList;
    this.pageFinish = pageFinish;
    this.rootLayout = rootLayout;
    this.songTemplateList = songTemplateList;
    this.startGallery = startGallery;
    this.startPlayVideo = startPlayVideo;
    this.taskRecords = taskRecords;
    this.topBar = topBar;
    this.userTemplateLayout = userTemplateLayout;
    this.videoPlayer = videoPlayer;
    this.viewAllMyTemplate = viewAllMyTemplate;
  }

  /**
   * Returns the root as FrameLayout, narrower than the View that ViewBinding declares, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is returned
   * unattached.
   */
  @NonNull
  public static ActivityPsEvmeRiaEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsEvmeRiaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent from the layout's
    // root attributes without attaching; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_ps_photo_singing_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; otherwise the cast at construction throws ClassCastException,
   * and only after all fifteen lookups have succeeded.
   */
  @NonNull
  public static ActivityPsEvmeRiaEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so if both creation_coin and video_player
      // are missing, only creation_coin is reported.
      id = R.id.creation_coin;
      TextView creationCoin = ViewBindings.findChildViewById(rootView, id);
      if (creationCoin == null) {
        break missingId;
      }

      id = R.id.creation_coin_desc;
      TextView creationCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (creationCoinDesc == null) {
        break missingId;
      }

      id = R.id.custom_song_template;
      TextView customSongTemplate = ViewBindings.findChildViewById(rootView, id);
      if (customSongTemplate == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The generic lookup is narrowed by this assignment, so a view with this id that is not a
      // BlurView throws ClassCastException here instead of giving null.
      BlurView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.my_template_list;
      RecyclerView myTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateList == null) {
        break missingId;
      }

      id = R.id.page_finish;
      ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.song_template_list;
      RecyclerView songTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (songTemplateList == null) {
        break missingId;
      }

      id = R.id.start_gallery;
      TextView startGallery = ViewBindings.findChildViewById(rootView, id);
      if (startGallery == null) {
        break missingId;
      }

      id = R.id.start_play_video;
      ImageView startPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (startPlayVideo == null) {
        break missingId;
      }

      id = R.id.task_records;
      TextView taskRecords = ViewBindings.findChildViewById(rootView, id);
      if (taskRecords == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.user_template_layout;
      LinearLayout userTemplateLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTemplateLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      // VideoView is the imported common-module widget, not the android.widget one, and the import
      // decides which type this lookup casts to.
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_all_my_template;
      TextView viewAllMyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (viewAllMyTemplate == null) {
        break missingId;
      }

      return new ActivityPsEvmeRiaEditBinding((FrameLayout) rootView, creationCoin, creationCoinDesc, customSongTemplate, layoutContent, myTemplateList, pageFinish, rootLayout, songTemplateList, startGallery, startPlayVideo, taskRecords, topBar, userTemplateLayout, videoPlayer, viewAllMyTemplate);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing page_finish the message ends in ":id/page_finish" after the package prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
