/*
 * Maps the view tree of layout activity_copywriting_rewrite onto thirteen typed child fields plus
 * the root. The inflate overloads build the tree and pass it to bind. bind searches for every
 * child in a fixed order and throws on the first one absent, so a returned binding never holds a
 * partial set of views. Fields are final and assigned once, and getRoot returns the
 * ConstraintLayout that a screen should display.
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

public final class ActivityCopywritingRewriteBinding implements ViewBinding {
  /**
   * The top element is a ConstraintLayout; the scrolling container is a separate child held in
   * scrollView, so scrolling calls go to that field rather than to the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentCollection;

  @NonNull
  public final AppCompatTextView contentCopy;

  @NonNull
  public final AppCompatEditText contentInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView contentLength;

  /**
   * copyGroup and rewriteResultGroup are ConstraintLayout Groups; a visibility set on either
   * applies to all the views it references, letting callers show or hide a block of views at once.
   */
  @NonNull
  public final Group copyGroup;

  @NonNull
  public final AppCompatTextView optimizeRewrite;

  @NonNull
  public final AppCompatTextView removeDuplicatesRewrite;

  @NonNull
  public final AppCompatEditText rewriteContentInput;

  @NonNull
  public final Group rewriteResultGroup;

  @NonNull
  public final AppCompatTextView rewriteResultTitle;

  @NonNull
  public final XNestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView styleRewrite;

  /**
   * Public, so a caller may build a binding from views it found itself; the NonNull annotations
   * are not checked at run time, so such a caller must pass every view non-null.
   */
  public ActivityCopywritingRewriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentCollection, @NonNull AppCompatTextView contentCopy,
      @NonNull AppCompatEditText contentInput, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView contentLength, @NonNull Group copyGroup,
      @NonNull AppCompatTextView optimizeRewrite,
      @NonNull AppCompatTextView removeDuplicatesRewrite,
      @NonNull AppCompatEditText rewriteContentInput, @NonNull Group rewriteResultGroup,
      @NonNull AppCompatTextView rewriteResultTitle, @NonNull XNestedScrollView scrollView,
      @NonNull AppCompatTextView styleRewrite) {
    this.rootView = rootView;
    this.contentCollection = contentCollection;
    this.contentCopy = contentCopy;
    this.contentInput = contentInput;
    this.contentLayout = contentLayout;
    this.contentLength = contentLength;
    this.copyGroup = copyGroup;
    this.optimizeRewrite = optimizeRewrite;
    this.removeDuplicatesRewrite = removeDuplicatesRewrite;
    this.rewriteContentInput = rewriteContentInput;
    this.rewriteResultGroup = rewriteResultGroup;
    this.rewriteResultTitle = rewriteResultTitle;
    this.scrollView = scrollView;
    this.styleRewrite = styleRewrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params for the root, so size attributes on
   * the top element apply only once a container adds it.
   */
  @NonNull
  public static ActivityCopywritingRewriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopywritingRewriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_copywriting_rewrite, parent, false);
    // The inflater was told not to attach, so the parent is used only for layout params until this
    // addView; a true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopywritingRewriteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Thirteen lookups run in field order, each setting id before it runs: if content_layout and
    // scroll_view are both absent, the break after content_layout fires first, so only
    // content_layout is named and the remaining nine searches are skipped.
    missingId: {
      id = R.id.content_collection;
      AppCompatTextView contentCollection = ViewBindings.findChildViewById(rootView, id);
      if (contentCollection == null) {
        break missingId;
      }

      id = R.id.content_copy;
      AppCompatTextView contentCopy = ViewBindings.findChildViewById(rootView, id);
      if (contentCopy == null) {
        break missingId;
      }

      id = R.id.content_input;
      AppCompatEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_length;
      AppCompatTextView contentLength = ViewBindings.findChildViewById(rootView, id);
      if (contentLength == null) {
        break missingId;
      }

      id = R.id.copy_group;
      Group copyGroup = ViewBindings.findChildViewById(rootView, id);
      if (copyGroup == null) {
        break missingId;
      }

      id = R.id.optimize_rewrite;
      AppCompatTextView optimizeRewrite = ViewBindings.findChildViewById(rootView, id);
      if (optimizeRewrite == null) {
        break missingId;
      }

      id = R.id.remove_duplicates_rewrite;
      AppCompatTextView removeDuplicatesRewrite = ViewBindings.findChildViewById(rootView, id);
      if (removeDuplicatesRewrite == null) {
        break missingId;
      }

      id = R.id.rewrite_content_input;
      AppCompatEditText rewriteContentInput = ViewBindings.findChildViewById(rootView, id);
      if (rewriteContentInput == null) {
        break missingId;
      }

      id = R.id.rewrite_result_group;
      Group rewriteResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewriteResultGroup == null) {
        break missingId;
      }

      id = R.id.rewrite_result_title;
      AppCompatTextView rewriteResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewriteResultTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      XNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.style_rewrite;
      AppCompatTextView styleRewrite = ViewBindings.findChildViewById(rootView, id);
      if (styleRewrite == null) {
        break missingId;
      }

      // Only reached when all thirteen children were found; the cast needs the layout's top
      // element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityCopywritingRewriteBinding((ConstraintLayout) rootView, contentCollection,
          contentCopy, contentInput, contentLayout, contentLength, copyGroup, optimizeRewrite,
          removeDuplicatesRewrite, rewriteContentInput, rewriteResultGroup, rewriteResultTitle,
          scrollView, styleRewrite);
    }
    // id still holds the last ID tried, which is the missing one; getResourceName turns it into a
    // readable name, so for a missing style_rewrite the message ends in id/style_rewrite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
