/*
 * Injects QuaveRioEmbraceActivity's members through Hilt. Construction registers a
 * context-available listener whose callback runs injectMembers. That method casts the component of
 * the cached ActivityComponentManager to QuaveRioEmbraceInjector and injects the activity
 * once. generatedComponent and the wrapped view-model factory use the same component.
 */
package com.elvivan.module.quaverio.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class Hilt_QuaveRioEmbraceActivity<VB extends ViewBinding, V extends mvp.ActivityViewContract, P extends mvp.BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs during the activity's onCreate, so members are injected there and not at
                // construction.
                injectMembers();
            }
        });
    }


    public void injectMembers() {
        if (!injected) {
            injected = true;
            QuaveRioEmbraceInjector injector = ((QuaveRioEmbraceInjector) generatedComponent());
            injector.injectQuaveRioEmbraceActivity((QuaveRioEmbraceActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's activity factory, which falls back to the superclass factory for
        // view models it does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Returns the generated ComponentManager
     *
     * @return The generated ComponentManager
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // Creation happens only under componentLock, and the inner null check keeps a single
        // manager if two threads both saw null outside.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    {
        // Java runs instance initializers in textual order, so componentLock and injected are
        // already set when this registers the listener.
        registerContextListener();
    }
}
