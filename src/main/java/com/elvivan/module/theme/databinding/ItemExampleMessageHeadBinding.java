/*
 * Binds the item_example_message_head layout to typed fields; its root is a BLConstraintLayout
 * holding an avatar image, a title text and a nested XRecyclerView. inflate creates the tree and
 * passes the root to bind. bind finds the three children in the order recycler, title, avatar and
 * throws on the first one that is absent. A returned binding therefore has all three fields set.
 */
package com.elvivan.module.theme.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.theme.R;
import com.noober.background.view.BLConstraintLayout;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.XRecyclerView;

public final class ItemExampleMessageHeadBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final XRecyclerView examplesRecyclerView;

    @androidx.annotation.NonNull
    public final AppCompatTextView examplesTitle;

    @androidx.annotation.NonNull
    public final RoundImageView userAvatar;

    @androidx.annotation.NonNull
    public final BLConstraintLayout rootView;

    /**
     * Parameter order is root, recycler, title, avatar, matching the call in bind.
     */
    public ItemExampleMessageHeadBinding(@androidx.annotation.NonNull BLConstraintLayout rootView, @androidx.annotation.NonNull XRecyclerView examplesRecyclerView, @androidx.annotation.NonNull AppCompatTextView examplesTitle, @androidx.annotation.NonNull RoundImageView userAvatar) {
        this.rootView = rootView;
        this.examplesRecyclerView = examplesRecyclerView;
        this.examplesTitle = examplesTitle;
        this.userAvatar = userAvatar;
    }

    @androidx.annotation.NonNull
    public static ItemExampleMessageHeadBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the id being looked up so the throw below can name it. For example, if the
        // recycler and title are found but user_avatar is absent, the message ends with the
        // user_avatar resource name.
        int id = R.id.examples_recycler_view;
        XRecyclerView examplesRecyclerView = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (examplesRecyclerView != null) {
            id = R.id.examples_title;
            AppCompatTextView examplesTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (examplesTitle != null) {
                id = R.id.user_avatar;
                RoundImageView userAvatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
                if (userAvatar != null) {
                    // The cast throws ClassCastException unless the root is a BLConstraintLayout.
                    return new ItemExampleMessageHeadBinding((BLConstraintLayout) rootView, examplesRecyclerView, examplesTitle, userAvatar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ItemExampleMessageHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemExampleMessageHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root itself for bind. A non-null parent only
        // supplies layout params, and attachToParent true requires parent to be non-null.
        android.view.View root = inflater.inflate(R.layout.item_example_message_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public BLConstraintLayout getRoot() {
        // Returns the BLConstraintLayout root given to bind, typed more narrowly than View.
        return this.rootView;
    }
}
