/*
 * Injects CopywritingRewriteActivity's members through Hilt. Construction registers a
 * context-available listener, and that listener calls injectMembers. injectMembers gets the
 * component from a lazily built, cached ActivityComponentManager, casts it to
 * CopywritingRewriteInjector and injects this activity once. generatedComponent and
 * getDefaultViewModelProviderFactory rely on that same activity component.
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

public abstract class Hilt_CopywritingRewriteActivity<VB extends ViewBinding, V extends mvp.ActivityViewContract, P extends mvp.BasePresenter<V>> extends AIChatBaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectMembers();
            }
        });
    }


    public void injectMembers() {
        if (!injected) {
            injected = true;
            // The generated component must implement CopywritingRewriteInjector; otherwise this
            // cast throws ClassCastException on the first injection.
            CopywritingRewriteInjector injector = ((CopywritingRewriteInjector) generatedComponent());
            injector.injectCopywritingRewriteActivity((CopywritingRewriteActivity) UnsafeCasts.unsafeCast(this));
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
    /**
     * Plain, non-volatile flag read and written by injectMembers. It flips to true before
     * injection begins, so later calls skip the injector.
     */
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
        // The first call creates the manager under componentLock and re-checks for null there, so
        // two threads racing past the outer check still share one instance.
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
