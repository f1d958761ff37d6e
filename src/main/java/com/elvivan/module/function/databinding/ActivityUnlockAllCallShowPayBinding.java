/*
 * Gives typed access to the activity_unlock_all_call_show_pay tree: a ConstraintLayout root, a
 * VideoView, an image view, the two LinearLayouts wx_pay_layout and ali_pay_layout, and a
 * start_pay text view. The inflate overloads create the tree and call bind. Bind resolves each
 * child with findViewById and throws at the first one missing. The private constructor runs only
 * once all five are present, so every field of a built binding is non-null.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

/** View binding of layout/activity_unlock_all_call_show_pay.xml. */
public final class ActivityUnlockAllCallShowPayBinding implements ViewBinding {
  /**
   * Returned from getRoot; obtained in bind by casting the passed view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final LinearLayout wxPayLayout;

  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final AppCompatTextView startPay;

  private ActivityUnlockAllCallShowPayBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView videoView, @NonNull AppCompatImageView pageFinish, @NonNull LinearLayout wxPayLayout, @NonNull LinearLayout aliPayLayout, @NonNull AppCompatTextView startPay) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.pageFinish = pageFinish;
    this.wxPayLayout = wxPayLayout;
    this.aliPayLayout = aliPayLayout;
    this.startPay = startPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockAllCallShowPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockAllCallShowPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater use it for layout params only; the
    // attach below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unlock_all_call_show_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockAllCallShowPayBinding bind(@NonNull View rootView) {
    // findViewById matches rootView too, not only its descendants.
    VideoView videoView = rootView.findViewById(R.id.video_view);
    if (videoView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.video_view)));
    }
    AppCompatImageView pageFinish = rootView.findViewById(R.id.page_finish);
    if (pageFinish == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.page_finish)));
    }
    // The two layouts are separate required views; if both wx_pay_layout and ali_pay_layout are
    // missing, the exception names wx_pay_layout because it is checked first.
    LinearLayout wxPayLayout = rootView.findViewById(R.id.wx_pay_layout);
    if (wxPayLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.wx_pay_layout)));
    }
    LinearLayout aliPayLayout = rootView.findViewById(R.id.ali_pay_layout);
    if (aliPayLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ali_pay_layout)));
    }
    AppCompatTextView startPay = rootView.findViewById(R.id.start_pay);
    if (startPay == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.start_pay)));
    }
    // Runs only when none of the five lookups returned null; the cast requires a ConstraintLayout
    // at the layout's root.
    return new ActivityUnlockAllCallShowPayBinding((ConstraintLayout) rootView, videoView, pageFinish, wxPayLayout, aliPayLayout, startPay);
  }
}
