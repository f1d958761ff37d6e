/*
 * Binds the xpopup_draw_one_key_video_config layout, the largest here, with fourteen required
 * children under a ConstraintLayout root. There are three XRecyclerViews, four title images, a
 * nested ConstraintLayout, two plain Views, three text views and a close image. The inflate
 * overloads inflate the layout and call bind on its root. bind looks each child up in turn and
 * stops at the first one absent, throwing with that id's name. Only a complete set reaches the
 * constructor, which keeps every reference in a final field.
 */
package com.elvivan.module.draw.databinding;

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

import com.elvivan.module.draw.R;

import me.charity.core.frame.XRecyclerView;

public final class XpopupDrawOneKeyVideoConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView bgmRecyclerView;

  @NonNull
  public final XRecyclerView frameRecyclerView;

  @NonNull
  public final AppCompatImageView bgmTitle;

  @NonNull
  public final AppCompatImageView frameTitle;

  @NonNull
  public final AppCompatImageView picTitle;

  @NonNull
  public final AppCompatImageView screenSwitchTitle;

  @NonNull
  public final XRecyclerView picRecyclerView;

  @NonNull
  public final View screenSwitchAdd;

  @NonNull
  public final ConstraintLayout screenSwitchConfigLayout;

  @NonNull
  public final View screenSwitchReduce;

  @NonNull
  public final AppCompatTextView screenSwitchTime;

  @NonNull
  public final AppCompatTextView startGenerate;

  @NonNull
  public final AppCompatImageView xpopupClose;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  /**
   * Parameters follow the same order as the lookups in bind, not the order in which the fields are
   * declared. Several parameters share a type, such as three XRecyclerViews and four
   * AppCompatImageViews, so a misordered call still compiles but binds the wrong views.
   */
  public XpopupDrawOneKeyVideoConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView bgmRecyclerView, @NonNull XRecyclerView frameRecyclerView,
      @NonNull AppCompatImageView bgmTitle, @NonNull AppCompatImageView frameTitle,
      @NonNull AppCompatImageView picTitle, @NonNull AppCompatImageView screenSwitchTitle,
      @NonNull XRecyclerView picRecyclerView, @NonNull View screenSwitchAdd,
      @NonNull ConstraintLayout screenSwitchConfigLayout, @NonNull View screenSwitchReduce,
      @NonNull AppCompatTextView screenSwitchTime, @NonNull AppCompatTextView startGenerate,
      @NonNull AppCompatImageView xpopupClose, @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.bgmRecyclerView = bgmRecyclerView;
    this.frameRecyclerView = frameRecyclerView;
    this.bgmTitle = bgmTitle;
    this.frameTitle = frameTitle;
    this.picTitle = picTitle;
    this.screenSwitchTitle = screenSwitchTitle;
    this.picRecyclerView = picRecyclerView;
    this.screenSwitchAdd = screenSwitchAdd;
    this.screenSwitchConfigLayout = screenSwitchConfigLayout;
    this.screenSwitchReduce = screenSwitchReduce;
    this.screenSwitchTime = screenSwitchTime;
    this.startGenerate = startGenerate;
    this.xpopupClose = xpopupClose;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupDrawOneKeyVideoConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupDrawOneKeyVideoConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. attachToParent true leads to addView on the parent,
    // so the parent must then be non-null.
    View root = inflater.inflate(R.layout.xpopup_draw_one_key_video_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupDrawOneKeyVideoConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are tried in alphabetical order of their names, from bgm_recycler_view to
      // xpopup_title. When several are absent, the earliest in that order is the one reported.
      id = R.id.bgm_recycler_view;
      XRecyclerView bgmRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bgmRecyclerView == null) {
        break missingId;
      }

      id = R.id.frame_recycler_view;
      XRecyclerView frameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frameRecyclerView == null) {
        break missingId;
      }

      // The four title fields drop the one_key_video_config_ prefix of their ids. For example,
      // bgmTitle is bound to one_key_video_config_bgm_title.
      id = R.id.one_key_video_config_bgm_title;
      AppCompatImageView bgmTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgmTitle == null) {
        break missingId;
      }

      id = R.id.one_key_video_config_frame_title;
      AppCompatImageView frameTitle = ViewBindings.findChildViewById(rootView, id);
      if (frameTitle == null) {
        break missingId;
      }

      id = R.id.one_key_video_config_pic_title;
      AppCompatImageView picTitle = ViewBindings.findChildViewById(rootView, id);
      if (picTitle == null) {
        break missingId;
      }

      id = R.id.one_key_video_config_screen_switch_title;
      AppCompatImageView screenSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenSwitchTitle == null) {
        break missingId;
      }

      // pic_recycler_view sorts after the one_key_video_config_ titles, so it is checked here
      // rather than next to the other two recycler views.
      id = R.id.pic_recycler_view;
      XRecyclerView picRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerView == null) {
        break missingId;
      }

      // screen_switch_add and screen_switch_reduce are typed as plain View, so any view class with
      // these ids satisfies the lookup.
      id = R.id.screen_switch_add;
      View screenSwitchAdd = ViewBindings.findChildViewById(rootView, id);
      if (screenSwitchAdd == null) {
        break missingId;
      }

      // screen_switch_config_layout is a nested ConstraintLayout found under the root, separate
      // from the root passed to the constructor.
      id = R.id.screen_switch_config_layout;
      ConstraintLayout screenSwitchConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenSwitchConfigLayout == null) {
        break missingId;
      }

      id = R.id.screen_switch_reduce;
      View screenSwitchReduce = ViewBindings.findChildViewById(rootView, id);
      if (screenSwitchReduce == null) {
        break missingId;
      }

      id = R.id.screen_switch_time;
      AppCompatTextView screenSwitchTime = ViewBindings.findChildViewById(rootView, id);
      if (screenSwitchTime == null) {
        break missingId;
      }

      id = R.id.start_generate;
      AppCompatTextView startGenerate = ViewBindings.findChildViewById(rootView, id);
      if (startGenerate == null) {
        break missingId;
      }

      // xpopup_close is also looked up by xpopup_draw_frame's binding. Each bind call searches
      // only its own root, so the shared name does not mix up the two layouts.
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

      // The cast requires the root to be a ConstraintLayout. A different root type throws a
      // ClassCastException only after all fourteen lookups succeed.
      return new XpopupDrawOneKeyVideoConfigBinding((ConstraintLayout) rootView, bgmRecyclerView,
          frameRecyclerView, bgmTitle, frameTitle, picTitle, screenSwitchTitle, picRecyclerView,
          screenSwitchAdd, screenSwitchConfigLayout, screenSwitchReduce, screenSwitchTime,
          startGenerate, xpopupClose, xpopupTitle);
    }
    // Reached only through a break, with id holding the failed lookup. For example, a missing
    // start_generate yields a message ending in id/start_generate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
