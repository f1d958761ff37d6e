/*
 * Holds typed references to the xpopup_change_face_experience_error layout: two text views,
 * start_home and start_make, and an image. Inflation always ends in bind, which looks the three
 * children up by id and builds the holder only when every one is found, throwing with the first
 * missing id otherwise. getRoot returns the ConstraintLayout root so the tree can be added to a
 * window or container.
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

public final class XpopupChangeFaceExperienceErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView startHome;

  @NonNull
  public final AppCompatTextView startMake;

  @NonNull
  public final AppCompatImageView errorImage;

  public XpopupChangeFaceExperienceErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView startHome, @NonNull AppCompatTextView startMake,
      @NonNull AppCompatImageView errorImage) {
    this.rootView = rootView;
    this.startHome = startHome;
    this.startMake = startMake;
    this.errorImage = errorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceExperienceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceExperienceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so inflate returns the layout root; passing parent
    // still lets the root's layout params be built for that parent type.
    View root = inflater.inflate(R.layout.xpopup_change_face_experience_error, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceExperienceErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.start_home;
      AppCompatTextView startHome = ViewBindings.findChildViewById(rootView, id);
      if (startHome == null) {
        break missingId;
      }

      id = R.id.start_make;
      AppCompatTextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      // This id is also looked up by the xpopup_change_face_error binding; each binding searches
      // only below the root it is given, so the same id in two layouts does not clash.
      id = R.id.xpopup_error_image;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a missing child is reported before a root of the wrong
      // type; a root that is not a ConstraintLayout throws ClassCastException.
      return new XpopupChangeFaceExperienceErrorBinding((ConstraintLayout) rootView, startHome,
          startMake, errorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
