/*
 * Injects CopyExtractionSuccessActivity's members through Hilt. A listener registered at
 * construction calls injectMembers once the activity's context is available. That call builds or
 * reuses the cached ActivityComponentManager, casts its component to CopyExtractionSuccessInjector
 * and injects the activity. The same cached manager backs generatedComponent, and the view-model
 * factory is wrapped for Hilt.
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

public abstract class Hilt_CopyExtractionSuccessActivity<VB extends ViewBinding, V extends mvp.ActivityViewContract, P extends mvp.BasePresenter<V>> extends AIChatBaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    /**
     * The listener fires during the activity's onCreate, so injected fields stay unset until then
     * and must not be read from the constructor.
     */
    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }


    public void injectMembers() {
        // Because the guard is checked and set before injecting, repeated calls are no-ops and the
        // injector runs at most once.
        if (!injected) {
            injected = true;
            CopyExtractionSuccessInjector injector = ((CopyExtractionSuccessInjector) generatedComponent());
            injector.injectCopyExtractionSuccessActivity((CopyExtractionSuccessActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can build view models scoped to this activity,
        // keeping the original factory for view models Hilt does not provide.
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
        // Double-checked locking: volatile makes a set cache visible without the lock, and the
        // inner check under componentLock ensures createComponentManager runs only once.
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
