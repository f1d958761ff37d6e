/*
 * Binds the layout_tab_ai_video tab layout, exposing its RelativeLayout root plus the tap
 * container, icon and title views. bind resolves the three children in a fixed order and throws on
 * the first one that is missing. The inflate overloads just create the view and delegate to bind.
 */
package com.elvivan.module.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.theme.R;

public final class LayoutTabAiVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound to the view with ID ll_tap.
   */
  @NonNull
  public final ConstraintLayout tapLayout;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  public LayoutTabAiVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout tapLayout, @NonNull AppCompatImageView tabIcon,
      @NonNull AppCompatTextView tvTabTitle) {
    this.rootView = rootView;
    this.tapLayout = tapLayout;
    this.tabIcon = tabIcon;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabAiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabAiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params; the optional add follows.
    View root = inflater.inflate(R.layout.layout_tab_ai_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabAiVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view. For
    // example, if tab_icon is absent, id equals R.id.tab_icon and tv_tab_title is never searched.
    missingId: {
      id = R.id.ll_tap;
      ConstraintLayout tapLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapLayout == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      AppCompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new LayoutTabAiVideoBinding((RelativeLayout) rootView, tapLayout, tabIcon, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
