/*
 * Gives the report form's code typed access to the activity_user_report views: two text inputs,
 * the image list and the submit control. Either inflate overload leads to bind, which looks up
 * reason_input, recycler_view, phone_input and start_report in that order. bind throws a
 * NullPointerException naming the first one it cannot find, so a returned binding has all four
 * fields set.
 */
package com.elvivan.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.mine.R;

/**
 * Typed handle to activity_user_report: the report form.
 */
public final class ActivityUserReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both inputs are EditText, so entered text comes back from getText() as an Editable rather than
   * a String.
   */
  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView startReport;

  private ActivityUserReportBinding(@NonNull LinearLayout rootView, @NonNull EditText reasonInput, @NonNull RecyclerView recyclerView, @NonNull EditText phoneInput, @NonNull TextView startReport) {
    this.rootView = rootView;
    this.reasonInput = reasonInput;
    this.recyclerView = recyclerView;
    this.phoneInput = phoneInput;
    this.startReport = startReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so a non-null parent just provides layout parameters.
    // attachToParent triggers addView below, which throws with a null parent.
    View root = inflater.inflate(R.layout.activity_user_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.reason_input;
      EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked only after reason_input and recycler_view are found; if both of those are present
      // and phone_input is not, the message names phone_input.
      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.start_report;
      TextView startReport = ViewBindings.findChildViewById(rootView, id);
      if (startReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws; constructor arguments follow the
      // lookup order.
      return new ActivityUserReportBinding((LinearLayout) rootView, reasonInput, recyclerView, phoneInput, startReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
