/*
 * Inflates or binds R.layout.item_main_bottom_navigation and exposes its LinearLayoutCompat root,
 * an icon and a label found beneath it. Both inflate overloads end in bind. bind casts the root,
 * looks up tab_icon and then tab_name, and then either builds the holder or throws a
 * NullPointerException that names the first id it could not find. tabContainer and rootView hold
 * the same object.
 */
package com.elvivan.module.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.theme.R;

public final class ItemMainBottomNavigationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat tabContainer;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final AppCompatTextView tabName;

  public ItemMainBottomNavigationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat tabContainer, @NonNull AppCompatImageView tabIcon,
      @NonNull AppCompatTextView tabName) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabIcon = tabIcon;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBottomNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root view is the container itself. A root of any other type fails here with
      // ClassCastException, before any child lookup.
      LinearLayoutCompat tabContainer = (LinearLayoutCompat) rootView;

      id = R.id.tab_icon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_name;
      AppCompatTextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      return new ItemMainBottomNavigationBinding((LinearLayoutCompat) rootView, tabContainer,
          tabIcon, tabName);
    }
    // id still holds the last id assigned before the break. For example, it is R.id.tab_name when
    // the icon was found but the label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
