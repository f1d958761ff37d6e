/*
 * Injects CallShowMyCollectionListFragment when it attaches, sitting between that fragment and
 * BasePreloadFragment. Both onAttach overloads first build a wrapped component context once, then
 * inject() casts generatedComponent() to CallShowMyCollectionListFragmentSubcomponent and passes
 * it the fragment. generatedComponent comes from a ComponentManager created lazily under
 * componentLock. getContext and onGetLayoutInflater return contexts derived from that wrapper
 * rather than the raw host context.
 */
package com.elvivan.module.function.mine.fragment;

import inject.ComponentManager;

import mine.collection.di.CallShowMyCollectionListFragmentSubcomponent;

import internal.ActiveLogin;
import internal.ActivityUnwrapper;
import internal.GeneratedComponentHolder;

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

import mvp.ActivityViewContract;
import mvp.BasePresenter;

import contexts.HiltContextUtil;

public abstract class Hilt_CallShowMyCollectionListFragment<VB extends ViewBinding,V extends ActivityViewContract,P extends BasePresenter<V>,T> extends BasePreloadFragment<VB, V, P, T> implements GeneratedComponentHolder {
  public ContextWrapper componentContext;
  public volatile ComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before injectFragment runs, so a second onAttach call skips injection and a failed
   * injection is never retried.
   */
  public boolean injected = false;
  /**
   * True when the host context was a Hilt context; getContext then keeps returning the wrapper
   * after super.getContext() turns null.
   */
  public boolean injectedFromContext;

  public Hilt_CallShowMyCollectionListFragment() {
  }

  private void initializeComponentContext() {
    // Only the first call builds the wrapper, and later calls keep it, so it stays bound to the
    // first host.
    if (componentContext == null) {
      componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
      injectedFromContext = HiltContextUtil.isHiltContext(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
    ((CallShowMyCollectionListFragmentSubcomponent) (generatedComponent())).injectFragment((CallShowMyCollectionListFragment) ActivityUnwrapper.cast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  // Get a ComponentManager for this class
  @Override
  public final ComponentManager componentManager() {
    if (componentManager == null) {
      // The unlocked read of the volatile field is the fast path; the repeat check inside the lock
      // stops two threads from both creating a manager.
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Example: before attach, super.getContext() is null and injectedFromContext is still false,
    // so null is returned instead of a wrapper built around null.
    if (super.getContext() == null && !injectedFromContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Holds only if no wrapper exists yet or the wrapper resolves to this same activity, because
    // the wrapper from the first attach is never rebuilt.
    ActiveLogin.checkState(
        wrapper == null || ComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
  }
}
