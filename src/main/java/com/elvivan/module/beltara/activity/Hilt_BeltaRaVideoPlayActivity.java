/*
 * Does the same work for BeltaRaVideoPlayActivity. Its constructor hooks inject() to the moment
 * the context becomes available, and inject() passes the activity to
 * BeltaRaVideoPlayActivityComponent at most once. The component comes from an
 * ActivityComponentManager that componentManager() builds on first use and shares with every later
 * caller. getDefaultViewModelProviderFactory() puts Hilt's activity factory in front of the
 * inherited one.
 */
package com.elvivan.module.beltara.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.BaseView;

/** Base for BeltaRaVideoPlayActivity: its fields are injected once, when the context becomes available. */
public abstract class Hilt_BeltaRaVideoPlayActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager() never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Injection happens when ComponentActivity dispatches context availability during onCreate,
     * before the subclass's own onCreate code after super.
     */
    public Hilt_BeltaRaVideoPlayActivity() {
        super();
        addOnContextAvailableListener(context -> inject());
    }

    public void inject() {
        if (!injected) {
            // Flipped first, so repeated or nested calls return without injecting twice.
            injected = true;
            ((BeltaRaVideoPlayActivityComponent) generatedComponent()).inject((BeltaRaVideoPlayActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
