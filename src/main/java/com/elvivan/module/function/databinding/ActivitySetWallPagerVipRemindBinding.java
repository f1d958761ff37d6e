/*
 * Exposes the activity_set_wall_pager_vip_remind tree as a ConstraintLayout root plus an image
 * view, four text views and a VideoView. Inflating goes through bind, which checks the six
 * children in a fixed order inside a labeled block. A null result breaks out to one shared throw.
 * The public constructor stores views directly, so it lets code that already has the views skip
 * the lookups.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

/**
 * Holds the 6 required child views of activity_set_wall_pager_vip_remind and its ConstraintLayout root.
 */
public final class ActivitySetWallPagerVipRemindBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView pageFinish;

    @NonNull
    public final AppCompatTextView startVipCenter;

    @NonNull
    public final AppCompatTextView remindText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final VideoView videoView;

    public ActivitySetWallPagerVipRemindBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView pageFinish,
            @NonNull AppCompatTextView startVipCenter,
            @NonNull AppCompatTextView remindText,
            @NonNull AppCompatTextView timeText,
            @NonNull AppCompatTextView dateText,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.pageFinish = pageFinish;
        this.startVipCenter = startVipCenter;
        this.remindText = remindText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetWallPagerVipRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is created detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetWallPagerVipRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the root is attached by addView below, so
        // attachToParent true must come with a non-null parent.
        View root = inflater.inflate(R.layout.activity_set_wall_pager_vip_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetWallPagerVipRemindBinding bind(@NonNull View rootView) {
        // After a break, id is the id whose lookup just returned null.
        int id;
        // Lookups run as page_finish, start_vip_center, remind_text, time_text, date_text, then
        // video_view. If time_text is missing, the first three succeed, id ends as R.id.time_text,
        // and date_text and video_view are never looked up.
        missingId: {
            id = R.id.page_finish;
            // Searches the descendants of rootView, not rootView itself.
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.start_vip_center;
            AppCompatTextView startVipCenter = ViewBindings.findChildViewById(rootView, id);
            if (startVipCenter == null) {
                break missingId;
            }

            id = R.id.remind_text;
            AppCompatTextView remindText = ViewBindings.findChildViewById(rootView, id);
            if (remindText == null) {
                break missingId;
            }

            id = R.id.time_text;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.date_text;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Only reached with all six views found; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ActivitySetWallPagerVipRemindBinding((ConstraintLayout) rootView, pageFinish, startVipCenter, remindText, timeText, dateText, videoView);
        }
        // Turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
