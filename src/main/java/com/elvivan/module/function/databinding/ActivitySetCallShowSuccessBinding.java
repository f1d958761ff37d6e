/*
 * Holds the four views of the activity_set_call_show_success layout in final fields under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind; bind finds
 * backHome, pageFinish, startCallShowManage and videoPlayer in that order and calls the
 * constructor. If any is missing, bind throws a NullPointerException naming the first missing id
 * instead of returning.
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

public final class ActivitySetCallShowSuccessBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, cast to ConstraintLayout, so any other root type makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView backHome;

    @NonNull
    public final AppCompatImageView pageFinish;

    @NonNull
    public final AppCompatTextView startCallShowManage;

    @NonNull
    public final VideoView videoPlayer;

    /**
     * Keeps the four views and the root as given and checks none of them.
     */
    public ActivitySetCallShowSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView backHome, @NonNull AppCompatImageView pageFinish,
            @NonNull AppCompatTextView startCallShowManage, @NonNull VideoView videoPlayer) {
        this.rootView = rootView;
        this.backHome = backHome;
        this.pageFinish = pageFinish;
        this.startCallShowManage = startCallShowManage;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the returned root has no parent and no layout
     * parameters from one.
     */
    @NonNull
    public static ActivitySetCallShowSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetCallShowSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root; the parent,
        // if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_set_call_show_success, parent, false);
        // A null parent with attachToParent true fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up four ids inside the root's children; a view of the wrong type under an id throws
     * ClassCastException on assignment.
     */
    @NonNull
    public static ActivitySetCallShowSuccessBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be named in the exception.
        int id;
        // A null lookup breaks out with id still naming the view that failed, e.g.
        // R.id.start_call_show_manage when only the first two were found.
        missingId: {
            id = R.id.back_home;
            AppCompatTextView backHome = ViewBindings.findChildViewById(rootView, id);
            if (backHome == null) {
                break missingId;
            }

            id = R.id.page_finish;
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.start_call_show_manage;
            AppCompatTextView startCallShowManage = ViewBindings.findChildViewById(rootView, id);
            if (startCallShowManage == null) {
                break missingId;
            }

            id = R.id.video_player;
            VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            return new ActivitySetCallShowSuccessBinding((ConstraintLayout) rootView, backHome,
                    pageFinish, startCallShowManage, videoPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
