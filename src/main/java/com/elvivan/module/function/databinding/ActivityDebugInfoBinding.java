/*
 * Gives typed access to a ScrollView root and the single TextView inside it, resolved once when
 * bind runs. inflate builds the view tree from the layout and hands it to bind. bind either
 * returns the binding or throws, naming the missing id.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Typed handle to activity_debug_info. DebugInfoActivity: the ids, token, address and ad slots as one text (tap copies it).
 */
public final class ActivityDebugInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.ScrollView rootView;

  @NonNull
  public final android.widget.TextView debugInfo;

  private ActivityDebugInfoBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.TextView debugInfo) {
    this.rootView = rootView;
    this.debugInfo = debugInfo;
  }

  @Override
  @NonNull
  public android.widget.ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. The addView call below then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_debug_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.debug_info;
      // findChildViewById looks through rootView's children, not rootView itself. A root that is
      // not a ViewGroup therefore yields null here and leads to the exception.
      android.widget.TextView debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ScrollView.
      return new ActivityDebugInfoBinding((android.widget.ScrollView) rootView, debugInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
