/*
 * Supplies MemberUpgradeActivity with injected dependencies once a Context exists. The constructor
 * registers a context-available listener whose callback runs injectIfNecessary. That method asks
 * componentManager for the ActivityComponentManager, built lazily and only once, takes its generated
 * component, casts it to MemberUpgradeActivityInjector and injects the instance returned by
 * UnsafeCasts.unsafeCast(this).
 */
package com.elvivan.module.function.mine.activity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import me.charity.core.base.activity.BaseMvpActivity;

import mvp.ActivityViewContract;
import mvp.BasePresenter;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MemberUpgradeActivity<VB extends ViewBinding, V extends ActivityViewContract, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
	public volatile ActivityComponentManager cachedComponentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;
	
	public Hilt_MemberUpgradeActivity() {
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
	
	/**
	 * Called only from componentManager inside the lock, so each instance builds one holder.
	 */
	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}
	
	private void registerContextListener() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_MemberUpgradeActivity.this.injectIfNecessary();
			}
		});
	}
	
	public void injectIfNecessary() {
		if (!injected) {
			// Set first; a second onContextAvailable call finds it true and does nothing.
			injected = true;
			((MemberUpgradeActivityInjector) generatedComponent()).injectMemberUpgradeActivity(
					(MemberUpgradeActivity) UnsafeCasts.unsafeCast(this));
		}
	}
	
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the superclass default factory in the one DefaultViewModelFactories builds for
		// this activity.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
