/*
 * Ties a popup layout to three AppCompatTextView fields and its ConstraintLayout root. The inflate
 * overloads create the view tree and delegate to bind, which searches under the root for each
 * child id in a fixed order. It builds the holder only when all three are present, so every field
 * of an instance returned by bind is non-null. Callers use getRoot to show or attach the tree.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class PopupLoginAgreementConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreementContent;

  @NonNull
  public final AppCompatTextView popupClose;

  @NonNull
  public final AppCompatTextView startLogin;

  public PopupLoginAgreementConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreementContent, @NonNull AppCompatTextView popupClose,
      @NonNull AppCompatTextView startLogin) {
    this.rootView = rootView;
    this.agreementContent = agreementContent;
    this.popupClose = popupClose;
    this.startLogin = startLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoginAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView with NullPointerException, so a parent
   * is needed whenever attaching is asked for.
   */
  @NonNull
  public static PopupLoginAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_login_agreement_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoginAgreementConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is agreement_content, popup_close, start_login; if only popup_close is absent, the
    // first lookup succeeds, the second breaks, and the message names popup_close.
    missingId: {
      id = R.id.agreement_content;
      AppCompatTextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.popup_close;
      AppCompatTextView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.start_login;
      AppCompatTextView startLogin = ViewBindings.findChildViewById(rootView, id);
      if (startLogin == null) {
        break missingId;
      }

      return new PopupLoginAgreementConfirmBinding((ConstraintLayout) rootView, agreementContent,
          popupClose, startLogin);
    }
    // The message is the fixed prefix followed by the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
