/*
 * Holds typed references to the material details popup: a ConstraintLayout root with a content
 * text, a close image, a start-use text and a VideoView. inflate creates the layout unattached,
 * optionally adds it to the parent, then hands it to bind, which finds each child by id and either
 * builds the binding or throws, naming the first view it could not find.
 */
package com.elvivan.module.quaverio.databinding;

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

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.quaverio.R;

public final class PopupQuaveRioMaterialDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView materialContent;

  @NonNull
  public final AppCompatImageView popupClose;

  @NonNull
  public final AppCompatTextView startUse;

  @NonNull
  public final VideoView videoPlayer;

  public PopupQuaveRioMaterialDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView materialContent, @NonNull AppCompatImageView popupClose,
      @NonNull AppCompatTextView startUse, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.materialContent = materialContent;
    this.popupClose = popupClose;
    this.startUse = startUse;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQuaveRioMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQuaveRioMaterialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; because the inflated root comes back
    // instead of the parent, bind always works on the popup's own tree.
    View root = inflater.inflate(R.layout.popup_image_to_video_material_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQuaveRioMaterialDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; for example, a layout without video_player passes the first
    // three lookups and then reaches the throw naming video_player.
    missingId: {
      id = R.id.material_content;
      AppCompatTextView materialContent = ViewBindings.findChildViewById(rootView, id);
      if (materialContent == null) {
        break missingId;
      }

      id = R.id.popup_close;
      AppCompatImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.start_use;
      AppCompatTextView startUse = ViewBindings.findChildViewById(rootView, id);
      if (startUse == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root cast assumes the layout's top
      // view is a ConstraintLayout.
      return new PopupQuaveRioMaterialDetailsBinding((ConstraintLayout) rootView,
          materialContent, popupClose, startUse, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
