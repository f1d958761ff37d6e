/*
 * Wraps the inflated tutorial layout as a LinearLayout root plus four typed child views. inflate
 * builds the tree and delegates to bind, which looks the children up by id and builds the object
 * only when none is missing, so no field is ever null. PSLink2VideoTutorialActivity reads
 * titleLayout and pageFinish from it in onCreate and onClick.
 */
package com.elvivan.module.evmeria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to activity_ps_link_2_video_tutorial. PSLink2VideoTutorialActivity: title bar with back, the example.
 */
public final class ActivityPsLink2VideoTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView examplePic;

  @NonNull
  public final ImageView pageFinish;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleName;

  private ActivityPsLink2VideoTutorialBinding(@NonNull LinearLayout rootView, @NonNull ImageView examplePic, @NonNull ImageView pageFinish, @NonNull RelativeLayout titleLayout, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.examplePic = examplePic;
    this.pageFinish = pageFinish;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsLink2VideoTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsLink2VideoTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ps_link_2_video_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsLink2VideoTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked as example_pic, page_finish, title_layout, title_name; the first null
      // found is the one named in the exception.
      id = R.id.example_pic;
      ImageView examplePic = ViewBindings.findChildViewById(rootView, id);
      if (examplePic == null) {
        break missingId;
      }

      id = R.id.page_finish;
      ImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is another
      // type, even after all four children were found.
      return new ActivityPsLink2VideoTutorialBinding((LinearLayout) rootView, examplePic, pageFinish, titleLayout, titleName);
    }
    // id still holds the lookup that failed when the labeled block was left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
