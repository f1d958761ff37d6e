/*
 * Inflates fragment_one_key_music and exposes its LinearLayout root with eight required children:
 * four text views, two edit texts, one image view and one RecyclerView. Both inflate overloads
 * funnel into bind(). bind() resolves the ids in declaration order and stops at the first one
 * missing. The binding only holds references: it sets no text, listener or adapter.
 */
package com.elvivan.module.beltara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.beltara.R;

/** View binding of fragment_one_key_music, in the form the view-binding compiler writes. */
public final class FragmentOneKeyMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView creationCoin;

  @NonNull
  public final AppCompatTextView creationCoinDesc;

  @NonNull
  public final AppCompatEditText titleInput;

  @NonNull
  public final AppCompatEditText musicCreativityInput;

  @NonNull
  public final AppCompatTextView creativityInputCount;

  @NonNull
  public final AppCompatImageView creativityInputClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startGenerate;

  private FragmentOneKeyMusicBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView creationCoin, @NonNull AppCompatTextView creationCoinDesc, @NonNull AppCompatEditText titleInput, @NonNull AppCompatEditText musicCreativityInput, @NonNull AppCompatTextView creativityInputCount, @NonNull AppCompatImageView creativityInputClear, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView startGenerate) {
    this.rootView = rootView;
    this.creationCoin = creationCoin;
    this.creationCoinDesc = creationCoinDesc;
    this.titleInput = titleInput;
    this.musicCreativityInput = musicCreativityInput;
    this.creativityInputCount = creativityInputCount;
    this.creativityInputClear = creativityInputClear;
    this.recyclerView = recyclerView;
    this.startGenerate = startGenerate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneKeyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes produce no LayoutParams until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneKeyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the addView below does the attaching, so
    // bind() still receives the layout root.
    View root = inflater.inflate(R.layout.fragment_one_key_music, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneKeyMusicBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if title_input and recycler_view are both absent, the break at the title_input
    // check leaves id = R.id.title_input, so only that name is reported and recycler_view is never
    // looked up.
    missingId: {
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

      id = R.id.title_input;
      AppCompatEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.music_creativity_input;
      AppCompatEditText musicCreativityInput = ViewBindings.findChildViewById(rootView, id);
      if (musicCreativityInput == null) {
        break missingId;
      }

      id = R.id.creativity_input_count;
      AppCompatTextView creativityInputCount = ViewBindings.findChildViewById(rootView, id);
      if (creativityInputCount == null) {
        break missingId;
      }

      id = R.id.creativity_input_clear;
      AppCompatImageView creativityInputClear = ViewBindings.findChildViewById(rootView, id);
      if (creativityInputClear == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView comes back with no adapter or layout manager; the caller must attach both
      // before it shows any items.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_generate;
      AppCompatTextView startGenerate = ViewBindings.findChildViewById(rootView, id);
      if (startGenerate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type fails with
      // ClassCastException.
      return new FragmentOneKeyMusicBinding((LinearLayout) rootView, creationCoin, creationCoinDesc, titleInput, musicCreativityInput, creativityInputCount, creativityInputClear, recyclerView, startGenerate);
    }
    // getResourceName gives the package:id/entry form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
