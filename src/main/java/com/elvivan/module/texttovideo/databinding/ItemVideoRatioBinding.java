/*
 * Binds one aspect-ratio row: a LinearLayout root holding a selected icon, an unselected icon and
 * the ratio text. inflate builds the row and passes its root to bind, which finds the three
 * children by id and returns a binding, or throws naming the first one absent.
 */
package com.elvivan.module.texttovideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.texttovideo.R;

/** View binding of item_video_ratio, in the form the view-binding compiler writes. */
public final class ItemVideoRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView selectedImage;

  @NonNull
  public final AppCompatImageView unselectedImage;

  @NonNull
  public final AppCompatTextView tvProportion;

  private ItemVideoRatioBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView selectedImage, @NonNull AppCompatImageView unselectedImage, @NonNull AppCompatTextView tvProportion) {
    this.rootView = rootView;
    this.selectedImage = selectedImage;
    this.unselectedImage = unselectedImage;
    this.tvProportion = tvProportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the row root, then added by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRatioBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.selected_image;
      AppCompatImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.unselected_image;
      AppCompatImageView unselectedImage = ViewBindings.findChildViewById(rootView, id);
      if (unselectedImage == null) {
        break missingId;
      }

      // For example, a row layout without tv_proportion passes the two image lookups and breaks
      // here with id at R.id.tv_proportion, so the message names that entry.
      id = R.id.tv_proportion;
      AppCompatTextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemVideoRatioBinding((LinearLayout) rootView, selectedImage, unselectedImage, tvProportion);
    }
    // Turns the id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
