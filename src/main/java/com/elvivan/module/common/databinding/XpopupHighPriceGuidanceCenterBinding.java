/*
 * Wraps xpopup_high_price_guidance_center, holding seven child views of a LinearLayout root as
 * final fields. Inflation goes through either inflate overload into bind. bind walks the ids in
 * declaration order, leaves the labelled block at the first one that is absent and throws with its
 * resource name; only otherwise does it call the private constructor.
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
 * Typed handle to xpopup_high_price_guidance_center. HighPriceGuidanceCenterXPopup: close, the guidance picture, countdown, WeChat/Alipay choice, the lifetime-card and pay buttons.
 */
public final class XpopupHighPriceGuidanceCenterBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView xpopupClose;

  @NonNull
  public final android.widget.ImageView guideImage;

  /**
   * Bound from count_down_text, while the bottom variant binds tv_countdown, so code that serves
   * both popups has to reach the countdown through each binding's own field name.
   */
  @NonNull
  public final android.widget.TextView countDownText;

  @NonNull
  public final android.widget.LinearLayout wxPayLayout;

  @NonNull
  public final android.widget.LinearLayout aliPayLayout;

  @NonNull
  public final android.widget.TextView startPayLifetimeCard;

  @NonNull
  public final android.widget.TextView startPay;

  private XpopupHighPriceGuidanceCenterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView xpopupClose, @NonNull android.widget.ImageView guideImage, @NonNull android.widget.TextView countDownText, @NonNull android.widget.LinearLayout wxPayLayout, @NonNull android.widget.LinearLayout aliPayLayout, @NonNull android.widget.TextView startPayLifetimeCard, @NonNull android.widget.TextView startPay) {
    this.rootView = rootView;
    this.xpopupClose = xpopupClose;
    this.guideImage = guideImage;
    this.countDownText = countDownText;
    this.wxPayLayout = wxPayLayout;
    this.aliPayLayout = aliPayLayout;
    this.startPayLifetimeCard = startPayLifetimeCard;
    this.startPay = startPay;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupHighPriceGuidanceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container: the root is inflated without layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupHighPriceGuidanceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params here. Attaching is left to addView so that
    // inflate returns the freshly inflated root for bind rather than the parent.
    View root = inflater.inflate(R.layout.xpopup_high_price_guidance_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupHighPriceGuidanceCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.xpopup_close;
      android.widget.ImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.guide_image;
      android.widget.ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      // Example: if count_down_text is missing, xpopup_close and guide_image have already been
      // found, id equals R.id.count_down_text, and the later ids are never looked up.
      id = R.id.count_down_text;
      android.widget.TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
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

      id = R.id.start_pay_lifetime_card;
      android.widget.TextView startPayLifetimeCard = ViewBindings.findChildViewById(rootView, id);
      if (startPayLifetimeCard == null) {
        break missingId;
      }

      id = R.id.start_pay;
      android.widget.TextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; passing a view of any other class throws
      // ClassCastException at this cast.
      return new XpopupHighPriceGuidanceCenterBinding((android.widget.LinearLayout) rootView, xpopupClose, guideImage, countDownText, wxPayLayout, aliPayLayout, startPayLifetimeCard, startPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
