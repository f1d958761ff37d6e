/*
 * Wraps xpopup_open_equity, exposing the image view equityImage and the text views equityContent
 * and openEquity under a LinearLayout root. inflate produces the view tree and passes it to bind.
 * bind resolves the three ids in turn; as soon as one is absent, it leaves the labelled block with
 * that id and throws, so the private constructor only ever receives non-null views.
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
 * Typed handle to xpopup_open_equity. OpenEquityXPopup: the picture, what the redeemed code gives, and the claim button.
 */
public final class XpopupOpenEquityBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView equityImage;

  @NonNull
  public final android.widget.TextView equityContent;

  @NonNull
  public final android.widget.TextView openEquity;

  private XpopupOpenEquityBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView equityImage, @NonNull android.widget.TextView equityContent, @NonNull android.widget.TextView openEquity) {
    this.rootView = rootView;
    this.equityImage = equityImage;
    this.equityContent = equityContent;
    this.openEquity = openEquity;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupOpenEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupOpenEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root element's layout_ attributes become
    // layout params, while inflate still returns the root itself for bind.
    View root = inflater.inflate(R.layout.xpopup_open_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupOpenEquityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.equity_image;
      android.widget.ImageView equityImage = ViewBindings.findChildViewById(rootView, id);
      if (equityImage == null) {
        break missingId;
      }

      id = R.id.equity_content;
      android.widget.TextView equityContent = ViewBindings.findChildViewById(rootView, id);
      if (equityContent == null) {
        break missingId;
      }

      id = R.id.open_equity;
      android.widget.TextView openEquity = ViewBindings.findChildViewById(rootView, id);
      if (openEquity == null) {
        break missingId;
      }

      return new XpopupOpenEquityBinding((android.widget.LinearLayout) rootView, equityImage, equityContent, openEquity);
    }
    // Example: a layout with equity_image and equity_content but no open_equity leaves id at
    // R.id.open_equity, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
