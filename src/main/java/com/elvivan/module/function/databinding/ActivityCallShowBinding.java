/*
 * Holds direct references to the views of the call-show screen layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout, which then calls bind, or pass an
 * already inflated root to bind. bind looks up each child by id and throws a NullPointerException
 * naming the first missing id. Only then does it build the binding through the private
 * constructor. getRoot returns the layout's ConstraintLayout root for setContentView or for adding
 * to a parent.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.function.R;
import me.charity.core.frame.tablayout.SlidingTabLayout;

/** View binding of layout/activity_call_show.xml. */
public final class ActivityCallShowBinding implements ViewBinding {
  /**
   * The root is not looked up by id: bind casts the view it is given, so that view must be the
   * layout's ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callShowBg;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final AppCompatImageView tabMore;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so every instance comes from bind after all seven children have been checked as
   * non-null.
   */
  private ActivityCallShowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView callShowBg, @NonNull View statusBarView, @NonNull AppCompatImageView pageFinish, @NonNull RecyclerView recyclerView, @NonNull SlidingTabLayout tabLayout, @NonNull AppCompatImageView tabMore, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.callShowBg = callShowBg;
    this.statusBarView = statusBarView;
    this.pageFinish = pageFinish;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tabMore = tabMore;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallShowBinding bind(@NonNull View rootView) {
    // findViewById searches the whole tree under rootView, so nested views are found too; if an id
    // repeats, the first match wins.
    AppCompatImageView callShowBg = rootView.findViewById(R.id.call_show_bg);
    if (callShowBg == null) {
      // getResourceName turns the int id into a readable name ending in id/call_show_bg for the
      // message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.call_show_bg)));
    }
    View statusBarView = rootView.findViewById(R.id.status_bar_view);
    if (statusBarView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status_bar_view)));
    }
    AppCompatImageView pageFinish = rootView.findViewById(R.id.page_finish);
    if (pageFinish == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.page_finish)));
    }
    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
    }
    SlidingTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
    if (tabLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_layout)));
    }
    AppCompatImageView tabMore = rootView.findViewById(R.id.tab_more);
    if (tabMore == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_more)));
    }
    ViewPager2 viewPager2 = rootView.findViewById(R.id.view_pager2);
    if (viewPager2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_pager2)));
    }
    // Throws ClassCastException if the given root is not a ConstraintLayout, e.g. when bind is
    // handed a child view instead of the layout root.
    return new ActivityCallShowBinding((ConstraintLayout) rootView, callShowBg, statusBarView, pageFinish, recyclerView, tabLayout, tabMore, viewPager2);
  }
}
