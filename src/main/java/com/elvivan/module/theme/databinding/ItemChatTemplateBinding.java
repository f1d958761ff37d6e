/*
 * Binds the item_chat_template layout, whose whole tree is a single AppCompatTextView, so the root
 * and chatTemplateText are the same object. inflate creates that view and passes it to bind, which
 * only checks for null and casts.
 */
package com.elvivan.module.theme.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.theme.R;

public final class ItemChatTemplateBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final AppCompatTextView chatTemplateText;

    @androidx.annotation.NonNull
    public final AppCompatTextView rootView;

    /**
     * Both arguments receive the same view when called from bind.
     */
    public ItemChatTemplateBinding(@androidx.annotation.NonNull AppCompatTextView rootView, @androidx.annotation.NonNull AppCompatTextView chatTemplateText) {
        this.rootView = rootView;
        this.chatTemplateText = chatTemplateText;
    }

    @androidx.annotation.NonNull
    public static ItemChatTemplateBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // There is no child lookup that could fail, so null is checked here directly. A null view
        // gives a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root itself serves as the text view. A root of any other type throws
            // ClassCastException here.
            AppCompatTextView appCompatTextView = (AppCompatTextView) rootView;
            return new ItemChatTemplateBinding((AppCompatTextView) rootView, appCompatTextView);
        }
    }

    @androidx.annotation.NonNull
    public static ItemChatTemplateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemChatTemplateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the text view itself. attachToParent true needs a non-null
        // parent for addView.
        android.view.View root = inflater.inflate(R.layout.item_chat_template, parent, false);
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
