/*
 * Binds the popup_one_key_video_retain layout: the retain picture, the leave button and the close
 * button under a ConstraintLayout root.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Unlike the bindings that keep the root private, this one exposes rootView as a public field and
 * has a public constructor. Callers can therefore read the root without getRoot or create an
 * instance from views they already hold.
 */
public final class PopupOneKeyVideoRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView popupClose;

  @NonNull
  public final AppCompatTextView popupLeave;

  @NonNull
  public final AppCompatImageView retainPic;

  /**
   * Performs no null checks of its own, so an instance built here rather than through bind is
   * guarded only by the NonNull annotations.
   */
  public PopupOneKeyVideoRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView popupClose, @NonNull AppCompatTextView popupLeave,
      @NonNull AppCompatImageView retainPic) {
    this.rootView = rootView;
    this.popupClose = popupClose;
    this.popupLeave = popupLeave;
    this.retainPic = retainPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOneKeyVideoRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOneKeyVideoRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the ConstraintLayout root takes its layout parameters from it, yet
    // the inflater itself never attaches it.
    View root = inflater.inflate(R.layout.popup_one_key_video_retain, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOneKeyVideoRetainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id so a break reports the right view. With popup_close and
    // popup_leave found but retain_pic missing, id is R.id.retain_pic when control reaches the
    // throw.
    missingId: {
      id = R.id.popup_close;
      AppCompatImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }
      // popup_leave must be an AppCompatTextView or subclass in the layout, or this assignment
      // fails with a ClassCastException.
      id = R.id.popup_leave;
      AppCompatTextView popupLeave = ViewBindings.findChildViewById(rootView, id);
      if (popupLeave == null) {
        break missingId;
      }
      id = R.id.retain_pic;
      AppCompatImageView retainPic = ViewBindings.findChildViewById(rootView, id);
      if (retainPic == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast.
      return new PopupOneKeyVideoRetainBinding((ConstraintLayout) rootView, popupClose, popupLeave,
          retainPic);
    }
    // Only reachable through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
