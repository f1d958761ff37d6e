/*
 * Wraps the upload-suggestion popup layout, exposing its close icon and its start-upload text.
 * inflate builds the view tree and passes its root to bind, which looks up both children in order
 * and returns them together, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.elvivan.module.picturesdance.databinding;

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

import com.elvivan.module.picturesdance.R;

public final class PopupLandeRiaUploadSuggestionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView popupClose;

    @NonNull
    public final AppCompatTextView startUploadPic;

    public PopupLandeRiaUploadSuggestionBinding(@NonNull ConstraintLayout root,
                                                    @NonNull AppCompatImageView popupClose,
                                                    @NonNull AppCompatTextView startUploadPic) {
        this.root = root;
        this.popupClose = popupClose;
        this.startUploadPic = startUploadPic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupLandeRiaUploadSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLandeRiaUploadSuggestionBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the popup root, not parent; parent only
        // lends layout params, and adding to it below needs it non-null.
        View root = inflater.inflate(R.layout.popup_picture_dance_upload_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLandeRiaUploadSuggestionBinding bind(@NonNull View rootView) {
        int id;
        // popup_close is checked before start_upload_pic, so if both are absent the error reports
        // popup_close.
        missingId:
        {
            id = R.id.popup_close;
            AppCompatImageView popupClose = ViewBindings.findChildViewById(rootView, id);
            if (popupClose == null) {
                break missingId;
            }

            id = R.id.start_upload_pic;
            AppCompatTextView startUploadPic = ViewBindings.findChildViewById(rootView, id);
            if (startUploadPic == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout for this cast to succeed.
            return new PopupLandeRiaUploadSuggestionBinding((ConstraintLayout) rootView, popupClose,
                    startUploadPic);
        }
        // Reached only after a break; id still holds the lookup that failed, and its resource name
        // is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
