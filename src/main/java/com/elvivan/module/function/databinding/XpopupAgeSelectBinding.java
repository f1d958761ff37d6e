/*
 * Connects an age-select popup layout to typed fields: a seek bar, four text views and an image
 * view under a ConstraintLayout root. Either inflate overload inflates the layout and hands the
 * root to bind, which must find all six children by id before it builds the holder. The first
 * child it fails to find is reported in a thrown NullPointerException. The fields are final and
 * set once in the constructor.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupAgeSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatSeekBar, so bind casts the lookup result to it; a view of another type under
   * age_seek_bar fails there with ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar ageSeekBar;

  @NonNull
  public final AppCompatTextView old;

  @NonNull
  public final AppCompatTextView selectAge;

  @NonNull
  public final AppCompatTextView startChange;

  @NonNull
  public final AppCompatImageView xpopupClose;

  @NonNull
  public final AppCompatTextView young;

  public XpopupAgeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar ageSeekBar, @NonNull AppCompatTextView old,
      @NonNull AppCompatTextView selectAge, @NonNull AppCompatTextView startChange,
      @NonNull AppCompatImageView xpopupClose, @NonNull AppCompatTextView young) {
    this.rootView = rootView;
    this.ageSeekBar = ageSeekBar;
    this.old = old;
    this.selectAge = selectAge;
    this.startChange = startChange;
    this.xpopupClose = xpopupClose;
    this.young = young;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with null and false, giving a detached root with no
   * parent layout parameters.
   */
  @NonNull
  public static XpopupAgeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAgeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_age_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAgeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Six lookups in field order; if the first five succeed and young is missing, id ends as
    // R.id.young and the message names it.
    missingId: {
      id = R.id.age_seek_bar;
      AppCompatSeekBar ageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ageSeekBar == null) {
        break missingId;
      }

      id = R.id.old;
      AppCompatTextView old = ViewBindings.findChildViewById(rootView, id);
      if (old == null) {
        break missingId;
      }

      id = R.id.select_age;
      AppCompatTextView selectAge = ViewBindings.findChildViewById(rootView, id);
      if (selectAge == null) {
        break missingId;
      }

      id = R.id.start_change;
      AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
      if (startChange == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.young;
      AppCompatTextView young = ViewBindings.findChildViewById(rootView, id);
      if (young == null) {
        break missingId;
      }

      return new XpopupAgeSelectBinding((ConstraintLayout) rootView, ageSeekBar, old, selectAge,
          startChange, xpopupClose, young);
    }
    // Reached only by a break, so id is always one of the six ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
