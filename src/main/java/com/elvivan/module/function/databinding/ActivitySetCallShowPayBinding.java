/*
 * Holds the views of the activity_set_call_show_pay layout in final fields, so callers reach them
 * without their own lookups. An inflate overload builds the tree and passes it to bind, or a
 * caller hands an existing tree straight to bind. Bind looks up each required id beneath the root
 * in a fixed order and either builds the binding through the constructor or throws at the first id
 * it cannot find. A returned binding therefore never holds a null view, and its fields never
 * change afterwards.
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

public final class ActivitySetCallShowPayBinding implements ViewBinding {
    /**
     * Bind casts the view it is given to ConstraintLayout, so a layout whose top element is
     * another type fails with ClassCastException before this field is set.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView aliPay;

    @NonNull
    public final View aliPayCheck;

    @NonNull
    public final LinearLayoutCompat aliPayLayout;

    /**
     * A ConstraintLayout Group has no children of its own; it applies its visibility to the views
     * it references in the layout.
     */
    @NonNull
    public final Group groupPay;

    @NonNull
    public final AppCompatImageView pageFinish;

    @NonNull
    public final AppCompatTextView setCallShow;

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
     * Stores the given views as they are, with no lookup or null check, so callers who skip bind
     * must supply every view themselves.
     */
    public ActivitySetCallShowPayBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView aliPay, @NonNull View aliPayCheck,
            @NonNull LinearLayoutCompat aliPayLayout, @NonNull Group groupPay,
            @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView setCallShow,
            @NonNull AppCompatTextView startPay, @NonNull VideoView videoPlayer,
            @NonNull AppCompatTextView wxPay, @NonNull View wxPayCheck,
            @NonNull LinearLayoutCompat wxPayLayout) {
        this.rootView = rootView;
        this.aliPay = aliPay;
        this.aliPayCheck = aliPayCheck;
        this.aliPayLayout = aliPayLayout;
        this.groupPay = groupPay;
        this.pageFinish = pageFinish;
        this.setCallShow = setCallShow;
        this.startPay = startPay;
        this.videoPlayer = videoPlayer;
        this.wxPay = wxPay;
        this.wxPayCheck = wxPayCheck;
        this.wxPayLayout = wxPayLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes in the XML have no container to build layout
     * parameters from, and the root is left unattached.
     */
    @NonNull
    public static ActivitySetCallShowPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetCallShowPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when attaching, so the inflater returns the layout's own
        // root rather than the parent; a given parent is still used to build the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_set_call_show_pay, parent, false);
        // Attaching is done by hand; a null parent with attachToParent true ends in a
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up eleven views by id; ViewBindings.findChildViewById searches inside the root's
     * children, not the root itself, and returns null when nothing matches. Assigning to each
     * typed local throws ClassCastException if the view found has another type.
     */
    @NonNull
    public static ActivitySetCallShowPayBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be named in the exception.
        int id;
        // Each failed lookup leaves this labelled block and skips the constructor, with id still
        // holding the id that failed.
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

            id = R.id.page_finish;
            AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.set_call_show;
            AppCompatTextView setCallShow = ViewBindings.findChildViewById(rootView, id);
            if (setCallShow == null) {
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

            return new ActivitySetCallShowPayBinding((ConstraintLayout) rootView, aliPay,
                    aliPayCheck, aliPayLayout, groupPay, pageFinish, setCallShow, startPay,
                    videoPlayer, wxPay, wxPayCheck, wxPayLayout);
        }
        // Example: if the layout had no wx_pay_check, the first nine lookups pass, id holds
        // R.id.wx_pay_check when the block is left, and the message ends with a name of the form
        // package:id/wx_pay_check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
