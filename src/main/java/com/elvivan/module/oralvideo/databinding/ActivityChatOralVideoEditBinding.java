/*
 * Wraps the inflated activity_chat_oral_video_edit layout in one object with a typed, non-null
 * field for each of its eighteen id'd child views. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up every required child once, in a fixed order, and then
 * either returns a filled binding or throws, naming the first id it could not find. All fields are
 * final and are set only by the private constructor, so a binding never changes after bind
 * returns.
 */
package com.elvivan.module.oralvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.oralvideo.R;
import eightbitlab.com.blurview.BlurView;

/**
 * Typed handle to activity_chat_oral_video_edit. OralVideoEditActivity: close, task records, the user video or the add button, the voice-over text with paste, link and clear, voices, music, coins, generate; blurred panel.
 */
public final class ActivityChatOralVideoEditBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as LinearLayout, the type
   * bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bgmRecycler;

  @NonNull
  public final FrameLayout blurTarget;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView creationCoin;

  @NonNull
  public final TextView creationCoinDesc;

  @NonNull
  public final RecyclerView dubbingRecycler;

  @NonNull
  public final TextView link2Content;

  @NonNull
  public final ImageView pageFinish;

  @NonNull
  public final TextView pasterContent;

  @NonNull
  public final TextView startGallery;

  @NonNull
  public final TextView startGenerate;

  /**
   * Typed as plain View, so whatever view type carries status_bar_view in the layout binds without
   * a cast failure.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView taskRecords;

  @NonNull
  public final ImageView userVideoClear;

  /**
   * The module's own VideoView from the common widget package, not the platform
   * android.widget.VideoView.
   */
  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final EditText voiceoverContentInput;

  @NonNull
  public final ImageView voiceoverContentInputClear;

  @NonNull
  public final TextView wordCount;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
   */
  private ActivityChatOralVideoEditBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bgmRecycler, @NonNull FrameLayout blurTarget, @NonNull BlurView blurView, @NonNull TextView creationCoin, @NonNull TextView creationCoinDesc, @NonNull RecyclerView dubbingRecycler, @NonNull TextView link2Content, @NonNull ImageView pageFinish, @NonNull TextView pasterContent, @NonNull TextView startGallery, @NonNull TextView startGenerate, @NonNull View statusBarView, @NonNull TextView taskRecords, @NonNull ImageView userVideoClear, @NonNull VideoView videoPlayer, @NonNull EditText voiceoverContentInput, @NonNull ImageView voiceoverContentInputClear, @NonNull TextView wordCount) {
    this.rootView = rootView;
    this.bgmRecycler = bgmRecycler;
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.creationCoin = creationCoin;
    this.creationCoinDesc = creationCoinDesc;
    this.dubbingRecycler = dubbingRecycler;
    this.link2Content = link2Content;
    this.pageFinish = pageFinish;
    this.pasterContent = pasterContent;
    this.startGallery = startGallery;
    this.startGenerate = startGenerate;
    this.statusBarView = statusBarView;
    this.taskRecords = taskRecords;
    this.userVideoClear = userVideoClear;
    this.videoPlayer = videoPlayer;
    this.voiceoverContentInput = voiceoverContentInput;
    this.voiceoverContentInputClear = voiceoverContentInputClear;
    this.wordCount = wordCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller attaches it, for
   * example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityChatOralVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityChatOralVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout root rather than parent,
    // while the root still gets layout params generated by parent. The add happens afterwards.
    View root = inflater.inflate(R.layout.activity_chat_oral_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere; it must be a LinearLayout holding all eighteen
   * ids, or this throws.
   */
  @NonNull
  public static ActivityChatOralVideoEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before every lookup, so when the block is left early it holds the id that
    // failed. For example, if blur_view and word_count are both absent, blur_view is checked first
    // and is the one reported.
    missingId: {
      id = R.id.bgm_recycler;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. A view of another type under this id fails the assignment with
      // ClassCastException.
      RecyclerView bgmRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bgmRecycler == null) {
        break missingId;
      }

      id = R.id.blur_target;
      FrameLayout blurTarget = ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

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

      id = R.id.dubbing_recycler;
      RecyclerView dubbingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dubbingRecycler == null) {
        break missingId;
      }

      id = R.id.link_2_content;
      TextView link2Content = ViewBindings.findChildViewById(rootView, id);
      if (link2Content == null) {
        break missingId;
      }

      id = R.id.page_finish;
      ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.paster_content;
      TextView pasterContent = ViewBindings.findChildViewById(rootView, id);
      if (pasterContent == null) {
        break missingId;
      }

      id = R.id.start_gallery;
      TextView startGallery = ViewBindings.findChildViewById(rootView, id);
      if (startGallery == null) {
        break missingId;
      }

      id = R.id.start_generate;
      TextView startGenerate = ViewBindings.findChildViewById(rootView, id);
      if (startGenerate == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.task_records;
      TextView taskRecords = ViewBindings.findChildViewById(rootView, id);
      if (taskRecords == null) {
        break missingId;
      }

      id = R.id.user_video_clear;
      ImageView userVideoClear = ViewBindings.findChildViewById(rootView, id);
      if (userVideoClear == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.voiceover_content_input;
      EditText voiceoverContentInput = ViewBindings.findChildViewById(rootView, id);
      if (voiceoverContentInput == null) {
        break missingId;
      }

      id = R.id.voiceover_content_input_clear;
      ImageView voiceoverContentInputClear = ViewBindings.findChildViewById(rootView, id);
      if (voiceoverContentInputClear == null) {
        break missingId;
      }

      id = R.id.word_count;
      TextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the LinearLayout cast throws
      // ClassCastException if the layout root is of another type.
      return new ActivityChatOralVideoEditBinding((LinearLayout) rootView, bgmRecycler, blurTarget, blurView, creationCoin, creationCoinDesc, dubbingRecycler, link2Content, pageFinish, pasterContent, startGallery, startGenerate, statusBarView, taskRecords, userVideoClear, videoPlayer, voiceoverContentInput, voiceoverContentInputClear, wordCount);
    }
    // getResourceName gives the full name, of the form package:id/word_count, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks the absent required view; it is thrown at bind time rather than
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
