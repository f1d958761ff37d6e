/*
 * Binds item_content_storyboard_foot, whose ConstraintLayout root contains a single text view,
 * add_storyboard. The inflate overloads build the view tree and pass it to bind. bind finds that
 * one child, or throws a NullPointerException naming its resource id.
 */
package com.elvivan.module.chest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.chest.R;

public final class ItemContentStoryboardFootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addStoryboard;

  public ItemContentStoryboardFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addStoryboard) {
    this.rootView = rootView;
    this.addStoryboard = addStoryboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentStoryboardFootBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentStoryboardFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content_storyboard_foot, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentStoryboardFootBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup in the block, id at the throw is always R.id.add_storyboard.
    missingId: {
      id = R.id.add_storyboard;
      AppCompatTextView addStoryboard = ViewBindings.findChildViewById(rootView, id);
      if (addStoryboard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemContentStoryboardFootBinding((ConstraintLayout) rootView, addStoryboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
