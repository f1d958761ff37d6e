/*
 * Binds item_recommend_creativity, a layout whose root is itself an AppCompatTextView. The
 * binding's root and tvName are therefore the same view. There is no child lookup and no
 * missing-view error path: bind() only casts.
 */
package com.elvivan.module.beltara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.beltara.R;

/** View binding of item_recommend_creativity, in the form the view-binding compiler writes. */
public final class ItemRecommendCreativityBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemRecommendCreativityBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCreativityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are not turned into LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCreativityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_creativity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCreativityBinding bind(@NonNull View rootView) {
    // Any root that is not an AppCompatTextView throws ClassCastException; tvName and rootView are
    // one object, so a change made through either shows in both.
    AppCompatTextView tvName = (AppCompatTextView) rootView;
    return new ItemRecommendCreativityBinding((AppCompatTextView) rootView, tvName);
  }
}
