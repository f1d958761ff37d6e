/*
 * Sets up dependency injection for a Hilt fragment by wrapping its host context and injecting the
 * fragment once it is attached. Either onAttach overload builds the context wrapper lazily and
 * then calls injectFragment. That method gets the generated component through a
 * FragmentComponentManager, created lazily, and passes this fragment, cast to SyteVoFragment, to
 * AICreationFragment_GeneratedInjector. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the default ViewModel factory goes through Hilt's fragment factory.
 */
package com.elvivan.module.theme.build;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import injection.AICreationFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.charity.core.base.fragment.BaseMvpFragment;

import mvp.BasePresenter;
import mvp.GoodsUseAgreement;

public abstract class Hilt_SyteVoFragment<VB extends ViewBinding, V extends GoodsUseAgreement, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper wrappedContext;
    public boolean contextIsEmbedded;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call. contextIsEmbedded is taken from the same base
     * context, and getContext later uses it to decide whether to keep returning the wrapper after
     * the base context is gone.
     */
    private void ensureContextWrapper() {
        if (this.wrappedContext == null) {
            this.wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextIsEmbedded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no base context, this returns null unless the get-context fix is disabled; in that
        // case the existing wrapper is still returned.
        if (super.getContext() == null && !this.contextIsEmbedded) {
            return null;
        }
        ensureContextWrapper();
        return this.wrappedContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper of itself, so views inflated for this fragment
        // receive a context tied to its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking gives one manager per fragment. The volatile field lets the
        // unlocked first read see a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.wrappedContext;
        // Runs before ensureContextWrapper. If a wrapper exists from an earlier attach, its
        // activity must match the new one, otherwise the state check throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    public void injectFragment() {
        // Both onAttach overloads can run for one attach, so this flag stops a second inject. It
        // is set before injecting, so an inject that fails is not retried.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AICreationFragment_GeneratedInjector) generatedComponent()).inject((SyteVoFragment) UnsafeCasts.unsafeCast(this));
    }
}
