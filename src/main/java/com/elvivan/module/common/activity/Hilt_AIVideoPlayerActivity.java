/*
 * Base for AIVideoPlayerActivity that wires Hilt injection. A context-available listener,
 * registered in the constructor, triggers inject. inject pulls the activity component from a
 * lazily created ActivityComponentManager and passes this activity to it. generatedComponent uses
 * the same manager, and the ViewModel factory is wrapped with Hilt's activity factory.
 */
package com.elvivan.module.common.activity;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.BaseView;

public abstract class Hilt_AIVideoPlayerActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so it runs once. It is flipped to true before the component is called, so a
     * second callback returns early.
     */
    public boolean injected = false;

    public Hilt_AIVideoPlayerActivity() {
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
        // The activity component implements this entry point because of its InstallIn annotation,
        // so the cast succeeds.
        AIVideoPlayerActivityComponent component = (AIVideoPlayerActivityComponent) generatedComponent();
        component.inject((AIVideoPlayerActivity) UnsafeCasts.unsafeCast(this));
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
        // The manager is created lazily. The unlocked check keeps later calls cheap, and the
        // locked recheck ensures only one manager is ever stored.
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
