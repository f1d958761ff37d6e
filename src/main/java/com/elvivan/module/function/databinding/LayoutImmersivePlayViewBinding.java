/*
 * Gives typed access to the views of one inflated layout: either inflate overload builds the tree
 * and passes its root to bind, which looks up a ProgressBar and two AppCompatImageViews by id
 * under that root. bind returns an immutable holder of those views and the ConstraintLayout root,
 * or throws naming the first id it could not find.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class LayoutImmersivePlayViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatImageView startPlay;

  @NonNull
  public final AppCompatImageView videoThumb;

  /**
   * Stores the four views without checks; bind is the path that confirms each one was found.
   */
  public LayoutImmersivePlayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading, @NonNull AppCompatImageView startPlay,
      @NonNull AppCompatImageView videoThumb) {
    this.rootView = rootView;
    this.loading = loading;
    this.startPlay = startPlay;
    this.videoThumb = videoThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImmersivePlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used by the inflater only for layout parameters, since attaching is done
   * here; attachToParent true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static LayoutImmersivePlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_immersive_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImmersivePlayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so the reported id is the earliest missing one: with loading
    // found but start_play absent, id holds R.id.start_play when the block exits.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.start_play;
      AppCompatImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.video_thumb;
      AppCompatImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutImmersivePlayViewBinding((ConstraintLayout) rootView, loading, startPlay,
          videoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
