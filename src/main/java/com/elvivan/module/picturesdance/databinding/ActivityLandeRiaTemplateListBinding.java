/*
 * Wraps the inflated template-list screen so the activity reaches its title bar, close icon,
 * task-records text, refresh container and grid as typed fields. inflate builds the tree and
 * passes it to bind. bind resolves five child ids in order and returns the wrapper only if all
 * exist; otherwise it throws, naming the first absent id.
 */
package com.elvivan.module.picturesdance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to activity_lande_ria_template_list. LandeRiaTemplateListActivity: title bar with close and task records, the template grid under pull to refresh.
 */
public final class ActivityLandeRiaTemplateListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout titleBar;

  @NonNull
  public final android.widget.ImageView pageFinish;

  @NonNull
  public final android.widget.TextView taskRecords;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Private: instances come only from bind, so each field refers to a view that was found.
   */
  private ActivityLandeRiaTemplateListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout titleBar, @NonNull android.widget.ImageView pageFinish, @NonNull android.widget.TextView taskRecords, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.pageFinish = pageFinish;
    this.taskRecords = taskRecords;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandeRiaTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandeRiaTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is a separate step, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lande_ria_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandeRiaTemplateListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With several views absent, only the earliest in this order is reported. For example, a
    // layout missing both smart_refresh_layout and recycler_view names smart_refresh_layout.
    missingId: {
      id = R.id.title_bar;
      android.widget.LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.page_finish;
      android.widget.ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.task_records;
      android.widget.TextView taskRecords = ViewBindings.findChildViewById(rootView, id);
      if (taskRecords == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The recycler view is searched from the root like every other id, so it is found whether or
      // not it sits inside the refresh layout.
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only the root is cast; a non-LinearLayout root fails here with ClassCastException.
      return new ActivityLandeRiaTemplateListBinding((android.widget.LinearLayout) rootView, titleBar, pageFinish, taskRecords, smartRefreshLayout, recyclerView);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
