/*
 * Binds activity_ai_task_records to typed fields for its title bar, manage and cancel buttons,
 * marquee text, refresh layout, list and delete button. inflate inflates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind resolves the eight child views in a fixed
 * order and either returns a binding holding all of them or throws naming the first absent id. The
 * private constructor only stores the views, so a caller holding an instance can use every field
 * without null checks.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

/**
 * Typed handle to activity_ai_task_records: the AI task records screen.
 */
public final class ActivityAiTaskRecordsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to it; getRoot returns this view as
   * the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView pageFinish;

  @NonNull
  public final TextView recordManage;

  @NonNull
  public final TextView cancelManage;

  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView delRecords;

  private ActivityAiTaskRecordsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout titleBar, @NonNull ImageView pageFinish, @NonNull TextView recordManage, @NonNull TextView cancelManage, @NonNull TextView marqueeText, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView delRecords) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.pageFinish = pageFinish;
    this.recordManage = recordManage;
    this.cancelManage = cancelManage;
    this.marqueeText = marqueeText;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
    this.delRecords = delRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiTaskRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is called on it; the
   * binding is returned in either case.
   */
  @NonNull
  public static ActivityAiTaskRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind then searches for the children under that root.
    View root = inflater.inflate(R.layout.activity_ai_task_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiTaskRecordsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in declared order and the block is left at the first null, so a layout
    // missing both record_manage and del_records reports record_manage.
    missingId: {
      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.page_finish;
      ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.record_manage;
      TextView recordManage = ViewBindings.findChildViewById(rootView, id);
      if (recordManage == null) {
        break missingId;
      }

      id = R.id.cancel_manage;
      TextView cancelManage = ViewBindings.findChildViewById(rootView, id);
      if (cancelManage == null) {
        break missingId;
      }

      id = R.id.marquee_text;
      TextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.del_records;
      TextView delRecords = ViewBindings.findChildViewById(rootView, id);
      if (delRecords == null) {
        break missingId;
      }

      return new ActivityAiTaskRecordsBinding((LinearLayout) rootView, titleBar, pageFinish, recordManage, cancelManage, marqueeText, smartRefreshLayout, recyclerView, delRecords);
    }
    // getResourceName gives the full name in package:id/entry form, so the message ends with
    // something like id/title_bar after the package part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
