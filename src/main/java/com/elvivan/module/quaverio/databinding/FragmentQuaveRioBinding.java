/*
 * Wraps the views of the fragment_image_to_video layout: a blurred bottom area, two XRecyclerView
 * lists, a prompt input with its length text, clear button, seek bar and options, an upload image
 * area, and start actions. inflate builds the tree and passes its root to bind, which looks up
 * nineteen child ids in order and fills container from the root itself. Construction happens only
 * once every lookup succeeds, so an instance from bind has no null fields. The first missing id is
 * reported in a NullPointerException, and a root that is not a ConstraintLayout fails a cast.
 * After construction the fields never change.
 */
package com.elvivan.module.quaverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.quaverio.R;

import eightbitlab.com.blurview.BlurView;

import me.charity.core.frame.XRecyclerView;

public final class FragmentQuaveRioBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns this ConstraintLayout, and bind passes the same object as
   * container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A BlurView looked up by id; it is the first lookup, so its absence is reported before any
   * other check, including the root cast.
   */
  @NonNull
  public final BlurView bottomLayout;

  /**
   * Not looked up by id: bind fills it with the root, so through bind container and rootView are
   * one ConstraintLayout and changes made through either affect the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView creationCoin;

  @NonNull
  public final AppCompatTextView creationCoinDesc;

  @NonNull
  public final AppCompatImageView cropUploadPicture;

  @NonNull
  public final AppCompatImageView imageTitle;

  /**
   * Both list fields share the XRecyclerView type and differ only in id, so material_recycler_view
   * and prompt_recycler_view must be on the intended lists in the layout.
   */
  @NonNull
  public final XRecyclerView materialRecyclerView;

  @NonNull
  public final AppCompatTextView promptImagination;

  @NonNull
  public final AppCompatImageView promptInputClear;

  @NonNull
  public final AppCompatTextView promptOptimization;

  @NonNull
  public final XRecyclerView promptRecyclerView;

  @NonNull
  public final AppCompatTextView promptRelevance;

  /**
   * Typed AppCompatSeekBar, so the view under prompt_seek_bar must be that class or a subclass or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar promptSeekBar;

  /**
   * The prompt text input; promptWordLength and promptInputClear are separate views, and nothing
   * here links them to this field.
   */
  @NonNull
  public final AppCompatEditText promptWordInput;

  @NonNull
  public final AppCompatTextView promptWordLength;

  @NonNull
  public final AppCompatImageView startGallery;

  @NonNull
  public final AppCompatTextView startGenerate;

  @NonNull
  public final ConstraintLayout uploadImageLayout;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final AppCompatImageView userImageClear;

  /**
   * Takes container as its own argument even though bind passes the root for both it and rootView;
   * a caller building an instance directly may pass different views, so code that relies on them
   * being the same should come through bind.
   */
  public FragmentQuaveRioBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView bottomLayout, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView creationCoin, @NonNull AppCompatTextView creationCoinDesc,
      @NonNull AppCompatImageView cropUploadPicture, @NonNull AppCompatImageView imageTitle,
      @NonNull XRecyclerView materialRecyclerView, @NonNull AppCompatTextView promptImagination,
      @NonNull AppCompatImageView promptInputClear, @NonNull AppCompatTextView promptOptimization,
      @NonNull XRecyclerView promptRecyclerView, @NonNull AppCompatTextView promptRelevance,
      @NonNull AppCompatSeekBar promptSeekBar, @NonNull AppCompatEditText promptWordInput,
      @NonNull AppCompatTextView promptWordLength, @NonNull AppCompatImageView startGallery,
      @NonNull AppCompatTextView startGenerate, @NonNull ConstraintLayout uploadImageLayout,
      @NonNull AppCompatImageView userImage, @NonNull AppCompatImageView userImageClear) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.creationCoin = creationCoin;
    this.creationCoinDesc = creationCoinDesc;
    this.cropUploadPicture = cropUploadPicture;
    this.imageTitle = imageTitle;
    this.materialRecyclerView = materialRecyclerView;
    this.promptImagination = promptImagination;
    this.promptInputClear = promptInputClear;
    this.promptOptimization = promptOptimization;
    this.promptRecyclerView = promptRecyclerView;
    this.promptRelevance = promptRelevance;
    this.promptSeekBar = promptSeekBar;
    this.promptWordInput = promptWordInput;
    this.promptWordLength = promptWordLength;
    this.startGallery = startGallery;
    this.startGenerate = startGenerate;
    this.uploadImageLayout = uploadImageLayout;
    this.userImage = userImage;
    this.userImageClear = userImageClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuaveRioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuaveRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater create layout params because attachToRoot is false; the later
    // addView does the attaching. attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_image_to_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so trees built here get the same nineteen lookups and the
    // same failure messages.
    return bind(root);
  }

  @NonNull
  public static FragmentQuaveRioBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error message.
    int id;
    // id is set before each lookup, so a null result breaks out with id naming that view; later
    // ids are not checked. If start_gallery and user_image are both absent, only start_gallery is
    // reported.
    missingId: {
      id = R.id.bottom_layout;
      BlurView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root is cast here, after bottom_layout was found: if bottom_layout is missing the
      // NullPointerException comes first; otherwise a root that is not a ConstraintLayout throws
      // ClassCastException at this line, before any other lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.creation_coin;
      // Each result is cast to the variable's type on assignment, so a view of another class under
      // this id throws ClassCastException rather than breaking out.
      AppCompatTextView creationCoin = ViewBindings.findChildViewById(rootView, id);
      if (creationCoin == null) {
        break missingId;
      }

      id = R.id.creation_coin_desc;
      AppCompatTextView creationCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (creationCoinDesc == null) {
        break missingId;
      }

      id = R.id.crop_upload_picture;
      AppCompatImageView cropUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (cropUploadPicture == null) {
        break missingId;
      }

      id = R.id.image_title;
      AppCompatImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.material_recycler_view;
      // The first of the two XRecyclerView lookups; a missing material_recycler_view stops bind
      // before prompt_recycler_view is ever searched for.
      XRecyclerView materialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialRecyclerView == null) {
        break missingId;
      }

      id = R.id.prompt_imagination;
      AppCompatTextView promptImagination = ViewBindings.findChildViewById(rootView, id);
      if (promptImagination == null) {
        break missingId;
      }

      id = R.id.prompt_input_clear;
      AppCompatImageView promptInputClear = ViewBindings.findChildViewById(rootView, id);
      if (promptInputClear == null) {
        break missingId;
      }

      id = R.id.prompt_optimization;
      AppCompatTextView promptOptimization = ViewBindings.findChildViewById(rootView, id);
      if (promptOptimization == null) {
        break missingId;
      }

      id = R.id.prompt_recycler_view;
      XRecyclerView promptRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promptRecyclerView == null) {
        break missingId;
      }

      id = R.id.prompt_relevance;
      AppCompatTextView promptRelevance = ViewBindings.findChildViewById(rootView, id);
      if (promptRelevance == null) {
        break missingId;
      }

      id = R.id.prompt_seek_bar;
      AppCompatSeekBar promptSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (promptSeekBar == null) {
        break missingId;
      }

      id = R.id.prompt_word_input;
      AppCompatEditText promptWordInput = ViewBindings.findChildViewById(rootView, id);
      if (promptWordInput == null) {
        break missingId;
      }

      id = R.id.prompt_word_length;
      AppCompatTextView promptWordLength = ViewBindings.findChildViewById(rootView, id);
      if (promptWordLength == null) {
        break missingId;
      }

      id = R.id.start_gallery;
      AppCompatImageView startGallery = ViewBindings.findChildViewById(rootView, id);
      if (startGallery == null) {
        break missingId;
      }

      id = R.id.start_generate;
      AppCompatTextView startGenerate = ViewBindings.findChildViewById(rootView, id);
      if (startGenerate == null) {
        break missingId;
      }

      id = R.id.upload_image_layout;
      ConstraintLayout uploadImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageLayout == null) {
        break missingId;
      }

      id = R.id.user_image;
      AppCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_image_clear;
      AppCompatImageView userImageClear = ViewBindings.findChildViewById(rootView, id);
      if (userImageClear == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast here matches the one that
      // made container, so both fields get the same object.
      return new FragmentQuaveRioBinding((ConstraintLayout) rootView, bottomLayout, container,
          creationCoin, creationCoinDesc, cropUploadPicture, imageTitle, materialRecyclerView,
          promptImagination, promptInputClear, promptOptimization, promptRecyclerView,
          promptRelevance, promptSeekBar, promptWordInput, promptWordLength, startGallery,
          startGenerate, uploadImageLayout, userImage, userImageClear);
    }
    // The message uses the full resource name of the first failed lookup, e.g. one ending in
    // id/user_image_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
