/*
 * Inflates or wraps the guide indicator layout and keeps typed references to its FrameLayout root
 * and the child with id indicator. Every inflate call passes through bind, so a returned binding
 * always holds both views. A layout lacking the id makes bind throw instead.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

/**
 * Typed handle to item_guide_indicator: one page dot of the guide.
 */
public final class ItemGuideIndicatorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View indicator;

  public ItemGuideIndicatorBinding(@NonNull FrameLayout rootView, @NonNull View indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so bind gets the inflated root even
    // when a parent is given. With attachToParent true, inflate would have returned the parent.
    View root = inflater.inflate(R.layout.item_guide_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.indicator;
      // The lookup is typed as a plain View, so any view type carrying the indicator id satisfies
      // bind.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type fails this cast with
      // ClassCastException.
      return new ItemGuideIndicatorBinding((FrameLayout) rootView, indicator);
    }
    // The failing id is converted to its resource name only on this error path, so a successful
    // bind never touches the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
