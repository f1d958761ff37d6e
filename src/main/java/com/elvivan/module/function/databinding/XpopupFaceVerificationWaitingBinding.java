/*
 * Binds xpopup_face_verification_waiting, a LinearLayout root with one ProgressBar child. inflate
 * builds the root, attaches it when asked, and passes it to bind. bind looks up progress_bar among
 * the root's descendants and either returns the wrapped pair or throws NullPointerException naming
 * that id.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to xpopup_face_verification_waiting. FaceVerificationWaitingXPopup: the check's progress.
 */
public final class XpopupFaceVerificationWaitingBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  private XpopupFaceVerificationWaitingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFaceVerificationWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFaceVerificationWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.xpopup_face_verification_waiting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupFaceVerificationWaitingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // A descendant with this id that is not a ProgressBar throws ClassCastException on
      // assignment.
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view message.
      return new XpopupFaceVerificationWaitingBinding((android.widget.LinearLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
