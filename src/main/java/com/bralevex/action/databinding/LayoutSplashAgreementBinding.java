/*
 * Inflates or wraps the agreement overlay and keeps typed references to its ConstraintLayout root
 * and six children: a background, title and content texts, agree and disagree texts, and the
 * group. bind looks the children up in a fixed order and stops at the first one that is absent, so
 * the binding exists only when all six are present. Callers read the final fields directly; the
 * class holds no other state.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

/**
 * Typed handle to layout_splash_agreement, the terms overlay included by activity_splash.
 * splashAgreementGroup shows or hides all of its views at once.
 */
public final class LayoutSplashAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the background may be any view class in the layout.
   */
  @NonNull
  public final View agreementBg;

  @NonNull
  public final AppCompatTextView agreementContent;

  @NonNull
  public final AppCompatTextView agreementTitle;

  @NonNull
  public final Group splashAgreementGroup;

  @NonNull
  public final AppCompatTextView userAgree;

  @NonNull
  public final AppCompatTextView userDisagree;

  /**
   * Takes views that are already found; bind is the path that checks each one exists before
   * calling this.
   */
  public LayoutSplashAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull View agreementBg,
      @NonNull AppCompatTextView agreementContent, @NonNull AppCompatTextView agreementTitle,
      @NonNull Group splashAgreementGroup, @NonNull AppCompatTextView userAgree,
      @NonNull AppCompatTextView userDisagree) {
    this.rootView = rootView;
    this.agreementBg = agreementBg;
    this.agreementContent = agreementContent;
    this.agreementTitle = agreementTitle;
    this.splashAgreementGroup = splashAgreementGroup;
    this.userAgree = userAgree;
    this.userDisagree = userDisagree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to the parent by addView rather than by inflate, so bind always
    // receives the overlay's own root view.
    View root = inflater.inflate(R.layout.layout_splash_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of lookups decides which id the exception reports. For example, if both
    // agreement_title and user_agree are missing, the search stops at agreement_title, and only
    // that id is named.
    missingId: {
      id = R.id.agreement_bg;
      View agreementBg = ViewBindings.findChildViewById(rootView, id);
      if (agreementBg == null) {
        break missingId;
      }

      id = R.id.agreement_content;
      AppCompatTextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.agreement_title;
      AppCompatTextView agreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitle == null) {
        break missingId;
      }

      id = R.id.splash_agreement_group;
      // The Group is looked up like any other child, so it must carry its id inside this layout
      // for bind to succeed.
      Group splashAgreementGroup = ViewBindings.findChildViewById(rootView, id);
      if (splashAgreementGroup == null) {
        break missingId;
      }

      id = R.id.user_agree;
      AppCompatTextView userAgree = ViewBindings.findChildViewById(rootView, id);
      if (userAgree == null) {
        break missingId;
      }

      id = R.id.user_disagree;
      AppCompatTextView userDisagree = ViewBindings.findChildViewById(rootView, id);
      if (userDisagree == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; the Group only takes effect
      // inside one.
      return new LayoutSplashAgreementBinding((ConstraintLayout) rootView, agreementBg,
          agreementContent, agreementTitle, splashAgreementGroup, userAgree, userDisagree);
    }
    // id still holds the value set just before the failed lookup, which is what makes the name in
    // the message exact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
