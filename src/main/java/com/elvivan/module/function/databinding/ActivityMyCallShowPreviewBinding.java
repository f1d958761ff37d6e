/*
 * Binds a ConstraintLayout root to a VideoView, a back image and two text buttons. Unlike the
 * labeled-block bindings, bind checks each view right after finding it and throws at once. The
 * first absent id in the order video_view, page_finish, remake, set_call_show is the one reported.
 * All fields, including rootView, are public and final.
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
import androidx.viewbinding.ViewBinding;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

/** View binding of layout/activity_my_call_show_preview.xml. */
public final class ActivityMyCallShowPreviewBinding implements ViewBinding {
  /**
   * rootView is public as well as returned by getRoot, and both give the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView remake;

  @NonNull
  public final AppCompatTextView setCallShow;

  private ActivityMyCallShowPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView remake, @NonNull AppCompatTextView setCallShow) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.pageFinish = pageFinish;
    this.remake = remake;
    this.setCallShow = setCallShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not applied, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses parent only for layout params. addView then attaches when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_call_show_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCallShowPreviewBinding bind(@NonNull View rootView) {
    // rootView.findViewById also tests rootView itself, so a root carrying this id would be
    // matched. The assignment throws a ClassCastException if the view found is not a VideoView.
    VideoView videoView = rootView.findViewById(R.id.video_view);
    if (videoView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.video_view)));
    }
    AppCompatImageView pageFinish = rootView.findViewById(R.id.page_finish);
    if (pageFinish == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.page_finish)));
    }
    AppCompatTextView remake = rootView.findViewById(R.id.remake);
    if (remake == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.remake)));
    }
    AppCompatTextView setCallShow = rootView.findViewById(R.id.set_call_show);
    if (setCallShow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.set_call_show)));
    }
    // Reached only when all four lookups succeeded. The cast requires the layout root to be a
    // ConstraintLayout.
    return new ActivityMyCallShowPreviewBinding((ConstraintLayout) rootView, videoView, pageFinish, remake, setCallShow);
  }
}
