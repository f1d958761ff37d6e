/*
 * Supplies FaceVerificationActivity with injected dependencies as soon as a Context is available.
 * The constructor runs the BaseMvpActivity constructor and then registers a context-available
 * listener that calls injectIfNecessary. That method obtains the generated component from the
 * lazily created ActivityComponentManager, casts it to FaceVerificationActivityInjector and hands it the
 * instance from UnsafeCasts.unsafeCast(this).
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

public abstract class Hilt_FaceVerificationActivity<VB extends ViewBinding, V extends ActivityViewContract, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
	public volatile ActivityComponentManager cachedComponentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;
	
	public Hilt_FaceVerificationActivity() {
		super();
		registerContextListener();
	}
	
	@Override
	public final ActivityComponentManager componentManager() {
		// Double-checked locking: the lock is taken only while the holder is still missing, and
		// the second check inside stops two racing threads from each creating one.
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
				Hilt_FaceVerificationActivity.this.injectIfNecessary();
			}
		});
	}
	
	public void injectIfNecessary() {
		if (!injected) {
			// Flipped before the call, so injection runs at most once per instance.
			injected = true;
			((FaceVerificationActivityInjector) generatedComponent()).injectFaceVerificationActivity(
					(FaceVerificationActivity) UnsafeCasts.unsafeCast(this));
		}
	}
	
	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}
	
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
