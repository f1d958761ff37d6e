/*
 * Binds the activity_set_wall_pager_success layout to four typed child references and its root.
 * The inflate overloads create the tree and defer to bind. Bind looks the children up inside one
 * labeled block and leaves it on the first null. A single throw after the block then reports
 * whichever id was being looked up. Unlike the private constructors of the other bindings, the
 * constructor is public, so code holding the views can also build a binding without any lookup.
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
 * Holds the 4 required child views of activity_set_wall_pager_success and its ConstraintLayout root.
 */
public final class ActivitySetWallPagerSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView pageFinish;

    @NonNull
    public final AppCompatTextView backHome;

    @NonNull
    public final AppCompatTextView startWallPagerManage;

    @NonNull
    public final VideoView videoView;

    /**
     * Stores its arguments as given; no lookup or null check runs here.
     */
    public ActivitySetWallPagerSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView pageFinish,
            @NonNull AppCompatTextView backHome,
            @NonNull AppCompatTextView startWallPagerManage,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.pageFinish = pageFinish;
        this.backHome = backHome;
        this.startWallPagerManage = startWallPagerManage;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetWallPagerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached tree with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetWallPagerSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes the root's layout params here; attachment happens below and requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_set_wall_pager_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetWallPagerSuccessBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.page_finish;
            // ViewBindings.findChildViewById searches below rootView and does not match the root
            // itself.
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.back_home;
            AppCompatTextView backHome = ViewBindings.findChildViewById(rootView, id);
            if (backHome == null) {
                break missingId;
            }

            id = R.id.start_wall_pager_manage;
            AppCompatTextView startWallPagerManage = ViewBindings.findChildViewById(rootView, id);
            if (startWallPagerManage == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when all four lookups return non-null; the cast requires the layout
            // root to be a ConstraintLayout.
            return new ActivitySetWallPagerSuccessBinding((ConstraintLayout) rootView, pageFinish, backHome, startWallPagerManage, videoView);
        }
        // Every break lands here. For example, if page_finish is found but back_home is not, id
        // still equals R.id.back_home, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
