/*
 * Base class that TreasureChestFragment extends to receive its dependencies when it is attached.
 * Both onAttach overloads first make sure a context wrapper exists, then call inject(), which
 * casts the lazily built component to TreasureChestFragmentComponent and hands it this fragment to
 * fill in. The same wrapper is returned by getContext() and is also used to clone the layout
 * inflater, so contexts seen by the fragment and its views reach its component. The injected and
 * contextWrapper fields keep repeated attaches from injecting twice or rebuilding the wrapper.
 */
package com.elvivan.module.theme.chest;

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

import me.charity.core.base.fragment.BaseMvpFragment;

import mvp.GoodsUseAgreement;
import mvp.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_TreasureChestFragment<VB extends ViewBinding, V extends GoodsUseAgreement, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean contextFallbackEnabled;

  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach is allowed only if it comes from the same activity the existing wrapper
    // resolves to; otherwise checkState throws with the message shown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
  @Override
  public Context getContext() {
    // With no host context this returns null, unless the fallback flag read in
    // ensureContextWrapper is set, in which case the wrapper is still created and returned.
    if (super.getContext() == null && !contextFallbackEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The fallback is on exactly when the library flag reports the getContext fix as disabled.
      contextFallbackEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily creates the component manager with double-checked locking.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapped context lets views inflated through this inflater obtain the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,  this));
  }

  public void inject() {
    // The flag is set before injecting, so later calls from either onAttach overload do nothing.
    if (!injected) {
      injected = true;
      ((TreasureChestFragmentComponent) this.generatedComponent()).injectTreasureChestFragment((TreasureChestFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
