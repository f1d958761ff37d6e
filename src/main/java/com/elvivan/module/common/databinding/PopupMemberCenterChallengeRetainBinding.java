/*
 * Binds the member-centre retain layout to typed fields: eight child views under a LinearLayout
 * root. The one-argument inflate forwards to the three-argument one, which inflates detached,
 * optionally adds the root to parent and passes it to bind. bind resolves the eight ids one by one
 * and constructs the binding only once all are present. Because the constructor is private, a
 * returned instance never has a missing child.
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
 * Typed handle to popup_member_center_challenge_retain. MemberCenterChallengeRetainPopup: close, the challenge picture, WeChat/Alipay choice, the agreement check and text, the pay button.
 */
public final class PopupMemberCenterChallengeRetainBinding implements ViewBinding {
  /**
   * Private and set once; getRoot is the only way out.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView popupClose;

  @NonNull
  public final android.widget.ImageView retainPic;

  @NonNull
  public final android.widget.LinearLayout wxPayLayout;

  @NonNull
  public final android.widget.LinearLayout aliPayLayout;

  @NonNull
  public final android.widget.LinearLayout payAgreementGroup;

  @NonNull
  public final android.widget.ImageView payAgreementCheckbox;

  @NonNull
  public final android.widget.TextView payAgreementText;

  @NonNull
  public final android.widget.TextView startPay;

  /**
   * Private, so every instance comes from bind after all eight null checks have passed.
   */
  private PopupMemberCenterChallengeRetainBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView popupClose, @NonNull android.widget.ImageView retainPic, @NonNull android.widget.LinearLayout wxPayLayout, @NonNull android.widget.LinearLayout aliPayLayout, @NonNull android.widget.LinearLayout payAgreementGroup, @NonNull android.widget.ImageView payAgreementCheckbox, @NonNull android.widget.TextView payAgreementText, @NonNull android.widget.TextView startPay) {
    this.rootView = rootView;
    this.popupClose = popupClose;
    this.retainPic = retainPic;
    this.wxPayLayout = wxPayLayout;
    this.aliPayLayout = aliPayLayout;
    this.payAgreementGroup = payAgreementGroup;
    this.payAgreementCheckbox = payAgreementCheckbox;
    this.payAgreementText = payAgreementText;
    this.startPay = startPay;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMemberCenterChallengeRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMemberCenterChallengeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, which keeps root as the inflated
    // layout rather than parent.
    View root = inflater.inflate(R.layout.popup_member_center_challenge_retain, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMemberCenterChallengeRetainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step overwrites id before its lookup, so a break carries the failing id. With all eight
    // views present the labelled block is left by the return and the throw below is skipped.
    missingId: {
      id = R.id.popup_close;
      android.widget.ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.retain_pic;
      android.widget.ImageView retainPic = ViewBindings.findChildViewById(rootView, id);
      if (retainPic == null) {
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

      id = R.id.pay_agreement_group;
      android.widget.LinearLayout payAgreementGroup = ViewBindings.findChildViewById(rootView, id);
      if (payAgreementGroup == null) {
        break missingId;
      }

      // The checkbox is typed as an ImageView, so the view with this id must be an ImageView or
      // subclass; any other type fails this assignment with a ClassCastException.
      id = R.id.pay_agreement_checkbox;
      android.widget.ImageView payAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (payAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.pay_agreement_text;
      android.widget.TextView payAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (payAgreementText == null) {
        break missingId;
      }

      id = R.id.start_pay;
      android.widget.TextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      // This cast depends on the layout root being a LinearLayout.
      return new PopupMemberCenterChallengeRetainBinding((android.widget.LinearLayout) rootView, popupClose, retainPic, wxPayLayout, aliPayLayout, payAgreementGroup, payAgreementCheckbox, payAgreementText, startPay);
    }
    // Example: if pay_agreement_text is absent, id is R.id.pay_agreement_text here and the message
    // ends with its resource name, in the form package:id/pay_agreement_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
