/*
 * Base activity that injects HairStyleComparisonActivity through HairStyleComparisonComponent. It
 * extends BaseBindingActivity and has no presenter type parameters. A listener added in the
 * constructor runs injectOnce when the context arrives. The component comes from an
 * ActivityComponentManager that componentManager builds once and keeps in componentHolder. Default
 * ViewModels come from Hilt's activity factory over the superclass factory.
 */
package com.elvivan.module.norvivio.activity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseBindingActivity;

import injectors.HairStyleComparisonComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_HairStyleComparisonActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * volatile so the first null check in componentManager, done without the lock, sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentHolder;
    public final Object componentLock;
    /**
     * Set to true before inject runs, so only the first context callback injects.
     */
    public boolean injected;

    public Hilt_HairStyleComparisonActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Must run in the constructor so the listener exists before the context is delivered.
        registerContextListener();
    }

    public final void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HairStyleComparisonActivity.this.injectOnce();
            }
        });
    }

    // 只注入一次
    public void injectOnce() {
        if (!this.injected) {
            // The cast requires the manager's component to implement HairStyleComparisonComponent.
            this.injected = true;
            ((HairStyleComparisonComponent)this.generatedComponent()).inject((HairStyleComparisonActivity)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Invoked at most once per instance, within componentManager's locked section.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // 双重检查加锁，延迟创建组件管理器
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentHolder == null) {
            synchronized(this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = this.createComponentManager();
                }
            }
        }

        return this.componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
