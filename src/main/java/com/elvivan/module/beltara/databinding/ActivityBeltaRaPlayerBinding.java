/*
 * Binds the music player layout's inflated views to typed, final references: a blur layer, its
 * layout guidelines, cover views, time and name labels, controls, a seek bar and a close image.
 * Callers get an instance either from an inflate overload, which inflates the layout resource and
 * passes the root to bind, or by calling bind on a view they have already inflated. bind looks up
 * each required child by ID in a fixed order. It then either builds the object through the
 * constructor or throws, naming the first ID it could not find. Once built, the object only holds
 * references, and getRoot returns the top ConstraintLayout.
 */
package com.elvivan.module.beltara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.beltara.R;
import com.zhpan.bannerview.BannerViewPager;

import eightbitlab.com.blurview.BlurView;

import me.charity.core.frame.RoundImageView;

/**
 * Every field is final and set once in the constructor, so an instance can't be pointed at other
 * views; a newly inflated layout needs a fresh object from bind or inflate.
 */
public final class ActivityBeltaRaPlayerBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout returned by getRoot; bind passes this same object again as
   * rootContainer.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * The Guideline fields from here through topSeekBarGuideline are ConstraintLayout anchors that
   * draw nothing; moving one in code shifts whatever views the layout constrains to it.
   */
  @NonNull
  public final Guideline leftControlPlayGuideline;

  @NonNull
  public final Guideline leftMenuGuideline;

  @NonNull
  public final Guideline leftPageFinishGuideline;

  @NonNull
  public final Guideline rightControlPlayGuideline;

  @NonNull
  public final Guideline rightMenuGuideline;

  @NonNull
  public final Guideline topControlPlayGuideline;

  @NonNull
  public final Guideline topDurationGuideline;

  @NonNull
  public final Guideline topMenuGuideline;

  @NonNull
  public final Guideline topMusicCoverLayoutGuideline;

  @NonNull
  public final Guideline topMusicNameGuideline;

  @NonNull
  public final Guideline topMusicPlayerPoleGuideline;

  @NonNull
  public final Guideline topPageFinishGuideline;

  @NonNull
  public final Guideline topSeekBarGuideline;

  @NonNull
  public final RoundImageView musicCover;

  @NonNull
  public final BannerViewPager musicCoverBanner;

  @NonNull
  public final ConstraintLayout musicCoverLayout;

  @NonNull
  public final AppCompatTextView musicCurrentTime;

  @NonNull
  public final AppCompatTextView musicName;

  /**
   * Typed as plain View, so callers get only the View API here; the same holds for musicPlayerNext
   * and musicPlayerPrevious.
   */
  @NonNull
  public final View musicPlayOrPause;

  @NonNull
  public final AppCompatTextView musicPlayerDownload;

  @NonNull
  public final AppCompatTextView musicPlayerLyrics;

  @NonNull
  public final ConstraintLayout musicPlayerMastering;

  @NonNull
  public final View musicPlayerNext;

  @NonNull
  public final AppCompatImageView musicPlayerPole;

  @NonNull
  public final View musicPlayerPrevious;

  @NonNull
  public final AppCompatSeekBar musicPlayerSeekBar;

  @NonNull
  public final AppCompatTextView musicPlayerVideo;

  @NonNull
  public final AppCompatTextView musicTotalTime;

  @NonNull
  public final AppCompatImageView pageFinish;

  public ActivityBeltaRaPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull ConstraintLayout rootContainer,
      @NonNull Guideline leftControlPlayGuideline, @NonNull Guideline leftMenuGuideline,
      @NonNull Guideline leftPageFinishGuideline, @NonNull Guideline rightControlPlayGuideline,
      @NonNull Guideline rightMenuGuideline, @NonNull Guideline topControlPlayGuideline,
      @NonNull Guideline topDurationGuideline, @NonNull Guideline topMenuGuideline,
      @NonNull Guideline topMusicCoverLayoutGuideline,
      @NonNull Guideline topMusicNameGuideline,
      @NonNull Guideline topMusicPlayerPoleGuideline,
      @NonNull Guideline topPageFinishGuideline, @NonNull Guideline topSeekBarGuideline,
      @NonNull RoundImageView musicCover, @NonNull BannerViewPager musicCoverBanner,
      @NonNull ConstraintLayout musicCoverLayout, @NonNull AppCompatTextView musicCurrentTime,
      @NonNull AppCompatTextView musicName, @NonNull View musicPlayOrPause,
      @NonNull AppCompatTextView musicPlayerDownload, @NonNull AppCompatTextView musicPlayerLyrics,
      @NonNull ConstraintLayout musicPlayerMastering, @NonNull View musicPlayerNext,
      @NonNull AppCompatImageView musicPlayerPole, @NonNull View musicPlayerPrevious,
      @NonNull AppCompatSeekBar musicPlayerSeekBar, @NonNull AppCompatTextView musicPlayerVideo,
      @NonNull AppCompatTextView musicTotalTime, @NonNull AppCompatImageView pageFinish) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.rootContainer = rootContainer;
    this.leftControlPlayGuideline = leftControlPlayGuideline;
    this.leftMenuGuideline = leftMenuGuideline;
    this.leftPageFinishGuideline = leftPageFinishGuideline;
    this.rightControlPlayGuideline = rightControlPlayGuideline;
    this.rightMenuGuideline = rightMenuGuideline;
    this.topControlPlayGuideline = topControlPlayGuideline;
    this.topDurationGuideline = topDurationGuideline;
    this.topMenuGuideline = topMenuGuideline;
    this.topMusicCoverLayoutGuideline = topMusicCoverLayoutGuideline;
    this.topMusicNameGuideline = topMusicNameGuideline;
    this.topMusicPlayerPoleGuideline = topMusicPlayerPoleGuideline;
    this.topPageFinishGuideline = topPageFinishGuideline;
    this.topSeekBarGuideline = topSeekBarGuideline;
    this.musicCover = musicCover;
    this.musicCoverBanner = musicCoverBanner;
    this.musicCoverLayout = musicCoverLayout;
    this.musicCurrentTime = musicCurrentTime;
    this.musicName = musicName;
    this.musicPlayOrPause = musicPlayOrPause;
    this.musicPlayerDownload = musicPlayerDownload;
    this.musicPlayerLyrics = musicPlayerLyrics;
    this.musicPlayerMastering = musicPlayerMastering;
    this.musicPlayerNext = musicPlayerNext;
    this.musicPlayerPole = musicPlayerPole;
    this.musicPlayerPrevious = musicPlayerPrevious;
    this.musicPlayerSeekBar = musicPlayerSeekBar;
    this.musicPlayerVideo = musicPlayerVideo;
    this.musicTotalTime = musicTotalTime;
    this.pageFinish = pageFinish;
  }

  /**
   * Meets the ViewBinding contract by returning the root captured in bind, the same object as
   * rootContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityBeltaRaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws NullPointerException at addView, so a
   * parent is required whenever attaching.
   */
  @NonNull
  public static ActivityBeltaRaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it can only supply layout params. Attaching is done
    // explicitly below, which keeps the returned view as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ai_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws while the root is already added to the
    // parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast both for rootContainer and for the final
   * constructor call; any other type throws ClassCastException.
   */
  @NonNull
  public static ActivityBeltaRaPlayerBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID of the lookup that
    // failed.
    int id;
    // Labeled block: any break skips straight to the error lines after it, and the only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.blur_view;
      // findChildViewById returns null when nothing matches. Its generic result is cast to the
      // local's type on assignment, so a view of another class under this ID throws
      // ClassCastException instead of breaking.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        // Lookups stop at the first missing ID, and later views are not examined. With blur_view
        // and music_cover both absent, the message names only blur_view.
        break missingId;
      }

      // The root view itself doubles as the root container.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.guideline_left_control_play;
      Guideline leftControlPlayGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftControlPlayGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_left_menu;
      Guideline leftMenuGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftMenuGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_left_page_finish;
      Guideline leftPageFinishGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftPageFinishGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_right_control_play;
      Guideline rightControlPlayGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightControlPlayGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_right_menu;
      Guideline rightMenuGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_top_control_play;
      Guideline topControlPlayGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topControlPlayGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_top_duration;
      Guideline topDurationGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topDurationGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_top_menu;
      Guideline topMenuGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topMenuGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_top_music_cover_layout;
      Guideline topMusicCoverLayoutGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topMusicCoverLayoutGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_top_music_name;
      Guideline topMusicNameGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topMusicNameGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_top_music_player_pole;
      Guideline topMusicPlayerPoleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topMusicPlayerPoleGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_top_page_finish;
      Guideline topPageFinishGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topPageFinishGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_top_seek_bar;
      Guideline topSeekBarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topSeekBarGuideline == null) {
        break missingId;
      }

      // Worked case: if only music_cover is missing, all thirteen guideline lookups succeed, id
      // then holds R.id.music_cover, and the exception message names that resource.
      id = R.id.music_cover;
      RoundImageView musicCover = ViewBindings.findChildViewById(rootView, id);
      if (musicCover == null) {
        break missingId;
      }

      id = R.id.music_cover_banner;
      BannerViewPager musicCoverBanner = ViewBindings.findChildViewById(rootView, id);
      if (musicCoverBanner == null) {
        break missingId;
      }

      id = R.id.music_cover_layout;
      ConstraintLayout musicCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicCoverLayout == null) {
        break missingId;
      }

      id = R.id.music_current_time;
      AppCompatTextView musicCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (musicCurrentTime == null) {
        break missingId;
      }

      id = R.id.music_name;
      AppCompatTextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_play_or_pause;
      View musicPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayOrPause == null) {
        break missingId;
      }

      id = R.id.music_player_download;
      AppCompatTextView musicPlayerDownload = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerDownload == null) {
        break missingId;
      }

      id = R.id.music_player_lyrics;
      AppCompatTextView musicPlayerLyrics = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerLyrics == null) {
        break missingId;
      }

      id = R.id.music_player_mastering;
      ConstraintLayout musicPlayerMastering = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerMastering == null) {
        break missingId;
      }

      id = R.id.music_player_next;
      View musicPlayerNext = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerNext == null) {
        break missingId;
      }

      id = R.id.music_player_pole;
      AppCompatImageView musicPlayerPole = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerPole == null) {
        break missingId;
      }

      id = R.id.music_player_previous;
      View musicPlayerPrevious = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerPrevious == null) {
        break missingId;
      }

      id = R.id.music_player_seek_bar;
      AppCompatSeekBar musicPlayerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerSeekBar == null) {
        break missingId;
      }

      id = R.id.music_player_video;
      AppCompatTextView musicPlayerVideo = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerVideo == null) {
        break missingId;
      }

      id = R.id.music_total_time;
      AppCompatTextView musicTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (musicTotalTime == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      // The root goes in once as rootView and again, through rootContainer, as the same object;
      // the argument order mirrors the constructor's parameter list.
      return new ActivityBeltaRaPlayerBinding((ConstraintLayout) rootView, blurView, rootContainer,
          leftControlPlayGuideline, leftMenuGuideline, leftPageFinishGuideline,
          rightControlPlayGuideline, rightMenuGuideline, topControlPlayGuideline,
          topDurationGuideline, topMenuGuideline, topMusicCoverLayoutGuideline, topMusicNameGuideline,
          topMusicPlayerPoleGuideline, topPageFinishGuideline, topSeekBarGuideline, musicCover,
          musicCoverBanner, musicCoverLayout, musicCurrentTime, musicName, musicPlayOrPause,
          musicPlayerDownload, musicPlayerLyrics, musicPlayerMastering, musicPlayerNext,
          musicPlayerPole, musicPlayerPrevious, musicPlayerSeekBar, musicPlayerVideo, musicTotalTime,
          pageFinish);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException itself if no
    // resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers have no throws clause to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
