/*
 * Maps the view tree of layout activity_one_key_video_pro onto eleven typed child fields plus the
 * root. The children are two image views, a title bar, three step text views each paired by name
 * with a plain View, and a ViewPager2. inflate builds the tree, bind checks that every child
 * exists and wraps them, and getRoot returns the top ConstraintLayout. Fields are final, so a
 * binding always refers to the tree it was created from.
 */
package com.elvivan.module.chest.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.chest.R;

public final class ActivityOneKeyVideoProBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pageBack;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView stepChoiceParam;

  /**
   * Held as plain View, not a subclass, so only base View methods such as visibility and
   * background are available without a cast.
   */
  @NonNull
  public final View stepChoiceParamNode;

  @NonNull
  public final AppCompatTextView stepContentStoryboard;

  @NonNull
  public final View stepContentStoryboardNode;

  @NonNull
  public final AppCompatTextView stepEnterArticle;

  @NonNull
  public final View stepEnterArticleNode;

  /**
   * A nested ConstraintLayout distinct from rootView; both share a type, so a mix-up between the
   * two is not caught by the compiler.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleName;

  /**
   * Found like any other child; its adapter and pages are not part of this binding and are left
   * for the caller to set up.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Takes the views positionally in field order; several arguments share a type, such as the three
   * plain View nodes, so swapped arguments still compile.
   */
  public ActivityOneKeyVideoProBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pageBack, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView stepChoiceParam, @NonNull View stepChoiceParamNode,
      @NonNull AppCompatTextView stepContentStoryboard, @NonNull View stepContentStoryboardNode,
      @NonNull AppCompatTextView stepEnterArticle, @NonNull View stepEnterArticleNode,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatTextView titleName,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.pageBack = pageBack;
    this.pageFinish = pageFinish;
    this.stepChoiceParam = stepChoiceParam;
    this.stepChoiceParamNode = stepChoiceParamNode;
    this.stepContentStoryboard = stepContentStoryboard;
    this.stepContentStoryboardNode = stepContentStoryboardNode;
    this.stepEnterArticle = stepEnterArticle;
    this.stepEnterArticleNode = stepEnterArticleNode;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyVideoProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with false and attaches manually: the parent only supplies layout params
   * unless attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ActivityOneKeyVideoProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_key_video_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyVideoProBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Eleven lookups run in field order, and a break leaves id at the ID just tried. If
    // step_choice_param_node is absent, the error names it and the seven lookups after it never
    // run.
    missingId: {
      id = R.id.page_back;
      AppCompatImageView pageBack = ViewBindings.findChildViewById(rootView, id);
      if (pageBack == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.step_choice_param;
      AppCompatTextView stepChoiceParam = ViewBindings.findChildViewById(rootView, id);
      if (stepChoiceParam == null) {
        break missingId;
      }

      id = R.id.step_choice_param_node;
      View stepChoiceParamNode = ViewBindings.findChildViewById(rootView, id);
      if (stepChoiceParamNode == null) {
        break missingId;
      }

      id = R.id.step_content_storyboard;
      AppCompatTextView stepContentStoryboard = ViewBindings.findChildViewById(rootView, id);
      if (stepContentStoryboard == null) {
        break missingId;
      }

      id = R.id.step_content_storyboard_node;
      View stepContentStoryboardNode = ViewBindings.findChildViewById(rootView, id);
      if (stepContentStoryboardNode == null) {
        break missingId;
      }

      id = R.id.step_enter_article;
      AppCompatTextView stepEnterArticle = ViewBindings.findChildViewById(rootView, id);
      if (stepEnterArticle == null) {
        break missingId;
      }

      id = R.id.step_enter_article_node;
      View stepEnterArticleNode = ViewBindings.findChildViewById(rootView, id);
      if (stepEnterArticleNode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only with all eleven children found; rootView must itself be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ActivityOneKeyVideoProBinding((ConstraintLayout) rootView, pageBack, pageFinish,
          stepChoiceParam, stepChoiceParamNode, stepContentStoryboard, stepContentStoryboardNode,
          stepEnterArticle, stepEnterArticleNode, titleLayout, titleName, viewPager2);
    }
    // getResourceName gives the full name of the missing ID, which the NullPointerException
    // message carries, for example one ending in id/view_pager2 when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
