/*
 * Adds Hilt wiring to EffectPictureVideoActivity above BaseActivity. P is bound as BasePresenter<?
 * super V> to match the contravariant presenter parameter of BaseActivity. When the context
 * becomes available, the listener calls inject, which takes the component from the manager and
 * injects the activity once.
 */
package com.elvivan.module.function.home.activity;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import mvp.BasePresenter;
import mvp.GoodsUseAgreement;

/**
 * Hilt base of EffectPictureVideoActivity: injects its presenter through EffectPictureVideoActivityComponent once the
 * activity has a Context, before the base onCreate attaches it.
 */
public abstract class Hilt_EffectPictureVideoActivity<VB extends ViewBinding, V extends GoodsUseAgreement, P extends BasePresenter<? super V>> extends BaseActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject. It flips to true before injecting, so a failed injection is not retried.
     */
    public boolean injected = false;

    public Hilt_EffectPictureVideoActivity() {
        super();
        // The lambda ignores the context it receives; inject gets everything it needs from the
        // component.
        addOnContextAvailableListener((Context context) -> inject());
    }

    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        ((EffectPictureVideoActivityComponent) generatedComponent()).inject((EffectPictureVideoActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory builds the view models it knows about and delegates the rest to
        // the base factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Takes the fast path without locking once the manager exists; the volatile field makes
        // this read sound.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock, so only one manager is ever created.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
