/*
 * Binds the fragment_choice_param layout, exposing four XRecyclerView lists, two ConstraintLayout
 * Group helpers, four header image views, a subtitle and a start text view as final fields.
 * Creation flows from either inflate overload into bind. bind looks up all twelve children under
 * the root in declaration order and stops at the first missing one with a NullPointerException
 * carrying that ID's resource name. Only bind, and the inflate methods through it, guarantee that
 * every field is non-null. The public constructor stores whatever it receives.
 */
package com.elvivan.module.chest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.chest.R;

import me.charity.core.frame.XRecyclerView;

public final class FragmentChoiceParamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView bgmRecyclerView;

  /**
   * A ConstraintLayout Group, which references other views by ID rather than containing them. It
   * is still looked up like any other child.
   */
  @NonNull
  public final Group drawModelGroup;

  @NonNull
  public final XRecyclerView dubbingRecyclerView;

  @NonNull
  public final XRecyclerView frameRecyclerView;

  @NonNull
  public final XRecyclerView modelRecyclerView;

  /**
   * Bound to R.id.one_key_video_config_bgm_title, which must be an image view. The other two title
   * icons use the same prefix, and so does the subtitle, which is a text view instead.
   */
  @NonNull
  public final AppCompatImageView bgmTitleIcon;

  @NonNull
  public final AppCompatImageView drawModelTitleIcon;

  @NonNull
  public final AppCompatImageView dubbingTitleIcon;

  @NonNull
  public final AppCompatTextView videoFrameSubtitle;

  @NonNull
  public final AppCompatImageView videoFrameTitleIcon;

  /**
   * Bound to R.id.start_generate and typed as AppCompatTextView, so the layout element must be a
   * text view, not some other widget.
   */
  @NonNull
  public final AppCompatTextView startGenerateButton;

  @NonNull
  public final Group videoFrameGroup;

  /**
   * Several parameters share a type: four XRecyclerView and four AppCompatImageView. A swapped
   * argument in bind would still compile yet bind the wrong views, so the order here and there
   * must stay in step.
   */
  public FragmentChoiceParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView bgmRecyclerView, @NonNull Group drawModelGroup,
      @NonNull XRecyclerView dubbingRecyclerView, @NonNull XRecyclerView frameRecyclerView,
      @NonNull XRecyclerView modelRecyclerView, @NonNull AppCompatImageView bgmTitleIcon,
      @NonNull AppCompatImageView drawModelTitleIcon, @NonNull AppCompatImageView dubbingTitleIcon,
      @NonNull AppCompatTextView videoFrameSubtitle,
      @NonNull AppCompatImageView videoFrameTitleIcon,
      @NonNull AppCompatTextView startGenerateButton, @NonNull Group videoFrameGroup) {
    this.rootView = rootView;
    this.bgmRecyclerView = bgmRecyclerView;
    this.drawModelGroup = drawModelGroup;
    this.dubbingRecyclerView = dubbingRecyclerView;
    this.frameRecyclerView = frameRecyclerView;
    this.modelRecyclerView = modelRecyclerView;
    this.bgmTitleIcon = bgmTitleIcon;
    this.drawModelTitleIcon = drawModelTitleIcon;
    this.dubbingTitleIcon = dubbingTitleIcon;
    this.videoFrameSubtitle = videoFrameSubtitle;
    this.videoFrameTitleIcon = videoFrameTitleIcon;
    this.startGenerateButton = startGenerateButton;
    this.videoFrameGroup = videoFrameGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceParamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true, the root is added through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choice_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceParamBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can name it.
    int id;
    missingId: {
      id = R.id.bgm_recycler_view;
      XRecyclerView bgmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bgmRecyclerView == null) {
        break missingId;
      }

      id = R.id.draw_model_group;
      Group drawModelGroup = ViewBindings.findChildViewById(rootView, id);
      if (drawModelGroup == null) {
        break missingId;
      }

      id = R.id.dubbing_recycler_view;
      XRecyclerView dubbingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dubbingRecyclerView == null) {
        break missingId;
      }

      id = R.id.frame_recycler_view;
      XRecyclerView frameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frameRecyclerView == null) {
        break missingId;
      }

      id = R.id.model_recycler_view;
      XRecyclerView modelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modelRecyclerView == null) {
        break missingId;
      }

      // From here on, the IDs carry the one_key_video_config_ prefix while the fields drop it. For
      // example, the field bgmTitleIcon comes from one_key_video_config_bgm_title.
      id = R.id.one_key_video_config_bgm_title;
      AppCompatImageView bgmTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgmTitleIcon == null) {
        break missingId;
      }

      id = R.id.one_key_video_config_draw_model_title;
      AppCompatImageView drawModelTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawModelTitleIcon == null) {
        break missingId;
      }

      id = R.id.one_key_video_config_dubbing_title;
      AppCompatImageView dubbingTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (dubbingTitleIcon == null) {
        break missingId;
      }

      id = R.id.one_key_video_config_video_frame_subtitle;
      AppCompatTextView videoFrameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameSubtitle == null) {
        break missingId;
      }

      id = R.id.one_key_video_config_video_frame_title;
      AppCompatImageView videoFrameTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameTitleIcon == null) {
        break missingId;
      }

      id = R.id.start_generate;
      AppCompatTextView startGenerateButton = ViewBindings.findChildViewById(rootView, id);
      if (startGenerateButton == null) {
        break missingId;
      }

      id = R.id.video_frame_group;
      Group videoFrameGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameGroup == null) {
        break missingId;
      }

      // Argument order must line up with the constructor's parameters. The four XRecyclerView
      // values in particular can be swapped without a compile error.
      return new FragmentChoiceParamBinding((ConstraintLayout) rootView, bgmRecyclerView,
          drawModelGroup, dubbingRecyclerView, frameRecyclerView, modelRecyclerView, bgmTitleIcon,
          drawModelTitleIcon, dubbingTitleIcon, videoFrameSubtitle, videoFrameTitleIcon,
          startGenerateButton, videoFrameGroup);
    }
    // Example: if every earlier lookup succeeds and start_generate is absent, id equals
    // R.id.start_generate. The message then reads "Missing required view with ID:" followed by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
