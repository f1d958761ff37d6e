/*
 * Wraps an inflated layout whose root is a LinearLayout holding one BridgeWebView. The web view is
 * found by id once, at bind time, so callers read the field instead of searching the tree again.
 * Both inflate overloads end in bind, which either returns a complete binding or throws.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to activity_contract_us. ContractUSActivity: the contact page in a bridge web view.
 */
public final class ActivityContractUsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.github.lzyzsd.jsbridge.BridgeWebView webView;

  /**
   * Only bind calls this, and only after the web view lookup returned non-null.
   */
  private ActivityContractUsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.github.lzyzsd.jsbridge.BridgeWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here, and parent only supplies layout params; attaching is done
    // by hand below. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_contract_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.web_view;
      com.github.lzyzsd.jsbridge.BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityContractUsBinding((android.widget.LinearLayout) rootView, webView);
    }
    // This line is reached only through the break, so id still holds the failed lookup. The
    // message carries the full resource name, ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
