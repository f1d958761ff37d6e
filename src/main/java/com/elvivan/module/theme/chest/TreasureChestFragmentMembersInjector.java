/*
 * Fills a TreasureChestFragment's dependencies from two providers: a PresenterStateFour goes in
 * through BaseFragmentPresenterInjector, and a TreasureChestMenuAdapter is written into the
 * fragment's mTreasureChestMenuAdapter field. The static create() and injectMenuAdapter() let
 * callers build the injector or set the adapter without going through injectMembers().
 */
package com.elvivan.module.theme.chest;

import com.elvivan.module.common.presenter.PresenterStateFour;
import com.elvivan.module.theme.chest.adapter.TreasureChestMenuAdapter;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import me.charity.core.base.fragment.BaseFragmentPresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class TreasureChestFragmentMembersInjector implements MembersInjector<TreasureChestFragment> {
  public final Provider<PresenterStateFour> presenterProvider;

  public final Provider<TreasureChestMenuAdapter> menuAdapterProvider;

  public TreasureChestFragmentMembersInjector(
      Provider<PresenterStateFour> presenterProvider,
      Provider<TreasureChestMenuAdapter> menuAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.menuAdapterProvider = menuAdapterProvider;
  }

  public static MembersInjector<TreasureChestFragment> create(
      Provider<PresenterStateFour> presenterProvider,
      Provider<TreasureChestMenuAdapter> menuAdapterProvider) {
    return new TreasureChestFragmentMembersInjector(presenterProvider, menuAdapterProvider);
  }

  @Override
  public void injectMembers(TreasureChestFragment instance) {
    // Each provider is asked once per call, presenter first, then the menu adapter.
    BaseFragmentPresenterInjector.injectPresenter(instance, presenterProvider.get());
    injectMenuAdapter(instance, menuAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.module.theme.chest.TreasureChestFragment.mTreasureChestMenuAdapter")
  public static void injectMenuAdapter(TreasureChestFragment instance,
      TreasureChestMenuAdapter menuAdapter) {
    // Plain field write with no null check; the annotation above records which field this targets.
    instance.mTreasureChestMenuAdapter = menuAdapter;
  }
}
