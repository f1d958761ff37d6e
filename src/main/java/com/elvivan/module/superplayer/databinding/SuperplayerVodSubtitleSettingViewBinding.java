/*
 * Binds the superplayer_vod_subtitle_setting_view layout to typed fields for its seventeen
 * required children: four spinners, their four containers and four labels, three buttons and two
 * divider views. inflate produces the view tree and then delegates to bind. bind can also be given
 * any tree already holding these ids. bind resolves every child before it builds the object, so a
 * binding either has all seventeen references or is never created.
 */
package com.elvivan.module.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.superplayer.R;

/**
 * The fields are final and set only by the constructor, so one binding always points at a single
 * tree.
 */
public final class SuperplayerVodSubtitleSettingViewBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Spinner fontColorSpinner;

  @NonNull
  public final Spinner fontSizeSpinner;

  @NonNull
  public final Spinner outlineColorSpinner;

  @NonNull
  public final Spinner outlineWidthSpinner;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RelativeLayout fontColorLayout;

  @NonNull
  public final TextView fontColorText;

  @NonNull
  public final RelativeLayout fontSizeLayout;

  @NonNull
  public final TextView fontSizeText;

  @NonNull
  public final RelativeLayout outlineColorLayout;

  @NonNull
  public final TextView outlineColorText;

  @NonNull
  public final RelativeLayout outlineWidthLayout;

  @NonNull
  public final TextView outlineWidthText;

  @NonNull
  public final Button resetButton;

  /**
   * Declared as a plain View, so the lookup for view_divide accepts any view type that carries
   * that id. The same holds for dividerTwo.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTwo;

  /**
   * Parameters match the order of the lookups in bind. Several adjacent ones share a type, such as
   * the four Spinners and the RelativeLayout and TextView pairs, so a mix-up would compile
   * silently.
   */
  public SuperplayerVodSubtitleSettingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner fontColorSpinner, @NonNull Spinner fontSizeSpinner,
      @NonNull Spinner outlineColorSpinner, @NonNull Spinner outlineWidthSpinner,
      @NonNull ImageView backButton, @NonNull Button doneButton,
      @NonNull RelativeLayout fontColorLayout, @NonNull TextView fontColorText,
      @NonNull RelativeLayout fontSizeLayout, @NonNull TextView fontSizeText,
      @NonNull RelativeLayout outlineColorLayout, @NonNull TextView outlineColorText,
      @NonNull RelativeLayout outlineWidthLayout, @NonNull TextView outlineWidthText,
      @NonNull Button resetButton, @NonNull View divider, @NonNull View dividerTwo) {
    this.rootView = rootView;
    this.fontColorSpinner = fontColorSpinner;
    this.fontSizeSpinner = fontSizeSpinner;
    this.outlineColorSpinner = outlineColorSpinner;
    this.outlineWidthSpinner = outlineWidthSpinner;
    this.backButton = backButton;
    this.doneButton = doneButton;
    this.fontColorLayout = fontColorLayout;
    this.fontColorText = fontColorText;
    this.fontSizeLayout = fontSizeLayout;
    this.fontSizeText = fontSizeText;
    this.outlineColorLayout = outlineColorLayout;
    this.outlineColorText = outlineColorText;
    this.outlineWidthLayout = outlineWidthLayout;
    this.outlineWidthText = outlineWidthText;
    this.resetButton = resetButton;
    this.divider = divider;
    this.dividerTwo = dividerTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVodSubtitleSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodSubtitleSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container, while attachToRoot false
    // leaves the actual attach to the check below.
    View root = inflater.inflate(R.layout.superplayer_vod_subtitle_setting_view, parent, false);
    // parent must not be null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodSubtitleSettingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and stops at the first one that is missing.
    int id;
    // Every failed lookup breaks to the shared error code below, and id still holds the id that
    // failed.
    missingId: {
      // The spinners are checked first. A tree lacking both sp_font_color and
      // subtitle_setting_reset reports only sp_font_color.
      id = R.id.sp_font_color;
      Spinner fontColorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fontColorSpinner == null) {
        break missingId;
      }

      id = R.id.sp_font_size;
      Spinner fontSizeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSpinner == null) {
        break missingId;
      }

      id = R.id.sp_outline_color;
      Spinner outlineColorSpinner = ViewBindings.findChildViewById(rootView, id);
      if (outlineColorSpinner == null) {
        break missingId;
      }

      id = R.id.sp_outline_width;
      Spinner outlineWidthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (outlineWidthSpinner == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_done;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_font_color_rv;
      RelativeLayout fontColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontColorLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_font_color_tv;
      TextView fontColorText = ViewBindings.findChildViewById(rootView, id);
      if (fontColorText == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_font_size_rv;
      RelativeLayout fontSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_font_size_tv;
      TextView fontSizeText = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeText == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_outline_color_rv;
      RelativeLayout outlineColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (outlineColorLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_outline_color_tv;
      TextView outlineColorText = ViewBindings.findChildViewById(rootView, id);
      if (outlineColorText == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_outline_width_rv;
      RelativeLayout outlineWidthLayout = ViewBindings.findChildViewById(rootView, id);
      if (outlineWidthLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_outline_width_tv;
      TextView outlineWidthText = ViewBindings.findChildViewById(rootView, id);
      if (outlineWidthText == null) {
        break missingId;
      }

      id = R.id.subtitle_setting_reset;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_divide_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      // Runs only once all seventeen lookups have returned a view. The root cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new SuperplayerVodSubtitleSettingViewBinding((RelativeLayout) rootView, fontColorSpinner,
          fontSizeSpinner, outlineColorSpinner, outlineWidthSpinner, backButton, doneButton,
          fontColorLayout, fontColorText, fontSizeLayout, fontSizeText, outlineColorLayout,
          outlineColorText, outlineWidthLayout, outlineWidthText, resetButton, divider, dividerTwo);
    }
    // Converts the failed numeric id into its resource name, so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
