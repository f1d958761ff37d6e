/*
 * Binds the views of the fragment_ai_draw_style layout to typed final fields. inflate builds the
 * view tree and passes its root to bind, which looks up seven required children by id in a fixed
 * order and either constructs the binding or throws, naming the first id it could not find. The
 * object holds only these references and no other state.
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

import com.elvivan.module.common.widget.FloatImageView;
import com.elvivan.module.theme.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentAiDrawStyleBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to ConstraintLayout, so the layout must use one as its
   * root element.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView drawBanner;

  @NonNull
  public final FloatImageView quickStartOneKeyVideo;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView startMyCreate;

  @NonNull
  public final AppCompatTextView startMyOneKeyVideo;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Assigns each field once without checking; only bind guarantees that the arguments are
   * non-null.
   */
  public FragmentAiDrawStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView drawBanner, @NonNull FloatImageView quickStartOneKeyVideo,
      @NonNull XRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull AppCompatTextView startMyCreate, @NonNull AppCompatTextView startMyOneKeyVideo,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.drawBanner = drawBanner;
    this.quickStartOneKeyVideo = quickStartOneKeyVideo;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.startMyCreate = startMyCreate;
    this.startMyOneKeyVideo = startMyOneKeyVideo;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiDrawStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiDrawStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params and does not attach; attaching here
    // would make it return parent instead of the layout's root.
    View root = inflater.inflate(R.layout.fragment_ai_draw_style, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiDrawStyleBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error path can report exactly which view was
    // missing.
    int id;
    // Any break leaves this block early and falls through to the throw; only when all seven
    // lookups succeed is the binding returned.
    missingId: {
      id = R.id.draw_banner;
      AppCompatImageView drawBanner = ViewBindings.findChildViewById(rootView, id);
      if (drawBanner == null) {
        break missingId;
      }

      id = R.id.quick_start_one_key_video;
      // The lookup result is cast to FloatImageView, so a view of another class under this id
      // throws ClassCastException rather than taking the missing-view path.
      FloatImageView quickStartOneKeyVideo = ViewBindings.findChildViewById(rootView, id);
      if (quickStartOneKeyVideo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.start_my_create;
      AppCompatTextView startMyCreate = ViewBindings.findChildViewById(rootView, id);
      if (startMyCreate == null) {
        break missingId;
      }

      id = R.id.start_my_one_key_video;
      AppCompatTextView startMyOneKeyVideo = ViewBindings.findChildViewById(rootView, id);
      if (startMyOneKeyVideo == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a missing child is reported before
      // a wrong root type.
      return new FragmentAiDrawStyleBinding((ConstraintLayout) rootView, drawBanner,
          quickStartOneKeyVideo, recyclerView, smartRefreshLayout, startMyCreate,
          startMyOneKeyVideo, titleLayout);
    }
    // For example, if draw_banner is found but quick_start_one_key_video is not, id still holds
    // the second id, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
