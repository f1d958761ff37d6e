/*
 * Injects a HairStyleSelectorListFragment's members through Hilt when it attaches; the fragment
 * sits on the paged-list base VBBaseFragment. One FragmentComponentManager is created lazily and
 * supplies the component. Both onAttach overloads build the context wrapper and then call
 * injectIfNeeded, and its flag limits injection to a single call. getContext, the layout inflater
 * and the view-model factory are routed through Hilt so that this fragment's views and view models
 * can reach its component.
 */
package com.elvivan.module.norvivio.fragment;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Runs Hilt injection for HairStyleSelectorListFragment when it first attaches. Each instance is injected once
 * and never again.
 */
public abstract class Hilt_HairStyleSelectorListFragment<VB extends ViewBinding, V extends mvp.GoodsUseAgreement, P extends mvp.BasePresenter<V>, T> extends VBBaseFragment<VB,V,P,T> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Read from Hilt's getContext-fix flag; while it is true, getContext returns the wrapper even
   * when the fragment is detached.
   */
  public boolean hasPendingContext;

  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Only the first call creates the wrapper, so a later attach never replaces it.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasPendingContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the base component manager for this class.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * @return The component manager used by this to manage generated components.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile check avoids locking after the first creation, and the repeat check under
    // componentLock lets only one thread create the manager.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment that reattaches to a different activity fails here, because its wrapper
    // and its injected members still belong to the first host.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // When the Activity overload has already run during super.onAttach, the null check and the
    // injected flag make both of these calls no-ops.
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Before the first attach, super.getContext() is null and hasPendingContext is still false, so
    // this returns null.
    if (super.getContext() == null && !hasPendingContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Hilt injects the fragment if not already injected.
   */
  public void injectIfNeeded() {
    // The flag is set before injecting, so a reentrant call does nothing and an injection that
    // throws is not attempted again.
    if (!injected) {
      injected = true;
      ((NorviVioFragmentsComponent) generatedComponent()).inject(
          (HairStyleSelectorListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models that Hilt does not provide still come from the
    // base class.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
