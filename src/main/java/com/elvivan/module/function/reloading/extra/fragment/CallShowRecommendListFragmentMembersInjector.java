package com.elvivan.module.function.reloading.extra.fragment;

import com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.OLvGGLt_2;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector2;

import provider.PeopleVideo;

import vOLtOtOGvO.v88L8t8_2;

import xtGtOLt88O.xfOLvvv_2;

@dagger.internal.G8vxLLGG_2
@OLvGGLt_2
public final class CallShowRecommendListFragmentMembersInjector implements xfOLvvv_2<CallShowRecommendListFragment> {
  public final v88L8t8_2<PeopleVideo> presenterProvider;

  public final v88L8t8_2<ReloadingRecommendAdapter> adapterProvider;

  public CallShowRecommendListFragmentMembersInjector(
      v88L8t8_2<PeopleVideo> presenterProvider,
      v88L8t8_2<ReloadingRecommendAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static xfOLvvv_2<CallShowRecommendListFragment> create(
      v88L8t8_2<PeopleVideo> presenterProvider,
      v88L8t8_2<ReloadingRecommendAdapter> adapterProvider) {
    return new CallShowRecommendListFragmentMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void LtttLttL(CallShowRecommendListFragment instance) {
    // The presenter goes through the shared base-fragment injector first, and only the adapter
    // field is set by this class.
    BaseFragmentPresenterInjector2.injectPresenter(instance, presenterProvider.get());
    injectReloadingRecommendAdapter(instance, adapterProvider.get());
  }

  /**
   * This string must name the field CallShowRecommendListFragment.mReloadingRecommendAdapter, so
   * update it together with any rename.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.extra.fragment.CallShowRecommendListFragment.mReloadingRecommendAdapter")
  public static void injectReloadingRecommendAdapter(CallShowRecommendListFragment instance,
      ReloadingRecommendAdapter mReloadingRecommendAdapter) {
    instance.mReloadingRecommendAdapter = mReloadingRecommendAdapter;
  }
}
