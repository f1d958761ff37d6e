/*
 * Holds the root LinearLayout of one layout and eight child views found by id. inflate creates the
 * tree and passes its root to bind; bind returns a new instance only after every lookup succeeds,
 * and otherwise throws NullPointerException naming the first id not found. Fields are final and
 * non-null, so a live instance always reflects a complete layout.
 */
package com.elvivan.module.evmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handle to activity_ps_my_template_list. PSMyTemplateListActivity: title bar buttons, the template list, delete.
 */
public final class ActivityPsMyTemplateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchOperations;

  @NonNull
  public final TextView cancelEdit;

  @NonNull
  public final ImageView pageFinish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectedAll;

  /**
   * The lookup casts to the imported SmartRefreshLayout, so the layout must use that class under
   * smart_refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView startDel;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Private, so every instance is made by bind with arguments already checked for null.
   */
  private ActivityPsMyTemplateListBinding(@NonNull LinearLayout rootView, @NonNull TextView batchOperations, @NonNull TextView cancelEdit, @NonNull ImageView pageFinish, @NonNull RecyclerView recyclerView, @NonNull TextView selectedAll, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView startDel, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.batchOperations = batchOperations;
    this.cancelEdit = cancelEdit;
    this.pageFinish = pageFinish;
    this.recyclerView = recyclerView;
    this.selectedAll = selectedAll;
    this.smartRefreshLayout = smartRefreshLayout;
    this.startDel = startDel;
    this.titleBar = titleBar;
  }

  /**
   * Typed as LinearLayout rather than View, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsMyTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsMyTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only shapes the root's layout params,
    // and attachment happens on the next line if asked for.
    View root = inflater.inflate(R.layout.activity_ps_my_template_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsMyTemplateListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field-name order, so with recycler_view and title_bar both absent the
      // message names recycler_view.
      id = R.id.batch_operations;
      TextView batchOperations = ViewBindings.findChildViewById(rootView, id);
      if (batchOperations == null) {
        break missingId;
      }

      id = R.id.cancel_edit;
      TextView cancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (cancelEdit == null) {
        break missingId;
      }

      id = R.id.page_finish;
      ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selected_all;
      TextView selectedAll = ViewBindings.findChildViewById(rootView, id);
      if (selectedAll == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.start_del;
      TextView startDel = ViewBindings.findChildViewById(rootView, id);
      if (startDel == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is any other
      // view type.
      return new ActivityPsMyTemplateListBinding((LinearLayout) rootView, batchOperations, cancelEdit, pageFinish, recyclerView, selectedAll, smartRefreshLayout, startDel, titleBar);
    }
    // Only reached by break; getResourceName turns the stored id into a package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
