package com.elvivan.module.theme.chest;

import OOvvOLLx.xx8Ox8tv8t;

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

import tLLOxxff.GtGfxxOfvf;
import tLLOxxff.LtttLttL_2;

import app.inject.xfOLvvv_2;

public abstract class Hilt_TreasureChestFragment<VB extends ViewBinding, V extends GtGfxxOfvf, P extends LtttLttL_2<V>> extends BaseMvpFragment<VB, V, P> implements OOvvOLLx.GtGfxxOfvf {
  /**
   * volatile so the unlocked read in componentManager() never sees a partly built manager.
   */
  public volatile xfOLvvv_2 componentManager;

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
    // Passes on the first attach, when there is no wrapper yet, or when the existing wrapper maps
    // back to this same activity. Otherwise it fails with the message shown.
    xx8Ox8tv8t.GtGfxxOfvf(wrapper == null || xfOLvvv_2.GtGfxxOfvf(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
  @Override
  public Context getContext() {
    // With no host context, returns null unless the fallback flag was set when the wrapper was
    // built.
    if (super.getContext() == null && !contextFallbackEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Builds the wrapper only once. Later attaches reuse it, and the fallback flag keeps the value
   * read at that time.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = xfOLvvv_2.LtttLttL(super.getContext(), this);
      contextFallbackEnabled = txGGff.G888vf_2.G888vf(super.getContext());
    }
  }

  public xfOLvvv_2 createComponentManager() {
    return new xfOLvvv_2(this);
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final xfOLvvv_2 componentManager() {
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
    // Wraps the default factory so ViewModels for this fragment are created through the Hilt
    // factory.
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
    // Views inflated by this fragment use a clone of the host inflater with a context derived from
    // this fragment.
    return inflater.cloneInContext(xfOLvvv_2.v88L8t8(inflater,  this));
  }

  /**
   * Both onAttach overloads call this, and the injected flag keeps injection to one run.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so an injection that throws is not retried.
      injected = true;
      ((TreasureChestFragmentComponent) this.generatedComponent()).injectTreasureChestFragment((TreasureChestFragment) OOvvOLLx.GxLL88xGG_2.G888vf(this));
    }
  }
}
