/*
 * Wraps the bind-mobile screen layout and exposes its seven child views as non-null final fields.
 * Both inflate overloads end in bind, which looks up every required id under the root and either
 * builds the instance or throws, so a binding never exists with a missing view. The fields are
 * assigned once in the constructor and never change. getRoot hands back the same ConstraintLayout
 * that bind was given.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

/**
 * Typed handle to activity_bind_mobile: phone number and SMS code inputs, the send and bind
 * buttons, and the agreement check mark with its text.
 */
public final class ActivityBindMobileBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to ConstraintLayout; getRoot returns this object unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreementContent;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatTextView mobileLogin;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  @NonNull
  public final AppCompatEditText smsCodeInput;

  @NonNull
  public final AppCompatImageView userAgreement;

  /**
   * Stores the views without checking them; bind is the path that verifies each one exists first.
   */
  public ActivityBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreementContent, @NonNull AppCompatEditText mobileInput,
      @NonNull AppCompatTextView mobileLogin, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView sendSmsCode, @NonNull AppCompatEditText smsCodeInput,
      @NonNull AppCompatImageView userAgreement) {
    this.rootView = rootView;
    this.agreementContent = agreementContent;
    this.mobileInput = mobileInput;
    this.mobileLogin = mobileLogin;
    this.pageFinish = pageFinish;
    this.sendSmsCode = sendSmsCode;
    this.smsCodeInput = smsCodeInput;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater returns the parent instead of the new
    // root when it attaches. Adding the root by hand afterwards keeps root as the inflated layout,
    // and passing parent still lets its layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run in field order, so the first missing view is the one reported: with both
    // mobile_input and sms_code_input absent, the message names mobile_input.
    missingId: {
      id = R.id.agreement_content;
      AppCompatTextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.mobile_login;
      AppCompatTextView mobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (mobileLogin == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.send_sms_code;
      AppCompatTextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.sms_code_input;
      AppCompatEditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      AppCompatImageView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityBindMobileBinding((ConstraintLayout) rootView, agreementContent,
          mobileInput, mobileLogin, pageFinish, sendSmsCode, smsCodeInput, userAgreement);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id's name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
