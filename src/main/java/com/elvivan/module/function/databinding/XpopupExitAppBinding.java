/*
 * Binds xpopup_exit_app, whose root is a LinearLayout holding a FrameLayout and two TextViews.
 * inflate creates the root unattached, adds it to the parent when asked, and hands it to bind.
 * bind checks ad_container, cancel_button and exit_button in that order and either builds the
 * binding or throws NullPointerException naming the first one missing. The root stays private and
 * is reached only through getRoot.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to xpopup_exit_app: the exit confirmation with its feed ad slot.
 */
public final class XpopupExitAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView exitButton;

  private XpopupExitAppBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull TextView cancelButton, @NonNull TextView exitButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cancelButton = cancelButton;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; parent, if any, only lends layout
    // params.
    View root = inflater.inflate(R.layout.xpopup_exit_app, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExitAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ad_container;
      // Searches only the descendants of rootView, not rootView itself. A view of the wrong type
      // under this id throws ClassCastException on assignment.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.exit_button;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new XpopupExitAppBinding((LinearLayout) rootView, adContainer, cancelButton, exitButton);
    }
    // Only a break lands here, so id holds the first missing child: for example cancel_button,
    // when ad_container was found but cancel_button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
