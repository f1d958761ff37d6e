/*
 * Binds the views of the activity_one_key_video_custom layout to typed, non-null fields. Either
 * inflate method builds the layout, optionally attaches it to a parent, and passes the root to
 * bind, which looks up 18 child views by id in a fixed order and calls the constructor only when
 * none is missing. The first id that cannot be found is turned into a resource name and reported
 * in a NullPointerException, so no partly filled binding is ever returned. The binding keeps only
 * references and adds no behavior to the views.
 */
package com.elvivan.module.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.build.R;

import me.charity.core.frame.XRecyclerView;

public final class ActivityOneKeyVideoCustomBinding implements ViewBinding {
  /**
   * The layout root; bind casts its argument to ConstraintLayout to fill this.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aiVideoConfigDubbingTitle;

  /**
   * First of three XRecyclerView fields, with dubbingRecyclerView and modelRecyclerView; the
   * binding sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final XRecyclerView bgmRecyclerView;

  @NonNull
  public final XRecyclerView dubbingRecyclerView;

  /**
   * Bound from the max_ems id; as with every field, the binding only stores the reference.
   */
  @NonNull
  public final AppCompatTextView maxEms;

  @NonNull
  public final XRecyclerView modelRecyclerView;

  @NonNull
  public final AppCompatTextView myAiVideo;

  @NonNull
  public final AppCompatImageView oneKeyVideoConfigBgmTitle;

  @NonNull
  public final AppCompatImageView oneKeyVideoConfigDrawModelTitle;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView pasterContent;

  /**
   * startGenerate is a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View startGenerate;

  @NonNull
  public final AppCompatTextView startGenerateContent;

  @NonNull
  public final AppCompatTextView startGenerateSubtitle;

  @NonNull
  public final AppCompatEditText storyContentInput;

  @NonNull
  public final AppCompatImageView storyContentInputClear;

  /**
   * A nested ConstraintLayout found by id like the leaf views; it is not the root.
   */
  @NonNull
  public final ConstraintLayout storyInputLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleName;

  /**
   * Assigns each argument to its field unchecked; calling it directly skips the existence checks
   * that bind performs.
   */
  public ActivityOneKeyVideoCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aiVideoConfigDubbingTitle, @NonNull XRecyclerView bgmRecyclerView,
      @NonNull XRecyclerView dubbingRecyclerView, @NonNull AppCompatTextView maxEms,
      @NonNull XRecyclerView modelRecyclerView, @NonNull AppCompatTextView myAiVideo,
      @NonNull AppCompatImageView oneKeyVideoConfigBgmTitle,
      @NonNull AppCompatImageView oneKeyVideoConfigDrawModelTitle,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView pasterContent,
      @NonNull View startGenerate, @NonNull AppCompatTextView startGenerateContent,
      @NonNull AppCompatTextView startGenerateSubtitle, @NonNull AppCompatEditText storyContentInput,
      @NonNull AppCompatImageView storyContentInputClear,
      @NonNull ConstraintLayout storyInputLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView titleName) {
    this.rootView = rootView;
    this.aiVideoConfigDubbingTitle = aiVideoConfigDubbingTitle;
    this.bgmRecyclerView = bgmRecyclerView;
    this.dubbingRecyclerView = dubbingRecyclerView;
    this.maxEms = maxEms;
    this.modelRecyclerView = modelRecyclerView;
    this.myAiVideo = myAiVideo;
    this.oneKeyVideoConfigBgmTitle = oneKeyVideoConfigBgmTitle;
    this.oneKeyVideoConfigDrawModelTitle = oneKeyVideoConfigDrawModelTitle;
    this.pageFinish = pageFinish;
    this.pasterContent = pasterContent;
    this.startGenerate = startGenerate;
    this.startGenerateContent = startGenerateContent;
    this.startGenerateSubtitle = startGenerateSubtitle;
    this.storyContentInput = storyContentInput;
    this.storyContentInputClear = storyContentInputClear;
    this.storyInputLayout = storyInputLayout;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyVideoCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyVideoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false because LayoutInflater would otherwise return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_one_key_video_custom, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all 18 ids below it.
   */
  @NonNull
  public static ActivityOneKeyVideoCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Every found view is assigned through a generic call, so a view of the wrong class throws
    // ClassCastException here rather than breaking to the error path.
    missingId: {
      // With all views present the block returns and never falls through; for example, if only
      // paster_content is missing, the tenth check breaks with id equal to R.id.paster_content.
      id = R.id.ai_video_config_dubbing_title;
      AppCompatImageView aiVideoConfigDubbingTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiVideoConfigDubbingTitle == null) {
        break missingId;
      }

      id = R.id.bgm_recycler_view;
      XRecyclerView bgmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bgmRecyclerView == null) {
        break missingId;
      }

      id = R.id.dubbing_recycler_view;
      XRecyclerView dubbingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dubbingRecyclerView == null) {
        break missingId;
      }

      id = R.id.max_ems;
      AppCompatTextView maxEms = ViewBindings.findChildViewById(rootView, id);
      if (maxEms == null) {
        break missingId;
      }

      id = R.id.model_recycler_view;
      XRecyclerView modelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modelRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_ai_video;
      AppCompatTextView myAiVideo = ViewBindings.findChildViewById(rootView, id);
      if (myAiVideo == null) {
        break missingId;
      }

      id = R.id.one_key_video_config_bgm_title;
      AppCompatImageView oneKeyVideoConfigBgmTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyVideoConfigBgmTitle == null) {
        break missingId;
      }

      id = R.id.one_key_video_config_draw_model_title;
      AppCompatImageView oneKeyVideoConfigDrawModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyVideoConfigDrawModelTitle == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.paster_content;
      AppCompatTextView pasterContent = ViewBindings.findChildViewById(rootView, id);
      if (pasterContent == null) {
        break missingId;
      }

      id = R.id.start_generate;
      View startGenerate = ViewBindings.findChildViewById(rootView, id);
      if (startGenerate == null) {
        break missingId;
      }

      id = R.id.start_generate_content;
      AppCompatTextView startGenerateContent = ViewBindings.findChildViewById(rootView, id);
      if (startGenerateContent == null) {
        break missingId;
      }

      id = R.id.start_generate_subtitle;
      AppCompatTextView startGenerateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (startGenerateSubtitle == null) {
        break missingId;
      }

      id = R.id.story_content_input;
      AppCompatEditText storyContentInput = ViewBindings.findChildViewById(rootView, id);
      if (storyContentInput == null) {
        break missingId;
      }

      id = R.id.story_content_input_clear;
      AppCompatImageView storyContentInputClear = ViewBindings.findChildViewById(rootView, id);
      if (storyContentInputClear == null) {
        break missingId;
      }

      id = R.id.story_input_layout;
      ConstraintLayout storyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyInputLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Runs only once all 18 lookups succeed, so the root cast is the last check; a root that is
      // not a ConstraintLayout fails here with ClassCastException.
      return new ActivityOneKeyVideoCustomBinding((ConstraintLayout) rootView,
          aiVideoConfigDubbingTitle, bgmRecyclerView, dubbingRecyclerView, maxEms,
          modelRecyclerView, myAiVideo, oneKeyVideoConfigBgmTitle,
          oneKeyVideoConfigDrawModelTitle, pageFinish, pasterContent, startGenerate,
          startGenerateContent, startGenerateSubtitle, storyContentInput, storyContentInputClear,
          storyInputLayout, titleLayout, titleName);
    }
    // getResourceName gives the full name of the failing id, such as one ending in
    // id/paster_content for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name, so bind never returns null or a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
