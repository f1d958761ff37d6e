/*
 * Binds the lyrics writing layout to typed references for its text inputs, clear icon, labels,
 * generate controls, bottom container and style list. Either inflate overload inflates the layout
 * and passes the root to bind. bind resolves twelve required children in a fixed order and builds
 * the object through the constructor, or throws naming the first ID it could not find. The result
 * only holds final references, and getRoot returns the top ConstraintLayout.
 */
package com.elvivan.module.beltara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.beltara.R;

import me.charity.core.frame.XRecyclerView;

public final class FragmentLyricsWritingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView creationCoin;

  @NonNull
  public final AppCompatTextView creationCoinDesc;

  /**
   * lyricsInput, musicNameInput and musicStyleInput share the AppCompatEditText type, so swapping
   * two of them in the constructor call would still compile; the order in bind must match the
   * parameter list.
   */
  @NonNull
  public final AppCompatEditText lyricsInput;

  @NonNull
  public final AppCompatImageView lyricsInputClear;

  @NonNull
  public final AppCompatTextView lyricsMaxEms;

  @NonNull
  public final AppCompatEditText musicNameInput;

  @NonNull
  public final AppCompatEditText musicStyleInput;

  /**
   * Held as plain View, unlike startGenerateLyrics, which is typed as a text view.
   */
  @NonNull
  public final View startGenerate;

  @NonNull
  public final AppCompatTextView startGenerateLyrics;

  @NonNull
  public final AppCompatTextView styleRecommendTitle;

  @NonNull
  public final XRecyclerView styleRecyclerView;

  public FragmentLyricsWritingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatTextView creationCoin,
      @NonNull AppCompatTextView creationCoinDesc, @NonNull AppCompatEditText lyricsInput,
      @NonNull AppCompatImageView lyricsInputClear, @NonNull AppCompatTextView lyricsMaxEms,
      @NonNull AppCompatEditText musicNameInput, @NonNull AppCompatEditText musicStyleInput,
      @NonNull View startGenerate, @NonNull AppCompatTextView startGenerateLyrics,
      @NonNull AppCompatTextView styleRecommendTitle, @NonNull XRecyclerView styleRecyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.creationCoin = creationCoin;
    this.creationCoinDesc = creationCoinDesc;
    this.lyricsInput = lyricsInput;
    this.lyricsInputClear = lyricsInputClear;
    this.lyricsMaxEms = lyricsMaxEms;
    this.musicNameInput = musicNameInput;
    this.musicStyleInput = musicStyleInput;
    this.startGenerate = startGenerate;
    this.startGenerateLyrics = startGenerateLyrics;
    this.styleRecommendTitle = styleRecommendTitle;
    this.styleRecyclerView = styleRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can build layout params from it. The view is attached
    // separately below when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lyrics_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout because the successful return casts it. That cast runs
   * only after all twelve lookups succeed, so a missing child is reported before a wrong root
   * type.
   */
  @NonNull
  public static FragmentLyricsWritingBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the error lines with id left at the failing lookup. For
    // example, if lyrics_max_ems is absent, the five earlier lookups succeed and the message names
    // lyrics_max_ems.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      id = R.id.lyrics_input;
      AppCompatEditText lyricsInput = ViewBindings.findChildViewById(rootView, id);
      if (lyricsInput == null) {
        break missingId;
      }

      id = R.id.lyrics_input_clear;
      AppCompatImageView lyricsInputClear = ViewBindings.findChildViewById(rootView, id);
      if (lyricsInputClear == null) {
        break missingId;
      }

      id = R.id.lyrics_max_ems;
      AppCompatTextView lyricsMaxEms = ViewBindings.findChildViewById(rootView, id);
      if (lyricsMaxEms == null) {
        break missingId;
      }

      id = R.id.music_name_input;
      AppCompatEditText musicNameInput = ViewBindings.findChildViewById(rootView, id);
      if (musicNameInput == null) {
        break missingId;
      }

      id = R.id.music_style_input;
      AppCompatEditText musicStyleInput = ViewBindings.findChildViewById(rootView, id);
      if (musicStyleInput == null) {
        break missingId;
      }

      id = R.id.start_generate;
      View startGenerate = ViewBindings.findChildViewById(rootView, id);
      if (startGenerate == null) {
        break missingId;
      }

      id = R.id.start_generate_lyrics;
      AppCompatTextView startGenerateLyrics = ViewBindings.findChildViewById(rootView, id);
      if (startGenerateLyrics == null) {
        break missingId;
      }

      id = R.id.style_recommend_title;
      AppCompatTextView styleRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (styleRecommendTitle == null) {
        break missingId;
      }

      id = R.id.style_recycler_view;
      // A view found under this ID that is not an XRecyclerView throws ClassCastException at
      // assignment instead of taking the missing-ID path.
      XRecyclerView styleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (styleRecyclerView == null) {
        break missingId;
      }

      return new FragmentLyricsWritingBinding((ConstraintLayout) rootView, bottomLayout,
          creationCoin, creationCoinDesc, lyricsInput, lyricsInputClear, lyricsMaxEms,
          musicNameInput, musicStyleInput, startGenerate, startGenerateLyrics, styleRecommendTitle,
          styleRecyclerView);
    }
    // getResourceName resolves the failing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
