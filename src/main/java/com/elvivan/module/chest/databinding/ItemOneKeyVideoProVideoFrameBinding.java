/*
 * Binds item_one_key_video_pro_video_frame, a ConstraintLayout root that doubles as frame_root and
 * holds a name text view and an image view. inflate builds the tree and bind looks up frame_name,
 * then frame_pic. It then takes the root as frameRoot and returns the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.elvivan.module.chest.databinding;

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

import com.elvivan.module.chest.R;

public final class ItemOneKeyVideoProVideoFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView frameName;

  @NonNull
  public final AppCompatImageView framePic;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout frameRoot;

  public ItemOneKeyVideoProVideoFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView frameName, @NonNull AppCompatImageView framePic,
      @NonNull ConstraintLayout frameRoot) {
    this.rootView = rootView;
    this.frameName = frameName;
    this.framePic = framePic;
    this.frameRoot = frameRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneKeyVideoProVideoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneKeyVideoProVideoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request, and then the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_one_key_video_pro_video_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneKeyVideoProVideoFrameBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one id variable, so a missing frame_name is reported even when frame_pic
    // is also absent.
    missingId: {
      id = R.id.frame_name;
      AppCompatTextView frameName = ViewBindings.findChildViewById(rootView, id);
      if (frameName == null) {
        break missingId;
      }

      id = R.id.frame_pic;
      AppCompatImageView framePic = ViewBindings.findChildViewById(rootView, id);
      if (framePic == null) {
        break missingId;
      }

      // The root is its own frame container, so a cast is used instead of a child lookup. A root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout frameRoot = (ConstraintLayout) rootView;

      return new ItemOneKeyVideoProVideoFrameBinding((ConstraintLayout) rootView, frameName,
          framePic, frameRoot);
    }
    // Example: a missing frame_pic produces the prefix followed by its package:id/frame_pic
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
