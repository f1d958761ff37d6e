/*
 * Inflates a LinearLayout-rooted layout and binds two AppCompatTextViews and a VideoView from
 * com.elvivan.module.common.widget as typed, non-null fields. Every creation path ends in bind,
 * which searches the three ids in order and throws on the first one missing, so a returned binding
 * has every field set.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

/**
 * Binding for R.layout.xpopup_retain_face_video: the retain popup: the made video, leave and open VIP to save it.
 */
public final class XpopupRetainFaceVideoBinding implements ViewBinding {
  /**
   * getRoot hands out this view for display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView firstButton;

  @NonNull
  public final VideoView retainVideoView;

  @NonNull
  public final AppCompatTextView secondButton;

  private XpopupRetainFaceVideoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView firstButton, @NonNull VideoView retainVideoView, @NonNull AppCompatTextView secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.retainVideoView = retainVideoView;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupRetainFaceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupRetainFaceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a given parent only shapes the layout params.
    View root = inflater.inflate(R.layout.xpopup_retain_face_video, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupRetainFaceVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the missing view. If first_button
    // exists but retain_video_view does not, the message names retain_video_view and second_button
    // is never searched.
    int id;
    missingId: {
      id = R.id.first_button;
      AppCompatTextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.retain_video_view;
      VideoView retainVideoView = ViewBindings.findChildViewById(rootView, id);
      if (retainVideoView == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatTextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new XpopupRetainFaceVideoBinding((LinearLayout) rootView, firstButton, retainVideoView, secondButton);
    }
    // The full resource name goes into the message instead of the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
