/*
 * Base activity that injects NorviVioEditActivity through HairPaintEditComponent. The constructor
 * installs a context-available listener. Its first callback runs injectOnce, which reaches the
 * component via componentManager. componentManager creates the ActivityComponentManager lazily
 * under componentLock and caches it in the volatile field. Default ViewModels come from Hilt's
 * activity factory layered over the superclass factory.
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

import injectors.HairPaintEditComponent;

public abstract class Hilt_NorviVioEditActivity<VB extends ViewBinding, V extends ActivityViewContract, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the outer null check in componentManager run without the lock and still see a
     * complete manager.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock;

    /**
     * Guards injectOnce. It becomes true before inject runs, so later context callbacks skip
     * injection.
     */
    public boolean injected;

    public Hilt_NorviVioEditActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Installed during construction so the listener exists before the context-available event.
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NorviVioEditActivity.this.injectOnce();
            }
        });
    }

    // 只注入一次
    public void injectOnce() {
        if (!this.injected) {
            // Requires the manager's component to implement HairPaintEditComponent, or the cast
            // fails.
            this.injected = true;
            ((HairPaintEditComponent)this.generatedComponent()).inject((NorviVioEditActivity)UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Overridable creation hook. componentManager invokes it at most once per instance, under the
     * lock.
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

        // Once assigned, the same manager is returned on every later call.
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate for Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
