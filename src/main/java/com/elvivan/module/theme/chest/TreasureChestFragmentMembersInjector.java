package com.elvivan.module.theme.chest;

import com.elvivan.module.common.presenter.PresenterStateFour;
import com.elvivan.module.theme.chest.adapter.TreasureChestMenuAdapter;

import dagger.internal.G8vxLLGG_2;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.OLvGGLt_2;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector;

import vOLtOtOGvO.v88L8t8_2;

import xtGtOLt88O.xfOLvvv_2;

@G8vxLLGG_2
@OLvGGLt_2
public final class TreasureChestFragmentMembersInjector implements xfOLvvv_2<TreasureChestFragment> {
  public final v88L8t8_2<PresenterStateFour> presenterProvider;

  public final v88L8t8_2<TreasureChestMenuAdapter> menuAdapterProvider;

  public TreasureChestFragmentMembersInjector(
      v88L8t8_2<PresenterStateFour> presenterProvider,
      v88L8t8_2<TreasureChestMenuAdapter> menuAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.menuAdapterProvider = menuAdapterProvider;
  }

  public static xfOLvvv_2<TreasureChestFragment> create(
      v88L8t8_2<PresenterStateFour> presenterProvider,
      v88L8t8_2<TreasureChestMenuAdapter> menuAdapterProvider) {
    return new TreasureChestFragmentMembersInjector(presenterProvider, menuAdapterProvider);
  }

  @Override
  public void LtttLttL(TreasureChestFragment instance) {
    // The presenter goes through the base-class injector first, then the menu adapter is set on
    // the fragment's own field.
    BaseFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectMenuAdapter(instance, menuAdapterProvider.get());
  }

  /**
   * Static, so the adapter field can be set without building an injector.
   */
  @InjectedFieldSignature("com.elvivan.module.theme.chest.TreasureChestFragment.mTreasureChestMenuAdapter")
  public static void injectMenuAdapter(TreasureChestFragment instance,
      TreasureChestMenuAdapter menuAdapter) {
    instance.menuAdapter = menuAdapter;
  }
}
