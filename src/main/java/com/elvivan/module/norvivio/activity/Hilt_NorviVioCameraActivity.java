/*
 * Base activity that injects NorviVioCameraActivity through HairPaintCameraComponent. A listener
 * registered in the constructor fires when the context becomes available and calls injectOnce.
 * injectOnce gets the component from componentManager, which builds one ActivityComponentManager
 * per activity and reuses it afterwards. Hilt's activity factory, backed by the superclass
 * factory, supplies default ViewModels.
 */
package com.elvivan.module.norvivio.activity;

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

import injectors.HairPaintCameraComponent;

public abstract class Hilt_NorviVioCameraActivity<VB extends ViewBinding, V extends ActivityViewContract, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock first, so it must be volatile for safe publication across threads.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock;

    /**
     * Flipped before inject is called, so any later context callback leaves the fields as they
     * are.
     */
    public boolean injected;

    public Hilt_NorviVioCameraActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registration must happen here, because the listener has to exist before the context is
        // delivered.
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NorviVioCameraActivity.this.injectOnce();
            }
        });
    }

    // 只注入一次
    public void injectOnce() {
        if (!this.injected) {
            // The cast requires the manager's component to implement HairPaintCameraComponent.
            this.injected = true;
            ((HairPaintCameraComponent)this.generatedComponent()).inject((NorviVioCameraActivity)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Called at most once per instance, inside the locked section of componentManager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    // 双重检查加锁，延迟创建组件管理器
    @Override
    public final ActivityComponentManager componentManager() {
        if (this.component == null) {
            synchronized(this.componentLock) {
                if (this.component == null) {
                    this.component = this.createComponentManager();
                }
            }
        }

        // Returns the same manager for the activity's lifetime once it has been assigned.
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, which it receives as a delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
