/*
 * Wraps the activity_wall_pager_manage tree, whose root is a LinearLayout holding a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads create the tree and pass it to
 * bind, which finds both children by id. The binding is built only when both are present.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elvivan.module.function.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of layout/activity_wall_pager_manage.xml. */
public final class ActivityWallPagerManageBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots of the other activity bindings; getRoot
   * returns this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWallPagerManageBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallPagerManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree stays detached with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallPagerManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params; addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wall_pager_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallPagerManageBinding bind(@NonNull View rootView) {
    // The refresh layout is checked before recycler_view, so if both are missing only
    // smart_refresh_layout is named.
    SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
    if (smartRefreshLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.smart_refresh_layout)));
    }
    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
    }
    // The cast throws ClassCastException unless the layout's root is a LinearLayout.
    return new ActivityWallPagerManageBinding((LinearLayout) rootView, smartRefreshLayout, recyclerView);
  }
}
