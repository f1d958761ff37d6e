/*
 * Inflates a LinearLayout-rooted layout and binds five TextViews as typed, non-null fields. The
 * layout and ids are taken from the imported com.bralevex.action.R. bind looks the five views up
 * in a fixed order and throws before construction if any is absent, so each instance holds every
 * view.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to xpopup_my_team_time_select. MyTeamTimeSelectXPopup: the time ranges (selected one marked).
 */
public final class XpopupMyTeamTimeSelectBinding implements ViewBinding {
  /**
   * getRoot returns this view; the caller puts it on screen.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView allSelect;

  @NonNull
  public final android.widget.TextView todaySelect;

  @NonNull
  public final android.widget.TextView yesterdaySelect;

  @NonNull
  public final android.widget.TextView nealy7DaysSelect;

  @NonNull
  public final android.widget.TextView nealy30DaysSelect;

  /**
   * Only bind calls this, and only after all five views were found.
   */
  private XpopupMyTeamTimeSelectBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView allSelect, @NonNull android.widget.TextView todaySelect, @NonNull android.widget.TextView yesterdaySelect, @NonNull android.widget.TextView nealy7DaysSelect, @NonNull android.widget.TextView nealy30DaysSelect) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.todaySelect = todaySelect;
    this.yesterdaySelect = yesterdaySelect;
    this.nealy7DaysSelect = nealy7DaysSelect;
    this.nealy30DaysSelect = nealy30DaysSelect;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below, so bind always sees the
    // inflated root.
    View root = inflater.inflate(R.layout.xpopup_my_team_time_select, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.all_select;
      android.widget.TextView allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.today_select;
      android.widget.TextView todaySelect = ViewBindings.findChildViewById(rootView, id);
      if (todaySelect == null) {
        break missingId;
      }

      id = R.id.yesterday_select;
      android.widget.TextView yesterdaySelect = ViewBindings.findChildViewById(rootView, id);
      if (yesterdaySelect == null) {
        break missingId;
      }

      // Example: if all_select, today_select and yesterday_select are found but
      // nealy_7_days_select is not, the block breaks with this id and nealy_30_days_select is
      // never searched.
      id = R.id.nealy_7_days_select;
      android.widget.TextView nealy7DaysSelect = ViewBindings.findChildViewById(rootView, id);
      if (nealy7DaysSelect == null) {
        break missingId;
      }

      id = R.id.nealy_30_days_select;
      android.widget.TextView nealy30DaysSelect = ViewBindings.findChildViewById(rootView, id);
      if (nealy30DaysSelect == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new XpopupMyTeamTimeSelectBinding((android.widget.LinearLayout) rootView, allSelect, todaySelect, yesterdaySelect, nealy7DaysSelect, nealy30DaysSelect);
    }
    // Turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
