/*
 * Binds a LinearLayout root to fourteen child views of the upgrade page. These are the title bar,
 * three images, a tip, a price row made of one layout and three texts, two pay-method rows each
 * with a layout and a text, and the start button. bind looks all fourteen up in declaration order
 * and stops at the first absent one, throwing a NullPointerException that names it, so a partial
 * binding is never built. The inflate overloads only create the tree and defer to bind.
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
 * Typed handle to activity_member_upgrade. MemberUpgradeActivity: title bar, the offer pictures, the price, the pay methods and the upgrade button.
 */
public final class ActivityMemberUpgradeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * TitleBar comes from the com.hjq.bar library; only its reference is kept here.
   */
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;

  @NonNull
  public final android.widget.ImageView memberUpgradeImage;

  @NonNull
  public final android.widget.ImageView memberUpgradeEquity;

  @NonNull
  public final android.widget.ImageView memberUpgradeComment;

  @NonNull
  public final android.widget.TextView memberUpgradeTip;

  /**
   * bind checks this layout before the three price text views, so a missing layout is reported
   * ahead of any of them.
   */
  @NonNull
  public final android.widget.LinearLayout memberUpgradePriceLayout;

  @NonNull
  public final android.widget.TextView memberUpgradePriceLeft;

  @NonNull
  public final android.widget.TextView memberUpgradePrice;

  @NonNull
  public final android.widget.TextView memberUpgradePriceRight;

  /**
   * Each pay method has a LinearLayout and a TextView, checked as a pair with the layout first:
   * wx_pay_layout then wx_pay, then ali_pay_layout then ali_pay.
   */
  @NonNull
  public final android.widget.LinearLayout wxPayLayout;

  @NonNull
  public final android.widget.TextView wxPay;

  @NonNull
  public final android.widget.LinearLayout aliPayLayout;

  @NonNull
  public final android.widget.TextView aliPay;

  @NonNull
  public final android.widget.TextView startUpgrade;

  /**
   * Takes fifteen parameters in the same order bind passes them. Adding a view means extending the
   * field list, this signature and the call in bind together, since the order must stay aligned.
   */
  private ActivityMemberUpgradeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.hjq.bar.TitleBar titleBar, @NonNull android.widget.ImageView memberUpgradeImage, @NonNull android.widget.ImageView memberUpgradeEquity, @NonNull android.widget.ImageView memberUpgradeComment, @NonNull android.widget.TextView memberUpgradeTip, @NonNull android.widget.LinearLayout memberUpgradePriceLayout, @NonNull android.widget.TextView memberUpgradePriceLeft, @NonNull android.widget.TextView memberUpgradePrice, @NonNull android.widget.TextView memberUpgradePriceRight, @NonNull android.widget.LinearLayout wxPayLayout, @NonNull android.widget.TextView wxPay, @NonNull android.widget.LinearLayout aliPayLayout, @NonNull android.widget.TextView aliPay, @NonNull android.widget.TextView startUpgrade) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.memberUpgradeImage = memberUpgradeImage;
    this.memberUpgradeEquity = memberUpgradeEquity;
    this.memberUpgradeComment = memberUpgradeComment;
    this.memberUpgradeTip = memberUpgradeTip;
    this.memberUpgradePriceLayout = memberUpgradePriceLayout;
    this.memberUpgradePriceLeft = memberUpgradePriceLeft;
    this.memberUpgradePrice = memberUpgradePrice;
    this.memberUpgradePriceRight = memberUpgradePriceRight;
    this.wxPayLayout = wxPayLayout;
    this.wxPay = wxPay;
    this.aliPayLayout = aliPayLayout;
    this.aliPay = aliPay;
    this.startUpgrade = startUpgrade;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so XML layout attributes on the root are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached regardless of attachToParent, and parent is used only for layout
    // params. When attaching is requested, parent must be non-null before addView runs.
    View root = inflater.inflate(R.layout.activity_member_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each of the fourteen steps sets id and then looks up the view; the first null breaks out.
    // Example: if member_upgrade_price is absent, the steps for title_bar through
    // member_upgrade_price_left pass. id is then set to member_upgrade_price, the break skips the
    // rest, and wx_pay_layout onward are never searched.
    missingId: {
      id = R.id.title_bar;
      com.hjq.bar.TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.member_upgrade_image;
      android.widget.ImageView memberUpgradeImage = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeImage == null) {
        break missingId;
      }

      id = R.id.member_upgrade_equity;
      android.widget.ImageView memberUpgradeEquity = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeEquity == null) {
        break missingId;
      }

      id = R.id.member_upgrade_comment;
      android.widget.ImageView memberUpgradeComment = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeComment == null) {
        break missingId;
      }

      id = R.id.member_upgrade_tip;
      android.widget.TextView memberUpgradeTip = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeTip == null) {
        break missingId;
      }

      id = R.id.member_upgrade_price_layout;
      android.widget.LinearLayout memberUpgradePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradePriceLayout == null) {
        break missingId;
      }

      id = R.id.member_upgrade_price_left;
      android.widget.TextView memberUpgradePriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradePriceLeft == null) {
        break missingId;
      }

      id = R.id.member_upgrade_price;
      android.widget.TextView memberUpgradePrice = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradePrice == null) {
        break missingId;
      }

      id = R.id.member_upgrade_price_right;
      android.widget.TextView memberUpgradePriceRight = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradePriceRight == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      android.widget.LinearLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      android.widget.TextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      android.widget.LinearLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.ali_pay;
      android.widget.TextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      // start_upgrade is checked last, so it is named only when every earlier view exists.
      id = R.id.start_upgrade;
      android.widget.TextView startUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (startUpgrade == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. The cast requires the
      // layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityMemberUpgradeBinding((android.widget.LinearLayout) rootView, titleBar, memberUpgradeImage, memberUpgradeEquity, memberUpgradeComment, memberUpgradeTip, memberUpgradePriceLayout, memberUpgradePriceLeft, memberUpgradePrice, memberUpgradePriceRight, wxPayLayout, wxPay, aliPayLayout, aliPay, startUpgrade);
    }
    // Reached only after a break. The resource name of the id set just before the failed lookup
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
