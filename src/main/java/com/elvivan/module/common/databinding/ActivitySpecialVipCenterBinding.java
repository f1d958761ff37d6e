/*
 * Wraps the inflated activity_special_vip_center tree in one object that holds the FrameLayout
 * root and twelve required child views. Both inflate overloads lead to the three-argument form,
 * which inflates the layout and hands the root to bind. bind looks up each child in a fixed order
 * and builds the binding only once every lookup has succeeded. A caller therefore gets either a
 * complete binding or a NullPointerException naming the first absent id.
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
 * Typed handle to activity_special_vip_center. SpecialVIPCenterActivity: cover video, close button, offer picture and text, keywords and price, WeChat/Alipay choice, pay button and agreement.
 */
public final class ActivitySpecialVipCenterBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.elvivan.module.common.widget.VideoView videoView;

  @NonNull
  public final android.widget.ImageView pageFinish;

  @NonNull
  public final android.widget.ImageView guideImage;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView keywords;

  @NonNull
  public final android.widget.TextView packagePrice;

  @NonNull
  public final android.widget.LinearLayout wxPayLayout;

  @NonNull
  public final android.widget.LinearLayout aliPayLayout;

  @NonNull
  public final android.widget.TextView startPay;

  @NonNull
  public final android.widget.ImageView paymentAgreementCheckbox;

  @NonNull
  public final android.widget.TextView agreementText;

  @NonNull
  public final android.widget.TextView paymentAgreementDesc;

  /**
   * Private, so bind is the only way to build an instance; bind passes only references it has
   * already null-checked, so every public field is non-null for the binding's lifetime.
   */
  private ActivitySpecialVipCenterBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.elvivan.module.common.widget.VideoView videoView, @NonNull android.widget.ImageView pageFinish, @NonNull android.widget.ImageView guideImage, @NonNull android.widget.TextView contentText, @NonNull android.widget.TextView keywords, @NonNull android.widget.TextView packagePrice, @NonNull android.widget.LinearLayout wxPayLayout, @NonNull android.widget.LinearLayout aliPayLayout, @NonNull android.widget.TextView startPay, @NonNull android.widget.ImageView paymentAgreementCheckbox, @NonNull android.widget.TextView agreementText, @NonNull android.widget.TextView paymentAgreementDesc) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.pageFinish = pageFinish;
    this.guideImage = guideImage;
    this.contentText = contentText;
    this.keywords = keywords;
    this.packagePrice = packagePrice;
    this.wxPayLayout = wxPayLayout;
    this.aliPayLayout = aliPayLayout;
    this.startPay = startPay;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.agreementText = agreementText;
    this.paymentAgreementDesc = paymentAgreementDesc;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached;
    // the caller attaches it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and the root stays detachable. Returning
    // the parent would make the FrameLayout cast in bind fail.
    View root = inflater.inflate(R.layout.activity_special_vip_center, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialVipCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each failed lookup jumps past the constructor call to the shared error code below, with id
    // still set to the resource id being searched.
    missingId: {
      // Order decides the report: if video_view and page_finish are both absent, only video_view
      // is named.
      id = R.id.video_view;
      com.elvivan.module.common.widget.VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      android.widget.ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.guide_image;
      android.widget.ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.content_text;
      android.widget.TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.keywords;
      android.widget.TextView keywords = ViewBindings.findChildViewById(rootView, id);
      if (keywords == null) {
        break missingId;
      }

      id = R.id.package_price;
      android.widget.TextView packagePrice = ViewBindings.findChildViewById(rootView, id);
      if (packagePrice == null) {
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

      id = R.id.start_pay;
      android.widget.TextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.payment_agreement_checkbox;
      android.widget.ImageView paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      android.widget.TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.payment_agreement_desc;
      android.widget.TextView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementDesc == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new ActivitySpecialVipCenterBinding((android.widget.FrameLayout) rootView, videoView, pageFinish, guideImage, contentText, keywords, packagePrice, wxPayLayout, aliPayLayout, startPay, paymentAgreementCheckbox, agreementText, paymentAgreementDesc);
    }
    // Example: if every view up to wx_pay_layout is found but ali_pay_layout is not, id equals
    // R.id.ali_pay_layout here and the message ends in its package:id/ali_pay_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
