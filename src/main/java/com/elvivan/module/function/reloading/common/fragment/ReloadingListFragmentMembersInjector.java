/*
 * Fills the injectable members of a ReloadingListFragment from two providers fixed at
 * construction. injectMembers draws one value from each provider, passes the presenter to
 * BaseFragmentPresenterInjector2, which decides how it is stored, and writes the adapter straight
 * into mReloadingAdapter; create only routes to the constructor.
 */
package com.elvivan.module.function.reloading.common.fragment;

import presenter.ReloadingListPresenter;

import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class ReloadingListFragmentMembersInjector implements dagger.MembersInjector<ReloadingListFragment> {
  public final javax.inject.Provider<ReloadingListPresenter> presenterProvider;

  public final javax.inject.Provider<ReloadingAdapter> adapterProvider;

  public ReloadingListFragmentMembersInjector(
      javax.inject.Provider<ReloadingListPresenter> presenterProvider,
      javax.inject.Provider<ReloadingAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.MembersInjector<ReloadingListFragment> create(
      javax.inject.Provider<ReloadingListPresenter> presenterProvider,
      javax.inject.Provider<ReloadingAdapter> adapterProvider) {
    return new ReloadingListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReloadingListFragment instance) {
    // The presenter is set before the adapter, and each call asks the providers again, so the
    // scoping of the bindings decides whether instances are shared.
    me.charity.core.base.fragment.BaseFragmentPresenterInjector2.injectPresenter(instance, presenterProvider.get());
    injectMReloadingAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment.mReloadingAdapter")
  public static void injectMReloadingAdapter(ReloadingListFragment instance,
      ReloadingAdapter mReloadingAdapter) {
    // A direct field write, so mReloadingAdapter must stay visible to this package.
    instance.mReloadingAdapter = mReloadingAdapter;
  }
}
