/*
 * Inflates the fragment_picture_singing layout and binds four required children under a
 * CoordinatorLayout root: a SlidingTabFaceLayout strip, a special recycler list, a more-tab image
 * and a ViewPager2. inflate builds the tree and passes it to bind. bind resolves the children one
 * at a time in a set order and returns the holder only when every lookup succeeds. Any missing
 * child ends the search with a NullPointerException naming the first absent id.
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

public final class FragmentPictureSingingBinding implements ViewBinding {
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

  public FragmentPictureSingingBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentPictureSingingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureSingingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.fragment_picture_singing, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      // inflate(inflater) always passes null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureSingingBinding bind(@NonNull View rootView) {
    int id;
    // Reaching a break jumps past the return to the throw, while id keeps the value of the lookup
    // that just returned null.
    missingId: {
      // The checks run tab strip, special list, more tab, then pager. For example, with only
      // view_pager2 absent, the first three lookups succeed and id is R.id.view_pager2 when the
      // block breaks.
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

      // The cast to CoordinatorLayout throws ClassCastException if the layout root is of a
      // different type.
      return new FragmentPictureSingingBinding((CoordinatorLayout) rootView, tabLayout,
          specialRecyclerView, moreTab, viewPager);
    }
    // The numeric id is turned into its package:type/entry resource name so the failure message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
