package com.elvivan.module.function.reloading.extra.activity;

import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.OLvGGLt_2;

import me.charity.core.base.activity.BaseActivityMembersInjector;

import app.provider.RefreshToken;

import vOLtOtOGvO.v88L8t8_2;

import xtGtOLt88O.xfOLvvv_2;

@dagger.internal.G8vxLLGG_2
@OLvGGLt_2
public final class CallShowActivityMembersInjector implements xfOLvvv_2<CallShowActivity> {
  public final v88L8t8_2<RefreshToken> presenterProvider;

  public final v88L8t8_2<ReloadingSpecialAdapter> adapterProvider;

  public CallShowActivityMembersInjector(v88L8t8_2<RefreshToken> presenterProvider,
      v88L8t8_2<ReloadingSpecialAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static xfOLvvv_2<CallShowActivity> create(
      v88L8t8_2<RefreshToken> presenterProvider,
      v88L8t8_2<ReloadingSpecialAdapter> adapterProvider) {
    return new CallShowActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void LtttLttL(CallShowActivity instance) {
    // The presenter is set first, through the base-activity injector, and the adapter second. Each
    // provider's get() runs once per injected instance.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectReloadingSpecialAdapter(instance, adapterProvider.get());
  }

  /**
   * The string must name CallShowActivity.mReloadingSpecialAdapter exactly, so renaming the field
   * means changing it too.
   */
  @InjectedFieldSignature("com.elvivan.module.function.reloading.extra.activity.CallShowActivity.mReloadingSpecialAdapter")
  public static void injectReloadingSpecialAdapter(CallShowActivity instance,
      ReloadingSpecialAdapter mReloadingSpecialAdapter) {
    instance.mReloadingSpecialAdapter = mReloadingSpecialAdapter;
  }
}
