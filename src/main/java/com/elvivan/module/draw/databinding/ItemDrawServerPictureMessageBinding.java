/*
 * Binds the item_draw_server_picture_message layout to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds five required children under that root, then
 * passes them to the constructor, which keeps them in final fields. Any instance obtained through
 * inflate or bind therefore holds all five views, and getRoot returns the same root object that
 * bind received.
 */
package com.elvivan.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.draw.R;

import me.charity.core.frame.RoundImageView;

public final class ItemDrawServerPictureMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView browseImage;

  @NonNull
  public final AppCompatTextView collectionImage;

  @NonNull
  public final AppCompatTextView downloadImage;

  @NonNull
  public final RoundImageView drawImage;

  @NonNull
  public final RoundImageView userAvatar;

  /**
   * Stores the references as given, with no checks. The three text views share one type, so
   * swapping those arguments would still compile but would bind the wrong views.
   */
  public ItemDrawServerPictureMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView browseImage, @NonNull AppCompatTextView collectionImage,
      @NonNull AppCompatTextView downloadImage, @NonNull RoundImageView drawImage,
      @NonNull RoundImageView userAvatar) {
    this.rootView = rootView;
    this.browseImage = browseImage;
    this.collectionImage = collectionImage;
    this.downloadImage = downloadImage;
    this.drawImage = drawImage;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawServerPictureMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawServerPictureMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_draw_server_picture_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawServerPictureMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names. When several views are absent, the
      // one reported is the first in that order, starting with browse_image.
      id = R.id.browse_image;
      AppCompatTextView browseImage = ViewBindings.findChildViewById(rootView, id);
      if (browseImage == null) {
        break missingId;
      }

      id = R.id.collection_image;
      AppCompatTextView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.download_image;
      AppCompatTextView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.draw_image;
      RoundImageView drawImage = ViewBindings.findChildViewById(rootView, id);
      if (drawImage == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, and only after all five lookups have passed.
      return new ItemDrawServerPictureMessageBinding((ConstraintLayout) rootView, browseImage,
          collectionImage, downloadImage, drawImage, userAvatar);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact id,
    // for example one ending in id/draw_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
