/*
 * Base for VIPCenterActivity that carries out Hilt injection. The constructor hooks a
 * context-available listener to inject. inject takes the activity component from a lazily created
 * ActivityComponentManager and injects this activity. The same manager answers generatedComponent,
 * and the default ViewModel factory is passed through Hilt's activity factory.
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

public abstract class Hilt_VIPCenterActivity<VB extends ViewBinding, V extends GoodsUseAgreement, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * One-shot guard. It is set before the component runs, so repeated listener callbacks or
     * direct calls skip injection.
     */
    public boolean injected = false;

    public Hilt_VIPCenterActivity() {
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
        // The entry point is installed in ActivityComponent, which is why the activity component
        // can be cast to it.
        VIPCenterActivityComponent component = (VIPCenterActivityComponent) generatedComponent();
        component.inject((VIPCenterActivity) UnsafeCasts.unsafeCast(this));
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
        // Double-checked lazy creation. The volatile read skips the lock once set, and the recheck
        // under componentManagerLock keeps a single manager.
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
