/*
 * Wraps the views of the item_image_to_video_material layout, a LinearLayoutCompat root with one
 * name text and one RoundImageView. inflate builds the row and passes its root to bind, which
 * looks up both children and constructs the binding only when both are found. A missing child ends
 * bind with a NullPointerException naming its id.
 */
package com.elvivan.module.quaverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.quaverio.R;

import me.charity.core.frame.RoundImageView;

public final class ItemQuaveRioMaterialBinding implements ViewBinding {
  /**
   * The row's root; getRoot returns this LinearLayoutCompat instance.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView materialName;

  @NonNull
  public final RoundImageView materialPic;

  public ItemQuaveRioMaterialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView materialName, @NonNull RoundImageView materialPic) {
    this.rootView = rootView;
    this.materialName = materialName;
    this.materialPic = materialPic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuaveRioMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuaveRioMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets the inflater create layout params while attachToRoot stays false;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_image_to_video_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuaveRioMaterialBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    // material_name is checked before material_pic, so if both are absent only material_name is
    // reported; id is set before each lookup so the break keeps the failing one.
    missingId: {
      id = R.id.material_name;
      AppCompatTextView materialName = ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.material_pic;
      RoundImageView materialPic = ViewBindings.findChildViewById(rootView, id);
      if (materialPic == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast throws ClassCastException if the root
      // given to bind is not a LinearLayoutCompat.
      return new ItemQuaveRioMaterialBinding((LinearLayoutCompat) rootView, materialName,
          materialPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
