/*
 * Inflates or wraps the item_picture_effect_image_preview layout and exposes its root
 * ConstraintLayout plus six child views as typed final fields. Both inflate overloads funnel into
 * bind, which looks each child up by id in a fixed order and builds the instance only when all six
 * exist. If any is absent, it throws naming the first missing id. The fields are set once in the
 * constructor, so a binding stays tied to the view tree it was built from.
 */
package com.elvivan.module.function.databinding;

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

import com.elvivan.module.function.R;

public final class ItemPictureEffectImagePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImageView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView startChangeFace;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView videoCollection;

  @NonNull
  public final AppCompatTextView videoTitle;

  public ItemPictureEffectImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemImageView, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView startChangeFace, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatImageView videoCollection, @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.pageFinish = pageFinish;
    this.startChangeFace = startChangeFace;
    this.titleLayout = titleLayout;
    this.videoCollection = videoCollection;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureEffectImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureEffectImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater derive layout params from parent without
    // attaching; attaching happens below only on request, and then parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_picture_effect_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureEffectImagePreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out with id still holding that lookup's id; e.g. if
    // item_image_view is found but page_finish is not, id equals R.id.page_finish when the throw
    // runs.
    missingId: {
      id = R.id.item_image_view;
      AppCompatImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.start_change_face;
      AppCompatTextView startChangeFace = ViewBindings.findChildViewById(rootView, id);
      if (startChangeFace == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_collection;
      AppCompatImageView videoCollection = ViewBindings.findChildViewById(rootView, id);
      if (videoCollection == null) {
        break missingId;
      }

      id = R.id.video_title;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Assumes the layout's top view is a ConstraintLayout; any other root type fails this cast
      // with a ClassCastException.
      return new ItemPictureEffectImagePreviewBinding((ConstraintLayout) rootView, itemImageView,
          pageFinish, startChangeFace, titleLayout, videoCollection, videoTitle);
    }
    // Reached only through a break, so getResourceName resolves the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
