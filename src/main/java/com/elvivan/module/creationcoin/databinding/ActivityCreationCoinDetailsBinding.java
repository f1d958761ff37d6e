/*
 * Wraps the creation-coin details screen layout so callers reach its views as typed fields instead
 * of repeated id lookups. inflate builds the view tree from the layout resource and always passes
 * it to bind. bind finds the seven required children in a fixed order and either returns a holder
 * or throws naming the first absent id. The constructor is private, so instances come only from
 * inflate or bind, and every field is set once there.
 */
package com.elvivan.module.creationcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to activity_creation_coin_details. CreationCoinDetailsActivity: title bar with close, the balance, recharge buttons, tabs (all / gained / spent) and their pages.
 */
public final class ActivityCreationCoinDetailsBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a layout whose root has another type fails with
   * a ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout titleBar;

  @NonNull
  public final android.widget.ImageView pageFinish;

  @NonNull
  public final android.widget.TextView balance;

  @NonNull
  public final android.widget.TextView rechargeCoin;

  @NonNull
  public final android.widget.TextView startRecharge;

  @NonNull
  public final me.charity.core.frame.tablayout.SlidingTabLayout slidingTabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  private ActivityCreationCoinDetailsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout titleBar, @NonNull android.widget.ImageView pageFinish, @NonNull android.widget.TextView balance, @NonNull android.widget.TextView rechargeCoin, @NonNull android.widget.TextView startRecharge, @NonNull me.charity.core.frame.tablayout.SlidingTabLayout slidingTabLayout, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.pageFinish = pageFinish;
    this.balance = balance;
    this.rechargeCoin = rechargeCoin;
    this.startRecharge = startRecharge;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static ActivityCreationCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // params here, and the addView below does the attaching, so a null parent with attachToParent
    // true throws on that call.
    View root = inflater.inflate(R.layout.activity_creation_coin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationCoinDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if the layout lacks recharge_coin, the first three lookups succeed and id still
    // holds R.id.recharge_coin at the break. The message then reads "Missing required view with
    // ID: " followed by the full resource name in package:id/recharge_coin form.
    missingId: {
      id = R.id.title_bar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      android.widget.FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.page_finish;
      android.widget.ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.balance;
      android.widget.TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.recharge_coin;
      android.widget.TextView rechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCoin == null) {
        break missingId;
      }

      id = R.id.start_recharge;
      android.widget.TextView startRecharge = ViewBindings.findChildViewById(rootView, id);
      if (startRecharge == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      me.charity.core.frame.tablayout.SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      androidx.viewpager2.widget.ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityCreationCoinDetailsBinding((android.widget.LinearLayout) rootView, titleBar, pageFinish, balance, rechargeCoin, startRecharge, slidingTabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
