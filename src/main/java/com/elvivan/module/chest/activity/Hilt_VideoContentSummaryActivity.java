/*
 * Injects VideoContentSummaryActivity's members through Hilt. A listener added during construction
 * calls injectMembers once the activity's context is available. injectMembers takes the component
 * of the lazily cached ActivityComponentManager as VideoContentSummaryInjector and injects the
 * activity a single time. generatedComponent and the view-model factory reach that same component.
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

public abstract class Hilt_VideoContentSummaryActivity<VB extends ViewBinding, V extends mvp.ActivityViewContract, P extends mvp.BasePresenter<V>> extends AIChatBaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }


    public void injectMembers() {
        // The check-then-set happens before the injector call, so re-entry or a second dispatch
        // cannot inject the members twice.
        if (!injected) {
            injected = true;
            VideoContentSummaryInjector injector = ((VideoContentSummaryInjector) generatedComponent());
            // The checked cast throws ClassCastException if this abstract class is extended by
            // anything other than VideoContentSummaryActivity.
            injector.injectVideoContentSummaryActivity((VideoContentSummaryActivity) UnsafeCasts.unsafeCast(this));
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

    /**
     * Starts null and is filled once by componentManager. Being volatile, a value written under
     * componentLock is seen by later lock-free reads.
     */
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
