/*
 * Binds xpopup_member_upgrade_details_coupon, a LinearLayout root holding two TextViews and an
 * ImageView. inflate creates the root unattached, adds it to parent when asked, and passes it to
 * bind. bind looks up coupon_price, start_upgrade and close_button in that order, breaking out at
 * the first absent one to throw NullPointerException with its resource name; only a full set is
 * wrapped.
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
 * Typed handle to xpopup_member_upgrade_details_coupon. MemberUpgradeDetailsCouponXPopup: the coupon price, the upgrade button and the close button.
 */
public final class XpopupMemberUpgradeDetailsCouponBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView couponPrice;

  @NonNull
  public final android.widget.TextView startUpgrade;

  @NonNull
  public final android.widget.ImageView closeButton;

  private XpopupMemberUpgradeDetailsCouponBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView couponPrice, @NonNull android.widget.TextView startUpgrade, @NonNull android.widget.ImageView closeButton) {
    this.rootView = rootView;
    this.couponPrice = couponPrice;
    this.startUpgrade = startUpgrade;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.xpopup_member_upgrade_details_coupon, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.coupon_price;
      // Searches rootView's descendants only. A view under this id that is not a TextView throws
      // ClassCastException on assignment.
      android.widget.TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.start_upgrade;
      android.widget.TextView startUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (startUpgrade == null) {
        break missingId;
      }

      id = R.id.close_button;
      // An ImageView is required here; a TextView or another type under close_button throws
      // ClassCastException.
      android.widget.ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new XpopupMemberUpgradeDetailsCouponBinding((android.widget.LinearLayout) rootView, couponPrice, startUpgrade, closeButton);
    }
    // Only a break lands here: if coupon_price was found but start_upgrade was not, id holds
    // start_upgrade and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
