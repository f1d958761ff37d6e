/*
 * Binds the item_ai_creation_head layout to ten typed fields: its ConstraintLayout root and nine
 * children. The children are three name texts, three description texts and three RoundImageView
 * pictures, each numbered by an id suffix from 1 to 3, such as creation_name2, creation_desc2 and
 * creation_pic2. inflate creates the tree and passes its root to bind. bind looks up the nine
 * children in a fixed order. It either returns a binding with all of them or throws naming the
 * first id it could not find.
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

public final class ItemSyteVoHeadBinding implements ViewBinding {

    /**
     * The fields are declared in no set order. The constructor and bind both use the order
     * descriptions 1 to 3, then names 1 to 3, then pictures 1 to 3.
     */
    @androidx.annotation.NonNull
    public final RoundImageView creationPic3;

    @androidx.annotation.NonNull
    public final AppCompatTextView creationDesc1;

    @androidx.annotation.NonNull
    public final AppCompatTextView creationName2;

    @androidx.annotation.NonNull
    public final AppCompatTextView creationDesc2;

    @androidx.annotation.NonNull
    public final AppCompatTextView creationName3;

    @androidx.annotation.NonNull
    public final AppCompatTextView creationDesc3;

    @androidx.annotation.NonNull
    public final AppCompatTextView creationName1;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final RoundImageView creationPic1;

    @androidx.annotation.NonNull
    public final RoundImageView creationPic2;

    /**
     * Descriptions come first, then names, then pictures, each numbered 1 to 3. Swapping two
     * arguments of the same type, such as creationName1 and creationDesc1, compiles but binds the
     * wrong views.
     */
    public ItemSyteVoHeadBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull AppCompatTextView creationDesc1, @androidx.annotation.NonNull AppCompatTextView creationDesc2, @androidx.annotation.NonNull AppCompatTextView creationDesc3, @androidx.annotation.NonNull AppCompatTextView creationName1, @androidx.annotation.NonNull AppCompatTextView creationName2, @androidx.annotation.NonNull AppCompatTextView creationName3, @androidx.annotation.NonNull RoundImageView creationPic1, @androidx.annotation.NonNull RoundImageView creationPic2, @androidx.annotation.NonNull RoundImageView creationPic3) {
        this.rootView = rootView;
        this.creationDesc1 = creationDesc1;
        this.creationDesc2 = creationDesc2;
        this.creationDesc3 = creationDesc3;
        this.creationName1 = creationName1;
        this.creationName2 = creationName2;
        this.creationName3 = creationName3;
        this.creationPic1 = creationPic1;
        this.creationPic2 = creationPic2;
        this.creationPic3 = creationPic3;
    }

    @androidx.annotation.NonNull
    public static ItemSyteVoHeadBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // There are nine lookups, each run only after the one before succeeded. id is reassigned
        // before each lookup, so at the throw it is the first id that was missing.
        int id = R.id.creation_desc1;
        AppCompatTextView creationDesc1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (creationDesc1 != null) {
            id = R.id.creation_desc2;
            AppCompatTextView creationDesc2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (creationDesc2 != null) {
                id = R.id.creation_desc3;
                AppCompatTextView creationDesc3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (creationDesc3 != null) {
                    id = R.id.creation_name1;
                    AppCompatTextView creationName1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (creationName1 != null) {
                        id = R.id.creation_name2;
                        AppCompatTextView creationName2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (creationName2 != null) {
                            id = R.id.creation_name3;
                            AppCompatTextView creationName3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (creationName3 != null) {
                                // The picture lookups come last, so a layout missing
                                // creation_desc3 fails before any picture is checked.
                                id = R.id.creation_pic1;
                                RoundImageView creationPic1 = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
                                if (creationPic1 != null) {
                                    id = R.id.creation_pic2;
                                    RoundImageView creationPic2 = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (creationPic2 != null) {
                                        id = R.id.creation_pic3;
                                        RoundImageView creationPic3 = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (creationPic3 != null) {
                                            // This is reached only after all nine lookups succeed.
                                            // The root cast throws ClassCastException if the root
                                            // is not a ConstraintLayout.
                                            return new ItemSyteVoHeadBinding((ConstraintLayout) rootView, creationDesc1, creationDesc2, creationDesc3, creationName1, creationName2, creationName3, creationPic1, creationPic2, creationPic3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the six text views resolve but creation_pic1 is absent, id equals
        // R.id.creation_pic1. The message is then the prefix followed by that name, in the form
        // package:id/creation_pic1, and pictures 2 and 3 are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ItemSyteVoHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and no parent turns the root's
        // layout attributes into LayoutParams.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemSyteVoHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the item_ai_creation_head root rather than
        // parent. addView then needs a non-null parent when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.item_ai_creation_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root that bind received.
        return this.rootView;
    }
}
