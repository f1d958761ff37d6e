/*
 * Binds fragment_hair_style_selector_list, which has the same shape as the color selector: a
 * SmartRefreshLayout root wrapping one XRecyclerView. Because the refresh layout is the root,
 * rootView and refreshLayout always refer to the same object. inflate builds the tree and bind
 * resolves the list.
 */
package com.elvivan.module.norvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.norvivio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentHairStyleSelectorListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentHairStyleSelectorListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHairStyleSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHairStyleSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_hair_style_selector_list, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException when attaching was requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHairStyleSelectorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      // A null result means recycler_view is absent beneath the root; a view of another class
      // under that ID throws ClassCastException instead.
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root by casting, because the child-view search never returns the root
      // itself. A root of another class throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentHairStyleSelectorListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Only recycler_view can be missing at this point, so it is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
