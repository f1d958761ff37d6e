/*
 * Injects the fragment from a Hilt component the first time it is attached. componentManager()
 * lazily creates the manager behind a lock, and inject() casts its component to
 * SameStyleFragmentComponent. Each onAttach overload builds a context wrapper before injecting,
 * and getContext() returns that wrapper from then on. The inflater and default view model factory
 * are wrapped too, so views and view models draw on the same dependency graph.
 */
package com.elvivan.module.theme.samestyle;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import samestyleinject.SameStyleFragmentComponent;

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

import mvp.BasePresenter;
import mvp.GoodsUseAgreement;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SameStyleFragment<VB extends ViewBinding, V extends GoodsUseAgreement, P extends BasePresenter<V>> extends BaseFragment<VB, V, P> implements GeneratedComponentManagerHolder {
  /** The ContextWrapper for this Fragment. */
  public ContextWrapper contextWrapper;

  /** Flag read from {@link FragmentGetContextFix}; when set, getContext() does not return null early. */
  public boolean hasOuterContext;

  /** Lazily created component manager. */
  public volatile FragmentComponentManager cachedComponentManager;

  /** Returns the component manager, creating it once under the lock. */
  @Override
  public final FragmentComponentManager componentManager() {
    // This fast path avoids the lock after creation; volatile ensures other threads see a fully
    // constructed manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads that both passed the first check from
        // creating two managers.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager for this fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final Object componentManagerLock = new Object();

  /** Whether injection has already run. */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Read only alongside the first wrapper creation, so the flag is false until attach and
      // getContext() returns null before then.
      hasOuterContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Because initContextWrapper() keeps an existing wrapper, attaching to a different activity
    // must fail here or the fragment would keep the old activity's wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach may invoke the Activity overload as well; the injected flag ensures only one
    // of them injects.
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Without a context, return null unless the get-context fix is disabled.
    if (super.getContext() == null && !hasOuterContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rebinding the inflater to a fragment-aware wrapper lets views inflated by this fragment find
    // its dependencies.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Flipped before the call, so a failed injection is not attempted again; the cast assumes
      // the object is really a SameStyleFragment.
      injected = true;
      ((SameStyleFragmentComponent) generatedComponent()).injectSameStyleFragment(((SameStyleFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
