/*
 * Gives typed access to the root and sixteen child views of the text-to-video form layout. inflate
 * builds the view tree from R.layout.fragment_text_to_video and hands its root to bind. bind looks
 * up each required child by id in a fixed order. It then either returns a binding holding all of
 * them or throws, naming the first id it could not find. Every field is set once in the private
 * constructor and not changed after.
 */
package com.elvivan.module.texttovideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import eightbitlab.com.blurview.BlurView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.texttovideo.R;

/** View binding of fragment_text_to_video, in the form the view-binding compiler writes. */
public final class FragmentTextToVideoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout blurTarget;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout cameraControlLayout;

  @NonNull
  public final AppCompatTextView cameraMovementText;

  @NonNull
  public final AppCompatTextView creationCoin;

  @NonNull
  public final AppCompatTextView creationCoinDesc;

  @NonNull
  public final AppCompatEditText creativeDescInput;

  @NonNull
  public final AppCompatTextView creativityCount;

  @NonNull
  public final AppCompatImageView creativityInputClear;

  @NonNull
  public final RecyclerView creativityRecycler;

  @NonNull
  public final AppCompatTextView negativePromptCount;

  @NonNull
  public final AppCompatEditText negativePromptInput;

  @NonNull
  public final AppCompatImageView negativePromptInputClear;

  @NonNull
  public final RecyclerView ratioRecycler;

  @NonNull
  public final AppCompatTextView startGenerate;

  @NonNull
  public final AppCompatSeekBar strengthSeekBar;

  /**
   * Private, so bind is the only way in; by the time it runs, every argument has passed bind's
   * null check.
   */
  private FragmentTextToVideoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout blurTarget, @NonNull BlurView blurView, @NonNull ConstraintLayout cameraControlLayout, @NonNull AppCompatTextView cameraMovementText, @NonNull AppCompatTextView creationCoin, @NonNull AppCompatTextView creationCoinDesc, @NonNull AppCompatEditText creativeDescInput, @NonNull AppCompatTextView creativityCount, @NonNull AppCompatImageView creativityInputClear, @NonNull RecyclerView creativityRecycler, @NonNull AppCompatTextView negativePromptCount, @NonNull AppCompatEditText negativePromptInput, @NonNull AppCompatImageView negativePromptInputClear, @NonNull RecyclerView ratioRecycler, @NonNull AppCompatTextView startGenerate, @NonNull AppCompatSeekBar strengthSeekBar) {
    this.rootView = rootView;
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.cameraControlLayout = cameraControlLayout;
    this.cameraMovementText = cameraMovementText;
    this.creationCoin = creationCoin;
    this.creationCoinDesc = creationCoinDesc;
    this.creativeDescInput = creativeDescInput;
    this.creativityCount = creativityCount;
    this.creativityInputClear = creativityInputClear;
    this.creativityRecycler = creativityRecycler;
    this.negativePromptCount = negativePromptCount;
    this.negativePromptInput = negativePromptInput;
    this.negativePromptInputClear = negativePromptInputClear;
    this.ratioRecycler = ratioRecycler;
    this.startGenerate = startGenerate;
    this.strengthSeekBar = strengthSeekBar;
  }

  /**
   * Callers attach or display this view; every other field is a descendant found inside it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view detached; with a null parent the layout root gets no layout params from the
   * XML, so the container the caller adds it to supplies them.
   */
  @NonNull
  public static FragmentTextToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false and adds the view itself, because inflating with true would return
   * the parent instead of the layout root that bind needs; the parent still supplies layout
   * params.
   */
  @NonNull
  public static FragmentTextToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_to_video, parent, false);
    // When attachToParent is true, a null parent makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextToVideoBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id that was not found.
    int id;
    // A null lookup breaks out of this labeled block; only when all sixteen children are found
    // does control reach the return inside it.
    missingId: {
      id = R.id.blur_target;
      // findChildViewById looks through rootView's descendants, not rootView itself, and returns
      // null when no view has the id; a view with the id but another class fails at the assignment
      // with ClassCastException.
      ConstraintLayout blurTarget = ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.camera_control_layout;
      ConstraintLayout cameraControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraControlLayout == null) {
        break missingId;
      }

      id = R.id.camera_movement_text;
      AppCompatTextView cameraMovementText = ViewBindings.findChildViewById(rootView, id);
      if (cameraMovementText == null) {
        break missingId;
      }

      id = R.id.creation_coin;
      AppCompatTextView creationCoin = ViewBindings.findChildViewById(rootView, id);
      if (creationCoin == null) {
        break missingId;
      }

      id = R.id.creation_coin_desc;
      AppCompatTextView creationCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (creationCoinDesc == null) {
        break missingId;
      }

      id = R.id.creative_desc_input;
      AppCompatEditText creativeDescInput = ViewBindings.findChildViewById(rootView, id);
      if (creativeDescInput == null) {
        break missingId;
      }

      id = R.id.creativity_count;
      AppCompatTextView creativityCount = ViewBindings.findChildViewById(rootView, id);
      if (creativityCount == null) {
        break missingId;
      }

      id = R.id.creativity_input_clear;
      AppCompatImageView creativityInputClear = ViewBindings.findChildViewById(rootView, id);
      if (creativityInputClear == null) {
        break missingId;
      }

      id = R.id.creativity_recycler;
      RecyclerView creativityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (creativityRecycler == null) {
        break missingId;
      }

      id = R.id.negative_prompt_count;
      AppCompatTextView negativePromptCount = ViewBindings.findChildViewById(rootView, id);
      if (negativePromptCount == null) {
        break missingId;
      }

      id = R.id.negative_prompt_input;
      AppCompatEditText negativePromptInput = ViewBindings.findChildViewById(rootView, id);
      if (negativePromptInput == null) {
        break missingId;
      }

      id = R.id.negative_prompt_input_clear;
      AppCompatImageView negativePromptInputClear = ViewBindings.findChildViewById(rootView, id);
      if (negativePromptInputClear == null) {
        break missingId;
      }

      id = R.id.ratio_recycler;
      RecyclerView ratioRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ratioRecycler == null) {
        break missingId;
      }

      id = R.id.start_generate;
      AppCompatTextView startGenerate = ViewBindings.findChildViewById(rootView, id);
      if (startGenerate == null) {
        break missingId;
      }

      // Checked last: if the layout lacked strength_seek_bar, the fifteen earlier lookups succeed,
      // id stays R.id.strength_seek_bar and the exception names that entry.
      id = R.id.strength_seek_bar;
      AppCompatSeekBar strengthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (strengthSeekBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new FragmentTextToVideoBinding((LinearLayout) rootView, blurTarget, blurView, cameraControlLayout, cameraMovementText, creationCoin, creationCoinDesc, creativeDescInput, creativityCount, creativityInputClear, creativityRecycler, negativePromptCount, negativePromptInput, negativePromptInputClear, ratioRecycler, startGenerate, strengthSeekBar);
    }
    // getResourceName returns the package:type/entry form of the id, which keeps the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
