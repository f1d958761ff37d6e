/*
 * Fills MyCollectionFragment's injected members: injectMembers takes a value from each provider,
 * passing the presenter to BaseFragmentPresenterInjector and writing the adapter straight into
 * myAIChatCreateAdapter.
 */
package com.elvivan.module.theme.mine.fragment;

import com.elvivan.module.common.presenter.MyAIChatCreatePresenter;
import com.elvivan.module.theme.mine.adapter.MyAIChatCreateAdapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

@QualifierMetadata
@DaggerGenerated
public final class MyCollectionFragmentMembersInjector implements dagger.MembersInjector<MyCollectionFragment> {
  /**
   * Queried on each injectMembers call; whether it yields a new or shared instance depends on its
   * binding.
   */
  public final javax.inject.Provider<MyAIChatCreatePresenter> presenterProvider;

  public final javax.inject.Provider<MyAIChatCreateAdapter> adapterProvider;

  public MyCollectionFragmentMembersInjector(
      javax.inject.Provider<MyAIChatCreatePresenter> presenterProvider,
      javax.inject.Provider<MyAIChatCreateAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.MembersInjector<MyCollectionFragment> create(
      javax.inject.Provider<MyAIChatCreatePresenter> presenterProvider,
      javax.inject.Provider<MyAIChatCreateAdapter> adapterProvider) {
    return new MyCollectionFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyCollectionFragment instance) {
    // The presenter is set before the adapter; a provider that throws leaves the later member
    // unset.
    me.charity.core.base.fragment.BaseFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectMyAIChatCreateAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct field write, so myAIChatCreateAdapter must stay visible from this package.
   */
  @InjectedFieldSignature("com.elvivan.module.theme.mine.fragment.MyCollectionFragment.myAIChatCreateAdapter")
  public static void injectMyAIChatCreateAdapter(MyCollectionFragment instance,
      MyAIChatCreateAdapter myAIChatCreateAdapter) {
    instance.myAIChatCreateAdapter = myAIChatCreateAdapter;
  }
}
