/*
 * Binds the views of the xpopup_template_one_key_video_config layout: three XRecyclerView lists
 * with bgm, dubbing and model ids, three image titles, a title text, a close image and a
 * start_generate text. The inflate overloads build the root from the layout resource and always
 * finish in bind, which resolves all nine children by id in a fixed order. If any one is absent,
 * bind throws with that child's resource name and no binding is made. Otherwise every field is
 * non-null and fixed for the life of the binding.
 */
package com.elvivan.module.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.build.R;

import me.charity.core.frame.XRecyclerView;

public final class XpopupTemplateOneKeyVideoConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aiVideoConfigDubbingTitle;

  /**
   * Each of the three lists is a separate child; bind checks bgm, then dubbing, then model, so a
   * missing list is reported as the first missing one in that order.
   */
  @NonNull
  public final XRecyclerView bgmRecyclerView;

  @NonNull
  public final XRecyclerView dubbingRecyclerView;

  @NonNull
  public final XRecyclerView modelRecyclerView;

  @NonNull
  public final AppCompatImageView oneKeyVideoConfigBgmTitle;

  @NonNull
  public final AppCompatImageView oneKeyVideoConfigDrawModelTitle;

  @NonNull
  public final AppCompatTextView startGenerate;

  @NonNull
  public final AppCompatImageView xpopupClose;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  public XpopupTemplateOneKeyVideoConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aiVideoConfigDubbingTitle,
      @NonNull XRecyclerView bgmRecyclerView, @NonNull XRecyclerView dubbingRecyclerView,
      @NonNull XRecyclerView modelRecyclerView,
      @NonNull AppCompatImageView oneKeyVideoConfigBgmTitle,
      @NonNull AppCompatImageView oneKeyVideoConfigDrawModelTitle,
      @NonNull AppCompatTextView startGenerate, @NonNull AppCompatImageView xpopupClose,
      @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.aiVideoConfigDubbingTitle = aiVideoConfigDubbingTitle;
    this.bgmRecyclerView = bgmRecyclerView;
    this.dubbingRecyclerView = dubbingRecyclerView;
    this.modelRecyclerView = modelRecyclerView;
    this.oneKeyVideoConfigBgmTitle = oneKeyVideoConfigBgmTitle;
    this.oneKeyVideoConfigDrawModelTitle = oneKeyVideoConfigDrawModelTitle;
    this.startGenerate = startGenerate;
    this.xpopupClose = xpopupClose;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built without a parent's layout params and left
   * unattached for the caller to place.
   */
  @NonNull
  public static XpopupTemplateOneKeyVideoConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupTemplateOneKeyVideoConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; the parent, if given, is used only to build the
    // root's layout params, and the if below does the adding.
    View root = inflater.inflate(R.layout.xpopup_template_one_key_video_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupTemplateOneKeyVideoConfigBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with that child's id.
    int id;
    missingId: {
      // All nine lookups follow the same pattern: set id, look up the child, and leave the block
      // on null, so id always names the lookup that failed.
      id = R.id.ai_video_config_dubbing_title;
      AppCompatImageView aiVideoConfigDubbingTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiVideoConfigDubbingTitle == null) {
        break missingId;
      }

      id = R.id.bgm_recycler_view;
      XRecyclerView bgmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bgmRecyclerView == null) {
        break missingId;
      }

      id = R.id.dubbing_recycler_view;
      XRecyclerView dubbingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dubbingRecyclerView == null) {
        break missingId;
      }

      id = R.id.model_recycler_view;
      XRecyclerView modelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modelRecyclerView == null) {
        break missingId;
      }

      id = R.id.one_key_video_config_bgm_title;
      AppCompatImageView oneKeyVideoConfigBgmTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyVideoConfigBgmTitle == null) {
        break missingId;
      }

      id = R.id.one_key_video_config_draw_model_title;
      AppCompatImageView oneKeyVideoConfigDrawModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyVideoConfigDrawModelTitle == null) {
        break missingId;
      }

      id = R.id.start_generate;
      AppCompatTextView startGenerate = ViewBindings.findChildViewById(rootView, id);
      if (startGenerate == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new XpopupTemplateOneKeyVideoConfigBinding((ConstraintLayout) rootView,
          aiVideoConfigDubbingTitle, bgmRecyclerView, dubbingRecyclerView, modelRecyclerView,
          oneKeyVideoConfigBgmTitle, oneKeyVideoConfigDrawModelTitle, startGenerate, xpopupClose,
          xpopupTitle);
    }
    // For example, a layout without xpopup_title passes the eight earlier checks and ends here
    // with id equal to R.id.xpopup_title, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
