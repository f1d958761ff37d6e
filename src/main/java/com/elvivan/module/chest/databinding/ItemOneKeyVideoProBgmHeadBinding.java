/*
 * Binds item_one_key_video_pro_bgm_head, a ConstraintLayout root holding one text view, clear_bgm.
 * inflate creates the tree and bind finds that child. If the child is absent, bind throws a
 * NullPointerException carrying its resource name instead of returning a binding.
 */
package com.elvivan.module.chest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.chest.R;

public final class ItemOneKeyVideoProBgmHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView clearBgm;

  public ItemOneKeyVideoProBgmHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clearBgm) {
    this.rootView = rootView;
    this.clearBgm = clearBgm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOneKeyVideoProBgmHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOneKeyVideoProBgmHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_one_key_video_pro_bgm_head, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOneKeyVideoProBgmHeadBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs, so a break always means clear_bgm was not found.
    missingId: {
      id = R.id.clear_bgm;
      AppCompatTextView clearBgm = ViewBindings.findChildViewById(rootView, id);
      if (clearBgm == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast.
      return new ItemOneKeyVideoProBgmHeadBinding((ConstraintLayout) rootView, clearBgm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
