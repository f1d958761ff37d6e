/*
 * Binds the VOD snapshot layout, a LinearLayout root containing one ImageView. inflate loads the
 * layout, optionally attaches it, and passes it to bind, which requires the image child and throws
 * if it is absent.
 */
package com.elvivan.module.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.superplayer.R;

public final class SuperplayerLayoutNewVodSnapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView superplayerIvSnap;

  public SuperplayerLayoutNewVodSnapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView superplayerIvSnap) {
    this.rootView = rootView;
    this.superplayerIvSnap = superplayerIvSnap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerLayoutNewVodSnapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerLayoutNewVodSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a non-null parent is needed, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.superplayer_layout_new_vod_snap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerLayoutNewVodSnapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.superplayer_iv_snap;
      // The search covers descendants of rootView; a layout lacking superplayer_iv_snap leaves
      // superplayerIvSnap null and jumps to the error path.
      ImageView superplayerIvSnap = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvSnap == null) {
        break missingId;
      }

      // Reached only once the image is found; a root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new SuperplayerLayoutNewVodSnapBinding((LinearLayout) rootView, superplayerIvSnap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
