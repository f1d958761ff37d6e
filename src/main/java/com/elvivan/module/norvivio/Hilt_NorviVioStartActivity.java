/*
 * Base activity that fills NorviVioStartActivity's injected fields. The constructor registers a
 * context-available listener that calls injectOnce. injectOnce takes the component from a lazily
 * built ActivityComponentManager and passes the activity to
 * NorviVioStartActivitySubcomponent.inject. The default ViewModel factory is routed through
 * Hilt's activity factory.
 */
package com.elvivan.module.norvivio;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.ActivityViewContract;
import mvp.BasePresenter;

public abstract class Hilt_NorviVioStartActivity<VB extends ViewBinding, V extends ActivityViewContract, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked first null check in componentManager sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock;

    /**
     * Guard for injectOnce. It is set before inject runs, so a repeated context callback skips
     * injection.
     */
    public boolean injected;

    public Hilt_NorviVioStartActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NorviVioStartActivity.this.injectOnce();
            }
        });
    }

    // 只注入一次
    public void injectOnce() {
        if (!this.injected) {
            // The component is cast to NorviVioStartActivitySubcomponent, so the manager must
            // produce a component that implements that interface.
            this.injected = true;
            ((NorviVioStartActivitySubcomponent) this.generatedComponent())
                    .inject(
                            (NorviVioStartActivity)UnsafeCasts.unsafeCast(this)
                    );
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Overridable factory. componentManager calls it at most once per instance, under
     * componentLock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // 双重检查加锁，延迟创建组件管理器
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = this.createComponentManager();
                }
            }
        }

        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate that Hilt's activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
