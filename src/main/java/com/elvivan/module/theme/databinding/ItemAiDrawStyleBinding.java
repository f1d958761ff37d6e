/*
 * Binds the item_ai_draw_style layout to typed fields; its root is a ConstraintLayout holding a
 * RoundImageView and an AppCompatTextView. inflate creates the tree and hands its root to bind.
 * bind requires both children and throws a NullPointerException naming the first missing id.
 */
package com.elvivan.module.theme.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.theme.R;

import me.charity.core.frame.RoundImageView;

public final class ItemAiDrawStyleBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final RoundImageView styleImage;

    @androidx.annotation.NonNull
    public final AppCompatTextView styleName;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order is root, image, then name, which matches the single call in bind.
     */
    public ItemAiDrawStyleBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull RoundImageView styleImage, @androidx.annotation.NonNull AppCompatTextView styleName) {
        this.rootView = rootView;
        this.styleImage = styleImage;
        this.styleName = styleName;
    }

    @androidx.annotation.NonNull
    public static ItemAiDrawStyleBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The image is looked up first, then the name. If style_image is absent, control falls to
        // the throw with id still R.id.style_image, and style_name is never looked up.
        int id = R.id.style_image;
        RoundImageView styleImage = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
        if (styleImage != null) {
            id = R.id.style_name;
            AppCompatTextView styleName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (styleName != null) {
                // The cast throws ClassCastException when the layout root is not a
                // ConstraintLayout.
                return new ItemAiDrawStyleBinding((ConstraintLayout) rootView, styleImage, styleName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ItemAiDrawStyleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemAiDrawStyleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root for bind, and a non-null parent only supplies
        // layout params. If attachToParent is true, addView is called on parent, so parent must
        // not be null.
        android.view.View root = inflater.inflate(R.layout.item_ai_draw_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
