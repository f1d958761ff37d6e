/*
 * Connects a BaseMvpFragment subclass to Hilt injection. Attaching wraps the host context once and
 * then has a lazily created FragmentComponentManager inject the
 * CollectionPictureSingingListFragment instance, only the first time. Context lookups, layout
 * inflation and the default ViewModel factory reuse that wrapper and component. Subclasses must
 * keep calling the super versions of these overrides.
 */
package com.elvivan.module.function.mine.fragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvp.BasePresenter;
import mvp.GoodsUseAgreement;

import mine.collection.di.CollectionPictureSingingListFragmentSubcomponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CollectionPictureSingingListFragment<VB extends ViewBinding, V extends GoodsUseAgreement, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so readers outside the lock never see a partly constructed manager.
     */
    public volatile FragmentComponentManager component;
    public ContextWrapper contextWrapper;
    public boolean contextInitialized;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Written together with the wrapper; when true, getContext still returns the wrapper
            // after the host context becomes null.
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                // A second check inside the lock keeps concurrent callers from each creating a
                // manager.
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // On a fragment not yet attached, the flag is false and the super context is null, so null
        // is returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // than its existing wrapper's; the same activity passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Called after super.onAttach, so the fragment is already attached when it is injected.
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a wrapper context tied to the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the injection call and never reset, so a second attach skips it; the cast
            // requires this object to be a CollectionPictureSingingListFragment.
            injected = true;
            ((CollectionPictureSingingListFragmentSubcomponent) generatedComponent()).injectFragment(((CollectionPictureSingingListFragment) UnsafeCasts.unsafeCast(this)));
        }
    }
}
