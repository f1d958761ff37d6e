/*
 * Wraps one item_add_report_image view, a FrameLayout root holding the add-picture ImageView, for
 * code that inflates list cells. Unlike the activity bindings, its root is a FrameLayout, so
 * getRoot returns FrameLayout and bind casts to that type. bind throws naming add_report_image
 * when that child is absent.
 */
package com.elvivan.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.mine.R;

/**
 * Typed handle to item_add_report_image: the add-picture cell.
 */
public final class ItemAddReportImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addReportImage;

  private ItemAddReportImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView addReportImage) {
    this.rootView = rootView;
    this.addReportImage = addReportImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets layout parameters from the parent but
    // stays detached, leaving attachment to the caller.
    View root = inflater.inflate(R.layout.item_add_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddReportImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.add_report_image;
      ImageView addReportImage = ViewBindings.findChildViewById(rootView, id);
      if (addReportImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ItemAddReportImageBinding((FrameLayout) rootView, addReportImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
