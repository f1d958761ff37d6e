/*
 * Binds the dark variant of the export waiting layout, xpopup_export_waiting_dark, to a progress
 * bar and two text views, percentText and messageText, on a LinearLayout root. inflate builds the
 * view tree and hands it to bind. bind resolves the three ids one after another and builds the
 * binding only when none is missing; otherwise it throws with the name of the first absent id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

/**
 * Typed handle to xpopup_export_waiting_dark: the download progress popup on a dark card.
 */
public final class XpopupExportWaitingDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView messageText;

  private XpopupExportWaitingDarkBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView percentText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupExportWaitingDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes get no layout params from a container,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExportWaitingDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to create layout params. Attachment happens separately in
    // the addView call, which fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.xpopup_export_waiting_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExportWaitingDarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // findChildViewById is generic, so the result is cast to ProgressBar on assignment. A view
      // of another class under progress_bar throws ClassCastException here rather than reaching
      // the null check.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.percent_text;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new XpopupExportWaitingDarkBinding((LinearLayout) rootView, progressBar, percentText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
