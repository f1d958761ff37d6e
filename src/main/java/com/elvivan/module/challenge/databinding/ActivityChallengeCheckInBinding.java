/*
 * Inflates activity_challenge_check_in from com.bralevex.action.R and exposes its FrameLayout root
 * with twelve required children. Both inflate overloads pass the new root to bind(). bind() looks
 * the twelve ids up in field order and returns a binding only when every one is found, so all
 * public fields are non-null. The class holds references only: it sets no text, progress, adapter
 * or listener.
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
 * Typed handle to activity_challenge_check_in. ChallengeCheckInActivity: the banner, the days in a row, the calendar, the cashback progress, the check-in button, the rules and the customer-service button.
 */
public final class ActivityChallengeCheckInBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView challengePageBg;

  @NonNull
  public final android.widget.ImageView pageFinish;

  @NonNull
  public final android.widget.TextView continuousCheckInDays;

  @NonNull
  public final android.widget.TextView totalCheckInDays;

  /**
   * Only found here, with no adapter or layout manager attached, so the calendar shows nothing
   * until the caller sets them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView checkInDayList;

  @NonNull
  public final android.widget.TextView checkInTip;

  /**
   * Found as a plain ProgressBar; max and progress keep the layout's values until the caller
   * changes them.
   */
  @NonNull
  public final android.widget.ProgressBar checkInProgress;

  /**
   * Typed as a plain View, so the layout may use any view class for this dot.
   */
  @NonNull
  public final android.view.View progressStartDot;

  @NonNull
  public final android.widget.TextView progressText;

  @NonNull
  public final android.widget.TextView startCheckIn;

  /**
   * Like checkInDayList, the rules list needs its adapter and layout manager from the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView challengeDescList;

  /**
   * Custom widget type: if the layout declares another class under contact_service, bind() fails
   * with ClassCastException.
   */
  @NonNull
  public final com.elvivan.module.common.widget.FloatImageView contactService;

  private ActivityChallengeCheckInBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView challengePageBg, @NonNull android.widget.ImageView pageFinish, @NonNull android.widget.TextView continuousCheckInDays, @NonNull android.widget.TextView totalCheckInDays, @NonNull androidx.recyclerview.widget.RecyclerView checkInDayList, @NonNull android.widget.TextView checkInTip, @NonNull android.widget.ProgressBar checkInProgress, @NonNull android.view.View progressStartDot, @NonNull android.widget.TextView progressText, @NonNull android.widget.TextView startCheckIn, @NonNull androidx.recyclerview.widget.RecyclerView challengeDescList, @NonNull com.elvivan.module.common.widget.FloatImageView contactService) {
    this.rootView = rootView;
    this.challengePageBg = challengePageBg;
    this.pageFinish = pageFinish;
    this.continuousCheckInDays = continuousCheckInDays;
    this.totalCheckInDays = totalCheckInDays;
    this.checkInDayList = checkInDayList;
    this.checkInTip = checkInTip;
    this.checkInProgress = checkInProgress;
    this.progressStartDot = progressStartDot;
    this.progressText = progressText;
    this.startCheckIn = startCheckIn;
    this.challengeDescList = challengeDescList;
    this.contactService = contactService;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes produce no LayoutParams
    // until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so the layout root, not parent, reaches
    // bind().
    View root = inflater.inflate(R.layout.activity_challenge_check_in, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeCheckInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Worked case: if progress_start_dot and contact_service are both missing, the break after
      // the progress_start_dot lookup leaves id on that view, and contact_service is never
      // checked.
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

      id = R.id.continuous_check_in_days;
      android.widget.TextView continuousCheckInDays = ViewBindings.findChildViewById(rootView, id);
      if (continuousCheckInDays == null) {
        break missingId;
      }

      id = R.id.total_check_in_days;
      android.widget.TextView totalCheckInDays = ViewBindings.findChildViewById(rootView, id);
      if (totalCheckInDays == null) {
        break missingId;
      }

      id = R.id.check_in_day_list;
      androidx.recyclerview.widget.RecyclerView checkInDayList = ViewBindings.findChildViewById(rootView, id);
      if (checkInDayList == null) {
        break missingId;
      }

      id = R.id.check_in_tip;
      android.widget.TextView checkInTip = ViewBindings.findChildViewById(rootView, id);
      if (checkInTip == null) {
        break missingId;
      }

      id = R.id.check_in_progress;
      android.widget.ProgressBar checkInProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkInProgress == null) {
        break missingId;
      }

      id = R.id.progress_start_dot;
      android.view.View progressStartDot = ViewBindings.findChildViewById(rootView, id);
      if (progressStartDot == null) {
        break missingId;
      }

      id = R.id.progress_text;
      android.widget.TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.start_check_in;
      android.widget.TextView startCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (startCheckIn == null) {
        break missingId;
      }

      id = R.id.challenge_desc_list;
      androidx.recyclerview.widget.RecyclerView challengeDescList = ViewBindings.findChildViewById(rootView, id);
      if (challengeDescList == null) {
        break missingId;
      }

      id = R.id.contact_service;
      com.elvivan.module.common.widget.FloatImageView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException.
      return new ActivityChallengeCheckInBinding((android.widget.FrameLayout) rootView, challengePageBg, pageFinish, continuousCheckInDays, totalCheckInDays, checkInDayList, checkInTip, checkInProgress, progressStartDot, progressText, startCheckIn, challengeDescList, contactService);
    }
    // getResourceName gives the package:id/entry form for the message; an id with no resource name
    // would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
