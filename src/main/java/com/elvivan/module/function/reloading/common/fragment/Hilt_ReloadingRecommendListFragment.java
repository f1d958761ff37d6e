/*
 * Supplies Hilt injection for the recommend list fragment. The first onAttach wraps the host
 * context in a ContextWrapper tied to this fragment, and inject then pulls the fragment component
 * from the cached FragmentComponentManager and hands the fragment to
 * ReloadingRecommendListFragmentComponent. After that, getContext and onGetLayoutInflater expose
 * the wrapper rather than the bare host context, and ViewModels are created through Hilt's
 * fragment factory.
 */
package com.elvivan.module.function.reloading.common.fragment;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import me.charity.core.base.fragment.BasePreloadFragment;

import mvp.BasePresenter;
import mvp.BaseView;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReloadingRecommendListFragment<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements GeneratedComponentManagerHolder {
  /**
   * Built lazily from super.getContext() and never replaced; onAttach(Activity) checks its
   * activity against the new one.
   */
  public ContextWrapper componentContext;

  /**
   * Read only when the host context is gone: true keeps the wrapper visible, false makes
   * getContext return null.
   */
  public boolean injectableContext;

  /**
   * Volatile, because componentManager reads it outside the lock.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  /**
   * Guards against a second injection when the second onAttach overload runs.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // The host context is null and the fix is active, so the wrapper is not exposed.
    if (super.getContext() == null && !injectableContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the fragment once through its generated entry point.
   */
  public void inject() {
    if (!injected) {
      // The flag is raised first, so a call made while injecting does nothing.
      injected = true;
      ((ReloadingRecommendListFragmentComponent) generatedComponent()).inject((ReloadingRecommendListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // On re-attach, the wrapped activity must equal the new activity; any mismatch throws with the
    // message below.
    Preconditions.checkState(wrappedActivity == null
        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone makes inflated views resolve their context to the component wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        // Re-checked inside the lock so only one manager is ever stored.
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
