/*
 * Wraps the xpopup_upload_face_video layout. inflate builds the view tree, and bind finds five
 * children beneath the root in a fixed order and passes them with the root to the constructor.
 * Here xpopupClose is an AppCompatTextView rather than an image view, and agreementCheck is a
 * plain View. Fields are final and set once, and the binding keeps no other state.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupUploadFaceVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View agreementCheck;

  @NonNull
  public final AppCompatTextView agreementContent;

  @NonNull
  public final AppCompatTextView startUpload;

  /**
   * videoUrlInput is the only editable view in this binding.
   */
  @NonNull
  public final AppCompatEditText videoUrlInput;

  /**
   * This field is declared as AppCompatTextView, so a layout with another view class under
   * xpopup_close fails in bind with ClassCastException, not the missing-view message.
   */
  @NonNull
  public final AppCompatTextView xpopupClose;

  public XpopupUploadFaceVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View agreementCheck, @NonNull AppCompatTextView agreementContent,
      @NonNull AppCompatTextView startUpload, @NonNull AppCompatEditText videoUrlInput,
      @NonNull AppCompatTextView xpopupClose) {
    this.rootView = rootView;
    this.agreementCheck = agreementCheck;
    this.agreementContent = agreementContent;
    this.startUpload = startUpload;
    this.videoUrlInput = videoUrlInput;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUploadFaceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUploadFaceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater hands back the layout's own root, which bind needs;
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.xpopup_upload_face_video, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUploadFaceVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The order is agreement_check, agreement_content, start_upload, video_url_input, then
      // xpopup_close. If the first three are found and video_url_input is absent, id is
      // R.id.video_url_input at the break, and the xpopup_close lookup never runs.
      id = R.id.agreement_check;
      View agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.agreement_content;
      AppCompatTextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.start_upload;
      AppCompatTextView startUpload = ViewBindings.findChildViewById(rootView, id);
      if (startUpload == null) {
        break missingId;
      }

      id = R.id.video_url_input;
      AppCompatEditText videoUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (videoUrlInput == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // This runs only once all five children are found, and the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new XpopupUploadFaceVideoBinding((ConstraintLayout) rootView, agreementCheck,
          agreementContent, startUpload, videoUrlInput, xpopupClose);
    }
    // Reached only by a break, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
