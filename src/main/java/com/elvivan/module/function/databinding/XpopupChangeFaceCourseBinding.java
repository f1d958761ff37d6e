/*
 * Holds typed references to the views of the xpopup_change_face_course layout. Either inflate
 * overload builds the tree from that layout and hands its root to bind, which finds the close text
 * view and the course image by id and stores them, with the root, in final fields. Callers read
 * these fields instead of looking views up themselves, and use getRoot to place the tree.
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
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupChangeFaceCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final AppCompatImageView courseImage;

  public XpopupChangeFaceCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView close, @NonNull AppCompatImageView courseImage) {
    this.rootView = rootView;
    this.close = close;
    this.courseImage = courseImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false makes inflate
    // return the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.xpopup_change_face_course, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, because addView is
    // called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.xpopup_close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.xpopup_course_image;
      AppCompatImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new XpopupChangeFaceCourseBinding((ConstraintLayout) rootView, close, courseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
