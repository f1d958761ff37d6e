/*
 * Binds popup_ai_content: a LinearLayout root holding a title, a close control, a content text and
 * a copy control, all TextViews. inflate creates the view tree and calls bind, which finds the
 * four children in order. bind builds the binding only when all four exist and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

/**
 * Typed handle to popup_ai_content: the copy text popup.
 */
public final class PopupAiContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The close control is a TextView, so the caller sets its click listener on this text view.
   */
  @NonNull
  public final TextView popupClose;

  @NonNull
  public final TextView tvContent;

  /**
   * Also a TextView; the binding only exposes it and does not copy anything itself.
   */
  @NonNull
  public final TextView copyContent;

  /**
   * Reached only through bind, so each field is non-null.
   */
  private PopupAiContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView popupClose, @NonNull TextView tvContent, @NonNull TextView copyContent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.popupClose = popupClose;
    this.tvContent = tvContent;
    this.copyContent = copyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAiContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back as the layout's own LinearLayout because attachToRoot is false; addView
    // below attaches it when requested, and a null parent there throws.
    View root = inflater.inflate(R.layout.popup_ai_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAiContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A failed lookup breaks out with id still holding the resource id that could not be found.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked right after tv_title, so with both absent only tv_title is reported.
      id = R.id.popup_close;
      TextView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.copy_content;
      TextView copyContent = ViewBindings.findChildViewById(rootView, id);
      if (copyContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a LinearLayout.
      return new PopupAiContentBinding((LinearLayout) rootView, tvTitle, popupClose, tvContent, copyContent);
    }
    // Example: if only copy_content is absent, the message ends in its package:id/copy_content
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
