/*
 * Binds activity_subscribe_manager, a progress bar and a bridge web view under a LinearLayout
 * root, into final fields so the subscription page's code works with typed views. The flow is:
 * inflate without attaching, optionally add the root to the parent, then bind. bind checks
 * progress_bar first and web_view second and throws on the first one missing.
 */
package com.elvivan.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.mine.R;

/**
 * Typed handle to activity_subscribe_manager: a loading bar above the subscription management page.
 */
public final class ActivitySubscribeManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the jsbridge BridgeWebView, so the layout's web_view entry must be that class or a
   * subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final BridgeWebView webView;

  private ActivitySubscribeManagerBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root keeps no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscribe_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws if the view passed to bind is not a LinearLayout.
      return new ActivitySubscribeManagerBinding((LinearLayout) rootView, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
