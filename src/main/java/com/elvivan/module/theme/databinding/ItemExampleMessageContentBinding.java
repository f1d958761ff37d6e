/*
 * Binds the item_example_message_content layout, whose entire tree is one AppCompatTextView, so
 * contentText and rootView hold the same object. inflate builds that view and passes it to bind,
 * which checks for null, casts and wraps it.
 */
package com.elvivan.module.theme.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.theme.R;

public final class ItemExampleMessageContentBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final AppCompatTextView contentText;

    @androidx.annotation.NonNull
    public final AppCompatTextView rootView;

    /**
     * When called from bind, both parameters receive the one inflated view.
     */
    public ItemExampleMessageContentBinding(@androidx.annotation.NonNull AppCompatTextView rootView, @androidx.annotation.NonNull AppCompatTextView contentText) {
        this.rootView = rootView;
        this.contentText = contentText;
    }

    @androidx.annotation.NonNull
    public static ItemExampleMessageContentBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // With no child lookup to fail, this explicit check is what turns a null view into a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root that is not an AppCompatTextView throws ClassCastException here.
            AppCompatTextView appCompatTextView = (AppCompatTextView) rootView;
            return new ItemExampleMessageContentBinding((AppCompatTextView) rootView, appCompatTextView);
        }
    }

    @androidx.annotation.NonNull
    public static ItemExampleMessageContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemExampleMessageContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the text view for bind. If attachToParent is true, parent
        // must be non-null because addView is then called on it.
        android.view.View root = inflater.inflate(R.layout.item_example_message_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public AppCompatTextView getRoot() {
        return this.rootView;
    }
}
