/*
 * Injects dependencies into SameStylePictureDetailsActivity through Hilt's activity component
 * before the activity is used. The constructor registers a context-available listener, and when it
 * fires injectInternal gets the component from generatedComponent, casts it to
 * SameStylePictureDetailsInjector and passes in the concrete activity. generatedComponent
 * delegates to componentManager, which creates a single ActivityComponentManager lazily and caches
 * it. The injected flag limits injection to one run, and the default ViewModel factory is routed
 * through Hilt's activity factory.
 */
package com.elvivan.module.samestyle;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.BasePresenter;
import mvp.GoodsUseAgreement;

public abstract class Hilt_SameStylePictureDetailsActivity<VB extends ViewBinding, V extends GoodsUseAgreement, P extends BasePresenter<V>>
        extends BaseMvpActivity<VB, V, P>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager cachedComponentManager;
  public final Object componentLock = new Object();
  /**
   * Set before the inject call, so a later callback skips injection.
   */
  public boolean injected = false;

  public Hilt_SameStylePictureDetailsActivity() {
    super();

    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectInternal();
      }
    });
  }

  /**
   * The cast to SameStylePictureDetailsActivity is checked, so any other subclass fails here with
   * ClassCastException.
   */
  public void injectInternal() {
    if (!injected) {
      injected = true;
      ((SameStylePictureDetailsInjector) generatedComponent())
      .injectPictureDetails(
          (SameStylePictureDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wraps the inherited factory so Hilt-provided ViewModels can be created, with the default
   * factory as fallback.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the field is volatile and checked again under componentLock, so
    // concurrent callers share a single ActivityComponentManager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }
}
