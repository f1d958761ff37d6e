/*
 * Wraps an inflated activity_challenge_pay tree in an object with one typed, non-null field per
 * child view the pay screen uses. The inflate overloads build the tree, optionally add it to a
 * parent, and hand its root to bind. bind looks up each child by id under that root, then either
 * builds the binding or throws naming the first id it could not find. After construction, the
 * fields and getRoot only return the views captured at bind time.
 */
package com.elvivan.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to activity_challenge_pay. ChallengePayActivity: the banner, the joined and cashed-back counters, the carousel, the steps, the rules, the comments, the pay ways and the pay button.
 */
public final class ActivityChallengePayBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout so getRoot can return the narrower type; bind casts the
   * passed root to it.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView challengePageBg;

  @NonNull
  public final android.widget.ImageView pageFinish;

  /**
   * Shared with tvTopNum2 to tvTopNum4: setNumberWithAnimation counts from the last value given (0
   * at first) to the new one over 800 ms, cancelling any count still running.
   */
  @NonNull
  public final com.elvivan.module.challenge.widget.ScrollNumberView tvTopNum;

  @NonNull
  public final com.elvivan.module.challenge.widget.ScrollNumberView tvTopNum3;

  /**
   * AutoScrollRecyclerView stays still until the host calls start(), then moves 2 px every 32 ms
   * until stop() or detachment, and it swallows every touch.
   */
  @NonNull
  public final com.elvivan.module.challenge.widget.AutoScrollRecyclerView tvPool;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView step;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView challengeDesc;

  /**
   * Same auto-scrolling widget as tvPool; each runs its own callback, so starting or stopping one
   * leaves the other alone.
   */
  @NonNull
  public final com.elvivan.module.challenge.widget.AutoScrollRecyclerView tvCashbackInfo;

  @NonNull
  public final android.view.View commentMask;

  @NonNull
  public final com.elvivan.module.challenge.widget.ScrollNumberView tvTopNum2;

  @NonNull
  public final com.elvivan.module.challenge.widget.ScrollNumberView tvTopNum4;

  @NonNull
  public final android.widget.LinearLayout wxPayContainer;

  @NonNull
  public final android.widget.LinearLayout aliPayContainer;

  @NonNull
  public final android.widget.TextView startPay;

  /**
   * Private, so instances come only from bind; it stores views already found and does no checks of
   * its own.
   */
  private ActivityChallengePayBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView challengePageBg, @NonNull android.widget.ImageView pageFinish, @NonNull com.elvivan.module.challenge.widget.ScrollNumberView tvTopNum, @NonNull com.elvivan.module.challenge.widget.ScrollNumberView tvTopNum3, @NonNull com.elvivan.module.challenge.widget.AutoScrollRecyclerView tvPool, @NonNull androidx.recyclerview.widget.RecyclerView step, @NonNull androidx.recyclerview.widget.RecyclerView challengeDesc, @NonNull com.elvivan.module.challenge.widget.AutoScrollRecyclerView tvCashbackInfo, @NonNull android.view.View commentMask, @NonNull com.elvivan.module.challenge.widget.ScrollNumberView tvTopNum2, @NonNull com.elvivan.module.challenge.widget.ScrollNumberView tvTopNum4, @NonNull android.widget.LinearLayout wxPayContainer, @NonNull android.widget.LinearLayout aliPayContainer, @NonNull android.widget.TextView startPay) {
    this.rootView = rootView;
    this.challengePageBg = challengePageBg;
    this.pageFinish = pageFinish;
    this.tvTopNum = tvTopNum;
    this.tvTopNum3 = tvTopNum3;
    this.tvPool = tvPool;
    this.step = step;
    this.challengeDesc = challengeDesc;
    this.tvCashbackInfo = tvCashbackInfo;
    this.commentMask = commentMask;
    this.tvTopNum2 = tvTopNum2;
    this.tvTopNum4 = tvTopNum4;
    this.wxPayContainer = wxPayContainer;
    this.aliPayContainer = aliPayContainer;
    this.startPay = startPay;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the call returns the layout's own
    // root rather than the parent and bind gets the FrameLayout it casts; a given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_challenge_pay, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so
      // callers must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengePayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that failed;
    // lookups run in declared order and stop at the first miss. Example: if tv_pool and start_pay
    // are both absent, tv_pool is reached first and only it is reported.
    missingId: {
      id = R.id.challenge_page_bg;
      android.widget.ImageView challengePageBg = ViewBindings.findChildViewById(rootView, id);
      if (challengePageBg == null) {
        break missingId;
      }

      id = R.id.page_finish;
      android.widget.ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.tv_top_num;
      // The generic lookup is cast at this assignment, so a tv_top_num of another class raises
      // ClassCastException instead of the missing-view error.
      com.elvivan.module.challenge.widget.ScrollNumberView tvTopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum == null) {
        break missingId;
      }

      id = R.id.tv_top_num3;
      com.elvivan.module.challenge.widget.ScrollNumberView tvTopNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum3 == null) {
        break missingId;
      }

      id = R.id.tv_pool;
      com.elvivan.module.challenge.widget.AutoScrollRecyclerView tvPool = ViewBindings.findChildViewById(rootView, id);
      if (tvPool == null) {
        break missingId;
      }

      id = R.id.step;
      androidx.recyclerview.widget.RecyclerView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.challenge_desc;
      androidx.recyclerview.widget.RecyclerView challengeDesc = ViewBindings.findChildViewById(rootView, id);
      if (challengeDesc == null) {
        break missingId;
      }

      id = R.id.tv_cashback_info;
      com.elvivan.module.challenge.widget.AutoScrollRecyclerView tvCashbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackInfo == null) {
        break missingId;
      }

      id = R.id.comment_mask;
      android.view.View commentMask = ViewBindings.findChildViewById(rootView, id);
      if (commentMask == null) {
        break missingId;
      }

      id = R.id.tv_top_num2;
      com.elvivan.module.challenge.widget.ScrollNumberView tvTopNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum2 == null) {
        break missingId;
      }

      id = R.id.tv_top_num4;
      com.elvivan.module.challenge.widget.ScrollNumberView tvTopNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum4 == null) {
        break missingId;
      }

      id = R.id.wx_pay_container;
      android.widget.LinearLayout wxPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (wxPayContainer == null) {
        break missingId;
      }

      id = R.id.ali_pay_container;
      android.widget.LinearLayout aliPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (aliPayContainer == null) {
        break missingId;
      }

      id = R.id.start_pay;
      android.widget.TextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new ActivityChallengePayBinding((android.widget.FrameLayout) rootView, challengePageBg, pageFinish, tvTopNum, tvTopNum3, tvPool, step, challengeDesc, tvCashbackInfo, commentMask, tvTopNum2, tvTopNum4, wxPayContainer, aliPayContainer, startPay);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // id/page_finish when page_finish was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
