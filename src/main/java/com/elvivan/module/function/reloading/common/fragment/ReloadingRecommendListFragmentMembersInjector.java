/*
 * Injects a ReloadingRecommendListFragment with a RecommendListPresenter and a
 * ReloadingRecommendAdapter, taken from providers stored at construction. injectMembers hands the
 * presenter to BaseFragmentPresenterInjector2, which owns how the presenter is stored, and assigns
 * the adapter through injectMReloadingRecommendAdapter; create just calls the constructor with the
 * same two providers.
 */
package com.elvivan.module.function.reloading.common.fragment;

import presenter.RecommendListPresenter;

import com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class ReloadingRecommendListFragmentMembersInjector implements dagger.MembersInjector<ReloadingRecommendListFragment> {
  public final javax.inject.Provider<RecommendListPresenter> presenterProvider;

  public final javax.inject.Provider<ReloadingRecommendAdapter> adapterProvider;

  public ReloadingRecommendListFragmentMembersInjector(
      javax.inject.Provider<RecommendListPresenter> presenterProvider,
      javax.inject.Provider<ReloadingRecommendAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.MembersInjector<ReloadingRecommendListFragment> create(
      javax.inject.Provider<RecommendListPresenter> presenterProvider,
      javax.inject.Provider<ReloadingRecommendAdapter> adapterProvider) {
    return new ReloadingRecommendListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReloadingRecommendListFragment instance) {
    // Order is presenter, then adapter; every injectMembers call invokes get() on both providers
    // again, so the binding scopes decide whether a fragment shares instances with others.
    me.charity.core.base.fragment.BaseFragmentPresenterInjector2.injectPresenter(instance, presenterProvider.get());
    injectMReloadingRecommendAdapter(instance, adapterProvider.get());
  }

  /**
   * The annotation records which field the static helper writes, and the helper can also be called
   * on its own with any adapter.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment.mReloadingRecommendAdapter")
  public static void injectMReloadingRecommendAdapter(ReloadingRecommendListFragment instance,
      ReloadingRecommendAdapter mReloadingRecommendAdapter) {
    // A plain field assignment, so mReloadingRecommendAdapter must remain accessible from this
    // package.
    instance.mReloadingRecommendAdapter = mReloadingRecommendAdapter;
  }
}
