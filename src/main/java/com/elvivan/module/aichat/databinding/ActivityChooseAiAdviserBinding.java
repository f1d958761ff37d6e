/*
 * Binds the layout's root and four required children into final fields. Both inflate overloads end
 * in bind, which looks up each child by id and throws if one is missing. The root has to be a
 * FrameLayout because bind casts it.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.aichat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handle to activity_choose_ai_adviser: the refresh layout, the user's own advisers, the
 * platform advisers and the create button.
 */
public final class ActivityChooseAiAdviserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView customRecyclerView;

  @NonNull
  public final RecyclerView adviserRecyclerView;

  @NonNull
  public final AppCompatTextView createAdviser;

  private ActivityChooseAiAdviserBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView customRecyclerView,
      @NonNull RecyclerView adviserRecyclerView, @NonNull AppCompatTextView createAdviser) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.customRecyclerView = customRecyclerView;
    this.adviserRecyclerView = adviserRecyclerView;
    this.createAdviser = createAdviser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAiAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAiAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that only the branch below adds the view. Passing true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_choose_ai_adviser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAiAdviserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The id variable is set before each lookup, so a break leaves it holding the first id that
    // was not found. Later ids are never looked up.
    missingId: {
      id = R.id.smart_refresh_layout;
      // ViewBindings.findChildViewById searches under the root view, not the root itself.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.custom_recycler_view;
      RecyclerView customRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRecyclerView == null) {
        break missingId;
      }

      id = R.id.adviser_recycler_view;
      RecyclerView adviserRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adviserRecyclerView == null) {
        break missingId;
      }

      id = R.id.create_adviser;
      AppCompatTextView createAdviser = ViewBindings.findChildViewById(rootView, id);
      if (createAdviser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityChooseAiAdviserBinding((FrameLayout) rootView, smartRefreshLayout,
          customRecyclerView, adviserRecyclerView, createAdviser);
    }
    // If custom_recycler_view is absent, the message ends with its full resource name, such as
    // "<package>:id/custom_recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
