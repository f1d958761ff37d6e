/*
 * Holds typed references to the prompt optimization guide popup: a LinearLayoutCompat root holding
 * a RoundImageView picture and a close control that is a text view, not an image. inflate creates
 * the tree unattached, adds it to the parent only on request, and passes the root to bind, which
 * resolves both children or throws naming the missing one.
 */
package com.elvivan.module.quaverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.quaverio.R;

import me.charity.core.frame.RoundImageView;

public final class PopupPromptOptimizationGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView guidePic;

  @NonNull
  public final AppCompatTextView popupClose;

  public PopupPromptOptimizationGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundImageView guidePic, @NonNull AppCompatTextView popupClose) {
    this.rootView = rootView;
    this.guidePic = guidePic;
    this.popupClose = popupClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPromptOptimizationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPromptOptimizationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches here with a null parent and false, giving a detached
    // view whose root layout parameters are not resolved against any parent.
    View root = inflater.inflate(R.layout.popup_prompt_optimization_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPromptOptimizationGuideBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guide_pic;
      // guide_pic is checked first, so when both children are absent the error names guide_pic.
      RoundImageView guidePic = ViewBindings.findChildViewById(rootView, id);
      if (guidePic == null) {
        break missingId;
      }

      id = R.id.popup_close;
      AppCompatTextView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat; another type
      // throws ClassCastException after both lookups succeed.
      return new PopupPromptOptimizationGuideBinding((LinearLayoutCompat) rootView, guidePic,
          popupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
