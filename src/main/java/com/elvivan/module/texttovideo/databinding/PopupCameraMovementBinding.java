/*
 * Binds the popup_camera_movement layout to typed references for its root and fifteen child views.
 * Both inflate overloads create the layout, optionally attach it to a parent, and pass the root to
 * bind. bind looks up each required child by id and builds the binding, and getRoot hands back the
 * root ConstraintLayout. If any required child is absent, bind throws instead of returning a
 * partly filled binding.
 */
package com.elvivan.module.texttovideo.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.texttovideo.R;

import me.charity.core.frame.XRecyclerView;

public final class PopupCameraMovementBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so a root
     * of another type fails with ClassCastException after all children are found.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View cameraMovementParamCenter;

    /**
     * A ConstraintLayout Group applies its own visibility to the views it references, so toggling
     * this one shows or hides its members together.
     */
    @NonNull
    public final Group cameraMovementParamGroup;

    @NonNull
    public final LinearLayoutCompat cameraMovementParamLayout;

    @NonNull
    public final AppCompatImageView cameraMovementParamLeft;

    @NonNull
    public final AppCompatTextView cameraMovementParamReset;

    @NonNull
    public final AppCompatImageView cameraMovementParamRight;

    @NonNull
    public final View cameraMovementParamThumb;

    @NonNull
    public final AppCompatTextView cameraMovementParamTitle;

    @NonNull
    public final AppCompatTextView cameraMovementWayTitle;

    @NonNull
    public final AppCompatTextView confirmSubmit;

    @NonNull
    public final LottieAnimationView lottieCameraMovement;

    @NonNull
    public final AppCompatImageView popupClose;

    @NonNull
    public final AppCompatTextView popupTitle;

    @NonNull
    public final XRecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout seekbarLayout;

    /**
     * Stores the references without checking them; bind is the path that guarantees each one was
     * found.
     */
    public PopupCameraMovementBinding(@NonNull ConstraintLayout rootView,
            @NonNull View cameraMovementParamCenter, @NonNull Group cameraMovementParamGroup,
            @NonNull LinearLayoutCompat cameraMovementParamLayout,
            @NonNull AppCompatImageView cameraMovementParamLeft,
            @NonNull AppCompatTextView cameraMovementParamReset,
            @NonNull AppCompatImageView cameraMovementParamRight,
            @NonNull View cameraMovementParamThumb, @NonNull AppCompatTextView cameraMovementParamTitle,
            @NonNull AppCompatTextView cameraMovementWayTitle,
            @NonNull AppCompatTextView confirmSubmit,
            @NonNull LottieAnimationView lottieCameraMovement,
            @NonNull AppCompatImageView popupClose, @NonNull AppCompatTextView popupTitle,
            @NonNull XRecyclerView recyclerView, @NonNull ConstraintLayout seekbarLayout) {
        this.rootView = rootView;
        this.cameraMovementParamCenter = cameraMovementParamCenter;
        this.cameraMovementParamGroup = cameraMovementParamGroup;
        this.cameraMovementParamLayout = cameraMovementParamLayout;
        this.cameraMovementParamLeft = cameraMovementParamLeft;
        this.cameraMovementParamReset = cameraMovementParamReset;
        this.cameraMovementParamRight = cameraMovementParamRight;
        this.cameraMovementParamThumb = cameraMovementParamThumb;
        this.cameraMovementParamTitle = cameraMovementParamTitle;
        this.cameraMovementWayTitle = cameraMovementWayTitle;
        this.confirmSubmit = confirmSubmit;
        this.lottieCameraMovement = lottieCameraMovement;
        this.popupClose = popupClose;
        this.popupTitle = popupTitle;
        this.recyclerView = recyclerView;
        this.seekbarLayout = seekbarLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is created detached and its layout_ attributes are not
     * turned into LayoutParams by any parent.
     */
    @NonNull
    public static PopupCameraMovementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCameraMovementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so inflate returns
        // the layout root rather than the parent; the parent is only used to build LayoutParams
        // here.
        View root = inflater.inflate(R.layout.popup_camera_movement, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout that contains every child below; a view with a given id
     * but the wrong type fails with ClassCastException at the generic assignment.
     */
    @NonNull
    public static PopupCameraMovementBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error message.
        int id;
        // Each lookup sets id before searching, so breaking out leaves id naming the failed child,
        // while the return inside the block skips the throw. Lookups run in a fixed order and the
        // first miss wins: if confirm_submit is absent, the nine earlier lookups succeed, id holds
        // R.id.confirm_submit, and the message names that entry even if later views are also
        // missing.
        missingId: {
            id = R.id.camera_movement_param_center;
            // findChildViewById returns null when no view with this id is found under rootView,
            // which triggers the break.
            View cameraMovementParamCenter = ViewBindings.findChildViewById(rootView, id);
            if (cameraMovementParamCenter == null) {
                break missingId;
            }

            id = R.id.camera_movement_param_group;
            Group cameraMovementParamGroup = ViewBindings.findChildViewById(rootView, id);
            if (cameraMovementParamGroup == null) {
                break missingId;
            }

            id = R.id.camera_movement_param_layout;
            LinearLayoutCompat cameraMovementParamLayout = ViewBindings.findChildViewById(rootView, id);
            if (cameraMovementParamLayout == null) {
                break missingId;
            }

            id = R.id.camera_movement_param_left;
            AppCompatImageView cameraMovementParamLeft = ViewBindings.findChildViewById(rootView, id);
            if (cameraMovementParamLeft == null) {
                break missingId;
            }

            id = R.id.camera_movement_param_reset;
            AppCompatTextView cameraMovementParamReset = ViewBindings.findChildViewById(rootView, id);
            if (cameraMovementParamReset == null) {
                break missingId;
            }

            id = R.id.camera_movement_param_right;
            AppCompatImageView cameraMovementParamRight = ViewBindings.findChildViewById(rootView, id);
            if (cameraMovementParamRight == null) {
                break missingId;
            }

            id = R.id.camera_movement_param_thumb;
            View cameraMovementParamThumb = ViewBindings.findChildViewById(rootView, id);
            if (cameraMovementParamThumb == null) {
                break missingId;
            }

            id = R.id.camera_movement_param_title;
            AppCompatTextView cameraMovementParamTitle = ViewBindings.findChildViewById(rootView, id);
            if (cameraMovementParamTitle == null) {
                break missingId;
            }

            id = R.id.camera_movement_way_title;
            AppCompatTextView cameraMovementWayTitle = ViewBindings.findChildViewById(rootView, id);
            if (cameraMovementWayTitle == null) {
                break missingId;
            }

            id = R.id.confirm_submit;
            AppCompatTextView confirmSubmit = ViewBindings.findChildViewById(rootView, id);
            if (confirmSubmit == null) {
                break missingId;
            }

            id = R.id.lottie_camera_movement;
            LottieAnimationView lottieCameraMovement = ViewBindings.findChildViewById(rootView, id);
            if (lottieCameraMovement == null) {
                break missingId;
            }

            id = R.id.popup_close;
            AppCompatImageView popupClose = ViewBindings.findChildViewById(rootView, id);
            if (popupClose == null) {
                break missingId;
            }

            id = R.id.popup_title;
            AppCompatTextView popupTitle = ViewBindings.findChildViewById(rootView, id);
            if (popupTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.seekbar_layout;
            ConstraintLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (seekbarLayout == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null views, so every @NonNull
            // field is filled.
            return new PopupCameraMovementBinding((ConstraintLayout) rootView,
                    cameraMovementParamCenter, cameraMovementParamGroup,
                    cameraMovementParamLayout, cameraMovementParamLeft,
                    cameraMovementParamReset, cameraMovementParamRight,
                    cameraMovementParamThumb, cameraMovementParamTitle, cameraMovementWayTitle,
                    confirmSubmit, lottieCameraMovement, popupClose, popupTitle, recyclerView,
                    seekbarLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
