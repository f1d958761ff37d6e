/*
 * Gives the creation-coin recharge popup typed access to its views. inflate turns the layout into
 * a tree and passes it to bind. bind checks the eight required children in the order of the fields
 * and either builds the holder or throws a NullPointerException naming the first absent id. All
 * fields are final and set only in the private constructor, so an instance always has every view
 * present.
 */
package com.elvivan.module.creationcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to popup_recharge_creation_coin. RechargeCreationCoinPopup: the balance, link to the details, WeChat/Alipay tabs, the packages, agreement check and text, pay button.
 */
public final class PopupRechargeCreationCoinBinding implements ViewBinding {
  /**
   * Not public; callers reach the root only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView balanceText;

  @NonNull
  public final android.widget.TextView consumptionDetails;

  @NonNull
  public final android.widget.TextView wxPay;

  @NonNull
  public final android.widget.TextView aliPay;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView packageList;

  /**
   * An ImageView rather than a checkable widget, so the view has no checked state of its own for
   * the agreement.
   */
  @NonNull
  public final android.widget.ImageView paymentAgreementCheckbox;

  @NonNull
  public final android.widget.TextView agreementText;

  @NonNull
  public final android.widget.TextView startPay;

  private PopupRechargeCreationCoinBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView balanceText, @NonNull android.widget.TextView consumptionDetails, @NonNull android.widget.TextView wxPay, @NonNull android.widget.TextView aliPay, @NonNull androidx.recyclerview.widget.RecyclerView packageList, @NonNull android.widget.ImageView paymentAgreementCheckbox, @NonNull android.widget.TextView agreementText, @NonNull android.widget.TextView startPay) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.consumptionDetails = consumptionDetails;
    this.wxPay = wxPay;
    this.aliPay = aliPay;
    this.packageList = packageList;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.agreementText = agreementText;
    this.startPay = startPay;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRechargeCreationCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRechargeCreationCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. attachToParent is honoured by the explicit addView, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.popup_recharge_creation_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRechargeCreationCoinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: a layout with every id but start_pay passes seven checks, and id still holds
    // R.id.start_pay when the block is left. The exception text then ends with that id's full
    // resource name.
    missingId: {
      id = R.id.balance_text;
      android.widget.TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.consumption_details;
      android.widget.TextView consumptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDetails == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      android.widget.TextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.ali_pay;
      android.widget.TextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.package_list;
      // findChildViewById looks only below the root, so an id placed on the root itself would not
      // be found.
      androidx.recyclerview.widget.RecyclerView packageList = ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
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

      id = R.id.start_pay;
      android.widget.TextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Otherwise bind throws
      // ClassCastException after all lookups have succeeded.
      return new PopupRechargeCreationCoinBinding((android.widget.LinearLayout) rootView, balanceText, consumptionDetails, wxPay, aliPay, packageList, paymentAgreementCheckbox, agreementText, startPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
