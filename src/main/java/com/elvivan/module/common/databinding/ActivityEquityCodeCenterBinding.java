/*
 * Binds the equity code screen. inflate inflates activity_equity_code_center, and bind resolves
 * the code input and the redeem button under its root. bind builds the binding only when both
 * views exist and otherwise throws with the missing id. Fields are final and set once, so callers
 * can use the typed input and button directly without lookups.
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
 * Typed handle to activity_equity_code_center. EquityCodeCenterActivity: the code box and the redeem button.
 */
public final class ActivityEquityCodeCenterBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText etEquityCode;

  @NonNull
  public final android.widget.TextView openEquity;

  private ActivityEquityCodeCenterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText etEquityCode, @NonNull android.widget.TextView openEquity) {
    this.rootView = rootView;
    this.etEquityCode = etEquityCode;
    this.openEquity = openEquity;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below, so the returned root
    // is the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.activity_equity_code_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // et_equity_code is checked before open_equity, so when both are absent the error names
      // et_equity_code.
      id = R.id.et_equity_code;
      android.widget.EditText etEquityCode = ViewBindings.findChildViewById(rootView, id);
      if (etEquityCode == null) {
        break missingId;
      }

      id = R.id.open_equity;
      android.widget.TextView openEquity = ViewBindings.findChildViewById(rootView, id);
      if (openEquity == null) {
        break missingId;
      }

      return new ActivityEquityCodeCenterBinding((android.widget.LinearLayout) rootView, etEquityCode, openEquity);
    }
    // Runs only after a break; id then holds the absent view's id, whose full resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
