/*
 * Supplies MyTeamActivity with injected dependencies once a Context exists. The constructor
 * registers a context-available listener that calls injectIfNecessary. That method takes the
 * generated component from the ActivityComponentManager, which componentManager creates lazily under a
 * lock, casts it to MyTeamActivityInjector and passes it the instance from
 * UnsafeCasts.unsafeCast(this).
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MyTeamActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
	public volatile ActivityComponentManager cachedComponentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;
	
	public Hilt_MyTeamActivity() {
		registerContextListener();
	}
	
	@Override
	public final ActivityComponentManager componentManager() {
		// The unlocked check skips locking once the holder exists; the inner check stops a second
		// creation.
		if (cachedComponentManager == null) {
			synchronized (componentManagerLock) {
				if (cachedComponentManager == null) {
					cachedComponentManager = createComponentManager();
				}
			}
		}
		return cachedComponentManager;
	}
	
	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
	
	public final void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_MyTeamActivity.this.injectIfNecessary();
			}
		});
	}
	
	public void injectIfNecessary() {
		if (!injected) {
			// Set before injecting, so a later callback cannot inject again.
			injected = true;
			((MyTeamActivityInjector) generatedComponent()).injectMyTeamActivity(
					(MyTeamActivity) UnsafeCasts.unsafeCast(this));
		}
	}
	
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}
}
