/*
 * Wraps the user-picture item layout of the picture-dance module, which holds a delete icon, an
 * example tag text, a selection view and the picture itself. inflate builds the tree from the
 * layout resource and passes its root to bind, which resolves the four children in a fixed order
 * and returns them together, or throws naming the first one absent.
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

import me.charity.core.frame.RoundImageView;

public final class ItemLandeRiaUserPictureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView delPicture;

    @NonNull
    public final AppCompatTextView exampleTag;

    /**
     * Typed as a plain View, so any view class under the item_selected id is accepted.
     */
    @NonNull
    public final View itemSelected;

    @NonNull
    public final RoundImageView userPic;

    public ItemLandeRiaUserPictureBinding(@NonNull ConstraintLayout root,
                                              @NonNull AppCompatImageView delPicture,
                                              @NonNull AppCompatTextView exampleTag, @NonNull View itemSelected,
                                              @NonNull RoundImageView userPic) {
        this.root = root;
        this.delPicture = delPicture;
        this.exampleTag = exampleTag;
        this.itemSelected = itemSelected;
        this.userPic = userPic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLandeRiaUserPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLandeRiaUserPictureBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the item's own root because attachToRoot is false; parent still
        // supplies layout params, and when attachToParent is true it must not be null since
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_picture_dance_user_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLandeRiaUserPictureBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run del_picture, example_tag, item_selected, user_pic; the first null one breaks
        // out with id pointing at it, so later ids are never checked.
        missingId:
        {
            id = R.id.del_picture;
            AppCompatImageView delPicture = ViewBindings.findChildViewById(rootView, id);
            if (delPicture == null) {
                break missingId;
            }

            id = R.id.example_tag;
            AppCompatTextView exampleTag = ViewBindings.findChildViewById(rootView, id);
            if (exampleTag == null) {
                break missingId;
            }

            id = R.id.item_selected;
            View itemSelected = ViewBindings.findChildViewById(rootView, id);
            if (itemSelected == null) {
                break missingId;
            }

            id = R.id.user_pic;
            RoundImageView userPic = ViewBindings.findChildViewById(rootView, id);
            if (userPic == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemLandeRiaUserPictureBinding((ConstraintLayout) rootView, delPicture, exampleTag,
                    itemSelected, userPic);
        }
        // getResourceName turns the int id into a readable package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
