/*
 * Adds injection to the chat adviser fragment on top of BaseMvpFragment. The first attach wraps
 * the host context and lazily builds a FragmentComponentManager. It then casts the manager's
 * component to AIAdviserFragmentSubcomponent, whose inject fills the fragment's fields. After that
 * the wrapped context is returned from getContext and placed into the layout inflater. View models
 * come from the factory that DefaultViewModelFactories builds around the base factory.
 */
package com.elvivan.module.theme.chat;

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

import me.charity.core.base.fragment.BaseMvpFragment;

import mvp.MvpView;
import mvp.BasePresenter;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Fragment 抽象式类
 */
public abstract class Hilt_AIAdviserFragment<VB extends ViewBinding, V extends mvp.GoodsUseAgreement, P extends BasePresenter<V>> extends
    BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
  public final Object componentManagerLock = new Object();

  public ContextWrapper injectedContext;

  public boolean disableGetContext;

  public volatile FragmentComponentManager componentManager;

  /**
   * Checked and set only in inject and never cleared, so a fragment that is detached and attached
   * again keeps the objects from its first injection.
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
    // Returns null while there is no host unless the fix flag was read as disabled; the flag stays
    // false until initializeContext runs, so the wrapper is first created by a call that has a
    // host.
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
    // On a later attach the wrapper from the first one is kept, so the activity found behind it
    // must be this same activity or the check fails.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
      ((AIAdviserFragmentSubcomponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
