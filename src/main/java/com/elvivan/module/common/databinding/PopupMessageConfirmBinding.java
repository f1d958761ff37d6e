/*
 * Gives a confirm dialog's four text views typed access under their LinearLayout root. Callers
 * inflate through either overload, both of which end in bind, or call bind directly on a view
 * already inflated from the same layout. bind either returns all four references or throws for the
 * first absent id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to popup_message_confirm: a title, a message and cancel / confirm buttons.
 */
public final class PopupMessageConfirmBinding implements ViewBinding {
  /**
   * Private and final; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView popupContent;

  @NonNull
  public final TextView popupCancel;

  @NonNull
  public final TextView popupSubmit;

  /**
   * Private; the four texts are only ever supplied by bind after their lookups succeed.
   */
  private PopupMessageConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView popupTitle,
      @NonNull TextView popupContent, @NonNull TextView popupCancel, @NonNull TextView popupSubmit) {
    this.rootView = rootView;
    this.popupTitle = popupTitle;
    this.popupContent = popupContent;
    this.popupCancel = popupCancel;
    this.popupSubmit = popupSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is always the layout's own top view; attaching, when asked for,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_message_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order is title, content, cancel, submit. If the content view is missing, the
    // exception names popup_content and neither button is searched.
    missingId: {
      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.popup_content;
      TextView popupContent = ViewBindings.findChildViewById(rootView, id);
      if (popupContent == null) {
        break missingId;
      }

      id = R.id.popup_cancel;
      TextView popupCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupCancel == null) {
        break missingId;
      }

      id = R.id.popup_submit;
      TextView popupSubmit = ViewBindings.findChildViewById(rootView, id);
      if (popupSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PopupMessageConfirmBinding((LinearLayout) rootView, popupTitle, popupContent,
          popupCancel, popupSubmit);
    }
    // getResourceName turns the int id that caused the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
