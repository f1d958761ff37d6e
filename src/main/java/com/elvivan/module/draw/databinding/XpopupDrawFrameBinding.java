/*
 * Binds the xpopup_draw_frame layout to its ConstraintLayout root, an XRecyclerView and a close
 * image. inflate builds the tree and hands the root to bind. bind requires both children in turn
 * before calling the constructor, so every bound instance holds non-null references to both.
 */
package com.elvivan.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.draw.R;

import me.charity.core.frame.XRecyclerView;

public final class XpopupDrawFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Stores the three references as given, without any checks.
   */
  public XpopupDrawFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupDrawFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupDrawFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params. attachToParent true then calls addView on it, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_draw_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupDrawFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // recycler_view is checked before xpopup_close, by alphabetical order of the names. If both
      // are absent, recycler_view is the one reported.
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root type throws a
      // ClassCastException even when both children were found.
      return new XpopupDrawFrameBinding((ConstraintLayout) rootView, recyclerView, xpopupClose);
    }
    // id holds whichever lookup returned null, and its full resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
