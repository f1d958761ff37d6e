/*
 * Wraps the picture-dance template item layout: inflate builds its view tree and passes the root
 * to bind, which fetches each required child by id and returns them together, or throws naming the
 * first id not found.
 */
package com.elvivan.module.picturesdance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.picturesdance.R;

import me.charity.core.frame.RoundImageView;

public final class ItemLandeRiaTemplateBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatTextView danceName;

    @NonNull
    public final RoundImageView dancePic;

    public ItemLandeRiaTemplateBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView danceName,
                                           @NonNull RoundImageView dancePic) {
        this.root = root;
        this.danceName = danceName;
        this.dancePic = dancePic;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static ItemLandeRiaTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLandeRiaTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater uses parent only for layout params and returns
        // the layout's own root for bind; attachToParent true then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_picture_dance_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLandeRiaTemplateBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding the sought view, so only the first
        // missing child is reported.
        missingId:
        {
            id = R.id.dance_name;
            AppCompatTextView danceName = ViewBindings.findChildViewById(rootView, id);
            if (danceName == null) {
                break missingId;
            }

            id = R.id.dance_pic;
            RoundImageView dancePic = ViewBindings.findChildViewById(rootView, id);
            if (dancePic == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayoutCompat.
            return new ItemLandeRiaTemplateBinding((LinearLayoutCompat) rootView, danceName, dancePic);
        }
        // For example, a missing dance_pic yields a name like package:id/dance_pic in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
