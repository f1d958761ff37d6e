/*
 * Gives typed access to the activity_vip_center tree: a LinearLayout root plus fifteen required
 * children. These cover the title bar, a BannerViewPager, two RecyclerViews, a three-part
 * countdown, two payment options, the pay button and the agreement views. inflate builds the tree
 * without attaching it through the inflater, optionally adds it to a parent, then calls bind. bind
 * resolves the children one by one and constructs the binding only when none is absent. The
 * binding only holds references: adapters, text and click handling are left to the code that uses
 * it.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to activity_vip_center. VIPCenterActivity: title bar with the close button, banner and its options, packages, countdown, WeChat/Alipay choice, pay button and agreement.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout titleBar;

  @NonNull
  public final android.widget.ImageView pageFinish;

  /**
   * Typed as the bannerview library's BannerViewPager; a different class under banner_view_pager
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager bannerViewPager;

  /**
   * This list and packageRecyclerView below are separate RecyclerViews, each needing its own
   * adapter and layout manager from the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bannerOptionsRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView packageRecyclerView;

  @NonNull
  public final android.widget.LinearLayout countDownContainer;

  /**
   * The countdown is split across three text views for minutes, seconds and milliseconds; whatever
   * drives the countdown must write all three, as nothing here links them.
   */
  @NonNull
  public final android.widget.TextView countDownMin;

  @NonNull
  public final android.widget.TextView countDownSec;

  @NonNull
  public final android.widget.TextView countDownMillis;

  /**
   * Unlike the special VIP layout, the payment options here are plain TextViews, not LinearLayout
   * containers.
   */
  @NonNull
  public final android.widget.TextView wxPay;

  @NonNull
  public final android.widget.TextView aliPay;

  @NonNull
  public final android.widget.TextView startPay;

  @NonNull
  public final android.widget.ImageView paymentAgreementCheckbox;

  @NonNull
  public final android.widget.TextView agreementText;

  @NonNull
  public final android.widget.TextView paymentAgreementDesc;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ActivityVipCenterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout titleBar, @NonNull android.widget.ImageView pageFinish, @NonNull com.zhpan.bannerview.BannerViewPager bannerViewPager, @NonNull androidx.recyclerview.widget.RecyclerView bannerOptionsRecyclerView, @NonNull androidx.recyclerview.widget.RecyclerView packageRecyclerView, @NonNull android.widget.LinearLayout countDownContainer, @NonNull android.widget.TextView countDownMin, @NonNull android.widget.TextView countDownSec, @NonNull android.widget.TextView countDownMillis, @NonNull android.widget.TextView wxPay, @NonNull android.widget.TextView aliPay, @NonNull android.widget.TextView startPay, @NonNull android.widget.ImageView paymentAgreementCheckbox, @NonNull android.widget.TextView agreementText, @NonNull android.widget.TextView paymentAgreementDesc) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.pageFinish = pageFinish;
    this.bannerViewPager = bannerViewPager;
    this.bannerOptionsRecyclerView = bannerOptionsRecyclerView;
    this.packageRecyclerView = packageRecyclerView;
    this.countDownContainer = countDownContainer;
    this.countDownMin = countDownMin;
    this.countDownSec = countDownSec;
    this.countDownMillis = countDownMillis;
    this.wxPay = wxPay;
    this.aliPay = aliPay;
    this.startPay = startPay;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.agreementText = agreementText;
    this.paymentAgreementDesc = paymentAgreementDesc;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the LinearLayout root, which bind
    // casts; attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block sends every failed lookup to the one error path after it, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.title_bar;
      android.widget.FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Searched from the root, not from titleBar, so page_finish only has to sit somewhere under
      // the root.
      id = R.id.page_finish;
      android.widget.ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.banner_view_pager;
      com.zhpan.bannerview.BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.banner_options_recycler_view;
      androidx.recyclerview.widget.RecyclerView bannerOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.package_recycler_view;
      androidx.recyclerview.widget.RecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.count_down_container;
      android.widget.LinearLayout countDownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countDownContainer == null) {
        break missingId;
      }

      // If count_down_min is absent, the check above stops the method before count_down_sec or
      // count_down_millis are looked up.
      id = R.id.count_down_min;
      android.widget.TextView countDownMin = ViewBindings.findChildViewById(rootView, id);
      if (countDownMin == null) {
        break missingId;
      }

      id = R.id.count_down_sec;
      android.widget.TextView countDownSec = ViewBindings.findChildViewById(rootView, id);
      if (countDownSec == null) {
        break missingId;
      }

      id = R.id.count_down_millis;
      android.widget.TextView countDownMillis = ViewBindings.findChildViewById(rootView, id);
      if (countDownMillis == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      android.widget.TextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.ali_pay;
      android.widget.TextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.start_pay;
      android.widget.TextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.payment_agreement_checkbox;
      android.widget.ImageView paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      android.widget.TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.payment_agreement_desc;
      android.widget.TextView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementDesc == null) {
        break missingId;
      }

      // Runs only when all fifteen views were found; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityVipCenterBinding((android.widget.LinearLayout) rootView, titleBar, pageFinish, bannerViewPager, bannerOptionsRecyclerView, packageRecyclerView, countDownContainer, countDownMin, countDownSec, countDownMillis, wxPay, aliPay, startPay, paymentAgreementCheckbox, agreementText, paymentAgreementDesc);
    }
    // Example: with everything found up to count_down_min but count_down_sec absent, id is
    // R.id.count_down_sec and the message ends in its package:id/count_down_sec resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
