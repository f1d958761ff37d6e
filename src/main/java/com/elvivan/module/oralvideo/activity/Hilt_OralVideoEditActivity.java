/*
 * Injects an OralVideoEditActivity's members through Hilt. The constructor registers a
 * context-available listener, which the activity fires during onCreate. That listener calls
 * inject, which takes the component from the single cached ActivityComponentManager, casts it to
 * OralVideoEditActivityComponent and injects the activity once. generatedComponent and the wrapped
 * view-model factory use the same manager.
 */
package com.elvivan.module.oralvideo.activity;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import mvp.BasePresenter;
import mvp.GoodsUseAgreement;

/**
 * Base for OralVideoEditActivity. It lazily creates one component manager and injects fields
 * when the context is available.
 */
public abstract class Hilt_OralVideoEditActivity<VB extends ViewBinding, V extends GoodsUseAgreement, P extends BasePresenter<V>> extends me.charity.core.base.activity.BaseMvpActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_OralVideoEditActivity() {
        super();
        // Registering here means injection happens as soon as the context becomes available,
        // before any subclass onCreate code that follows its super call.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener((Context context) -> {
            inject();
        });
    }

    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the component call, so a second dispatch or a direct inject()
        // call returns without injecting again.
        injected = true;
        OralVideoEditActivityComponent component = (OralVideoEditActivityComponent) generatedComponent();
        component.inject((OralVideoEditActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field: concurrent first calls still create only one
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
