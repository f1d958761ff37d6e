/*
 * Binds the views of the popup_join_membership_and_ad layout: a picture, a close image and two
 * text views with ids start_vip_center and watch_ad. Either inflate overload builds the root from
 * the layout and passes it to bind, and bind can also take a root inflated elsewhere. bind looks
 * up the four children by id and will not build a binding unless all of them are present, so every
 * field is non-null once constructed.
 */
package com.elvivan.module.build.databinding;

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

import com.elvivan.module.build.R;

public final class PopupJoinMembershipAndAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView membershipPic;

  @NonNull
  public final AppCompatImageView popupClose;

  @NonNull
  public final AppCompatTextView startVipCenter;

  @NonNull
  public final AppCompatTextView watchAd;

  public PopupJoinMembershipAndAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView membershipPic, @NonNull AppCompatImageView popupClose,
      @NonNull AppCompatTextView startVipCenter, @NonNull AppCompatTextView watchAd) {
    this.rootView = rootView;
    this.membershipPic = membershipPic;
    this.popupClose = popupClose;
    this.startVipCenter = startVipCenter;
    this.watchAd = watchAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed in as rootView, which is the view a caller attaches or
    // shows.
    return rootView;
  }

  @NonNull
  public static PopupJoinMembershipAndAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJoinMembershipAndAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_join_membership_and_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJoinMembershipAndAdBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with that child's id.
    int id;
    missingId: {
      // Lookups run in field order, starting with membership_pic; if both popup_close and watch_ad
      // are absent, only popup_close is reported because the block exits at the first null.
      id = R.id.membership_pic;
      AppCompatImageView membershipPic = ViewBindings.findChildViewById(rootView, id);
      if (membershipPic == null) {
        break missingId;
      }

      id = R.id.popup_close;
      AppCompatImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.start_vip_center;
      AppCompatTextView startVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenter == null) {
        break missingId;
      }

      id = R.id.watch_ad;
      AppCompatTextView watchAd = ViewBindings.findChildViewById(rootView, id);
      if (watchAd == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new PopupJoinMembershipAndAdBinding((ConstraintLayout) rootView, membershipPic,
          popupClose, startVipCenter, watchAd);
    }
    // getResourceName gives the package:type/name form of the id, and it throws
    // Resources.NotFoundException if the id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
