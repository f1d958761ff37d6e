/*
 * Binds xpopup_iaa_vip_open_remind, a FrameLayout root holding four AppCompatImageView children
 * and one AppCompatTextView. inflate creates the root unattached, attaches it when asked, and
 * hands it to bind. bind looks up the five ids in a fixed order, breaking out at the first absent
 * one so that a single exception names it; only a full set reaches the private constructor. The
 * root is private and read through getRoot, while the five children are public final fields.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to xpopup_iaa_vip_open_remind: the remind picture, its description, the become-VIP
 * button, the watch-ad picture and the watch-ad button.
 */
public final class XpopupIaaVipOpenRemindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView vipBackImage;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatImageView startVipCenter;

  @NonNull
  public final AppCompatImageView watchAdImage;

  @NonNull
  public final AppCompatImageView watchAdView;

  private XpopupIaaVipOpenRemindBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView vipBackImage, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatImageView startVipCenter, @NonNull AppCompatImageView watchAdImage,
      @NonNull AppCompatImageView watchAdView) {
    this.rootView = rootView;
    this.vipBackImage = vipBackImage;
    this.descriptionText = descriptionText;
    this.startVipCenter = startVipCenter;
    this.watchAdImage = watchAdImage;
    this.watchAdView = watchAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupIaaVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupIaaVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.xpopup_iaa_vip_open_remind, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupIaaVipOpenRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.vip_back_image;
      // Only descendants of rootView are searched. A view under this id that is not an
      // AppCompatImageView throws ClassCastException on assignment.
      AppCompatImageView vipBackImage = ViewBindings.findChildViewById(rootView, id);
      if (vipBackImage == null) {
        break missingId;
      }

      id = R.id.description_text;
      // The one text child: a descendant with this id must be an AppCompatTextView, or this
      // assignment throws ClassCastException.
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.start_vip_center;
      AppCompatImageView startVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenter == null) {
        break missingId;
      }

      id = R.id.watch_ad_image;
      AppCompatImageView watchAdImage = ViewBindings.findChildViewById(rootView, id);
      if (watchAdImage == null) {
        break missingId;
      }

      // Last check: if watch_ad_view is missing after the other four were found, the message names
      // watch_ad_view.
      id = R.id.watch_ad_view;
      AppCompatImageView watchAdView = ViewBindings.findChildViewById(rootView, id);
      if (watchAdView == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass; a root that is not a FrameLayout
      // throws ClassCastException, not the missing-view message.
      return new XpopupIaaVipOpenRemindBinding((FrameLayout) rootView, vipBackImage,
          descriptionText, startVipCenter, watchAdImage, watchAdView);
    }
    // getResourceName throws Resources.NotFoundException if id does not resolve in rootView's
    // resources, which would replace the missing-view exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
