/*
 * Wraps the inflated link-edit popup so code reaches its close icon, link input and convert button
 * as typed fields. inflate creates the tree and passes it to bind. bind looks the three ids up in
 * order and returns the wrapper only when all are present; otherwise it throws, naming the first
 * absent id.
 */
package com.elvivan.module.oralvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.oralvideo.R;

/**
 * Typed handle to popup_video_link_edit. VideoLinkEditPopup: close, the share link, start converting.
 */
public final class PopupVideoLinkEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popupClose;

  @NonNull
  public final TextView startConvert;

  @NonNull
  public final EditText videoLinkInput;

  private PopupVideoLinkEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView popupClose, @NonNull TextView startConvert, @NonNull EditText videoLinkInput) {
    this.rootView = rootView;
    this.popupClose = popupClose;
    this.startConvert = startConvert;
    this.videoLinkInput = videoLinkInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoLinkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoLinkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is done separately; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_video_link_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoLinkEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order matters only for reporting: if popup_close and video_link_input are both absent, the
    // exception names popup_close.
    missingId: {
      id = R.id.popup_close;
      ImageView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.start_convert;
      TextView startConvert = ViewBindings.findChildViewById(rootView, id);
      if (startConvert == null) {
        break missingId;
      }

      id = R.id.video_link_input;
      EditText videoLinkInput = ViewBindings.findChildViewById(rootView, id);
      if (videoLinkInput == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new PopupVideoLinkEditBinding((LinearLayout) rootView, popupClose, startConvert, videoLinkInput);
    }
    // getResourceName yields the full package:type/entry name for the id that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
