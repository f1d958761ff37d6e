/*
 * Supplies MyCollectionActivity with injected dependencies once the activity has a Context. The
 * constructor registers a listener whose callback calls injectIfNecessary. That method gets the
 * generated component from the ActivityComponentManager that componentManager creates on first use, casts
 * it to MyCollectionComponent and injects the instance returned by UnsafeCasts.unsafeCast(this).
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

public abstract class Hilt_MyCollectionActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
	/**
	 * Volatile and built under componentManagerLock, so every thread sees the same single holder.
	 */
	public volatile ActivityComponentManager cachedComponentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;
	
	public Hilt_MyCollectionActivity() {
		registerContextListener();
	}
	
	@Override
	public final ActivityComponentManager componentManager() {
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
	
	/**
	 * Runs from the constructor, so the listener exists before the activity first receives a
	 * Context.
	 */
	public final void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_MyCollectionActivity.this.injectIfNecessary();
			}
		});
	}
	
	public void injectIfNecessary() {
		if (!injected) {
			// Set before the inject call, so injection never repeats for this instance.
			injected = true;
			((MyCollectionComponent) generatedComponent()).inject((MyCollectionActivity) UnsafeCasts.unsafeCast(this));
		}
	}
	
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}
}
