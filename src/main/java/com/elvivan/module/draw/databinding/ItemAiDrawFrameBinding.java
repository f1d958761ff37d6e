/*
 * Holds typed references to the three child views of item_ai_draw_frame and to its
 * ConstraintLayout root. inflate builds the tree from the layout and passes it to bind. bind looks
 * up t_frame, frame_pic and tv_name in that order and throws NullPointerException naming the first
 * one it does not find. The constructor does no checks, so bind is how to get a binding whose
 * views are known to match.
 */
package com.elvivan.module.draw.databinding;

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

import com.elvivan.module.draw.R;

/**
 * Binding for item_ai_draw_frame. One picture frame: its shape and name; t_frame carries the selected state.
 */
public final class ItemAiDrawFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tFrame;

  @NonNull
  public final AppCompatImageView framePic;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemAiDrawFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tFrame,
      @NonNull AppCompatImageView framePic,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tFrame = tFrame;
    this.framePic = framePic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiDrawFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiDrawFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_ai_draw_frame, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, which addView is called on.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiDrawFrameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. So if frame_pic is missing, the error names frame_pic
    // even when tv_name is missing too.
    missingId: {
      id = R.id.t_frame;
      ConstraintLayout tFrame = ViewBindings.findChildViewById(rootView, id);
      if (tFrame == null) {
        break missingId;
      }

      id = R.id.frame_pic;
      AppCompatImageView framePic = ViewBindings.findChildViewById(rootView, id);
      if (framePic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAiDrawFrameBinding((ConstraintLayout) rootView, tFrame, framePic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
