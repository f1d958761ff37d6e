/*
 * Binds a ConstraintLayout item holding a description text, a name text and a RoundImageView
 * picture to typed fields. inflate creates the item_ai_creation layout and passes its root to
 * bind. bind looks up the three children by id in a fixed order. It returns a binding only if all
 * are found, and otherwise throws naming the first missing id.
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

public final class ItemSyteVoBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final AppCompatTextView creationDesc;

    @androidx.annotation.NonNull
    public final AppCompatTextView creationName;

    @androidx.annotation.NonNull
    public final RoundImageView creationPic;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order is root, description, name, picture. The two AppCompatTextView arguments can
     * be swapped without a compile error, which would bind each text to the wrong field.
     */
    public ItemSyteVoBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull AppCompatTextView creationDesc, @androidx.annotation.NonNull AppCompatTextView creationName, @androidx.annotation.NonNull RoundImageView creationPic) {
        this.rootView = rootView;
        this.creationDesc = creationDesc;
        this.creationName = creationName;
        this.creationPic = creationPic;
    }

    @androidx.annotation.NonNull
    public static ItemSyteVoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // The lookups run description, name, picture. For example, if creation_desc is found but
        // creation_name is not, id is R.id.creation_name at the throw and creation_pic is never
        // looked up.
        int id = R.id.creation_desc;
        AppCompatTextView creationDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (creationDesc != null) {
            id = R.id.creation_name;
            AppCompatTextView creationName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (creationName != null) {
                id = R.id.creation_pic;
                RoundImageView creationPic = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
                if (creationPic != null) {
                    // The cast throws ClassCastException when the root of the inflated layout is
                    // not a ConstraintLayout.
                    return new ItemSyteVoBinding((ConstraintLayout) rootView, creationDesc, creationName, creationPic);
                }
            }
        }
        // getResourceName gives the full name, in the form package:id/creation_name, and it is
        // appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ItemSyteVoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemSyteVoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource is item_ai_creation. Inflating detached returns its root for bind,
        // and attachToParent true requires a non-null parent.
        android.view.View root = inflater.inflate(R.layout.item_ai_creation, parent, false);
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
