/*
 * Binds the fragment_content_storyboard layout to four typed children: two text views, an image
 * view and an XRecyclerView. Inflation always builds the tree detached, optionally adds it to
 * parent and delegates to bind. bind finds each child by ID and fails with a NullPointerException
 * naming the first ID not present. getRoot returns the ConstraintLayout root that callers place on
 * screen.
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

import me.charity.core.frame.XRecyclerView;

public final class FragmentContentStoryboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView autoVideoPicText;

  /**
   * Bound to R.id.one_key_video_pro_content_storyboard_title, whose element must be an image view.
   */
  @NonNull
  public final AppCompatImageView storyboardTitleIcon;

  /**
   * Bound to the generic R.id.recycler_view. bind searches only under this layout's root, so the
   * same ID used elsewhere is not picked up.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startNextStepButton;

  public FragmentContentStoryboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView autoVideoPicText,
      @NonNull AppCompatImageView storyboardTitleIcon, @NonNull XRecyclerView recyclerView,
      @NonNull AppCompatTextView startNextStepButton) {
    this.rootView = rootView;
    this.autoVideoPicText = autoVideoPicText;
    this.storyboardTitleIcon = storyboardTitleIcon;
    this.recyclerView = recyclerView;
    this.startNextStepButton = startNextStepButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentStoryboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentStoryboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the root is added with addView, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_content_storyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentStoryboardBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so that after a break it still names the missing view.
    int id;
    missingId: {
      id = R.id.auto_video_pic;
      AppCompatTextView autoVideoPicText = ViewBindings.findChildViewById(rootView, id);
      if (autoVideoPicText == null) {
        break missingId;
      }

      id = R.id.one_key_video_pro_content_storyboard_title;
      AppCompatImageView storyboardTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyboardTitleIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_next_step;
      AppCompatTextView startNextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (startNextStepButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field is non-null. A root that is
      // not a ConstraintLayout fails the cast with a ClassCastException.
      return new FragmentContentStoryboardBinding((ConstraintLayout) rootView, autoVideoPicText,
          storyboardTitleIcon, recyclerView, startNextStepButton);
    }
    // Example: if auto_video_pic is found but one_key_video_pro_content_storyboard_title is not,
    // id holds the title ID, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
