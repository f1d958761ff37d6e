/*
 * Base class for ChoiceParamFragment that ties it to Hilt's fragment component. Attaching builds a
 * context wrapper once, then injects members once through a lazily created
 * FragmentComponentManager that later component lookups share. getContext and the layout inflater
 * hand out wrapped contexts, and the view model factory goes through Hilt's defaults with the base
 * factory kept as fallback.
 */
package com.elvivan.module.chest.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvp.BasePresenter;
import mvp.GoodsUseAgreement;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ChoiceParamFragment<VB extends ViewBinding, V extends GoodsUseAgreement, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    public ContextWrapper baseContext;
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager; componentManagerLock guards the slow path.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set only together with baseContext; when true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    public boolean parentContextValid;
    public boolean injected = false;

    @Override // component.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // component.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Checked again inside the lock so that two threads racing here build only one manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = createComponentManager();
                }
            }
        }
        return this.generatedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Fails with the given message when a second attach names a different activity from the one
     * the existing wrapper was built for.
     */
    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureBaseContext();
        injectIfNeeded();
    }

    /**
     * androidx's onAttach(Context) calls onAttach(Activity) when the host is an activity, so these
     * two calls normally find their work done and return at once.
     */
    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureBaseContext();
        injectIfNeeded();
    }

    private void ensureBaseContext() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.parentContextValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: when detached with the flag false, this gives null; with the flag true, it
        // returns the wrapper built at attach.
        if (super.getContext() == null && !this.parentContextValid) {
            return null;
        }
        ensureBaseContext();
        return this.baseContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone runs in a wrapper that carries this fragment, so views inflated through it get
        // that context, not the bare one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before injecting, so a repeated attach never injects twice; the cast assumes
     * this object really is a ChoiceParamFragment.
     */
    public void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ChoiceParamFragmentSubcomponent) generatedComponent()).inject((ChoiceParamFragment) UnsafeCasts.unsafeCast(this));
    }
}
