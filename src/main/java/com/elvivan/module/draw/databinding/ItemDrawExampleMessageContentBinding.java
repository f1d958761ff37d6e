/*
 * Wraps item_draw_example_message_content, a ConstraintLayout root with one AppCompatTextView for
 * the example text. inflate creates the tree and hands it to bind. bind finds message_content once
 * and keeps it in a final field, or throws NullPointerException naming message_content if it is
 * absent.
 */
package com.elvivan.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.draw.R;

/**
 * Binding for item_draw_example_message_content. One example prompt.
 */
public final class ItemDrawExampleMessageContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageContent;

  public ItemDrawExampleMessageContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageContent) {
    this.rootView = rootView;
    this.messageContent = messageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawExampleMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawExampleMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that container's layout params; attaching never happens inside
    // the inflater.
    View root = inflater.inflate(R.layout.item_draw_example_message_content, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawExampleMessageContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemDrawExampleMessageContentBinding((ConstraintLayout) rootView, messageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
