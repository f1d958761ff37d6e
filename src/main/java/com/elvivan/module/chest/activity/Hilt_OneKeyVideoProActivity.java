/*
 * Injects OneKeyVideoProActivity's members through Hilt. The instance initializer registers a
 * listener, and the listener calls injectMembers when the activity's context becomes available.
 * That method casts the generated component of the cached ActivityComponentManager to
 * OneKeyVideoProInjector and injects the activity once. The view-model factory and
 * generatedComponent use the same manager.
 */
package com.elvivan.module.chest.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.elvivan.module.common.activity.AIChatBaseMvpActivity;

public abstract class Hilt_OneKeyVideoProActivity<VB extends ViewBinding, V extends mvp.ActivityViewContract, P extends mvp.BasePresenter<V>> extends AIChatBaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }


    public void injectMembers() {
        // The guard flips before injection, so any further listener dispatch or explicit call
        // leaves the already injected members untouched.
        if (!injected) {
            injected = true;
            OneKeyVideoProInjector injector = ((OneKeyVideoProInjector) generatedComponent());
            injector.injectOneKeyVideoProActivity((OneKeyVideoProActivity) UnsafeCasts.unsafeCast(this));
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

    /**
     * Public and non-final. componentManager calls it at most once per instance, so an override
     * decides what the cache holds for the activity's lifetime.
     */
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
        // The volatile field lets readers skip the lock after creation; re-checking inside
        // componentLock prevents a second manager when threads race.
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
