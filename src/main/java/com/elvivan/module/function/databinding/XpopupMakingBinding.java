/*
 * Binds xpopup_making, a ConstraintLayout root with one FrameLayout child under ad_container.
 * inflate produces the root unattached, optionally adds it to parent, and calls bind. bind
 * requires ad_container among the root's descendants and throws NullPointerException naming it
 * otherwise.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Typed handle to xpopup_making. MakingXPopup: the making message and the feed ad container.
 */
public final class XpopupMakingBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.FrameLayout adContainer;

  private XpopupMakingBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root; parent, when given, only lends
    // layout params.
    View root = inflater.inflate(R.layout.xpopup_making, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMakingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ad_container;
      // A descendant with this id that is not a FrameLayout throws ClassCastException on
      // assignment.
      android.widget.FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root is cast after the lookup; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new XpopupMakingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
