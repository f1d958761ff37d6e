/*
 * Base for OneKeyVideoCustomActivity that injects the activity's fields through Hilt as soon as
 * its context is available. A listener added in the constructor calls inject(). inject() gets the
 * component via componentManager(), casts it to OneKeyVideoCustomActivitySubcomponent and hands it
 * the concrete activity. The ActivityComponentManager is created once on first use and cached, so
 * every generatedComponent() call returns the same component. The default ViewModel factory is
 * routed through Hilt's activity factory.
 */
package com.elvivan.module.build.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.GoodsUseAgreement;

public abstract class Hilt_OneKeyVideoCustomActivity<VB extends ViewBinding, V extends GoodsUseAgreement, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager written inside the lock is visible to the unlocked first check.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_OneKeyVideoCustomActivity() {
        registerContextAvailableListener();
    }

    private void registerContextAvailableListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_OneKeyVideoCustomActivity.this.inject();
            }
        });
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set first, so later context callbacks return early, and an exception during
        // injection still leaves it true, so injection is not retried.
        this.injected = true;
        ((OneKeyVideoCustomActivitySubcomponent) generatedComponent()).inject((OneKeyVideoCustomActivity) UnsafeCasts.unsafeCast(this));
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
     * Overridable creation hook that componentManager() calls at most once per activity instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }
}
