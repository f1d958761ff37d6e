/*
 * Binds the image effect layout: a ConstraintLayout root holding a back image, a ViewPager2, a tab
 * image, a title bar typed as View and a title image. inflate builds the view tree and passes it
 * to bind, which checks the five children in order and throws on the first one absent, naming its
 * resource. Instances come only from bind, so all six fields are set.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.function.R;

/** View binding of layout/activity_reloading_image_effect.xml. */
public final class ActivityReloadingImageEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatImageView tabEffectAvatar;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final AppCompatImageView titleLayoutImage;

  private ActivityReloadingImageEffectBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView pageFinish, @NonNull ViewPager2 pager, @NonNull AppCompatImageView tabEffectAvatar, @NonNull View titleBar, @NonNull AppCompatImageView titleLayoutImage) {
    this.rootView = rootView;
    this.pageFinish = pageFinish;
    this.pager = pager;
    this.tabEffectAvatar = tabEffectAvatar;
    this.titleBar = titleBar;
    this.titleLayoutImage = titleLayoutImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReloadingImageEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloadingImageEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than inside inflate; with true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_reloading_image_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloadingImageEffectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so the
    // five checks share one throw after the block.
    missingId: {
      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_effect_avatar;
      AppCompatImageView tabEffectAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tabEffectAvatar == null) {
        break missingId;
      }

      // Any view type under title_bar satisfies this lookup, since the target type is View.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout_image;
      AppCompatImageView titleLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutImage == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; otherwise a ClassCastException is thrown after all
      // lookups passed.
      return new ActivityReloadingImageEffectBinding((ConstraintLayout) rootView, pageFinish, pager, tabEffectAvatar, titleBar, titleLayoutImage);
    }
    // For example, with pager absent the first lookup succeeds, id is set to pager, and the
    // message names pager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
