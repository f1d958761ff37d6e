/*
 * Binds xpopup_gender_select, a ConstraintLayout root with four AppCompatTextView children.
 * inflate creates the root unattached, optionally adds it to the given parent, and delegates to
 * bind. bind checks cancel_view, female_view, male_view and start_change in that order, stops at
 * the first absent one and throws NullPointerException with its resource name. Only when all four
 * exist is the binding built, so its public fields are never null.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Typed handle to xpopup_gender_select. GenderSelectXPopup: male and female choices, cancel and start.
 */
public final class XpopupGenderSelectBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cancelView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView femaleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView maleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView startChange;

  private XpopupGenderSelectBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatTextView cancelView, @NonNull androidx.appcompat.widget.AppCompatTextView femaleView, @NonNull androidx.appcompat.widget.AppCompatTextView maleView, @NonNull androidx.appcompat.widget.AppCompatTextView startChange) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.femaleView = femaleView;
    this.maleView = maleView;
    this.startChange = startChange;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.xpopup_gender_select, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupGenderSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cancel_view;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, never the
      // root itself. A match of another type fails this assignment with ClassCastException.
      androidx.appcompat.widget.AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // The order matters only for the error: if both female_view and male_view are missing, the
      // message names female_view.
      id = R.id.female_view;
      androidx.appcompat.widget.AppCompatTextView femaleView = ViewBindings.findChildViewById(rootView, id);
      if (femaleView == null) {
        break missingId;
      }

      id = R.id.male_view;
      androidx.appcompat.widget.AppCompatTextView maleView = ViewBindings.findChildViewById(rootView, id);
      if (maleView == null) {
        break missingId;
      }

      id = R.id.start_change;
      androidx.appcompat.widget.AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
      if (startChange == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new XpopupGenderSelectBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cancelView, femaleView, maleView, startChange);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
