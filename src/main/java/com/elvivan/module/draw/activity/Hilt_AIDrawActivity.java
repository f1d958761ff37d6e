/*
 * Injects AIDrawActivity's members through Hilt. The instance initializer registers a
 * context-available listener. When that listener fires, injectMembers takes the generated
 * component from the lazily created ActivityComponentManager, casts it to AIDrawInjector
 * and injects this activity once. generatedComponent and the default view-model factory both draw
 * on that same activity-level component.
 */
package com.elvivan.module.draw.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.elvivan.module.common.activity.AIChatBaseMvpActivity;

public abstract class Hilt_AIDrawActivity<VB extends ViewBinding, V extends mvp.ActivityViewContract, P extends mvp.BasePresenter<V>> extends AIChatBaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }


    public void injectMembers() {
        // The flag is set before injecting, so a second listener dispatch or a direct call does
        // nothing, and members are injected at most once per instance.
        if (!injected) {
            injected = true;
            AIDrawInjector injector = ((AIDrawInjector) generatedComponent());
            // unsafeCast only bridges the generic type; the explicit cast still throws
            // ClassCastException if the concrete subclass is not AIDrawActivity.
            injector.injectAIDrawActivity((AIDrawActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // The volatile read skips locking after the first call. The second null check under
        // componentLock stops racing threads from creating two managers.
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
        registerContextListener();
    }
}
