/*
 * Inflates or wraps a LinearLayout-rooted view and checks that its two ImageView children exist,
 * exposing them as typed, non-null fields. Both inflate overloads end in bind, and bind finishes
 * all lookups before it builds the object, so a returned instance always has every field set.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Typed handle to xpopup_member_upgrade_details_retain. MemberUpgradeDetailsRetainXPopup: the remind picture and the close button.
 */
public final class XpopupMemberUpgradeDetailsRetainBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the one a caller places in a window or container.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView memberUpgradeImage;

  @NonNull
  public final android.widget.ImageView closeButton;

  private XpopupMemberUpgradeDetailsRetainBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView memberUpgradeImage, @NonNull android.widget.ImageView closeButton) {
    this.rootView = rootView;
    this.memberUpgradeImage = memberUpgradeImage;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is not attached yet, so bind
    // always works on the inflated root itself.
    View root = inflater.inflate(R.layout.xpopup_member_upgrade_details_retain, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsRetainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.member_upgrade_image;
      android.widget.ImageView memberUpgradeImage = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      android.widget.ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new XpopupMemberUpgradeDetailsRetainBinding((android.widget.LinearLayout) rootView, memberUpgradeImage, closeButton);
    }
    // getResourceName gives the full package:type/entry name. A missing close_button is therefore
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
