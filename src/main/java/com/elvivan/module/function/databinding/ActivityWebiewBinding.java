/*
 * Maps the activity_webiew layout to a LinearLayout root, a ProgressBar and a BridgeWebView. The
 * inflate overloads create the tree and call bind. Bind finds the two children with ViewBindings
 * and builds the binding only when both exist. Otherwise it throws once with the name of the
 * missing id.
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
 * Typed handle to activity_webiew. WebViewActivity: the load progress over the bridge web view.
 */
public final class ActivityWebiewBinding implements ViewBinding {
  /**
   * Private here and reachable only through getRoot.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.github.lzyzsd.jsbridge.BridgeWebView webView;

  private ActivityWebiewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ProgressBar progressBar, @NonNull com.github.lzyzsd.jsbridge.BridgeWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebiewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebiewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_webiew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebiewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // Searches the children of rootView; the root itself is not a match.
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Looked up only after progress_bar was found, so when both are missing the message names
      // progress_bar.
      id = R.id.web_view;
      com.github.lzyzsd.jsbridge.BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityWebiewBinding((android.widget.LinearLayout) rootView, progressBar, webView);
    }
    // Converts the numeric id held at the break into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
