/*
 * Gives the chat examples header typed access to its close button and example list. inflate builds
 * the layout and calls bind, which looks up the close button and then the list. bind returns a
 * holder only when both exist; otherwise it throws naming the first absent id.
 */
package com.elvivan.module.deepseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.deepseek.R;

/** Typed handle to item_deep_seek_example: the examples header (close button and the example list). */
public final class ItemDeepSeekExampleBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must keep that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView deepSeekExampleClose;

  @NonNull
  public final RecyclerView exampleList;

  private ItemDeepSeekExampleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView deepSeekExampleClose, @NonNull RecyclerView exampleList) {
    this.rootView = rootView;
    this.deepSeekExampleClose = deepSeekExampleClose;
    this.exampleList = exampleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeepSeekExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeepSeekExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false and the parent only shapes layout params. The explicit addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_deep_seek_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeepSeekExampleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: with the close button missing, the list is never looked up and the message names
    // deep_seek_example_close.
    missingId: {
      id = R.id.deep_seek_example_close;
      AppCompatImageView deepSeekExampleClose = ViewBindings.findChildViewById(rootView, id);
      if (deepSeekExampleClose == null) {
        break missingId;
      }

      id = R.id.example_list;
      RecyclerView exampleList = ViewBindings.findChildViewById(rootView, id);
      if (exampleList == null) {
        break missingId;
      }

      return new ItemDeepSeekExampleBinding((LinearLayout) rootView, deepSeekExampleClose, exampleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
