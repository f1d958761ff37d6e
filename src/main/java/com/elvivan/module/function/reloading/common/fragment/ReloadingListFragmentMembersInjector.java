package com.elvivan.module.function.reloading.common.fragment;

import presenter.ModelRegistry;

import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class ReloadingListFragmentMembersInjector implements dagger.MembersInjector<ReloadingListFragment> {
  public final provider.InstanceProvider<ModelRegistry> presenterProvider;

  public final provider.InstanceProvider<ReloadingAdapter> adapterProvider;

  public ReloadingListFragmentMembersInjector(
      provider.InstanceProvider<ModelRegistry> presenterProvider,
      provider.InstanceProvider<ReloadingAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.MembersInjector<ReloadingListFragment> create(
      provider.InstanceProvider<ModelRegistry> presenterProvider,
      provider.InstanceProvider<ReloadingAdapter> adapterProvider) {
    return new ReloadingListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReloadingListFragment instance) {
    // The presenter is set before the adapter. The fragment sees both only after this method
    // returns.
    me.charity.core.base.fragment.BaseFragmentPresenterInjector2.injectPresenter(instance, presenterProvider.get());
    injectMReloadingAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment.mReloadingAdapter")
  public static void injectMReloadingAdapter(ReloadingListFragment instance,
      ReloadingAdapter mReloadingAdapter) {
    instance.reloadingAdapter = mReloadingAdapter;
  }
}
