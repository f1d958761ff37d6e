/*
 * Fills a CallShowActivity's injected members from two providers that are fixed when the injector
 * is built. Each injectMembers call takes one value from each provider; whether that value is a
 * new instance depends on the binding. The RefreshToken goes to BaseActivityMembersInjector as the
 * presenter. The ReloadingSpecialAdapter is then written into the activity's field through the
 * static setter.
 */
package com.elvivan.module.function.reloading.extra.activity;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import me.charity.core.base.activity.BaseActivityMembersInjector;

import app.provider.RefreshToken;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class CallShowActivityMembersInjector implements MembersInjector<CallShowActivity> {
  public final Provider<RefreshToken> presenterProvider;

  public final Provider<ReloadingSpecialAdapter> adapterProvider;

  public CallShowActivityMembersInjector(Provider<RefreshToken> presenterProvider,
      Provider<ReloadingSpecialAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CallShowActivity> create(
      Provider<RefreshToken> presenterProvider,
      Provider<ReloadingSpecialAdapter> adapterProvider) {
    return new CallShowActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CallShowActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectReloadingSpecialAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It is a plain assignment with no
   * null check: it overwrites any adapter already there, and mReloadingSpecialAdapter must be
   * visible from this package.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.extra.activity.CallShowActivity.mReloadingSpecialAdapter")
  public static void injectReloadingSpecialAdapter(CallShowActivity instance,
      ReloadingSpecialAdapter mReloadingSpecialAdapter) {
    instance.mReloadingSpecialAdapter = mReloadingSpecialAdapter;
  }
}
