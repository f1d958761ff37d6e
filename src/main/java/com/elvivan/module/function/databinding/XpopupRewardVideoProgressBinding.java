/*
 * Wraps the xpopup_reward_video_progress layout in typed fields. inflate turns the layout resource
 * into a view tree, and bind then finds eight named children beneath the root. bind hands those
 * children, with the root cast to ConstraintLayout, to the constructor. The binding only holds
 * these references and has no other state, since every field is final and set once in the
 * constructor. Callers either use one of the two inflate overloads or pass an already inflated
 * root straight to bind.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupRewardVideoProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView getRewards;

  /**
   * progress1 to progress3 and the two progressLine views are typed as plain View, so any view
   * class under those ids is accepted by bind.
   */
  @NonNull
  public final View progress1;

  @NonNull
  public final View progress2;

  @NonNull
  public final View progress3;

  @NonNull
  public final View progressLine1;

  @NonNull
  public final View progressLine2;

  @NonNull
  public final AppCompatImageView xpopupClose;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  public XpopupRewardVideoProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView getRewards, @NonNull View progress1, @NonNull View progress2,
      @NonNull View progress3, @NonNull View progressLine1, @NonNull View progressLine2,
      @NonNull AppCompatImageView xpopupClose, @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.getRewards = getRewards;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progressLine1 = progressLine1;
    this.progressLine2 = progressLine2;
    this.xpopupClose = xpopupClose;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupRewardVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupRewardVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's own root rather than parent, which is
    // the view bind needs; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.xpopup_reward_video_progress, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupRewardVideoProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if get_rewards and progress1 are found but progress2 is absent, the
    // exception text carries the resource name of R.id.progress2.
    missingId: {
      id = R.id.get_rewards;
      AppCompatTextView getRewards = ViewBindings.findChildViewById(rootView, id);
      if (getRewards == null) {
        break missingId;
      }

      id = R.id.progress1;
      View progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      View progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      View progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress_line1;
      View progressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine1 == null) {
        break missingId;
      }

      id = R.id.progress_line2;
      View progressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine2 == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new XpopupRewardVideoProgressBinding((ConstraintLayout) rootView, getRewards, progress1,
          progress2, progress3, progressLine1, progressLine2, xpopupClose, xpopupTitle);
    }
    // This is reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
