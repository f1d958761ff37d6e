/*
 * Serves as a base for ChallengeCheckInActivity and runs field injection once a context becomes
 * available. The constructor registers a listener whose callback calls inject. inject checks the
 * injected flag, then casts the object from generatedComponent to CheckInActivitySubcomponent and
 * injects the activity. The component manager behind generatedComponent is created lazily under
 * double-checked locking on componentLock.
 */
package com.elvivan.module.challenge.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;

public abstract class Hilt_ChallengeCheckInActivity<VB extends ViewBinding, V extends mvp.ActivityViewContract, P extends mvp.BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements  dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked first read in componentManager sees a fully built manager written
     * by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a repeated callback, or a retry after that call throws, never
     * injects a second time.
     */
    public boolean injected = false;

    public Hilt_ChallengeCheckInActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((CheckInActivitySubcomponent) generatedComponent()).inject((ChallengeCheckInActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with the activity-level factory from
        // DefaultViewModelFactories.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager(){
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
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
