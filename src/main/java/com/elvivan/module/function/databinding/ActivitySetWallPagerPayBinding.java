/*
 * Holds the views of the activity_set_wall_pager_pay layout in final fields: two payment rows,
 * each with a text view, a check view and a LinearLayoutCompat, plus a Group, two mobile text
 * views, a video player and buttons. Both inflate overloads inflate the layout and pass the root
 * to bind, and callers can also call bind on a tree they already hold. Bind looks up thirteen ids
 * in a fixed order and calls the constructor only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. Fields never change after construction.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

public final class ActivitySetWallPagerPayBinding implements ViewBinding {
    /**
     * Bind casts its argument to ConstraintLayout, so the layout's top element must be one or bind
     * throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView aliPay;

    /**
     * Bound as a plain View, so any view type under this id is accepted; wxPayCheck is bound the
     * same way.
     */
    @NonNull
    public final View aliPayCheck;

    @NonNull
    public final LinearLayoutCompat aliPayLayout;

    /**
     * A ConstraintLayout Group has no children; setting its visibility changes the visibility of
     * the views it references in the layout.
     */
    @NonNull
    public final Group groupPay;

    @NonNull
    public final AppCompatTextView mobileDate;

    @NonNull
    public final AppCompatTextView mobileTime;

    @NonNull
    public final AppCompatImageView pageFinish;

    @NonNull
    public final AppCompatTextView setWallPager;

    @NonNull
    public final AppCompatTextView startPay;

    @NonNull
    public final VideoView videoPlayer;

    @NonNull
    public final AppCompatTextView wxPay;

    @NonNull
    public final View wxPayCheck;

    @NonNull
    public final LinearLayoutCompat wxPayLayout;

    /**
     * Stores the thirteen views and the root as given, in bind's lookup order, without checking
     * any of them.
     */
    public ActivitySetWallPagerPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView aliPay, @NonNull View aliPayCheck,
            @NonNull LinearLayoutCompat aliPayLayout, @NonNull Group groupPay,
            @NonNull AppCompatTextView mobileDate, @NonNull AppCompatTextView mobileTime,
            @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView setWallPager,
            @NonNull AppCompatTextView startPay, @NonNull VideoView videoPlayer,
            @NonNull AppCompatTextView wxPay, @NonNull View wxPayCheck,
            @NonNull LinearLayoutCompat wxPayLayout) {
        this.rootView = rootView;
        this.aliPay = aliPay;
        this.aliPayCheck = aliPayCheck;
        this.aliPayLayout = aliPayLayout;
        this.groupPay = groupPay;
        this.mobileDate = mobileDate;
        this.mobileTime = mobileTime;
        this.pageFinish = pageFinish;
        this.setWallPager = setWallPager;
        this.startPay = startPay;
        this.videoPlayer = videoPlayer;
        this.wxPay = wxPay;
        this.wxPayCheck = wxPayCheck;
        this.wxPayLayout = wxPayLayout;
    }

    /**
     * Returns the root as a ConstraintLayout, so callers need no cast to use its own methods.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and false; the root stays detached
     * and its layout_ attributes are not applied.
     */
    @NonNull
    public static ActivitySetWallPagerPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetWallPagerPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's root instead of the parent,
        // and a non-null parent still supplies that root's layout parameters.
        View root = inflater.inflate(R.layout.activity_set_wall_pager_pay, parent, false);
        // Attaching happens by hand, after inflation; attachToParent true with a null parent
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches inside the root's children, not the root itself, and
     * returns null when no view has the id. Assigning to each typed local throws
     * ClassCastException if the view found has another class, for example a plain View under
     * mobile_date.
     */
    @NonNull
    public static ActivitySetWallPagerPayBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this labelled block, so none of the later ids is searched
        // and id still holds the one that failed.
        missingId: {
            id = R.id.ali_pay;
            AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
            if (aliPay == null) {
                break missingId;
            }

            id = R.id.ali_pay_check;
            View aliPayCheck = ViewBindings.findChildViewById(rootView, id);
            if (aliPayCheck == null) {
                break missingId;
            }

            id = R.id.ali_pay_layout;
            LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (aliPayLayout == null) {
                break missingId;
            }

            id = R.id.group_pay;
            Group groupPay = ViewBindings.findChildViewById(rootView, id);
            if (groupPay == null) {
                break missingId;
            }

            id = R.id.mobile_date;
            AppCompatTextView mobileDate = ViewBindings.findChildViewById(rootView, id);
            if (mobileDate == null) {
                break missingId;
            }

            id = R.id.mobile_time;
            AppCompatTextView mobileTime = ViewBindings.findChildViewById(rootView, id);
            if (mobileTime == null) {
                break missingId;
            }

            id = R.id.page_finish;
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.set_wall_pager;
            AppCompatTextView setWallPager = ViewBindings.findChildViewById(rootView, id);
            if (setWallPager == null) {
                break missingId;
            }

            id = R.id.start_pay;
            AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
            if (startPay == null) {
                break missingId;
            }

            id = R.id.video_player;
            VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.wx_pay;
            AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
            if (wxPay == null) {
                break missingId;
            }

            id = R.id.wx_pay_check;
            View wxPayCheck = ViewBindings.findChildViewById(rootView, id);
            if (wxPayCheck == null) {
                break missingId;
            }

            id = R.id.wx_pay_layout;
            LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (wxPayLayout == null) {
                break missingId;
            }

            // Runs only after all thirteen lookups have returned views.
            return new ActivitySetWallPagerPayBinding((ConstraintLayout) rootView, aliPay,
                    aliPayCheck, aliPayLayout, groupPay, mobileDate, mobileTime, pageFinish,
                    setWallPager, startPay, videoPlayer, wxPay, wxPayCheck, wxPayLayout);
        }
        // Example: if the layout had no set_wall_pager, the seven earlier lookups pass, id holds
        // R.id.set_wall_pager, and the message ends with a name of the form
        // package:id/set_wall_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
