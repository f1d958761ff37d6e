/*
 * Binds R.layout.item_same_style, a ConstraintLayout holding a RoundImageView picture, a name text
 * and two tag images, to final fields. inflate creates the tree and delegates to bind. bind
 * resolves collection_tag, style_name, style_pic and video_tag in that order and throws a
 * NullPointerException naming the first absent id, so it never returns a partly bound holder.
 */
package com.elvivan.module.theme.databinding;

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

import com.elvivan.module.theme.R;

import me.charity.core.frame.RoundImageView;

public final class ItemSameStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView collectionTag;

  @NonNull
  public final AppCompatTextView styleName;

  @NonNull
  public final RoundImageView stylePic;

  @NonNull
  public final AppCompatImageView videoTag;

  public ItemSameStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView collectionTag, @NonNull AppCompatTextView styleName,
      @NonNull RoundImageView stylePic, @NonNull AppCompatImageView videoTag) {
    this.rootView = rootView;
    this.collectionTag = collectionTag;
    this.styleName = styleName;
    this.stylePic = stylePic;
    this.videoTag = videoTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout root itself rather
    // than the parent, which is the view bind needs. The root is attached only through addView
    // below.
    View root = inflater.inflate(R.layout.item_same_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameStyleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.collection_tag;
      AppCompatImageView collectionTag = ViewBindings.findChildViewById(rootView, id);
      if (collectionTag == null) {
        break missingId;
      }

      id = R.id.style_name;
      AppCompatTextView styleName = ViewBindings.findChildViewById(rootView, id);
      if (styleName == null) {
        break missingId;
      }

      id = R.id.style_pic;
      // The found view is assigned to RoundImageView without a type check. A view of another class
      // under style_pic therefore gives ClassCastException, not the missing-id error.
      RoundImageView stylePic = ViewBindings.findChildViewById(rootView, id);
      if (stylePic == null) {
        break missingId;
      }

      id = R.id.video_tag;
      AppCompatImageView videoTag = ViewBindings.findChildViewById(rootView, id);
      if (videoTag == null) {
        break missingId;
      }

      return new ItemSameStyleBinding((ConstraintLayout) rootView, collectionTag, styleName,
          stylePic, videoTag);
    }
    // Only the first missing id is reported. For example, if both style_pic and video_tag are
    // absent, the message names style_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
