/*
 * Fills SetWallPagerPayActivity's injected members through SetWallPagerPayActivityComponent once
 * the context exists. inject() fetches the component via generatedComponent(), which asks
 * componentManager() for the single ActivityComponentManager it builds on the first call. The
 * default view-model factory is wrapped so Hilt view models can be created, and the type
 * parameters pass to BaseMvpActivity.
 */
package com.elvivan.module.function.reloading.common.activity;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.GoodsUseAgreement;

/**
 * Base for SetWallPagerPayActivity. It builds the component lazily and injects fields once the
 * context is available.
 */
public abstract class Hilt_SetWallPagerPayActivity<VB extends ViewBinding, V extends GoodsUseAgreement, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SetWallPagerPayActivity() {
        super();
        // Runs after super() so the base classes are set up; the listener then fires when the
        // context becomes available, before onCreate code in the subclass runs.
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
        injected = true;
        SetWallPagerPayActivityComponent component = (SetWallPagerPayActivityComponent) generatedComponent();
        // Needs this object to be a SetWallPagerPayActivity at runtime; the checked cast throws
        // ClassCastException for any other subclass.
        component.inject((SetWallPagerPayActivity) UnsafeCasts.unsafeCast(this));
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
        // Called by componentManager() only while the field is null and inside the lock; an
        // override here decides the manager that every later call shares.
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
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
