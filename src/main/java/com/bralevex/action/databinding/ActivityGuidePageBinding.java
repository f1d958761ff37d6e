/*
 * Builds a typed binding for the guide page layout, holding its seven child views, among them a
 * ViewPager2 and a RecyclerView, as non-null final fields. Inflation goes through bind, which
 * resolves each id under the root in a fixed order and constructs the binding only once every one
 * is found. The first absent id ends the scan with a NullPointerException naming it. The instance
 * keeps no other state, and getRoot returns the root that bind received.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralevex.action.R;

/**
 * Typed handle to activity_guide_page: the guide pages, their title image and text, the page
 * dots, and the skip, next and start buttons.
 */
public final class ActivityGuidePageBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView guideTitleImage;

  @NonNull
  public final RecyclerView indicatorList;

  @NonNull
  public final AppCompatTextView introduction;

  @NonNull
  public final AppCompatTextView nextStep;

  @NonNull
  public final AppCompatTextView skipGuidePage;

  @NonNull
  public final AppCompatTextView startUse;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the views as given, with no checks; a caller that skips bind must supply real,
   * non-null views itself.
   */
  public ActivityGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView guideTitleImage, @NonNull RecyclerView indicatorList,
      @NonNull AppCompatTextView introduction, @NonNull AppCompatTextView nextStep,
      @NonNull AppCompatTextView skipGuidePage, @NonNull AppCompatTextView startUse,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.guideTitleImage = guideTitleImage;
    this.indicatorList = indicatorList;
    this.introduction = introduction;
    this.nextStep = nextStep;
    this.skipGuidePage = skipGuidePage;
    this.startUse = startUse;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, because LayoutInflater returns the parent instead of the
    // new root when it attaches, and bind needs the new root. attachToParent is then applied by
    // hand.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups follow the field order, so with next_step and start_use both absent the message
    // names next_step.
    missingId: {
      id = R.id.guide_title_image;
      AppCompatImageView guideTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleImage == null) {
        break missingId;
      }

      id = R.id.indicator_list;
      RecyclerView indicatorList = ViewBindings.findChildViewById(rootView, id);
      if (indicatorList == null) {
        break missingId;
      }

      id = R.id.introduction;
      AppCompatTextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.next_step;
      AppCompatTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.skip_guide_page;
      AppCompatTextView skipGuidePage = ViewBindings.findChildViewById(rootView, id);
      if (skipGuidePage == null) {
        break missingId;
      }

      id = R.id.start_use;
      AppCompatTextView startUse = ViewBindings.findChildViewById(rootView, id);
      if (startUse == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned a view; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityGuidePageBinding((ConstraintLayout) rootView, guideTitleImage,
          indicatorList, introduction, nextStep, skipGuidePage, startUse, viewPager);
    }
    // Converts the numeric id left by the failed step into its package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
