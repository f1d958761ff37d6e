/*
 * Binds a LinearLayout root to a time filter row with its icon, a SlidingTabLayout and a
 * ViewPager2. bind resolves the four views with ViewBindings in the order time_select,
 * time_select_icon, tab_layout, view_pager2. It breaks out of a labeled block at the first miss,
 * so the thrown message names exactly one id. Both inflate overloads feed into bind, and the held
 * views are final and set only by the private constructor.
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
 * Typed handle to activity_my_team. MyTeamActivity: the time filter, the three team tabs and their pages.
 */
public final class ActivityMyTeamBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * timeSelect is a LinearLayout and timeSelectIcon is a separate ImageView, so each is reachable
   * on its own.
   */
  @NonNull
  public final android.widget.LinearLayout timeSelect;

  @NonNull
  public final android.widget.ImageView timeSelectIcon;

  @NonNull
  public final me.charity.core.frame.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  private ActivityMyTeamBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout timeSelect, @NonNull android.widget.ImageView timeSelectIcon, @NonNull me.charity.core.frame.tablayout.SlidingTabLayout tabLayout, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.timeSelect = timeSelect;
    this.timeSelectIcon = timeSelectIcon;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params from the root's XML attributes are not created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached and parent only guides layout params. The explicit addView attaches
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: time_select is present but time_select_icon is missing, so id equals
    // R.id.time_select_icon, the break fires, and tab_layout and view_pager2 are never searched.
    missingId: {
      id = R.id.time_select;
      android.widget.LinearLayout timeSelect = ViewBindings.findChildViewById(rootView, id);
      if (timeSelect == null) {
        break missingId;
      }

      id = R.id.time_select_icon;
      android.widget.ImageView timeSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectIcon == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      me.charity.core.frame.tablayout.SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      androidx.viewpager2.widget.ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityMyTeamBinding((android.widget.LinearLayout) rootView, timeSelect, timeSelectIcon, tabLayout, viewPager2);
    }
    // The resource name for the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
