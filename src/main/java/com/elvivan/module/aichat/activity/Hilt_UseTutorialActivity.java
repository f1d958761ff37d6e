/*
 * Hooks the activity into Hilt. The constructor's context listener calls inject, which casts the
 * generated component to UseTutorialActivityInjector and injects the activity. The component
 * manager behind it is created on first use under a lock and then read without one. Nothing is
 * injected before the context exists.
 */
package com.elvivan.module.aichat.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import me.charity.core.base.activity.BaseMvpActivity;
import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Base class for UseTutorialActivity that runs member injection through UseTutorialActivityInjector once
 * a context exists.
 */
public abstract class Hilt_UseTutorialActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before the component call, so a repeated context callback injects nothing more.
     */
    private boolean injected = false;

    public Hilt_UseTutorialActivity() {
        super();
        // Injection is deferred to the context callback, so it never runs inside the constructor.
        addOnContextAvailableListener(context -> inject());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((UseTutorialActivityInjector) generatedComponent()).injectUseTutorialActivity(UnsafeCasts.<UseTutorialActivity>unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile read avoids the lock once the manager exists, and the re-check inside the
        // lock keeps it to a single instance.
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
        // The superclass factory still serves any view model that Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
