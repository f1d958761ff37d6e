/*
 * Binds item_one_key_video_bgm, a ConstraintLayout row holding a name text view and a play
 * image view. inflate produces the view tree and bind resolves bgm_name, then bgm_play. The
 * binding is built only when both exist; otherwise a NullPointerException names the first id that
 * was not found.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;

public final class ItemOneKeyVideoBgmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bgmName;

  @NonNull
  public final AppCompatImageView bgmPlay;

  public ItemOneKeyVideoBgmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bgmName, @NonNull AppCompatImageView bgmPlay) {
    this.rootView = rootView;
    this.bgmName = bgmName;
    this.bgmPlay = bgmPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneKeyVideoBgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneKeyVideoBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked, is done by addView just
    // after.
    View root = inflater.inflate(R.layout.item_one_key_video_bgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneKeyVideoBgmBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if both children are missing, only bgm_name is reported,
    // because its check breaks first.
    missingId: {
      id = R.id.bgm_name;
      AppCompatTextView bgmName = ViewBindings.findChildViewById(rootView, id);
      if (bgmName == null) {
        break missingId;
      }

      id = R.id.bgm_play;
      AppCompatImageView bgmPlay = ViewBindings.findChildViewById(rootView, id);
      if (bgmPlay == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; any other root raises ClassCastException instead
      // of the missing-view error.
      return new ItemOneKeyVideoBgmBinding((ConstraintLayout) rootView, bgmName, bgmPlay);
    }
    // Example: a missing bgm_play yields the prefix plus that id's package:id/bgm_play resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
