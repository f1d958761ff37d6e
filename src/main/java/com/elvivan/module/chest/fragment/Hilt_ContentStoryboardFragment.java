/*
 * Base class for ContentStoryboardFragment that connects it to Hilt's fragment component. On
 * attach it wraps the host context once and injects members once, through a
 * FragmentComponentManager that is created lazily and reused for every component lookup.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and view models are built through
 * Hilt's default factory, which wraps the base one.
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

public abstract class Hilt_ContentStoryboardFragment<VB extends ViewBinding, V extends GoodsUseAgreement, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
    public ContextWrapper baseContext;
    /**
     * Volatile so that componentManager's double-checked creation never exposes a half-built
     * manager; componentManagerLock guards the creation.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Assigned only when baseContext is first built; when true, getContext still returns the old
     * wrapper after the host context becomes null.
     */
    public boolean parentContextValid;
    public boolean injected = false;

    @Override // component.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // component.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The null check is repeated under the lock so that racing threads create a single
        // manager.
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
     * Rejects a re-attach to an activity other than the one behind the existing wrapper, failing
     * with the given message.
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
     * androidx's onAttach(Context) already calls onAttach(Activity) for an activity host, so these
     * calls are usually no-ops by the time they run.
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
        // Example: when detached with the flag false, this returns null; when it is true, it
        // returns the wrapper made during attach.
        if (super.getContext() == null && !this.parentContextValid) {
            return null;
        }
        ensureBaseContext();
        return this.baseContext;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation runs through a wrapper that carries this fragment, instead of the plain
        // inflater context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Setting the flag before the inject call stops a second attach from injecting again; the cast
     * assumes this object is a ContentStoryboardFragment.
     */
    public void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ContentStoryboardFragmentSubcomponent) generatedComponent()).inject((ContentStoryboardFragment) UnsafeCasts.unsafeCast(this));
    }
}
