/*
 * The component manager is created on first use and shared by generatedComponent and
 * getDefaultViewModelProviderFactory. The factory getter wraps the parent's factory with Hilt's
 * activity factory, so view models for this activity are created through Hilt.
 */
package com.elvivan.module.mine.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for PermissionManageActivity that runs member injection through PermissionManageActivityInjector once
 * a context exists.
 */
public abstract class Hilt_PermissionManageActivity<VB extends ViewBinding> extends me.charity.core.base.activity.BaseBindingActivity<VB>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the component call, so members are filled at most once however many times inject
     * runs.
     */
    private boolean injected = false;

    public Hilt_PermissionManageActivity() {
        super();
        // Registered in the constructor, so injection runs during the base activity's creation,
        // before any subclass code that follows super.onCreate().
        addOnContextAvailableListener(context -> inject());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((PermissionManageActivityInjector) generatedComponent()).injectPermissionManageActivity(UnsafeCasts.<PermissionManageActivity>unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. Because the field is volatile, a thread that reads it as
        // non-null also sees a fully built manager, and the lock stops two threads from each
        // building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
