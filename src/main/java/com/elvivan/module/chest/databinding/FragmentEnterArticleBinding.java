/*
 * Wraps an inflated fragment_enter_article view tree and holds direct references to its
 * ConstraintLayout root and six named child views, so callers skip repeated lookups. Either
 * inflate overload builds the tree and hands it to bind. bind looks up each child by id in a fixed
 * order and builds the binding only once every lookup has succeeded. A missing child stops
 * construction with a NullPointerException naming its resource, so a finished binding never holds
 * a null view. All fields are final and set once in the constructor.
 */
package com.elvivan.module.chest.databinding;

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

import com.elvivan.module.chest.R;

public final class FragmentEnterArticleBinding implements ViewBinding {
  /**
   * The same object that getRoot returns and that bind received; every other field is a descendant
   * of it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText articleInput;

  @NonNull
  public final AppCompatTextView clearOrPaste;

  @NonNull
  public final AppCompatTextView customStoryboard;

  @NonNull
  public final AppCompatTextView inputContentEms;

  @NonNull
  public final AppCompatImageView oneKeyVideoProArticleContentTitle;

  @NonNull
  public final AppCompatTextView startNextStep;

  public FragmentEnterArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText articleInput, @NonNull AppCompatTextView clearOrPaste,
      @NonNull AppCompatTextView customStoryboard, @NonNull AppCompatTextView inputContentEms,
      @NonNull AppCompatImageView oneKeyVideoProArticleContentTitle,
      @NonNull AppCompatTextView startNextStep) {
    this.rootView = rootView;
    this.articleInput = articleInput;
    this.clearOrPaste = clearOrPaste;
    this.customStoryboard = customStoryboard;
    this.inputContentEms = inputContentEms;
    this.oneKeyVideoProArticleContentTitle = oneKeyVideoProArticleContentTitle;
    this.startNextStep = startNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // params are generated from it. Attaching is done separately below, which keeps the return
    // value the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_enter_article, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still holding the id
    // that was not found. Reaching the return inside the block means all six views exist.
    missingId: {
      id = R.id.article_input;
      AppCompatEditText articleInput = ViewBindings.findChildViewById(rootView, id);
      if (articleInput == null) {
        break missingId;
      }

      id = R.id.clear_or_paste;
      AppCompatTextView clearOrPaste = ViewBindings.findChildViewById(rootView, id);
      if (clearOrPaste == null) {
        break missingId;
      }

      id = R.id.custom_storyboard;
      AppCompatTextView customStoryboard = ViewBindings.findChildViewById(rootView, id);
      if (customStoryboard == null) {
        break missingId;
      }

      id = R.id.input_content_ems;
      AppCompatTextView inputContentEms = ViewBindings.findChildViewById(rootView, id);
      if (inputContentEms == null) {
        break missingId;
      }

      id = R.id.one_key_video_pro_article_content_title;
      AppCompatImageView oneKeyVideoProArticleContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyVideoProArticleContentTitle == null) {
        break missingId;
      }

      id = R.id.start_next_step;
      AppCompatTextView startNextStep = ViewBindings.findChildViewById(rootView, id);
      if (startNextStep == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, not the missing-view error.
      return new FragmentEnterArticleBinding((ConstraintLayout) rootView, articleInput, clearOrPaste,
          customStoryboard, inputContentEms, oneKeyVideoProArticleContentTitle, startNextStep);
    }
    // Example: if clear_or_paste is absent, id here is R.id.clear_or_paste and the message is the
    // prefix followed by its full name in package:type/entry form. Lookups run in declaration
    // order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
