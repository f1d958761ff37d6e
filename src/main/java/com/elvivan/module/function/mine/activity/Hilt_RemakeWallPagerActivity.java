/*
 * Supplies RemakeWallPagerActivity with injected dependencies once a Context is available. The
 * constructor chains to BaseMvpActivity and registers a context-available listener calling
 * injectIfNecessary. That method gets the generated component through componentManager, which
 * builds the ActivityComponentManager once under componentManagerLock, casts it to
 * RemakeWallPagerActivityInjector and injects the instance returned by UnsafeCasts.unsafeCast(this).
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

public abstract class Hilt_RemakeWallPagerActivity<VB extends ViewBinding, V extends GoodsUseAgreement, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
	public volatile ActivityComponentManager cachedComponentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;
	
	public Hilt_RemakeWallPagerActivity() {
		super();
		registerContextListener();
	}
	
	@Override
	public final ActivityComponentManager componentManager() {
		// Fast path without locking; the second check inside the synchronized block keeps creation
		// to one holder.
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
				Hilt_RemakeWallPagerActivity.this.injectIfNecessary();
			}
		});
	}
	
	public void injectIfNecessary() {
		if (!injected) {
			// Set before the inject call so injection happens at most once per instance.
			injected = true;
			((RemakeWallPagerActivityInjector) generatedComponent()).injectRemakeWallPagerActivity(
					(RemakeWallPagerActivity) UnsafeCasts.unsafeCast(this));
		}
	}
	
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Returns the factory DefaultViewModelFactories builds around the superclass default.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
