/*
 * Wraps the xpopup_single_face_change layout. inflate builds the view tree, and bind finds three
 * children beneath the root: an XRecyclerView, a text view and an image view. bind passes them
 * with the root to the constructor. A missing child ends bind with a NullPointerException that
 * names its id.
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

import me.charity.core.frame.XRecyclerView;

public final class XpopupSingleFaceChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is typed as XRecyclerView, so a different view class under recycler_view fails the
   * assignment in bind with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startMakeVideoFace;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupSingleFaceChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView startMakeVideoFace,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.startMakeVideoFace = startMakeVideoFace;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupSingleFaceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSingleFaceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, the layout's own root comes back rather than parent, and attaching
    // is done below instead.
    View root = inflater.inflate(R.layout.xpopup_single_face_change, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupSingleFaceChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run as recycler_view, start_make_video_face, then xpopup_close. If only the first
      // is present, id holds R.id.start_make_video_face at the break.
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_make_video_face;
      AppCompatTextView startMakeVideoFace = ViewBindings.findChildViewById(rootView, id);
      if (startMakeVideoFace == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new XpopupSingleFaceChangeBinding((ConstraintLayout) rootView, recyclerView,
          startMakeVideoFace, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
