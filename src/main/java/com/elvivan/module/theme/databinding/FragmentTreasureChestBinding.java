/*
 * Binds the fragment_treasure_chest layout, whose root is a ConstraintLayout, to six typed child
 * views: a banner pager, a nested scroll view, a recycler view, two image views and a frame.
 * inflate builds the view tree and passes its root to bind. bind looks up the children one id at a
 * time in a fixed order. It either returns a binding that holds all six or throws, naming the
 * first id it could not find. The binding keeps no state beyond its final fields, so each instance
 * stands for the one tree it was bound from.
 */
package com.elvivan.module.theme.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.theme.R;
import com.zhpan.bannerview.BannerViewPager;

import me.charity.core.frame.XNestedScrollView;
import me.charity.core.frame.XRecyclerView;

public final class FragmentTreasureChestBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final BannerViewPager bannerViewPager;

    @androidx.annotation.NonNull
    public final AppCompatImageView startChallenge;

    @androidx.annotation.NonNull
    public final AppCompatImageView closeFloatView;

    @androidx.annotation.NonNull
    public final FrameLayout startChallengeContainer;

    @androidx.annotation.NonNull
    public final XRecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final XNestedScrollView scrollView;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    /**
     * The parameters are not in field order. Callers must pass them as root, banner, close image,
     * recycler, scroll view, start image, start container. Swapping the two AppCompatImageView
     * arguments would still compile but would put each view in the wrong field.
     */
    public FragmentTreasureChestBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull BannerViewPager bannerViewPager, @androidx.annotation.NonNull AppCompatImageView closeFloatView, @androidx.annotation.NonNull XRecyclerView recyclerView, @androidx.annotation.NonNull XNestedScrollView scrollView, @androidx.annotation.NonNull AppCompatImageView startChallenge, @androidx.annotation.NonNull FrameLayout startChallengeContainer) {
        this.rootView = rootView;
        this.bannerViewPager = bannerViewPager;
        this.closeFloatView = closeFloatView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.startChallenge = startChallenge;
        this.startChallengeContainer = startChallengeContainer;
    }

    @androidx.annotation.NonNull
    public static FragmentTreasureChestBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id always holds the lookup in progress. Each failed null check skips straight to the
        // throw below, so at that point id still names the view that was missing.
        int id = R.id.banner_view_pager;
        BannerViewPager bannerViewPager = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
        if (bannerViewPager != null) {
            id = R.id.close_float_view;
            AppCompatImageView closeFloatView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeFloatView != null) {
                id = R.id.recycler_view;
                XRecyclerView recyclerView = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.scroll_view;
                    XNestedScrollView scrollView = (XNestedScrollView) ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        id = R.id.start_challenge;
                        AppCompatImageView startChallenge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (startChallenge != null) {
                            id = R.id.start_challenge_container;
                            FrameLayout startChallengeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (startChallengeContainer != null) {
                                // This line is reached only when all six lookups found a view. The
                                // cast throws ClassCastException if the layout's root is not a
                                // ConstraintLayout.
                                return new FragmentTreasureChestBinding((ConstraintLayout) rootView, bannerViewPager, closeFloatView, recyclerView, scrollView, startChallenge, startChallengeContainer);
                            }
                        }
                    }
                }
            }
        }
        // Worked case: the banner and close image are found but recycler_view is missing. id is
        // left at R.id.recycler_view, so the message ends with that name in the form
        // package:id/recycler_view, and scroll_view and the later ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static FragmentTreasureChestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Shorthand with a null parent and no attachment. With no parent, the root's layout
        // attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentTreasureChestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself. Any attachment happens
        // through addView below, and that needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.fragment_treasure_chest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received, typed more narrowly than the View that
        // ViewBinding declares.
        return this.rootView;
    }
}
