/*
 * Base for CallShowListFragment that wires it into Hilt when it attaches. On attach, the host
 * context is wrapped once. injectIfNeeded then casts the lazily built fragment component to
 * CallShowListFragmentComponent and injects the fragment a single time. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the default ViewModel factory is routed
 * through Hilt's fragment factory.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.fragment.BasePreloadFragment;

import mvp.BasePresenter;
import mvp.BaseView;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CallShowListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the unlocked null check in componentManager sees a fully published instance.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    /**
     * Set together with contextWrapper. When true, getContext keeps returning the wrapper after
     * the fragment detaches.
     */
    public boolean hasGlobalContext;
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set. The
        // inner check stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily wraps the host context once the fragment is attached.
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasGlobalContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When detached with the flag off, this returns null, as a plain fragment would. Otherwise
        // it returns the cached wrapper even if the host context is gone.
        if (super.getContext() == null && !hasGlobalContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // A second attach is allowed only to the activity the existing wrapper came from; a
        // different activity fails the check.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so attach calls through both onAttach overloads inject
        // only once.
        if (!this.injected) {
            this.injected = true;
            ((CallShowListFragmentComponent) generatedComponent()).injectCallShowListFragment((CallShowListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapped context, so views it inflates receive the wrapper
        // instead of the raw host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
