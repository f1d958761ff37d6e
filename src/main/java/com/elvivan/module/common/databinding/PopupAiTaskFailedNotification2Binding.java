/*
 * Binds the popup_ai_task_failed_notification2 tree to typed fields for its LinearLayout root and
 * one action TextView. The class offers only bind, so the caller passes in a tree it has already
 * inflated.
 */
package com.elvivan.module.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to popup_ai_task_failed_notification2. AITaskFailedNotification2Popup: its action button.
 */
public final class PopupAiTaskFailedNotification2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  private PopupAiTaskFailedNotification2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a single required child, a plain if replaces the labeled block.
   */
  @NonNull
  public static PopupAiTaskFailedNotification2Binding bind(@NonNull View rootView) {
    int id = R.id.btn_action;
    TextView btnAction = ViewBindings.findChildViewById(rootView, id);
    // Example: a tree without btn_action gives a message ending in its package:id/btn_action
    // resource name.
    if (btnAction == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new PopupAiTaskFailedNotification2Binding((LinearLayout) rootView, btnAction);
  }
}
