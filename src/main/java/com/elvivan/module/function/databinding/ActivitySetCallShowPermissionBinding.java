/*
 * Holds the views of the activity_set_call_show_permission layout: four ConstraintLayout sections,
 * four text views and a oneKeyStart text view, each kept in a final field. Bind finds the nine
 * views under the given root and passes them to the constructor, and both inflate overloads route
 * through bind. A layout that lacks any of the nine ids makes bind throw rather than return a
 * binding with a gap. Nothing here touches permissions; the class only hands out the views.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class ActivitySetCallShowPermissionBinding implements ViewBinding {
    /**
     * The cast in bind means the top element of the layout has to be a ConstraintLayout; other
     * root types fail with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout, so the view with this id must be one; a view of another type
     * under this id makes bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout callPhonePermissionLayout;

    @NonNull
    public final ConstraintLayout contractPermissionLayout;

    @NonNull
    public final ConstraintLayout floatWindowPermissionLayout;

    @NonNull
    public final ConstraintLayout notificationPermissionLayout;

    @NonNull
    public final AppCompatTextView oneKeyStart;

    @NonNull
    public final AppCompatTextView startCallPhonePermission;

    @NonNull
    public final AppCompatTextView startContractPermission;

    @NonNull
    public final AppCompatTextView startFloatWindowPermission;

    @NonNull
    public final AppCompatTextView startNotificationPermission;

    /**
     * Accepts the views in the same order bind finds them and keeps them unchanged; the
     * constructor itself checks none of them.
     */
    public ActivitySetCallShowPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout callPhonePermissionLayout,
            @NonNull ConstraintLayout contractPermissionLayout,
            @NonNull ConstraintLayout floatWindowPermissionLayout,
            @NonNull ConstraintLayout notificationPermissionLayout,
            @NonNull AppCompatTextView oneKeyStart,
            @NonNull AppCompatTextView startCallPhonePermission,
            @NonNull AppCompatTextView startContractPermission,
            @NonNull AppCompatTextView startFloatWindowPermission,
            @NonNull AppCompatTextView startNotificationPermission) {
        this.rootView = rootView;
        this.callPhonePermissionLayout = callPhonePermissionLayout;
        this.contractPermissionLayout = contractPermissionLayout;
        this.floatWindowPermissionLayout = floatWindowPermissionLayout;
        this.notificationPermissionLayout = notificationPermissionLayout;
        this.oneKeyStart = oneKeyStart;
        this.startCallPhonePermission = startCallPhonePermission;
        this.startContractPermission = startContractPermission;
        this.startFloatWindowPermission = startFloatWindowPermission;
        this.startNotificationPermission = startNotificationPermission;
    }

    /**
     * Returns the ConstraintLayout type rather than a plain View, so callers can use its
     * ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and no attachment, so the
     * root comes back detached and its layout_ attributes are not applied.
     */
    @NonNull
    public static ActivitySetCallShowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetCallShowPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes the inflater return the layout's root instead of the parent,
        // while a non-null parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_set_call_show_permission, parent, false);
        // The view is added to the parent by hand only when asked; passing a null parent with true
        // fails with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks nine ids in a fixed order, the four section layouts first and then the five text
     * views, searching inside the root's children but not the root itself. A found view whose
     * class does not match its local's type throws ClassCastException on assignment.
     */
    @NonNull
    public static ActivitySetCallShowPermissionBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be named in the exception.
        int id;
        // The first null lookup breaks out of this block, so the constructor below runs only when
        // all nine views were found.
        missingId: {
            id = R.id.call_phone_permission_layout;
            ConstraintLayout callPhonePermissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (callPhonePermissionLayout == null) {
                break missingId;
            }

            id = R.id.contract_permission_layout;
            ConstraintLayout contractPermissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (contractPermissionLayout == null) {
                break missingId;
            }

            id = R.id.float_window_permission_layout;
            ConstraintLayout floatWindowPermissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (floatWindowPermissionLayout == null) {
                break missingId;
            }

            id = R.id.notification_permission_layout;
            ConstraintLayout notificationPermissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (notificationPermissionLayout == null) {
                break missingId;
            }

            id = R.id.one_key_start;
            AppCompatTextView oneKeyStart = ViewBindings.findChildViewById(rootView, id);
            if (oneKeyStart == null) {
                break missingId;
            }

            id = R.id.start_call_phone_permission;
            AppCompatTextView startCallPhonePermission = ViewBindings.findChildViewById(rootView, id);
            if (startCallPhonePermission == null) {
                break missingId;
            }

            id = R.id.start_contract_permission;
            AppCompatTextView startContractPermission = ViewBindings.findChildViewById(rootView, id);
            if (startContractPermission == null) {
                break missingId;
            }

            id = R.id.start_float_window_permission;
            AppCompatTextView startFloatWindowPermission = ViewBindings.findChildViewById(rootView, id);
            if (startFloatWindowPermission == null) {
                break missingId;
            }

            id = R.id.start_notification_permission;
            AppCompatTextView startNotificationPermission = ViewBindings.findChildViewById(rootView, id);
            if (startNotificationPermission == null) {
                break missingId;
            }

            return new ActivitySetCallShowPermissionBinding((ConstraintLayout) rootView,
                    callPhonePermissionLayout, contractPermissionLayout, floatWindowPermissionLayout,
                    notificationPermissionLayout, oneKeyStart, startCallPhonePermission,
                    startContractPermission, startFloatWindowPermission,
                    startNotificationPermission);
        }
        // Example: if notification_permission_layout were absent, the three earlier lookups pass,
        // none of the text views is searched for, and id names that layout when the message is
        // built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
