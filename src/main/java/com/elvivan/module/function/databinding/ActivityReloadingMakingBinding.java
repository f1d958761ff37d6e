/*
 * Binds the layout shown while a face result is being made: a ConstraintLayout root with a
 * RoundImageView, two image views and a text view. inflate passes the inflated root to bind, which
 * checks the four children in order and throws on the first one missing. Only a complete lookup
 * reaches the private constructor.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import me.charity.core.frame.RoundImageView;
import com.elvivan.module.function.R;

/**
 * Implements ViewBinding, so getRoot gives any caller the ConstraintLayout root.
 */
public final class ActivityReloadingMakingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result to this type, so the view under face_image must be a
   * RoundImageView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RoundImageView faceImage;

  @NonNull
  public final AppCompatImageView loadingImage;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView startVipCenter;

  private ActivityReloadingMakingBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView faceImage, @NonNull AppCompatImageView loadingImage, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView startVipCenter) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.loadingImage = loadingImage;
    this.pageFinish = pageFinish;
    this.startVipCenter = startVipCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReloadingMakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloadingMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterward only when requested, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_reloading_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloadingMakingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collects every failure into a single throw; id records which lookup failed
    // last.
    missingId: {
      id = R.id.face_image;
      RoundImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.loading_image;
      AppCompatImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.start_vip_center;
      AppCompatTextView startVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenter == null) {
        break missingId;
      }

      // Only reached with all four views found; the cast still requires a ConstraintLayout root.
      return new ActivityReloadingMakingBinding((ConstraintLayout) rootView, faceImage, loadingImage, pageFinish, startVipCenter);
    }
    // If start_vip_center is the only view absent, the first three lookups pass and the message
    // names start_vip_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
