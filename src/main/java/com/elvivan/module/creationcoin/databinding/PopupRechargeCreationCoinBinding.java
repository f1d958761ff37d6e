package com.elvivan.module.creationcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.creationcoin.R;

/** View binding of popup_recharge_creation_coin, in the form the view-binding compiler writes. */
public final class PopupRechargeCreationCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView agreementText;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView consumptionDetails;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final AppCompatImageView paymentAgreementCheckbox;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final AppCompatTextView wxPay;

  private PopupRechargeCreationCoinBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView agreementText, @NonNull AppCompatTextView aliPay,
      @NonNull AppCompatTextView balanceText, @NonNull AppCompatTextView consumptionDetails,
      @NonNull RecyclerView packageList, @NonNull AppCompatImageView paymentAgreementCheckbox,
      @NonNull AppCompatTextView startPay, @NonNull AppCompatTextView wxPay) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.aliPay = aliPay;
    this.balanceText = balanceText;
    this.consumptionDetails = consumptionDetails;
    this.packageList = packageList;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.startPay = startPay;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRechargeCreationCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_recharge_creation_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRechargeCreationCoinBinding bind(@NonNull View rootView) {
    int id = R.id.agreement_text;
    missingId: {
      AppCompatTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) break missingId;
      id = R.id.ali_pay;
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) break missingId;
      id = R.id.balance_text;
      AppCompatTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) break missingId;
      id = R.id.consumption_details;
      AppCompatTextView consumptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (consumptionDetails == null) break missingId;
      id = R.id.package_list;
      RecyclerView packageList = ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) break missingId;
      id = R.id.payment_agreement_checkbox;
      AppCompatImageView paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementCheckbox == null) break missingId;
      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) break missingId;
      id = R.id.wx_pay;
      AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) break missingId;
      return new PopupRechargeCreationCoinBinding((LinearLayout) rootView, agreementText, aliPay,
          balanceText, consumptionDetails, packageList, paymentAgreementCheckbox, startPay, wxPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
