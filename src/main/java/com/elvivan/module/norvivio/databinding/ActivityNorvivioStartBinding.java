/*
 * Binds the activity_norvivio_start layout, which holds an image, an XRecyclerView and a
 * start_change label under a ConstraintLayout root. inflate produces the tree and passes it to
 * bind, which resolves the three children in order. bind fails on the first missing child and
 * otherwise returns an immutable holder for the views.
 */
package com.elvivan.module.norvivio.databinding;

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

import com.elvivan.module.norvivio.R;

import me.charity.core.frame.XRecyclerView;

public final class ActivityNorvivioStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView norviVioImage;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startChange;

  public ActivityNorvivioStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView norviVioImage, @NonNull XRecyclerView recyclerView,
      @NonNull AppCompatTextView startChange) {
    this.rootView = rootView;
    this.norviVioImage = norviVioImage;
    this.recyclerView = recyclerView;
    this.startChange = startChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNorvivioStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNorvivioStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the view returned is the layout root; the parent, when
    // given, is added to below.
    View root = inflater.inflate(R.layout.activity_norvivio_start, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNorvivioStartBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break jumps to the error path with id still holding the ID just
    // searched.
    missingId: {
      id = R.id.hair_paint_image;
      AppCompatImageView norviVioImage = ViewBindings.findChildViewById(rootView, id);
      if (norviVioImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The recycler_view ID appears in other layouts too. Because the search is limited to this
      // root's descendants, only this layout's list is found.
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_change;
      AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
      if (startChange == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityNorvivioStartBinding((ConstraintLayout) rootView, norviVioImage,
          recyclerView, startChange);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
