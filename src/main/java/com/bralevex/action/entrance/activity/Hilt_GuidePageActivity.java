/*
 * Connects GuidePageActivity to Hilt on top of a binding-only base activity that takes just a view
 * binding type. The constructor registers a context listener that calls inject(); inject() runs
 * once, takes the activity component through componentManager() and casts it to
 * GuidePageActivitySubcomponent. The manager is created lazily under componentLock.
 */
package com.bralevex.action.entrance.activity;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_GuidePageActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerInstance;

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock after the first call, and the
        // second check stops two threads that both saw null from creating two managers.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public Hilt_GuidePageActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        registerContextListener();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((GuidePageActivitySubcomponent) generatedComponent()).injectGuidePageActivity((GuidePageActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final Object componentLock;

    public boolean injected;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory serves Hilt view models and hands any other request to the
        // superclass factory passed here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Member injection runs once the activity has a context.
    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_GuidePageActivity.this.inject();
            }

        });

    }

}
