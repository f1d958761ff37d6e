/*
 * Supplies a CallShowRecommendListFragment's members from two providers fixed at construction. On
 * each injectMembers call it takes one PeopleVideo and passes it to BaseFragmentPresenterInjector2
 * as the presenter. It then takes one ReloadingRecommendAdapter and stores it in
 * mReloadingRecommendAdapter through the static setter.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector2;

import app.provider.PeopleVideo;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class CallShowRecommendListFragmentMembersInjector implements MembersInjector<CallShowRecommendListFragment> {
  public final Provider<PeopleVideo> presenterProvider;

  public final Provider<ReloadingRecommendAdapter> adapterProvider;

  public CallShowRecommendListFragmentMembersInjector(
      Provider<PeopleVideo> presenterProvider,
      Provider<ReloadingRecommendAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CallShowRecommendListFragment> create(
      Provider<PeopleVideo> presenterProvider,
      Provider<ReloadingRecommendAdapter> adapterProvider) {
    return new CallShowRecommendListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CallShowRecommendListFragment instance) {
    BaseFragmentPresenterInjector2.injectPresenter(instance, presenterProvider.get());
    injectReloadingRecommendAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so it can set any adapter, including null, without an injector instance. Each call
   * replaces the adapter already held, and the target field must be visible in this package.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment.mReloadingRecommendAdapter")
  public static void injectReloadingRecommendAdapter(CallShowRecommendListFragment instance,
      ReloadingRecommendAdapter mReloadingRecommendAdapter) {
    instance.mReloadingRecommendAdapter = mReloadingRecommendAdapter;
  }
}
