/*
 * Holds the refreshable list of the creation-coin details page. inflate builds the layout's tree
 * and hands it to bind, which looks up the refresh container and then the list. bind either
 * returns the holder or throws naming the first id it could not find. The constructor is private,
 * so inflate and bind are the only ways to get an instance.
 */
package com.elvivan.module.creationcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to fragment_creation_coin_details. CreationCoinDetailsListFragment: a paged list of coin details.
 */
public final class FragmentCreationCoinDetailsBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so this field's type fixes what root the layout must
   * have.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private FragmentCreationCoinDetailsBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreationCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreationCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_creation_coin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreationCoinDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, so with both ids absent the message names smart_refresh_layout,
    // never recycler_view.
    missingId: {
      id = R.id.smart_refresh_layout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentCreationCoinDetailsBinding((android.widget.FrameLayout) rootView, smartRefreshLayout, recyclerView);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
