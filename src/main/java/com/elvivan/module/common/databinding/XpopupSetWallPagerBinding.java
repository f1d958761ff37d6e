/*
 * Binds xpopup_set_wall_pager to a LinearLayoutCompat root, three AppCompatTextView children and
 * the module's VideoView. It uses the same field names and ids as the call-show binding, but
 * against its own layout resource. Callers reach it through inflate, which ends in bind, or
 * construct it directly, since the constructor and rootView are public. bind checks the four ids
 * in a fixed order and throws on the first one absent.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.VideoView;
import com.bralevex.action.R;

/**
 * Binding for the live-wallpaper popup: the looping preview video, its text and the confirm and cancel buttons.
 */
public final class XpopupSetWallPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Direct construction skips every lookup and null check that bind performs.
   */
  public XpopupSetWallPagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnConfirm,
      @NonNull AppCompatTextView tvContent,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupSetWallPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSetWallPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Ids such as btn_cancel are shared with xpopup_set_call_show, but each lookup searches only
    // under the root inflated here. parent only supplies layout params, and addView needs it
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_set_wall_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupSetWallPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Example: if btn_cancel is absent, id is R.id.btn_cancel at the break and none of the later
      // ids are checked.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new XpopupSetWallPagerBinding((LinearLayoutCompat) rootView, btnCancel, btnConfirm, tvContent, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
