/*
 * Binds activity_use_tutorial: a LinearLayout root with a TitleBar, the tutorial ImageView, and a
 * RecyclerView under a SmartRefreshLayout. inflate() builds the layout detached, optionally adds
 * it to the parent, and passes the root to bind(). bind() finds all four children by id in order.
 * It returns a binding only if every child is present; otherwise it throws a NullPointerException
 * with the first missing id's resource name.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.aichat.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Typed handle to activity_use_tutorial: title bar, tutorial picture, and the list under pull-to-refresh. */
public final class ActivityUseTutorialBinding implements ViewBinding {
  /**
   * Set from the view given to bind(), cast to LinearLayout; callers reach it only through
   * getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView useTutorialImage;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityUseTutorialBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ImageView useTutorialImage, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.useTutorialImage = useTutorialImage;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root itself. Attaching, when asked,
    // is done by the addView below.
    View root = inflater.inflate(R.layout.activity_use_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order sets the error: with both use_tutorial_image and recycler_view missing, the
      // message names use_tutorial_image.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.use_tutorial_image;
      ImageView useTutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (useTutorialImage == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast needs a LinearLayout at the
      // top of the layout.
      return new ActivityUseTutorialBinding((LinearLayout) rootView, titleBar, useTutorialImage,
          smartRefreshLayout, recyclerView);
    }
    // id still holds the id whose lookup failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
