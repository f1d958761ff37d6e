/*
 * Ties the payment agreement confirm layout to three typed child views and its LinearLayout root.
 * Inflation always runs detached, then optionally adds the root to the given parent before bind
 * resolves popup_close, agreement_content and start_pay in that order. A binding exists only after
 * all three are found; otherwise bind throws naming the first missing one.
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
 * Typed handle to popup_payment_agreement_confirm. PaymentAgreementConfirmPopup: close, the agreement text and the pay button.
 */
public final class PopupPaymentAgreementConfirmBinding implements ViewBinding {
  /**
   * Private; getRoot returns this same reference.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView popupClose;

  @NonNull
  public final android.widget.TextView agreementContent;

  @NonNull
  public final android.widget.TextView startPay;

  /**
   * Private, reached only from bind once every child lookup has returned non-null.
   */
  private PopupPaymentAgreementConfirmBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView popupClose, @NonNull android.widget.TextView agreementContent, @NonNull android.widget.TextView startPay) {
    this.rootView = rootView;
    this.popupClose = popupClose;
    this.agreementContent = agreementContent;
    this.startPay = startPay;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers that will add the root to a container themselves, since nothing is attached
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout's own root, which bind then
    // casts and searches.
    View root = inflater.inflate(R.layout.popup_payment_agreement_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentAgreementConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If agreement_content is missing, the break leaves id as R.id.agreement_content and start_pay
    // is never looked up.
    missingId: {
      id = R.id.popup_close;
      android.widget.ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.agreement_content;
      android.widget.TextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.start_pay;
      android.widget.TextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails this cast with a ClassCastException.
      return new PopupPaymentAgreementConfirmBinding((android.widget.LinearLayout) rootView, popupClose, agreementContent, startPay);
    }
    // Reached only through a break; the resource name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
