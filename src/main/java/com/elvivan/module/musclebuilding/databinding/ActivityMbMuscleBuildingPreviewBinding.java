/*
 * Holds typed references to the views of the muscle building result screen. The title bar, close
 * button, result picture, touch area and save button are found once, in that order, under a
 * LinearLayout root. The inflate overloads inflate the layout without attaching it, add it to a
 * parent only on request, and then pass the root to bind. bind returns a complete holder or
 * throws, naming the first view it cannot find.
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
 * Typed handle to activity_mb_muscle_building_preview. MuscleBuildingPreviewActivity: title bar with close and save, the result picture, the hold-to-compare area.
 */
public final class ActivityMbMuscleBuildingPreviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to LinearLayout to fill it.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The title bar is bound as a LinearLayout, so a layout that declares a different view class
   * under this id fails the cast at runtime.
   */
  @NonNull
  public final android.widget.LinearLayout titleBar;

  @NonNull
  public final android.widget.ImageView pageFinish;

  @NonNull
  public final android.widget.ImageView muscleBuildingPic;

  /**
   * The area the user holds to compare; the holder only keeps the reference.
   */
  @NonNull
  public final android.widget.TextView muscleBuildingTouchArea;

  @NonNull
  public final android.widget.TextView savePicture;

  private ActivityMbMuscleBuildingPreviewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout titleBar, @NonNull android.widget.ImageView pageFinish, @NonNull android.widget.ImageView muscleBuildingPic, @NonNull android.widget.TextView muscleBuildingTouchArea, @NonNull android.widget.TextView savePicture) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.pageFinish = pageFinish;
    this.muscleBuildingPic = muscleBuildingPic;
    this.muscleBuildingTouchArea = muscleBuildingTouchArea;
    this.savePicture = savePicture;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbMuscleBuildingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are dropped until some other code
    // attaches it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbMuscleBuildingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it can build the root's layout params. Attaching is left
    // to addView below, so the root joins the parent only when asked.
    View root = inflater.inflate(R.layout.activity_mb_muscle_building_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbMuscleBuildingPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the view it was looking for.
    missingId: {
      id = R.id.title_bar;
      android.widget.LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.page_finish;
      android.widget.ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.muscle_building_pic;
      android.widget.ImageView muscleBuildingPic = ViewBindings.findChildViewById(rootView, id);
      if (muscleBuildingPic == null) {
        break missingId;
      }

      id = R.id.muscle_building_touch_area;
      android.widget.TextView muscleBuildingTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (muscleBuildingTouchArea == null) {
        break missingId;
      }

      id = R.id.save_picture;
      android.widget.TextView savePicture = ViewBindings.findChildViewById(rootView, id);
      if (savePicture == null) {
        break missingId;
      }

      // All five children were found here. The root cast can still fail if the layout's top view
      // is not a LinearLayout.
      return new ActivityMbMuscleBuildingPreviewBinding((android.widget.LinearLayout) rootView, titleBar, pageFinish, muscleBuildingPic, muscleBuildingTouchArea, savePicture);
    }
    // The exception names the resource, for example a package:id/save_picture form when the save
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
