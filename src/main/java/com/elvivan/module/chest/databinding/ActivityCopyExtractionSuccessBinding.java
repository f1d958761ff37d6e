/*
 * Maps the view tree of layout activity_copy_extraction_success onto typed fields: two text views,
 * an edit field, a Group and the root. inflate creates the tree and bind fills the fields, failing
 * fast when any of the four children is absent, so a returned binding always holds every view.
 */
package com.elvivan.module.chest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.chest.R;

public final class ActivityCopyExtractionSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentCollection;

  @NonNull
  public final AppCompatTextView contentCopy;

  /**
   * The ID content_input is also used by other layouts; bind searches only under the rootView it
   * is given, so the name does not reach views of another screen.
   */
  @NonNull
  public final AppCompatEditText contentInput;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one field shows or hides those views together.
   */
  @NonNull
  public final Group controlGroup;

  public ActivityCopyExtractionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentCollection, @NonNull AppCompatTextView contentCopy,
      @NonNull AppCompatEditText contentInput, @NonNull Group controlGroup) {
    this.rootView = rootView;
    this.contentCollection = contentCollection;
    this.contentCopy = contentCopy;
    this.contentInput = contentInput;
    this.controlGroup = controlGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopyExtractionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyExtractionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and adds the root itself only when asked, so the parent still
    // supplies layout params even when the caller attaches later.
    View root = inflater.inflate(R.layout.activity_copy_extraction_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyExtractionSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content_collection;
      AppCompatTextView contentCollection = ViewBindings.findChildViewById(rootView, id);
      if (contentCollection == null) {
        break missingId;
      }

      id = R.id.content_copy;
      AppCompatTextView contentCopy = ViewBindings.findChildViewById(rootView, id);
      if (contentCopy == null) {
        break missingId;
      }

      id = R.id.content_input;
      AppCompatEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.control_group;
      Group controlGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlGroup == null) {
        break missingId;
      }

      return new ActivityCopyExtractionSuccessBinding((ConstraintLayout) rootView,
          contentCollection, contentCopy, contentInput, controlGroup);
    }
    // Reached only through a break, with id naming the absent view; getResourceName turns it into
    // a full package, type and entry name that the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
