package com.elvivan.module.theme.chest.activity;

import OOvvOLLx.GtGfxxOfvf;
import OOvvOLLx.GxLL88xGG_2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import di.AIVideoActivityComponent;

import me.charity.core.base.activity.BaseBindingActivity;

import app.inject.G888vf_2;

public abstract class Hilt_AIVideoActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GtGfxxOfvf {
  /**
   * volatile so the unlocked check in componentManager() never sees a partly built manager.
   */
  public volatile G888vf_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_AIVideoActivity() {
    super();
    // Registered in the constructor so injection runs as soon as a context first becomes
    // available.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final G888vf_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public G888vf_2 createComponentManager() {
    return new G888vf_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so this activity's ViewModels are created through the Hilt
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_AIVideoActivity.this.inject();
      }
    });
  }

  /**
   * Guards against a repeated context callback injecting twice. The flag is set before injecting,
   * so a failed injection is not retried.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AIVideoActivityComponent) this.generatedComponent()).injectAIVideoActivity((AIVideoActivity) GxLL88xGG_2.G888vf(this));
    }
  }
}
