/*
 * Gives typed access to the eleven child views of the equity package pay layout, which sit under a
 * LinearLayout root. The static inflate overloads create the view tree and delegate to bind, which
 * resolves the ids in field order. The private constructor is reached only once all eleven lookups
 * have returned a view. Any absent id ends the search and raises a NullPointerException carrying
 * that id's resource name, so callers never get a binding with a null field.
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
 * Typed handle to xpopup_equity_package_pay. EquityPackagePayXPopup: close, the offer picture, countdown (minutes, seconds, hundredths), WeChat/Alipay choice, agreement check and text, pay button.
 */
public final class XpopupEquityPackagePayBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns it unchanged.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView popupClose;

  @NonNull
  public final android.widget.ImageView popupImage;

  /**
   * minuteText, secondText and millisText are three separate TextViews; this binding only holds
   * the references and sets no text on them.
   */
  @NonNull
  public final android.widget.TextView minuteText;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView millisText;

  @NonNull
  public final android.widget.LinearLayout wxPayLayout;

  @NonNull
  public final android.widget.LinearLayout aliPayLayout;

  @NonNull
  public final android.widget.LinearLayout payAgreementGroup;

  @NonNull
  public final android.widget.ImageView payAgreementCheckbox;

  @NonNull
  public final android.widget.TextView agreementText;

  @NonNull
  public final android.widget.TextView startPay;

  /**
   * Private; takes twelve references, root first, in the same order bind finds them.
   */
  private XpopupEquityPackagePayBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView popupClose, @NonNull android.widget.ImageView popupImage, @NonNull android.widget.TextView minuteText, @NonNull android.widget.TextView secondText, @NonNull android.widget.TextView millisText, @NonNull android.widget.LinearLayout wxPayLayout, @NonNull android.widget.LinearLayout aliPayLayout, @NonNull android.widget.LinearLayout payAgreementGroup, @NonNull android.widget.ImageView payAgreementCheckbox, @NonNull android.widget.TextView agreementText, @NonNull android.widget.TextView startPay) {
    this.rootView = rootView;
    this.popupClose = popupClose;
    this.popupImage = popupImage;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.millisText = millisText;
    this.wxPayLayout = wxPayLayout;
    this.aliPayLayout = aliPayLayout;
    this.payAgreementGroup = payAgreementGroup;
    this.payAgreementCheckbox = payAgreementCheckbox;
    this.agreementText = agreementText;
    this.startPay = startPay;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupEquityPackagePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupEquityPackagePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own LinearLayout and not parent.
    View root = inflater.inflate(R.layout.xpopup_equity_package_pay, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupEquityPackagePayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Eleven sequential lookups; id is set before each one, so a break carries the failing id and
    // every later lookup is skipped.
    missingId: {
      id = R.id.popup_close;
      android.widget.ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.popup_image;
      android.widget.ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      // Example: with popup_close and popup_image present and minute_text missing, the exception
      // names minute_text and none of the eight views after it are searched.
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

      id = R.id.millis_text;
      android.widget.TextView millisText = ViewBindings.findChildViewById(rootView, id);
      if (millisText == null) {
        break missingId;
      }

      // The two pay rows are LinearLayouts, so the views with these ids must be LinearLayout or
      // subclasses for the assignments to succeed.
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

      // The checkbox field is an ImageView, so the view with this id must be an ImageView or
      // subclass; any other type fails the assignment with a ClassCastException.
      id = R.id.pay_agreement_checkbox;
      android.widget.ImageView payAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (payAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      android.widget.TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.start_pay;
      android.widget.TextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise a ClassCastException
      // follows even though every child was found.
      return new XpopupEquityPackagePayBinding((android.widget.LinearLayout) rootView, popupClose, popupImage, minuteText, secondText, millisText, wxPayLayout, aliPayLayout, payAgreementGroup, payAgreementCheckbox, agreementText, startPay);
    }
    // Reached only by a break, so id names a view for which findChildViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
