package com.elvivan.module.common.activity;

import OOvvOLLx.GxLL88xGG_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Base for EquityCodeCenterActivity. It lazily creates one component manager and injects fields
 * when the context is available.
 */
public abstract class Hilt_EquityCodeCenterActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements OOvvOLLx.GtGfxxOfvf {

    public volatile x8vGf.G888vf_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_EquityCodeCenterActivity() {
        super();
        // The listener must be in place before onCreate, which is why it is added in the
        // constructor.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener((Context context) -> {
            inject();
        });
    }

    public void inject() {
        // The flag is set before injecting, so a repeated call never injects twice.
        if (injected) {
            return;
        }
        injected = true;
        // The cast must name this activity's component interface, because generatedComponent() is
        // typed Object.
        EquityCodeCenterActivityComponent component = (EquityCodeCenterActivityComponent) generatedComponent();
        component.inject((EquityCodeCenterActivity) GxLL88xGG_2.G888vf(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public x8vGf.G888vf_2 createComponentManager() {
        return new x8vGf.G888vf_2(this);
    }

    @Override
    public final x8vGf.G888vf_2 componentManager() {
        // Double-checked locking. createComponentManager() runs at most once per instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
