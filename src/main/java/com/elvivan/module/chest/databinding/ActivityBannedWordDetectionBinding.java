/*
 * Maps the view tree of layout activity_banned_word_detection onto typed final fields. The inflate
 * overloads build the tree and pass its root to bind. bind finds four required children and wraps
 * them, with the root, in one object whose fields never change. Callers then reach each view
 * through a field, and getRoot hands back the top view to place on screen.
 */
package com.elvivan.module.chest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.chest.R;

import me.charity.core.frame.XNestedScrollView;

public final class ActivityBannedWordDetectionBinding implements ViewBinding {
  /**
   * Typed as XNestedScrollView, so bind only succeeds when the layout's top element is that class;
   * any other root fails the cast in bind.
   */
  @NonNull
  public final XNestedScrollView rootView;

  @NonNull
  public final AppCompatTextView clearOrPaste;

  @NonNull
  public final AppCompatEditText contentInput;

  @NonNull
  public final AppCompatTextView copyContent;

  @NonNull
  public final AppCompatTextView startDetection;

  public ActivityBannedWordDetectionBinding(@NonNull XNestedScrollView rootView,
      @NonNull AppCompatTextView clearOrPaste, @NonNull AppCompatEditText contentInput,
      @NonNull AppCompatTextView copyContent, @NonNull AppCompatTextView startDetection) {
    this.rootView = rootView;
    this.clearOrPaste = clearOrPaste;
    this.contentInput = contentInput;
    this.copyContent = copyContent;
    this.startDetection = startDetection;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannedWordDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only so the root gets layout params suited to it, and always
   * attaches by hand afterwards; attachToParent true therefore needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static ActivityBannedWordDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_banned_word_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannedWordDetectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to the ID just tried: if clear_or_paste is
    // found but content_input is not, the error names content_input and the last two views are
    // never searched.
    missingId: {
      id = R.id.clear_or_paste;
      AppCompatTextView clearOrPaste = ViewBindings.findChildViewById(rootView, id);
      if (clearOrPaste == null) {
        break missingId;
      }

      id = R.id.content_input;
      AppCompatEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.copy_content;
      AppCompatTextView copyContent = ViewBindings.findChildViewById(rootView, id);
      if (copyContent == null) {
        break missingId;
      }

      id = R.id.start_detection;
      AppCompatTextView startDetection = ViewBindings.findChildViewById(rootView, id);
      if (startDetection == null) {
        break missingId;
      }

      return new ActivityBannedWordDetectionBinding((XNestedScrollView) rootView, clearOrPaste,
          contentInput, copyContent, startDetection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
