/*
 * Holds typed references to three child views of item_draw_example_message_head: a RoundImageView,
 * a text view and a nested RecyclerView, under a ConstraintLayout root. inflate creates the tree
 * and passes it to bind. bind looks up user_avatar, display_script and examples_recycler_view in
 * that order and builds the binding only when all three are present. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.elvivan.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import me.charity.core.frame.RoundImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.draw.R;

/**
 * Binding for item_draw_example_message_head. The examples header: the style's avatar, its introduction and the example prompts.
 */
public final class ItemDrawExampleMessageHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * findChildViewById returns its generic type unchecked, so the view with the user_avatar id must
   * really be a RoundImageView. Any other view type fails with ClassCastException at this
   * assignment in bind.
   */
  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final AppCompatTextView displayScript;

  /**
   * A list nested inside this item. The binding only holds the reference; neither an adapter nor a
   * layout manager is set here.
   */
  @NonNull
  public final RecyclerView examplesRecyclerView;

  public ItemDrawExampleMessageHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView userAvatar,
      @NonNull AppCompatTextView displayScript,
      @NonNull RecyclerView examplesRecyclerView) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.displayScript = displayScript;
    this.examplesRecyclerView = examplesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawExampleMessageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawExampleMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_draw_example_message_head, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawExampleMessageHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, so a break leaves the id of the missing view for the error
    // message below.
    missingId: {
      id = R.id.user_avatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.display_script;
      AppCompatTextView displayScript = ViewBindings.findChildViewById(rootView, id);
      if (displayScript == null) {
        break missingId;
      }

      id = R.id.examples_recycler_view;
      RecyclerView examplesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (examplesRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ItemDrawExampleMessageHeadBinding((ConstraintLayout) rootView, userAvatar, displayScript, examplesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
