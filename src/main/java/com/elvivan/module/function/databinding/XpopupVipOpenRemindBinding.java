/*
 * Inflates a LinearLayout-rooted layout and binds four AppCompatTextViews as typed, non-null
 * fields. bind is the single place where lookups happen: it checks first_button, free_button,
 * remind_content and second_button in that order and throws on the first one absent, before
 * anything is constructed.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for R.layout.xpopup_vip_open_remind: the VIP remind popup: its words, leave, open VIP and the free button.
 */
public final class XpopupVipOpenRemindBinding implements ViewBinding {
  /**
   * getRoot returns this view for the caller to attach or show.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView firstButton;

  @NonNull
  public final AppCompatTextView freeButton;

  @NonNull
  public final AppCompatTextView remindContent;

  @NonNull
  public final AppCompatTextView secondButton;

  /**
   * Private, so only bind constructs an instance, and only after all four lookups succeed.
   */
  private XpopupVipOpenRemindBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView firstButton, @NonNull AppCompatTextView freeButton, @NonNull AppCompatTextView remindContent, @NonNull AppCompatTextView secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.freeButton = freeButton;
    this.remindContent = remindContent;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the next step.
    View root = inflater.inflate(R.layout.xpopup_vip_open_remind, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVipOpenRemindBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup underway. Example: if first_button and free_button are found but
    // remind_content is not, the break leaves id at remind_content and second_button is skipped.
    int id;
    missingId: {
      id = R.id.first_button;
      AppCompatTextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.free_button;
      AppCompatTextView freeButton = ViewBindings.findChildViewById(rootView, id);
      if (freeButton == null) {
        break missingId;
      }

      id = R.id.remind_content;
      AppCompatTextView remindContent = ViewBindings.findChildViewById(rootView, id);
      if (remindContent == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatTextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new XpopupVipOpenRemindBinding((LinearLayout) rootView, firstButton, freeButton, remindContent, secondButton);
    }
    // The message uses the full resource name in place of the bare int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
