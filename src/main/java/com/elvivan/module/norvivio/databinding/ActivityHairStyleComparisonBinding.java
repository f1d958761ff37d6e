/*
 * Binds the activity_hair_style_comparison layout: a title bar, an XRecyclerView, a tip label, and
 * manage and export controls. inflate creates the tree and passes the root to bind. bind checks
 * the five children in a fixed order, then wraps them with the root in an immutable object.
 */
package com.elvivan.module.norvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elvivan.module.norvivio.R;

import me.charity.core.frame.XRecyclerView;

public final class ActivityHairStyleComparisonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView exportImage;

  @NonNull
  public final AppCompatTextView manageImage;

  @NonNull
  public final AppCompatTextView manageTip;

  /**
   * Typed as XRecyclerView, so the layout must declare that class under recycler_view, or the
   * generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityHairStyleComparisonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView exportImage, @NonNull AppCompatTextView manageImage,
      @NonNull AppCompatTextView manageTip, @NonNull XRecyclerView recyclerView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.exportImage = exportImage;
    this.manageImage = manageImage;
    this.manageTip = manageTip;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairStyleComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container,
    // and attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairStyleComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attachment happens afterwards only
    // when the caller asked for it.
    View root = inflater.inflate(R.layout.activity_hair_style_comparison, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairStyleComparisonBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the single failure path below report whichever view was
    // missing first.
    missingId: {
      id = R.id.export_image;
      AppCompatTextView exportImage = ViewBindings.findChildViewById(rootView, id);
      if (exportImage == null) {
        break missingId;
      }

      id = R.id.manage_image;
      AppCompatTextView manageImage = ViewBindings.findChildViewById(rootView, id);
      if (manageImage == null) {
        break missingId;
      }

      id = R.id.manage_tip;
      AppCompatTextView manageTip = ViewBindings.findChildViewById(rootView, id);
      if (manageTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityHairStyleComparisonBinding((ConstraintLayout) rootView, exportImage,
          manageImage, manageTip, recyclerView, titleBar);
    }
    // The ID is resolved back to its resource name, so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
