/*
 * Binds one check-in day cell from item_challenge_check_in_day to three typed views under a
 * FrameLayout root. The two inflate overloads build the cell and pass its root to bind. bind finds
 * tv, indicator and current_check_in_day in that order and throws on the first absent one, so a
 * returned binding always has all three.
 */
package com.elvivan.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to item_challenge_check_in_day. One day of the check-in calendar: its number, the checked-in mark and the today label.
 */
public final class ItemChallengeCheckInDayBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView tv;

  @NonNull
  public final android.widget.ImageView indicator;

  @NonNull
  public final android.widget.TextView currentCheckInDay;

  private ItemChallengeCheckInDayBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView tv, @NonNull android.widget.ImageView indicator, @NonNull android.widget.TextView currentCheckInDay) {
    this.rootView = rootView;
    this.tv = tv;
    this.indicator = indicator;
    this.currentCheckInDay = currentCheckInDay;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeCheckInDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeCheckInDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the view is added below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_challenge_check_in_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeCheckInDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv;
      android.widget.TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Visibility does not matter to the lookup; a hidden indicator still counts as present.
      android.widget.ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.current_check_in_day;
      android.widget.TextView currentCheckInDay = ViewBindings.findChildViewById(rootView, id);
      if (currentCheckInDay == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new ItemChallengeCheckInDayBinding((android.widget.FrameLayout) rootView, tv, indicator, currentCheckInDay);
    }
    // id holds whichever of the three lookups broke out, e.g. R.id.indicator when tv exists but
    // indicator does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
