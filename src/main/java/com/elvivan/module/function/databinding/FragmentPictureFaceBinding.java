/*
 * Inflates the fragment_picture_face layout under a CoordinatorLayout root and binds four required
 * children: a SlidingTabFaceLayout strip, a special recycler list, a more-tab image and a
 * ViewPager2. The inflate overloads build the view tree, optionally attach it, and delegate to
 * bind. bind looks up the children in a fixed order and constructs the holder only after all four
 * are found. The first missing one ends the search, and its id goes into the NullPointerException
 * message.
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
import com.elvivan.module.function.widget.SlidingTabFaceLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentPictureFaceBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SlidingTabFaceLayout tabLayout;

  @NonNull
  public final XRecyclerView specialRecyclerView;

  @NonNull
  public final AppCompatImageView moreTab;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPictureFaceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SlidingTabFaceLayout tabLayout, @NonNull XRecyclerView specialRecyclerView,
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
  public static FragmentPictureFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a supplied parent only provides layout parameters. Attachment is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_picture_face, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureFaceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break always leaves id naming the view that was not
    // found.
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // if both tab_more and view_pager2 are absent, the loop stops at tab_more and the message
      // names only tab_more.
      id = R.id.sliding_tab_layout;
      SlidingTabFaceLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast, not searched for, so a root of another type throws ClassCastException
      // before the holder is built.
      return new FragmentPictureFaceBinding((CoordinatorLayout) rootView, tabLayout,
          specialRecyclerView, moreTab, viewPager);
    }
    // getResourceName gives the package:type/entry form of the numeric id, such as one ending in
    // id/view_pager2 when the pager lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
