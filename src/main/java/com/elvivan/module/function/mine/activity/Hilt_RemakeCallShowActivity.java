/*
 * Supplies RemakeCallShowActivity with injected dependencies once a Context is available. After
 * the BaseMvpActivity constructor runs, a context-available listener is registered that calls
 * injectIfNecessary. That method asks componentManager for the ActivityComponentManager, created on first
 * use, takes its generated component, casts it to RemakeCallShowActivityInjector and injects the
 * instance returned by UnsafeCasts.unsafeCast(this).
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.GoodsUseAgreement;
import mvp.BasePresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_RemakeCallShowActivity<VB extends ViewBinding, V extends GoodsUseAgreement, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
	/**
	 * Holds the holder once built; volatile so the double-checked read outside
	 * componentManagerLock is published correctly.
	 */
	public volatile ActivityComponentManager cachedComponentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;
	
	public Hilt_RemakeCallShowActivity() {
		super();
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
	
	private void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_RemakeCallShowActivity.this.injectIfNecessary();
			}
		});
	}
	
	public void injectIfNecessary() {
		if (!injected) {
			// Flipped first; even if injection throws, later callbacks will not retry.
			injected = true;
			((RemakeCallShowActivityInjector) generatedComponent()).injectRemakeCallShowActivity(
					(RemakeCallShowActivity) UnsafeCasts.unsafeCast(this));
		}
	}
	
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// The superclass default factory is wrapped by DefaultViewModelFactories for this
		// activity.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
