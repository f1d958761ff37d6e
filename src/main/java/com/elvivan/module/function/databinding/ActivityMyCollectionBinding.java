/*
 * Binds a ConstraintLayout root to a title bar view, a back image, a collection image, a
 * SlidingTabLayout and a ViewPager2. bind finds each with findViewById in field order and throws a
 * NullPointerException naming the first one that is null. Callers therefore get either all five
 * views or an exception. Nothing here connects the tab layout to the pager; the binding only holds
 * both references.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.function.R;
import me.charity.core.frame.tablayout.SlidingTabLayout;

/** View binding of layout/activity_my_collection.xml. */
public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatImageView collectionImage;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMyCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull View titleBar, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatImageView collectionImage, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.pageFinish = pageFinish;
    this.collectionImage = collectionImage;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. parent just supplies layout params, and the
    // conditional addView does the attaching.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // findViewById also matches rootView itself when its id equals title_bar. Each check throws
    // immediately, so later lookups do not run after a miss.
    View titleBar = rootView.findViewById(R.id.title_bar);
    if (titleBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_bar)));
    }
    AppCompatImageView pageFinish = rootView.findViewById(R.id.page_finish);
    if (pageFinish == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.page_finish)));
    }
    AppCompatImageView collectionImage = rootView.findViewById(R.id.collection_image);
    if (collectionImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.collection_image)));
    }
    SlidingTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
    if (tabLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_layout)));
    }
    // view_pager2 is checked last, so it is reported only when the other four were found.
    ViewPager2 viewPager2 = rootView.findViewById(R.id.view_pager2);
    if (viewPager2 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_pager2)));
    }
    // The root must be a ConstraintLayout for this cast to succeed.
    return new ActivityMyCollectionBinding((ConstraintLayout) rootView, titleBar, pageFinish, collectionImage, tabLayout, viewPager2);
  }
}
