/*
 * Supplies CallShowManageActivity with injected dependencies once the activity has a Context. The
 * constructor registers a context-available listener; when it fires, injectIfNecessary fetches the
 * generated component through componentManager, which creates the ActivityComponentManager on first use,
 * casts it to CallShowManageComponent and injects the instance returned by
 * UnsafeCasts.unsafeCast(this). The view-model factory is the one DefaultViewModelFactories builds
 * around the superclass default.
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

public abstract class Hilt_CallShowManageActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
	/**
	 * Created at most once under componentManagerLock; volatile so the unlocked first check never
	 * sees a half-built holder.
	 */
	public volatile ActivityComponentManager cachedComponentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;
	
	public Hilt_CallShowManageActivity() {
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
	
	public final void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_CallShowManageActivity.this.injectIfNecessary();
			}
		});
	}
	
	public void injectIfNecessary() {
		if (!injected) {
			// Set before injecting, so later callbacks skip even if the inject call threw.
			injected = true;
			((CallShowManageComponent) generatedComponent()).inject((CallShowManageActivity) UnsafeCasts.unsafeCast(this));
		}
	}
	
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}
}
