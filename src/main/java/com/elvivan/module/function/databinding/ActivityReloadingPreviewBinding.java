/*
 * Binds a FrameLayout root holding a single ViewPager2; inflate passes the root to bind, which
 * throws if the pager is missing or the root is not a FrameLayout.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.function.R;

/** View binding of layout/activity_reloading_preview.xml. */
public final class ActivityReloadingPreviewBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; both give the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityReloadingPreviewBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReloadingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloadingPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attached below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_reloading_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloadingPreviewBinding bind(@NonNull View rootView) {
    // findViewById also checks the root itself, so a root carrying view_pager would match here.
    ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_pager)));
    }
    // The cast fails with ClassCastException if the layout root is not a FrameLayout.
    return new ActivityReloadingPreviewBinding((FrameLayout) rootView, viewPager);
  }
}
