/*
 * Binds the activity_video_content_summary layout to typed fields, so callers reach its twelve
 * child views without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which hand the new root to bind, or passes an already inflated root to bind
 * directly. bind resolves every view by ID before it builds the object, so an instance exists only
 * when all of them were found. The constructor just stores what it is given, and getRoot returns
 * the outer ConstraintLayout.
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

import me.charity.core.frame.XNestedScrollView;

public final class ActivityVideoContentSummaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a layout whose
   * top element is another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.content_collection, not to an ID named after the field, so renaming the view in
   * the layout also means changing the lookup in bind.
   */
  @NonNull
  public final AppCompatTextView collectionText;

  @NonNull
  public final AppCompatTextView copyText;

  /**
   * Looked up by R.id.copy_clear_video_link, the same ID the watermark binding uses. Each binding
   * searches only under its own root, so the shared ID does not clash.
   */
  @NonNull
  public final AppCompatTextView clearLinkText;

  @NonNull
  public final Group copyGroup;

  @NonNull
  public final AppCompatTextView oneKeyExtractText;

  @NonNull
  public final XNestedScrollView scrollView;

  @NonNull
  public final AppCompatEditText summaryContentInput;

  @NonNull
  public final Group summaryResultGroup;

  @NonNull
  public final AppCompatTextView summaryResultTitle;

  @NonNull
  public final AppCompatTextView uploadVideoText;

  @NonNull
  public final AppCompatEditText videoLinkInput;

  @NonNull
  public final ConstraintLayout videoLinkLayout;

  /**
   * Stores the views as given without checking them. bind is the path that guarantees each
   * argument is non-null.
   */
  public ActivityVideoContentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView collectionText, @NonNull AppCompatTextView copyText,
      @NonNull AppCompatTextView clearLinkText, @NonNull Group copyGroup,
      @NonNull AppCompatTextView oneKeyExtractText, @NonNull XNestedScrollView scrollView,
      @NonNull AppCompatEditText summaryContentInput, @NonNull Group summaryResultGroup,
      @NonNull AppCompatTextView summaryResultTitle, @NonNull AppCompatTextView uploadVideoText,
      @NonNull AppCompatEditText videoLinkInput, @NonNull ConstraintLayout videoLinkLayout) {
    this.rootView = rootView;
    this.collectionText = collectionText;
    this.copyText = copyText;
    this.clearLinkText = clearLinkText;
    this.copyGroup = copyGroup;
    this.oneKeyExtractText = oneKeyExtractText;
    this.scrollView = scrollView;
    this.summaryContentInput = summaryContentInput;
    this.summaryResultGroup = summaryResultGroup;
    this.summaryResultTitle = summaryResultTitle;
    this.uploadVideoText = uploadVideoText;
    this.videoLinkInput = videoLinkInput;
    this.videoLinkLayout = videoLinkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoContentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoContentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Layout params are still generated from a non-null
    // parent, while the view stays detached until the optional addView below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_video_content_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoContentSummaryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, the labeled block is left with
    // id still set to that ID, and the message below reports it.
    int id;
    missingId: {
      id = R.id.content_collection;
      AppCompatTextView collectionText = ViewBindings.findChildViewById(rootView, id);
      if (collectionText == null) {
        break missingId;
      }

      id = R.id.content_copy;
      AppCompatTextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.copy_clear_video_link;
      AppCompatTextView clearLinkText = ViewBindings.findChildViewById(rootView, id);
      if (clearLinkText == null) {
        break missingId;
      }

      id = R.id.copy_group;
      Group copyGroup = ViewBindings.findChildViewById(rootView, id);
      if (copyGroup == null) {
        break missingId;
      }

      id = R.id.one_key_extract;
      AppCompatTextView oneKeyExtractText = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyExtractText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      XNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.summary_content_input;
      AppCompatEditText summaryContentInput = ViewBindings.findChildViewById(rootView, id);
      if (summaryContentInput == null) {
        break missingId;
      }

      id = R.id.summary_result_group;
      Group summaryResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (summaryResultGroup == null) {
        break missingId;
      }

      id = R.id.summary_result_title;
      AppCompatTextView summaryResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryResultTitle == null) {
        break missingId;
      }

      id = R.id.upload_video;
      AppCompatTextView uploadVideoText = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoText == null) {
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

      // Reached only when all twelve lookups returned non-null, so every constructor argument
      // meets its @NonNull contract.
      return new ActivityVideoContentSummaryBinding((ConstraintLayout) rootView, collectionText,
          copyText, clearLinkText, copyGroup, oneKeyExtractText, scrollView, summaryContentInput,
          summaryResultGroup, summaryResultTitle, uploadVideoText, videoLinkInput, videoLinkLayout);
    }
    // Example: if content_collection and content_copy are found but copy_clear_video_link is not,
    // id is R.id.copy_clear_video_link here. getResourceName yields its full name in the
    // package:id/copy_clear_video_link form, and that name follows "Missing required view with
    // ID:" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
