/*
 * Binds fragment_hair_style_selector: a SlidingTabLayout and a ViewPager2 under a
 * LinearLayoutCompat root. inflate builds the tree and passes the root to bind. bind looks up the
 * tab strip and then the pager, and fails on whichever is missing first. The pair is returned
 * together so a caller can connect tabs and pages from one object.
 */
package com.elvivan.module.norvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.norvivio.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class FragmentHairStyleSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The lookup casts to SlidingTabLayout, so the layout must declare that class for
   * sliding_tab_layout.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentHairStyleSelectorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHairStyleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHairStyleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the LinearLayoutCompat root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_hair_style_selector, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHairStyleSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If the tab strip is missing, the error names it and the pager
    // is never searched.
    missingId: {
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      // view_pager2 is also used by the edit activity's layout. The lookup stays inside this root,
      // so the pager found here belongs to this fragment's tree.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new FragmentHairStyleSelectorBinding((LinearLayoutCompat) rootView, slidingTabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the resource name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
