/*
 * Binds the activity_pure_mode layout to typed fields for its two switch rows, both held as plain
 * TextViews. Callers inflate through either overload or bind an existing view. bind checks
 * notice_push before ad_switch and stops at the first one absent, so the exception names only that
 * id even when both are missing.
 */
package com.elvivan.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.mine.R;

/**
 * Typed handle to activity_pure_mode: the push and ad switch rows.
 */
public final class ActivityPureModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticePush;

  @NonNull
  public final TextView adSwitch;

  private ActivityPureModeBinding(@NonNull LinearLayout rootView, @NonNull TextView noticePush, @NonNull TextView adSwitch) {
    this.rootView = rootView;
    this.noticePush = noticePush;
    this.adSwitch = adSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPureModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPureModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only so the root gets layout parameters; the addView below
    // is what attaches it.
    View root = inflater.inflate(R.layout.activity_pure_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPureModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.notice_push;
      TextView noticePush = ViewBindings.findChildViewById(rootView, id);
      if (noticePush == null) {
        break missingId;
      }

      id = R.id.ad_switch;
      TextView adSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adSwitch == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityPureModeBinding((LinearLayout) rootView, noticePush, adSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
