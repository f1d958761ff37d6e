/*
 * Inflates a ConstraintLayout-rooted layout and binds five children as typed, non-null fields: an
 * AppCompatImageView, two RecyclerViews and two AppCompatTextViews. Every path to an instance goes
 * through bind. bind checks the children in a fixed order and throws on the first one that is
 * absent, so callers never get a half-filled binding.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

/**
 * Binding for R.layout.xpopup_multiple_face_change: the template's face slots, the user's faces and
 * the start button.
 */
public final class XpopupMultipleFaceChangeBinding implements ViewBinding {
  /**
   * getRoot returns this view for the caller to place in a container or window.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView multipleFaceList;

  @NonNull
  public final AppCompatTextView selectFaceTip;

  @NonNull
  public final AppCompatTextView startChange;

  @NonNull
  public final RecyclerView userFaceList;

  private XpopupMultipleFaceChangeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close, @NonNull RecyclerView multipleFaceList, @NonNull AppCompatTextView selectFaceTip, @NonNull AppCompatTextView startChange, @NonNull RecyclerView userFaceList) {
    this.rootView = rootView;
    this.close = close;
    this.multipleFaceList = multipleFaceList;
    this.selectFaceTip = selectFaceTip;
    this.startChange = startChange;
    this.userFaceList = userFaceList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMultipleFaceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMultipleFaceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always runs on the inflated root; a given parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.xpopup_multiple_face_change, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMultipleFaceChangeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found. For example, if close and multiple_face_list are found but select_face_tip is not, id
    // stays R.id.select_face_tip, and start_change and user_face_list are never searched.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.multiple_face_list;
      RecyclerView multipleFaceList = ViewBindings.findChildViewById(rootView, id);
      if (multipleFaceList == null) {
        break missingId;
      }

      id = R.id.select_face_tip;
      AppCompatTextView selectFaceTip = ViewBindings.findChildViewById(rootView, id);
      if (selectFaceTip == null) {
        break missingId;
      }

      id = R.id.start_change;
      AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
      if (startChange == null) {
        break missingId;
      }

      id = R.id.user_face_list;
      RecyclerView userFaceList = ViewBindings.findChildViewById(rootView, id);
      if (userFaceList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new XpopupMultipleFaceChangeBinding((ConstraintLayout) rootView, close, multipleFaceList, selectFaceTip, startChange, userFaceList);
    }
    // The message carries the resource name, not the raw int, so the missing view can be read in a
    // crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
