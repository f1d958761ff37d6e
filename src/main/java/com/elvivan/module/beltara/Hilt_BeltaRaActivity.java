/*
 * Injects the AI music screen's activity with its dependencies. The constructor registers a
 * listener that calls inject() once a context is available. inject() asks the activity component
 * manager for its component and casts it to BeltaRaActivityComponent to set the activity's
 * members. The manager is made on first use and kept in componentManager, and the injected flag
 * limits injection to one time. ViewModels get the activity factory, which wraps the default one.
 */
package com.elvivan.module.beltara;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import me.charity.core.base.activity.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_BeltaRaActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check sees a manager that another thread has fully
   * published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_BeltaRaActivity() {
    super();
    // Registered in the constructor so that inject() runs as soon as a context exists, before
    // subclasses can use injected fields.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BeltaRaActivity.this.inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeated context callback cannot inject twice.
      injected = true;
      ((BeltaRaActivityComponent) this.generatedComponent()).injectBeltaRaActivity((BeltaRaActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
