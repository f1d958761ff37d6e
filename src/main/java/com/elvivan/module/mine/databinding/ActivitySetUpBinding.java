/*
 * Collects the settings screen's views from activity_set_up into twenty-one public final fields
 * plus a private root, so screen code can set texts and listeners without its own id lookups.
 * Inflation routes through bind, which resolves the children one at a time in a fixed order, from
 * title_bar down to log_out. The constructor takes them in that same order. The first lookup that
 * comes back null ends the search and goes into the exception message, so a layout missing several
 * ids reports only the earliest in that order.
 */
package com.elvivan.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hjq.bar.TitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.mine.R;

/**
 * Typed handle to activity_set_up: the settings screen.
 */
public final class ActivitySetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the third-party TitleBar view, so the layout's title_bar entry must be that class or
   * a subclass.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView equityCode;

  @NonNull
  public final TextView voiceSet;

  @NonNull
  public final TextView myCollection;

  @NonNull
  public final TextView callerShow;

  @NonNull
  public final TextView wallPager;

  @NonNull
  public final TextView subscribeManager;

  @NonNull
  public final TextView userReport;

  @NonNull
  public final TextView filingInfo;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userPrivacy;

  @NonNull
  public final TextView pureMode;

  /**
   * Held as a LinearLayout, not a TextView, so callers can attach listeners to the whole row but
   * cannot set text on it directly.
   */
  @NonNull
  public final LinearLayout checkVersion;

  /**
   * A separate TextView from the checkVersion row, so any version text is set through this field.
   */
  @NonNull
  public final TextView appVersion;

  /**
   * Also held as a LinearLayout; any text for this row has to go through a TextView field such as
   * mobileNo, since LinearLayout has no text.
   */
  @NonNull
  public final LinearLayout userMobile;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final TextView permissionManage;

  @NonNull
  public final TextView debugInfo;

  @NonNull
  public final TextView debugShowView;

  @NonNull
  public final TextView logOff;

  @NonNull
  public final TextView logOut;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; parameters follow the lookup order in bind.
   */
  private ActivitySetUpBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView equityCode, @NonNull TextView voiceSet, @NonNull TextView myCollection, @NonNull TextView callerShow, @NonNull TextView wallPager, @NonNull TextView subscribeManager, @NonNull TextView userReport, @NonNull TextView filingInfo, @NonNull TextView userAgreement, @NonNull TextView userPrivacy, @NonNull TextView pureMode, @NonNull LinearLayout checkVersion, @NonNull TextView appVersion, @NonNull LinearLayout userMobile, @NonNull TextView mobileNo, @NonNull TextView permissionManage, @NonNull TextView debugInfo, @NonNull TextView debugShowView, @NonNull TextView logOff, @NonNull TextView logOut) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.equityCode = equityCode;
    this.voiceSet = voiceSet;
    this.myCollection = myCollection;
    this.callerShow = callerShow;
    this.wallPager = wallPager;
    this.subscribeManager = subscribeManager;
    this.userReport = userReport;
    this.filingInfo = filingInfo;
    this.userAgreement = userAgreement;
    this.userPrivacy = userPrivacy;
    this.pureMode = pureMode;
    this.checkVersion = checkVersion;
    this.appVersion = appVersion;
    this.userMobile = userMobile;
    this.mobileNo = mobileNo;
    this.permissionManage = permissionManage;
    this.debugInfo = debugInfo;
    this.debugShowView = debugShowView;
    this.logOff = logOff;
    this.logOut = logOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root's layout parameters from the XML are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is passed, so the parent only shapes layout parameters.
    // addView below attaches when asked and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.title_bar;
      // findChildViewById searches the views below rootView; a lookup that returns null breaks out
      // with id still holding this step's value.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.equity_code;
      TextView equityCode = ViewBindings.findChildViewById(rootView, id);
      if (equityCode == null) {
        break missingId;
      }

      id = R.id.voice_set;
      TextView voiceSet = ViewBindings.findChildViewById(rootView, id);
      if (voiceSet == null) {
        break missingId;
      }

      id = R.id.my_collection;
      TextView myCollection = ViewBindings.findChildViewById(rootView, id);
      if (myCollection == null) {
        break missingId;
      }

      id = R.id.caller_show;
      TextView callerShow = ViewBindings.findChildViewById(rootView, id);
      if (callerShow == null) {
        break missingId;
      }

      id = R.id.wall_pager;
      TextView wallPager = ViewBindings.findChildViewById(rootView, id);
      if (wallPager == null) {
        break missingId;
      }

      id = R.id.subscribe_manager;
      TextView subscribeManager = ViewBindings.findChildViewById(rootView, id);
      if (subscribeManager == null) {
        break missingId;
      }

      id = R.id.user_report;
      TextView userReport = ViewBindings.findChildViewById(rootView, id);
      if (userReport == null) {
        break missingId;
      }

      id = R.id.filing_info;
      TextView filingInfo = ViewBindings.findChildViewById(rootView, id);
      if (filingInfo == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      TextView userPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacy == null) {
        break missingId;
      }

      id = R.id.pure_mode;
      TextView pureMode = ViewBindings.findChildViewById(rootView, id);
      if (pureMode == null) {
        break missingId;
      }

      id = R.id.check_version;
      // The generic lookup returns whatever view carries check_version. If the layout gives it a
      // type other than LinearLayout, this assignment throws a ClassCastException instead of
      // reaching the missing-id path.
      LinearLayout checkVersion = ViewBindings.findChildViewById(rootView, id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      LinearLayout userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.permission_manage;
      TextView permissionManage = ViewBindings.findChildViewById(rootView, id);
      if (permissionManage == null) {
        break missingId;
      }

      id = R.id.debug_info;
      TextView debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      id = R.id.debug_show_view;
      TextView debugShowView = ViewBindings.findChildViewById(rootView, id);
      if (debugShowView == null) {
        break missingId;
      }

      id = R.id.log_off;
      TextView logOff = ViewBindings.findChildViewById(rootView, id);
      if (logOff == null) {
        break missingId;
      }

      id = R.id.log_out;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root must itself be a LinearLayout
      // or this cast throws.
      return new ActivitySetUpBinding((LinearLayout) rootView, titleBar, equityCode, voiceSet, myCollection, callerShow, wallPager, subscribeManager, userReport, filingInfo, userAgreement, userPrivacy, pureMode, checkVersion, appVersion, userMobile, mobileNo, permissionManage, debugInfo, debugShowView, logOff, logOut);
    }
    // Example: if title_bar is present but equity_code is not, id equals R.id.equity_code here and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
