/*
 * Binds the item_one_key_video_bgm_head layout, which has a ConstraintLayout root and one
 * required text child. inflate builds the tree and bind resolves that single child, throwing if it
 * is absent.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class ItemOneKeyVideoBgmHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView clearBgm;

  public ItemOneKeyVideoBgmHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clearBgm) {
    this.rootView = rootView;
    this.clearBgm = clearBgm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneKeyVideoBgmHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneKeyVideoBgmHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_one_key_video_bgm_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneKeyVideoBgmHeadBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if takes the place of the labeled block, and the error
    // message is built the same way.
    int id = R.id.clear_bgm;
    AppCompatTextView clearBgm = ViewBindings.findChildViewById(rootView, id);
    if (clearBgm == null) {
      // Example: a tree without clear_bgm gives a message ending in id/clear_bgm; getResourceName
      // expects id to be a valid resource id, which it is here.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new ItemOneKeyVideoBgmHeadBinding((ConstraintLayout) rootView, clearBgm);
  }
}
