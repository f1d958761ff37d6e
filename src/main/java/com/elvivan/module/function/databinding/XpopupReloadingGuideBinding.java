/*
 * Binds an already inflated ConstraintLayout-rooted view and exposes its two AppCompatImageView
 * children as typed, non-null fields. There is no inflate method here: the caller inflates the
 * layout and passes the root to bind, which throws if either child is absent.
 */
package com.elvivan.module.function.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

/**
 * Typed handle to xpopup_reloading_guide. ReloadingGuideXPopup: the guide picture and its close button.
 */
public final class XpopupReloadingGuideBinding implements ViewBinding {
    /**
     * getRoot returns this view as the one to show.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView guideImage;

    private XpopupReloadingGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView guideImage) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.guideImage = guideImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupReloadingGuideBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // close_button is searched first, so if both views are missing the exception names
            // close_button.
            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.guide_image;
            AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new XpopupReloadingGuideBinding((ConstraintLayout) rootView, closeButton, guideImage);
        }
        // Builds the exception message from the resource name rather than the raw int id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
