/*
 * Adds attach-time injection to CallShowMyPurchaseListFragment on top of BasePreloadFragment. An
 * attach first creates the component context wrapper once. inject() then takes the component from
 * a lazily made FragmentComponentManager, casts it to CallShowMyPurchaseListFragmentSubcomponent and calls
 * injectFragment with this fragment. The wrapper then serves as the fragment's context and as the
 * base for the inflater it hands out.
 */
package com.elvivan.module.function.mine.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import mine.collection.di.CallShowMyPurchaseListFragmentSubcomponent;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_CallShowMyPurchaseListFragment<VB extends ViewBinding, V extends ActivityViewContract, P extends BasePresenter<V>, T> extends BasePreloadFragment<VB,V,P,T> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * One-shot flag: both onAttach overloads call inject(), and only the first call reaches
   * injectFragment, even if that call fails.
   */
  public boolean injected = false;
  public boolean injectedFromContext;

  public Hilt_CallShowMyPurchaseListFragment() {
  }

  private void initializeComponentContext() {
    // Guarded so the wrapper and injectedFromContext are computed once, from whatever host context
    // existed at that first call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
    ((CallShowMyPurchaseListFragmentSubcomponent) (generatedComponent())).injectFragment((CallShowMyPurchaseListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Get a FragmentComponentManager for this class
  @Override
  public final FragmentComponentManager componentManager() {
    // Checked both outside and inside componentLock, so concurrent first calls create exactly one
    // FragmentComponentManager; volatile makes the published instance visible to other threads.
    if (componentManager == null) {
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
    // Returns null while detached unless the host was a Hilt context, in which case the already
    // built wrapper is returned.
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
    // A second attach is accepted only when the wrapper built earlier leads back to the same
    // activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Layout inflation uses a clone of the parent inflater whose context comes from
    // FragmentComponentManager.createInflaterContext for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
