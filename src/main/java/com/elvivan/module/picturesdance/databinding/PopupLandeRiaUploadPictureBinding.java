/*
 * Wraps the upload-picture popup layout, giving typed access to its list view and its start-create
 * text. inflate produces the view tree and hands the root to bind, which finds both children by id
 * and returns them together, or throws with the first missing id's resource name.
 */
package com.elvivan.module.picturesdance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.picturesdance.R;

import me.charity.core.frame.XRecyclerView;

public final class PopupLandeRiaUploadPictureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * List widget from the core frame library; the binding only stores the reference.
     */
    @NonNull
    public final XRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView startCreate;

    public PopupLandeRiaUploadPictureBinding(@NonNull ConstraintLayout root,
                                                 @NonNull XRecyclerView recyclerView,
                                                 @NonNull AppCompatTextView startCreate) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.startCreate = startCreate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupLandeRiaUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLandeRiaUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the popup's own root as the return value; parent
        // still sets layout params and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.popup_picture_dance_upload_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLandeRiaUploadPictureBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the return, so reaching the throw below means
        // one lookup gave null and id names it.
        missingId:
        {
            id = R.id.recycler_view;
            XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.start_create;
            AppCompatTextView startCreate = ViewBindings.findChildViewById(rootView, id);
            if (startCreate == null) {
                break missingId;
            }

            // Requires the popup layout's root to be a ConstraintLayout, or the cast throws.
            return new PopupLandeRiaUploadPictureBinding((ConstraintLayout) rootView, recyclerView, startCreate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
