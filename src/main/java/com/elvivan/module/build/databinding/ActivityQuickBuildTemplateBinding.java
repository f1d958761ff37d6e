/*
 * Holds typed references to the views of the activity_quick_build_template layout, so calling code
 * can reach them without its own id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id in a fixed order. It either constructs
 * the binding with all of them or throws on the first one it cannot find. Every field is final and
 * set once in the constructor, so one binding always refers to one view tree, and a new tree needs
 * a new binding.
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

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing
 * this concrete layout.
 */
public final class ActivityQuickBuildTemplateBinding implements ViewBinding {
  /**
   * Root of the tree: bind casts the view it receives to ConstraintLayout and stores that same
   * object here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentCollection;

  @NonNull
  public final AppCompatTextView contentCopy;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so those views can
   * be shown or hidden with one call on this field.
   */
  @NonNull
  public final Group generateResultGroup;

  @NonNull
  public final AppCompatEditText generateResultInput;

  @NonNull
  public final AppCompatTextView generateResultTitle;

  @NonNull
  public final View generateResultTitleCursor;

  @NonNull
  public final LottieAnimationView lottieGenerating;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XNestedScrollView scrollView;

  /**
   * Typed only as View, so text or image methods on it need a cast by the caller.
   */
  @NonNull
  public final View startGenerate;

  @NonNull
  public final AppCompatTextView startGenerateContent;

  @NonNull
  public final AppCompatTextView startGenerateSubtitle;

  @NonNull
  public final AppCompatTextView stopReceiving;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleName;

  /**
   * Only stores the references and does no lookups or checks, so a binding built directly holds
   * whatever views are passed, even ones from different trees.
   */
  public ActivityQuickBuildTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentCollection, @NonNull AppCompatTextView contentCopy,
      @NonNull Group generateResultGroup, @NonNull AppCompatEditText generateResultInput,
      @NonNull AppCompatTextView generateResultTitle, @NonNull View generateResultTitleCursor,
      @NonNull LottieAnimationView lottieGenerating, @NonNull AppCompatImageView pageFinish,
      @NonNull XRecyclerView recyclerView, @NonNull XNestedScrollView scrollView,
      @NonNull View startGenerate, @NonNull AppCompatTextView startGenerateContent,
      @NonNull AppCompatTextView startGenerateSubtitle, @NonNull AppCompatTextView stopReceiving,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatTextView titleName) {
    this.rootView = rootView;
    this.contentCollection = contentCollection;
    this.contentCopy = contentCopy;
    this.generateResultGroup = generateResultGroup;
    this.generateResultInput = generateResultInput;
    this.generateResultTitle = generateResultTitle;
    this.generateResultTitleCursor = generateResultTitleCursor;
    this.lottieGenerating = lottieGenerating;
    this.pageFinish = pageFinish;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.startGenerate = startGenerate;
    this.startGenerateContent = startGenerateContent;
    this.startGenerateSubtitle = startGenerateSubtitle;
    this.stopReceiving = stopReceiving;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
  }

  /**
   * Returns the same root stored at construction, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout width and height attributes are not applied until the root is added somewhere.
   */
  @NonNull
  public static ActivityQuickBuildTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickBuildTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_quick_build_template, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so when attachment was requested the returned binding's root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static ActivityQuickBuildTemplateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block knows which view failed.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception, so
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.content_collection;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      AppCompatTextView contentCollection = ViewBindings.findChildViewById(rootView, id);
      if (contentCollection == null) {
        break missingId;
      }

      id = R.id.content_copy;
      AppCompatTextView contentCopy = ViewBindings.findChildViewById(rootView, id);
      if (contentCopy == null) {
        break missingId;
      }

      id = R.id.generate_result_group;
      Group generateResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (generateResultGroup == null) {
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

      id = R.id.scroll_view;
      XNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.stop_receiving;
      AppCompatTextView stopReceiving = ViewBindings.findChildViewById(rootView, id);
      if (stopReceiving == null) {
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

      // All sixteen children were found; the cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityQuickBuildTemplateBinding((ConstraintLayout) rootView, contentCollection,
          contentCopy, generateResultGroup, generateResultInput, generateResultTitle,
          generateResultTitleCursor, lottieGenerating, pageFinish, recyclerView, scrollView,
          startGenerate, startGenerateContent, startGenerateSubtitle, stopReceiving, titleLayout,
          titleName);
    }
    // Example: if content_collection exists but content_copy does not, id was last set to
    // R.id.content_copy, so getResourceName gives a name ending in id/content_copy and the message
    // reports that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
