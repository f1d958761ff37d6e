/*
 * Binds the camera movement row, whose layout root is itself the name text view: inflate builds
 * the row and passes it to bind, which does no id lookups and stores the one view as both rootView
 * and tvName.
 */
package com.elvivan.module.texttovideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.texttovideo.R;

/** View binding of item_camera_movement_way, in the form the view-binding compiler writes. */
public final class ItemCameraMovementWayBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemCameraMovementWayBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraMovementWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraMovementWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row's own root comes back; when attachToParent is true it is
    // added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.item_camera_movement_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraMovementWayBinding bind(@NonNull View rootView) {
    // Throws ClassCastException for any view that is not an AppCompatTextView; there is no
    // missing-view check because nothing is searched for.
    AppCompatTextView tvName = (AppCompatTextView) rootView;
    return new ItemCameraMovementWayBinding((AppCompatTextView) rootView, tvName);
  }
}
