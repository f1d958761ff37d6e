/*
 * Binds the views of layout_floating_call_show: a ConstraintLayout root holding a VideoView and
 * four AppCompatTextView children. Both inflate overloads end in bind, which looks up each child
 * in a fixed order and throws NullPointerException naming the first id it cannot find, so a
 * returned binding has all five children set. Every field is public and final and is assigned
 * once, in the private constructor that only bind calls.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

/** View binding of layout/layout_floating_call_show.xml. */
public final class LayoutFloatingCallShowBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it is public, so callers can also read it directly.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final AppCompatTextView callerName;

  @NonNull
  public final AppCompatTextView callerNumber;

  @NonNull
  public final AppCompatTextView decline;

  @NonNull
  public final AppCompatTextView answer;

  private LayoutFloatingCallShowBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull AppCompatTextView callerName, @NonNull AppCompatTextView callerNumber, @NonNull AppCompatTextView decline, @NonNull AppCompatTextView answer) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.callerName = callerName;
    this.callerNumber = callerNumber;
    this.decline = decline;
    this.answer = answer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingCallShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the layout's root are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingCallShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_floating_call_show, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingCallShowBinding bind(@NonNull View rootView) {
    // Unlike ViewBindings.findChildViewById, View.findViewById also tests rootView itself before
    // its descendants. A view found under this id but of another type throws ClassCastException on
    // this assignment.
    VideoView videoView = rootView.findViewById(R.id.video_view);
    if (videoView == null) {
      // Each check throws at once, so only the first missing id is reported, in the order
      // video_view, caller_name, caller_number, decline, answer.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.video_view)));
    }
    AppCompatTextView callerName = rootView.findViewById(R.id.caller_name);
    if (callerName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.caller_name)));
    }
    AppCompatTextView callerNumber = rootView.findViewById(R.id.caller_number);
    if (callerNumber == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.caller_number)));
    }
    AppCompatTextView decline = rootView.findViewById(R.id.decline);
    if (decline == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.decline)));
    }
    AppCompatTextView answer = rootView.findViewById(R.id.answer);
    if (answer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.answer)));
    }
    // The root cast runs only after all five lookups pass, so a root that is not a
    // ConstraintLayout fails with ClassCastException, not with the missing-view message.
    return new LayoutFloatingCallShowBinding((ConstraintLayout) rootView, videoView, callerName, callerNumber, decline, answer);
  }
}
