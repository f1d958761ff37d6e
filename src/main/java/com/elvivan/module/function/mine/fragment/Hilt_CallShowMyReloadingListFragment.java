/*
 * Gives CallShowMyReloadingListFragment field injection at attach time while it extends
 * BasePreloadFragment. Either onAttach overload wraps the host context once. inject() then casts
 * the lazily built component to CallShowMyReloadingListFragmentSubcomponent and passes the
 * fragment to injectFragment. componentContext, componentManager and the injected flag are the
 * shared state that keeps repeated attach calls cheap and single-shot.
 */
package com.elvivan.module.function.mine.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import mine.collection.di.CallShowMyReloadingListFragmentSubcomponent;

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

public abstract class Hilt_CallShowMyReloadingListFragment<VB extends ViewBinding,V extends ActivityViewContract, P extends BasePresenter<V>,T> extends BasePreloadFragment<VB, V, P, T> implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Flipped to true before injecting, so injection happens at most once per fragment instance,
   * whichever onAttach overload fires first.
   */
  public boolean injected = false;
  /**
   * Decides whether getContext may still return the wrapper once the fragment's own context is
   * gone.
   */
  public boolean injectedFromContext;

  public Hilt_CallShowMyReloadingListFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is built from the fragment's host context on first use and is never replaced
      // afterwards.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
    ((CallShowMyReloadingListFragmentSubcomponent) (generatedComponent())).injectFragment((CallShowMyReloadingListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to componentManager(), so the first call here also creates the manager.
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Get a FragmentComponentManager for this class
  @Override
  public final FragmentComponentManager componentManager() {
    // Lazy creation with double-checked locking on componentLock; the field is volatile, so a
    // thread that skips the lock still sees a complete object.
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
    // A detached fragment whose host was not a Hilt context gets null; otherwise the once-built
    // wrapper is returned.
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
    // The condition fails only when a wrapper already exists and points to a different activity,
    // as happens when a retained fragment is reattached elsewhere.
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
