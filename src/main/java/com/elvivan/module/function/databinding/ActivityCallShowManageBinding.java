/*
 * Gives typed access to the five named views of the call-show management layout, plus its
 * ConstraintLayout root. inflate builds the view tree and hands the new root to bind. bind checks
 * each id in turn and throws a NullPointerException at the first one that is absent, so a binding
 * exists only when every view was found. Once built, the fields are final and never change.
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
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.function.R;
import me.charity.core.frame.tablayout.SlidingTabLayout;

/** View binding of layout/activity_call_show_manage.xml. */
public final class ActivityCallShowManageBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is what goes to setContentView or is added to a parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView openCallShow;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Called only from bind, with all five children already checked as non-null.
   */
  private ActivityCallShowManageBinding(@NonNull ConstraintLayout rootView, @NonNull View statusBarView, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView openCallShow, @NonNull SlidingTabLayout tablayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.pageFinish = pageFinish;
    this.openCallShow = openCallShow;
    this.tablayout = tablayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallShowManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallShowManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand means the returned root is always the
    // layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_call_show_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallShowManageBinding bind(@NonNull View rootView) {
    View statusBarView = rootView.findViewById(R.id.status_bar_view);
    if (statusBarView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status_bar_view)));
    }
    AppCompatImageView pageFinish = rootView.findViewById(R.id.page_finish);
    if (pageFinish == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.page_finish)));
    }
    AppCompatTextView openCallShow = rootView.findViewById(R.id.open_call_show);
    if (openCallShow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.open_call_show)));
    }
    // Looks up the id tablayout; the field takes its name from that id.
    SlidingTabLayout tablayout = rootView.findViewById(R.id.tablayout);
    if (tablayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tablayout)));
    }
    ViewPager2 viewPager2 = rootView.findViewById(R.id.view_pager2);
    if (viewPager2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_pager2)));
    }
    // Fails with ClassCastException unless the view given to bind is the layout's ConstraintLayout
    // root.
    return new ActivityCallShowManageBinding((ConstraintLayout) rootView, statusBarView, pageFinish, openCallShow, tablayout, viewPager2);
  }
}
