/*
 * Base for SpecialVIPCenterActivity that handles Hilt injection. The constructor registers a
 * listener that runs inject when the context becomes available. inject fetches the activity
 * component from an ActivityComponentManager created on first use and injects this activity into
 * it. generatedComponent reads through the same manager, and the ViewModel factory is wrapped by
 * Hilt's activity factory.
 */
package com.elvivan.module.common.activity;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.GoodsUseAgreement;

public abstract class Hilt_SpecialVIPCenterActivity<VB extends ViewBinding, V extends GoodsUseAgreement, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Marked true before the component call, so any later inject call returns without injecting
     * twice.
     */
    public boolean injected = false;

    public Hilt_SpecialVIPCenterActivity() {
        super();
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
        // The component can be cast to this entry point because the entry point is installed in
        // ActivityComponent.
        SpecialVIPCenterActivityComponent component = (SpecialVIPCenterActivityComponent) generatedComponent();
        component.inject((SpecialVIPCenterActivity) UnsafeCasts.unsafeCast(this));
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
        // The first check avoids locking once the manager exists. The second, under the lock,
        // stops two racing threads from each creating a manager.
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
