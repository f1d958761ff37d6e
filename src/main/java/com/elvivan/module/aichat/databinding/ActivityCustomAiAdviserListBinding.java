/*
 * Binds activity_custom_ai_adviser_list to typed fields. inflate() builds the layout detached,
 * adds it to the parent if asked, then passes the root to bind(). bind() looks up the seven
 * required children by id in a fixed order and builds the binding only when all are found. The
 * first lookup that returns null stops the search, and that id's resource name goes into the
 * NullPointerException. getRoot() returns the root that bind() cast to LinearLayout, so the
 * layout's top view must be a LinearLayout.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.aichat.R;

/** Typed handle to activity_custom_ai_adviser_list: title bar (back, edit, done), the sort tip, the grid of the user's own advisers and the create button. */
public final class ActivityCustomAiAdviserListBinding implements ViewBinding {
  /**
   * Set from the view given to bind(), cast to LinearLayout, and exposed only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView editAdviser;

  @NonNull
  public final AppCompatTextView exitEditAdviser;

  @NonNull
  public final AppCompatTextView sortTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView createAdviser;

  private ActivityCustomAiAdviserListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout titleBar, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView editAdviser, @NonNull AppCompatTextView exitEditAdviser, @NonNull AppCompatTextView sortTip, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView createAdviser) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.pageFinish = pageFinish;
    this.editAdviser = editAdviser;
    this.exitEditAdviser = exitEditAdviser;
    this.sortTip = sortTip;
    this.recyclerView = recyclerView;
    this.createAdviser = createAdviser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout params from the XML are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivityCustomAiAdviserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomAiAdviserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent still supplies the root's layout
    // params, but inflate returns the layout root instead of the parent. The separate addView then
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_custom_ai_adviser_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomAiAdviserListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The order only decides the error message: if both title_bar and sort_tip were missing, the
      // message names title_bar.
      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.edit_adviser;
      AppCompatTextView editAdviser = ViewBindings.findChildViewById(rootView, id);
      if (editAdviser == null) {
        break missingId;
      }

      id = R.id.exit_edit_adviser;
      AppCompatTextView exitEditAdviser = ViewBindings.findChildViewById(rootView, id);
      if (exitEditAdviser == null) {
        break missingId;
      }

      id = R.id.sort_tip;
      AppCompatTextView sortTip = ViewBindings.findChildViewById(rootView, id);
      if (sortTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.create_adviser;
      AppCompatTextView createAdviser = ViewBindings.findChildViewById(rootView, id);
      if (createAdviser == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityCustomAiAdviserListBinding((LinearLayout) rootView, titleBar, pageFinish, editAdviser, exitEditAdviser, sortTip, recyclerView, createAdviser);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
