/*
 * Typed view binding for the picture details layout, holding the root ConstraintLayout and eleven
 * child views found by ID. Callers either inflate the layout, which builds the view tree and
 * passes it to bind, or call bind on a tree that is already inflated. bind looks up each required
 * ID in a fixed order and builds the binding only when all of them are present. The first ID that
 * is absent is reported by resource name in a NullPointerException.
 */
package com.elvivan.module.samestyle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.samestyle.R;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.XCollapsingToolbarLayout;

public final class ActivitySameStylePictureDetailsBinding implements ViewBinding {
  /**
   * The tree passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView promptContent;

  @NonNull
  public final AppCompatImageView sameStyleCollection;

  @NonNull
  public final AppCompatTextView sameStyleName;

  @NonNull
  public final AppCompatTextView startCreate;

  @NonNull
  public final AppCompatImageView styleCoverPic;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Only stores the references and checks nothing, so bind is the path that ensures every view
   * exists.
   */
  public ActivitySameStylePictureDetailsBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull XCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView promptContent,
      @NonNull AppCompatImageView sameStyleCollection, @NonNull AppCompatTextView sameStyleName,
      @NonNull AppCompatTextView startCreate, @NonNull AppCompatImageView styleCoverPic,
      @NonNull AppCompatTextView titleName, @NonNull Toolbar toolBar,
      @NonNull RoundImageView userAvatar, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.pageFinish = pageFinish;
    this.promptContent = promptContent;
    this.sameStyleCollection = sameStyleCollection;
    this.sameStyleName = sameStyleName;
    this.startCreate = startCreate;
    this.styleCoverPic = styleCoverPic;
    this.titleName = titleName;
    this.toolBar = toolBar;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameStylePictureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root have no parent to apply to and
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameStylePictureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so parent serves only for
    // layout params; with attachToParent true a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_same_style_picture_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameStylePictureDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the error names the view that
    // was missing.
    int id;
    // Labeled block: any lookup that returns null breaks out to the throw below, and reaching the
    // return means every view was found.
    missingId: {
      id = R.id.collapsing_toolbar_layout;
      // findChildViewById searches the descendants of rootView; assigning to the declared type is
      // a checked cast, so a view of another class under this ID throws ClassCastException.
      XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.prompt_content;
      AppCompatTextView promptContent = ViewBindings.findChildViewById(rootView, id);
      if (promptContent == null) {
        break missingId;
      }

      id = R.id.same_style_collection;
      AppCompatImageView sameStyleCollection = ViewBindings.findChildViewById(rootView, id);
      if (sameStyleCollection == null) {
        break missingId;
      }

      id = R.id.same_style_name;
      AppCompatTextView sameStyleName = ViewBindings.findChildViewById(rootView, id);
      if (sameStyleName == null) {
        break missingId;
      }

      id = R.id.start_create;
      AppCompatTextView startCreate = ViewBindings.findChildViewById(rootView, id);
      if (startCreate == null) {
        break missingId;
      }

      id = R.id.style_cover_pic;
      AppCompatImageView styleCoverPic = ViewBindings.findChildViewById(rootView, id);
      if (styleCoverPic == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Checked cast: a root that is not a ConstraintLayout throws ClassCastException here, after
      // all children were found.
      return new ActivitySameStylePictureDetailsBinding((ConstraintLayout) rootView,
          collapsingToolbarLayout, pageFinish, promptContent, sameStyleCollection, sameStyleName,
          startCreate, styleCoverPic, titleName, toolBar, userAvatar, userName);
    }
    // Example: if tool_bar is absent, the break leaves id as R.id.tool_bar, and getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
