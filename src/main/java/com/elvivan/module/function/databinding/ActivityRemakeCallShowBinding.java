/*
 * Gives typed access to the activity_remake_call_show view tree: a ConstraintLayout root plus a
 * VideoView, an image view, a RecyclerView and a text view. Both inflate overloads build the tree
 * and pass it to bind. Bind resolves each child by id and calls the private constructor only after
 * all four are found. Bind also accepts a tree inflated elsewhere, and the final fields keep each
 * binding tied to one tree.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.elvivan.module.common.widget.VideoView;
import androidx.viewbinding.ViewBinding;
import com.elvivan.module.function.R;

/** View binding of layout/activity_remake_call_show.xml. */
public final class ActivityRemakeCallShowBinding implements ViewBinding {
  /**
   * The same view getRoot returns; bind obtains it by casting the view it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final RecyclerView faceRecyclerView;

  @NonNull
  public final AppCompatTextView startMakeCallShow;

  private ActivityRemakeCallShowBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull AppCompatImageView pageFinish, @NonNull RecyclerView faceRecyclerView, @NonNull AppCompatTextView startMakeCallShow) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.pageFinish = pageFinish;
    this.faceRecyclerView = faceRecyclerView;
    this.startMakeCallShow = startMakeCallShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemakeCallShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemakeCallShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the root; attaching happens only in the next step, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_remake_call_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemakeCallShowBinding bind(@NonNull View rootView) {
    // View.findViewById also checks rootView itself. The checks run in field order, so if both
    // video_view and page_finish are missing, the message names video_view.
    VideoView videoView = rootView.findViewById(R.id.video_view);
    if (videoView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.video_view)));
    }
    AppCompatImageView pageFinish = rootView.findViewById(R.id.page_finish);
    if (pageFinish == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.page_finish)));
    }
    RecyclerView faceRecyclerView = rootView.findViewById(R.id.face_recycler_view);
    if (faceRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.face_recycler_view)));
    }
    AppCompatTextView startMakeCallShow = rootView.findViewById(R.id.start_make_call_show);
    if (startMakeCallShow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.start_make_call_show)));
    }
    // Reached only after all four lookups succeed; the cast throws ClassCastException if the
    // layout's root is not a ConstraintLayout.
    return new ActivityRemakeCallShowBinding((ConstraintLayout) rootView, videoView, pageFinish, faceRecyclerView, startMakeCallShow);
  }
}
