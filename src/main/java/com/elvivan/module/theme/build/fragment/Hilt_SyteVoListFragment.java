/*
 * Gives a preload list fragment its dependency wiring. On attach it wraps the host context, then
 * injects itself once through a lazily built FragmentComponentManager whose component is cast to
 * FragmentInjectorComponent. getContext and onGetLayoutInflater hand out the wrapped context, and
 * the view-model factory comes from DefaultViewModelFactories wrapping the base factory.
 * Subclasses must keep calling super in onAttach, because both the wrapper and injection start
 * there.
 */
package com.elvivan.module.theme.build.fragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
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

import me.charity.core.base.fragment.BasePreloadFragment;

import mvp.MvpView;
import mvp.BasePresenter;

import dagger.hilt.android.flags.FragmentGetContextFix;

import sytevo.inject.FragmentInjectorComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt注入抽象类
 */
public abstract class Hilt_SyteVoListFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>, T> extends
    BasePreloadFragment<VB, V, P, T> implements GeneratedComponentManagerHolder {
  /**
   * Guards the one-time creation in componentManager; it is final so every thread locks on the
   * same object.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Null until initializeContext first runs and never reset afterwards, so a detached fragment
   * keeps its earlier wrapper.
   */
  public ContextWrapper injectedContext;

  public boolean disableGetContext;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully assigned manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Set before the inject call, so the second onAttach overload or a later reattach does not
   * inject again.
   */
  public boolean injected = false;

  // Wraps the host context once and reads whether the getContext fix is disabled
  private void initializeContext() {
    if (injectedContext == null) {
      injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach disableGetContext is still false, so a fragment with no host returns
    // null; once the flag is true, a detached fragment keeps returning the earlier wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return injectedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        injectedContext == null || FragmentComponentManager.findActivity(injectedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a context wrapper tied to this fragment, so views inflated here
    // carry that wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second null check inside the lock stops two threads from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FragmentInjectorComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
