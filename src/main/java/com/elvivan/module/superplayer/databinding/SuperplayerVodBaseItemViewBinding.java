/*
 * Binds the VOD base item layout, a RelativeLayout root that contains a nested RelativeLayout and
 * a TextView. inflate loads the layout and delegates to bind, which finds rv_item_data and then
 * tv_item and builds the binding only when both exist.
 */
package com.elvivan.module.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.superplayer.R;

public final class SuperplayerVodBaseItemViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rvItemData;

  @NonNull
  public final TextView tvItem;

  public SuperplayerVodBaseItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rvItemData, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.rvItemData = rvItemData;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVodBaseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodBaseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView, so attachToParent true must come with a non-null
    // parent.
    View root = inflater.inflate(R.layout.superplayer_vod_base_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodBaseItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_item_data is checked first, so if both children are missing the error names
      // rv_item_data.
      id = R.id.rv_item_data;
      RelativeLayout rvItemData = ViewBindings.findChildViewById(rootView, id);
      if (rvItemData == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other root
      // type.
      return new SuperplayerVodBaseItemViewBinding((RelativeLayout) rootView, rvItemData, tvItem);
    }
    // id still holds the failed lookup's ID, so a missing TextView yields a message ending in
    // id/tv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
