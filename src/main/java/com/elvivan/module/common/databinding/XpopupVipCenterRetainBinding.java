/*
 * Holds the retain popup's views as typed fields. Both inflate overloads end in bind, which looks
 * up the retain picture, the leave text and the close image by id, in that order. bind builds the
 * binding only when all three are present; otherwise it throws NullPointerException naming the
 * first absent id. The root is cast to LinearLayout when the binding is built.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to xpopup_vip_center_retain. VIPCenterRetainXPopup: the retain picture, the leave button and the close button.
 */
public final class XpopupVipCenterRetainBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView retainImage;

  @NonNull
  public final android.widget.TextView leaveButton;

  @NonNull
  public final android.widget.ImageView closeButton;

  private XpopupVipCenterRetainBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView retainImage, @NonNull android.widget.TextView leaveButton, @NonNull android.widget.ImageView closeButton) {
    this.rootView = rootView;
    this.retainImage = retainImage;
    this.leaveButton = leaveButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVipCenterRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVipCenterRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still shapes the root's
    // layout parameters. The root is added only by the explicit addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_vip_center_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVipCenterRetainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.retain_image;
      android.widget.ImageView retainImage = ViewBindings.findChildViewById(rootView, id);
      if (retainImage == null) {
        break missingId;
      }

      id = R.id.leave_button;
      android.widget.TextView leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      android.widget.ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new XpopupVipCenterRetainBinding((android.widget.LinearLayout) rootView, retainImage, leaveButton, closeButton);
    }
    // Only reached by a break, with id holding the lookup that failed. If retain_image and
    // leave_button are both absent, the message names retain_image, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
