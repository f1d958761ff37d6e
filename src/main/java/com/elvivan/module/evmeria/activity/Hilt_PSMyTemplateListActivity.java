/*
 * Supplies dependency injection to PSMyTemplateListActivity as its abstract base above
 * BaseMvpActivity. The constructor registers a listener so that, once a Context is available,
 * injectIfNecessary fetches the PSMyTemplateListActivityComponent and injects the activity, with the
 * injected flag limiting this to once per instance. The component comes from a single
 * ActivityComponentManager that componentManager() creates lazily and that generatedComponent()
 * reuses, guarded by componentManagerLock.
 */
package com.elvivan.module.evmeria.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.ActivityViewContract;
import mvp.BasePresenter;

public abstract class Hilt_PSMyTemplateListActivity<VB extends ViewBinding, V extends ActivityViewContract, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_PSMyTemplateListActivity() {
        // Registering in the constructor puts the listener in place before any lifecycle callback,
        // so it is there when the context becomes available.
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    public void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context callback or a re-entrant
            // call skips a second injection.
            injected = true;
            ((PSMyTemplateListActivityComponent) generatedComponent()).inject((PSMyTemplateListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to DefaultViewModelFactories, which builds the factory this
        // activity's ViewModelProvider uses by default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // Lazily created with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                // This second check, under the lock, stops two threads that both saw null from
                // building two managers; the volatile field lets the first, unlocked read see a
                // fully built one.
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }
}
