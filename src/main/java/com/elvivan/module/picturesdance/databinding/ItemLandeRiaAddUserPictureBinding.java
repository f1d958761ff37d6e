/*
 * Wraps the add-picture item so its single text view is reachable as a typed field. bind checks
 * that one id and returns the wrapper, or throws naming add_user_pic when it is absent.
 */
package com.elvivan.module.picturesdance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to item_picture_dance_add_user_picture. The add-picture item in front of the picture-dance pictures.
 */
public final class ItemLandeRiaAddUserPictureBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView addUserPic;

  /**
   * Private: bind is the only path, so addUserPic is never null in an instance.
   */
  private ItemLandeRiaAddUserPictureBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView addUserPic) {
    this.rootView = rootView;
    this.addUserPic = addUserPic;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandeRiaAddUserPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandeRiaAddUserPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_picture_dance_add_user_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandeRiaAddUserPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.add_user_pic;
      android.widget.TextView addUserPic = ViewBindings.findChildViewById(rootView, id);
      if (addUserPic == null) {
        break missingId;
      }

      // Unlike the screen bindings, this root is a FrameLayout; a root of another type fails this
      // cast.
      return new ItemLandeRiaAddUserPictureBinding((android.widget.FrameLayout) rootView, addUserPic);
    }
    // The only break is the add_user_pic check, so this always names add_user_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
