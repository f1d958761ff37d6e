/*
 * Injects CallShowMyCollectionListFragment when it attaches, sitting between that fragment and
 * BasePreloadFragment. Both onAttach overloads first build a wrapped component context once, then
 * inject() casts generatedComponent() to CallShowMyCollectionListFragmentSubcomponent and passes
 * it the fragment. generatedComponent comes from a FragmentComponentManager created lazily under
 * componentLock. getContext and onGetLayoutInflater return contexts derived from that wrapper
 * rather than the raw host context.
 */
package com.elvivan.module.function.mine.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import mine.collection.di.CallShowMyCollectionListFragmentSubcomponent;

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

public abstract class Hilt_CallShowMyCollectionListFragment<VB extends ViewBinding,V extends ActivityViewContract,P extends BasePresenter<V>,T> extends BasePreloadFragment<VB, V, P, T> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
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
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
    ((CallShowMyCollectionListFragmentSubcomponent) (generatedComponent())).injectFragment((CallShowMyCollectionListFragment) UnsafeCasts.unsafeCast(this));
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
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
