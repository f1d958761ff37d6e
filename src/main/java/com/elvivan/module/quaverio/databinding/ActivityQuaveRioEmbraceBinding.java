/*
 * Wraps the views of the activity_image_to_video_embrace layout so callers reach each child
 * through a typed final field instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind, which looks up nine child ids in turn and calls the constructor
 * only when every one is found. An instance obtained through bind therefore holds a non-null
 * reference in every field. A missing id ends bind with a NullPointerException naming that id, and
 * a root that is not a ConstraintLayout fails the cast.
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

import com.elvivan.module.quaverio.R;

import me.charity.core.frame.RoundImageView;

public final class ActivityQuaveRioEmbraceBinding implements ViewBinding {
  /**
   * The layout's root, the same object bind received, cast to ConstraintLayout; getRoot hands back
   * this instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView creationCoin;

  @NonNull
  public final AppCompatTextView creationDesc;

  @NonNull
  public final RoundImageView embracePic;

  @NonNull
  public final AppCompatImageView embraceTitle;

  /**
   * Declared as plain View, so any view class the layout uses for embrace_video_stroke is
   * accepted; the other fields need the layout's view to be their declared type or a subclass, or
   * the assignment after the lookup throws ClassCastException.
   */
  @NonNull
  public final View embraceVideoStroke;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatImageView startCreate;

  @NonNull
  public final AppCompatTextView taskRecords;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Stores the given views without checking them; only the annotations guard against null, so a
   * caller other than bind must supply every view itself.
   */
  public ActivityQuaveRioEmbraceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView creationCoin, @NonNull AppCompatTextView creationDesc,
      @NonNull RoundImageView embracePic, @NonNull AppCompatImageView embraceTitle,
      @NonNull View embraceVideoStroke, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatImageView startCreate, @NonNull AppCompatTextView taskRecords,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.creationCoin = creationCoin;
    this.creationDesc = creationDesc;
    this.embracePic = embracePic;
    this.embraceTitle = embraceTitle;
    this.embraceVideoStroke = embraceVideoStroke;
    this.pageFinish = pageFinish;
    this.startCreate = startCreate;
    this.taskRecords = taskRecords;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuaveRioEmbraceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuaveRioEmbraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater but never lets it attach, so parent only supplies layout
    // params; attaching happens below through addView when asked. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_image_to_video_embrace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuaveRioEmbraceBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming that
    // view; e.g. if creation_coin is found but creation_desc is not, the message names
    // creation_desc and the seven later ids are never checked.
    missingId: {
      id = R.id.creation_coin;
      AppCompatTextView creationCoin = ViewBindings.findChildViewById(rootView, id);
      if (creationCoin == null) {
        break missingId;
      }

      id = R.id.creation_desc;
      AppCompatTextView creationDesc = ViewBindings.findChildViewById(rootView, id);
      if (creationDesc == null) {
        break missingId;
      }

      id = R.id.embrace_pic;
      RoundImageView embracePic = ViewBindings.findChildViewById(rootView, id);
      if (embracePic == null) {
        break missingId;
      }

      id = R.id.embrace_title;
      AppCompatImageView embraceTitle = ViewBindings.findChildViewById(rootView, id);
      if (embraceTitle == null) {
        break missingId;
      }

      id = R.id.embrace_video_stroke;
      View embraceVideoStroke = ViewBindings.findChildViewById(rootView, id);
      if (embraceVideoStroke == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.start_create;
      AppCompatImageView startCreate = ViewBindings.findChildViewById(rootView, id);
      if (startCreate == null) {
        break missingId;
      }

      id = R.id.task_records;
      AppCompatTextView taskRecords = ViewBindings.findChildViewById(rootView, id);
      if (taskRecords == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new ActivityQuaveRioEmbraceBinding((ConstraintLayout) rootView, creationCoin,
          creationDesc, embracePic, embraceTitle, embraceVideoStroke, pageFinish, startCreate,
          taskRecords, titleLayout);
    }
    // getResourceName returns the full package:type/entry form, for example ending in
    // id/task_records, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
