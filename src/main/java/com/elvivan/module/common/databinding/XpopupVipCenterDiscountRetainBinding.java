/*
 * Wraps xpopup_vip_center_discount_retain, exposing eleven child views of a LinearLayout root as
 * final fields: image views, LinearLayout containers and text views. Either inflate overload
 * creates the tree and passes it to bind, which resolves the ids from close_button through
 * package_price in declaration order. The first id that cannot be found ends the labelled block
 * and is reported in a NullPointerException. Only when all eleven are present does bind call the
 * private constructor, so no field of a returned binding is null.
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
 * Typed handle to xpopup_vip_center_discount_retain. VIPCenterDiscountRetainXPopup: close, the offer picture, the countdown (minutes, seconds, hundredths), WeChat/Alipay choice, the pay button and the package price.
 */
public final class XpopupVipCenterDiscountRetainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.ImageView retainImage;

  @NonNull
  public final android.widget.LinearLayout countDownLayout;

  @NonNull
  public final android.widget.TextView minuteText;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView millisecondText;

  @NonNull
  public final android.widget.LinearLayout wxPayLayout;

  @NonNull
  public final android.widget.LinearLayout aliPayLayout;

  @NonNull
  public final android.widget.TextView payButton;

  @NonNull
  public final android.widget.TextView packagePrice;

  private XpopupVipCenterDiscountRetainBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView closeButton, @NonNull android.widget.ImageView retainImage, @NonNull android.widget.LinearLayout countDownLayout, @NonNull android.widget.TextView minuteText, @NonNull android.widget.TextView secondText, @NonNull android.widget.TextView millisecondText, @NonNull android.widget.LinearLayout wxPayLayout, @NonNull android.widget.LinearLayout aliPayLayout, @NonNull android.widget.TextView payButton, @NonNull android.widget.TextView packagePrice) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.retainImage = retainImage;
    this.countDownLayout = countDownLayout;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.millisecondText = millisecondText;
    this.wxPayLayout = wxPayLayout;
    this.aliPayLayout = aliPayLayout;
    this.payButton = payButton;
    this.packagePrice = packagePrice;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVipCenterDiscountRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root's layout_ attributes are not applied, and the view stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVipCenterDiscountRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root for bind. addView then attaches
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_vip_center_discount_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVipCenterDiscountRetainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.close_button;
      android.widget.ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.retain_image;
      android.widget.ImageView retainImage = ViewBindings.findChildViewById(rootView, id);
      if (retainImage == null) {
        break missingId;
      }

      id = R.id.count_down_layout;
      // Declared LinearLayout, so a view of another class under count_down_layout throws
      // ClassCastException at this assignment before the null check runs.
      android.widget.LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      // Example: if minute_text is missing, close_button, retain_image and count_down_layout are
      // found first, id becomes R.id.minute_text, and second_text and the ids after it are never
      // looked up.
      id = R.id.minute_text;
      android.widget.TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.second_text;
      android.widget.TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.millisecond_text;
      android.widget.TextView millisecondText = ViewBindings.findChildViewById(rootView, id);
      if (millisecondText == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      android.widget.LinearLayout wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      android.widget.LinearLayout aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.pay_button;
      android.widget.TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.package_price;
      android.widget.TextView packagePrice = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice == null) {
        break missingId;
      }

      // All eleven arguments come from successful lookups, and the cast requires rootView itself
      // to be a LinearLayout.
      return new XpopupVipCenterDiscountRetainBinding((android.widget.LinearLayout) rootView, closeButton, retainImage, countDownLayout, minuteText, secondText, millisecondText, wxPayLayout, aliPayLayout, payButton, packagePrice);
    }
    // id still holds the last id assigned, the one whose lookup returned null, and getResourceName
    // expands it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
