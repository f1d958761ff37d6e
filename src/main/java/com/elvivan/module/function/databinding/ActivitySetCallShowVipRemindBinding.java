/*
 * Holds the views of the activity_set_call_show_vip_remind layout in final fields: pageFinish,
 * startVipCenter, videoPlayer and vipRemindContent under a ConstraintLayout root. Inflating goes
 * through bind, which finds the four views in that order and builds the binding, or throws a
 * NullPointerException naming the first id that is absent. A returned binding therefore has no
 * null fields.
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

public final class ActivitySetCallShowVipRemindBinding implements ViewBinding {
    /**
     * The root passed to bind is cast to ConstraintLayout, so a layout with another top element
     * fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView pageFinish;

    @NonNull
    public final AppCompatTextView startVipCenter;

    @NonNull
    public final VideoView videoPlayer;

    @NonNull
    public final AppCompatTextView vipRemindContent;

    /**
     * Takes the views in the order bind finds them and stores them without checks.
     */
    public ActivitySetCallShowVipRemindBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView startVipCenter,
            @NonNull VideoView videoPlayer, @NonNull AppCompatTextView vipRemindContent) {
        this.rootView = rootView;
        this.pageFinish = pageFinish;
        this.startVipCenter = startVipCenter;
        this.videoPlayer = videoPlayer;
        this.vipRemindContent = vipRemindContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the root's layout_ attributes then have no
     * container to apply to.
     */
    @NonNull
    public static ActivitySetCallShowVipRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetCallShowVipRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching so the inflater returns the layout root itself; a
        // non-null parent still supplies its layout parameters.
        View root = inflater.inflate(R.layout.activity_set_call_show_vip_remind, parent, false);
        // Passing true with a null parent ends in a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the four ids is searched for inside the root's children, not on the root itself; a
     * match of the wrong class throws ClassCastException on assignment.
     */
    @NonNull
    public static ActivitySetCallShowVipRemindBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be named in the exception.
        int id;
        // Example: if vip_remind_content were missing, the first three lookups pass and the block
        // is left with id set to R.id.vip_remind_content.
        missingId: {
            id = R.id.page_finish;
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.start_vip_center;
            AppCompatTextView startVipCenter = ViewBindings.findChildViewById(rootView, id);
            if (startVipCenter == null) {
                break missingId;
            }

            id = R.id.video_player;
            VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.vip_remind_content;
            AppCompatTextView vipRemindContent = ViewBindings.findChildViewById(rootView, id);
            if (vipRemindContent == null) {
                break missingId;
            }

            return new ActivitySetCallShowVipRemindBinding((ConstraintLayout) rootView, pageFinish,
                    startVipCenter, videoPlayer, vipRemindContent);
        }
        // The resource name comes from the root's Resources, so the message shows a readable name
        // of the form package:id/name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
