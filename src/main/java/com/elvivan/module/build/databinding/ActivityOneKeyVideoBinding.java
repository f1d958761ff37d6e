/*
 * Binds the views of the activity_one_key_video layout to typed, non-null fields. Either inflate
 * method builds the layout with LayoutInflater, optionally adds it to a parent, and hands the root
 * to bind. bind looks up each of the 21 child views by id in a fixed order and passes them with
 * the root to the constructor only when every lookup succeeds. A missing view ends binding with a
 * NullPointerException that names the first absent id, so a returned binding always has every
 * field set. Instances hold only view references and do no work of their own.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.build.R;

import me.charity.core.frame.XNestedScrollView;
import me.charity.core.frame.XRecyclerView;

public final class ActivityOneKeyVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so this is
   * the same object that was given to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView copyContent;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so it
   * toggles several views at once.
   */
  @NonNull
  public final Group creationResultGroup;

  @NonNull
  public final AppCompatEditText generateResultInput;

  @NonNull
  public final AppCompatTextView generateResultTitle;

  /**
   * Typed as plain View, so callers get only View methods here without a cast.
   */
  @NonNull
  public final View generateResultTitleCursor;

  /**
   * A LottieAnimationView held like the other views; the binding itself starts or stops no
   * animation.
   */
  @NonNull
  public final LottieAnimationView lottieGenerating;

  /**
   * Another Group; its visibility is pushed to the views it references.
   */
  @NonNull
  public final Group moreTemplateGroup;

  @NonNull
  public final AppCompatTextView moreTemplateTitle;

  @NonNull
  public final AppCompatTextView myAiVideo;

  @NonNull
  public final AppCompatTextView oneKeyVideoTitle;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final XNestedScrollView scrollView;

  /**
   * Also a plain View, unlike startCreationContent, which is typed as a text view.
   */
  @NonNull
  public final View startCreation;

  @NonNull
  public final AppCompatTextView startCreationContent;

  @NonNull
  public final AppCompatTextView startGenerateSubtitle;

  @NonNull
  public final AppCompatTextView startGenerateVideo;

  @NonNull
  public final AppCompatTextView stopReceiving;

  @NonNull
  public final AppCompatEditText storyContentInput;

  @NonNull
  public final XRecyclerView templateRecyclerView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleName;

  /**
   * Stores each view as given, with no lookup or null check; bind is the path that verifies every
   * view exists before calling this.
   */
  public ActivityOneKeyVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView copyContent, @NonNull Group creationResultGroup,
      @NonNull AppCompatEditText generateResultInput, @NonNull AppCompatTextView generateResultTitle,
      @NonNull View generateResultTitleCursor, @NonNull LottieAnimationView lottieGenerating,
      @NonNull Group moreTemplateGroup, @NonNull AppCompatTextView moreTemplateTitle,
      @NonNull AppCompatTextView myAiVideo, @NonNull AppCompatTextView oneKeyVideoTitle,
      @NonNull AppCompatImageView pageFinish, @NonNull XNestedScrollView scrollView,
      @NonNull View startCreation, @NonNull AppCompatTextView startCreationContent,
      @NonNull AppCompatTextView startGenerateSubtitle, @NonNull AppCompatTextView startGenerateVideo,
      @NonNull AppCompatTextView stopReceiving, @NonNull AppCompatEditText storyContentInput,
      @NonNull XRecyclerView templateRecyclerView, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView titleName) {
    this.rootView = rootView;
    this.copyContent = copyContent;
    this.creationResultGroup = creationResultGroup;
    this.generateResultInput = generateResultInput;
    this.generateResultTitle = generateResultTitle;
    this.generateResultTitleCursor = generateResultTitleCursor;
    this.lottieGenerating = lottieGenerating;
    this.moreTemplateGroup = moreTemplateGroup;
    this.moreTemplateTitle = moreTemplateTitle;
    this.myAiVideo = myAiVideo;
    this.oneKeyVideoTitle = oneKeyVideoTitle;
    this.pageFinish = pageFinish;
    this.scrollView = scrollView;
    this.startCreation = startCreation;
    this.startCreationContent = startCreationContent;
    this.startGenerateSubtitle = startGenerateSubtitle;
    this.startGenerateVideo = startGenerateVideo;
    this.stopReceiving = stopReceiving;
    this.storyContentInput = storyContentInput;
    this.templateRecyclerView = templateRecyclerView;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout root rather than the parent,
    // and that root is what bind needs; a non-null parent still supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_one_key_video, parent, false);
    if (attachToParent) {
      // Attaching is done here instead; a null parent with attachToParent true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    // bind is given the root alone, so whether attached or not the lookups search the same
    // subtree.
    return bind(root);
  }

  /**
   * Public so a view inflated elsewhere can be bound; rootView must be a ConstraintLayout
   * containing all 21 ids.
   */
  @NonNull
  public static ActivityOneKeyVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each lookup searches the descendants of rootView, skipping rootView itself;
    // findChildViewById is generic, so a view found with an unexpected class throws
    // ClassCastException at the assignment instead of breaking out.
    missingId: {
      // Ids are checked in this order; if copy_content is present but creation_result_group is
      // not, the break happens with id still set to creation_result_group, and that name is
      // reported.
      id = R.id.copy_content;
      AppCompatTextView copyContent = ViewBindings.findChildViewById(rootView, id);
      if (copyContent == null) {
        break missingId;
      }

      id = R.id.creation_result_group;
      Group creationResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (creationResultGroup == null) {
        break missingId;
      }

      id = R.id.generate_result_input;
      AppCompatEditText generateResultInput = ViewBindings.findChildViewById(rootView, id);
      if (generateResultInput == null) {
        break missingId;
      }

      id = R.id.generate_result_title;
      AppCompatTextView generateResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (generateResultTitle == null) {
        break missingId;
      }

      id = R.id.generate_result_title_cursor;
      View generateResultTitleCursor = ViewBindings.findChildViewById(rootView, id);
      if (generateResultTitleCursor == null) {
        break missingId;
      }

      id = R.id.lottie_generating;
      LottieAnimationView lottieGenerating = ViewBindings.findChildViewById(rootView, id);
      if (lottieGenerating == null) {
        break missingId;
      }

      id = R.id.more_template_group;
      Group moreTemplateGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreTemplateGroup == null) {
        break missingId;
      }

      id = R.id.more_template_title;
      AppCompatTextView moreTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTemplateTitle == null) {
        break missingId;
      }

      id = R.id.my_ai_video;
      AppCompatTextView myAiVideo = ViewBindings.findChildViewById(rootView, id);
      if (myAiVideo == null) {
        break missingId;
      }

      id = R.id.one_key_video_title;
      AppCompatTextView oneKeyVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyVideoTitle == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      XNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_creation;
      View startCreation = ViewBindings.findChildViewById(rootView, id);
      if (startCreation == null) {
        break missingId;
      }

      id = R.id.start_creation_content;
      AppCompatTextView startCreationContent = ViewBindings.findChildViewById(rootView, id);
      if (startCreationContent == null) {
        break missingId;
      }

      id = R.id.start_generate_subtitle;
      AppCompatTextView startGenerateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (startGenerateSubtitle == null) {
        break missingId;
      }

      id = R.id.start_generate_video;
      AppCompatTextView startGenerateVideo = ViewBindings.findChildViewById(rootView, id);
      if (startGenerateVideo == null) {
        break missingId;
      }

      id = R.id.stop_receiving;
      AppCompatTextView stopReceiving = ViewBindings.findChildViewById(rootView, id);
      if (stopReceiving == null) {
        break missingId;
      }

      id = R.id.story_content_input;
      AppCompatEditText storyContentInput = ViewBindings.findChildViewById(rootView, id);
      if (storyContentInput == null) {
        break missingId;
      }

      id = R.id.template_recycler_view;
      XRecyclerView templateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (templateRecyclerView == null) {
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

      // Reached only after all 21 lookups succeed; casting rootView to ConstraintLayout throws
      // ClassCastException if the layout root is another type.
      return new ActivityOneKeyVideoBinding((ConstraintLayout) rootView, copyContent,
          creationResultGroup, generateResultInput, generateResultTitle,
          generateResultTitleCursor, lottieGenerating, moreTemplateGroup, moreTemplateTitle,
          myAiVideo, oneKeyVideoTitle, pageFinish, scrollView, startCreation, startCreationContent,
          startGenerateSubtitle, startGenerateVideo, stopReceiving, storyContentInput,
          templateRecyclerView, titleLayout, titleName);
    }
    // Converts the numeric id to its full resource name, in package:id/entry form, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an unchecked exception rather than returning null, which keeps the @NonNull
    // return contract of bind and both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
