/*
 * Inflates the fragment_effect_avatar layout and binds four required child views under a
 * CoordinatorLayout root: a sliding tab strip, a special recycler list, a more-tab image and a
 * ViewPager2. The inflate overloads build the tree and hand it to bind. bind looks up the children
 * one by one in a fixed order and constructs the holder only when all four are found. If any child
 * is missing, it throws NullPointerException naming the first absent id.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.function.R;

import me.charity.core.frame.XRecyclerView;
import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class FragmentEffectAvatarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final XRecyclerView specialRecyclerView;

  @NonNull
  public final AppCompatImageView moreTab;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentEffectAvatarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull XRecyclerView specialRecyclerView,
      @NonNull AppCompatImageView moreTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.specialRecyclerView = specialRecyclerView;
    this.moreTab = moreTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, even when a parent is given; the parent then only
    // supplies layout parameters. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_effect_avatar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffectAvatarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it names the view just searched for. For
    // example, if sliding_tab_layout and special_recycler_view are found but tab_more is not, the
    // loop breaks with id equal to R.id.tab_more. The message then ends with id/tab_more.
    missingId: {
      // The lookup order sets which missing view is reported when several are absent: tab strip,
      // then special list, then more tab, then pager.
      id = R.id.sliding_tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.special_recycler_view;
      XRecyclerView specialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specialRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_more;
      AppCompatImageView moreTab = ViewBindings.findChildViewById(rootView, id);
      if (moreTab == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new FragmentEffectAvatarBinding((CoordinatorLayout) rootView, tabLayout,
          specialRecyclerView, moreTab, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
