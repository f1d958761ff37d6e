/*
 * Binds the item_content_storyboard layout: a ConstraintLayout root holding two text views, a
 * RoundImageView and two image views, each kept in a final field. inflate creates the view tree
 * and delegates to bind. bind resolves the five children in order and either returns a complete
 * binding or throws, naming the first id it could not find. Each inflate call builds a fresh tree,
 * so each binding it returns refers to its own set of views.
 */
package com.elvivan.module.chest.databinding;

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

import com.elvivan.module.chest.R;

import me.charity.core.frame.RoundImageView;

public final class ItemContentStoryboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView storyboardContent;

  @NonNull
  public final AppCompatImageView storyboardContentDel;

  @NonNull
  public final AppCompatTextView storyboardContentEms;

  @NonNull
  public final RoundImageView storyboardPic;

  @NonNull
  public final AppCompatImageView storyboardPicDel;

  public ItemContentStoryboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView storyboardContent,
      @NonNull AppCompatImageView storyboardContentDel,
      @NonNull AppCompatTextView storyboardContentEms, @NonNull RoundImageView storyboardPic,
      @NonNull AppCompatImageView storyboardPicDel) {
    this.rootView = rootView;
    this.storyboardContent = storyboardContent;
    this.storyboardContentDel = storyboardContentDel;
    this.storyboardContentEms = storyboardContentEms;
    this.storyboardPic = storyboardPic;
    this.storyboardPicDel = storyboardPicDel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentStoryboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentStoryboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so the returned
    // binding always wraps this layout's root, even when it is attached.
    View root = inflater.inflate(R.layout.item_content_storyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentStoryboardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the view that
    // was null. storyboard_pic_del, checked last, is reported only when the four before it were
    // found.
    missingId: {
      id = R.id.storyboard_content;
      AppCompatTextView storyboardContent = ViewBindings.findChildViewById(rootView, id);
      if (storyboardContent == null) {
        break missingId;
      }

      id = R.id.storyboard_content_del;
      AppCompatImageView storyboardContentDel = ViewBindings.findChildViewById(rootView, id);
      if (storyboardContentDel == null) {
        break missingId;
      }

      id = R.id.storyboard_content_ems;
      AppCompatTextView storyboardContentEms = ViewBindings.findChildViewById(rootView, id);
      if (storyboardContentEms == null) {
        break missingId;
      }

      id = R.id.storyboard_pic;
      // The generic lookup takes its type from the assignment. A view with this id but of another
      // class fails with ClassCastException rather than the missing-view message.
      RoundImageView storyboardPic = ViewBindings.findChildViewById(rootView, id);
      if (storyboardPic == null) {
        break missingId;
      }

      id = R.id.storyboard_pic_del;
      AppCompatImageView storyboardPicDel = ViewBindings.findChildViewById(rootView, id);
      if (storyboardPicDel == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a ConstraintLayout; the child references gathered
      // above are passed in the order the constructor declares.
      return new ItemContentStoryboardBinding((ConstraintLayout) rootView, storyboardContent,
          storyboardContentDel, storyboardContentEms, storyboardPic, storyboardPicDel);
    }
    // Turns the failing numeric id into its readable resource name for the exception message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
