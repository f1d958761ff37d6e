/*
 * Binds the fragment_same_style_list layout to typed fields; its root is a SmartRefreshLayout that
 * holds an XRecyclerView. A caller can inflate the layout with inflate, which passes the new root
 * to bind, or can hand an already inflated view straight to bind. bind finds the one child by id
 * and throws if it is absent.
 */
package com.elvivan.module.theme.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.theme.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class FragmentSameStyleListBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final XRecyclerView recyclerView;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of looking
     * up a child.
     */
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout rootView;

    public FragmentSameStyleListBinding(@androidx.annotation.NonNull SmartRefreshLayout rootView, @androidx.annotation.NonNull XRecyclerView recyclerView, @androidx.annotation.NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @androidx.annotation.NonNull
    public static FragmentSameStyleListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id = R.id.recycler_view;
        XRecyclerView recyclerView = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
        // findChildViewById returns null when no view beneath rootView has recycler_view. The
        // message then uses getResourceName, in the form package:id/recycler_view.
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // There is no lookup for the refresh layout because it is the root. A root of any
            // other type makes this cast throw ClassCastException.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
            return new FragmentSameStyleListBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
        }
    }

    @androidx.annotation.NonNull
    public static FragmentSameStyleListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentSameStyleListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root instead of parent, which
        // is what bind needs, while a non-null parent still shapes the layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        android.view.View root = inflater.inflate(R.layout.fragment_same_style_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }
}
