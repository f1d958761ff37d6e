/*
 * Injects CreateCustomAIAdviserActivity's members with Hilt. Construction registers a context
 * listener, and once a context exists it calls inject. That method, guarded by the injected flag,
 * casts the component from a lazily created ActivityComponentManager to
 * CreateCustomAIAdviserActivitySubcomponent and injects the activity. The default ViewModel
 * factory is replaced by Hilt's activity factory over the superclass one.
 */
package com.elvivan.module.aichat.activity;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.BaseView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base class for CreateCustomAIAdviserActivity that runs member injection through CreateCustomAIAdviserActivitySubcomponent once a
 * context exists.
 */
public abstract class Hilt_CreateCustomAIAdviserActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Declared volatile because componentManager reads it outside the lock, and the read must not
     * see a half-built manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;

    public Hilt_CreateCustomAIAdviserActivity() {
        super();
        this.componentLock = new Object();
        // Nothing is injected yet. The listener registered next calls inject once the activity
        // gets a context.
        this.injected = false;
        registerContextListener();
    }
    
    // Member injection runs once the activity has a context.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CreateCustomAIAdviserActivity.this.inject();
            }

        });

    }

    public void inject() {
        // A guard so members are injected only once. It is set before the injector runs, so even a
        // failing injection is not attempted again.
        if (!injected) {
            injected = true;
            ((CreateCustomAIAdviserActivitySubcomponent) generatedComponent()).injectCreateCustomAIAdviserActivity((CreateCustomAIAdviserActivity) UnsafeCasts.unsafeCast(this));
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
        // ViewModels that Hilt binds come from the component, and any others are delegated to the
        // superclass's default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked once without the lock and again inside it, so after the first creation callers
        // avoid locking and no two managers are ever made.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

}
