/*
 * Injects a CallShowListFragment's members from two providers held in final fields. injectMembers
 * takes one value from each provider. The UserInfo goes to BaseFragmentPresenterInjector2 as the
 * presenter, and the ReloadingAdapter is assigned to mReloadingAdapter through the static setter.
 * The create factory and the constructor build identical injectors.
 */
package com.elvivan.module.function.reloading.extra.fragment;

import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector2;

import app.provider.UserInfo;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.QualifierMetadata
@DaggerGenerated
public final class CallShowListFragmentMembersInjector implements MembersInjector<CallShowListFragment> {
  public final Provider<UserInfo> presenterProvider;

  public final Provider<ReloadingAdapter> adapterProvider;

  public CallShowListFragmentMembersInjector(Provider<UserInfo> presenterProvider,
      Provider<ReloadingAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CallShowListFragment> create(
      Provider<UserInfo> presenterProvider,
      Provider<ReloadingAdapter> adapterProvider) {
    return new CallShowListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CallShowListFragment instance) {
    BaseFragmentPresenterInjector2.injectPresenter(instance, presenterProvider.get());
    injectReloadingAdapter(instance, adapterProvider.get());
  }

  /**
   * A plain field assignment with no null check, so the field must not be private. The annotation
   * string names that field by its full class-qualified name.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment.mReloadingAdapter")
  public static void injectReloadingAdapter(CallShowListFragment instance,
      ReloadingAdapter mReloadingAdapter) {
    instance.mReloadingAdapter = mReloadingAdapter;
  }
}
