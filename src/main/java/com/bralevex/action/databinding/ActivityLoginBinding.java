/*
 * Exposes the login layout's seven child views as non-null final fields of a binding object. Both
 * inflate overloads end in bind, which resolves each id under the root in declaration order and
 * builds the instance only when all are present. The first missing id stops the scan and is
 * reported by name in a NullPointerException. Nothing else is stored, and getRoot returns the
 * ConstraintLayout given to bind.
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
 * Typed handle to activity_login: phone number and SMS code inputs, the send and login
 * buttons, and the agreement check mark with its text.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mobileLogin;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatEditText phoneNumber;

  @NonNull
  public final AppCompatTextView privacyText;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  @NonNull
  public final AppCompatEditText smsCode;

  @NonNull
  public final AppCompatImageView userAgreement;

  /**
   * Stores the arguments unchecked; only bind guarantees they came from the layout.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mobileLogin, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatEditText phoneNumber, @NonNull AppCompatTextView privacyText,
      @NonNull AppCompatTextView sendSmsCode, @NonNull AppCompatEditText smsCode,
      @NonNull AppCompatImageView userAgreement) {
    this.rootView = rootView;
    this.mobileLogin = mobileLogin;
    this.pageFinish = pageFinish;
    this.phoneNumber = phoneNumber;
    this.privacyText = privacyText;
    this.sendSmsCode = sendSmsCode;
    this.smsCode = smsCode;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root as the new layout. Had
    // LayoutInflater attached it, inflate would return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Check order decides the report: with phone_number and sms_code both missing, phone_number is
    // named, because its check runs first.
    missingId: {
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

      id = R.id.phone_number;
      AppCompatEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      AppCompatTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.send_sms_code;
      AppCompatTextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.sms_code;
      AppCompatEditText smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      AppCompatImageView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root cast throws ClassCastException for any
      // other root type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, mobileLogin, pageFinish,
          phoneNumber, privacyText, sendSmsCode, smsCode, userAgreement);
    }
    // The resource name, in package:type/entry form, replaces the bare integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
