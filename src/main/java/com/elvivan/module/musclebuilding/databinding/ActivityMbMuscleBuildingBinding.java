/*
 * Holds typed references to the views of the muscle building screen, each found once by id. Either
 * inflate overload inflates the layout without attaching it, adds it to the parent only on
 * request, then hands the root to bind. bind looks up every required child in a fixed order and
 * either builds the holder or throws, naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts it to one for getRoot.
 */
package com.elvivan.module.musclebuilding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to activity_mb_muscle_building. MuscleBuildingActivity: status bar space, close, the user's picture with add/clear, gender buttons, strength list, make button.
 */
public final class ActivityMbMuscleBuildingBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; it is the view handed to bind, not one of the looked-up
   * children.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final android.widget.ImageView pageFinish;

  @NonNull
  public final android.widget.ImageView userPicture;

  @NonNull
  public final android.widget.TextView addPicture;

  @NonNull
  public final android.widget.ImageView userPictureClear;

  @NonNull
  public final android.widget.TextView selectMale;

  @NonNull
  public final android.widget.TextView selectFemale;

  /**
   * The strength level list; the holder only finds it, and its adapter and layout manager are set
   * up elsewhere.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView strengthList;

  @NonNull
  public final android.widget.TextView startMake;

  private ActivityMbMuscleBuildingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View statusBarView, @NonNull android.widget.ImageView pageFinish, @NonNull android.widget.ImageView userPicture, @NonNull android.widget.TextView addPicture, @NonNull android.widget.ImageView userPictureClear, @NonNull android.widget.TextView selectMale, @NonNull android.widget.TextView selectFemale, @NonNull androidx.recyclerview.widget.RecyclerView strengthList, @NonNull android.widget.TextView startMake) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.pageFinish = pageFinish;
    this.userPicture = userPicture;
    this.addPicture = addPicture;
    this.userPictureClear = userPictureClear;
    this.selectMale = selectMale;
    this.selectFemale = selectFemale;
    this.strengthList = strengthList;
    this.startMake = startMake;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Hands back the same root that bind received, so a caller can pass it to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMbMuscleBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes, so the caller that
    // attaches the root later supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbMuscleBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the parent build the root's layout
    // params; addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mb_muscle_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbMuscleBuildingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before it searches, so a break leaves the failing id behind. For
    // example, if page_finish is absent, status_bar_view is found, id then holds R.id.page_finish,
    // and the exception names that resource.
    missingId: {
      id = R.id.status_bar_view;
      // findChildViewById searches only below the root, so none of these ids may belong to the
      // root view itself.
      android.view.View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      android.widget.ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.user_picture;
      android.widget.ImageView userPicture = ViewBindings.findChildViewById(rootView, id);
      if (userPicture == null) {
        break missingId;
      }

      id = R.id.add_picture;
      android.widget.TextView addPicture = ViewBindings.findChildViewById(rootView, id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.user_picture_clear;
      android.widget.ImageView userPictureClear = ViewBindings.findChildViewById(rootView, id);
      if (userPictureClear == null) {
        break missingId;
      }

      id = R.id.select_male;
      android.widget.TextView selectMale = ViewBindings.findChildViewById(rootView, id);
      if (selectMale == null) {
        break missingId;
      }

      id = R.id.select_female;
      android.widget.TextView selectFemale = ViewBindings.findChildViewById(rootView, id);
      if (selectFemale == null) {
        break missingId;
      }

      id = R.id.strength_list;
      androidx.recyclerview.widget.RecyclerView strengthList = ViewBindings.findChildViewById(rootView, id);
      if (strengthList == null) {
        break missingId;
      }

      id = R.id.start_make;
      android.widget.TextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityMbMuscleBuildingBinding((android.widget.LinearLayout) rootView, statusBarView, pageFinish, userPicture, addPicture, userPictureClear, selectMale, selectFemale, strengthList, startMake);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
