/*
 * Binds R.layout.item_mine_more_menu, a ConstraintLayout root holding an image and two text views,
 * to final typed fields. inflate creates the view and passes it to bind. bind checks menu_pic,
 * menu_subtitle and menu_title in that order and throws a NullPointerException with the resource
 * name of the first one that is absent, so a holder is built only when all three were found.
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

public final class ItemMineMoreMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView menuPic;

  @NonNull
  public final AppCompatTextView menuSubtitle;

  @NonNull
  public final AppCompatTextView menuTitle;

  public ItemMineMoreMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView menuPic, @NonNull AppCompatTextView menuSubtitle,
      @NonNull AppCompatTextView menuTitle) {
    this.rootView = rootView;
    this.menuPic = menuPic;
    this.menuSubtitle = menuSubtitle;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The view is added to it below,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMoreMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.menu_pic;
      // ViewBindings.findChildViewById searches beneath rootView and returns null instead of
      // throwing when the id is absent, and that null is what triggers the break.
      AppCompatImageView menuPic = ViewBindings.findChildViewById(rootView, id);
      if (menuPic == null) {
        break missingId;
      }

      id = R.id.menu_subtitle;
      AppCompatTextView menuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (menuSubtitle == null) {
        break missingId;
      }

      id = R.id.menu_title;
      AppCompatTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child was found. A root of the wrong
      // type that has the right children therefore fails here rather than during lookup.
      return new ItemMineMoreMenuBinding((ConstraintLayout) rootView, menuPic, menuSubtitle,
          menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
