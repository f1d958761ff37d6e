/*
 * Exposes the eight child views of the payment agreement description layout as typed final fields:
 * a close image and seven text views. Both inflate overloads go through the three-argument one,
 * which always inflates detached, attaches only on request and hands the root to bind. bind checks
 * the eight ids in field order and builds the binding only when every one resolves. A failure at
 * any step is therefore an exception naming that id rather than a partly filled object.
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
 * Typed handle to popup_payment_agreement_desc. PaymentAgreementDescPopup: close, the subscription rules (today, trial start, renewal reminder, automatic renewal, renewal time and description) and the next-step button.
 */
public final class PopupPaymentAgreementDescBinding implements ViewBinding {
  /**
   * Private and final; reachable only via getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView popupClose;

  @NonNull
  public final android.widget.TextView currentTime;

  @NonNull
  public final android.widget.TextView startOnTrial;

  @NonNull
  public final android.widget.TextView renewalRemind;

  @NonNull
  public final android.widget.TextView automaticRenewal;

  @NonNull
  public final android.widget.TextView renewalTime;

  @NonNull
  public final android.widget.TextView renewalDesc;

  @NonNull
  public final android.widget.TextView startNextStep;

  /**
   * Private; each argument comes from a successful lookup in bind, in the same order as the
   * fields.
   */
  private PopupPaymentAgreementDescBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView popupClose, @NonNull android.widget.TextView currentTime, @NonNull android.widget.TextView startOnTrial, @NonNull android.widget.TextView renewalRemind, @NonNull android.widget.TextView automaticRenewal, @NonNull android.widget.TextView renewalTime, @NonNull android.widget.TextView renewalDesc, @NonNull android.widget.TextView startNextStep) {
    this.rootView = rootView;
    this.popupClose = popupClose;
    this.currentTime = currentTime;
    this.startOnTrial = startOnTrial;
    this.renewalRemind = renewalRemind;
    this.automaticRenewal = automaticRenewal;
    this.renewalTime = renewalTime;
    this.renewalDesc = renewalDesc;
    this.startNextStep = startNextStep;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot keeps root as the inflated LinearLayout. Passing true would return
    // parent instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.popup_payment_agreement_desc, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; otherwise a NullPointerException is thrown before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentAgreementDescBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Eight sequential lookups; id holds the most recent attempt, so the error always names the
    // first view absent in this order.
    missingId: {
      id = R.id.popup_close;
      android.widget.ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.current_time;
      android.widget.TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.start_on_trial;
      android.widget.TextView startOnTrial = ViewBindings.findChildViewById(rootView, id);
      if (startOnTrial == null) {
        break missingId;
      }

      id = R.id.renewal_remind;
      android.widget.TextView renewalRemind = ViewBindings.findChildViewById(rootView, id);
      if (renewalRemind == null) {
        break missingId;
      }

      id = R.id.automatic_renewal;
      android.widget.TextView automaticRenewal = ViewBindings.findChildViewById(rootView, id);
      if (automaticRenewal == null) {
        break missingId;
      }

      // Example: with the first five texts found and renewal_time missing, the break exits here
      // and renewal_desc and start_next_step are never searched.
      id = R.id.renewal_time;
      android.widget.TextView renewalTime = ViewBindings.findChildViewById(rootView, id);
      if (renewalTime == null) {
        break missingId;
      }

      id = R.id.renewal_desc;
      android.widget.TextView renewalDesc = ViewBindings.findChildViewById(rootView, id);
      if (renewalDesc == null) {
        break missingId;
      }

      id = R.id.start_next_step;
      android.widget.TextView startNextStep = ViewBindings.findChildViewById(rootView, id);
      if (startNextStep == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a LinearLayout, even after all eight
      // children were found.
      return new PopupPaymentAgreementDescBinding((android.widget.LinearLayout) rootView, popupClose, currentTime, startOnTrial, renewalRemind, automaticRenewal, renewalTime, renewalDesc, startNextStep);
    }
    // Reached only through a break, so id is the view that findChildViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
