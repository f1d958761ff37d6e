package com.elvivan.module.function.reloading.extra.fragment;

import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.OLvGGLt_2;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector2;

import app.provider.UserInfo;

import vOLtOtOGvO.v88L8t8_2;

import xtGtOLt88O.xfOLvvv_2;

@dagger.internal.G8vxLLGG_2
@OLvGGLt_2
public final class CallShowListFragmentMembersInjector implements xfOLvvv_2<CallShowListFragment> {
  public final v88L8t8_2<UserInfo> presenterProvider;

  public final v88L8t8_2<ReloadingAdapter> adapterProvider;

  public CallShowListFragmentMembersInjector(v88L8t8_2<UserInfo> presenterProvider,
      v88L8t8_2<ReloadingAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static xfOLvvv_2<CallShowListFragment> create(
      v88L8t8_2<UserInfo> presenterProvider,
      v88L8t8_2<ReloadingAdapter> adapterProvider) {
    return new CallShowListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void LtttLttL(CallShowListFragment instance) {
    // The presenter is set through the shared base-fragment injector, before the adapter field.
    BaseFragmentPresenterInjector2.injectPresenter(instance, presenterProvider.get());
    injectReloadingAdapter(instance, adapterProvider.get());
  }

  /**
   * This must match the field CallShowListFragment.mReloadingAdapter, so keep it in step with any
   * rename.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.extra.fragment.CallShowListFragment.mReloadingAdapter")
  public static void injectReloadingAdapter(CallShowListFragment instance,
      ReloadingAdapter mReloadingAdapter) {
    instance.mReloadingAdapter = mReloadingAdapter;
  }
}
